/*
 * Holds the form state for receiving correspondence and turns it into one registration request.
 * The view binds the LiveData fields directly. onClickAgregarCorrespondencia checks one type and
 * due-date pair through the repository and appends it to listTipoCorres. onClickEnviar checks the
 * whole form, builds a JSON payload from GPS, battery, login and item data, and passes it to
 * repo.conRegistro. initListener must run before any click handler, because the lateinit listener
 * is passed into every validation call. The loader and error flags are read straight from the
 * repository.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.fragment

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres
import com.fenroren.seifmodulos.modulos.correspondencia.model.PojoCorrespondencia
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import org.json.JSONArray
import org.json.JSONObject

class RecibeViewModel(application: Application, val repo: RecibeRepository) : AndroidViewModel(application) {

    val context = application //Es un contexto de tipo Aplicación

    var preferences = Preferences(application)
    /**
     * The value is read once, at construction, and the unchecked cast throws at that point if the
     * stored value is not a String.
     */
    val sSubdominio:String = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String

    /**
     * Only initListener assigns this; a click handler called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: RecibeRepository.NotificacionRepository
    var fecha: GetFecha = GetFecha()

    /**
     * These getters return the repository's own LiveData objects, so the view observes the
     * repository state rather than a copy.
     */
    val loader : MutableLiveData<Boolean> get() = repo.loader

    val errorHelperEntregarPor: LiveData<Boolean> get() = repo._errorHelperEntregadoPor
    val errorHelperEntregarA: LiveData<Boolean> get() = repo._errorHelperEntregadoA
    val errorHelperRemitente: LiveData<Boolean> get() = repo._errorHelperRemitente

    val entregar_por = MutableLiveData("")
    val entregar_a = MutableLiveData("")
    val remitente = MutableLiveData("")
    val fecha_vencimiento = MutableLiveData("")
    val idTipoCorres = MutableLiveData(0)
    val vMostrarFechaV = MutableLiveData(false)

    val sImei = MutableLiveData("")

    /**
     * The list is changed in place, and observers only hear about it when the value is reassigned.
     */
    val listTipoCorres = MutableLiveData<MutableList<PojoCorrespondencia>>(mutableListOf())
    val sTipoCorres = MutableLiveData("")
    var dataTipoCorres = repo.obtenerTiposCorres()  //Para obtener todos los tipos de correspondencia

    private val trigger = MutableLiveData(Unit)
    /**
     * Each write to trigger reruns validarTipoCorres with whatever idTipoCorres holds at that
     * moment. Because trigger starts with Unit, a query for id 0 runs as soon as this is first
     * observed.
     */
    var isTipoCorresFechaV : LiveData<List<EntidadTipoCorres>> =
        trigger.switchMap { repo.validarTipoCorres(idTipoCorres.value!!) }
    init {
        // The ANDROID_ID is what later goes out under the Imei key.
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) //Se asigna el ANDROID_ID como identificador
    }

    /**
     * Resets every field and the repository error helpers, so a reused ViewModel starts empty.
     * clear() keeps the same list instance and does not by itself notify observers.
     */
    fun initListener(listener: RecibeRepository.NotificacionRepository){
        this.listener = listener
        listTipoCorres.value!!.clear()
        sTipoCorres.value = ""
        entregar_por.value = ""
        entregar_a.value = ""
        remitente.value = ""
        fecha_vencimiento.value = ""
        idTipoCorres.value = 0
        vMostrarFechaV.value = false
        repo.onResetHelper()
    }


    //Se obtiene el evento click y se validan el tipo de correspondencia y la Fecha Vencimiento, se agrega a la lista, se limpian y se actualiza la lista
    fun onClickAgregarCorrespondencia(view: View){
        Log.v("Fecha", "onClickAgregarCorrespondencia")
        Log.v("Fecha", fecha_vencimiento.value.toString())

        //Se validan los campos de tipo de correspondencia y Fecha de Vencimiento
        val listCampos = mutableListOf<campos>()
        listCampos.add(campos("idTipoCorres",idTipoCorres.value!!,"- Campo tipo correspondencia no seleccionado. \n", campos.NUMERICO, campo_int(1,0)))
        listCampos.add(campos("fecha_vencimiento",fecha_vencimiento.value!!,"- Campo Fecha de Vencimiento no seleccionado. \n", campos.FRASE, campo_string(1,0,"")))

        // vMostrarFechaV tells the repository whether the due-date field is in play. The following
        // comment treats a false result as passing, which is why the call is negated.
        if(!repo.validarCamposCorrespondencia(listener,listCampos,vMostrarFechaV.value!!)){
            //Si pasó todas las validaciones..
            //Añadir correspondencia a la lista
            listTipoCorres.value!!.add(PojoCorrespondencia(idTipoCorres.value!!,sTipoCorres.value!!,fecha_vencimiento.value!!))
            // Type and date are blanked for the next entry, while sTipoCorres keeps its last
            // label.
            fecha_vencimiento.value = ""
            idTipoCorres.value = 0
            vMostrarFechaV.value = false
            // Reassigning the same list is what fires observers after add().
            listTipoCorres.value = listTipoCorres.value!!
            listener.onLimpiarCampos()
        }
    }

    //Se obtiene el evento click y se validan la lista de correspondencias y los TxtField Entregado por y Entregado a
    fun onClickEnviar(view: View){
        // Clears the error flags left by an earlier attempt before validating again.
        repo.onResetHelper()
        val listCampos = mutableListOf<campos>()
        // The list size is checked with the same numeric rule as a type id, so an empty list fails
        // like an unselected type.
        listCampos.add(campos("listTipoCorres",listTipoCorres.value!!.size,"- No existen correspondencias registradas. \n", campos.NUMERICO, campo_int(1,0)))
        listCampos.add(campos("entregar_por",entregar_por.value!!,"- Campo Entregado por vacio. \n", campos.FRASE, campo_string(1,0,"")))
        listCampos.add(campos("entregar_a",entregar_a.value!!,"- Campo Entregado a vacío. \n", campos.FRASE, campo_string(1,0,"")))

        if (!repo.validarCampos(listener, listCampos)) {
            //Mandar llamar el método conRegistro
            val jsonObject = JsonDinamico()
            try {
                var jsonCorres = JSONArray()
                // Each stored item becomes an object holding idTipoCorrespondencia and
                // FechaVencimiento; for example, two added items give a two-element array in
                // ListaCorrespondencias.
                for(i in listTipoCorres.value!!){
                    val jsonCorres_item = JSONObject()
                    try {
                        jsonCorres_item.put("idTipoCorrespondencia", i.idTipo)
                        jsonCorres_item.put("FechaVencimiento", i.sFechaV)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    jsonCorres.put(jsonCorres_item)
                }

                //JsonObject general
                val obj = JSONObject()
                // Coordinates and battery level come from static state on CorrespondenciaActivity
                // and are sent as strings. idModulo and idRegistro are fixed at "0".
                obj.put("Latitud", CorrespondenciaActivity.administradorGps.lat_Ult_Conocida.toString())
                obj.put("Longitud",CorrespondenciaActivity.administradorGps.lng_Ult_Conocida.toString())
                obj.put("NivelBateria", CorrespondenciaActivity.bateria["nivel"].toString())
                obj.put("TimeGps", fecha.fechaActual)
                obj.put("idModulo", "0")
                obj.put("idRegistro", "0")

                //Parámetros comunes
                jsonObject.agregar("VersionApp","3.2.2")
                jsonObject.agregar("Imei",sImei.value!!)
                jsonObject.agregar("App","RecibeFragment")
                jsonObject.agregar("Fecha",fecha.fechaActual)
                jsonObject.agregar("idUserApp",CorrespondenciaActivity.dataLogin.idUser.toString())
                jsonObject.agregar("Gps",obj)
                jsonObject.agregar("idSubProyecto",CorrespondenciaActivity.dataLogin.subProyectoId.toString())

                //Parámetros propios
                jsonObject.agregar("EntregadoPor", entregar_por.value!!.toString())
                jsonObject.agregar("EntregadoA", entregar_a.value!!.toString())
                jsonObject.agregar("Remitente", remitente.value!!)
                jsonObject.agregar("ListaCorrespondencias", jsonCorres)

                // If anything throws while the payload is being built, the catch below only prints
                // it, and conRegistro is never called for this attempt.
                repo.conRegistro(jsonObject.json,fecha.fechaActual,listener,viewModelScope, context, sSubdominio)
            }catch(e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun onClickFechaVencimiento(view: View){
        // Date picking is handed to the listener. onActualizarFecha is the method that stores a
        // picked value into fecha_vencimiento.
        listener.onClickFechaVencimiento()
    }

    fun validarTipoCorres() {
        // Setting Unit again re-fires the switchMap, so isTipoCorresFechaV queries with the
        // current idTipoCorres.
        trigger.value = Unit
    }

    fun onMostrarFechaV(isMostrar: Boolean) {
        // This flag is also what onClickAgregarCorrespondencia passes to the repository when
        // deciding whether the due date is validated.
        vMostrarFechaV.value = isMostrar

    }

    //Actualiza la fecha de vencimiento con la fecha seleccionada
    fun onActualizarFecha(fecha: String){
        Log.v("Fecha", "onActualizarFecha")
        fecha_vencimiento.value = fecha
        fecha_vencimiento.value=fecha_vencimiento.value //Para avisar el cambio y que lo puede tomar
        Log.v("Fecha", " Save :  ${fecha_vencimiento.value} Get : $fecha")
    }
}
