/*
 * Sits between a view and a ModelRegistroElemento in a presenter role. It forwards three kinds of
 * request from the view to the model: validating a person, posting entry data and posting photos.
 * The model calls back the matching response methods, which pass each result up to the view
 * unchanged. Each method forwards only when the view reference is not null, in either direction.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Presenter;

import android.content.Context;
import android.net.Uri;

import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfacesRegistroElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Model.ModelRegistroElemento;

import java.util.List;

import org.json.JSONArray;

public class PresenterRegistroElemento implements InterfacesRegistroElementos.InterfacesRegistroElementosPresenter
{
    private InterfacesRegistroElementos.InterfacesRegistroElementosView interfacesRegistroElementosView;
    private InterfacesRegistroElementos.InterfacesRegistroElementosModel interfacesRegistroElementosModel;
    /**
     * Builds its own model and hands it this presenter, so the model's answers come back through
     * the response methods here. The view is stored before the model is created.
     */
    public PresenterRegistroElemento(InterfacesRegistroElementos.InterfacesRegistroElementosView view, Context contextArg)
    {
        this.interfacesRegistroElementosView = view;
        this.interfacesRegistroElementosModel = new ModelRegistroElemento(this, contextArg);
    }


    @Override
    public void getValidarEntradaPersona(String identificacionArg, String imeiArg, String accionArg, String applicationArg)
    {
        // The check is on the view even when calling the model, so a presenter built with a null
        // view silently drops requests.
        if(interfacesRegistroElementosView!=null)
        {
            interfacesRegistroElementosModel.getValidarEntradaPersona(identificacionArg,imeiArg,accionArg,applicationArg);
        }
    }

    @Override
    public void responseGetValidarEntradaPersona(ResponseLocal responseArg)
    {
        if(interfacesRegistroElementosView!=null)
        {
            interfacesRegistroElementosView.responseGetValidarEntradaPersona(responseArg);
        }
    }

    /**
     * All eleven arguments pass to the model unchanged and in the same order, so any change to
     * this parameter order must also be made in the model's method.
     */
    @Override
    public void postDataRegistroEntrada(String idAccesoArg,String idcedulaArg,String nombrePersonaArg,boolean isPersonaArg,JSONArray jsonArrayElementosArg, String imeiArg, String accionArg, String applicationArg,String fechaArg,String nombreFotoArg,String tipoPersonaArg)
    {
        if(interfacesRegistroElementosView!=null)
        {
            interfacesRegistroElementosModel.postDataRegistroEntrada(idAccesoArg,idcedulaArg,nombrePersonaArg,isPersonaArg,jsonArrayElementosArg,imeiArg,accionArg,applicationArg,fechaArg,nombreFotoArg,tipoPersonaArg);
        }
    }

    @Override
    public void responsepostDataRegistroEntrada(boolean isOkArg, String resultJsonArg)
    {
        if(interfacesRegistroElementosView!=null)
        {
            interfacesRegistroElementosView.responsepostDataRegistroEntrada(isOkArg,resultJsonArg);
        }
    }

    @Override
    public void postFotoRegistroEntrada(List<Uri> listaFotosUriArg)
    {
        if(interfacesRegistroElementosView!=null)
        {
            interfacesRegistroElementosModel.postFotoRegistroEntrada(listaFotosUriArg);
        }
    }

    @Override
    public void responseFotoRegistroEntrada(String resultJsonArg)
    {
        if(interfacesRegistroElementosView!=null)
        {
            interfacesRegistroElementosView.responseFotoRegistroEntrada(resultJsonArg);
        }
    }


}
