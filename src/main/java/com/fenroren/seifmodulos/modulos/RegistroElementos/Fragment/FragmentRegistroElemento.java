/*
 * Shows a full-screen dialog form that registers one element and hands the finished record to the
 * host through OnDialogClickedListener. The host calls newInstance, which loads the element-type
 * and owner lists and resets the selection and photo state, then sets the listener; camera results
 * arrive through onResultFotoElemento. Most form state sits in static fields, shared by every
 * instance and kept between dialogs unless newInstance or the accept path resets it. On accept,
 * validation gates submission, the equipment type label is mapped to an owner id, and a
 * PojoElemento goes to senData before the dialog closes.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElemento;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoFotoElemento;
import com.fenroren.seifmodulos.utilidades.Utilidad;
import com.fenroren.spinner.Model;
import com.fenroren.spinner.Spinner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.honorato.multistatetogglebutton.ToggleButton;

public class FragmentRegistroElemento extends DialogFragment {

    /**
     * Must be set through setOnDialogClickedListener before either button is pressed: both
     * handlers call it without a null check.
     */
    protected OnDialogClickedListener callback = null;
    private View view;
    private Button btnAceptar,btnCancelar;
    private Context context;
    private Spinner spinnerTipoElementos;
    private MultiStateToggleButton multiStateToggleButtonTipoEquipo;
    private TextInputLayout textInputLayoutSerial;
    private TextInputLayout textInputLayoutMarca;
    private TextInputLayout textInputLayoutObservaciones;
    private static ImageButton btnCam;
    /**
     * Person type code from newInstance; "1" or "2" locks the equipment toggle, and "2" also skips
     * the element type check in validation.
     */
    private static String tipoPersonaSetBtnCoorporativo= "";
    private static List<Model> listTipoElemento = new ArrayList<>();
    private static List<Model> listPropietarios = new ArrayList<>();

    private static String  tipoEquipo ="";
    /**
     * Owner id sent as the equipment type; it keeps its previous value, initially "0", when no
     * owner value matches tipoEquipo, because newInstance does not reset it.
     */
    private static String idTipoEquipo ="0";
    private static String idTipoElemento ="";
    private static String serial="";
    private static String marca = "";
    private static String observaciones ="";

    private static int      imagen;
    /**
     * Default name used when no photo was kept; reset by newInstance and after each accepted
     * submission.
     */
    private static  String  nombreFotoElemento = "sinfoto.jpg";
    private static boolean isFotoElemento = false;
    private static String   pathFotoElemento = "";
    private static File     fileFotoElemento=null;
    private static Uri      uriFotoElemento = null;
    private static boolean isTipoElemento = false;
    /**
     * An instance field, unlike the other flags, so each new dialog starts with no equipment type
     * chosen.
     */
    boolean isTipoEquipo = false;
    private ImageView ivFotoElemento;

    private PojoFotoElemento pojoFotoElemento;

    private static Activity activity;

    /**
     * Holds at most one photo record: it is cleared before each add, and read back only to restore
     * the last good photo after a failed result.
     */
    private List<PojoFotoElemento> pojoFotoElementosList = new ArrayList<>();



    /**
     * Writes the static activity, so it replaces the one stored by newInstance for every instance;
     * validation and the photo preview read it.
     */
    public void setActivity(Activity activityRegistroElementos){

        this.activity=activityRegistroElementos;
    }





    /**
     * Resets the element type choice and the photo file fields, but not tipoEquipo, idTipoEquipo,
     * imagen or isFotoElemento, which keep values from an earlier dialog. The lists are cleared
     * and refilled with the given elements, so later changes to the caller's lists do not reach
     * the spinner.
     */
    public static FragmentRegistroElemento newInstance(Activity activityRegistroElementos, String tipoPersona, List<Model> dataElementos, List<Model> data) {

        FragmentRegistroElemento fd = new FragmentRegistroElemento ();
        fd.setArguments(new Bundle());
        activity = activityRegistroElementos;
        listTipoElemento.clear();
        listTipoElemento.addAll(dataElementos);
        isTipoElemento = false;
        idTipoElemento = "";

        listPropietarios.clear();
        listPropietarios.addAll(data);


        nombreFotoElemento = "sinfoto.jpg";
        pathFotoElemento = "";
        fileFotoElemento = null;
        uriFotoElemento = null;
        tipoPersonaSetBtnCoorporativo = tipoPersona;
        Log.v("tipoPer2", tipoPersona);


        return fd;
    }

    public void setOnDialogClickedListener(OnDialogClickedListener listener) {

        this.callback = listener;
    }

    public interface OnDialogClickedListener {

        void senData(PojoElemento pojoElemento);

        void onDialogClicked();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        // The arguments bundle is empty; every input comes from the static fields that newInstance
        // sets.
        getArguments();

        context=getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout to use as dialog or embedded fragment
         view = inflater.inflate(R.layout.fragment_registro_elemento, container, false);

         multiStateToggleButtonTipoEquipo = view.findViewById(R.id.idMultiToggleTipoEquipo);
         spinnerTipoElementos = view.findViewById(R.id.idSpinnerTipoElemento);
         textInputLayoutSerial = view.findViewById(R.id.idEditTextSerial);
         textInputLayoutMarca = view.findViewById(R.id.idEditTextMarca);
         textInputLayoutObservaciones = view.findViewById(R.id.idEditTextObservaciones);
         btnCam = view.findViewById(R.id.idBtnCam);
         btnAceptar = view.findViewById(R.id.idBtnAceptar);
         btnCancelar = view.findViewById(R.id.idBtnCancelar);
         ivFotoElemento = view.findViewById(R.id.idImageViewFotoElemento);




        spinnerTipoElementos.setExpandTint(R.color.jrspinner_color_default);
        spinnerTipoElementos.setItems(listTipoElemento);
        multiStateToggleButtonTipoEquipo.setOnValueChangedListener(new ToggleButton.OnValueChangedListener() {
            @Override
            public void onValueChanged(int position) {

                // Stores the toggle's label text, not its position; on accept that text is matched
                // against the owner list values to find the id.
                tipoEquipo = multiStateToggleButtonTipoEquipo.getTexts()[position].toString();
                isTipoEquipo = true;
                Log.v("tipoEquipo",tipoEquipo);


            }
        });



        // Person types "1" and "2" are locked to the first toggle position as "PERSONAL", so the
        // equipment type counts as chosen; the element type is still validated as usual.
        if(tipoPersonaSetBtnCoorporativo.equals("1") || tipoPersonaSetBtnCoorporativo.equals("2")  ){
            multiStateToggleButtonTipoEquipo.setValue(0);
            multiStateToggleButtonTipoEquipo.setEnabled(false);
            isTipoEquipo = true;
            tipoEquipo = "PERSONAL";
        }


        spinnerTipoElementos.setOnItemClickListener(new Spinner.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Model item) {
                isTipoElemento = true;
                // Records the picked model's id as text; validation only checks isTipoElemento,
                // which stays true until newInstance clears it.
                idTipoElemento  = item.getId().toString();
            }
        });



        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(true);
                callback.onDialogClicked();
                // Drops the kept photo record, so a later failed photo result has nothing to
                // restore.
                pojoFotoElementosList.clear();
                dismiss();
            }
        });

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block double submission while validating; each failure path turns it
                // back on, both here and inside validarCamposElementos.
                v.setEnabled(false);

             if(!validarCamposElementos(v)){


                 // Maps the label text to an owner id; if several values match, the last one wins,
                 // and with none idTipoEquipo keeps its earlier value.
                 listPropietarios.forEach(model -> {
                     if(model.getValue().equals(tipoEquipo)){
                      idTipoEquipo = model.getId().toString();
                     }
                 });
                 Log.v("idTipoEquipo", idTipoEquipo);
                 serial = textInputLayoutSerial.getEditText().getText().toString().trim();
                 marca = textInputLayoutMarca.getEditText().getText().toString().trim();
                 // Observations are kept untrimmed, unlike serial and brand.
                 observaciones = textInputLayoutObservaciones.getEditText().getText().toString();


                 PojoElemento pojoElemento = new PojoElemento();

                 pojoElemento.setIdTipoEquipo(idTipoEquipo);
                 pojoElemento.setIdTipoElemento(idTipoElemento);
                 pojoElemento.setSerial(serial);
                 pojoElemento.setMarca(marca);
                 pojoElemento.setObservaciones(observaciones);
                 pojoElemento.setFile(fileFotoElemento);
                 pojoElemento.setPath(pathFotoElemento);
                 pojoElemento.setUrl(uriFotoElemento);
                 pojoElemento.setImagen(imagen);
                 pojoElemento.setNombreFoto(nombreFotoElemento);

                 // Only the name is reset here; file, path and URI keep this photo until
                 // newInstance clears them.
                 nombreFotoElemento = "sinfoto.jpg";
                 callback.senData(pojoElemento);
                 dismiss();
                }else {
                 v.setEnabled(true);

             }

            }
        });
        return view;
    }



    /**
     * Returns true when any check fails, so callers go ahead only on false. All failing messages
     * are gathered into one alert: an empty serial plus no equipment type gives two lines. The
     * static activity must be set, because its local class name decides whether observations are
     * required.
     */
    public boolean validarCamposElementos(View btnAceptar) {
        boolean error = false;
        List<String> stringList = new ArrayList<>();


        // Person type "2" needs no element type.
        if (tipoPersonaSetBtnCoorporativo.equals("2")){
        }else {
            if (!isTipoElemento) {
                stringList.add("Seleccione un Tipo Elemento");
                error = true;
            }

        }
        // matches("") flags only completely empty text, so a value of spaces passes here.
        if (textInputLayoutSerial.getEditText().getText().toString().matches("")) {
            stringList.add("Campo Serial Vacio.");
            error = true;
        }
        if (textInputLayoutMarca.getEditText().getText().toString().matches("")) {
            stringList.add("Campo Marca Vacio.");
            error = true;
        }
        // Observations are required only when the host activity's local class name contains
        // ActivitySalidaConFirma.
        if (activity.getLocalClassName().contains("ActivitySalidaConFirma")) {


            if (textInputLayoutObservaciones.getEditText().getText().toString().matches("")) {
                stringList.add("Campo Observaciones Vacio.");
                error = true;
            }
        }

        if (!isTipoEquipo) {
            stringList.add("Tipo Equipo no seleccionado.");
            error = true;
        }

        if (error) {
            AlertDialogHelper.alertaCamposObligatorios(
                    this.requireActivity(), stringList);
            btnAceptar.setEnabled(true);
        }
        return error;
    }


    /**
     * Stores a camera result in the static photo fields first, even when isFotoArg is false, in
     * which case nothing more happens. If the photo's file exists, the gallery copy is deleted,
     * the single photo record is replaced and the preview is loaded. If it is missing, an error
     * alert offers a way back that restores the last kept photo. Example: a good first photo is
     * saved in the list; a second call with a missing path overwrites the fields, and pressing
     * back copies the first photo's values back.
     */
    public void onResultFotoElemento(String pathFotoElementoArg, File fotoFileArg,
                                     Uri contentUriArg, int imagenArg, String nombreFotoArg, boolean isFotoArg){


        pathFotoElemento = pathFotoElementoArg;
        fileFotoElemento = fotoFileArg;
        uriFotoElemento = contentUriArg;
        imagen = imagenArg;
        nombreFotoElemento = nombreFotoArg;
        isFotoElemento = isFotoArg;

        if (isFotoArg) {

            File file = new File(pathFotoElemento);

            if (file.exists()) {
                // Removes the copy the camera may have left in the gallery folder before keeping
                // the photo.
                Log.v("deletFotoDcim", deleteLatest() + "");
                pojoFotoElementosList.clear();
                pojoFotoElemento = new PojoFotoElemento();
                pojoFotoElemento.setContentUriArg(uriFotoElemento);
                pojoFotoElemento.setFotoArg(isFotoElemento);
                pojoFotoElemento.setFotoFileArg(fileFotoElemento);
                pojoFotoElemento.setImagenArg(imagen);
                pojoFotoElemento.setPathFotoElementoArg(pathFotoElemento);
                pojoFotoElemento.setNombreFotoArg(nombreFotoElemento);

                pojoFotoElementosList.add(pojoFotoElemento);


                // Loads with the application context, centre-cropped, showing the logo if loading
                // fails.
                Glide
                        .with(activity.getApplicationContext())
                        .load(uriFotoElemento)
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .centerCrop()
                        .into(ivFotoElemento);
            } else {

                AlertDialogHelper.alertaErrorSimple(this.requireActivity(), getString(R.string.foto_error), StringConfig.errorFotoElemento, (helper, view) -> {
                            // Re-enables the camera button so another photo can be taken.
                            btnCam.setEnabled(true);
                            if (isFotoElemento) {

                                // Copies the stored record back into the static fields; the list
                                // holds at most one entry, so this restores the last good photo,
                                // and isFotoElemento ends equal to isFotoArg.
                                if (pojoFotoElementosList.size() > 0) {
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
                                isFotoElemento = false;
                            }
                            helper.dismiss();
                        }, getString(R.string.regresar)
                        , false);
            }
        }
    }


        /**
         * Deletes the most recently modified file in DCIM/Camera, or in the first DCIM subfolder
         * whose path contains "100", when it is the camera's copy of the kept photo. Returns false if
         * no folder or copy is found or deletion fails; any exception, such as an empty folder, also
         * returns false.
         */
        private boolean deleteLatest () {
            try {

                File folder = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "DCIM/Camera");

                if (!folder.exists()) {

                    File directory = new File(Environment.getExternalStorageDirectory()
                            + File.separator + "DCIM");
                    // listFiles can return null, which makes this loop throw; the catch then
                    // returns false.
                    for (File file : directory.listFiles()){
                        if (file.getAbsolutePath().contains("100")){
                            folder = file;

                            break;
                        }
                    }
                    if (!folder.exists()) {
                        return false;
                    }
                }

                File[] files = folder.listFiles();
                File lastModifiedFile = files[0];

                // Linear scan for the newest file; when times are equal, the earlier entry is
                // kept.
                for (int i = 1; i < files.length; i++) {

                    if (files[i].lastModified() > lastModifiedFile.lastModified()) {
                        lastModifiedFile = files[i];

                    }
                }
                // Only the camera's copy of this photo: the same EXIF capture time as the kept file.
                String tomada = new ExifInterface(fileFotoElemento.getAbsolutePath()).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                // A kept photo with no EXIF capture time is never matched, so nothing is deleted
                // for it.
                if (tomada == null || !tomada.equals(new ExifInterface(lastModifiedFile.getAbsolutePath()).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))) return false;
                return lastModifiedFile.delete();

            } catch (Exception e) {

                e.printStackTrace();
                return false;
            }
        }


}
