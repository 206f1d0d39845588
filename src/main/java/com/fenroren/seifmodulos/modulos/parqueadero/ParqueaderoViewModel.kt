/*
 * Holds the parking screen's state: sede and access ids from Preferences, the device ANDROID_ID,
 * dialog flags and the selected piso and zona. Three switchMap chains rerun a repository query
 * each time their Unit trigger is set, reading the current ids then. idSede is filled in init
 * before any query can run. enviarInpeccion packs ids, date and the inspection array into a
 * JsonDinamico body and passes it with viewModelScope to repo.conInspeccion.
 */
package com.fenroren.seifmodulos.modulos.parqueadero

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import org.json.JSONArray

class ParqueaderoViewModel(application: Application, public val repo: ParqueaderoRepository) : AndroidViewModel(application)
{

    public var fecha: GetFecha = GetFecha()
    private val preferences: Preferences = Preferences(application)

    /**
     * Read once at construction; the cast throws if the stored value is not a String.
     */
    val sSubdominio: String = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
    val context: Application = application

    /**
     * The pisos and accesos queries read this with !!, so it must hold a value when their triggers
     * fire.
     */
    public val idSede: MutableLiveData<Int> = MutableLiveData(0)
    public val idAcceso: MutableLiveData<Int> = MutableLiveData(0)
    public val sImei: MutableLiveData<String> = MutableLiveData("")
    /* variables de navegacion*/
    public var idPiso: Int = 0;
    /**
     * Set only by onGetEspacios; both stay 0 until it runs.
     */
    public var idZona: Int = 0;

    /**
     * Setting Unit again still notifies observers, which reruns the matching switchMap.
     */
    private val  trigger = MutableLiveData(Unit)
    private val triggerPisos = MutableLiveData(Unit)

    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()
    val listDataSedes: LiveData<List<EntidadSedes>> = repo.obtenerSedes()


    /**
     * switchMap drops the previous source on each trigger, so only the query for the current
     * idSede is observed; the initial Unit runs it on first observation.
     */
    val listDataPisos: LiveData<List<EntidadParqueaderoEspacios>> = Transformations
        .switchMap(triggerPisos) {
        repo.observerPisos(idSede.value!!)
    }

    val listDataAccesos: LiveData<List<EntidadParqueaderoAccesos>> = Transformations
        .switchMap(trigger) {
        Log.v("idSEDE",idSede.value!!.toString())
        repo.obtenerAccesos(idSede.value!!)
        }

    private val triggerEspacios = MutableLiveData(Unit)
    val listdataEspacios: LiveData<List<EntidadParqueaderoEspacios>> = Transformations
        .switchMap(triggerEspacios) {
        repo.onGetEspacios(idZona,idPiso)
    }

    // visibilidad de los dialogos
    public val isShowDialogConfiguracion: MutableLiveData<Boolean> = MutableLiveData(false)
    public val isShowDialogInpeccion: MutableLiveData<Boolean> = MutableLiveData(false)




    init
    {
        // The untyped value goes through text, e.g. 4 -> "4" -> 4; non-numeric text throws
        // NumberFormatException.
        idAcceso.value = preferences.obtenerValor("idAcceso", "Parqueadero", "Int").toString().toInt()
        idSede.value = preferences.obtenerValor("idSede", "Configuracion", "Int").toString().toInt()
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }


    fun onClickConfigurarEntorno(view:View){
    isShowDialogConfiguracion.value = true
    }
    fun onClickInspeccionarEspacio(view:View){
     isShowDialogInpeccion.value = true
    }

    /**
     * Refreshes the pisos list only; accesos wait for resfreshData.
     */
    fun actualizarDatos() {
        idAcceso.value = preferences.obtenerValor("idAcceso", "Parqueadero", "Int").toString().toInt()
        idSede.value = preferences.obtenerValor("idSede", "Configuracion", "Int").toString().toInt()
        triggerPisos.value = Unit
    }

    fun resfreshData() {
        trigger.value = Unit
    }
    /**
     * Takes piso first, zona second; the fields are set before the trigger so the rerun query
     * reads the new pair.
     */
    fun onGetEspacios(idPiso:Int,idZona:Int) {
        this.idPiso = idPiso
        this.idZona = idZona
       triggerEspacios.value = Unit

    }

    fun enviarInpeccion(jsonArrayInspeccion: JSONArray,idPiso: Int,idZona: Int,app: ParqueaderoRepository.NotificacionRepository) {
        val dinamico: JsonDinamico = JsonDinamico()
        // Any exception, e.g. a null sImei, is printed and swallowed; conInspeccion is then
        // skipped, so the listener never hears back.
        try {
            dinamico.agregar("imei",sImei.value!!)
            dinamico.agregar("app","FragmnetAprobaciones")
            dinamico.agregar("fecha", fecha.getFechaActual())
            dinamico.agregar("Inspeccion",jsonArrayInspeccion)
            dinamico.agregar("idZona",idZona.toString())
            dinamico.agregar("idAcceso",idPiso.toString())
            dinamico.agregar("idSede",idSede.value.toString())

            // getFechaActual runs again here, so this date can differ from the one in the body.
            repo.conInspeccion(dinamico.json, fecha.getFechaActual(),app,viewModelScope, context,sSubdominio )
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    fun onRestart() {
        isShowDialogConfiguracion.value = false
        isShowDialogInpeccion.value = false
    }

}
