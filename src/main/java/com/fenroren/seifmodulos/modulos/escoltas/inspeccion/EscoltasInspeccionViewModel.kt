/*
 * Backs an escort inspection form by holding its input state as LiveData and loading the user,
 * plants and zones from the repository. Photos are gathered into three lists, one each for
 * surroundings, vehicle and inspection. onClickEnviar validates the fields, builds a JSON payload
 * and hands it to the repository. Zones are queried again whenever onTriggerZona fires, using the
 * plant selected at that moment. initListener must run before any click handler, because the
 * listener is lateinit and every handler, along with validation and sending, goes through it.
 */
package com.fenroren.seifmodulos.modulos.escoltas.inspeccion

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository is passed in rather than created here, and it also owns the loader and
 * error-helper LiveData that this class re-exposes.
 */
class EscoltasInspeccionViewModel(application: Application, val repo : EscoltasInspeccionRepository) : AndroidViewModel(application) {

    var fecha : GetFecha
    val sSubdominio : String

    val context :Application

    val sNombreGuarda : MutableLiveData<String>

    val sObservaciones : MutableLiveData<String>
    val idPlanta : MutableLiveData<Int>
    val idZona : MutableLiveData<Int>
    val idCheckCopia : MutableLiveData<Int>
    val enabledObservaciones : MutableLiveData<Boolean>

    val sImei : MutableLiveData<String>
    private val _listFotoInspeccion : MutableLiveData<MutableList<Foto>>
    val listFotoVehiculo : MutableLiveData<MutableList<Foto>>
    val listFotoEntorno : MutableLiveData<MutableList<Foto>>

    val listFotoInspeccion : LiveData<MutableList<Foto>>
        get() = _listFotoInspeccion

    val dataUsers: LiveData<EntidadLogin>

    val dataPlantas : LiveData<List<EntidadPlantas>>
    /**
     * Starts holding Unit, so dataZonas runs its query once as soon as it is observed, before any
     * plant is chosen (idPlanta 0 gives the query "0").
     */
    private val trigger = MutableLiveData(Unit)
    val dataZonas : LiveData<List<EntidadZonas>>

    /**
     * Both getters return the repository's own LiveData objects, so any value the repository posts
     * reaches the view directly.
     */
    val loader : MutableLiveData<Boolean>               get() =  repo.loader
    val errorHelperObservaciones : LiveData<Boolean>    get() = repo._errorHelperObservaciones

    private val preferences = Preferences(application)

    // Listener
    lateinit var listener : EscoltasInspeccionRepository.NotificacionRepository

    /**
     * Must be called before onClickEnviar or any onClickAgregarFoto method, or reading the
     * lateinit listener throws UninitializedPropertyAccessException.
     */
    fun initListener(listener: EscoltasInspeccionRepository.NotificacionRepository){
        this.listener = listener
    }

    init{

        fecha = GetFecha()
        context = application
        sNombreGuarda           = MutableLiveData("")
        sObservaciones          = MutableLiveData("")
        idPlanta                = MutableLiveData(0)
        // The lambda reads idPlanta only when trigger emits, not at construction time; for
        // example, plant 7 is sent to obtenerZonas as the string "7".
        dataZonas               = trigger.switchMap { repo.obtenerZonas(idPlanta.value!!.toInt().toString()) }
        idZona                  = MutableLiveData(0)
        idCheckCopia            = MutableLiveData(0)
        enabledObservaciones    = MutableLiveData(false)
        // The preference value is cast straight to String, so a non-String result makes
        // construction fail with ClassCastException.
        sSubdominio    = preferences.obtenerValor("Subdominio","Configuracion","String") as String

        // Holds the device's Settings.Secure ANDROID_ID, which is sent later in the payload under
        // the key "Imei".
        sImei = MutableLiveData(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))

        // Data de Usuario
        dataUsers = repo.obtenerUsuario()
        _listFotoInspeccion = MutableLiveData(ArrayList())
        listFotoEntorno = MutableLiveData(ArrayList())
        listFotoVehiculo = MutableLiveData(ArrayList())

        dataPlantas = repo.obtenerPlantas()

    }

    fun onClickEnviar(view : View){

        // ArrayList con validaciones de campo
        val arrayList = ArrayList<campos>()

        // Each check bundles a key, the current value, the message shown on failure, a type and
        // its limits; the values use !!, so every field must be non-null here.
        arrayList.add(campos("sObservaciones", sObservaciones.value!!,"- Campo Observaciones Vacio. \n", campos.FRASE, campo_string(1, 0,"")))
        arrayList.add(campos("idPlanta", idPlanta.value!!,"- Campo planta no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))
        arrayList.add(campos("idZona", idZona.value!!,"- Campo zona no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))
        // The inspection photos are checked as a number through the list size, so an empty list is
        // validated as 0.
        arrayList.add(campos("listFotoInspeccion", listFotoInspeccion.value!!.size,"- Fotos de Inspección obligatorias. \n", campos.NUMERICO, campo_int(1, 0)))
        // The payload is built and sent only when validarCampos returns false; that method
        // receives the listener so it can report failures itself.
        if (!repo.validarCampos(listener,arrayList)) {
            val oDinamico = JsonDinamico()
            try {

                // Lista de Fotos de Inspección
                val fotoObservaciones = JSONArray()
                // Only each photo's name is placed in the JSON, as an object like {"FotoNombre":
                // name}; no image content goes into the payload.
                for(k in listFotoInspeccion.value!!){
                    val fotoInspeccion = JSONObject()
                    try{
                        fotoInspeccion.put("FotoNombre", k.nombreFoto)
                    } catch (ex : Exception){
                        ex.printStackTrace()
                    }
                    fotoObservaciones.put(fotoInspeccion)
                }
                // Fotos de vehiculo
                val fotoVehiculo = JSONArray()
                for(k in listFotoVehiculo.value!!){
                    val fotoInspeccion = JSONObject()
                    try{
                        fotoInspeccion.put("FotoNombre", k.nombreFoto)
                    } catch (ex : Exception){
                        ex.printStackTrace()
                    }
                    fotoVehiculo.put(fotoInspeccion)
                }
                // Fotos de Entorno
                val fotoEntorno = JSONArray()
                for(k in listFotoEntorno.value!!){
                    val fotoInspeccion = JSONObject()
                    try{
                        fotoInspeccion.put("FotoNombre", k.nombreFoto)
                    } catch (ex : Exception){
                        ex.printStackTrace()
                    }
                    fotoEntorno.put(fotoInspeccion)
                }

                // Coordenadas GPS
                val gps = JSONObject()
                // The location and battery values come from static members of
                // EscoltasInspeccionActivity; if any put throws, the remaining puts in this block
                // are skipped and the send still goes ahead with a partial gps object.
                try{
                    gps.put("Latitud", EscoltasInspeccionActivity.administradorGps.lat_Ult_Conocida.toString())
                    gps.put("Longitud", EscoltasInspeccionActivity.administradorGps.lng_Ult_Conocida.toString())
                    gps.put("NivelBateria", EscoltasInspeccionActivity.bateria["nivel"].toString())
                    gps.put("TimeGps", fecha.fechaActual)
                    gps.put("idModulo", "0")
                    gps.put("idRegistro", "0")
                    oDinamico.agregar("VersionApp", "3.2.2")
                }catch (ex : Exception){
                    ex.printStackTrace()
                }
                oDinamico.agregar("Imei", sImei.value!!)
                oDinamico.agregar("App","EscoltasInpeecionActivity")
                oDinamico.agregar("Fecha",fecha.fechaActual)
                oDinamico.agregar("idUserApp", EscoltasInspeccionActivity.dataLogin.idUser.toString())
                // The Int id becomes text, so plant 3 is sent as "3"; idZona and CopiaCorreo
                // follow the same rule.
                oDinamico.agregar("idPlanta",idPlanta.value!!.toInt().toString())
                oDinamico.agregar("idZona",idZona.value!!.toInt().toString())
                oDinamico.agregar("Observacion",sObservaciones.value!!)
                // fotos
                oDinamico.agregar("ListaFotosEntorno", fotoEntorno)
                oDinamico.agregar("ListaFotosVehiculo", fotoVehiculo)
                oDinamico.agregar("ListaFotosObs", fotoObservaciones)
                oDinamico.agregar("CopiaCorreo", idCheckCopia.value!!.toInt().toString())
                oDinamico.agregar("Gps", gps)
                oDinamico.agregar("idSubProyecto",EscoltasInspeccionActivity.dataLogin.subProyectoId.toString())
                // The same fechaActual is passed as the payload's Fecha and as a separate
                // argument, and viewModelScope ties the repository's coroutine work to this
                // ViewModel's lifetime.
                repo.conRegistroInspeccion(oDinamico.json,fecha.fechaActual,listener,viewModelScope,context,sSubdominio)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    fun onClickAgregarFotoEntorno(view : View){
        listener.onClickAgregarFotoEntorno()
    }

    fun onClickAgregarFotoVehiculo(view : View){
        listener.onClickAgregarFotoVehiculo()
    }

    fun onClickAgregarFotoInspeccion(view : View){
        listener.onClickAgregarFotoInspeccion()
    }

    /**
     * Emitting Unit again makes the switchMap run the zone query with the current idPlanta, so
     * call this after the plant selection changes.
     */
    fun onTriggerZona(){
        trigger.value = Unit
    }

    /**
     * The tag picks the target list, and any tag other than the three shown is ignored. Adding to
     * a list in place does not notify observers, so the list is assigned back to value to do that.
     */
    fun onAgregarFirma(foto : Foto,fotoTag : String){
        when (fotoTag) {
            "Entorno" -> {
                listFotoEntorno.value!!.add(foto)
                listFotoEntorno.value = listFotoEntorno.value
            }
            "Vehiculo" -> {
                listFotoVehiculo.value!!.add(foto)
                listFotoVehiculo.value = listFotoVehiculo.value
            }
            "Inspeccion" -> {
                _listFotoInspeccion.value!!.add(foto)
                _listFotoInspeccion.value = _listFotoInspeccion.value
            }
        }
    }

    /**
     * Returns the form to its starting values: the three photo lists are emptied in place, the
     * observations become "", and the plant, zone and copy flags return to 0; setValue requires
     * the main thread.
     */
    fun clean(){

        _listFotoInspeccion.value!!.clear()
        listFotoVehiculo.value!!.clear()
        listFotoEntorno.value!!.clear()
        sObservaciones.value = ""
        idPlanta.value = 0
        idZona.value = 0
        idCheckCopia.value = 0
    }
} // End Class
