package com.fenroren.seifmodulos.modulos.parqueadero.fragment

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesRepository.NotificacionRepository
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import java.util.Locale

class ParqueaderoAprobacionesViewModel(application: Application, val repo: ParqueaderoAprobacionesRepository) :
    AndroidViewModel(application) {


    /*
     * VARIABLES
     * */
    val context: Application = application //PARA EL USO DEL CONTEXTO
    /**
     * initListener must set this before onDescargarInfo, onQueryChange or enviarSalida run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var app: NotificacionRepository // PARA USAR LOS MTODOS DE LA INTERFAZ
    var fecha: GetFecha = GetFecha() // PARA USAR LOS METODOS DE fecha

    // PARA EL USO DE LAS PREFERENCES (SHARE PREFERENCES)
    private val preferences: Preferences = Preferences(application)


    //OBTENER LOS VALORES DE SHARE PREFERENCES
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String


    //VARIABLES DE LOS VIEW
    val sQuery: MutableLiveData<String> = MutableLiveData<String>("")
    val vData = MutableLiveData(true)
    val sTipoVehiculo = MutableLiveData("")
    val sImei = MutableLiveData<String>("")


    // INICIALIZACION DE LAS VARIABLES
    init {

        //OBTENER EL ANDROID_ID DEL DISPOSITIVO MOVIL
        sImei.setValue(Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID));

    }

    // ASIGNAR LA INTERFAZ NotificacionRepository Y CARGAR DATOS
    fun initListener(app: NotificacionRepository) {
        this.app = app

        onDescargarInfo()//CARGAR DATOS
    }

    /*
     * MTODOS PARA CARGAR DATOS DESDE EL SERVICIO WEB
     * */
    fun onClickRefrescar(view: View) {

        onDescargarInfo()//CARGAR DATOS

    }

    //MTODO PARA CARGAR LOS DATOS DESDE EL SERVICIO Y BD LOCAL
    fun onDescargarInfo() {
        val idSede = preferences.obtenerValor("idSede", "Configuracion", "Int") as Int

        // An idSede of 0 means no site is configured, so nothing is requested and the current list
        // is kept.
        if (idSede != 0) {


            repo.conConsultarAprobciones(
                sImei.value!!,
                sQuery.value!!,
                fecha.fechaActual,
                app,
                context,
                preferences.obtenerValor("idSede", "Configuracion", "Int") as Int,
                sSubdominio
            )
        }

    }


    //OBTENER LA PERSONA
    val datalistAprobaciones: MutableLiveData<MutableList<PojoVisitantesParqueadero>> get() = repo.datalistAprobaciones
    /**
     * Both getters read the repository's LiveData on each access, so observers share the
     * repository's instances.
     */
    val loader: MutableLiveData<Boolean> get() = repo.loader

    //METODO PARA FILTRAR POR NOMBRE Y IDENTIFICACION
    private fun filter(models: List<PojoVisitantesParqueadero>, query: String?): MutableList<PojoVisitantesParqueadero> {
        var query = query
        val filteredModelList: MutableList<PojoVisitantesParqueadero> = ArrayList()
        try {

            // Lowercasing a null query throws here; the catch below then returns whatever was
            // collected so far, which is an empty list in that case.
            query = query!!.lowercase(Locale.getDefault())

            for (model in models) {
                // A null nombrePersona throws and ends the loop early, so only the models before
                // it that matched are returned.
                val text = model.nombrePersona!!.lowercase(Locale.getDefault())
                val documento = model.numIdentificacion

                // Names are compared in lowercase, but numIdentificacion is compared as stored, so
                // a document with letters only matches the query's lowercase form.
                if (text.contains(query)) {
                    filteredModelList.add(model)
                } else if (documento.contains(query)) {
                    filteredModelList.add(model)
                }
            }
        } catch (ex: Exception) {
        }
        return filteredModelList
    }

    //MTODO PARA BUSCAR POR NOMBRE O IDENTIFICACION
    fun onQueryChange(newText: String) {
        sQuery.setValue(newText)
        // Throws if the repository has not yet published a list, so this must run only after
        // loading has set a value.
        val datalistAprobaciones: List<PojoVisitantesParqueadero> = datalistAprobaciones.getValue()!!;
        val filteredModelList = filter(datalistAprobaciones, newText)



        //ENVIO DE LA LISTA
        if (newText.length > 0) {
            app.cargarLista(filteredModelList)


        } else {
            // An empty query shows the full list again.
            app.cargarLista(datalistAprobaciones)
        }

    }


    fun enviarSalida(
        idEntrada: String,
        fechaActual: String,
        observaciones: String,
        idAcceso: String,
        idEstado: String
    ) {


        val jsonDinamic = JsonDinamico()
        // Any exception while building or sending the payload is swallowed, and the listener is
        // not told about it.
        try {


            jsonDinamic.agregar("imei", sImei.value!!)
            jsonDinamic.agregar("app", "FragmnetAprobaciones")
            // The payload carries the caller's fechaActual, while the repository gets the device's
            // current date separately.
            jsonDinamic.agregar("fecha", fechaActual)
            jsonDinamic.agregar("idEntrada", idEntrada)
            jsonDinamic.agregar("idAcceso", idAcceso)
            jsonDinamic.agregar("observacionesSalida", observaciones)
            jsonDinamic.agregar("idEstado", idEstado)

            //REALIZAR LA ENVIO AL SERVICIO
            repo.conRegistroSalida(
                jsonDinamic.getJson(),
                fecha.fechaActual,
                app,
                viewModelScope,
                context,
                sSubdominio
            )
        } catch (e: Exception) {
        }
    }

    /**
     * This must be called from a coroutine, for example one in viewModelScope.
     */
    suspend fun obtenerEstado(idEstado: Int): EntidadParqueaderoEstados? {
        return repo.obtenerEstado(idEstado)
    }


}
