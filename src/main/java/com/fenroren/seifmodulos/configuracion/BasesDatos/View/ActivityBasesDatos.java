/*
 * Lists the tables stored in BDSafetytrack and downloads each one through the DescargaDatos
 * presenter, either all tables one after another or a single row chosen in the adapter. The
 * presenter sends each result back to RefrescarVista. That method saves sede and punto_ronda
 * through their view models and writes the other tables to cache files, then records the date and
 * an event code (1 downloading, 2 done, 3 failed) that the adapter shows as an icon. In a full
 * download listTablas acts as a queue: the head is requested, then moved to the end when it
 * finishes, and the new head is requested until one already finished comes round. The list,
 * dialog, presenter and imei are static so the adapter's static ActualizarUnitario can reach them,
 * which needs onCreate to have run first.
 */
package com.fenroren.seifmodulos.configuracion.BasesDatos.View;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.App.Data.Model.PuntosViewModel;
import com.fenroren.seifmodulos.App.Data.Model.SedeViewModel;
import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;
import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;
import com.fenroren.seifmodulos.App.UI.BoxLoaderView;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.Util;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.deprecated.DescargaData.Interface.DescargaDatos;
import com.fenroren.seifmodulos.deprecated.DescargaData.Model.DescargaDatosModel;
import com.fenroren.seifmodulos.deprecated.DescargaData.Presenter.DescargaDatosPresenter;
import com.fenroren.seifmodulos.utilidades.GetFecha;

import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ActivityBasesDatos extends AppCompatActivity implements DescargaDatos.View{
    /**
     * The activity itself, used for inflating views, building dialogs, the cache directory and the
     * connectivity check.
     */
    Context context = this;

    /**
     * Holds the ANDROID_ID read in onCreate and is sent with every download request.
     */
    static String imei = "";
    /**
     * Shared by reference with the adapter, so reordering or mutating it here changes what the
     * rows show after notifyDataSetChanged. In a full download, index 0 is always the table
     * currently being fetched.
     */
    private static List<DescargaDatosModel> listTablas = new ArrayList<>();
    /**
     * Built at field initialisation with this activity as its context, before onCreate runs.
     */
    BDSafetytrack dataPrincipal = new BDSafetytrack(this);
    RecyclerView rvBasesDatos;
    private rvAdapterBasesDatos AdapterBasesDatos;

    private SedeViewModel sedeViewModel;
    private PuntosViewModel puntosViewModel;

    View parentLayout;

    /**
     * Receives this activity as its view and answers through RefrescarVista.
     */
    static DescargaDatos.Presenter DescargaPresenter;

    /**
     * The loader dialog is shared between the full-download path and ActualizarUnitario; whichever
     * call created it last is the one dismissed.
     */
    static AlertDialog.Builder alert;
    static AlertDialog dialog;
    static BoxLoaderView mLoader;
    static SnackBarCustomize snackBarCustomize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basesdatos);


        // sede and punto_ronda are stored through these view models instead of cache files.
        sedeViewModel = new ViewModelProvider(this).get(SedeViewModel.class);
        puntosViewModel = new ViewModelProvider(this).get(PuntosViewModel.class);

        configToolbar();
        //Device unique id (ANDROID_ID)
        imei = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        //cargar Listado de Tablas
        rvBasesDatos = findViewById(R.id.rvBasesDatos);
        rvBasesDatos.setHasFixedSize(true);
        rvBasesDatos.setLayoutManager(new LinearLayoutManager(context));
        // The same list instance goes to the adapter, so later queue rotations appear without
        // handing over a new list.
        listTablas = dataPrincipal.ObtenerTablasAll();
        AdapterBasesDatos = new rvAdapterBasesDatos(listTablas);
        AdapterBasesDatos.notifyDataSetChanged();
        rvBasesDatos.setAdapter(AdapterBasesDatos);


        //Snackbar
        parentLayout = findViewById(android.R.id.content);
        snackBarCustomize = new SnackBarCustomize(context, ActivityBasesDatos.this, parentLayout);

        // Created after the snackbar and list setup because its callbacks use both.
        DescargaPresenter = new DescargaDatosPresenter(ActivityBasesDatos.this, context);
    }


    private void configToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_menu);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Returns true only when there is an active network and the wifi or mobile type reports
     * connected. For example, an active network of another type with wifi and mobile both
     * disconnected gives false.
     */
    public static boolean isOnline(Context xContex) {
        ConnectivityManager connMgr = (ConnectivityManager)xContex.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            ConnectivityManager cm = (ConnectivityManager) xContex.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            ConnectivityManager cm2 = (ConnectivityManager) xContex.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = cm2.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // a device without wifi or mobile radio returns null for that type
            if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
                return true;
            } else {
                return false;
            }

        } else {
            // not connected to the internet
            return false;
        }
    }

    /**
     * Starts the sequential download. It needs at least one table, because it reads index 0
     * directly.
     */
    public void onClickDescargarTodo(View view) {

        if (this.isOnline(this.context)) {
            for (int i = 0; i < listTablas.size(); i++) {
                // estado false marks every table as pending for this pass; configurarEstados stops
                // the chain when the head already has estado true.
                listTablas.get(i).setEstado(false);
            }

            // Event 1 shows the downloading icon on the first row.
            listTablas.get(0).setEvento(1);

            Log.v("TABLA", imei);
            View mView = getLayoutInflater().inflate(R.layout.alertacarga, null);
            mLoader = (BoxLoaderView) mView.findViewById(R.id.blv);
            mLoader.setSpeed(20);
            alert = new AlertDialog.Builder(context);
            alert.setView(mView);
            alert.setCancelable(false);
            dialog = alert.create();

            // The dialog was just created, so it is not yet showing; the show is posted to the UI
            // thread.
            if (!dialog.isShowing()) {
                if (dialog != null) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.show();
                        }
                    });
                }
            }


            // The literal "null" as pos routes the result into the sequential branch of
            // configurarEstados.
            DescargaPresenter.DescargarTabla(listTablas.get(0).getTabla().toString(), imei, "null");

        } else {
            // When offline, no table state is touched and no request is made.
            snackBarCustomize.showErrorMessage("", StringConfig.errorConexion);
        }

    }

    /**
     * Callback from the presenter. Tabla selects the storage, descargado tells success, resultado
     * is the raw response and pos is "null" or a row index.
     */
    @Override
    public void RefrescarVista(String Tabla, boolean descargado, Object resultado, String pos) {

        GetFecha _fecha = new GetFecha();
        Gson gson = new Gson();
        // Sets the head's estado to the success flag before dispatching; configurarEstados later
        // sets the finished table to true.
        listTablas.get(0).setEstado(descargado);
        // A table name that is not listed reaches default and does nothing. In that case no state
        // update or next request follows, and the loader stays open.
        switch (Tabla) {
            case "sede":
                if (descargado) {
                // Existing rows are cleared only on success, so a failed download keeps the
                // previous sede data.
                this.sedeViewModel.deleteAll();
                List<SedeDBPojo> listaSede = new ArrayList<>();
                Type sedeListaType = new TypeToken<List<SedeDBPojo>>() {}.getType();
                // Gson maps the output of Util.parseStringToJsonArray to List<SedeDBPojo>; the
                // TypeToken keeps the generic element type.
                listaSede.addAll(gson.fromJson(Util.parseStringToJsonArray(resultado.toString()), sedeListaType));
                this.sedeViewModel.insert(listaSede);
                }
                // Uses cargardata because nothing is written to a file for this table.
                cargardata(Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "tipo_vehiculo":
                // Each file-backed table pairs its name with a cache file name from StringConfig;
                // the raw response text is written unchanged.
                cargarDataFile(StringConfig.dataTipoVehiculosP,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "parqueo_espacio":
                cargarDataFile(StringConfig.dataEspacioParqueo,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "tipo_acompanamiento":
                cargarDataFile(StringConfig.dataTipoAcompanamiento,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "TipoTipificacionEspecifica":
                cargarDataFile(StringConfig.dataTipificacionEspecifica,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "TipoTipificacionGeneral":
                cargarDataFile(StringConfig.dataTipificacionGeneral,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "Destinatarios":
                cargarDataFile(StringConfig.dataDestinatarios,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;
            case "DestinatariosSP":
                cargarDataFile(StringConfig.dataDestinatarioSP,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "propietario":
                cargarDataFile(StringConfig.dataPropietario,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "TiposCorrespondencia":
                cargarDataFile(StringConfig.dataTipoCorrespondencia,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;
            case "remitentesCorrespondencia":
                cargarDataFile(StringConfig.dataRemitenteCorrespondecia,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;
            case "tipo_vehiculo_visitamntes":
                cargarDataFile(StringConfig.dataTipoVisitantesP,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;
            case "estado_parqueadero":
                cargarDataFile(StringConfig.dataEstadosParqueadero,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;
            case "acceso_vehiculo":
                cargarDataFile(StringConfig.dataAccesosParqueadero,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "preguntas":
                cargarDataFile(StringConfig.dataPreguntasRiesgos,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;



            case "estado_visitantes":
                cargarDataFile(StringConfig.dataEstadoVisitantes,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "tipo_elementos":
                cargarDataFile(StringConfig.dataTipoElementos,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "accesos":
                cargarDataFile(StringConfig.dataAccesos,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "proyecto":
                cargarDataFile(StringConfig.dataProyectos,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;



            case "tipopersona":
                cargarDataFile(StringConfig.dataTipoPersona,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "notificaciones":
                cargarDataFile(StringConfig.dataNotificaciones,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "punto_ronda":
                if (descargado) {
                // Same replace-on-success pattern as sede, applied to round points.
                this.puntosViewModel.deleteAllPuntosRonda();
                List<PuntosRonda2> listaPuntos = new ArrayList<>();
                Type puntosRonda2ListType = new TypeToken<List<PuntosRonda2>>() {}.getType();
                listaPuntos.addAll(gson.fromJson(Util.parseStringToJsonArray(resultado.toString()), puntosRonda2ListType));
                Log.v("SUBIDA RONDAS", "" + listaPuntos.size());
                this.puntosViewModel.insertPuntoRonda(listaPuntos);
                }
                cargardata(Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;

            case "departamento":
                cargarDataFile(StringConfig.dataDepartamentos,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;


            case "parametrosgenerales":
                cargarDataFile(StringConfig.dataParametrosGenerales,resultado.toString(), Tabla, descargado, _fecha.getFechaActual().toString(), pos);
                break;




            default:
                break;
        }
    }

    /**
     * Dismisses the loader only when every table has event 2 or 3. With events 2, 3 and 1, flag
     * ends false and the dialog stays.
     */
    private void validarDescarga() {
        boolean flag = true;
        for (int i = 0; i < listTablas.size(); i++) {
            if (listTablas.get(i).getEvento() == 2 || listTablas.get(i).getEvento() == 3) {

            } else {
                flag = false;
            }
        }
        if (flag) {
            dialog.dismiss();
        }
    }

    /**
     * Overwrites the cache file named dataDirectory with the raw response when the server reported
     * success, and keeps the file when it did not. The table is marked with state 2 only when the
     * server reported success and the write completed; otherwise it gets 3.
     */
    private void cargarDataFile(String dataDirectory, String resultado, String Tabla, boolean descargado, String fecha, String pos) {
        boolean flag = false;
        Log.v("DIR", dataDirectory);
        Log.v("RESFILE" + Tabla, resultado);

        if (descargado) {
        try {
            // FileWriter without append truncates, so each successful download replaces the file's
            // previous contents completely.
            FileWriter file = new FileWriter(context.getCacheDir() + "/" + dataDirectory);
            file.write(resultado);
            file.flush();
            file.close();
            flag = true;
            Log.v("RESFILE" + Tabla, "Successfully Copied JSON Object to File... " + dataDirectory);


        } catch (IOException e) {
            e.printStackTrace();
            Log.v("RESFILE" + Tabla, "Error JSON " + e.toString());
        }
        }

        // A failed write after a successful download still gives event 3. The register is updated
        // here on success and again inside configurarEstados.
        if (descargado) {
            if (flag) {
                dataPrincipal.ActualizarRegistro(Tabla, fecha, "1");
                configurarEstados(Tabla, fecha, descargado, 2, pos);
            } else {
                configurarEstados(Tabla, fecha, descargado, 3, pos);
            }
        } else {
            configurarEstados(Tabla, fecha, descargado, 3, pos);
        }
    }

    /**
     * Follows the same success/failure rules as cargarDataFile, without a file step, for tables
     * saved through view models.
     */
    private void cargardata(String Tabla, boolean descargado, String fecha, String pos) {
        if (descargado) {
            dataPrincipal.ActualizarRegistro(Tabla, fecha, "1");
            configurarEstados(Tabla, fecha, descargado, 2, pos);
        } else {
            configurarEstados(Tabla, fecha, descargado, 3, pos);
        }
    }


    /**
     * Entry point for a single row, where tag is the row position. pos is sent as the tag text, so
     * the result goes to configurarEstadosIndividual. It relies on the static presenter, list and
     * snackbar set in onCreate.
     */
    public static void ActualizarUnitario(int tag, Activity cn, Context context) {

        if (ActivityBasesDatos.isOnline(context)) {
            listTablas.get(tag).setEstado(false);
            listTablas.get(tag).setEvento(1);


            View mView = cn.getLayoutInflater().inflate(R.layout.alertacarga, null);
            mLoader = (BoxLoaderView) mView.findViewById(R.id.blv);
            mLoader.setSpeed(20);
            alert = new AlertDialog.Builder(cn);
            alert.setView(mView);
            alert.setCancelable(false);
            dialog = alert.create();
            // The dialog is built from the activity passed in, because this static method has no
            // instance of its own.
            dialog.show();
            DescargaPresenter.DescargarTabla(listTablas.get(tag).getTabla().toString(), imei, String.valueOf(tag));
        } else {
            snackBarCustomize.showErrorMessage("", StringConfig.errorConexion);
        }

    }


    /**
     * tag is the pos value that came back with the response.
     */
    private void configurarEstados(String Table, String fecha, boolean descargado, int evento, String tag) {

        // tag "null" means a full sequential download; otherwise it is the index of a single table

        if (!tag.equals("null")) {
            configurarEstadosIndividual(Table, fecha, descargado, evento, Integer.parseInt(tag));
        } else {

            BDSafetytrack dataPrincipal = new BDSafetytrack(context);


            // The finished head gets estado true and its event, then is moved to the end. For
            // example, [A,B,C] becomes [B,C,A] after A finishes.
            listTablas.get(0).setEstado(true);
            listTablas.get(0).setEvento(evento);
            DescargaDatosModel of = listTablas.get(0);
            listTablas.remove(0);
            listTablas.add(of);
            // Adapter notifications are posted through runOnUiThread so they happen on the main
            // thread whatever thread delivered the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdapterBasesDatos.notifyDataSetChanged();
                }
            });
            // Records the date with "1" for success and "0" for failure.
            dataPrincipal.ActualizarRegistro(Table, fecha, descargado == true ? "1" : "0");

            // A head with estado false has not been handled in this pass. Once every table has
            // rotated through, A is back at the head with estado true, so the chain ends and
            // validarDescarga runs.
            if (listTablas.get(0).isEstado() == false) {
                listTablas.get(0).setEvento(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdapterBasesDatos.notifyDataSetChanged();
                    }
                });
                // Each request is issued only from the previous result, so tables download one at
                // a time.
                DescargaPresenter.DescargarTabla(listTablas.get(0).getTabla().toString(), imei, "null");
            } else {
                //Validar Descarga
                validarDescarga();
            }

        }


    }

    /**
     * Updates the row in place without reordering the list. It dismisses the loader whether the
     * download succeeded or not.
     */
    private void configurarEstadosIndividual(String Table, String fecha, boolean descargado, int evento, int tag) {

        BDSafetytrack dataPrincipal = new BDSafetytrack(context);
        listTablas.get(tag).setEstado(true);
        listTablas.get(tag).setEvento(evento);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdapterBasesDatos.notifyDataSetChanged();
            }
        });


        dataPrincipal.ActualizarRegistro(Table, fecha, descargado == true ? "1" : "0");

        dialog.dismiss();

    }


}
