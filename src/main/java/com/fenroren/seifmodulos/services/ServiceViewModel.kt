/*
 * Keeps the current user's offline visits and photos waiting to sync, and uploads them one at a
 * time through ServiceRepository. onCargarListas refreshes both lists: setting the trigger
 * re-queries photos, and onCargarVisitas rebuilds the visit list, adding pending GPS points as one
 * extra visit. The upload methods read the current list values and send only element 0, so the
 * lists must be loaded first. ServicePendientes.dataUser must be set before any load runs.
 */
package com.fenroren.seifmodulos.services

import android.app.Application
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadGPS
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ServiceViewModel(application: Application, val repo:ServiceRepository) : AndroidViewModel(application) {

    val context = application
    var app : Application = application

    var fecha: GetFecha = GetFecha()
    private val preferences = Preferences(application)
    /**
     * Read once when the ViewModel is built, so a later change to the setting is not seen here.
     */
    val sSubdominio : String = preferences.obtenerValor("Subdominio", "Configuracion", "String") as String
    val sImei	=	MutableLiveData("")


    init {
        // Holds the device's ANDROID_ID, which is passed to subirPendiente with each visit upload.
        sImei.value = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    val dataUsers: LiveData<EntidadLogin> = repo.obtenerUsuario()
    /**
     * Any set of this value, even Unit again, makes the switchMap below run a new photo query.
     */
    private val trigger = MutableLiveData(Unit)

    private val _dataListaVisitas	=	MutableLiveData(mutableListOf<EntidadVisitasOffline>())
    val dataListaVisitas: LiveData<MutableList<EntidadVisitasOffline>>
        get() = _dataListaVisitas

    // Reloads the user's pending photos every time the trigger is set
    var dataListaFotos	=	trigger.switchMap {
        // The user id is read each time the trigger fires, not once at construction.
        repo.obtenerFotos(ServicePendientes.dataUser.idUser)
    }

    fun guardarOFFLINE(label:String, content:String, nameFile:String, idVisita:Int, idUser:Int) {
        val objPendiente	=	EntidadFotosOffline(idUser,label,fecha.fechaActual,idVisita,content,nameFile,1)
        // A fresh MainScope is not cancelled with viewModelScope, so the insert still runs if the
        // ViewModel is cleared.
        MainScope().launch {
            repo.insertFotoOffline(objPendiente)
        }
    }

    fun eliminarDeOFFLINE(nameFile:String) {
        MainScope().launch {
            repo.eliminarFotoOffline(nameFile)
        }
    }

    fun onSubirPendientes(listener: ServiceRepository.Listener) {
		// Only the first pending visit is sent per call. Its sValores string must parse to a JSON
		// object, or the cast below throws.
		if(dataListaVisitas.value!!.size > 0 )	{
			val parser	=	JsonParser()
			val dataPendiente	:	JsonElement	=	parser.parse(dataListaVisitas.value!![0].sValores)
			val sValueFinal		:	JsonObject	=	dataPendiente as JsonObject
			repo.subirPendiente(dataListaVisitas.value!![0] ,sValueFinal ,fecha.fechaActual, GlobalScope, listener,context,sSubdominio, sImei.value!!)
		}
    }

    fun onCargarListas() {
        trigger.value = Unit
		onCargarVisitas()
    }

    fun onCargarVisitas() {
        viewModelScope.launch {
            val listaGPS	=	repo.obtenerGPSNoLive(ServicePendientes.dataUser.idUser)
            val listaVisitas	=	repo.obtenerVisitas(ServicePendientes.dataUser.idUser)
			val listaVisitasFinal		=	mutableListOf<EntidadVisitasOffline>()
            listaVisitasFinal.addAll(listaVisitas)
			Log.v("GPS",listaGPS.toString())
            // Pending GPS points go out as one extra visit at the end of the list.
            if(listaGPS.isNotEmpty()) {
                // Pending GPS points are sent as one extra visit
                val valorObtenido					= Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
                val visitaConvertidaGPS				= EntidadGPS.convertGPStoVisita(valorObtenido, listaGPS, ServicePendientes.dataUser.idUser, ServicePendientes.dataUser.nombreUsuario)
                listaVisitasFinal.add((visitaConvertidaGPS))
            }
            // The list is changed in place, then assigned to itself, because in-place changes
            // alone do not notify observers.
            _dataListaVisitas.value!!.clear()
            _dataListaVisitas.value!!.addAll(listaVisitasFinal)
			_dataListaVisitas.value=_dataListaVisitas.value
        }
    }

    fun onSubirPendientesFotos(listener: ServiceRepository.Listener) {
		// dataListaFotos only has a value once it has been observed and triggered, since switchMap
		// is lazy.
		if(dataListaFotos.value!!.isNotEmpty()) {
			// For photos, sValores holds the local file path.
			val sLocalizacion	=	dataListaFotos.value!![0].sValores
			val archivoFinal = File(sLocalizacion)
			// A missing file is still reported to the server, so the entry is not left pending
			// forever.
			if(archivoFinal.exists()) {
				repo.subirFotos(dataListaFotos.value!![0], archivoFinal, dataListaFotos.value!![0].SNombreFile, fecha.fechaActual, GlobalScope, listener,context,sSubdominio)
			} else {
				// The local file is gone: report the photo as deleted
				val json = JSONObject()
				try {
					json.put("nombre", dataListaFotos.value!![0].SNombreFile)
				} catch (e: JSONException) {
					e.printStackTrace()
				}
				val parser	=	JsonParser()
				// The org.json payload is turned into a Gson JsonObject, the type
				// subirFotoEliminada takes.
				val dataPendiente	:	JsonElement	=	parser.parse(json.toString())
				val sValueFinal		:	JsonObject	=	dataPendiente as JsonObject

				repo.subirFotoEliminada(dataListaFotos.value!![0], sValueFinal, fecha.fechaActual, GlobalScope, listener,context,sSubdominio)
			}
		}
    }

	/**
	 * Pass-through to the repository. The caller must supply a coroutine, since both methods
	 * suspend.
	 */
	suspend fun validarRegistroGPS(idUser: Int, body: String): MutableList<EntidadGPS> {
		return repo.validarRegistroGPS(idUser, body)
	}

	suspend fun onGuardarGPSOffline(entidadGPS: EntidadGPS) {
		repo.onGuardarGPSOffline(entidadGPS)
	}
}
