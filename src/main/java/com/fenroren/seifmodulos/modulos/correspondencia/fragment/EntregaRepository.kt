/*
 * Handles correspondence delivery: it checks required fields and that at least one item is
 * selected, posts a delivery, and asks the server to validate correspondence for a recipient.
 * Validation sets LiveData error flags and sends messages to a NotificacionRepository listener.
 * Both network methods set loader true on start and false in either callback, then forward the
 * ResponseJson to the listener. conRegistro launches saving the request body offline before
 * sending it, and launches deleting that copy only when the server replies with status "success".
 */
package com.fenroren.seifmodulos.modulos.correspondencia.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.campos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call

class EntregaRepository(private val daoVisitasOffline: DaoVisitasOffline) {

   /**
    * Error flags for the entregado_a and entregar_a fields; validarCampos only ever sets them to
    * true.
    */
   val _errorHelperEntregadoA = MutableLiveData(false)
   val _errorHelperEntregarA = MutableLiveData(false)
    val loader = MutableLiveData(false)

    var idOffline: Long = 0
    lateinit var offline: Offline

    /**
     * Callbacks this repository uses to report results: onResponse for a delivery post,
     * onResponseValidar for validation, and onCrearNotificacionCamposOblogatorios for
     * missing-field messages.
     */
    interface NotificacionRepository{
        fun onResponse(response: ResponseJson)
        fun onResponseValidar(response: ResponseJson)
        fun onClickFirmar()
        fun onCrearNotificacionCamposOblogatorios(campos: List<String>)
    }

    /**
     * Clears only the entregado_a flag; the entregar_a flag keeps whatever validarCampos set.
     */
    fun onResetHelper() {
        _errorHelperEntregadoA.value = false
    }

    /**
     * Returns true when any check fails, so callers should stop on true.
     */
    fun validarCampos(
        listener: NotificacionRepository,
        listCampos: List<campos>,
        lista: List<PojoCorrespondencia>
    ): Boolean {

        val arrayList = ArrayList<String>()
        var blnBoolean = false
        // Each returned name that equals entregado_a or entregar_a raises its flag; any other name
        // changes nothing here.
        val strCampos1 = Funciones.validacionCamposObligatoriosHelpers(listCampos)
        for (strCampos in strCampos1) {
            when (strCampos) {
                "entregado_a" -> {
                    blnBoolean = true
                    _errorHelperEntregadoA.value = true
                }
                "entregar_a" -> {
                    blnBoolean = true
                    _errorHelperEntregarA.value = true

                }
            }
        }
        /*Validar que exista al menos una correspondencia seleccionada*/
        if (lista.count { it.valueCheck } == 0){
            // Added first, so when nothing is checked this message heads the list the listener
            // receives.
            arrayList.add("Debe Seleccionar al menos una correspondencia.")
            blnBoolean = true
        }

        // The helper texts of the missing fields are added after the selection message.
        if (Funciones.validacionCamposObligatoriosLista(listCampos).isNotEmpty()) {
            val strCampos = Funciones.validacionCamposObligatoriosLista(listCampos)
            arrayList.addAll(strCampos)
            blnBoolean = true
        }

        // The listener may get an empty list. For example, if only the helper names flagged
        // entregado_a and the list check found nothing, the result is true but no messages are
        // sent.
        if (blnBoolean) {
            listener.onCrearNotificacionCamposOblogatorios(arrayList)
        }

        return blnBoolean
    }

    fun conRegistro(
        jsonBody: JsonObject,
        fecha: String,
        app: NotificacionRepository,
        viewModelScope : CoroutineScope,
        context : Context,
        sSubdominio : String
    ) {

        // Stays true until onError or onSuccess clears it.
        loader.value = true
        val call: Call<ResponseJson> = ApiAdapter().getPeticion().postEntregaCorres(jsonBody,sSubdominio)

        // The offline record is tied to the login data and to the delivery-registration type. It
        // is kept in a local so that onSuccess removes the same record, even after a later send.
        val offlineEntrega = Offline(
            CorrespondenciaActivity.dataLogin,
            daoVisitasOffline,
            EntidadVisitasOffline.OFF_Registro_Entrega_Corres
        )
        // The field is replaced on every call, so it refers only to the latest delivery's record.
        offline = offlineEntrega
        // Runs on the caller's scope without waiting, so saving may still be in progress when the
        // request goes out.
        viewModelScope.launch {
            offlineEntrega.onGuardarOffline(jsonBody.toString())
        }

        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                // On error the offline copy is kept.
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponse(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    // Any other status reaching onSuccess also keeps the record. Deletion is
                    // launched without waiting, so the listener can be notified before it
                    // finishes.
                    viewModelScope.launch {  if (responseJson.sStatus == "success") {
                        offlineEntrega.onEliminarOffline()
                    } }
                    loader.value = false
                    app.onResponse(responseJson)
                }
            },context)
    }

    fun onConCorrespondencia(
        idDestinatario: String,
        imei: String,
        fecha: String,
        app: NotificacionRepository,
        context: Context,
        sSubdominio : String
    ) {
        loader.value = true

        val id_destinatario: String =Utilidad.Strings.limpiarNoASCII(idDestinatario)

        val call: Call<ResponseJson> = ApiAdapter().getPeticion().getValidarCorrespondencia(imei, id_destinatario,sSubdominio)


        // Both outcomes are handled alike, and nothing is stored offline for this lookup.
        SafeApiRequest.obtenerRespuesta(
            call,
            call.request().url().toString(),
            fecha,
            object : ApiCallback<ResponseJson> {
                override fun onError(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseValidar(responseJson)
                }

                override fun onSuccess(responseJson: ResponseJson) {
                    loader.value = false
                    app.onResponseValidar(responseJson)
                }
            },context)
    }

}
