/*
 * Contracts for the round report screen, with the same Model, Presenter and View split and the
 * same photo and result calls as InterfacesPreguntaRiesgos. Here registrarRiesgo carries a full
 * risk report instead of a list of answers. In VerRespuesta, the third argument is the offline
 * record id when sending failed and "0" when the server accepted the report.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Interface;

import android.net.Uri;

import java.util.List;

import org.json.JSONArray;

public interface Rondas {
    interface Model {
        /**
         * Each argument becomes one key of the JSON body in RondasModel; galeria is nested as an
         * array.
         */
        public void registrarRiesgo(String gestion,int idSede, String Zona, String idZona, String Escenario, String Riesgo, String Observaciones,JSONArray galeria, String Latitud, String Longitud, String imei,String app, String Fecha,String idTipificacionEspecifica,String idSubProyecto);
        public void postDataFotos(List<Uri> files, String idSubproyecto, String numValidacion, String consecutivo);

    }
    interface Presenter{
        void responsePostDataFotosView(String mensaje);
        void registrarRiesgo(String gestion,int idSede, String Zona,String idZona, String Escenario, String Riesgo, String Observaciones,JSONArray galeria, String Latitud, String Longitud, String imei,String app, String Fecha,String idTipificacionEspecifica, String idSubProyecto);
        void postDataFotos(List<Uri> files, String idSubproyecto, String numValidacion, String consecutivo);
        void VerRespuesta(boolean error, String mensaje,String idVisita);

    }

    interface View {
        void responsePostDataFoto(String mensaje);
        void VerRespuesta(boolean error, String mensaje,String idVisita);
    }
}
