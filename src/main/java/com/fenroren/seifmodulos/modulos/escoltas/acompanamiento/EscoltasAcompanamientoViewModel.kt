/*
 * Holds the escort start form as LiveData bound to the layout and turns a submit into a
 * registration request. DAO LiveData for clients, user, escort types and package types is fetched
 * once, at construction. The activity and the package dialog edit the package list and observation
 * photos in place. onClickIniciarAcomp validates through the repository, builds a JSON payload
 * from the form, the companion login and the activity's GPS manager, and passes it to the
 * repository. The result reaches the activity through listener, and datalistFotoUri holds the
 * package photos the activity then uploads.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadProyectos
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.model.PojoEmpaques
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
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
 * Form state for an escort run; listener must be set through initListener before any click handler
 * runs, since they all call it and it is lateinit.
 */
class EscoltasAcompanamientoViewModel(application: Application, val repo: EscoltasAcompanamientoRepository): AndroidViewModel(application) {
    lateinit var listener: EscoltasAcompanamientoRepository.NotificacionRepository
    //Datos generales
    val context = application
    /**
     * One instance supplies both the date and time shown in init and the date fields read at
     * submit time.
     */
    var fecha = GetFecha()
    private val preferences: Preferences = Preferences(application)
    /**
     * Read once at construction; the as String cast fails if the preference is null or of another
     * type.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio","Configuracion","String") as String
    //Datos del formulario
    val sFuncionario = MutableLiveData("")
    val sObservaciones = MutableLiveData("")
    /**
     * 0 means nothing chosen; the spinners replace it with a database id.
     */
    val idCliente = MutableLiveData(0)
    val idTipoAcomp = MutableLiveData(0)
    /**
     * Stays empty until the radio group is touched; the activity then writes "1" or "0". The empty
     * value is checked as the required sNovedad field.
     */
    val sNovedad = MutableLiveData("")
    val sNombreEscolta = MutableLiveData("")
    val sHoraActual = MutableLiveData("")
    val sFechaActual = MutableLiveData("")
    //Dinamicos
    val enabledObservaciones = MutableLiveData(false)
    val enabledFotosObservaciones = MutableLiveData(false)
    val isDetalleNovedad = MutableLiveData(false)
    val sImei = MutableLiveData("")
    //Listas
    val listEmpaques = MutableLiveData(mutableListOf<PojoEmpaques>())
    val listFoto = MutableLiveData(mutableListOf<Foto>())
    /**
     * Filled during onClickIniciarAcomp with every package's photos, for the activity to upload
     * after the response.
     */
    var datalistFotoUri = MutableLiveData(mutableListOf<Foto>())
    //Base de datos
    var dataClientes: LiveData<List<EntidadProyectos>>
    val dataUsers: LiveData<EntidadLogin>
    val dataTiposAcomp: LiveData<List<EntidadTipoAcomp>>
    val dataTiposEmpaque: LiveData<List<EntidadTiposEmpaque>>
    init {
        sHoraActual.value = fecha.horaActual
        sFechaActual.value = fecha.diaActual
        // ANDROID_ID is sent as "Imei" in the registration payload.
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        // These DAO LiveData objects are the ones the activity observes to fill the spinners, the
        // dialog and the user data.
        dataClientes = repo.obtenerClientes()
        dataUsers = repo.obtenerUsuario()
        dataTiposAcomp = repo.obtenerTiposAcomp()
        dataTiposEmpaque = repo.obtenerTiposEmpaque()
    }

    /**
     * The same object as repo.loader, so the activity observes the repository's flag directly.
     */
    val loader: MutableLiveData<Boolean>
        get() = repo.loader

    /**
     * Repository fields exposed read-only to the layout.
     */
    val errorHelperFuncionario: LiveData<Boolean>
        get() = repo._errorHelperFuncionario as LiveData<Boolean>

    val errorHelperObservaciones: LiveData<Boolean>
        get() = repo._errorHelperObservaciones as LiveData<Boolean>

    /**
     * Resets every form field and empties the lists in place, so the same ViewModel can start a
     * fresh run without being recreated.
     */
    fun initListener(listener: EscoltasAcompanamientoRepository.NotificacionRepository){
        this.listener = listener
        // The same list objects are kept and emptied, so adapters built from them see the cleared
        // contents.
        listEmpaques.value!!.clear()
        listFoto.value!!.clear()
        datalistFotoUri.value!!.clear()
        enabledObservaciones.value = false
        enabledFotosObservaciones.value = false
        isDetalleNovedad.value = false
        sFuncionario.value = ""
        sObservaciones.value = ""
        idCliente.value = 0
        idTipoAcomp.value = 0
        sNovedad.value = ""
    }

    /**
     * Forwarded to the activity, which opens the package dialog.
     */
    fun onClickAgregarEmpaque(view: View){
        listener.onAbrirDialogEmpaques()
    }

    fun onClickIniciarAcomp(view: View){
        // Four fixed required fields, each with its message and rule, are checked inside
        // validarCampos alongside the package, observation and photo rules.
        val listCampos = mutableListOf<campos>()
        // Trimmed here and again in the payload, so surrounding spaces are neither validated nor
        // sent.
        listCampos.add(campos("sFuncionario", sFuncionario.value!!.trim(), "Campo Funcionario Vacio.", campos.FRASE, campo_string(1,0,"")))
        listCampos.add(campos("sNovedad", sNovedad.value!!, "Seleccione una Novedad.", campos.FRASE, campo_string(1,0,"")))
        listCampos.add(campos("idCliente", idCliente.value!!, "Campo Cliente no seleccionado.", campos.NUMERICO, campo_int(1,0)))
        listCampos.add(campos("idTipoAcomp", idTipoAcomp.value!!, "Campo tipo acompañamiento no seleccionado.", campos.NUMERICO, campo_int(1,0)))
        // validarCampos returns true when something is wrong, so the payload is only built when it
        // returns false.
        if (!repo.validarCampos(listener,listCampos, listEmpaques.value!!.size, listFoto.value!!.size, sObservaciones.value!!, sNovedad.value!!)){
            // With no GPS manager the click does nothing at all; no message and no request.
            if (EscoltasAcompanamientoActivity.administradorGps != null){
                EscoltasAcompanamientoActivity.administradorGps!!.obtenerUltimaUbicacion()
                // Rebuilt on every attempt so it holds only the photos of the current empaques,
                // not those of an earlier try.
                datalistFotoUri.value!!.clear()
                // Its json property is the body the repository both posts and stores as pending.
                val json = JsonDinamico()
                try {
                    //lista de empaques
                    val listempaques = JSONArray()
                    // Example: two packages with two photos and one photo give two ListaEmpaque
                    // entries, each with TipoEmpaque, NumDocumento and a ListaFotosEmpaque of
                    // names. datalistFotoUri ends up holding three Foto objects.
                    for (empaques in listEmpaques.value!!){
                        val empaque = JSONObject()
                        // A failing put skips the rest of that empaque but the partly filled
                        // object is still added to the array.
                        try {
                            empaque.put("TipoEmpaque", empaques.tipoEmpaque)
                            empaque.put("NumDocumento", empaques.numeroDocumento)
                            // The JSON carries only photo names; the empaque photos are gathered
                            // here so the files can be sent alongside.
                            datalistFotoUri.value!!.addAll(empaques.listFotos)
                            val listFotosempa = JSONArray()
                            for (foto in empaques.listFotos) {
                                val fot = JSONObject()
                                fot.put("FotoNombre", foto.nombreFoto)
                                listFotosempa.put(fot)
                            }
                            empaque.put("ListaFotosEmpaque", listFotosempa)
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                        listempaques.put(empaque)
                    }
                    val listFotosObs = JSONArray()
                    // Observation photos are sent only by name; the activity uploads the Foto
                    // objects from listFoto.
                    for (foto in listFoto.value!!){
                        val fotobs = JSONObject()
                        try {
                            fotobs.put("FotoNombre", foto.nombreFoto)
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                        listFotosObs.put(fotobs)
                    }
                    json.agregar("Imei", sImei.value!!)
                    json.agregar("App", "EscoltasAcompañamientoActivity")
                    json.agregar("Fecha", fecha.fechaActual)
                    // Read from the activity's companion. If no user has been emitted yet, this
                    // access throws, the outer catch absorbs it, and no request is sent.
                    json.agregar("idUserApp", EscoltasAcompanamientoActivity.dataLogin.idUser.toString())
                    json.agregar("idCliente", idCliente.value!!.toString())
                    json.agregar("idTipoAcom", idTipoAcomp.value!!.toString())
                    json.agregar("NombreFuncionario", sFuncionario.value!!.trim())
                    json.agregar("ListaEmpaque", listempaques)
                    json.agregar("Novedad", sNovedad.value!!)
                    json.agregar("Observacion", sObservaciones.value!!.toString())
                    json.agregar("ListFotosObs", listFotosObs)
                    // Coordinates are the last known ones read after the refresh request above, so
                    // they may still be the previous fix.
                    json.agregar("Latitud", EscoltasAcompanamientoActivity.administradorGps!!.lat_Ult_Conocida.toString())
                    json.agregar("Longitud", EscoltasAcompanamientoActivity.administradorGps!!.lng_Ult_Conocida.toString())
                    // Uses the hour at the moment of sending, not sHoraActual, which was fixed
                    // when the ViewModel was created.
                    json.agregar("HoraInicio", fecha.horaActual)
                    json.agregar("idSubProyecto", EscoltasAcompanamientoActivity.dataLogin.subProyectoId.toString())
                    // Disabling the button before the request guards against a second tap
                    // registering the same run twice.
                    view.isEnabled = false
                    // fecha.fechaActual is passed separately from the body for the request helper.
                    // The response reaches the activity through listener.onResponse.
                    repo.conRegistroAcompanamiento(json.json, fecha.fechaActual, listener, viewModelScope, context, sSubdominio)
                }catch (ex: Exception){
                    // Any failure while building ends here, before the button is disabled, so the
                    // user can tap again.
                    ex.printStackTrace()
                }
            }
        }
    }

    fun onClickTomarFotoObservaciones(view: View){
        listener.onClickTomarFotoObservaciones()
    }

    /**
     * Called by the activity for each package the dialog completes.
     */
    fun onAgregarEmpaque(pojoEmpaques: PojoEmpaques){
        Log.v("Empaque", "  model recibe $pojoEmpaques")
        listEmpaques.value!!.add(pojoEmpaques)
        // Reassigning the same list makes LiveData notify observers; adding to it alone does not.
        listEmpaques.value = listEmpaques.value
        Log.v("Empaque", "  lista ${listEmpaques.value}")
    }

    fun onEliminarEmpaque(position: Int){
        // position must be a valid index of the current list or removeAt throws.
        listEmpaques.value!!.removeAt(position)
        // Reassigning notifies observers, which rebuild the package adapter and the dialog's copy
        // of the list.
        listEmpaques.value = listEmpaques.value
    }

    /**
     * A synchronous DAO lookup through the repository, run on the calling thread.
     */
    fun obtenerNombreTipoEmpaque(tipoEmpaque: Int):String{
        return repo.obtenerNombreTipoEmpaque(tipoEmpaque)
    }


    fun onAddFotoAnexos(foto: Foto){
        // Unlike empaques, this adds without reassigning, so observers of listFoto are not
        // notified.
        listFoto.value?.add(foto)
    }
}
