/*
 * Collects a recipient, an invoice number and the bill's details, then sends them through the
 * presenter in two round trips. The validate button asks the presenter to check the number, and
 * responseGetDataValidarNumFactura sets isNumFactura and locks the field. Only after that can the
 * send button pass validarCamposObligatorios and post the record with GPS coordinates, the
 * ANDROID_ID value and the current date. The spinner listener fills isDestinatario and
 * textIdDestinatario, which the send step reads. Both responses switch to the UI thread through
 * activity before touching views, and a successful registration restarts
 * ActivityServiciosPublicos.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.fenroren.seifmodulos.App.Data.DataDestinatarioSP;
import com.fenroren.seifmodulos.App.Services.GPS.GPSTracker;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.components.CustomSearchableSpinner;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Interfaces.InterfacesServiciosPublicos;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Presenter.PresenterServiciosPublicos;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.View.ActivityServiciosPublicos;
import com.fenroren.seifmodulos.utilidades.GetFecha;

import java.util.ArrayList;
import java.util.List;

/**
 * Receipt intake: a public-services bill left at the gate for a recipient. The invoice number is
 * validated with the server first; then the bill is registered with its contract, dates and who
 * brought it. The legacy API answers on an io thread, so the views are updated on the UI thread.
 */
public class FragmentRecibe
        extends Fragment
        implements InterfacesServiciosPublicos.InterfaceServiciosPublicosViewRecibe {
    private Context context;
    private Activity activity;
    private View viewFragment;
    private CustomSearchableSpinner spDestinatario;
    /**
     * These are TextInputLayout wrappers, so every value is read through getEditText() and then
     * trimmed.
     */
    private TextInputLayout editTextNumFactura, editTextNumContrato, editTextPagoOportuno, editTextAvisoSuspencion, editTextProximaFecha, editTextEntregadoPor;
    private Button btnValidarFactura, btnEnviarRecibe;
    private DataDestinatarioSP dataDestintario;
    private List<String> listDestinatario = new ArrayList<>();
    /**
     * Stays empty until a real recipient is picked in the spinner, and is sent as the first
     * argument of postDataSPRecivos.
     */
    private String textIdDestinatario = "";
    /**
     * These flags gate sending: isDestinatario is set by the spinner listener and isNumFactura
     * only by the validation response.
     */
    private boolean isDestinatario = false, isNumFactura = false;
    /**
     * Static, so the value is shared by every instance of this fragment; onCreate fills it and
     * both requests send it.
     */
    static String imei;
    SnackBarCustomize snackBarCustomize;

    //Presenter
    private InterfacesServiciosPublicos.InterfaceServiciosPublicosPresenter interfaceServiciosPublicosPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
        this.activity = requireActivity();
        // The value stored here is Settings.Secure.ANDROID_ID.
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        dataDestintario = new DataDestinatarioSP(context);
        // Anchoring to the activity's content view makes the messages span the whole screen rather
        // than just this tab.
        snackBarCustomize = new SnackBarCustomize(context, activity, activity.getWindow().getDecorView().findViewById(android.R.id.content));
        // Passing this as the view lets the presenter call back responseGetDataValidarNumFactura
        // and responsePostDataServiciosPublicos.
        interfaceServiciosPublicosPresenter = new PresenterServiciosPublicos(this, null, context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewFragment = inflater.inflate(R.layout.fragment_recibe_servicios, container, false);

        spDestinatario = viewFragment.findViewById(R.id.idSpinnerDestinatario);
        editTextNumFactura = viewFragment.findViewById(R.id.idEditTextNumFactura);
        editTextNumContrato = viewFragment.findViewById(R.id.idEditTextNumContrato);
        editTextPagoOportuno = viewFragment.findViewById(R.id.idEditTextPagoOportuno);
        editTextAvisoSuspencion = viewFragment.findViewById(R.id.idEditTextAvisoSuspencion);
        editTextProximaFecha = viewFragment.findViewById(R.id.idEditTextProximaFecha);
        editTextEntregadoPor = viewFragment.findViewById(R.id.idEditTextEntregadoPor);
        btnValidarFactura = viewFragment.findViewById(R.id.idBtnValidarFactura);
        btnEnviarRecibe = viewFragment.findViewById(R.id.idBtnEnviarRecibe);

        // The hint goes first, so real recipients start at index 1.
        spDestinatario.setPositiveButton("Cerrar");
        listDestinatario.add(getResources().getString(R.string.hintdestinatarios));
        // Recipients are listed by display name; the listener below maps the chosen name back to
        // an id through DataDestinatarioSP.
        listDestinatario.addAll(dataDestintario.getAllDestinatario());
        ArrayAdapter<String> adapterDestinatario = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listDestinatario);
        adapterDestinatario.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDestinatario.setAdapter(adapterDestinatario);

        eventosView();
        return viewFragment;
    }

    private void eventosView() {
        spDestinatario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CustomSearchableSpinner.isSpinnerDialogOpen = false;
                // Position 0 is the hint and sets nothing. For example, the first real recipient
                // at position 1 sets the flag and looks up its id.
                if (position != 0) {
                    isDestinatario = true;
                    textIdDestinatario = dataDestintario.getIdDestintario(spDestinatario.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnValidarFactura.setOnClickListener(view -> {
            // Trimming makes a value of only spaces count as empty.
            String numFactura = editTextNumFactura.getEditText().getText().toString().trim();
            if (numFactura.equals("")) {
                snackBarCustomize.showErrorMessage("", "Campo Número de factura vacio.");
            } else {
                // Disabled so a second check cannot start while one is pending;
                // responseGetDataValidarNumFactura re-enables it whatever the outcome.
                view.setEnabled(false);
                interfaceServiciosPublicosPresenter.getDataValidarNumFactura(imei, "ValidarNumFactura", "ActivityServiciosPublicos", numFactura);
            }
        });

        btnEnviarRecibe.setOnClickListener(view -> {
            // Disabled before validating; validarCamposObligatorios re-enables it on failure,
            // otherwise it stays off until responsePostDataServiciosPublicos reports an error.
            view.setEnabled(false);
            if (!validarCamposObligatorios(view)) {
                // Coordinates are read at send time and passed as strings.
                GPSTracker gpsTracker = new GPSTracker(context);
                // Argument order must match the presenter's parameter order. The three date fields
                // are optional and go as typed, with no format check here.
                interfaceServiciosPublicosPresenter.postDataSPRecivos(textIdDestinatario,
                        editTextNumFactura.getEditText().getText().toString().trim(),
                        editTextNumContrato.getEditText().getText().toString().trim(),
                        editTextPagoOportuno.getEditText().getText().toString().trim(),
                        editTextAvisoSuspencion.getEditText().getText().toString().trim(),
                        editTextProximaFecha.getEditText().getText().toString().trim(),
                        editTextEntregadoPor.getEditText().getText().toString().trim(),
                        String.valueOf(gpsTracker.getLatitude()),
                        String.valueOf(gpsTracker.getLongitude()),
                        imei,
                        "RegistroSPRecivos",
                        "ActivityServiciosPublicos",
                        String.valueOf(new GetFecha().getFechaActual()));
            }
        });
    }

    /**
     * Returns true when something is missing; every problem is shown together and the button is
     * enabled again.
     */
    public boolean validarCamposObligatorios(View view) {
        // For example, with a recipient chosen but the invoice not validated and Entregado por
        // blank, the list holds two messages.
        List<String> listStringValidar = new ArrayList<>();
        if (!isDestinatario) {
            listStringValidar.add("Seleccione un Destinatario.");
        }
        // Typing a number is not enough: only a successful validation response sets this flag.
        if (!isNumFactura) {
            listStringValidar.add("Debe Validar el Número de factura.");
        }
        if (editTextNumContrato.getEditText().getText().toString().trim().equals("")) {
            listStringValidar.add("Campo Número de contrato vacio.");
        }
        if (editTextEntregadoPor.getEditText().getText().toString().trim().equals("")) {
            listStringValidar.add("Campo Entregado por vacio.");
        }
        if (listStringValidar.size() > 0) {
            AlertDialogHelper.alertaCamposObligatorios(requireActivity(), listStringValidar);
            view.setEnabled(true);
            return true;
        }
        return false;
    }

    @Override
    public void responseGetDataValidarNumFactura(boolean error, String mensaje, boolean isNumFactura) {
        // The presenter may answer off the main thread, so all view work runs inside
        // runOnUiThread.
        activity.runOnUiThread(() -> {
            btnValidarFactura.setEnabled(true);
            // A number not yet received is locked in the field and can be registered.
            if (!error && !isNumFactura) {
                this.isNumFactura = true;
                // Disabling the inner EditText keeps the number that is posted equal to the one
                // that was validated.
                editTextNumFactura.getEditText().setEnabled(false);
                snackBarCustomize.showInfoMessage("", mensaje);
            } else {
                // A later failed check clears an earlier success, so sending is blocked again.
                this.isNumFactura = false;
                snackBarCustomize.showErrorMessage("", mensaje);
            }
        });
    }

    @Override
    public void responsePostDataServiciosPublicos(boolean error, String mensaje) {
        // The dialog cannot be cancelled, so pressing accept is the only way forward: it
        // re-enables the button on error or leaves the form on success.
        activity.runOnUiThread(() -> new AlertDialog.Builder(context)
                .setTitle(getString(R.string.respuesta_peticion))
                .setMessage(mensaje)
                .setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
                    if (error) {
                        btnEnviarRecibe.setEnabled(true);
                    } else {
                        // On success the host activity is started again with logout set to "false"
                        // and the current one finished, giving an empty form.
                        Intent intent = new Intent(context, ActivityServiciosPublicos.class);
                        intent.putExtra("logout", "false");
                        startActivity(intent);
                        activity.finish();
                    }
                })
                .setCancelable(false)
                .show());
    }
}
