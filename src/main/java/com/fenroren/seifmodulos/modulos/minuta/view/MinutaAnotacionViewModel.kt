/*
 * Holds the state of a two-step minute-entry form in LiveData fields, exposes lists from the
 * repository for the selectors, and builds the JSON payload that the repository submits. Button
 * handlers call a listener, which must be supplied through setListener before any handler runs.
 * The first step checks the puesto and usuario ids and then switches the section flags to show the
 * second step. The send handler checks the remaining fields, gathers photos, signature, location
 * and battery data into a JsonDinamico object, and passes it to conRegistroAnotacion along with
 * viewModelScope. onLimpiarCampos puts the form holders back to their starting values.
 */
package com.fenroren.seifmodulos.modulos.minuta.view

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.campo_int
import com.fenroren.seifmodulos.utilidades.campo_string
import com.fenroren.seifmodulos.utilidades.campos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import org.json.JSONArray
import org.json.JSONObject

class MinutaAnotacionViewModel constructor(application: Application, val minutaRepository: MinutaAnotacionRepository) : AndroidViewModel(application) {
    val context: Application = application
    /**
     * This is lateinit, and every click handler and both validation calls use it, so touching it
     * before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: MinutaAnotacionRepository.Listener
    var fecha: GetFecha
    /**
     * Read once from Settings.Secure.ANDROID_ID at construction. The send handler unwraps it with
     * !!, so a null value throws inside that handler's outer try.
     */
    var sImei: String?
    var sFecha : MutableLiveData<String>
    var sHora : MutableLiveData<String>
    var sSede : MutableLiveData<String>
    var sObservaciones : MutableLiveData<String>
    var sTituloSeccion : MutableLiveData<String>
    var vSeccionUno : MutableLiveData<Boolean>
    var vSeccionDos : MutableLiveData<Boolean>
    var vFirma : MutableLiveData<Boolean>
    var idPuesto : MutableLiveData<Int>
    var idAsunto : MutableLiveData<Int>
    var idUsuario : MutableLiveData<Int>
    var oFirma : MutableLiveData<Foto>
    var listFotografias : MutableLiveData<MutableList<Foto>>
    private val pref : Preferences
    /**
     * Read from Preferences once at construction and cast with as String, so a stored value of
     * another type makes construction fail.
     */
    val sSubdominio: String
    var idSede : MutableLiveData<Int>

    init {
        fecha = GetFecha()
        sImei = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        sFecha = MutableLiveData(fecha.getFechaActualSinHora())
        sHora = MutableLiveData(fecha.getHoraActual())
        sSede = MutableLiveData("Sede >")
        sObservaciones = MutableLiveData("")
        sTituloSeccion = MutableLiveData("Genera tu reporte")
        // Only one section is visible at the start; onClickSiguiente swaps these two flags.
        vSeccionUno = MutableLiveData(true)
        vSeccionDos = MutableLiveData(false)
        vFirma = MutableLiveData(false)
        idPuesto = MutableLiveData(0)
        idAsunto = MutableLiveData(0)
        idUsuario = MutableLiveData(0)
        oFirma = MutableLiveData(Foto())
        listFotografias = MutableLiveData(ArrayList())
        pref = Preferences(context)
        sSubdominio = pref.obtenerValor("Subdominio", "Configuracion", "String") as String
        idSede = MutableLiveData(0)
    }

    fun setListener(listener: MinutaAnotacionRepository.Listener) {
        this.listener = listener
    }
    val loader: MutableLiveData<Boolean> get() = minutaRepository.loader
    /**
     * Each read of this property calls obtenerSedes again, passing the idSede preference cast to
     * Int.
     */
    val listSedeConfigurada: LiveData<List<EntidadSedes>>
        get() = minutaRepository.obtenerSedes((pref.obtenerValor("idSede", "Configuracion", "Int") as Int))
    /**
     * Like listSedeConfigurada, each of these getters calls the repository method again on every
     * read.
     */
    val listAsuntos: LiveData<List<EntidadMinutaAsuntos>> get() = minutaRepository.onGetAsuntos()
    val listUsuarios: LiveData<List<EntidadUsuarios>> get() = minutaRepository.onGetUsuariosActivos()
    val listPuestos: LiveData<List<EntidadPuestos>> get() = minutaRepository.onGetPuestos()
    val usuario: LiveData<EntidadLogin> get() = minutaRepository.onGetUsuario()

    //Botones
    fun onClickEditarFecha(view: View) {
        listener.onClickEditarFecha()
    }
    /**
     * Step one checks only puesto and usuario. The section switch and onSiguientePaso happen only
     * when validarCampos returns false.
     */
    fun onClickSiguiente(view: View) {
        val objetosTexto: MutableList<campos> = ArrayList()

        // The !! unwraps hold because init gives every id holder 0. The campo_int arguments are
        // passed on unchanged.
        objetosTexto.add(campos("idPuesto", idPuesto.value!!, "- Campo Puesto no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))
        objetosTexto.add(campos("idUsuario", idUsuario.value!!, "- Campo Usuario no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))

        if (!minutaRepository.validarCampos(listener, objetosTexto)){
            this.vSeccionUno.value = false
            this.vSeccionDos.value = true
            this.sTituloSeccion.value = "¿Cuál es tu reporte?"
            listener.onSiguientePaso()
        }
    }
    fun onClickFirmar(view: View) {
        listener.onCargarFirma()
    }
    fun onClickTomarFotos(view: View) {
        listener.onClickTomarFotos()
    }
    /**
     * Final step: five checks go to validarCampos, and the payload is built and sent only when it
     * returns false.
     */
    fun onClickEnviar(view: View) {
        val objetosTexto: MutableList<campos> = ArrayList()

        objetosTexto.add(campos("sObservaciones", sObservaciones.value!!, "- Campo Descripcion Vacio. \n", campos.FRASE, campo_string(1, 500, "")))
        objetosTexto.add(campos("idAsunto", idAsunto.value!!, "- Campo Asunto no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))
        objetosTexto.add(campos("idPuesto", idPuesto.value!!, "- Campo Puesto no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))
        objetosTexto.add(campos("idUsuario", idUsuario.value!!, "- Campo Usuario no seleccionado. \n", campos.NUMERICO, campo_int(1, 0)))
        // The photo list is checked by its size as a number, so an empty list is checked as 0.
        objetosTexto.add(campos("listFotografias", listFotografias.value!!.size, "- Fotos obligatorias. \n", campos.NUMERICO, campo_int(0, 0)))

        if (!minutaRepository.validarCampos(listener, objetosTexto)){
            val dinamico = JsonDinamico()

            try {
                val archivos = JSONArray()
                // Each photo becomes an object that holds only its file name. If the put fails,
                // the error is printed and the object is still appended, possibly empty.
                for (foto in listFotografias.value!!){
                    val archivo = JSONObject()
                    try {
                        archivo.put("FotoNombre", foto.nombreFoto)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    archivos.put(archivo)
                }

                // The signature name defaults to "sinfoto.jpg" and is replaced only when the Foto
                // reports tomaFotografia as true.
                var firma = "sinfoto.jpg"
                if (oFirma.value!!.tomaFotografia){
                    firma = oFirma.value!!.nombreFoto
                }

                val objGps = JSONObject()
                // Location and battery values come from static members of ActivityMinutaAnotacion.
                // If a put fails here, it is printed and the rest of the payload is still built,
                // with objGps keeping only the entries added before the failure and VersionApp
                // left out.
                try {
                    objGps.put("Latitud", ActivityMinutaAnotacion.administradorGps.lat_Ult_Conocida.toString())
                    objGps.put("Longitud", ActivityMinutaAnotacion.administradorGps.lng_Ult_Conocida.toString())
                    objGps.put("NivelBateria", ActivityMinutaAnotacion.bateria["nivel"].toString())
                    objGps.put("TimeGps", fecha.getFechaActual())
                    objGps.put("idModulo", "0")
                    objGps.put("idRegistro", "0")
                    dinamico.agregar("VersionApp", "3.2.2")
                }catch (e: Exception){
                    e.printStackTrace()
                }


                dinamico.agregar("Imei", sImei!!)
                dinamico.agregar("App", "ActivityMinutaAnotacion")
                dinamico.agregar("FechaRegistro", fecha.getFechaActual())
                // Joins the date and hour holders with a single space, so a date the user edited
                // through onClickEditarFecha is sent with the chosen hour.
                dinamico.agregar("Fecha", "${sFecha.value} ${sHora.value}")

                dinamico.agregar("idGestor", ActivityMinutaAnotacion.usuario.idUser.toString())
                dinamico.agregar("idAsunto", idAsunto.value!!.toString())
                dinamico.agregar("idUsuario", idUsuario.value!!.toString())
                dinamico.agregar("Observaciones", sObservaciones.value!!)
                dinamico.agregar("idPuesto", idPuesto.value!!.toString())
                dinamico.agregar("idSede", idSede.value!!.toString())

                dinamico.agregar("Gps", objGps)
                dinamico.agregar("Fotos", archivos)
                dinamico.agregar("Firma", firma)

                dinamico.agregar("idSubProyecto", ActivityMinutaAnotacion.usuario.subProyectoId.toString())

                // Sends the finished JSON with a fresh timestamp, listener, scope, context and
                // subdomain. Any exception raised while building or sending is printed and
                // swallowed, so this class makes no listener callback for it.
                minutaRepository.conRegistroAnotacion(dinamico.json, fecha.getFechaActual(), listener, viewModelScope, context, sSubdominio)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Changing the list in place does not notify LiveData observers, so the value is set to itself
     * to push an update.
     */
    fun onAgregarFoto(foto: Foto) {
        this.listFotografias.value!!.add(foto)
        this.listFotografias.value = this.listFotografias.value
    }

    /**
     * Calls onCleared directly, without the ViewModelStore doing so.
     */
    fun onFinish(){ onCleared() }

    /**
     * Replaces each holder with a new MutableLiveData that holds its starting value. idSede,
     * sImei, sSubdominio and fecha keep their current values.
     */
    fun onLimpiarCampos() {
        sFecha = MutableLiveData(fecha.getFechaActualSinHora())
        sHora = MutableLiveData(fecha.getHoraActual())
        sSede = MutableLiveData("Sede >")
        sObservaciones = MutableLiveData("")
        sTituloSeccion = MutableLiveData("Genera tu reporte")
        vSeccionUno = MutableLiveData(true)
        vSeccionDos = MutableLiveData(false)
        vFirma = MutableLiveData(false)
        idPuesto = MutableLiveData(0)
        idAsunto = MutableLiveData(0)
        idUsuario = MutableLiveData(0)
        oFirma = MutableLiveData(Foto())
        listFotografias = MutableLiveData(ArrayList())
    }
}
