/*
 * Downloads the tables listed as not yet downloaded, one at a time, and shows each table's status
 * in a RecyclerView behind a loading dialog that cannot be cancelled. listTablas works as a
 * rotating queue whose head is the table in progress. onCreate starts the head, and each result
 * that reaches RefrescarVista is stored, either as a cache file or through the sede and puntos
 * view models, and recorded in BDSafetytrack. configurarEstados then moves that table to the tail
 * and requests the next pending head. When the head is a table already marked done, the chain
 * stops and validarDescarga decides whether to close the dialog.
 */
package com.fenroren.seifmodulos.deprecated.DescargaData.View;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.App.Data.Model.PuntosViewModel;
import com.fenroren.seifmodulos.App.Data.Model.SedeViewModel;
import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;
import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;
import com.fenroren.seifmodulos.App.UI.BoxLoaderView;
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

public class DescargaDatosFragment extends Fragment implements DescargaDatos.View{


    /**
     * Built over the listTablas instance itself, so every change to that list must be followed by
     * a notify call before the rows redraw.
     */
    public rvAdapterTablasDescarga AdparterTablas;

    /**
     * Index 0 is the table currently being downloaded. Processed tables are moved to the end with
     * estado set to true.
     */
    private List<DescargaDatosModel> listTablas = new ArrayList<>();
    RecyclerView rvDescargaDatos;

    Context context;
    Activity activity;

    DescargaDatos.Presenter DescargaPresenter;
    /**
     * Local register of tables and their download dates. ObtenerTablasSinDescargar reads from it,
     * and ActualizarRegistro writes the outcome of each table.
     */
    BDSafetytrack dataPrincipal;
    private SedeViewModel sedeViewModel;
    /**
     * Holds Settings.Secure.ANDROID_ID, which is sent with every table request.
     */
    public String imei;
    private PuntosViewModel puntosViewModel;

    //popUp Descarga
    AlertDialog dialog;
    LayoutInflater inflater;
    View alertLayout;
    BoxLoaderView mLoader;


    public DescargaDatosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        DescargaPresenter = new DescargaDatosPresenter(this,context);

        sedeViewModel = new ViewModelProvider(this).get(SedeViewModel.class);
        puntosViewModel = new ViewModelProvider(this).get(PuntosViewModel.class);



        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        dataPrincipal = new BDSafetytrack(context);
        // The list must contain at least one entry, because get(0) is read below without a size
        // check.
        listTablas =   dataPrincipal.ObtenerTablasSinDescargar();
        AdparterTablas = new rvAdapterTablasDescarga(listTablas);
        AdparterTablas.notifyDataSetChanged();

        Log.v("VIEW","DATA CARGADA");

        // A chain only starts when the head is not marked done. Otherwise no dialog is shown and
        // no request is made.
        if(!listTablas.get(0).isEstado()) {

            // The dialog is created before the first request, so validarDescarga has a dialog to
            // dismiss when the chain ends.
            inflater = LayoutInflater.from(getContext());
            alertLayout = inflater.inflate(R.layout.alertacarga, null, true);
            TextView tittle = alertLayout.findViewById(R.id.textViewLoad);
            tittle.setText("Descargando Data");
            mLoader = alertLayout.findViewById(R.id.blv);
            mLoader.setSpeed(20);
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setView(alertLayout);
            alert.setCancelable(false);
            dialog = alert.create();
            dialog.show();


            // Evento 1 makes the adapter show the head with the downloading icon.
            listTablas.get(0).setEvento(1);
            AdparterTablas.notifyDataSetChanged();
            DescargaPresenter.DescargarTabla(listTablas.get(0).getTabla().toString(), imei,"null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_datos_descarga, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {



        rvDescargaDatos = (RecyclerView) view.findViewById(R.id.idRecyclerViewDatosDescarga);

        rvDescargaDatos.setHasFixedSize(true);
        rvDescargaDatos.setLayoutManager(new LinearLayoutManager(context));
        // Reuses the adapter built in onCreate, so rows already reflect any state changes made
        // before the view existed.
        rvDescargaDatos.setAdapter(AdparterTablas);
        Log.v("VIEW","FRONC ARGADO");

    }

    @Override
    public void RefrescarVista(String Tabla, boolean descargado, final Object resultado,String pocision) {

        Log.v("DESCARGA","LLAMA VIEW");

        GetFecha fecha = new GetFecha();

        Gson gson = new Gson();

        // configurarEstados later sets estado to true in every case, so a failed table is not
        // requested again in this run.
        listTablas.get(0).setEstado(descargado);

        // A table name that matches no case changes nothing: the head is not rotated, no next
        // request is made and the dialog stays open.
        switch (Tabla) {

            case "departamento":
                // Tables in this group are stored as raw text in a cache file whose name comes
                // from StringConfig.
                cargarDataFile(StringConfig.dataDepartamentos, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "estado_visitantes":
                cargarDataFile(StringConfig.dataEstadoVisitantes, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "tipo_vehiculo":
                cargarDataFile(StringConfig.dataTipoVehiculosP, resultado.toString(), Tabla, descargado, fecha.getFechaActual());

                break;
            case "tipo_vehiculo_visitamntes":
                cargarDataFile(StringConfig.dataTipoVisitantesP, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "propietario":
                cargarDataFile(StringConfig.dataPropietario, resultado.toString(), Tabla, descargado,fecha.getFechaActual());
                break;
            case "acceso_vehiculo":
                cargarDataFile(StringConfig.dataAccesosParqueadero, resultado.toString(), Tabla, descargado,fecha.getFechaActual());
                break;
            case "parqueo_espacio":
                cargarDataFile(StringConfig.dataEspacioParqueo, resultado.toString(), Tabla, descargado,fecha.getFechaActual());
                break;
            case "estado_parqueadero":
                cargarDataFile(StringConfig.dataEstadosParqueadero, resultado.toString(), Tabla, descargado,fecha.getFechaActual());
                break;
            //TIPIFICACIONES
            case "tipo_elementos":
                cargarDataFile(StringConfig.dataTipoElementos, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "TipoTipificacionGeneral":
                cargarDataFile(StringConfig.dataTipificacionGeneral, resultado.toString(), Tabla, descargado, fecha.getFechaActual());

                break;
            case "TipoTipificacionEspecifica":
                cargarDataFile(StringConfig.dataTipificacionEspecifica, resultado.toString(), Tabla, descargado, fecha.getFechaActual());

                break;
            case "TiposCorrespondencia":
                cargarDataFile(StringConfig.dataTipoCorrespondencia, resultado.toString(), Tabla, descargado, fecha.getFechaActual());

                break;
            case "remitentesCorrespondencia":
                cargarDataFile(StringConfig.dataRemitenteCorrespondecia, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "DestinatariosSP":
                cargarDataFile(StringConfig.dataDestinatarioSP, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "notificaciones":
                cargarDataFile(StringConfig.dataNotificaciones, resultado.toString(), Tabla, descargado,fecha.getFechaActual());
                break;
            case "parametrosgenerales":
                cargarDataFile(StringConfig.dataParametrosGenerales, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "preguntas":
                cargarDataFile(StringConfig.dataPreguntasRiesgos, resultado.toString(), Tabla, descargado, fecha.getFechaActual());

                break;

            case "Destinatarios":
                cargarDataFile(StringConfig.dataDestinatarios, resultado.toString(), Tabla, descargado,fecha.getFechaActual());

                break;
            case "tipo_acompanamiento":
                cargarDataFile(StringConfig.dataTipoAcompanamiento, resultado.toString(), Tabla, descargado, fecha.getFechaActual());

                break;
            case "tipopersona":
                cargarDataFile(StringConfig.dataTipoPersona, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;
            case "accesos":
                cargarDataFile(StringConfig.dataAccesos, resultado.toString(), Tabla, descargado, fecha.getFechaActual());
                break;

           case "sede":

               // Replaces the whole local sede table: existing rows are deleted, then the JSON
               // array is parsed and inserted. After a failed download the local rows are left
               // untouched.
               if (descargado) {
               sedeViewModel.deleteAll(); // Clean all data
               List<SedeDBPojo> listSede = new ArrayList<>();
               Type sedeType = new TypeToken<List<SedeDBPojo>>() {
               }.getType();
               // The anonymous TypeToken subclass keeps the List element type, so Gson builds
               // SedeDBPojo objects instead of generic maps.
               listSede.addAll( gson.fromJson( Util.parseStringToJsonArray (resultado.toString()) , sedeType));
               sedeViewModel.insert(listSede);
               }
               cargardata(Tabla, descargado, fecha.getFechaActual());
                break;
                case "proyecto":
                    cargarDataFile(StringConfig.dataProyectos, resultado.toString(), Tabla, descargado,fecha.getFechaActual());
                    break;
            case "punto_ronda":
                //Limpiar tabla
                if (descargado) {
                // Uses the same delete-then-insert replacement as sede, applied to round points.
                puntosViewModel.deleteAllPuntosRonda();

                List<PuntosRonda2> listpuntos = new ArrayList<>();
                //Obtener la lista de info.
                Type puntosType = new TypeToken<List<PuntosRonda2>>() {
                }.getType();
                JsonArray JSONARRAY = Util.parseStringToJsonArray(resultado.toString());
                listpuntos.addAll( gson.fromJson( JSONARRAY, puntosType));
                //Insertar en la base de datos.
                puntosViewModel.insertPuntoRonda(listpuntos);
                }
                cargardata(Tabla, descargado, fecha.getFechaActual());

                break;


        }

    }


    /**
     * Writes the payload to the cache directory only when the download succeeded. The table is
     * reported as done (flag "1", evento 2) only if both the download and the write succeeded.
     * Example: descargado is true but the write throws, so descarga becomes false and the table
     * gets evento 3, the error icon.
     */
    private void cargarDataFile(String FileName, String resultado, String Tabla, boolean descargado, String fecha) {



        boolean descarga = true;

        FileWriter fileWriter;


        Log.v("DIR",FileName);
        Log.v("RESFILE" + Tabla, resultado);

        if (descargado) {
        try{
           // The file is overwritten by each successful download; a failed one keeps the last.
           fileWriter = new FileWriter(context.getCacheDir() + "/" + FileName);
           fileWriter.write(resultado);
           fileWriter.flush();
           fileWriter.close();
            Log.v("RESFILE" + Tabla, "Successfully Copied JSON Object to File... " + FileName);
        }catch (IOException e){
            descarga=false;
            e.printStackTrace();
            Log.v("RESFILE" + Tabla, "Error JSON " + e.toString());
        }
        }

        if( descargado ){

            if(descarga) {
                dataPrincipal.ActualizarRegistro(Tabla, fecha, "1");
                configurarEstados(Tabla, fecha, descargado,2);
            }else{
                configurarEstados(Tabla, fecha, descargado,3);
            }
        }else{
            configurarEstados(Tabla, fecha, descargado,3);
        }

    }



    /**
     * Closes the dialog once no table is still pending. A table counts as settled if its estado is
     * true or its evento is 2 or 3. Example: a list holding one table with estado false and evento
     * 0 keeps the dialog open.
     */
    private void validarDescarga() {

        boolean descargado = true;

        //Validar que todas esten descargadas
        for( int i=0; i < listTablas.size();i++){
            if (!listTablas.get(i).isEstado()){
                if (listTablas.get(i).getEvento() != 2 && listTablas.get(i).getEvento() != 3){//2=descargado//3=error
                    descargado = false;
                }
            }
        }

        if(descargado){
            dialog.dismiss();
            onDestroy();
        }
    }

    /**
     * Handles the result for tables already persisted through view models: success records flag
     * "1" with evento 2, and failure records evento 3.
     */
    private void cargardata(String Tabla, boolean descargado, String fecha) {
        if (descargado) {
            dataPrincipal.ActualizarRegistro(Tabla, fecha, "1");
            configurarEstados(Tabla, fecha, descargado,2);
        }else{
            configurarEstados(Tabla, fecha, descargado,3);
        }
    }

    /**
     * Finishes the head and advances the queue. Example with [A,B,C] all pending: after A the list
     * becomes [B,C,A], B gets evento 1 and is requested. After C the list is [A,B,C] with A done,
     * so the else branch calls validarDescarga.
     */
    private void configurarEstados(String Table, String fecha, boolean descargado, int evento) {

        // Estado is set to true even for evento 3, and this is what keeps the loop from requesting
        // the same table again.
        listTablas.get(0).setEstado(true);
        listTablas.get(0).setEvento(evento);
        DescargaDatosModel item = listTablas.get(0);
        listTablas.remove(0);
        listTablas.add(item);

        // The menu was left: this table's result is kept and the rest stay pending for a later menu open.
        final FragmentActivity actividad = getActivity();
        if (actividad == null) {
            dataPrincipal.ActualizarRegistro(Table, fecha, descargado ? "1" : "0");
            return;
        }
        // The adapter notification is posted through runOnUiThread, so it runs on the main thread
        // whichever thread delivered the result.
        actividad.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdparterTablas.notifyDataSetChanged();
            }
        });
        String descargado2 = "0";
        if (descargado)
            descargado2 = "1";

        dataPrincipal.ActualizarRegistro(Table, fecha, descargado2);



        // A head that is already marked done ends the chain, even if later entries are still
        // pending.
        if(!listTablas.get(0).isEstado()) {

            listTablas.get(0).setEvento(1);
            actividad.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdparterTablas.notifyDataSetChanged();
                }
            });

            DescargaPresenter.DescargarTabla(listTablas.get(0).getTabla().toString(), imei,"null");
        }else{
            validarDescarga();
        }
    }


}
