/*
 * Restores a session by posting credentials to the server, and exposes the stored login row as
 * LiveData. onRestaurarSesion builds the call through ApiAdapter and hands it to SafeApiRequest
 * with the request URL and the given date. On success or error it clears the shared loader flag,
 * then passes the server's status message and an error flag to the Listener. The flags live in the
 * companion object, so every instance and the view model observe the same values.
 */
package com.fenroren.seifmodulos.configuracion.sesion

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.entidades.EntidadLogin

import retrofit2.Call

class RestaurarRepository (private val daoLogin: DaoLogin){

    fun obtenerUsuario():LiveData<EntidadLogin>{
        return daoLogin.obtenerUsuario()
    }
    companion object{
        val loader = MutableLiveData<Boolean>(false)
        val _errorHelperPsswd = MutableLiveData<Boolean>(false)
    }

    interface Listener{
        fun onResponseSesion(mensaje: String, error: Boolean)
    }

    fun onRestaurarSesion(jsonBody: JsonObject, fecha: String, listener: Listener, context: Context, imei: String, sSubdominio: String){
        val peticion : Call<ResponseJson> = ApiAdapter().getPeticion().postRestaurarSesion(jsonBody,imei, sSubdominio)
        SafeApiRequest.obtenerRespuesta(peticion, peticion.request().url().toString(), fecha, object: ApiCallback<ResponseJson>{
            override fun onSuccess(responseJson: ResponseJson) {
                // Clearing the loader before notifying the listener means a UI reacting to the
                // message already sees the progress state off.
                loader.value = false
                listener.onResponseSesion(responseJson.statusMessage, false)

            }

            override fun onError(responseJson: ResponseJson) {
                loader.value = false
                listener.onResponseSesion(responseJson.statusMessage, true)
            }
        },context)
    }
}
