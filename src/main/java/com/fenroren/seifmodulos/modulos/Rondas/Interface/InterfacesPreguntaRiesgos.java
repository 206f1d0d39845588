/*
 * Contracts for the risk-question screen's Model, Presenter and View. The Model sends a
 * checkpoint's answers and starts photo uploads, and the Presenter relays results to the View. In
 * VerRespuesta, PreguntaRiesgosModel passes the offline record id on failure and "0" on success.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Interface;

import android.net.Uri;

import java.util.List;

import org.json.JSONArray;

public interface InterfacesPreguntaRiesgos {
    interface Model {
        public void registrarRiesgo(String idPunto, JSONArray Novedad, String Latitud, String Longitud, String imei,String Fecha);
        public void postDataFotos(List<Uri> files, String idSubproyecto, String numValidacion, String consecutivo);

    }
    interface Presenter{
        void responsePostDataFotosView(String mensaje);
        void registrarRiesgo(String idPunto, JSONArray Novedad, String Latitud, String Longitud, String imei,String Fecha);
        void postDataFotos(List<Uri> files, String idSubproyecto, String numValidacion, String consecutivo);
        void VerRespuesta(boolean error, String mensaje,String idVisita);

    }

    interface View {
        void responsePostDataFoto(String mensaje);
        void VerRespuesta(boolean error, String mensaje,String idVisita);
    }
}
