/*
 * Runs the login screen: it holds the form fields as LiveData, checks them with
 * Funciones.validacionCampos, builds JSON requests with JsonDinamico and passes them to
 * LoginRepository. Error flags, the loader and the configuration responses come from
 * LoginRepository's shared LiveData, so every instance of this class sees the same state. Database
 * work on users, permissions, tables and sedes runs in GlobalScope coroutines on the main
 * dispatcher. Most of these methods return their Job so a caller can join it before going on.
 */
package com.fenroren.seifmodulos.login

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenroren.seifmodulos.api.response.ResponseConfiguracion
import com.fenroren.seifmodulos.api.response.ResponseGenerico
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPermisos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.utilidades.Funciones
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.campo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class LoginViewModel(application: Application, val repo: LoginRepository) : AndroidViewModel(application) {
    val version_app = MutableLiveData("")
    val codigo_conexion = MutableLiveData("")
    val usuario = MutableLiveData("")
    val psswd = MutableLiveData("")
    val preferences = Preferences(application)
    val context       = application
    /**
     * Set to false at the start of each login attempt and to true inside onInsertSedes, so it
     * shows whether sedes were inserted since the last login began.
     */
    var isInsertSedes = false

    init{
        // This is only the label shown on screen; the requests send the "3.2.2" strings in
        // onClickValidarCodigo and onClickIniciarSesion, so all three must change together.
        version_app.value = "V3.2.2"
    }

    val conexionValida = MutableLiveData(false)
    var fecha = GetFecha()
    /**
     * These getters read static LiveData on LoginRepository rather than on the repo instance, so
     * observers see changes made through any repository.
     */
    val errorHelperusuario   : LiveData<Boolean>         get() = LoginRepository._errorHelperUsuario
    val errorHelperPsswd     : LiveData<Boolean>         get() = LoginRepository._errorHelperPsswd
    val errorHelperCodigo     : LiveData<Boolean>         get() = LoginRepository._errorHelperCodigo
    val loader               : MutableLiveData<Boolean>  get() = LoginRepository.loader
    val responseConfiguracion: LiveData<ResponseConfiguracion> get() = LoginRepository.responseConfiguracion
    val resSolicitudConfiguracion: LiveData<ResponseGenerico> get() = LoginRepository.resSolicitudConfiguracion
    /**
     * Obtained once when the view model is built, not on each read.
     */
    val listPermisosModulo = repo.obtenerPermisosModulo()


    fun onClickValidarCodigo() {
        // Clears the error flags first, so a field that is now valid does not keep an old error.
        repo.onResetHelper()
        var listaCampos = arrayListOf<campo>()
        listaCampos.add(campo(codigo_conexion.value.toString(), 1, "codigotextHelper", 6,6))
        // An empty list means every field passed; otherwise the same list is built again and
        // passed to onChangeErrorHelper, which sets the matching error flags.
        if (Funciones.validacionCampos(listaCampos).size == 0) {
            val json  =  JsonDinamico()
            try {
                json.agregar("tag","Configuracion")
                json.agregar("codigo",codigo_conexion.value.toString())
                json.agregar("Tipo","1")
                json.agregar("nVersion","3.2.2")
                repo.conectarValidarCodigo(json.json)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            Log.v("ENTRO ACA",  Funciones.validacionCampos(listaCampos).size.toString())
            repo.onChangeErrorHelper(Funciones.validacionCampos(listaCampos))
        }
    }

    /**
     * Validates the user name and password, then sends the login request with device, location and
     * battery data; the result reaches the caller through listener.
     */
    fun onClickIniciarSesion(imei:String, token:String, lat:String, lng:String, nvlBateria:String, horaReporteGps:String, forzado:Boolean, listener: LoginRepository.Listener){
        repo.onResetHelper()
        var listaCampos = arrayListOf<campo>()
        listaCampos.add(campo(usuario.value.toString(), 1, "usuariotextHelper", 4, 0))
        listaCampos.add(campo(psswd.value.toString(), 1, "psswdtextHelper", 5, 10))
        if (Funciones.validacionCampos(listaCampos).size == 0) {
            val json = JsonDinamico()
            // If reading the Build values throws, "Desconocido" is sent in place of the maker or
            // model.
            val manufacturer:String = try{Build.MANUFACTURER} catch (e:Exception){"Desconocido"}
            val model:String = try{Build.MODEL} catch (e:Exception){"Desconocido"}
            try {
                val md5 = Utilidad()
                json.agregar("imei", imei)
                json.agregar("app", "ActivityLogin")
                json.agregar("username", usuario.value.toString())
                // The password is sent as the hash from Utilidad.md5, not as typed.
                json.agregar("password", md5.md5(psswd.value.toString()))
                json.agregar("token", token)
                json.agregar("lat", lat)
                json.agregar("lng", lng )
                json.agregar("bateria", nvlBateria)
                json.agregar("origen", "APP")
                json.agregar("modelo", model)
                json.agregar("marca", manufacturer)
                json.agregar("timegps", horaReporteGps)
                json.agregar("versionapp", "3.2.2")
                // The islogin key is only added for a forced login; otherwise the request has no
                // such key.
                if (forzado)
                    json.agregar("islogin", "true")
                isInsertSedes = false
                // Clears the stored sedes before a new login fills them again
                GlobalScope.launch(Dispatchers.Main){
                    // This coroutine is not joined, so repo.conLoguearUsuario is called without
                    // waiting for the truncate to finish.
                    onTruncateSedes()
                }
                // The subdomain is read from the "Configuracion" preferences and cast to String,
                // so the cast throws if the stored value is of another type.
                repo.conLoguearUsuario(json.json, fecha.getFechaActual(), listener, forzado,
                    context, preferences.obtenerValor("Subdominio","Configuracion","String") as String)
            } catch (e: Exception) {
            }
        }else {
            repo.onChangeErrorHelper(Funciones.validacionCampos(listaCampos))
        }
    }

    /**
     * Removing the code also starts onResetTablas, so the table data does not outlive the
     * connection code.
     */
    fun onClickEliminarCodigo(){
        codigo_conexion.value = ""
        onResetTablas()
    }

    /**
     * The returned Job lets the caller wait until the user row is written.
     */
    fun insertarUsuario(item: EntidadLogin) : Job{
        return GlobalScope.launch(Dispatchers.Main) {
            repo.insertUsuario(item)
        }
    }

    fun insertarPermiso(item: EntidadPermisos) : Job{
        return GlobalScope.launch(Dispatchers.Main){
            repo.insertPermiso(item)
        }
    }

    fun eliminarUsuario() : Job{
        return GlobalScope.launch(Dispatchers.Main){
            repo.eliminarUsuario()
        }
    }

    fun limpiarPermisos() : Job{
        return GlobalScope.launch(Dispatchers.Main){
            repo.limpiarPermisos()
        }
    }

    /**
     * Inserts only the tables that onValidarTabla cannot find; for example, with items A and B
     * where A is already stored, only B is inserted. The tables are checked one at a time in list
     * order.
     */
    fun insertarTablas(items: List<EntidadTabla>) : Job{
        return GlobalScope.launch(Dispatchers.Main){
            repeat(items.size){
                val tabla = repo.onValidarTabla(items[it].nombreTabla)
                Log.v("TABLAS VAL ", (tabla == null).toString())
                if(tabla == null){
                    Log.v("TABLAS", items[it].toString())
                    repo.insertTabla(items[it])
                }
            }
        }
    }
    fun eliminarTabla(NombreTabla: String): Job{
        return GlobalScope.launch(Dispatchers.Main){
            repo.eliminarTabla(NombreTabla)
        }
    }

    fun truncateTablas(): Job{
        return GlobalScope.launch(Dispatchers.Main){
            repo.truncateTablas()
        }
    }

    fun onResetTablas(): Job{
        return GlobalScope.launch(Dispatchers.Main){
            repo.onResetTablas()
        }
    }

    suspend fun truncateDatabase(){
        repo.truncateDatabase()
    }

    /**
     * Sets the "database" flag to true when the repository reports an update; nothing here sets it
     * back to false.
     */
    fun onValidarActualizaciones(tabla: String, fecha: Date) {
        GlobalScope.launch (Dispatchers.Main){
            val isUpdate = repo.onValidarActualizaciones(tabla, fecha)
            if(isUpdate)
                preferences.guardarValor("database",true,"Configuracion","Boolean")
        }
    }

    suspend fun onTruncateSedes(){
        repo.onTruncateSedes()
    }

    /**
     * The flag is raised before the insert starts, so it is true even if repo.onInsertSedes then
     * throws.
     */
    suspend fun onInsertSedes(items: List<EntidadSedes>) : List<Long>{
        isInsertSedes = true
        return repo.onInsertSedes(items)
    }

    suspend fun updateCantidadTabla(nCantidad: Int, sNombre: String) {
        repo.updateCantidadTabla(nCantidad, sNombre)
    }
}
