/*
 * Backs a parking-entry registration form: form fields and visibility/enabled flags are LiveData
 * for two-way binding, and the repository holds the loader and per-field error flags. A lookup
 * starts from the ID number button or from leaving the plate field, runs through
 * repo.conConsultarCedula, and its result is expected back in onDataValidarCedula, which fills the
 * person, vehicle spinner and free spaces. Photos gathered through addFotoVehiculo and fotoPersona
 * are bundled with the fields by onClickEnviar into a JSON payload for repo.conRegistroEntrada.
 * initListener must run before any lookup, photo or submit call, since they all use the callback
 * object. Access and site ids come from ParqueaderoActivity's companion and are read at call time.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.fragment

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity.Companion.idAcceso
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity.Companion.idSede
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoEspacios
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoPersonaValidar
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.campos.Companion.FRASE
import com.fenroren.seifmodulos.utilidades.campos.Companion.NUMERICO
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

class ParqueaderoRegistroViewModel(application: Application, val repo: ParqueaderoRegistroRepository) : AndroidViewModel(application) {
    /**
     * Set only by initListener; touching it earlier throws UninitializedPropertyAccessException,
     * which affects lookups, photo clicks, submit, and onDataValidarCedula when it has more than
     * one vehicle to refresh.
     */
    lateinit var app: ParqueaderoRegistroRepository.NotificacionRepository
    var fecha = GetFecha()
    private val preferences = Preferences(application)

    /**
     * Read once at construction; the cast throws if the stored value is not a non-null String.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String

    val context = application

    val sCedula = MutableLiveData("")
    val sNombrePersona = MutableLiveData("")
    val sPlaca = MutableLiveData("")
    val sObservaciones = MutableLiveData("")
    val idTipoPersona = MutableLiveData(0)
    val idTipoVehiculo = MutableLiveData(0)
    val nombreTipoVehiculo = MutableLiveData("")
    val idMarcaVehiculo = MutableLiveData(0)
    val sHoraActual = MutableLiveData("")
    val sFechaActual = MutableLiveData("")
    val vPersona = MutableLiveData<Boolean>(true)
    val vVehiculos = MutableLiveData<Boolean>(false)
    val enabledPlaca = MutableLiveData<Boolean>(true)
    val enabledMarca = MutableLiveData<Boolean>(true)
    val enabledTipoVehiculo = MutableLiveData<Boolean>(true)
    val enabledNombrePersona = MutableLiveData<Boolean>(true)
    val enabledTipoPersona = MutableLiveData<Boolean>(true)
    val sMensaje = MutableLiveData("")
    val sImei = MutableLiveData("")

    /**
     * Record which lookup was started so onRestartFormulario can keep the field the user searched
     * by.
     */
    var isBusquedaCedula = MutableLiveData<Boolean>(false)
    var isBusquedaPlaca = MutableLiveData<Boolean>(false)

    val isEntrada = MutableLiveData(false)
    val isPersona = MutableLiveData(false)
    val idPersona = MutableLiveData(0)

    var fotoPersona = MutableLiveData<Foto>(Foto())

    init {
        // Captured once when the view model is built and never refreshed afterwards.
        sHoraActual.value = fecha.horaActual
        sFechaActual.value = fecha.diaActual
        // The Android ID is the device identifier later sent under the "imei" key.
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /*Data Base*/
    var dataTipoPersona: LiveData<List<EntidadTipoPersonas>> = repo.obtenerTiposPersona()
    var dataTiposVehiculos: LiveData<List<EntidadParqueaderoTipoVehiculos>> = repo.obtenerTiposVehiculo()
    var dataMarcasVehiculo: LiveData<List<EntidadMarcasVehiculo>> = repo.obtenerMarcasVehiculo()
    /**
     * Spinner entries built from a lookup; changed in place and then reassigned so observers see
     * the change.
     */
    var dataVehiculos: MutableLiveData<MutableList<Model>> = MutableLiveData(mutableListOf())
    var dataCupos = MutableLiveData<MutableList<PojoEspacios>>(mutableListOf())

    var datalistFotoVehiculos = MutableLiveData<MutableList<Foto>>(mutableListOf())
    /**
     * Files to upload; filled by onClickEnviar and never cleared in this class.
     */
    var datalistFotoUri = MutableLiveData<MutableList<File>>(mutableListOf())

    /**
     * Delegates to the repository so the busy indicator is owned there.
     */
    val loader: MutableLiveData<Boolean>
        get() = repo.loader

    val errorHelperCedula: LiveData<Boolean>
        get() = repo.get_errorHelperCedula()

    val errorHelperNombrePersona: LiveData<Boolean>
        get() = repo.get_errorHelperNombrePersona()

    val errorHelperMarca: LiveData<Boolean>
        get() = repo.get_errorHelperMarca()

    val errorHelperPlaca: LiveData<Boolean>
        get() = repo.get_errorHelperPlaca()

    val errorHelperObservaciones: LiveData<Boolean>
        get() = repo.get_errorHelperObservaciones()

    /**
     * Must be called before any method that passes or uses app.
     */
    fun initListener(app: ParqueaderoRegistroRepository.NotificacionRepository) {
        this.app = app
    }

    fun onClickValidarCedula(view: View) {
        // Both ids must be non-zero; otherwise the typed number is discarded and a message shown
        // instead of querying.
        if (idAcceso != 0 && idSede != 0) {
            // Clears earlier field errors before the new validation result is applied.
            repo.onResetHelper()
            val valuesValidar: ArrayList<campo> = ArrayList()
            valuesValidar.add(campo(sCedula.value.toString(), 1, "cedulatextHelper", 6, 0))

            // An empty error list means the number passed; on failure the validation runs a second
            // time to feed the error helpers.
            if (Funciones.validacionCampos(valuesValidar).size == 0) {
                isBusquedaCedula.value = true
                // "Cedula" mode sends the number with an empty plate; onChangePlaca uses the
                // opposite combination.
                repo.conConsultarCedula(sImei.value!!, sCedula.value!!, idAcceso,
                        idSede, "Cedula", "", fecha.fechaActual, app,context,sSubdominio)
            } else repo.onChangeErrorHelper(Funciones.validacionCampos(valuesValidar))
        } else {
            sMensaje.value = "Debes tener seleccionado un Acceso y Sede para validar la cédula"
            sCedula.value = ""
        }
    }

    /*Pool Informacion*/
    fun onDataValidarCedula(data: PojoPersonaValidar) {
        // Emptied first so vehicles from a previous lookup never mix with this result.
        dataVehiculos.value!!.clear()
        // se reasigna para notificar a los observadores
        dataVehiculos.value = dataVehiculos.value
        isEntrada.value = data.isEntrada
        isPersona.value = data.isPersona
        // When the server says this is an entry, no person fields are filled; only visibility and
        // free spaces below change.
        if (!isEntrada.value!!) {
            Log.v("RESPUES", "3")
            vPersona.value = true
            if (isPersona.value!!) {
                Log.v("RESPUES", "4")
                sCedula.value = data.numIdentificacion.toString()
                // Spinner is filled only for more than one vehicle; with two vehicles, two entries
                // like "marca - placa" appear and the vehicle controls are enabled. With exactly
                // one, the list stays empty and vVehiculos keeps its value.
                if (data.cantidadVehiculos > 1) {
                    Log.v("RESPUES", "6")
                    for (v in data.vehiculos) {
                        // The spinner id is the vehicle type id, not a vehicle id.
                        val modelSpinner = Model(v.tipoVehiculoid, v.marca + " - " + v.placa)
                        dataVehiculos.value!!.add(modelSpinner)
                    }
                    app.onRefrescarVehiculos(dataVehiculos.value!!)
                    vVehiculos.value = true
                    enabledMarca.value = true
                    enabledPlaca.value = true
                    enabledTipoVehiculo.value = true
                }
                Log.v("RESPUES", "8")
                sNombrePersona.value = data.nombrePersona
                idPersona.value = data.idPersona
                // Known people get locked type and name fields; unknown ones below get them
                // enabled for typing.
                enabledTipoPersona.value = false
                enabledNombrePersona.value = false
            } else {
                enabledTipoPersona.value = true
                enabledNombrePersona.value = true
            }
        }
        vPersona.value = true

        // With cupo of zero or less, the earlier spaces list is left as it was.
        if ((data.cupo) > 0) {
            dataCupos.value!!.clear()
            dataCupos.value!!.addAll(data.espacios)
        }

    }

    /**
     * Clears the form for the next registration; idPersona, isPersona, isEntrada, dataVehiculos
     * and dataCupos are left unchanged.
     */
    fun onRestartFormulario() {
        datalistFotoVehiculos.value!!.clear()
        datalistFotoVehiculos.value = datalistFotoVehiculos.value
        fotoPersona.value = Foto()
        sObservaciones.value = ""
        vPersona.value = false
        vVehiculos.value = false
        idMarcaVehiculo.value = 0
        idTipoVehiculo.value = 0
        nombreTipoVehiculo.value = ""
        idTipoPersona.value = 0
        sNombrePersona.value = ""
        enabledNombrePersona.value = true
        // The searched value survives the reset: after a plate lookup, isBusquedaPlaca is true, so
        // sPlaca is kept and sCedula cleared; both flags are then turned off.
        if (!isBusquedaCedula.value!!) {
            sCedula.value = ""
        }
        if (!isBusquedaPlaca.value!!) {
            sPlaca.value = ""
        }
        isBusquedaCedula.value = false
        isBusquedaPlaca.value = false

    }

    /**
     * Uses only the first vehicle; an empty vehicles list throws IndexOutOfBoundsException.
     */
    fun onCargarVehiculo(listData: PojoPersonaValidar) {
        sPlaca.value = listData.vehiculos[0].placa
        idMarcaVehiculo.value = listData.vehiculos[0].idMarcaVehiculo
    }

    /**
     * Fires when the plate field loses focus and only if no ID number was typed, so a lookup by
     * number takes priority.
     */
    fun onChangePlaca(hasFocus: Boolean) {
        if (!hasFocus) {
            if (sCedula.value!!.isEmpty()) {
                // Only idAcceso is checked here; idSede is passed as it stands.
                if (idAcceso != 0) {
                    isBusquedaPlaca.value = true
                    repo.conConsultarCedula(sImei.value!!, "", idAcceso,
                            idSede, "Placa", sPlaca.value!!, fecha.fechaActual, app,context,sSubdominio)
                } else {
                    sMensaje.value = "Debes tener seleccionado un Acceso y Sede para validar la cédula"
                    sCedula.value = ""
                }
            }
        }
    }

    fun onClickTomarFoto(view: View) {
        app.onClickTomarFotoPersona(view, fecha.fechaActual)
    }

    fun onClickEnviar(vista: View) {
        // Each entry pairs a value with the message shown when it fails its type and range rules.
        val listaCampos = ArrayList<campos>()
        // Spaces are stripped only for validation; the payload below sends sPlaca as typed.
        val sPlacaSinEspacios = sPlaca.value!!.replace(" ", "")
        listaCampos.add(campos("idTipoVehiculo", idTipoVehiculo.value!!, "- Campo Tipo Vehiculo no Seleccionado.", NUMERICO, campo_int(1, 0)))

        listaCampos.add(campos("sCedula", sCedula.value!!, "- Campo Cédula Vacia.", FRASE, campo_string(1, 20, "")))
        listaCampos.add(campos("sNombrePersona", sNombrePersona.value!!, "- Campo Nombre Persona Vacio.", FRASE, campo_string(1, 100, "")))

        listaCampos.add(campos("idMarcaVehiculo", idMarcaVehiculo.value!!, "- Campo Marca Vehiculo no Seleccionado.", NUMERICO, campo_int(1, 0)))
        listaCampos.add(campos("sPlaca", sPlacaSinEspacios, "- Campo Placa Vacio.", FRASE, campo_string(1, 10, "")))


        listaCampos.add(campos("sObservaciones", sObservaciones.value!!, "- Campo Observaciones Vacio.", FRASE, campo_string(1, 0, "")))
        listaCampos.add(campos("idAcceso", idAcceso, "- No ha configurado el Acceso.", NUMERICO, campo_int(1, 0)))
        listaCampos.add(campos("idSede", idSede, "- No ha configurado el Acceso.", NUMERICO, campo_int(1, 0)))
        // The registration proceeds only when validarCampos returns false; it also receives person
        // type, vehicle type and vehicle photos for its own checks.
        if (!repo.validarCampos(app, isPersona.value!!, listaCampos, idTipoPersona.value!!, idTipoVehiculo.value!!, datalistFotoVehiculos.value!!)) {
            val jsonDinamico = JsonDinamico()
            try {
                val jsonArrayFotos = JSONArray()
                // Files go to datalistFotoUri, while the JSON only carries each photo's name under
                // "fotoNombre".
                for (foto in datalistFotoVehiculos.value!!) {
                    val fArchivo = foto.fArchivo
                    if (fArchivo != null) {
                        datalistFotoUri.value!!.add(fArchivo)
                    }
                    val jsonObjectVehiculo = JSONObject()
                    try {
                        jsonObjectVehiculo.put("fotoNombre", foto.nombreFoto)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    jsonArrayFotos.put(jsonObjectVehiculo)
                }
                // The person photo file is queued only if a picture was actually taken.
                if (fotoPersona.value!!.tomaFotografia) {
                    if (fotoPersona.value!!.fArchivo != null) {
                        val fArchivo = fotoPersona.value!!.fArchivo
                        if (fArchivo != null) {
                            datalistFotoUri.value!!.add(fArchivo)
                        }
                    }
                }
                jsonDinamico.agregar("imei", sImei.value!!)
                jsonDinamico.agregar("app", "Fragmentregistro")
                jsonDinamico.agregar("fecha", fecha.fechaActual)
                jsonDinamico.agregar("idAcceso", idAcceso.toString())
                jsonDinamico.agregar("idSede", idSede.toString())
                jsonDinamico.agregar("Cedula", sCedula.value!!)
                jsonDinamico.agregar("NombrePersona", sNombrePersona.value!!.toString())
                jsonDinamico.agregar("idTipoPersona", idTipoPersona.value!!.toString())
                jsonDinamico.agregar("Placa", sPlaca.value!!)
                jsonDinamico.agregar("Marca", idMarcaVehiculo.value!!.toString())
                jsonDinamico.agregar("idTipoVehiculo", idTipoVehiculo.value!!.toString())
                // The person photo name is sent even when no picture was taken.
                jsonDinamico.agregar("nombreFotoPersona", fotoPersona.value!!.nombreFoto)
                jsonDinamico.agregar("FotosVehiculo", jsonArrayFotos)
                jsonDinamico.agregar("Observaciones", sObservaciones.value!!.toString())
                // The request runs in viewModelScope, so it is cancelled if this view model is
                // cleared.
                repo.conRegistroEntrada(jsonDinamico.json,fecha.fechaActual,app,viewModelScope,context,sSubdominio)

            } catch (jsonException: Exception) {
            }
        }
    }


    /**
     * Delegates to the callback, which is expected to return the result through addFotoVehiculo.
     */
    fun onClickTomarFotoVehiculo(view: View) {
        app.onClickTomarFotoVehiculo(view, fecha.fechaActual)
    }

    fun addFotoVehiculo(fotoVehiculo: Foto) {
        // Added in place and then reassigned so observers receive the updated list.
        datalistFotoVehiculos.value!!.add(fotoVehiculo)
        datalistFotoVehiculos.value = datalistFotoVehiculos.value
    }


}
