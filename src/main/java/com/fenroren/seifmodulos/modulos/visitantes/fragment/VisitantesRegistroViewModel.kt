/*
 * Holds the state of a visitor entry/exit form and sends it through the repository. The bound view
 * calls the click handlers here, which call into VisitantesRegistroRepository. A cédula lookup
 * goes through repo.conConsultarCedula, and its answer comes back via onDataValidarCedula, which
 * fills the name and vehicle list when the visitor is leaving. onClickEnviar validates the fields
 * with repo.validarCampos, builds a JsonDinamico payload and hands it to repo.conRegistroEntrada.
 * initListener must run before any handler that touches app, and the error flags and loader are
 * read straight from the repository's LiveData.
 */
package com.fenroren.seifmodulos.modulos.visitantes.fragment

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.modulos.visitantes.TabViewActivityVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoPersonaValidar
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uses the Application both as the context passed to repository calls and to build Preferences and
 * read ANDROID_ID during construction.
 */
class VisitantesRegistroViewModel(
    application: Application,
    val repo: VisitantesRegistroRepository,
) :
    AndroidViewModel(application) {

    /**
     * Set only by initListener; any handler that reads it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: VisitantesRegistroRepository.NotificacionRepository

    var fecha: GetFecha = GetFecha()
    val context: Application = application
    /**
     * Becomes true only inside onDataValidarCedula and is passed to repo.validarCampos on send;
     * nothing in this class sets it back to false.
     */
    var isValidar: Boolean = false
    /**
     * Decides whether tipo de vehículo, marca and placa are added to the send validation;
     * LimpiarCamposVehiculo and onRestartFormulario both set it to false.
     */
    var isFormVehiculo: Boolean = false
    var preferences: Preferences = Preferences(application)

    //CAMPOS
    val sCedula = MutableLiveData<String>("")
    val sNombrePersona = MutableLiveData<String>("")
    /**
     * 0 is the starting value and the value both reset methods restore.
     */
    val idTipoVehiculo = MutableLiveData<Int>(0)
    val sMarca = MutableLiveData<String>("")
    val sPlaca = MutableLiveData<String>("")
    val idDestino = MutableLiveData<Int>(0)
    val sAutorizadoPor = MutableLiveData<String>("")
    val sObservaciones = MutableLiveData<String>("")

    /**
     * Filled once in init from GetFecha and not refreshed afterwards.
     */
    val sHoraActual = MutableLiveData<String>("")
    val sFechaActual = MutableLiveData<String>("")

    /**
     * vPersona starts true and onRestartFormulario sets it false; vVehiculos turns true when an
     * exit lookup returns at least one vehicle.
     */
    val vPersona = MutableLiveData<Boolean>(true)
    val cVehiculo = MutableLiveData<Boolean>(false)
    val vVehiculos = MutableLiveData<Boolean>(false)

    val enabledPlaca: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val enabledMarca: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val enabledTipoVehiculo: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val enabledNombrePersona: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val enabledTipoPersona: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * The getter returns the repository's own LiveData on every read, so observers follow the
     * repository's loader state.
     */
    val loader: MutableLiveData<Boolean>
        get() = repo.loader
    val sMensaje = MutableLiveData<String>("")
    val sImei = MutableLiveData<String>("")

    /**
     * True when sCedula was filled by a lookup; onRestartFormulario uses it to keep the cédula and
     * then sets it to false.
     */
    var isBusquedaCedula = MutableLiveData<Boolean>(false)

    // DATOS DE ENTRADA
    val isEntrada: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * The list is changed in place, and every change here reassigns value so observers are
     * notified.
     */
    val listElementos: MutableLiveData<MutableList<PojoElementos>> =
        MutableLiveData<MutableList<PojoElementos>>(ArrayList())

    /**
     * Read once at construction; the `as String` cast throws if the stored preference is not a
     * String.
     */
    val sSubdominio = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
    /**
     * Each entry pairs a vehicle type id with a "marca - placa" label built in
     * onDataValidarCedula.
     */
    var dataVehiculos = MutableLiveData<MutableList<Model>>(ArrayList())

    /**
     * These three queries are requested once, when the view model is created.
     */
    var dataTiposVehiculos: LiveData<List<EntidadVisitantesTipoVehiculos>> = repo.obtenerTiposVehiculo()
    val dataTiposElementos: LiveData<List<EntidadVisitantesTipoElementos>> = repo.obtenerTiposElementos()
    var dataDestino: LiveData<List<EntidadDepartamentos>> = repo.obtenerDestino()

    /**
     * datalistFotoUri is cleared and refilled with every element photo on each send; listFoto
     * holds the face photos whose last name becomes photoCara.
     */
    var datalistFotoVehiculos = MutableLiveData<MutableList<Foto>>(ArrayList())
    var datalistFotoUri = MutableLiveData<MutableList<Foto>>(ArrayList())
    val listFoto = MutableLiveData<MutableList<Foto>>(ArrayList())
    val listFotoElemento = MutableLiveData<MutableList<Foto>>(ArrayList())


    /**
     * onClickEnviar reads this with !!, so the user must have loaded before sending.
     */
    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()
    val errorHelperCedula: LiveData<Boolean>
        get() = repo._errorHelperCedula

    val errorHelperNombrePersona: LiveData<Boolean>
        get() = repo._errorHelperNombrePersona
    val errorHelperMarca: LiveData<Boolean>
        get() = repo._errorHelperMarca
    val errorHelperPlaca: LiveData<Boolean>
        get() = repo._errorHelperPlaca
    val errorHelperObservaciones: LiveData<Boolean>
        get() = repo._errorHelperObservaciones


    /**
     * Stamps the form's time and date and stores Settings.Secure.ANDROID_ID as sImei, which is
     * later sent as the "imei" field.
     */
    init {
        sHoraActual.value = fecha.horaActual
        sFechaActual.value = fecha.diaActual

        // ID DEL DISPOSITIVO
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun initListener(app: VisitantesRegistroRepository.NotificacionRepository) {
        this.app = app
    }

    fun onClickAgregarElementos(view: View) {
        app.onAbrirDialogElementos()
    }

    /**
     * Example: idAcceso 3 with idSede 0 takes the first branch, so sMensaje is set, sCedula is
     * emptied and no lookup is made.
     */
    fun onClickValidarCedula(view: View) {
        val idAcceso = TabViewActivityVisitantes.idAcceso
        val idSede = TabViewActivityVisitantes.idSede

        if (idAcceso == 0 || idSede == 0) {
            sMensaje.value = "Debes tener seleccionado un Acceso y Sede para validar la cédula"
            sCedula.value = ""
        } else {
            // Clears the earlier error flags so a fresh validation result is the only one shown.
            repo.onResetHelper()
            // Funciones.validacionCampos returns the failing entries; an empty result lets the
            // lookup run, otherwise the same result is computed again and passed to
            // repo.onChangeErrorHelper.
            val listaCampos: ArrayList<campo> = ArrayList()

            listaCampos.add(
                campo(
                    sCedula.value.toString(),
                    1,
                    "cedulatextHelper",
                    6,
                    0
                )
            )

            if (Funciones.validacionCampos(listaCampos).size == 0) {
                // Set before the lookup so a later onRestartFormulario keeps the cédula that was
                // searched.
                this.isBusquedaCedula.value = true
                // CHECAR SI ES ENTRADA O SALIDA EN EL SERVICIO
                repo.conConsultarCedula(
                    sImei.value!!,
                    sCedula.value!!,
                    fecha.fechaActual,
                    this.app,
                    context,
                    sSubdominio
                )
            } else {
                repo.onChangeErrorHelper(Funciones.validacionCampos(listaCampos))
            }
        }
    }

    /**
     * Resets only the vehicle part of the form and leaves person, destination and elements as they
     * are.
     */
    fun LimpiarCamposVehiculo() {
        this.datalistFotoVehiculos.value!!.clear()
        this.idTipoVehiculo.value = 0
        this.cVehiculo.value = false
        this.vVehiculos.value = false
        this.isFormVehiculo = false
        this.sPlaca.value = ""
        this.sMarca.value = ""
        this.listFoto.value!!.clear()
    }

    /**
     * Resets the whole form after a registration, including element photos and the element list.
     */
    fun onRestartFormulario() {
        this.datalistFotoVehiculos.value!!.clear()
        this.sObservaciones.value = ""
        this.vPersona.value = false
        this.sMarca.value = ""
        this.idTipoVehiculo.value = 0
        this.sNombrePersona.value = ""
        this.enabledNombrePersona.value = true
        this.cVehiculo.value = false
        this.vVehiculos.value = false
        this.sPlaca.value = ""
        this.listFoto.value!!.clear()
        this.listFotoElemento.value!!.clear()
        this.isFormVehiculo = false
        this.sAutorizadoPor.value = ""
        this.listElementos.value!!.clear()
        this.idDestino.value = 0

        // VERIFICAR SI EL ORIGEN DE LA CEDULA ES MANUAL O BUSQUEDA
        if (!isBusquedaCedula.value!!) {
            this.sCedula.value = ""
        }

        // Cleared after the check above so the next restart empties the cédula unless another
        // lookup happens first.
        isBusquedaCedula.value = false;
    }

    /**
     * Clears dataVehiculos first so repeated lookups do not pile up entries. On an entry
     * (isEntrada true) only isValidar and isEntrada change. On an exit with 2 vehicles, two Models
     * are added, app.onRefrescarVehiculos is called and vVehiculos turns true; with 0 vehicles
     * only the name is filled.
     */
    fun onDataValidarCedula(data: PojoPersonaValidar){
        isValidar = true
        dataVehiculos.value!!.clear()
        Log.v("REPETIDO", dataVehiculos.value.toString())
        isEntrada.value = data.isEntrada
        Log.v("RESPUES", data.toString())
        if (!isEntrada.value!!) {
            if (data.cantidadVehiculos >= 1) {
                Log.v("RESPUES", "Tiene vehiculos")
                for (vehiculos in data.vehiculos) {
                    var model = Model(vehiculos.tipoVehiculoid, vehiculos.marca + " - " + vehiculos.placa)
                    dataVehiculos.value!!.add(model)
                }

                app.onRefrescarVehiculos(dataVehiculos.value!!)
                vVehiculos.value = true
            }
            this.sNombrePersona.value = data.nombrePersona
        }


    }

    /**
     * Reads index 0, so a PojoPersonaValidar with no vehicles throws IndexOutOfBoundsException.
     */
    fun onCargarVehiculo(listData: PojoPersonaValidar) {
        sPlaca.value = listData.vehiculos[0].placa
        sMarca.value = listData.vehiculos[0].marca
    }

    /**
     * Proceeds only when repo.validarCampos returns false; that call also gets the vehicle type,
     * the number of face photos and isValidar.
     */
    fun onClickEnviar(view: View) {
        var listaCampos: ArrayList<campos> = ArrayList()

        listaCampos.add(
            campos(
                "sCedula",
                sCedula.value!!,
                "- Campo Cédula Vacia. \n",
                campos.FRASE,
                campo_string(1, 20, "")
            )
        )
        listaCampos.add(
            campos(
                "sNombrePersona",
                sNombrePersona.value!!,
                "- Campo Nombre Persona Vacio. \n",
                campos.FRASE,
                campo_string(1, 100, "")
            )
        )
        // Vehicle fields are validated only when isFormVehiculo is true, and are skipped
        // otherwise.
        if (isFormVehiculo) {
            listaCampos.add(
                campos(
                    "idTipoVehiculo",
                    idTipoVehiculo.value!!,
                    "- Campo Tipo Vehiculo no Seleccionado. \n",
                    campos.NUMERICO,
                    campo_int(1, 0)
                )
            )
            listaCampos.add(
                campos(
                    "sMarca",
                    sMarca.value!!,
                    "- Campo Marca Vacio. \n",
                    campos.FRASE,
                    campo_string(1, 20, "")
                )
            )
            listaCampos.add(
                campos(
                    "sPlaca",
                    sPlaca.value!!,
                    "- Campo Placa Vacio. \n",
                    campos.FRASE,
                    campo_string(1, 10, "")
                )
            )
        }

        listaCampos.add(
            campos(
                "idDestino",
                idDestino.value!!,
                "- Campo Destino Vacio. \n",
                campos.NUMERICO,
                campo_int(1, 0)
            )
        )

        // Access and sede are validated again on send because they are read from
        // TabViewActivityVisitantes and may still be 0.
        listaCampos.add(
            campos(
                "idAcceso",
                TabViewActivityVisitantes.idAcceso,
                "- No ha configurado el Acceso. \n",
                campos.NUMERICO,
                campo_int(1, 0)
            )
        )

        listaCampos.add(
            campos(
                "idSede",
                TabViewActivityVisitantes.idSede,
                "- No ha configurado la Sede. \n",
                campos.NUMERICO,
                campo_int(1, 0)
            )
        )

        if (!repo.validarCampos(
                app,
                listaCampos,
                idTipoVehiculo.value!!,
                listFoto.value!!.size,
                isValidar
            )
        ) {
            //TODO Tabla de almacenamiento de foto
            datalistFotoUri.value!!.clear()
            // datalistFotoUri was emptied just above and is rebuilt below from every element's
            // photos before the request.
            var dinamico = JsonDinamico()
            try {
                //TODO Array para elementos personales
                var arrayelementos = JSONArray()
                // Each element becomes a JSON object; if a put throws, the object is still added
                // to arrayelementos with the keys set before the error.
                for (itemsList in listElementos.value!!) {
                    var objeto = JSONObject()
                    try {

                        objeto.put("TipoElemento", itemsList.tipoElemento)
                        objeto.put("Serial", itemsList.serial)
                        objeto.put("Marca", itemsList.marca)
                        objeto.put("Observacion", itemsList.observaciones)
                        //TODO Guardando las fotos de los elementos
                        datalistFotoUri.value!!.addAll(itemsList.listFotos)

                        //TODO Array de las fotos de los elementos
                        val arrayfotoselemento = JSONArray()
                        for (itemsFoto in itemsList.listFotos) {
                            val obj = JSONObject()
                            objeto.put("FotoElemento", itemsFoto.nombreFoto)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    arrayelementos.put(objeto)
                }

                //TODO Array de la foto de La cara
                var arrayFotoCara = JSONArray()
                var photoCara = ""
                // photoCara ends as the name of the last photo in listFoto, or stays "" when the
                // list is empty.
                for (listFoto in listFoto.value!!) {
                    val objeto = JSONObject()
                    try {
                        objeto.put("FotoNombre", listFoto.nombreFoto)
                        photoCara = listFoto.nombreFoto
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    arrayFotoCara.put(objeto)
                }


                // An exception anywhere in this try reaches the outer catch, and then
                // conRegistroEntrada is not called.
                dinamico.agregar("imei", sImei.value!!)
                dinamico.agregar("app", "VisitantesRegistroFragment")
                dinamico.agregar("Fecha", fecha.fechaActual)
                dinamico.agregar(
                    "idAcceso",
                    TabViewActivityVisitantes.idAcceso.toString()
                )
                dinamico.agregar("idSede", TabViewActivityVisitantes.idSede.toString())
                dinamico.agregar("Cedula", sCedula.value!!)
                dinamico.agregar("NombrePersona", sNombrePersona.value!!.toString())
                // Example: a placa of "ABC" gives "1" and an empty placa gives "0", whether or not
                // isFormVehiculo is set.
                dinamico.agregar(
                    "isVehiculo",
                    if (this.sPlaca.value.equals("")) "0" else "1"
                )
                dinamico.agregar("idTipoVehiculo", idTipoVehiculo.value!!.toString())
                dinamico.agregar("Placa", sPlaca.value!!)
                dinamico.agregar("Marca", sMarca.value!!)
                // The face photo name computed above is sent under the "FotoVehiculo" key.
                dinamico.agregar("FotoVehiculo", photoCara)
                dinamico.agregar("Destino", idDestino.value!!.toString())
                dinamico.agregar("AutorizadoPor", sAutorizadoPor.value!!.toString())
                dinamico.agregar("Observaciones", sObservaciones.value!!.toString())
                dinamico.agregar("ListaElementos", arrayelementos)
                dinamico.agregar("SubProyecto", dataUsers.value!!.subProyectoId)

                val json = dinamico.json

                // Passes viewModelScope, so coroutines the repository launches in it are cancelled
                // when this view model is cleared.
                repo.conRegistroEntrada(
                    json, fecha.fechaActual,
                    this.app, viewModelScope, this.context,
                    sSubdominio
                )
            } catch (e: Exception) {


            }
        }


    }


    fun onClickTomarFotoObservaciones(view: View) {
        app.onClickTomarFotoObservaciones()
    }

    /**
     * The element is appended to the current list, and the list is reassigned to the same object
     * so its observers are notified.
     */
    fun onAgregarElementos(pojoElementos: PojoElementos) {
        Log.v("Elemento", "  model recibe " + pojoElementos)
        listElementos.value!!.add(pojoElementos)
        // Reasignar para notificar a los observadores
        listElementos.value = listElementos.value
        Log.v("Elemento", "  lista " + listElementos.value)
    }

    /**
     * removeAt throws for a position outside the list; the reassignment then notifies observers.
     */
    fun onEliminarElementos(position: Int) {
        listElementos.value!!.removeAt(position)
        listElementos.value = listElementos.value
    }


    /**
     * Adds in place without reassigning, so observers of datalistFotoVehiculos get no
     * notification.
     */
    fun addFotoVehiculo(foto: Foto) {
        datalistFotoVehiculos.value!!.add(foto)
    }

    /**
     * Uses a safe call, unlike the other list mutators, so it does nothing if listFoto holds null.
     */
    fun onAddFotoAnexos(foto: Foto) {
        listFoto.value?.add(foto)
    }

    /**
     * Delegates the id-to-name lookup to the repository.
     */
    fun obtenerNombreTipoElementos(tipoElementos: Int): String = repo.obtenerNombreTipoElementos(tipoElementos)

}
