package com.fenroren.seifmodulos.modulos.visitantes.Interface;

import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.Response;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;

import java.util.List;

import org.json.JSONArray;

/**
 * Contracts for the visitor module: the view calls the presenter, the presenter calls the model,
 * and the model reports back through the presenter's response methods.
 */
public interface VisitantesInterfaces {

    /**
     * Each request method here has a matching response method that the model invokes when its work
     * finishes.
     */
    interface InterfacesVisitantesPresenter {

        /*Region de interface para Listar los visitantes*/
        void getDataVisitantes(String imei , String accion, String App);
        /**
         * Called by the model with the list result; the model passes its own ResponseLocal
         * instance.
         */
        void responseGetDataVisitantes(ResponseLocal responseLocal);

        /*Region de interface para obtener un visitante por cedula*/
        void getDataCedulaVisitante(String imei , String accion, String App,String cedula);
        /**
         * Counterpart of getDataCedulaVisitante; the shown model never calls it.
         */
        void responseGetDataCedulaVisitante(ResponseLocal responseLocal);


        /*Region de interface para Subir imagenes al servidor*/
        void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita);
        /**
         * Receives the text returned by the upload helper, passed through unchanged.
         */
        void responsePostDataFotos(String resultado);

        /*Region de interface para guardar los datos del visitante*/
        void postDataRegistro(String Acceso,
                        String Cedula,
                        String NombrePer,
                        String TipoPer,
                        String sivehiculo,
                        String idVehiculo,
                        String TipoVehisvt,
                        String Placavisvt,
                        String Marcavisvt,
                        String Observacionesvisvt,
                        JSONArray listaFotos,
                        String autorizadoPor,
                        String destino,
                        JSONArray listaElementos,
                              String imei,String accion, String apk,String fecha);

        /**
         * err is true for a server "error" status or a failed request; mensaje is then the server
         * message or the connection error text.
         */
        void responsePostDataRegistro(boolean err, String mensaje);

        /*Region de interface para  validar numero de identificacion*/
        void getDataValidarCedula(String imei,String getVisitacedula,String db,String num_identificacion);
        /**
         * isPersona and isEntradaVisitante are read from the response data object on success,
         * error status and failed request alike.
         */
        void responseGetDataValidarCedula(boolean err,String mensaje, boolean isPersona,boolean isEntradaVisitante);

        /*Region de interface para  guardar salida visitante*/
        void postDataSalida(String IdEntrada,
                            String Obs,
                            String idAcceso,
                            JSONArray jsonArrayVehiculos,
                            JSONArray jsonArrayElementos,String imei,String accion, String apk,String fecha);
        /**
         * Same err and mensaje rule as responsePostDataRegistro.
         */
        void responsePostDataSalida(boolean err, String mensaje);

    }

    /**
     * Implemented by VisitantesModel, which uses these calls to build requests against the
     * configured subdomain.
     */
    interface InterfacesVisitantesModel {

        /*Obtener listado de visitantes*/
        void getDataVisitantes(String imei , String accion, String App);

        /*Obtener un visitante por cedula*/
        void getDataCedulaVisitante(String imei , String accion, String App,String cedula);

        /*Region de interface para Subir imagenes al servidor*/
        void postDataFotos(List<Uri> fileUri, String idUser, String idVisita, String nombreVisita);


        /*Region de interface para guardar los datos del visitante*/
        void postDataRegistro(String Acceso,
                           String Cedula,
                           String NombrePer,
                           String TipoPer,
                           String sivehiculo,
                           String idVehiculo,
                           String TipoVehisvt,
                           String Placavisvt,
                           String Marcavisvt,
                           String Observacionesvisvt,
                           JSONArray listaFotos,
                           String autorizadoPor,
                           String destino,
                           JSONArray listaElementos,
                              String imei,String accion, String apk,String fecha);

        /*Region de interface para  validar numero de identificacion*/
        void getDataValidarCedula(String imei,String getVisitacedula,String db,String num_identificacion);

        /*Region de interface para  guardar salida visitante*/
        void postDataSalida(String IdEntrada,
                            String Obs,
                            String idAcceso,
                            JSONArray jsonArrayVehiculos,
                            JSONArray jsonArrayElementos,String imei,String accion, String apk,String fecha);

    }

    /**
     * Callbacks for the registration screen: cedula check, photo upload and saving.
     */
    interface InterfacesVisitantesViewRegistro {
        /*Region de interface para  validar numero de identificacion*/
        void responseGetDataValidarCedula(boolean err,String mensaje,boolean isPersona,boolean isEntradaVisitante);

        /*Region de interface para Subir imagenes al servidor*/
        void responsePostDataFotos(String resultado);

        /*Region de interface para guardar los datos del visitante*/
        void responsePostDataRegistro(boolean err, String mensaje);
    }

    /**
     * Callbacks for the exit screen: list, lookup by cedula, list refresh and saving the exit.
     */
    interface InterfacesVisitantesViewSalida{
        /*Region de interface para Listar los visitantes*/
        void responseGetDataVisitantes(ResponseLocal responseLocal);
        /*Region de interface para validar el numero cedula del visitante*/
        void responseGetDataVisitanteCedula(ResponseLocal responseLocal);
        /*Recyclerview*/
        void actualizarListado(Response response);
        /*Region de interface para guardar salida*/
        void responsePostDataSalida(boolean isErr, String response);
    }
    //interface para eliminar un elemento del listado
    interface RemoveClickListenerItem{
        /**
         * position is the index of the element to remove from the list shown.
         */
        public void removeClickItemElemento(int position);
    }
    /**
     * Marker interface with no methods.
     */
    interface ListenerHolder{

    }
}
