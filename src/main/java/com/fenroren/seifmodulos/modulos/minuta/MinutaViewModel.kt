/*
 * Holds the minuta screen state and forwards its reads and requests to MinutaRepository. Subdomain
 * and site values are read from Preferences, and the site list is keyed by the stored idSede.
 * Remote minutas are requested with idSede, nPagina and today's date from GetFecha. A listener
 * must be set through set_Listener before onGetMinutas or onAlmacenarComentarioOffline is called.
 */
package com.fenroren.seifmodulos.modulos.minuta

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.minuta.data.DataMinuta
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences

class MinutaViewModel(application : Application,val minutaRepository : MinutaRepository) :
    AndroidViewModel(application) {


    /**
     * Stays uninitialized until set_Listener runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener : MinutaRepository.Listener


    val context = application
    private val pref = Preferences(application)
    /**
     * Read once when the model is built; the cast throws if the stored value is not a String.
     */
    val sSubdominio: String = pref.obtenerValor("Subdominio","Configuracion","String") as String

    /**
     * Starts at 0, so onGetMinutas sends idSede 0 until a caller posts another value; a null value
     * makes the !! in onGetMinutas throw.
     */
    var idSede : MutableLiveData<Int> = MutableLiveData(0)
    var sQuery = ""
    val listMinutas : MutableLiveData<List<DataMinuta>> = MutableLiveData(ArrayList())

    val trigger: MutableLiveData<Unit> = MutableLiveData(Unit)
    var fecha: GetFecha = GetFecha()
    var nPagina = 1
    var nPaginaTotal = 1

    // The idSede preference is read on each access and cast to Int, which throws if it is
    // missing or another type.
    val listSedeConfigurada: LiveData<List<EntidadSedes>>
        get() = minutaRepository.obtenerSedes(pref.obtenerValor("idSede","Configuracion","Int") as Int)

    /**
     * Each access calls the repository again and returns that DAO's LiveData, so two reads may
     * give two distinct LiveData objects.
     */
    val usuario: LiveData<EntidadLogin> get() = minutaRepository.onGetUsuario()
    val listAsuntos: LiveData<List<EntidadMinutaAsuntos>> get() = minutaRepository.onGetAsuntos()
    val listUsuarios: LiveData<List<EntidadUsuarios>> get() = minutaRepository.onGetUsuarios()
    val listPuestos: LiveData<List<EntidadPuestos>> get() = minutaRepository.onGetPuestos()

    fun onGetMinutas(query:String,imei: String,subproyectoid:String,hmFiltro: HashMap<String, String>) {
        Log.v("Minuta","Filtro:"+hmFiltro.toString())
        minutaRepository.onGetMinutas(imei,query,subproyectoid,fecha.getFechaActual(),idSede.value!!,context,sSubdominio,hmFiltro,nPagina,listener)
    }

    fun set_Listener(listener: MinutaRepository.Listener){
        this.listener = listener
    }

    suspend fun onAlmacenarComentarioOffline(item:EntidadVisitasOffline){
        minutaRepository.onAlmacenarComentarioOffline(item,viewModelScope,listener)
    }

}
