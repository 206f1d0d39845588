/*
 * Backs a profile form: it reads the user and general parameters from local DAOs, checks the
 * form's user name, email, passwords and photo, and posts the JSON body to the server. Before the
 * request goes out, the body is stored as an offline record of type OFF_Perfil. That record is
 * deleted only when the server replies with status "success". The loader LiveData is true while a
 * request is in flight, and results reach the caller through NotificacionRepository.
 */
package com.fenroren.seifmodulos.modulos.correspondencia

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity.Companion.dataLogin
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call

class CorrespondenciaRepository(
    val daoLogin: DaoLogin,
    val daoParametrosGenerales: DaoParametrosGenerales,
    val daoVisitasOffline: DaoVisitasOffline
) {
    val loader = MutableLiveData(false)

    /**
     * Filled in from inside a coroutine, so it stays 0 until that launch has run.
     */
    var idOffline: Long = 0
    val _errorHelperObservaciones = MutableLiveData(false)
    /**
     * Assigned on each conRegistro call, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offline: Offline

    fun obtenerUsuario(): LiveData<EntidadLogin> = daoLogin.obtenerUsuario()

    fun obtenerparametro(parametro: String) = daoParametrosGenerales.getParametroGeneral(parametro)

    //SUBIR FORMULARIO DE REGISTRO
    fun conRegistro(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope: CoroutineScope,
        context: Context,
        sSubdominio: String
    ) {
        loader.value = true

        val peticion: Call<ResponseJson> = ApiAdapter().peticion.postPerfil(jsonBody, sSubdominio)
        // Reads the activity's companion dataLogin, which must be set before this call.
        offline = Offline(
            dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_Perfil
        )

        // The offline save runs in this coroutine while the request below is dispatched.
        viewModelScope.launch {
            idOffline = offline.onGuardarOffline(jsonBody.toString())
        }
        SafeApiRequest.obtenerRespuesta(
            peticion,
            peticion.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponse(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    viewModelScope.launch {
                        // Only a "success" status removes the stored copy; other statuses and
                        // onError leave it saved.
                        if (responseJson.sStatus == "success") offline.onEliminarOffline()
                    }
                    loader.value = false
                    app.onResponse(responseJson)
                }
            },
            context
        )

    }

    fun validarCampos(
        listener: NotificacionRepository,
        usuario: String,
        email: String,
        psswd: String,
        psswd_ver: String,
        foto: Foto,
    ) :Boolean {
        val mError = mutableListOf<String>()
        // isAction records whether anything changed: a chosen photo, a changed user name or email,
        // or both password fields filled in.
        var isAction = foto.fArchivo != null
        var isError = false
        //COMPARAR DATOS DEL USARIO
        if (usuario != dataLogin.nombreUsuario) isAction = true
        if (email != dataLogin.email) isAction = true
        //COMPARAR ERRORS
        if (usuario.isEmpty()) {
            mError.add("Debe escribir un nombre de usuario.")
            isError = true
        }
        if (email.isEmpty()) {
            mError.add("Debe escribir un email.")
            isError = true
        }
        if (psswd.isEmpty() && psswd_ver.isNotEmpty()) {
            mError.add("Debe escribir un contraseña.")
            isError = true
        }
        if (psswd_ver.isEmpty() && psswd.isNotEmpty()) {
            mError.add("Debe escribir un contraseña de confirmación.")
            isError = true
        }
        // If psswd is "abc" and psswd_ver is empty, both the missing-confirmation message and this
        // mismatch message are added.
        if (psswd_ver != psswd) {
            mError.add("Las Contraseñas no coinciden.")
            isError = true
        }
        if (psswd_ver.isNotEmpty() && psswd.isNotEmpty())isAction = true

        // A form whose name and email are unchanged, with no photo and both passwords empty, fails
        // with only this message.
        if (!isAction) mError.add("No se han realizado cambios.").also { isError = true }


        if (isError)listener.onCrearNotificacionCamposOblogatorios(mError)
        // Returns true when there are errors, and the listener is notified only in that case.
        return isError
    }

    interface NotificacionRepository {
        fun onClickAgregarFoto()

        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)

        fun onResponse(responseJson: ResponseJson)
    }

}
