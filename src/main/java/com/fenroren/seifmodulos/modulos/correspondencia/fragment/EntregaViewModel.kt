/*
 * ViewModel for a correspondence delivery screen. It holds the form fields as LiveData, asks the
 * repository to look up pending correspondence for the "Entregar A" value, and checks the list and
 * recipient before the signature step. Once signed, it builds a JSON payload with device, GPS,
 * battery and the checked items, then hands it to the repository. The loader and error flags are
 * read straight from the repository. initListener must run before any click handler, because every
 * handler uses the late-initialized listener.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.fragment

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity.Companion.administradorGps
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity.Companion.bateria
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity.Companion.dataLogin
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import org.json.JSONArray
import org.json.JSONObject

class EntregaViewModel(application: Application, val repo: EntregaRepository) : AndroidViewModel(application) {

    val context = application
    var fecha = GetFecha()
    var preferences = Preferences(application)
    /**
     * Read once when the ViewModel is built and passed to every repository call. The `as String`
     * cast throws if the stored value is null or not a String.
     */
    val sSubdominio = preferences.obtenerValor(
        "Subdominio",
        "Configuracion",
        "String"
    ) as String

    val entregar_a = MutableLiveData("")
    val entregado_a = MutableLiveData("")
    val remitente = MutableLiveData("")
    /**
     * Filled once in init with Settings.Secure.ANDROID_ID. It is sent as the Imei field and as the
     * device parameter of the correspondence lookup.
     */
    val sImei = MutableLiveData("")

    val loader: MutableLiveData<Boolean>
        get() = repo.loader


    /**
     * Calling any handler before initListener throws UninitializedPropertyAccessException.
     */
    lateinit var listener: EntregaRepository.NotificacionRepository

    init {
        sImei.value =
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // LiveData que contiene la lista de tipos de correspondencia
    val listTipoCorres = MutableLiveData<MutableList<PojoCorrespondencia>>(mutableListOf())

    // LiveData para manejar la firma
    val Firma = MutableLiveData(Foto())

    val errorHelperEntregarA: LiveData<Boolean>
        get() = repo._errorHelperEntregarA

    val errorHelperEntregadoA: LiveData<Boolean>
        get() = repo._errorHelperEntregadoA

    fun initListener(listener: EntregaRepository.NotificacionRepository) {
        this.listener = listener
        // Resetea los valores iniciales
        listTipoCorres.value!!.clear()
        Firma.value = Foto()
        entregar_a.value = ""
        entregado_a.value = ""
        remitente.value = ""
    }


    /**
     * Only items with valueCheck set are sent. For example, three loaded items with two checked
     * produce a ListaEntrega of two objects. Any exception while building the payload is only
     * printed, and conRegistro is then never called.
     */
    fun onClickEnviar(firma: Foto) {
        Firma.value = firma

        val dinamico = JsonDinamico()
        try {
            val ListaEntrega = JSONArray()
            for (clCorrespondencia in listTipoCorres.value!!) {
                if (clCorrespondencia.valueCheck) {
                    val Tipo = JSONObject()
                    try {
                        Tipo.put("idCorrespondencia", clCorrespondencia.idCorrespondencia)
                        Tipo.put("idRegistro", clCorrespondencia.idRegistro)
                        // This is always true here, since only checked items reach this point.
                        Tipo.put("isCorrespondencia", clCorrespondencia.valueCheck)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ListaEntrega.put(Tipo)
                }
            }
            // Values are interpolated into strings, so a missing "nivel" battery entry is sent as
            // the text "null".
            val Gps = JSONObject()
            Gps.put("Latitud", "${administradorGps.lat_Ult_Conocida}")
            Gps.put("Longitud", "${administradorGps.lng_Ult_Conocida}")
            Gps.put("NivelBateria", "${bateria["nivel"]}")
            Gps.put("TimeGps", fecha.fechaActual)
            Gps.put("idModulo", "0")
            Gps.put("idRegistro", "0")

            dinamico.agregar("VersionApp", "3.2.2")
            dinamico.agregar("Imei", sImei.value!!)
            dinamico.agregar("App", "EntregaFragment")
            dinamico.agregar("Fecha", fecha.fechaActual)
            dinamico.agregar("idUserApp", "${dataLogin.idUser}")
            dinamico.agregar("Gps", Gps)
            dinamico.agregar("idSubProyecto", "${dataLogin.subProyectoId}")
            dinamico.agregar("EntregadoA", entregado_a.value!!.toString())
            dinamico.agregar("Remitente", remitente.value!!.toString())
            dinamico.agregar("ListaEntrega", ListaEntrega)
            // Only the photo's name goes into the payload, not the image data.
            dinamico.agregar("Firma", Firma.value!!.nombreFoto)

            // The same fechaActual reading is passed again as a separate argument, alongside the
            // one already inside the JSON.
            repo.conRegistro(dinamico.json, fecha.fechaActual, listener, viewModelScope, context, sSubdominio)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickFirmar(view: View) {
        // Clears the repository's helper flags before this validation round sets them again.
        repo.onResetHelper()

        // Validación
        val arrayValidador = mutableListOf(
            campos(
                nombreCampo = "listTipoCorres",
                valor = listTipoCorres.value!!.size,
                helper = "- No existen correspondencias por entregar. \n",
                tipo = campos.NUMERICO,
                validacion = campo_int(1, 0)
            ),
            campos(
                nombreCampo = "entregado_a",
                valor = entregado_a.value!!,
                helper = "- Campo Entregado a vacío. \n",
                tipo = campos.FRASE,
                validacion = campo_string(1, 0, "")
            )
        )

        // The signature step opens only when validarCampos returns false. Otherwise the repository
        // handles reporting through the listener.
        if (!repo.validarCampos(listener, arrayValidador, listTipoCorres.value!!))
        {
            listener.onClickFirmar()
        }
    }


    fun onClickValidarCorrespondencia(view: View) {
        // Only an empty string is rejected, so whitespace-only input still triggers the lookup.
        if (entregar_a.value!!.toString().isNotEmpty()) {
            repo.onConCorrespondencia(
                entregar_a.value!!.toString(),
                "${sImei.value}",
                fecha.fechaActual,
                listener,
                context, sSubdominio
            )
        } else {
            // The message goes through the same listener callback used for required fields.
            val arrayMensaje = mutableListOf<String>()
            arrayMensaje.add("Entregar A debe ser diligenciado.")
            listener.onCrearNotificacionCamposOblogatorios(arrayMensaje)
        }
    }
}
