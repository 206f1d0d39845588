/*
 * Relays visitor-list requests and posted exit data from the view to a ModelRegistroSalida it
 * creates. The model's results come back through the four response methods, which hand them
 * unchanged to the view. No method here checks the view for null, so a null view makes every
 * callback throw NullPointerException.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Presenter;

import android.content.Context;

import com.fenroren.seifmodulos.deprecated.api_backup.response.Response;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfaceSalidaVisitante;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Model.ModelRegistroSalida;

import org.json.JSONArray;

public class PresenterRegistroSalida implements InterfaceSalidaVisitante.InterfacesVisitantesPresenter
{
    private InterfaceSalidaVisitante.InterfacesVisitantesViewSalida view;
    private InterfaceSalidaVisitante.InterfacesVisitantesModel model;
    /**
     * The model receives this presenter, so it is created before any request can run. Its results
     * reach the view through the callbacks below.
     */
    public PresenterRegistroSalida(InterfaceSalidaVisitante.InterfacesVisitantesViewSalida view, Context context)
    {
        this.view = view;
        this.model = new ModelRegistroSalida(this, context);
    }

    @Override
    public void responseGetDataVisitantes(ResponseLocal resultJson)
    {
        view.responseGetDataVisitantes(resultJson);
    }

    @Override
    public void responseGetDataVisitanteCedula(ResponseLocal resultJson)
    {
        view.responseGetDataVisitanteCedula(resultJson);
    }

    @Override
    public void actualizarListado(Response resultJson)
    {
        view.actualizarListado(resultJson);
    }

    @Override
    public void responsePostDataSalida(boolean isOk, String resultJson)
    {
        view.responsePostDataSalida(isOk,resultJson);
    }

    @Override
    public void getDataVisitantes(String imei, String accion, String applicaction, String filtro)
    {
        model.getDataVisitantes(imei,accion,applicaction,filtro);
    }

    /**
     * Nine arguments are forwarded in the same order, with the element list as a JSONArray built
     * by the caller.
     */
    @Override
    public void postDataSalida(String id_entrada, String id_entradaservicio, String id_acceso, JSONArray jsonArrayElementos, String imei, String accion, String applicaction ,String sincronizado, String numesistencia)
    {
        model.postDataSalida(id_entrada, id_entradaservicio, id_acceso, jsonArrayElementos, imei, accion, applicaction ,sincronizado, numesistencia);
    }
}
