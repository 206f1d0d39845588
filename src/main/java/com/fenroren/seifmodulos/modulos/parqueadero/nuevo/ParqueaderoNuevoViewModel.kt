/*
 * Parking-screen state holder that reads the sede and acceso ids from preferences and the device
 * ANDROID_ID, then exposes repository LiveData to the view. The switchMap queries re-run whenever
 * their Unit trigger is set, and they read the current ids at that moment. Network calls go to the
 * repository with the imei, the current date, the subdomain and a listener. initListener and
 * initListenerInspeccion must run before any method that uses those listeners. The inspection
 * search filters the in-memory list of vehicles inside by plate.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoRepository.InspeccionListener
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoRepository.ParqueaderoListener
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class ParqueaderoNuevoViewModel(
    application: Application,
    val repo: ParqueaderoNuevoRepository
) : AndroidViewModel(application) {




    /**
     * Reading either listener before its init method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  listener: ParqueaderoListener
    lateinit var listenerInspeccion: InspeccionListener
    var fecha:GetFecha = GetFecha()
    /**
     * idPiso and idZona are set together in onGetEspacios and read by the espacios switchMap when
     * triggerEspacios fires.
     */
    var idPiso = 0
    var idZona = 0
    private val preferences : Preferences = Preferences(application)
    /**
     * Read once at construction; the cast throws if the stored value is not a String.
     */
    val sSubdominio:String = preferences.obtenerValor("Subdominio","Configuracion","String") as String
    val context:Application = application


    /**
     * The default of 0 is replaced in init, and obtenerVehiculosAdentro treats a sede of 0 as no
     * request.
     */
    val idSede = MutableLiveData<Int>(0)
    val idAcceso = MutableLiveData<Int>(0)
    val sImei = MutableLiveData<String>("")
    // Cada cambio de valor en estos disparadores vuelve a ejecutar la consulta asociada
    private val triggerEspacios = MutableLiveData<Unit>(Unit)


    /**
     * The switchMap lambdas below run only once they are observed, so by then idSede already holds
     * the preference value.
     */
    init {
        // The stored value goes through toString().toInt(), so a non-numeric value throws
        // NumberFormatException.
        idAcceso.value = preferences.obtenerValor("idAcceso","Parqueadero","Int").toString().toInt()
        idSede.value = preferences.obtenerValor("idSede","Configuracion","Int").toString().toInt()
        sImei.value =
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }
    private val  trigger = MutableLiveData<Unit>(Unit)
    private val  triggerPisos = MutableLiveData<Unit>(Unit)
    val dataUsers = repo.obtenerUsuario()

    val listDataSedes  = repo.obtenerSedes()



    /**
     * Each value set on triggerPisos, including the initial Unit once observed, calls
     * observerPisos with the current idSede and swaps the observed source.
     */
    val listDataPisos : LiveData<List<EntidadParqueaderoEspacios>> = Transformations.switchMap(triggerPisos)
    {
        repo.observerPisos(idSede.value!!)
    }



    /**
     * resfreshData re-fires this with the current idSede.
     */
    val listDataAccesos = Transformations.switchMap(trigger)
    {
        Log.v("idSEDE",idSede.value!!.toString())
        repo.obtenerAccesos(idSede.value!!)
    }

    /**
     * onGetEspacios sets idZona and idPiso before firing, so the query sees both new values.
     */
    val listdataEspacios = Transformations.switchMap(triggerEspacios)
    {
        repo.onGetEspacios(idZona,idPiso)
    }

    val listaTipoVehiculos = repo.obtenerTipoVehiculos()

    /**
     * The getter returns the repository's object on every access, so changes here act on the list
     * the repository holds.
     */
    val dataListaVehiculosAdentro:MutableLiveData<MutableList<PojoVisitantesParqueadero>> get()  = repo.listaVehiculosAdentro
    val vNoDataVehiculosAdentro = MutableLiveData<Boolean>(true)
    val sQuery = MutableLiveData<String>("")

    val loader:MutableLiveData<Boolean> get()   = repo.loader
    val isShowDialogConfiguracion = MutableLiveData<Boolean>(false)
    val isShowDialogInpeccion = MutableLiveData<Boolean>(false)
    val vNoData =  MutableLiveData<Boolean>(true)

    fun onRestart()
    {
        isShowDialogConfiguracion.value = false
        isShowDialogInpeccion.value = false
        vNoData.value = true
    }

    fun initListener(listener: ParqueaderoListener)
    {
        this.listener = listener
    }

    fun initListenerInspeccion(listener: InspeccionListener)
    {
        this.listenerInspeccion = listener
    }
    fun onClickRefrescar(view: View)
    {

    }

    fun onClickConfigurarEntorno(view: View)
    {
        isShowDialogConfiguracion.value = true

    }

    /**
     * The list is cleared in place, and the !! requires the repository list to have a value.
     */
    fun resetearInspeccion()
    {
        vNoDataVehiculosAdentro.value  = true
        isShowDialogInpeccion.value = false
        sQuery.value = ""
        (dataListaVehiculosAdentro.value!! as MutableList<PojoVisitantesParqueadero>).clear()
    }
    fun onClickRefrescarVehiculosAdentro(view: View)
    {
        obtenerVehiculosAdentro()
    }

    /**
     * The query is uppercased and then matched case-sensitively, so "abc" becomes "ABC" and
     * matches the plate "ABC123" but not "abc123". Empty text matches every plate. The result is a
     * new list and the input is left untouched.
     */
    private fun filter(docs: List<PojoVisitantesParqueadero>, texto: String ) : MutableList<PojoVisitantesParqueadero>
    {


        val docFilter = ArrayList<PojoVisitantesParqueadero>()
        try {
            val textoMayuscula  = texto.uppercase(Locale.getDefault())
            for (doc in docs)
            {
                if(doc.placa.contains(textoMayuscula,false))
                {
                    docFilter.add(doc)
                }
            }

        }
        catch (e:Exception)
        {

        }
        return  docFilter
    }

    /**
     * The filter always runs on the full repository list, so each new query starts from every
     * vehicle, not from the last filtered result.
     */
    fun onQueryChange(newText: String)
    {
        this.sQuery.value = newText
        listenerInspeccion.cargarListaVehiculosAdentro( filter(dataListaVehiculosAdentro.value!!,newText))

    }
    /**
     * The parameter order is idPiso then idZona. Setting the trigger re-runs the espacios query.
     */
    fun onGetEspacios(idPiso: Int, idZona: Int) {
        this.idPiso = idPiso
        this.idZona = idZona
        triggerEspacios.value = Unit
    }


    /**
     * This re-reads both ids and refreshes only the floors; accesos refresh only through
     * resfreshData.
     */
    fun actualizarDatos()
    {
        idAcceso.value = preferences.obtenerValor("idAcceso","Parqueadero","Int").toString().toInt()
        idSede.value = preferences.obtenerValor("idSede","Configuracion","Int").toString().toInt()
        triggerPisos.value = Unit
    }
    fun resfreshData()
    {
        trigger.value = Unit
    }
    /**
     * The current imei, sede and date are gathered on each call, and mostrarLoader is forwarded
     * for the repository to use.
     */
    fun obtenerInfoCupos(mostrarLoader:Boolean)
    {
        val imei =sImei.value!!
        val idSedes =idSede.value!!
        val fecha = fecha.getFechaActual()
        val appName = "ParqueaderoNuevoActivity"

        repo.obtenerInfoCupos(imei,appName,idSedes,fecha,context,sSubdominio,listener,mostrarLoader)
    }


    fun obtenerInfoTipo(mostrarLoader:Boolean)
    {
        val imei =sImei.value!!
        val idSedes =idSede.value!!
        val fecha = fecha.getFechaActual()
        val appName = "ParqueaderoNuevoActivity"
        repo.obtenerInfoTipos(imei,appName,idSedes,fecha,context,sSubdominio,listener,mostrarLoader)
    }

    /**
     * With no sede configured, no request is made.
     */
    fun obtenerVehiculosAdentro() {
        val idSedes = idSede.value!!
        if (idSedes != 0) {
            val imei = sImei.value!!
            val fecha = fecha.getFechaActual()
            repo.obtenerVehiculosAdentro(imei, fecha, listenerInspeccion, context, idSedes, sSubdominio)
        }
    }

    fun getParqueaderoTimeRefresh(listener: ParqueaderoListener)
    {
        val imei =sImei.value!!
        val idSedes =idSede.value!!
        val fecha = fecha.getFechaActual()
        val appName = "ParqueaderoNuevoActivity"
        repo.getParqueaderoTimeRefresh(imei,appName,idSedes,fecha,context,sSubdominio,listener)
    }


    /**
     * Unlike the other requests, this one sends no sede id.
     */
    fun getParqueaderoParametros(listener: ParqueaderoListener)
    {
        val imei =sImei.value!!

        val fecha = fecha.getFechaActual()
        val appName = "ParqueaderoNuevoActivity"
        repo.getParqueaderoParametros(imei,appName,fecha,context,sSubdominio,listener)
    }
    /**
     * Wraps the single inspection in a one-element array and sends idPiso under the key
     * "idAcceso". viewModelScope is passed so the repository can tie the request to this
     * ViewModel.
     */
    fun enviarInpeccion(jsonInspeccion: JSONObject, idPiso:Int, idZona:Int, app: InspeccionListener)
    {
        val json = JsonDinamico()
        val jArrayInspeccion = JSONArray()
        jArrayInspeccion.put(jsonInspeccion)
        try {

            json.agregar("imei", sImei.value!!)
            json.agregar("app", "ParqueaderoInspeccionActivity")
            json.agregar("fecha", fecha.getFechaActual())
            json.agregar("Inspeccion",jArrayInspeccion)
            json.agregar("idZona",idZona.toString())
            json.agregar("idAcceso",idPiso.toString())
            json.agregar("idSede",idSede.value.toString())
            Log.v("INSPECC",json.toString())
            repo.conInspeccion(json.getJson(),fecha.getFechaActual(),app,viewModelScope,context,sSubdominio)

        }
        catch (e:Exception)
        {
            // Any exception while building or sending the payload is only printed.
            e.printStackTrace()
        }

    }




}
