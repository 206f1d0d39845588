/*
 * Holds the state of a parking entry form and turns the user's actions into repository calls. Form
 * fields live in MutableLiveData that the layout binds to, while the validation error flags and
 * the loader are read straight from the repository. Identity and plate lookups go to the
 * repository together with the shared listener, and their results come back through
 * onDataValidarCedula and onCargarVehiculo, which fill the form and lock some fields. The two
 * register methods validate through the repository, gather photo files into datalistFotoUri, build
 * a JSON payload with JsonDinamico and pass it on. initListener must run before any method that
 * passes listener!!, or those calls throw.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoEspacios
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoPersonaValidar
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVehiculos
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Extends AndroidViewModel so it can read preferences and the content resolver, and can hand the
 * Application to the repository as a context.
 */
class ParqueaderoRegistroViewModel(application: Application, val repo: ParqueaderoRegistroRepository) : AndroidViewModel(application) {

    /**
     * Receives repository callbacks and photo-capture requests. While it is null, the photo clicks
     * do nothing, but validation and registration throw at listener!!.
     */
    var listener: ParqueaderoRegistroRepository.RegistroRepositoryListener? = null
    fun initListener(app: ParqueaderoRegistroRepository.RegistroRepositoryListener) {
        this.listener = app
    }

    /**
     * The getter calls the repository on every access instead of caching the result.
     */
    val personaObligatoria: LiveData<String> get() = repo.obtenerIsPersonaObligatoria()
    var fecha: GetFecha = GetFecha()
    private val preferences = Preferences(application)
    /**
     * Read once at construction. The cast throws if obtenerValor returns null or a value that is
     * not a String.
     */
    val sSubdominio: String = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
    val context = application

    /**
     * Views over the repository's flags, so repo.onResetHelper and repo.onChangeErrorHelper are
     * what change them.
     */
    val errorHelperCedula: LiveData<Boolean> get() = repo._errorHelperCedula
    val errorHelperNombrePersona: LiveData<Boolean> get() = repo._errorHelperNombrePersona
    val errorHelperMarca: LiveData<Boolean> get() = repo._errorHelperMarca
    val errorHelperPlaca: LiveData<Boolean> get() = repo._errorHelperPlaca
    val errorHelperObservaciones: LiveData<Boolean> get() = repo._errorHelperObservaciones
    /**
     * Exposes the repository's own MutableLiveData, so writes here and in the repository affect
     * the same object.
     */
    val loader: MutableLiveData<Boolean> get() = repo.loader

    //Variables Para Formulario Vehiculo
    val sImei = MutableLiveData("")
    val sHoraActual = MutableLiveData("")
    val sFechaActual = MutableLiveData("")
    val sTipoVehiculo = MutableLiveData("")
    val sPlaca = MutableLiveData("")
    /**
     * A plain Int, not LiveData. Assigning it alone does not re-query the brands; setTipoVehiculo
     * sets it and then fires the trigger.
     */
    var idTipoVehiculo: Int = 0
    val sCedula = MutableLiveData("")
    val sObservaciones = MutableLiveData("")
    var isCedulaValidada = MutableLiveData(false)
    val nFotosAnexos = MutableLiveData(1)
    val idTipoPersona = MutableLiveData(0)
    /**
     * -1 is the value restored by onRestartFormulario. registrarVehiculo validates it as a numeric
     * field.
     */
    val idMarcaVehiculo = MutableLiveData(-1)
    val sNombrePersona = MutableLiveData("")
    /**
     * Holds "0" or "1" as a String. The when in registrarVehiculo adds person checks only for
     * those two values.
     */
    val isPersonaObligatoria = MutableLiveData("0")
    val vPersona = MutableLiveData(true)
    val vVehiculos = MutableLiveData(false)

    val enabledPlaca = MutableLiveData(true)
    val enabledMarca = MutableLiveData(true)
    val enabledNombrePersona = MutableLiveData(true)
    val enabledTipoPersona = MutableLiveData(true)

    val sMensaje = MutableLiveData("")
    /**
     * isBusquedaCedula and isBusquedaPlaca are set just before a lookup. onRestartFormulario reads
     * them to keep the searched value once, then clears them.
     */
    var isBusquedaCedula = MutableLiveData(false)
    var isBusquedaPlaca = MutableLiveData(false)
    val isEntrada = MutableLiveData(false)
    val isPersona = MutableLiveData(false)
    val idPersona = MutableLiveData(0)
    var fotoPersona = MutableLiveData(Foto())

    /**
     * These lists are changed in place and then reassigned to themselves, so observers are
     * notified but receive the same list object.
     */
    var dataVehiculosRegistrados = MutableLiveData(mutableListOf<PojoVehiculos>())
    var dataCupos = MutableLiveData(mutableListOf<PojoEspacios>())
    var datalistFotoVehiculos = MutableLiveData(mutableListOf<Foto>())
    var datalistFotoUri = MutableLiveData(mutableListOf<File>())

    /**
     * Emitting Unit works as a trigger because LiveData.setValue notifies observers even when the
     * new value equals the old one.
     */
    private val triggerTipoVehiculo = MutableLiveData(Unit)
    /**
     * Fired by onLimpiarConductor so observers can reset views that hold person data.
     */
    val triggerLimpiarConductor = MutableLiveData(Unit)
    // Las marcas se consultan de nuevo cada vez que cambia el tipo de vehículo
    var dataMarcasVehiculo: LiveData<List<EntidadMarcasVehiculo>> = Transformations.switchMap(triggerTipoVehiculo) {
        repo.obtenerMarcasVehiculo(idTipoVehiculo)
    }
    var dataTipoPersona: LiveData<List<EntidadTipoPersonas>> = repo.obtenerTiposPersona()
    var dataTiposVehiculos: LiveData<List<EntidadParqueaderoTipoVehiculos>> = repo.obtenerTiposVehiculo()

    /**
     * Time and date are captured once, at construction. ANDROID_ID serves as the device identifier
     * sent as imei.
     */
    init {
        sHoraActual.value = fecha.getHoraActual()
        sFechaActual.value = fecha.getDiaActual()
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    //Actualizar Nombre de Tipo de Vehiculo
    fun setNombreTipoVehiculo(nombre: String) {
        sTipoVehiculo.value = nombre
    }

    /**
     * The order matters: the id is stored before the trigger fires, so the switchMap reads the new
     * type.
     */
    fun setTipoVehiculo(idTipo: Int) {
        this.idTipoVehiculo = idTipo
        triggerTipoVehiculo.value = Unit
    }


    fun onClickTomarFoto(view: View) {
        listener?.onClickTomarFotoPersona(view, fecha.getFechaActual())
    }

    //Proceso de Multiples fotos
    fun onClickTomarFotoVehiculo(view: View) {
        listener?.onClickTomarFotoVehiculo(view, fecha.getFechaActual())
    }

    /**
     * Adds in place, then reassigns the list so observers are notified. The !! throws if the value
     * was ever set to null.
     */
    fun addFotoVehiculo(foto: Foto) {
        datalistFotoVehiculos.value!!.add(foto)
        datalistFotoVehiculos.value = datalistFotoVehiculos.value
    }

    /**
     * Resets only the person fields and unlocks them. Plate, brand, vehicle type and photos are
     * left as they are.
     */
    fun onLimpiarConductor(view: View) {
        idTipoPersona.value = 0
        sNombrePersona.value = ""
        sCedula.value = ""
        enabledNombrePersona.value = true
        enabledTipoPersona.value = true
        vPersona.value = true
        isCedulaValidada.value = false
        triggerLimpiarConductor.value = Unit
    }

    /**
     * Clears the whole form for a new entry. Example: after a plate lookup, isBusquedaPlaca is
     * true, so sPlaca is kept and the flag is cleared; a second restart then empties the plate.
     * idPersona, dataCupos, the vehicle list, enabledPlaca and enabledMarca are not reset here.
     */
    fun onRestartFormulario(){
        datalistFotoVehiculos.value!!.clear()
        datalistFotoVehiculos.value = datalistFotoVehiculos.value

        fotoPersona.value = Foto()

        sObservaciones.value = ""
        vPersona.value = true
        vVehiculos.value = false
        idMarcaVehiculo.value = -1
        idTipoVehiculo = 0
        idTipoPersona.value = 0
        sTipoVehiculo.value = ""
        sNombrePersona.value = ""
        enabledNombrePersona.value = true
        enabledTipoPersona.value = true
        isPersonaObligatoria.value = "0"
        isCedulaValidada.value = false
        if(!isBusquedaCedula.value!!){
            sCedula.value = ""
        }
        if(!isBusquedaPlaca.value!!){
            sPlaca.value = ""
        }
        isBusquedaCedula.value = false
        isBusquedaPlaca.value = false
    }

    /**
     * Fills the form from a registered vehicle. The type name comes from a scan of
     * dataTiposVehiculos, which must already hold a value or the !! throws. If no id matches,
     * sTipoVehiculo keeps its earlier value. idTipoVehiculo is assigned directly, so
     * triggerTipoVehiculo does not fire and dataMarcasVehiculo is not re-queried.
     */
    fun onCargarVehiculo(vehiculo: PojoVehiculos) {
        sPlaca.value = vehiculo.placa
        idMarcaVehiculo.value = vehiculo.idMarcaVehiculo
        idTipoVehiculo = vehiculo.tipoVehiculoid

        dataTiposVehiculos.value!!.forEach { vehiculos ->
            if(vehiculos.id == idTipoVehiculo){
                sTipoVehiculo.value = vehiculos.sNombre
            }
        }
    }

    /**
     * Applies a cédula lookup result. The registered vehicle list is emptied first. When the
     * result is not an entry, the person fields are unlocked. If the person is known, the cédula,
     * name and id are filled in and locked. Vehicles are listed only when cantidadVehiculos
     * exceeds 1: with 2 vehicles the list is filled and shown, and with 1 it stays empty.
     */
    fun onDataValidarCedula(data: PojoPersonaValidar){
        dataVehiculosRegistrados.value!!.clear()
        isEntrada.value = data.isEntrada
        isPersona.value = data.isPersona

        if(!isEntrada.value!!){
            vPersona.value = true
            vVehiculos.value = true
            enabledTipoPersona.value = true
            enabledNombrePersona.value = true
            vVehiculos.value = false

            if (isPersona.value!!){
                Log.v("RESPUES", "4")
                sCedula.value = data.numIdentificacion.toString()

                if (data.cantidadVehiculos > 1){
                    dataVehiculosRegistrados.value!!.addAll(data.vehiculos)
                    Log.v("RESPUES", "6")
                    vVehiculos.value = true
                    enabledMarca.value = true
                    enabledPlaca.value = true
                }
                Log.v("RESPUES", "8")
                sNombrePersona.value = data.nombrePersona
                idPersona.value = data.idPersona

                enabledTipoPersona.value = false
                enabledNombrePersona.value = false
            }
        }

        // The listener always gets the list, possibly empty. This is a no-op while the listener is
        // null.
        listener?.onRefrescarVehiculos(dataVehiculosRegistrados.value!!)

        vPersona.value = true

        // Spaces are replaced only when cupo is above 0. With cupo 0, dataCupos keeps what an
        // earlier lookup put there.
        if(data.cupo > 0){
            dataCupos.value!!.clear()
            dataCupos.value!!.addAll(data.espacios)
        }
    }


    /**
     * Needs both idSede and idAcceso from ParqueaderoNuevoActivity to be non-zero. Otherwise it
     * sets sMensaje and empties the cédula. If the field passes validacionCampos, the lookup
     * starts and its result arrives through the listener. If not, the error list is given to the
     * repository so the helper flags light up.
     */
    fun onClickValidarCedula(view: View) {
        if (ParqueaderoNuevoActivity.idSede != 0 && ParqueaderoNuevoActivity.idAcceso != 0) {

            repo.onResetHelper()
            val lCampos = ArrayList<campo>()
            lCampos.add(campo("${sCedula.value}", 1, "cedulatextHelper", 6, 0))

            if (Funciones.validacionCampos(lCampos).size == 0) {
                isBusquedaCedula.value = true
                repo.validarCedula(sImei.value!!, sCedula.value!!, ParqueaderoNuevoActivity.idAcceso, ParqueaderoNuevoActivity.idSede, "Cedula", "", fecha.getFechaActual(), listener!!, context,sSubdominio)

            } else {
                repo.onChangeErrorHelper(Funciones.validacionCampos(lCampos))
            }
        }else {
            sMensaje.value = "Debes tener seleccionado un Acceso y Sede para validar la cédula"
            sCedula.value = ""
        }
    }

    /**
     * Needs only idSede to be non-zero. It sends idTipoVehiculo with the plate, so a type picked
     * beforehand goes into the query.
     */
    fun onValidarPlaca(){
        if(ParqueaderoNuevoActivity.idSede != 0){
            repo.onResetHelper()
            val lCampos = ArrayList<campo>()
            lCampos.add(campo("${sPlaca.value}", 1, "placatextHelper", 6, 0))
            if(Funciones.validacionCampos(lCampos).size == 0){
                isBusquedaPlaca.value = true
                repo.consultarPlaca(idTipoVehiculo, sPlaca.value!!, sImei.value!!, ParqueaderoNuevoActivity.idSede, fecha.getFechaActual(), listener!!, context,sSubdominio)
            }else{
                repo.onChangeErrorHelper(Funciones.validacionCampos(lCampos))
            }
        }else{
            sMensaje.value = "Debes tener seleccionado una Sede para validar la Placa"
            sCedula.value = ""
        }
    }

    /**
     * Validates the full form and submits a registration. The plate is validated with its spaces
     * removed, but the payload carries sPlaca unchanged. For example, "ABC 123" is checked as
     * "ABC123" and sent as "ABC 123".
     */
    fun registrarVehiculo(view: View) {
        val listCampos = ArrayList<campos>()

        //Variables Campos Formulario
        val placa: String = sPlaca.value!!.replace(" ", "")

        listCampos.add(campos("sPlaca", placa, "-Campo Placa Vacío.", campos.FRASE, campo_string(1, ParqueaderoRegistroActivity.MAX_DIGITOS_PLACA_SERIAL,"")))
        // In case "0" the person is optional, but a typed name without a cédula adds a cédula
        // check. In case "1" both the cédula and the name are required.
        when (isPersonaObligatoria.value!!) {
            "0" -> {
                if(sNombrePersona.value!!.count()>0){
                    if(sCedula.value!!.count() == 0){
                        listCampos.add(campos("sCedula", sCedula.value!!, "Ingresa el número de cédula para el nombre registrado.", campos.FRASE, campo_string(1, 20,"")))
                    }
                }
            }
            "1" -> {
                listCampos.add(campos("sCedula", sCedula.value!!, "Campo Cédula Vacía.", campos.FRASE, campo_string(1, 20,"")))
                listCampos.add(campos("sNombrePersona", sNombrePersona.value!!, "Campo Nombre Persona Vacío.", campos.FRASE, campo_string(1, 100,"")))
            }
        }
        // idAcceso and idSede are validated here too, not only checked in the lookup methods.
        listCampos.add(campos("idMarcaVehiculo", idMarcaVehiculo.value!!, "-Campo Marca Vehiculo no Seleccionado.", campos.NUMERICO, campo_int(0,0)))
        listCampos.add(campos("idAcceso", ParqueaderoNuevoActivity.idAcceso, "-No ha configurado el Acceso.", campos.NUMERICO, campo_int(1,0)))
        listCampos.add(campos("idSede", ParqueaderoNuevoActivity.idSede, "-No ha configurado Sede.", campos.NUMERICO, campo_int(1,0)))

        //Validación de Campos en general
        val validacion = repo.validarCampos(
            listener!!,
            isPersonaObligatoria.value!!,
            isCedulaValidada.value!!,
            listCampos,
            idTipoPersona.value!!,
            idTipoVehiculo,
            datalistFotoVehiculos.value!!,
            fotoPersona.value!!
        )
        // As used here, a false result from validarCampos means registration may proceed.
        if (!validacion) {
            val dinamico = JsonDinamico()
            try {
                val jsonFotosVehiculo = JSONArray()
                // Each vehicle photo's file, when present, is appended to datalistFotoUri. Every
                // photo gets a JSON entry with its name, whether or not it has a file.
                datalistFotoVehiculos.value!!.forEach { fotosVehiculo ->
                    fotosVehiculo.fArchivo?.let { datalistFotoUri.value!!.add(it) }
                    val fotoJson = JSONObject()
                    try {
                        fotoJson.put("fotoNombre", fotosVehiculo.nombreFoto)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    jsonFotosVehiculo.put(fotoJson)
                }

                //Verificar si el usuario ha tomado una imagen y si ésta posee un archivo válido.
                if (fotoPersona.value!!.tomaFotografia) {
                    if (fotoPersona.value!!.fArchivo != null) {
                        val file: File? = fotoPersona.value!!.fArchivo
                        file?.let {
                            datalistFotoUri.value!!.add(it)
                        }
                    }
                }

                // The payload keys the repository receives. imei carries the ANDROID_ID captured
                // in init.
                dinamico.agregar("imei", sImei.value!!)
                dinamico.agregar("app", "ParqueaderoRegistroActivity")
                dinamico.agregar("fecha", fecha.getFechaActual())
                dinamico.agregar("idAcceso", ParqueaderoNuevoActivity.idAcceso.toString())
                dinamico.agregar("idSede", ParqueaderoNuevoActivity.idSede.toString())
                dinamico.agregar("Cedula", sCedula.value!!)
                dinamico.agregar("NombrePersona", sNombrePersona.value!!.toString())
                dinamico.agregar("idTipoPersona", idTipoPersona.value!!.toString())
                dinamico.agregar("Placa", sPlaca.value!!)
                dinamico.agregar("Marca", idMarcaVehiculo.value!!.toString())
                dinamico.agregar("idTipoVehiculo", idTipoVehiculo.toString())
                dinamico.agregar("nombreFotoPersona", fotoPersona.value!!.nombreFoto)
                dinamico.agregar("FotosVehiculo", jsonFotosVehiculo)
                dinamico.agregar("Observaciones", sObservaciones.value!!.toString())

                // Hands viewModelScope to the repository; Android cancels that scope when this
                // ViewModel is cleared.
                repo.registrarVehiculo(dinamico.getJson(), fecha.getFechaActual(), sSubdominio, context,viewModelScope,listener!!)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * A lighter variant that skips the person rules and cédula validation and instead validates
     * the vehicle type. It sends the cédula under NoIdentificacion, leaves imei out of the JSON,
     * passes it as a separate argument, and passes no coroutine scope.
     */
    fun registrarIngresoVehiculo(view: View) {
        val listCampos = ArrayList<campos>()

        //Variables Campos Formulario
        val placa: String = sPlaca.value!!.replace(" ", "")

        listCampos.add(campos("sPlaca", placa, "- Campo Placa Vacio.", campos.FRASE, campo_string(1, ParqueaderoRegistroActivity.MAX_DIGITOS_PLACA_SERIAL,"")))
        // idTipoVehiculo is validated here, while registrarVehiculo leaves that field to
        // repo.validarCampos.
        listCampos.add(campos("idTipoVehiculo", idTipoVehiculo, "- Campo Tipo Vehiculo no Seleccionado.", campos.NUMERICO, campo_int(1,0)))
        listCampos.add(campos("idAcceso", ParqueaderoNuevoActivity.idAcceso, "-No ha configurado el Acceso.", campos.NUMERICO, campo_int(1,0)))
        listCampos.add(campos("idSede", ParqueaderoNuevoActivity.idSede, "-No ha configurado la Sede.", campos.NUMERICO, campo_int(1,0)))

        //Validación de Campos en general
        val validacion = repo.validarCamposLigth(
            listener!!,
            listCampos,
            idTipoPersona.value!!,
            idTipoVehiculo,
            datalistFotoVehiculos.value!!,
            fotoPersona.value!!
        )
        if (!validacion) {
            val dinamico = JsonDinamico()
            try {
                val jsonFotosVehiculo = JSONArray()
                datalistFotoVehiculos.value!!.forEach { fotosVehiculo ->
                    fotosVehiculo.fArchivo?.let { datalistFotoUri.value!!.add(it) }
                    val fotoJson = JSONObject()
                    try {
                        fotoJson.put("fotoNombre", fotosVehiculo.nombreFoto)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    jsonFotosVehiculo.put(fotoJson)
                }

                //Verificar si el usuario ha tomado una imagen y si ésta posee un archivo válido.
                if (fotoPersona.value!!.tomaFotografia) {
                    if (fotoPersona.value!!.fArchivo != null) {
                        val file: File? = fotoPersona.value!!.fArchivo
                        file?.let {
                            datalistFotoUri.value!!.add(it)
                        }
                    }
                }

                dinamico.agregar("app", "ParqueaderoRegistroActivity")
                dinamico.agregar("fecha", fecha.getFechaActual())
                dinamico.agregar("idAcceso", ParqueaderoNuevoActivity.idAcceso.toString())
                dinamico.agregar("idSede", ParqueaderoNuevoActivity.idSede.toString())
                dinamico.agregar("NoIdentificacion", sCedula.value!!)
                dinamico.agregar("NombrePersona", sNombrePersona.value!!.toString())
                dinamico.agregar("idTipoPersona", idTipoPersona.value!!.toString())
                dinamico.agregar("Placa", sPlaca.value!!)
                dinamico.agregar("Marca", idMarcaVehiculo.value!!.toString())
                dinamico.agregar("idTipoVehiculo", idTipoVehiculo.toString())
                dinamico.agregar("nombreFotoPersona", fotoPersona.value!!.nombreFoto)
                dinamico.agregar("FotosVehiculo", jsonFotosVehiculo)
                dinamico.agregar("Observaciones", sObservaciones.value!!.toString())

                repo.registrarIngresoVehiculo(dinamico.getJson(), fecha.getFechaActual(), sImei.value!!, sSubdominio,context,listener!!)
            } catch (ex: Exception) {
            }
        }
    }

}
