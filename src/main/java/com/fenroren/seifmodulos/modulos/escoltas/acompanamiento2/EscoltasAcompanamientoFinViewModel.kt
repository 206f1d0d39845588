/*
 * Keeps the form state for closing an escort in LiveData fields and turns button clicks into JSON
 * payloads for the repository. initListener must run first: it attaches the NotificacionRepository
 * and clears the escort id, type, photo, signature and novelty list. onClickAgregarNovedad
 * validates the observation through the repository, then builds and sends a novelty payload.
 * onConRegistroFinAcom builds the closing payload from the signature, the elapsed time and whether
 * any novelty is listed. Both payloads read the user and the last known GPS position from static
 * fields of EscoltasAcompanamientoFinActivity, and every answer reaches the screen through the
 * listener.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.model.PojoNovedades
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the end-of-escort screen state and builds the JSON payloads that the repository sends for
 * a new novelty and for closing the escort.
 */
class EscoltasAcompanamientoFinViewModel(application: Application, val repo: EscoltasAcompanamientoFinRepository) :
    AndroidViewModel(application) {

    /**
     * Must be set through initListener before any click handler runs; otherwise the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: EscoltasAcompanamientoFinRepository.NotificacionRepository

    /**
     * Its hour and day are copied once in init for display; the send methods read it again for the
     * payload timestamps.
     */
    var fecha: GetFecha = GetFecha()

    private val preferences = Preferences(application)

    /**
     * Read once at construction, so a change to the stored subdomain is not seen until a new
     * instance exists.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String

    /**
     * This Application is the Context handed to SafeApiRequest for both registrations.
     */
    val context = application

    val sObservaciones = MutableLiveData("")

    val sCliente = MutableLiveData("")

    val sHoraActual = MutableLiveData("")

    val sFechaActual = MutableLiveData("")

    val sTipoAcom = MutableLiveData("")

    /**
     * Both payloads send whatever value this holds as the idAcom field.
     */
    val idAcom = MutableLiveData(0)

    val vMensajeObs = MutableLiveData(false)

    val sImei = MutableLiveData("")

    val fotoNovedad = MutableLiveData(Foto())

    /**
     * Starts as an empty ArrayList, so the !! reads below succeed unless something assigns null.
     */
    val listNovedades = MutableLiveData<MutableList<PojoNovedades>>(ArrayList())

    val firma = MutableLiveData(Foto())

    /**
     * Kotlin runs this block after the properties declared above it and before dataUsers below, so
     * fecha and the LiveData fields already exist here.
     */
    init {

        sHoraActual.value = fecha.horaActual

        sFechaActual.value = fecha.diaActual

        // ANDROID_ID is what both payloads send in their Imei field.
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)


    }

    /**
     * Obtained once at construction, so every observer shares the same LiveData from the DAO.
     */
    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()

    /**
     * The getter returns the repository's own MutableLiveData, so the screen observes the same
     * object the repository switches on and off.
     */
    val loader get() = repo.loader

    fun getErrorHelperFuncionario(): LiveData<Boolean> = repo._errorHelperFuncionario

    /**
     * Resets the escort state each time a listener is attached, so data from a previous escort is
     * not sent with the next one.
     */
    fun initListener(listener: EscoltasAcompanamientoFinRepository.NotificacionRepository) {

        this.listener = listener

        sTipoAcom.value = ""

        idAcom.value = 0

        fotoNovedad.value = Foto()

        // Clears the list in place rather than posting a new one, so observers are not notified by
        // this step.
        listNovedades.value!!.clear()

        firma.value = Foto()

    }

    fun onClickAgregarNovedad(view: View) {

        // Only the observation is checked; the photo is not, so a novelty can be sent with the
        // default Foto's name.
        val elementos: MutableList<campos> = ArrayList()

        // Validation sees the trimmed text and the payload sends it: "  ok " goes out as "ok".
        val nObservacion: String = sObservaciones.value!!.trim()

        elementos.add(campos(
            "sObservaciones",
            nObservacion,
            "- Campo Observaciones Vacio.",
            campos.FRASE,
            campo_string(1, 0, "")
        ))

        // The request is sent only when validarCampos returns false.
        if (!repo.validarCampos(listener, elementos, fotoNovedad))
            try {
                val json = JsonDinamico()
                val arrayList = JSONArray()
                val jsonObject = JSONObject()
                try {
                    // Each novelty goes out as a one-element ListaNovedad array holding the
                    // trimmed observation and the photo name.
                    jsonObject.put("Observacion", nObservacion)
                    jsonObject.put("FotoNombre", fotoNovedad.value!!.nombreFoto)
                } catch (e: Exception) {
                    // If a put fails, the partly filled object is still added and the payload is
                    // still sent.
                    e.printStackTrace()
                }
                arrayList.put(jsonObject)
                json.agregar("Imei", sImei.value!!)
                json.agregar("App", "EscoltasAcompa\u00f1amientoFinActivity")
                json.agregar("ListaNovedad", arrayList)
                json.agregar("Fecha", fecha.fechaActual)
                json.agregar("idUserApp", EscoltasAcompanamientoFinActivity.dataLogin.idUser.toString())
                json.agregar("Latitud", EscoltasAcompanamientoFinActivity.administradorGps.lat_Ult_Conocida.toString())
                json.agregar("Longitud", EscoltasAcompanamientoFinActivity.administradorGps.lng_Ult_Conocida.toString())
                // idAcom is sent as text; 0 is the value left by initListener until something sets
                // it.
                json.agregar("idAcom", idAcom.value!!.toString())
                json.agregar("idSubProyecto", EscoltasAcompanamientoFinActivity.dataLogin.subProyectoId.toString())
                repo.conRegistroNovedadAcom(
                    json.json,
                    fecha.fechaActual,
                    listener,
                    viewModelScope,
                    context,
                    sSubdominio
                )
            } catch (e: Exception) {
                // When building or sending fails, the exception is only printed and the listener
                // gets no callback for this click.
                e.printStackTrace()
            }
    }

    fun onClickFirmar(view: View) {
        listener.onClickFirmar()
    }

    fun onClickAgregarFoto(view: View) {
        listener.onClickAgregarFoto()
    }

    /**
     * Replaces the pending photo; its nombreFoto is what the next novelty payload sends.
     */
    fun onAddFotoNovedad(foto: Foto) {
        Log.v("FOTO", foto.toString())
        fotoNovedad.value = foto
    }

    /**
     * The list is reassigned to itself after removal because mutating it in place does not notify
     * LiveData observers.
     */
    fun onRemoverNovedad(index: Int) {
        // index must lie within the list; removeAt throws for anything outside 0 until size minus
        // 1.
        listNovedades.value!!.removeAt(index)
        listNovedades.value = listNovedades.value!!
    }

    /**
     * The signature is stored in firma before the payload is built, so its name is what goes out
     * in the Firma field.
     */
    fun onConRegistroFinAcom(sTiempo: String, firma: Foto) {
        this.firma.value = firma
        try {
            var bRegistroNovedad = 0
            val json = JsonDinamico()
            // EstadoNovedadFinAcom is sent as "1" when at least one novelty is listed and "0"
            // otherwise.
            if (listNovedades.value!!.isNotEmpty())
                bRegistroNovedad = 1
            json.agregar("Imei", sImei.value!!)
            json.agregar("App", "EscoltasAcompa\u00f1amientoFinActivity")
            json.agregar("idSubProyecto", EscoltasAcompanamientoFinActivity.dataLogin.subProyectoId.toString())
            json.agregar("idUserApp", EscoltasAcompanamientoFinActivity.dataLogin.idUser.toString())
            json.agregar("Latitud", EscoltasAcompanamientoFinActivity.administradorGps.lat_Ult_Conocida.toString())
            json.agregar("Longitud", EscoltasAcompanamientoFinActivity.administradorGps.lng_Ult_Conocida.toString())
            // sTiempo is sent exactly as the caller gives it; its format is not checked here.
            json.agregar("TiempoTranscurrido", sTiempo)
            json.agregar("idAcom", idAcom.value!!.toString())
            // HoraFin and FechaFinAcom are read from fecha at send time, not from the values
            // captured in init.
            json.agregar("HoraFin", fecha.horaActual)
            json.agregar("FechaFinAcom", fecha.fechaActual)
            json.agregar("Firma", this.firma.value!!.nombreFoto)
            json.agregar("EstadoNovedadFinAcom", bRegistroNovedad.toString())
            repo.conRegistroFinAcom(
                json.json, fecha.fechaActual, listener, viewModelScope,
                context, sSubdominio
            )
        } catch (e: Exception) {
            // A failure is only printed, so neither the loader nor the listener reacts to it.
            e.printStackTrace()
        }
    }

}
