/*
 * Lets the user pick a recipient from a searchable spinner, loads that recipient's pending
 * receipts through the presenter, and lists them with checkboxes. It then validates the form,
 * captures a signature and posts the delivery. Data flows onItemSelected → validarRecivosEntregar
 * → presenter → responseDataSPEntrega → mostrarRecibos. Sending flows addFirma →
 * validarCamposObligatorios → signature dialog → enviarDataEntrega → responsePostDataSPEntrega →
 * postDataFirmaSP → responseDataFirmaSP. The connectivity receiver sets isConnect; the load result
 * sets isDestinatario, isServicios and recivosXEntregar, which validation then reads. The
 * `activity` field must be set through setActivity before onResume or any presenter callback.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.fenroren.seifmodulos.App.Data.DataDestinatarioSP;
import com.fenroren.seifmodulos.App.Services.GPS.GPSTracker;
import com.fenroren.seifmodulos.App.UI.BoxLoaderView;
import com.fenroren.seifmodulos.App.UI.GenerarFirma;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.NetworkUtil;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.components.CustomSearchableSpinner;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseRecivosEntregar.PojoRecivosEntregar;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Adapter.AdapterRecivosXEntregar;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Interfaces.InterfacesServiciosPublicos;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Presenter.PresenterServiciosPublicos;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.View.ActivityServiciosPublicos;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.williamww.silkysignature.views.SignaturePad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentEntregas
        extends Fragment
        implements InterfacesServiciosPublicos.InterfaceServiciosPublicosViewEntrega {
    private Context context;
    private View viewFragment;
    private CustomSearchableSpinner spDestinatario;
    private RecyclerView recyclerViewRecibosEntregar;
    /**
     * textIdDestinatario is filled when a recipient is picked and is reused as the recipient id in
     * the final post.
     */
    private String textRemitente = "", textIdDestinatario = "";
    private Button mSaveButton, mClearButton, mCompressButton, btnSaveSignature, btnClearSignature, btnBackSignature, btnAceptar;
    private SignaturePad mSignaturePad;
    private Uri contentUri;
    private File fileFirma;
    private GenerarFirma generarFirma;
    private GetFecha getFecha;
    private List<String> listRemitente = new ArrayList<>();
    private List<String> dataDestinatario;
    private DataDestinatarioSP dataDestintario;
    private LinearLayoutManager linearLayoutManager;
    private ArrayAdapter<String> adapterRemitente;
    private AdapterRecivosXEntregar adapterRecivosXEntregar;
    private final int REQ_CODE = 12;
    private GPSTracker gpsTracker;
    /**
     * Both start false; selecting a recipient sets isDestinatario, and a successful non-empty load
     * sets isServicios. validarCamposObligatorios rejects the form while either is false.
     */
    private boolean isDestinatario = false, isServicios = false;
    /**
     * One list instance shared with the adapter; mostrarRecibos clears and refills it instead of
     * replacing it, so the checkbox writes from AdapterRecivosXEntregar land in the objects read
     * by enviarDataEntrega.
     */
    private List<PojoRecivosEntregar> recivosXEntregar = new ArrayList<>();
    /**
     * Each successful signature save appends the current GenerarFirma.firmaUri; the whole list is
     * uploaded only after the delivery post succeeds.
     */
    private List<Uri> uriListFirma = new ArrayList<>();
    private Activity activity;
    /**
     * Holds Settings.Secure.ANDROID_ID and is sent as the imei argument of every presenter call.
     */
    static String imei;
    private ArrayAdapter<String> arrayAdapterResidentes;
    private LinearLayout linearLayoutNoData;
    /**
     * alert builds the loading dialog and builder the signature dialog; both store their result in
     * the single `dialog` field, so dismiss() closes whichever was created last.
     */
    private AlertDialog.Builder builder, alert;
    private AlertDialog dialog;
    private BoxLoaderView mLoader;
    private int networkState;
    /**
     * Changed only by broadcastReceiver; until a connectivity broadcast arrives it stays false and
     * selecting a recipient shows the no-connection alert.
     */
    private boolean isConnect = false;
    private TextInputLayout editTextEntregadoa;
    private String textFecha = "";
    private Calendar calendar;
    SnackBarCustomize snackBarCustomize;
    private DatePickerDialog datePickerDialog;

    //Presenter
    private InterfacesServiciosPublicos.InterfaceServiciosPublicosPresenter interfaceServiciosPublicosPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        dataDestintario = new DataDestinatarioSP(context);
        dataDestinatario = dataDestintario.getAllDestinatario();
        // Casts the context to Activity, so this fragment must be attached to an Activity host.
        snackBarCustomize = new SnackBarCustomize(context,((Activity) context),((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
        generarFirma = new GenerarFirma(context);
        // Passes this fragment as the delivery view, so the presenter reports back through
        // responseDataSPEntrega, responsePostDataSPEntrega and responseDataFirmaSP.
        interfaceServiciosPublicosPresenter = new PresenterServiciosPublicos(null,
                this, context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewFragment = inflater.inflate(R.layout.fragment_entregas, container, false);

        spDestinatario = viewFragment.findViewById(R.id.idSpinnerRemitente);
        recyclerViewRecibosEntregar = viewFragment.findViewById(R.id.idRecyclerViewRecibosEntregar);
        btnAceptar = viewFragment.findViewById(R.id.idBtnEnviarEntrega);
        editTextEntregadoa = viewFragment.findViewById(R.id.idEditTextEntregadoa);

        arrayAdapterResidentes = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, dataDestinatario);
        arrayAdapterResidentes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        recyclerViewRecibosEntregar.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewRecibosEntregar.setLayoutManager(linearLayoutManager);


        // cargarDatos puts the hint at position 0 before eventosView attaches the listener;
        // onItemSelected ignores position 0, so the spinner's initial selection triggers no load.
        cargarDatos();

        eventosView();
        linearLayoutNoData = viewFragment.findViewById(R.id.idLinearLayoutNoData);
        return viewFragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Uses the field set by setActivity, not getActivity(); registration here is paired with
        // unregisterReceiver in onPause.
        activity.registerReceiver(broadcastReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION) );

    }

    @Override
    public void onPause() {
        activity.unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Status 0 means offline, while 1 (wifi) and 2 (mobile data) mean connected; any other
            // value leaves isConnect unchanged.
            networkState = NetworkUtil.getConnectionStatus(context);
            switch (networkState){
                case 0:
                    Toast.makeText(context, "Modulo Offline Activo", Toast.LENGTH_SHORT).show();
                    isConnect = false;
                    break;
                case 1:
                    Toast.makeText(context, "Wifi Activado", Toast.LENGTH_SHORT).show();
                    isConnect = true;
                    break;
                case 2:
                    Toast.makeText(context, "Datos Móviles Activo", Toast.LENGTH_SHORT).show();
                    isConnect = true;
                    break;
            }
        }
    };

    private void eventosView() {
        spDestinatario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                CustomSearchableSpinner.isSpinnerDialogOpen = false;
                if (isConnect){

                    // Position 0 is the hint row added by cargarDatos, so choosing it neither
                    // loads data nor sets isDestinatario.
                    if (position != 0) {
                        isDestinatario = true;
                        // The id is looked up by the selected display text through
                        // DataDestinatarioSP, so the hint offset in the list does not matter.
                        textIdDestinatario = dataDestintario.getIdDestintario(spDestinatario.getSelectedItem().toString());

                        // Shows a non-cancelable loading dialog; mostrarRecibos dismisses it in
                        // both its success and error branches.
                        View view1 = getLayoutInflater().inflate(R.layout.alertacarga, null);
                        mLoader = view1.findViewById(R.id.blv);
                        mLoader.setSpeed(20);

                        alert = new AlertDialog.Builder(context);
                        alert.setView(view1);
                        alert.setCancelable(false);
                        dialog = alert.create();

                        dialog.show();


                        validarRecivosEntregar(textIdDestinatario,imei);
                    }

                }else {
                    AlertDialogHelper.alertaNoTienesConexion(requireActivity(),
                            getString(R.string.este_modulo_funciona_con_internet));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    private void cargarDatos() {
        spDestinatario.setPositiveButton("Cerrar");
        listRemitente.add(getResources().getString(R.string.hintdestinatarios));
        listRemitente.addAll(dataDestintario.getAllDestinatario());
        adapterRemitente = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listRemitente);
        adapterRemitente.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDestinatario.setAdapter(adapterRemitente);
    }

    private void validarRecivosEntregar(String idRemitente, String imei) {
        // The presenter takes imei first, then the action and origin names, then the recipient id,
        // which is not the order of this method's own parameters.
        interfaceServiciosPublicosPresenter.getDataSPEntrega(imei,
                "GetRecivosEntregar",
                "ActivityServiciosPublicos",
                idRemitente);
    }

    @Override
    public void responseDataSPEntrega(ResponseLocal responseLocal) {
        // The legacy API answers on an io thread; the views are updated on the UI thread.
        activity.runOnUiThread(() -> mostrarRecibos(responseLocal));
    }

    private void mostrarRecibos(ResponseLocal responseLocal) {
        Log.v("responseLocal", String.valueOf(responseLocal));
        // On success a new adapter is built around the same refilled list, so the rows always
        // reflect the latest response.
        if (!responseLocal.isError()) {
            dialog.dismiss();

            recivosXEntregar.clear();
            // The cast is unchecked: the response list is assumed to hold PojoRecivosEntregar, and
            // any other element type would fail only when an item is read.
            recivosXEntregar.addAll((Collection<? extends PojoRecivosEntregar>) responseLocal.getListObject());
            Log.v("recivosXEntregar", String.valueOf(recivosXEntregar.size()));
            adapterRecivosXEntregar = new AdapterRecivosXEntregar(recivosXEntregar);
            recyclerViewRecibosEntregar.setAdapter(adapterRecivosXEntregar);

            // isServicios becomes true only when at least one receipt came back, which validation
            // requires before a signature can be taken.
            if (recivosXEntregar.size() > 0) {
                isServicios = true;
                for (int i = 0; i < recivosXEntregar.size(); i++) {
                    adapterRecivosXEntregar.notifyDataSetChanged();
                    if (adapterRecivosXEntregar.getItemCount() > 0) {
                        linearLayoutNoData.setVisibility(View.GONE);
                    } else {
                        linearLayoutNoData.setVisibility(View.VISIBLE);
                    }
                    snackBarCustomize.showInfoMessage("",responseLocal.getMensaje());
                }

            } else {
                isServicios = false;
                snackBarCustomize.showInfoMessage("",responseLocal.getMensaje());
                adapterRecivosXEntregar.notifyDataSetChanged();
                if (adapterRecivosXEntregar.getItemCount() > 0) {
                    linearLayoutNoData.setVisibility(View.GONE);
                } else {
                    linearLayoutNoData.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // On error the list is cleared but the no-data panel keeps its previous visibility;
            // the adapter is null-checked because no successful load may have created it yet.
            dialog.dismiss();
            isServicios = false;
            recivosXEntregar.clear();
            if (adapterRecivosXEntregar != null) {
                adapterRecivosXEntregar.notifyDataSetChanged();
            }
            snackBarCustomize.showInfoMessage("",responseLocal.getMensaje());
        }
    }

    /**
     * Disables the clicked view right away to block double taps; it is re-enabled when validation
     * fails, either inside validarCamposObligatorios or at the else branch.
     */
    public void addFirma(View view) {
        view.setEnabled(false);
        // validarCamposObligatorios returns true when something is missing, so the signature
        // dialog opens only on false.
        boolean validartCampos = validarCamposObligatorios(view);
        if (!validartCampos) {
            View view1 = getLayoutInflater().inflate(R.layout.layout_firma, null);
            mSignaturePad = view1.findViewById(R.id.signature_pad);
            btnClearSignature = view1.findViewById(R.id.clear_button);
            btnSaveSignature = view1.findViewById(R.id.save_button);


            mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                @Override
                public void onStartSigning() {

                }

                @Override
                public void onSigned() {
                    // Save and clear become usable only once something has been drawn; onClear
                    // disables them again.
                    btnSaveSignature.setEnabled(true);
                    btnClearSignature.setEnabled(true);
                }

                @Override
                public void onClear() {
                    btnSaveSignature.setEnabled(false);
                    btnClearSignature.setEnabled(false);
                }
            });

            btnSaveSignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                    Bitmap compressadaFirma = mSignaturePad.getCompressedSignatureBitmap(50);
                    // On success GenerarFirma.firmaUri and firmaFile describe the saved image;
                    // enviarDataEntrega reads firmaFile, so it must run only after this save
                    // succeeds.
                    boolean firma = generarFirma.addJpgSignatureToGallery(signatureBitmap);
                    if (firma) {
                        uriListFirma.add(GenerarFirma.firmaUri);
                        // The view passed here is the save button, so enviarDataEntrega disables
                        // that button, not the one that opened the dialog.
                        enviarDataEntrega(view);
                        // `dialog` now points at the signature dialog created below, so this
                        // closes it after sending starts.
                        dialog.dismiss();
                    }
                }
            });

            btnClearSignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSignaturePad.clear();
                }
            });

            builder = new AlertDialog.Builder(context);
            builder.setView(view1);
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.show();
        } else {
            view.setEnabled(true);
        }


    }

    /**
     * Builds one JSON object per receipt, holding its id and its checked state converted by
     * booleanToInt, and posts it with the signature file name, the current date, the GPS position
     * and the device id.
     */
    public void enviarDataEntrega(View view) {
        view.setEnabled(false);
        getFecha = new GetFecha();
        textFecha = String.valueOf(getFecha.getFechaActual());
        // A new GPSTracker is created on every send, and latitude and longitude are read once and
        // turned into strings for the post.
        gpsTracker = new GPSTracker(context);
        String entregadoa = editTextEntregadoa.getEditText().getText().toString();
        // Takes the name from the static GenerarFirma.firmaFile, so a signature must already have
        // been saved successfully.
        String nameFirma = GenerarFirma.firmaFile.getName();
        JSONArray jsonArray = new JSONArray();

        // An empty list yields an empty JSON array, but validation normally stops the flow earlier
        // because isServicios must be true.
        if (recivosXEntregar.size() > 0) {
            for (int i = 0; i < recivosXEntregar.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("idSP", recivosXEntregar.get(i).getIdIngresosServiciosPub());
                    jsonObject.put("valueCheckEntrega", recivosXEntregar.get(i).booleanToInt());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(jsonObject);
            }
        }
        interfaceServiciosPublicosPresenter.postDataSPEntrega(textIdDestinatario,
                jsonArray,
                entregadoa,
                nameFirma,
                String.valueOf(gpsTracker.getLatitude()),
                String.valueOf(gpsTracker.getLongitude()),
                imei,
                "RegistroSPEntrega",
                "ActivityServiciosPublicos",
                textFecha);
    }


    /**
     * Returns true when any rule fails and shows all failures in one alert. For example, with a
     * recipient chosen, 3 receipts with 1 checked and an empty name field, it adds "Faltan 2
     * Servicios por seleccionar." and "Campo Entregado a vacio.", so adicionar is 2 and it returns
     * true after re-enabling view2.
     */
    public boolean validarCamposObligatorios(View view2) {
        List<String> listStringValidar = new ArrayList<>();
        int contadorMensajes = 0;
        int adicionar = 0;

        //Validacion Panel Destinatario
        if (!isDestinatario) {
            listStringValidar.add("Seleccione un Remitente.");
            adicionar++;
        }

        if (!isServicios) {
            listStringValidar.add("Este Remitente no tiene recivos por entregar.");
            adicionar++;
        }

        // Every listed receipt must be checked; unchecked ones are counted only when the adapter
        // has rows.
        if (adapterRecivosXEntregar != null && adapterRecivosXEntregar.getItemCount() > 0) {
            int isCheckedError = 0;
            for (int i = 0; i < recivosXEntregar.size(); i++) {
                if (!recivosXEntregar.get(i).isValueCheck()) {
                    isCheckedError++;
                }
            }
            contadorMensajes = isCheckedError;
        }

        if (contadorMensajes > 0) {
            // The count picks the wording: 1 gives the singular "Falta 1 Servicio", 2 or more give
            // the plural form.
            if (contadorMensajes > 1) {
                listStringValidar.add("Faltan " + contadorMensajes + " Servicios por seleccionar.");

            } else {
                listStringValidar.add("Falta " + contadorMensajes + " Servicio por seleccionar.");

            }
            adicionar++;
        }

        // Only an exactly empty string fails; text made only of spaces passes.
        if (editTextEntregadoa.getEditText().getText().toString().equals("")) {
            listStringValidar.add("Campo Entregado a vacio.");
            adicionar++;
        }

        boolean vacio;
        if (adicionar > 0) {
            AlertDialogHelper.alertaCamposObligatorios(requireActivity(),listStringValidar);
            vacio = true;
            view2.setEnabled(true);
        } else {
            vacio = false;
        }
        return vacio;
    }


    @Override
    public void responsePostDataSPEntrega(boolean error, String mensaje) {
        // On success, accepting the dialog uploads every collected signature URI; if none were
        // collected, nothing more is sent and no further callback follows.
        if (!error) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.respuesta_peticion))
                            .setMessage(mensaje)
                            .setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
                                if (uriListFirma.size() > 0) {
                                    interfaceServiciosPublicosPresenter.postDataFirmaSP(uriListFirma);

                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            });
        } else {
            // On failure, accepting the dialog re-enables btnAceptar so the user can try again.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.respuesta_peticion))
                            .setMessage(mensaje)
                            .setPositiveButton(getString(R.string.aceptar), (dialog, which) ->
                                    btnAceptar.setEnabled(true))
                            .setCancelable(false)
                            .show();
                }
            });
        }

    }

    @Override
    public void responseDataFirmaSP(String mensaje) {
        // In every case accepting the message restarts ActivityServiciosPublicos and closes this
        // one.
        if (mensaje.equals("error")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(context)
                                .setTitle(getString(R.string.respuesta_peticion))
                                .setMessage(mensaje)
                                .setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
                                    Intent intent = new Intent(context, ActivityServiciosPublicos.class);
                                    // The extra is the string "false", not a boolean, so it must
                                    // be read back with getStringExtra.
                                    intent.putExtra("logout", "false");
                                    startActivity(intent);
                                    activity.finish();
                                })
                                .setCancelable(false)
                                .show();
                    }
                });

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.respuesta_peticion))
                            .setMessage(mensaje)
                            .setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
                                Intent intent = new Intent(context, ActivityServiciosPublicos.class);
                                intent.putExtra("logout", "false");
                                startActivity(intent);
                                activity.finish();
                            })
                            .setCancelable(false)
                            .show();
                }
            });

        }
    }

    /**
     * Must be called before onResume and before any presenter response, since the receiver
     * registration and every runOnUiThread call use this field.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
