/*
 * Shows a full-screen dialog form for registering one element (equipment type, element type,
 * serial, brand, notes and an optional photo), checks it, and hands a filled PojoElemento to the
 * listener set with setOnDialogClickedListener. The hosting activity, the person type and all
 * photo state live in static fields, so every instance shares them, and onCreate clears the photo
 * and selection fields only on a fresh creation. Photo data arrives through onResultFotoElemento,
 * which previews it with Glide and deletes the camera's duplicate from the camera folder. Aceptar
 * runs validarCamposElementos before it builds the element, while Cancelar only notifies the
 * listener.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma.Fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.isapanah.awesomespinner.AwesomeSpinner;
import com.fenroren.seifmodulos.App.Data.DataPropietario;
import com.fenroren.seifmodulos.App.Data.DataTipoElemento;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElemento;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoFotoElemento;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.honorato.multistatetogglebutton.ToggleButton;

public class FragmentRegistroElemento extends DialogFragment {

    private DataTipoElemento dataTipoElementos;
    private DataPropietario dataTipoEquipo;
    private ArrayAdapter<String> adapterSpinnerElemento;
    /**
     * Static, so the activity from newInstance or setActivity is shared by every instance and
     * outlives the dialog. Validation reads its class name, and the photo preview uses its
     * application context.
     */
    private static Activity activity;
    /**
     * tipoPersonaSetBtnCoorporativo is set only by newInstance and is never cleared in onCreate.
     * Values "1" and "2" fix the equipment type, and "2" also skips the element-type check.
     */
    private static String tipoElemento = "", tipoEquipo = "", tipoPersonaSetBtnCoorporativo = "";
    private static String idTipoElemento = "", observaciones = "", serial = "", marca = "", idTipoEquipo = "";
    private static String pathFotoElemento = "";
    private static File fileFotoElemento;
    private static Uri uriFotoElemento;
    private static int imagen;
    /**
     * Default photo name used when no photo is taken. onCreate restores it on each fresh creation.
     */
    private static String nombreFotoElemento = "sinfoto.jpg";
    private static boolean isTipoElemento, isFotoElemento;
    private static ImageButton btnCam;
    private View view;
    private MultiStateToggleButton multiStateToggleButtonTipoEquipo;
    private AwesomeSpinner spinnerTipoElementos;
    private TextInputLayout textInputLayoutSerial;
    private TextInputLayout textInputLayoutMarca;
    private TextInputLayout textInputLayoutObservaciones;
    private Button btnAceptar;
    private Button btnCancelar;
    private ImageView ivFotoElemento;
    private Context context;
    private List<String> listTipoElemento = new ArrayList<>();
    /**
     * A per-instance flag, unlike isTipoElemento, so each new dialog starts with it false until
     * the toggle changes or the person type fixes it.
     */
    boolean isTipoEquipo = false;
    /**
     * Holds at most one entry, because it is cleared before each add. The photo-error dialog reads
     * it back to restore the last good photo.
     */
    private List<PojoFotoElemento> pojoFotoElementosList = new ArrayList<>();
    private PojoFotoElemento pojoFotoElemento;

    public void setActivity(Activity activityRegistroElementos) {
        activity = activityRegistroElementos;
    }

    /**
     * The Bundle stays empty. The activity and person type go into static fields instead, so the
     * next call overwrites them for every instance.
     */
    public static FragmentRegistroElemento newInstance(Activity actividad, String tipoPersona) {
        Bundle args = new Bundle();
        FragmentRegistroElemento fragment = new FragmentRegistroElemento();
        fragment.setArguments(args);
        activity = actividad;
        tipoPersonaSetBtnCoorporativo = tipoPersona;
        Log.v("tipoPer2", tipoPersona);
        return fragment;
    }

    //Atributo que es el listener calback del DialogFragment
    protected OnDialogClickedListener callback = null;

    //Interface del callback para mandar parametros cuando se presiona un botón del Dialog
    public interface OnDialogClickedListener {
        void onDialogClicked();

        void senData(PojoElemento elemento);
    }

    //Método que se debe llamar para setear el callback y poder mandar información
    public void setOnDialogClickedListener(OnDialogClickedListener listener) {
        this.callback = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        // The returned Bundle is not used.
        getArguments();
        context = getContext();
        dataTipoElementos = new DataTipoElemento(context);
        dataTipoEquipo = new DataPropietario(context);
        // Only a fresh creation clears the shared photo and selection state. After a recreation,
        // the earlier static values are kept.
        if (savedInstanceState == null) {
            tipoElemento = "";
            tipoEquipo = "";
            pathFotoElemento = "";
            fileFotoElemento = null;
            uriFotoElemento = null;
            imagen = 0;
            nombreFotoElemento = "sinfoto.jpg";
            isTipoElemento = false;
            isFotoElemento = false;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_registro_elemento_firma, container, false);
        multiStateToggleButtonTipoEquipo = view.findViewById(R.id.idMultiToggleTipoEquipo);
        spinnerTipoElementos = view.findViewById(R.id.idSpinnerTipoElemento);
        textInputLayoutSerial = view.findViewById(R.id.idEditTextSerial);
        textInputLayoutMarca = view.findViewById(R.id.idEditTextMarca);
        textInputLayoutObservaciones = view.findViewById(R.id.idEditTextObservaciones);
        btnCam = view.findViewById(R.id.idBtnCam);
        btnAceptar = view.findViewById(R.id.idBtnAceptar);
        btnCancelar = view.findViewById(R.id.idBtnCancelar);
        ivFotoElemento = view.findViewById(R.id.idImageViewFotoElemento);

        // Element type names from DataTipoElemento fill the spinner. The chosen text is mapped
        // back to an id by getIdTipoElemento when Aceptar is pressed.
        listTipoElemento = dataTipoElementos.obtenerTipoElementos();
        adapterSpinnerElemento = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listTipoElemento);
        adapterSpinnerElemento.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTipoElementos.setAdapter(adapterSpinnerElemento);

        multiStateToggleButtonTipoEquipo.setOnValueChangedListener(new ToggleButton.OnValueChangedListener() {
            @Override
            public void onValueChanged(int i) {
                // The index picks a label from the toggle's texts; for example, i = 1 gives the
                // second label. getIdPropietario later turns that label into an id.
                tipoEquipo = multiStateToggleButtonTipoEquipo.getTexts()[i].toString();
                isTipoEquipo = true;
                Log.v("tipoEquipo", tipoEquipo);
            }
        });

        // For person types "1" and "2", the equipment type is fixed to the first toggle option,
        // "PERSONAL", and the toggle is disabled, so the equipment type counts as selected.
        if (tipoPersonaSetBtnCoorporativo.equals("1") || tipoPersonaSetBtnCoorporativo.equals("2")) {
            multiStateToggleButtonTipoEquipo.setValue(0);
            multiStateToggleButtonTipoEquipo.setEnabled(false);
            isTipoEquipo = true;
            tipoEquipo = "PERSONAL";
        }

        spinnerTipoElementos.setOnSpinnerItemClickListener(new AwesomeSpinner.onSpinnerItemClickListener<String>() {
            @Override
            public void onItemSelected(int i, String s) {
                isTipoElemento = true;
                tipoElemento = s;
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears the kept photo list; the static fields are reset when the next
                // dialog is created.
                view.setEnabled(true);
                // callback is used without a null check, so setOnDialogClickedListener must be
                // called before any button can be pressed.
                callback.onDialogClicked();
                pojoFotoElementosList.clear();
                dismiss();
            }
        });

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button first stops a double tap from sending the element twice. It
                // is enabled again only if validation fails.
                view.setEnabled(false);
                // validarCamposElementos returns true when errors exist, so the negation means
                // every check passed.
                if (!validarCamposElementos(view)) {
                    idTipoEquipo = dataTipoEquipo.getIdPropietario(tipoEquipo);
                    Log.v("idTipoEquipo", idTipoEquipo);
                    idTipoElemento = dataTipoElementos.getIdTipoElemento(tipoElemento);
                    serial = textInputLayoutSerial.getEditText().getText().toString().trim();
                    marca = textInputLayoutMarca.getEditText().getText().toString().trim();
                    // Observations are kept untrimmed, unlike serial and brand.
                    observaciones = textInputLayoutObservaciones.getEditText().getText().toString();
                    PojoElemento elemento = new PojoElemento();
                    elemento.setIdTipoEquipo(idTipoEquipo);
                    elemento.setIdTipoElemento(idTipoElemento);
                    elemento.setSerial(serial);
                    elemento.setMarca(marca);
                    elemento.setObservaciones(observaciones);
                    // The photo fields come from the static state set by onResultFotoElemento.
                    // With no photo they hold the onCreate defaults, such as a null file and the
                    // name sinfoto.jpg.
                    elemento.setFile(fileFotoElemento);
                    elemento.setPath(pathFotoElemento);
                    elemento.setUrl(uriFotoElemento);
                    elemento.setImagen(imagen);
                    elemento.setNombreFoto(nombreFotoElemento);

                    callback.senData(elemento);
                    dismiss();
                } else
                    view.setEnabled(true);
            }
        });

        return view;

    }

    /**
     * Collects one message per failed check, shows them all in a single alert, and returns true if
     * any check failed. For example, with person type "2", an empty serial, a filled brand, a host
     * other than ActivitySalidaConFirma and a fixed equipment type, the list holds only "Campo
     * Serial Vacio." and the result is true.
     */
    public boolean validarCamposElementos(View btnAceptar) {
        boolean mensaje = false;
        List<String> listCamposError = new ArrayList<>();
        if (!tipoPersonaSetBtnCoorporativo.equals("2")) {
            if (!isTipoElemento) {
                listCamposError.add("Seleccione un Tipo Elemento.");
                mensaje = true;
            }
        }
        // matches("") is true only for empty text. A serial made only of spaces passes here, but
        // Aceptar then stores it trimmed to an empty string.
        if (textInputLayoutSerial.getEditText().getText().toString().matches("")) {
            listCamposError.add("Campo Serial Vacio.");
            mensaje = true;
        }
        if (textInputLayoutMarca.getEditText().getText().toString().matches("")) {
            listCamposError.add("Campo Marca Vacio.");
            mensaje = true;
        }

        // Observations are required only when the host's local class name contains
        // ActivitySalidaConFirma.
        if (activity.getLocalClassName().contains("ActivitySalidaConFirma"))
            if (textInputLayoutObservaciones.getEditText().getText().toString().matches("")) {
                listCamposError.add("Campo Observaciones Vacio.");
                mensaje = true;
            }

        if (!isTipoEquipo) {
            listCamposError.add("Tipo Equipo no seleccionado.");
            mensaje = true;
        }

        if (mensaje) {
            AlertDialogHelper.alertaCamposObligatorios(requireActivity(), listCamposError);
            // Enables the passed button again. Aceptar's else branch does the same when this
            // returns true.
            btnAceptar.setEnabled(true);
        }
        return mensaje;
    }

    /**
     * Stores the result in the shared static fields before any check, so Aceptar sends these
     * values even if the file check below fails.
     */
    public void onResultFotoElemento(String pathFotoElementoArg, File fotoFileArg, Uri contentUriArg, int imagenArg, String nombreFotoArg, boolean isFotoArg) {
        pathFotoElemento = pathFotoElementoArg;
        fileFotoElemento = fotoFileArg;
        uriFotoElemento = contentUriArg;
        imagen = imagenArg;
        nombreFotoElemento = nombreFotoArg;
        isFotoElemento = isFotoArg;

        // When isFotoArg is false, the new values are stored, but nothing is previewed or deleted.
        if (isFotoElemento) {
            File fotoElemento = new File(pathFotoElemento);
            if (fotoElemento.exists()) {
                // The camera's copy in the camera folder, if newest, is deleted once the photo at
                // pathFotoElemento is confirmed to exist, so this step must stay after the
                // exists() check.
                Log.v("deletFotoDcim", String.valueOf(deleteLatest()));

                // A new valid photo replaces the kept one, which keeps the list at a single entry.
                pojoFotoElementosList.clear();
                pojoFotoElemento = new PojoFotoElemento();
                pojoFotoElemento.setContentUriArg(uriFotoElemento);
                pojoFotoElemento.setFotoArg(isFotoElemento);
                pojoFotoElemento.setFotoFileArg(fileFotoElemento);
                pojoFotoElemento.setImagenArg(imagen);
                pojoFotoElemento.setPathFotoElementoArg(pathFotoElemento);
                pojoFotoElemento.setNombreFotoArg(nombreFotoElemento);
                pojoFotoElementosList.add(pojoFotoElemento);

                // Glide loads the content URI with a circular progress placeholder and shows the
                // logo drawable if loading fails.
                Glide.with(activity.getApplicationContext())
                        .load(uriFotoElemento)
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .centerCrop().into(ivFotoElemento);
            } else {
                // Runs when the reported path has no file. The alert's confirm handler enables the
                // camera button again and restores the earlier photo.
                AlertDialogHelper.alertaErrorSimple(
                        requireActivity(),
                        getString(R.string.foto_error),
                        StringConfig.errorFotoElemento,
                        (sweetAlertDialog, sweetAlertDialog1) -> {
                            btnCam.setEnabled(true);
                            if (isFotoElemento) {

                                if (pojoFotoElementosList.size() > 0) {
                                    // With at most one entry, the loop leaves the fields set to
                                    // the last kept photo, and isFotoElemento is then set to
                                    // isFotoArg, which was true when this branch was entered. If
                                    // the list is empty, the missing photo's values stay in place.
                                    for (int i = 0; i < pojoFotoElementosList.size(); i++) {
                                        isFotoElemento = pojoFotoElementosList.get(i).isFotoArg();
                                        pathFotoElemento = pojoFotoElementosList.get(i).getPathFotoElementoArg();
                                        fileFotoElemento = pojoFotoElementosList.get(i).getFotoFileArg();
                                        uriFotoElemento = pojoFotoElementosList.get(i).getContentUriArg();
                                        imagen = pojoFotoElementosList.get(i).getImagenArg();
                                        nombreFotoElemento = pojoFotoElementosList.get(i).getNombreFotoArg();

                                        isFotoElemento = isFotoArg;
                                    }
                                }
                            } else {
                                // No photo is flagged, so the form behaves as if none was taken.
                                isFotoElemento = false;
                            }
                            sweetAlertDialog.dismiss();
                        },
                        getString(R.string.aceptar),
                        false
                );
            }
        }
    }

    /**
     * Returns true only if a file was actually deleted. Any exception, such as a null DCIM listing
     * or an empty folder reaching files[0], is caught and returns false.
     */
    private boolean deleteLatest() {
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM/Camera");

            if (!dir.exists()) {
                // Falls back to the first DCIM entry whose absolute path contains "100". If none
                // exists, the search stops below.
                File[] files = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM").listFiles();
                for (File file : files) {
                    if (file.getAbsolutePath().contains("100")) {
                        dir = file;
                        break;
                    }
                }
                if (!dir.exists()) return false;
            }

            File[] files = dir.listFiles();
            File lastModifiedFile = files[0];

            // Linear scan for the newest file. For modification times 10, 30 and 20, the file with
            // 30 is kept, and on a tie the earlier entry wins.
            for (int i = 1; i < files.length; i++) {
                if (lastModifiedFile.lastModified() < files[i].lastModified()) {
                    lastModifiedFile = files[i];
                }
            }
            // Only the camera's copy of this photo: the same EXIF capture time as the kept file.
            String tomada = new ExifInterface(fileFotoElemento.getAbsolutePath()).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            // If the kept photo has no capture time, or the times differ, nothing is deleted.
            if (tomada == null || !tomada.equals(new ExifInterface(lastModifiedFile.getAbsolutePath()).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))) return false;
            return lastModifiedFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
