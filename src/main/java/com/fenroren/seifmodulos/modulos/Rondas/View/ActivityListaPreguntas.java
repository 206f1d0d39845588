/*
 * Shows the risk questions tied to an NFC point and sends the answers. A Koin-injected
 * DashboardViewModel supplies the logged-in user and the question rows through LiveData observers.
 * The observers fill pojoPreguntaRiesgos, which the adapter displays and the rows update as the
 * user answers or attaches a photo. On send, the answers are validated, packed into a JSON array
 * and handed to the presenter along with the last known GPS coordinates, the device id and the
 * current date. The presenter answers through VerRespuesta, which may start a photo upload before
 * responsePostDataFoto returns to the main menu.
 */
package com.fenroren.seifmodulos.modulos.Rondas.View;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.Services.GPS.GPSTracker;
import com.fenroren.seifmodulos.App.UI.AlertDialogPreLoad;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.Utilidades;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.components.gps;
import com.fenroren.seifmodulos.components.nfc.NFCLectura;
import com.fenroren.seifmodulos.dashboard.DashboardViewModel;
import com.fenroren.seifmodulos.database.entidades.EntidadLogin;
import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas;
import com.fenroren.seifmodulos.modulos.Rondas.Adapter.AdapterListaPreguntas;
import com.fenroren.seifmodulos.modulos.Rondas.Adapter.ViewHolderPreguntaRiesgo;
import com.fenroren.seifmodulos.modulos.Rondas.Interface.InterfacesPreguntaRiesgos;
import com.fenroren.seifmodulos.modulos.Rondas.Pojo.PojoPreguntaRiesgo;
import com.fenroren.seifmodulos.modulos.Rondas.Presenter.PreguntaRiesgosPresenter;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.PermisosCheck;
import com.fenroren.seifmodulos.utilidades.fotografia.Foto;
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * The class is its own row listener (tomarFoto), presenter view (VerRespuesta,
 * responsePostDataFoto) and scroll listener, so the fields below hold the state these callbacks
 * share.
 */
public class ActivityListaPreguntas extends AppCompatActivity implements  ViewHolderPreguntaRiesgo.PreguntaRiesgoListener , InterfacesPreguntaRiesgos.View,
        AbsListView.OnScrollListener {
    public static final String TAG = "Nfc";
    Button btnAceptar;
    AdapterListaPreguntas adapterListaPreguntas;
    LinearLayoutManager linearLayoutManager;
    /**
     * Both come from the intent extras "tipo" and "tagNfc" in onCreate; tagNfc selects which
     * questions and point name are loaded.
     */
    String tipoGestión, tagNfc;
    GetFecha fecha;

    GPSTracker gps;
    SnackBarCustomize snackBarCustomize;
    EntidadLogin dataUser ;
    private gps administradorGps;
    String[] datosnfc;
    RecyclerView recyclerViewPreguntaRiesgos;
    InterfacesPreguntaRiesgos.Presenter preguntaRiesgosPresenter;
    InterfacesPreguntaRiesgos.View viewPresenter = this;
    /**
     * The single list behind the screen: the question observer appends to it, the adapter shows
     * it, rows and photo callbacks mutate its items, and onClickEnviar and validarCampos read it.
     */
    List<PojoPreguntaRiesgo> pojoPreguntaRiesgos= new ArrayList<>();

    /**
     * Stays "0" until VerRespuesta stores the id returned for the saved record; that id is what
     * postDataFotos links the photos to.
     */
    private String idRegistro = "0";
    Context context = this;
    Activity activity = this;

    NFCLectura nfc;
    int posicion = 0;
    NfcAdapter adapterNfc;
    /**
     * Filled by onClickEnviar with the Uri of every row that has a photo; its size decides whether
     * VerRespuesta uploads photos or goes straight back to the menu.
     */
    List<Uri> fileUri = new ArrayList<>();
    Utilidades util = new Utilidades(this, this);
    /**
     * Kotlin Lazy resolves the view model on the first getValue and returns that same instance
     * afterwards, so the presenter, the NFC reader and all observers share one view model.
     */
    Lazy<DashboardViewModel> lazyDashboardViewModel = KoinJavaComponent.inject(DashboardViewModel.class);
    ViewHolderPreguntaRiesgo.PreguntaRiesgoListener listenerHolder = this;
    private File fotoFile;
    AlertDialogPreLoad alertDialogPreLoad;
    private String galeryPhotoNameDir;
    /**
     * "sinfoto.jpg" acts as the marker for "no photo"; onClickEnviar compares each row's photo
     * name against this literal.
     */
    private String NombreFoto = "sinfoto.jpg";

    /**
     * Holds the Settings.Secure.ANDROID_ID string read in onCreate and is sent with every record.
     */
    private static String imei;
    private boolean TomaFotografia;


    GetFecha varFecha = new GetFecha();
    String stringFecha = "";
    private PendingIntent pendingIntentNfc;
    private NdefMessage mNdefPushMessage;
    private String NombreFotoCalificacion="sinfoto.jpg";
    private File FileCalificacion;
    /**
     * tomarFoto sets this flag and PositionCalificacion before launching the camera, so the
     * capture callback knows which row receives the photo.
     */
    boolean TomaFotoCalificacion =  false;
    private boolean TomaFotografiaCalificacion;
    int PositionCalificacion = 0;
    private TomarFoto tomarFoto;
    private File fotoFileCalificacion;
    private String PathCalificacion;
    private ConstraintLayout constraintLayout;
    Uri contentUriCalificacion;
    private Uri contentUri;
    /**
     * Each new user value replaces the presenter. Sending is only possible once this has run at
     * least once; until then onClickEnviar does not send.
     */
    Observer<EntidadLogin> observerUsuario = new Observer<EntidadLogin>() {
        @Override
        public void onChanged(EntidadLogin response) {
            dataUser = response;
            preguntaRiesgosPresenter = new PreguntaRiesgosPresenter(viewPresenter, getApplicationContext(), lazyDashboardViewModel.getValue(), dataUser);
        }
    };

    /**
     * Sets the toolbar title to the point name; it is registered only when the screen was opened
     * with tipo "Lectura", and null values leave the title as it is.
     */
    Observer<String> observerNFCNombre = new Observer<String>() {
        @Override
        public void onChanged(String response) {
            if(response != null){
                Toolbar toolbar = (Toolbar) findViewById(R.id.idToolbarGeneral);
                setSupportActionBar(toolbar);
                getSupportActionBar().setTitle(response.toString());
            }
        }
    };

    /**
     * Turns each stored question into a row and then builds a fresh layout manager and adapter on
     * every emission, so the list always shows the current contents of pojoPreguntaRiesgos.
     */
    Observer<List<EntidadRiesgoPreguntas>> observerListaPreguntas = new Observer<List<EntidadRiesgoPreguntas>>() {
        @Override
        public void onChanged(List<EntidadRiesgoPreguntas> entidadRiesgoPreguntas) {
            // Point and question ids are converted to strings; each emission appends to the
            // existing list rather than replacing it.
            for (EntidadRiesgoPreguntas entidadRiesgoPregunta: entidadRiesgoPreguntas) {
                pojoPreguntaRiesgos.add(new PojoPreguntaRiesgo(String.valueOf(entidadRiesgoPregunta.getIdPunto()), entidadRiesgoPregunta.getSNombrePunto() ,String.valueOf(entidadRiesgoPregunta.getIdPregunta()), entidadRiesgoPregunta.getSPregunta() ));
            }
            recyclerViewPreguntaRiesgos.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewPreguntaRiesgos.setLayoutManager(linearLayoutManager);
            Log.d("otracosa", pojoPreguntaRiesgos.toString());
            adapterListaPreguntas = new AdapterListaPreguntas(getLayoutInflater(), listenerHolder, pojoPreguntaRiesgos);
            recyclerViewPreguntaRiesgos.setAdapter(adapterListaPreguntas);
        }
    };
    PermisosCheck permisosCheck = PermisosCheck.Companion.getInstance(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas_riesgos);
        fecha = new GetFecha();

        permisosCheck.validarPermisos();
        // Asks for the last known location now; onClickEnviar reads the stored latitude and
        // longitude when it sends, so no fix is awaited at send time.
        administradorGps = new gps(this, 0L, true, findViewById(android.R.id.content), this);
        administradorGps.obtenerUltimaUbicacion();

        configToolbar();

        tipoGestión = getIntent().getStringExtra("tipo");
        tagNfc = getIntent().getStringExtra("tagNfc");

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        snackBarCustomize = new SnackBarCustomize(context, this, findViewById(android.R.id.content));

        // The reader gets the view model and its question-validation data; in this screen it is
        // also used to build the NDEF text record in cargarNfc.
        nfc = new NFCLectura(this, context , this, lazyDashboardViewModel.getValue().getDataValidarPreguntas(),lazyDashboardViewModel.getValue(), null);
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        constraintLayout = (ConstraintLayout) findViewById(R.id.idConstraintLayoutAcSeguimiento);;
        recyclerViewPreguntaRiesgos = (RecyclerView) findViewById(R.id.idRecyclerViewPreguntasRiesgos);
        btnAceptar = (Button) findViewById(R.id.idBtnEnviar);


        lazyDashboardViewModel.getValue().getDataUsers().observe(this,  observerUsuario); //Carga los datos del User
        lazyDashboardViewModel.getValue().ObtenerPreguntaRiesgo(tagNfc).observe(this,  observerListaPreguntas); //Carga las preguntas del nfc leido


        // The "tipo" extra must be present, otherwise equals throws on null; only "Lectura" loads
        // the point name into the title.
        if (tipoGestión.equals("Lectura"))
            cargardatosNfc();

        alertDialogPreLoad = new AlertDialogPreLoad(context);
        alertDialogPreLoad.createAlertDialogPreLoad();

        cargarNfc();
    }

    private void cargardatosNfc() {
        lazyDashboardViewModel.getValue().ObtenerNombreNFC(tagNfc).observe(this,  observerNFCNombre); //Carga el nombre del nfc leido
    }

    /**
     * On devices without NFC it shows a toast and returns early, leaving pendingIntentNfc and
     * mNdefPushMessage null.
     */
    private void cargarNfc() {
        adapterNfc = NfcAdapter.getDefaultAdapter(context);
        if (adapterNfc == null) {
            Toast.makeText(this, "This device doesn't support NFC.", Toast.LENGTH_LONG).show();
            return;
        }

        adapterNfc.isEnabled();

        // FLAG_ACTIVITY_SINGLE_TOP makes a tag dispatch through this PendingIntent reuse the
        // running instance instead of stacking a new copy of the screen.
        Intent intent_nfc = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntentNfc = PendingIntent.getActivity(this, 0, intent_nfc, 0);
        mNdefPushMessage = new NdefMessage(new NdefRecord[]{
                nfc.newTextRecord("Message from NFC Reader :-)", Locale.ENGLISH, true)
        });
    }

    private void configToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.idToolbarGeneral);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Receives the tapped button and disables it first to block double sends. validarCampos always
     * runs first, so its alert appears even when a later condition fails. An empty list or a
     * presenter not yet created re-enables the button silently.
     */
    public void onClickEnviar(View view) {

        view.setEnabled(false);

        if(!validarCampos() && !pojoPreguntaRiesgos.isEmpty() && preguntaRiesgosPresenter != null){
            JSONArray jsonArray = new JSONArray();
            // A single timestamp is taken per send and shared by the whole record.
            stringFecha = varFecha.getFechaActual();
            gps = new GPSTracker(context);

            // Each row becomes one object with keys Pregunta, Respuesta, Foto and Observaciones.
            // For example, three questions where only the second has a photo produce an array of
            // three objects and one entry added to fileUri.
            for (int i = 0; i<pojoPreguntaRiesgos.size(); i++ ){
                JSONObject object = new JSONObject();
                try {
                    object.put("Pregunta", pojoPreguntaRiesgos.get(i).getIdPreguntas());
                    object.put("Respuesta", pojoPreguntaRiesgos.get(i).getOpcionNovedadCast());
                    object.put("Foto", pojoPreguntaRiesgos.get(i).getNombrefoto());
                    object.put("Observaciones", pojoPreguntaRiesgos.get(i).getRespuestaNovedad());
                    Log.d("resultado", pojoPreguntaRiesgos.get(i).getRespuestaNovedad() + "/"+ i);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only rows whose photo name differs from the "sinfoto.jpg" marker add a Uri, in
                // list order; getNombrefoto must not return null here.
                if (!(pojoPreguntaRiesgos.get(i).getNombrefoto().equals("sinfoto.jpg")))
                    fileUri.add(pojoPreguntaRiesgos.get(i).getUri());

                jsonArray.put(object);

            }
            alertDialogPreLoad.showDialog();
            // Blocks touches on this window while the request is pending; alert dialogs open in
            // their own windows, so their buttons still respond.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The point id is taken from the first question, so every question on this screen is
            // sent as belonging to that one point. An empty list never reaches this call.
            preguntaRiesgosPresenter.registrarRiesgo(pojoPreguntaRiesgos.get(0).getID_Puntos(), jsonArray, String.valueOf(administradorGps.getLat_Ult_Conocida()),
                    String.valueOf(administradorGps.getLng_Ult_Conocida()),imei, stringFecha);


        }else
            view.setEnabled(true);
    }



    /**
     * Returns true when something is missing. A row counts as missing when it is unanswered, or
     * when it is answered with the novedad option and its observation text is empty. For example,
     * five rows with two unanswered and one novedad with "" give two messages, "Faltan 2..." and
     * "Faltan 1...", and the method returns true.
     */
    private boolean validarCampos(){
        int cmpNovedad = 0;
        int cmpObservacionFoto = 0;
        for (int i = 0; i<pojoPreguntaRiesgos.size(); i++){
            if (!pojoPreguntaRiesgos.get(i).getRespondido()){
                cmpNovedad++;
            }else {
                if (pojoPreguntaRiesgos.get(i).getOpcionNovedad()){
                   // Only the observation text is checked here, and getRespuestaNovedad must not
                   // return null.
                   if (pojoPreguntaRiesgos.get(i).getRespuestaNovedad().equals("")) {
                       cmpObservacionFoto++;
                    }
                }
            }
        }

        boolean error = false;
        ArrayList datos = new ArrayList();
        if (cmpNovedad > 0 ) {
            datos.add("Faltan " + cmpNovedad + " items por novedad.");
            error = true;
        }
        if (cmpObservacionFoto > 0){
            datos.add("Faltan " + cmpObservacionFoto + " Observaciones o Fotos de Novedad por llenar.");
            error = true;
        }

        if (error)
            AlertDialogHelper.alertaCamposObligatorios(this, datos);

        return error;
    }

    

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the shared helper consume the toolbar item first; any item it does not handle falls
        // through to the framework.
        if (util.ItemOnbackPressed(item))
            return true;
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void VerRespuesta(boolean error, final String message, String idVisita) {

        idRegistro = idVisita;
        alertDialogPreLoad.dismissDialog();

        if (error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogHelper.alertaErrorSimple(ActivityListaPreguntas.this,
                            getString(R.string.respuesta_peticion_errada),
                            message,
                            new AlertDialogHelper.OnClickListener() {
                                @Override
                                public void onClick(
                                        AlertDialogHelper dialogHelper,
                                        View v) {
                                    dialogHelper.dismiss();

                                    if (fileUri.size() > 0) {
                                        // dataUser is set here because a presenter only exists
                                        // after observerUsuario has run.
                                        preguntaRiesgosPresenter.postDataFotos(fileUri, String.valueOf(dataUser.getIdUser()), idRegistro, "Riesgos");
                                    } else {
                                        // Re-enabled before leaving so the button is usable if
                                        // this screen is shown again before it finishes.
                                        btnAceptar.setEnabled(true);
                                        Intent intent = new Intent(context, ActivityMainMenu.class);
                                        intent.putExtra("logout", "false");
                                        startActivity(intent);
                                        finish();
                                    }

                                }
                            },
                            getString(R.string.aceptar),
                            false
                    );
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogHelper.alertaExitosoSimple(ActivityListaPreguntas.this,
                            getString(R.string.respuesta_peticion),
                            message,
                            new AlertDialogHelper.OnClickListener() {
                                @Override
                                public void onClick(
                                        AlertDialogHelper dialogHelper,
                                        View v) {
                                    dialogHelper.dismiss();
                                    Log.v("RiesgoPreguntas", "Fotos:"+fileUri.size());
                                    if (fileUri.size() > 0) {
                                        // The loader was dismissed when the reply arrived, so it
                                        // is shown again for the photo upload.
                                        alertDialogPreLoad.showDialog();
                                        preguntaRiesgosPresenter.postDataFotos(fileUri, String.valueOf(dataUser.getIdUser()), idRegistro, "Riesgos");
                                    } else {
                                        Intent intent = new Intent(context, ActivityMainMenu.class);
                                        intent.putExtra("logout", "false");
                                        startActivity(intent);
                                        finish();
                                    }

                                }
                            },
                            getString(R.string.aceptar)
                    );
                }
            });
        }
    }

    @Override
    public void responsePostDataFoto(String message) {
        alertDialogPreLoad.dismissDialog();
        Intent intent = new Intent(context, ActivityMainMenu.class);
        intent.putExtra("logout", "false");
        startActivity(intent);
        finish();
    }


    /**
     * Resets every row's photo to the "sinfoto.jpg" marker and redraws the whole list;
     * adapterListaPreguntas must already exist, which means the questions have loaded.
     */
    private void loadDataPreguntaRiesgo(List<PojoPreguntaRiesgo> preguntaRiesgo){
        for (int i = 0; i < pojoPreguntaRiesgos.size(); i++) {
            pojoPreguntaRiesgos.get(i).setNombrefoto("sinfoto.jpg");
        }
        adapterListaPreguntas.notifyDataSetChanged();
        snackBarCustomize.showInfoSuccess("", "Carga de Locales Exitosa!");
    }

    @Override
    public void tomarFoto(int position) {
        // Drops focus from the form's fields before the camera opens, then records which row asked
        // for the photo.
        constraintLayout.clearFocus();
        PositionCalificacion = position;
        TomaFotoCalificacion = true;
        tomarFoto = new TomarFoto(this);
        tomarFoto.lanzarIntentX(new TomarFoto.TomarFotoCallBack<Foto>() {
                                    @Override
                                    public void onResponse(Foto foto) {

                                        fotoFile = foto.getFArchivo();
                                        NombreFoto = foto.getNombreFoto();
                                        PathCalificacion = foto.getFArchivo().getPath();
                                        // A file:// Uri, so the photo service finds the file by the Uri's path.
                                        contentUri = Uri.fromFile(fotoFile);
                                        // Ignores captures that were not started through
                                        // tomarFoto; the flag is cleared after one use.
                                        if(TomaFotoCalificacion){
                                            // The photo is attached only when the file actually
                                            // exists; ActualzarVista redraws just that row.
                                            // contentUri and NombreFoto are then reset so the next
                                            // capture starts clean.
                                            if (fotoFile.exists()){
                                                pojoPreguntaRiesgos.get(PositionCalificacion).setNombrefoto(NombreFoto);
                                                pojoPreguntaRiesgos.get(PositionCalificacion).setUri(contentUri);
                                                adapterListaPreguntas.ActualzarVista(PositionCalificacion);
                                                contentUri = null;
                                                NombreFoto = "sinfoto.jpg";
                                            }
                                            TomaFotoCalificacion = false;
                                        }

                                    }

                                    @Override
                                    public void onCancelar() {

                                    }
                                }

        );
    }

    private String getCode() {
        // Yields "pic_" followed by fourteen digits (year, month, day, hour, minute, second),
        // formatted in the default locale.
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return "pic_" + date;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu.class.getCanonicalName());
    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Quita el foco de la vista activa al empezar a desplazar
        if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {

            // getCurrentFocus returns null when no view holds focus, hence the check.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {}

    public void addPhotoCalificacion(View view) {
    }
}
