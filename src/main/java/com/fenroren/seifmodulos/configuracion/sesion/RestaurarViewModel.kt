/*
 * Collects the username and password typed on the restore screen, builds the JSON body, and starts
 * the restore call only when a network check passes. The loader it exposes is the repository's
 * companion flag. Setting it true here and the repository clearing it on reply therefore drive the
 * same observer. Without a connection it clears the loader itself and reports a fixed error
 * message through the listener.
 */
package com.fenroren.seifmodulos.configuracion.sesion

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.utilidades.ConexionInternet
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad

import org.json.JSONException
import org.json.JSONObject

class RestaurarViewModel (application: Application, val repo: RestaurarRepository) : AndroidViewModel(application){
    val context = application
    val conexionInternet = ConexionInternet(application)
    val usuario = MutableLiveData<String?>("")
    /**
     * A getter rather than a copy, so it always returns the single companion instance shared with
     * RestaurarRepository.
     */
    val loader: MutableLiveData<Boolean>
        get() = RestaurarRepository.loader
    val psswd = MutableLiveData<String?>("")
    var fecha = GetFecha()
    var iduser = 0
    val dataUsers = repo.obtenerUsuario()

    private val pref: Preferences = Preferences(application)
    /**
     * Read once when the view model is built; the cast throws if the stored value is not a String.
     */
    val sSubdominio: String = pref.obtenerValor("Subdominio", "Configuracion", "String") as String
    fun onRestaurarSesion(listener: RestaurarRepository.Listener, sImei: String) {
        // Raised before the connection check so progress shows while that check runs.
        loader.value = true
        val jsonObject = JSONObject()
        try {
            val utilidad = Utilidad()
            jsonObject.put("username", usuario.value)
            jsonObject.put("app", "RestaurarActivity")
            // Only the MD5 hash of the typed password goes into the body, never the text itself.
            jsonObject.put("psswd", psswd.value?.let { utilidad.md5(it) })
            // Re-parsed from org.json text into a Gson JsonObject because the repository call
            // takes the Gson type.
            val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            conexionInternet.onValidarConexion(object : ConexionInternet.ConexionCallBack<Boolean> {
                override fun onResponse(response: Boolean) {
                    if (response){
                        repo.onRestaurarSesion(gsonObject,fecha.getFechaActual(),listener,context, sImei, sSubdominio)
                    }else{
                        // The repository never runs on this path, so the loader must be cleared
                        // here or it would stay on.
                        loader.value = false
                        listener.onResponseSesion("Error de conexión a la red", true)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
