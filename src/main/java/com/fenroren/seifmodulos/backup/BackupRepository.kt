/*
 * Sends photo backup requests to the server and reports the results through NotificacionRepository
 * callbacks, while loader shows when a request is in flight. conRegistro stores the request body
 * as an offline record before sending it, and deletes that record when the server answers with
 * status "success". conConsultar sends a validation query, and conSubirFoto uploads one multipart
 * file. Each method builds its call through ApiAdapter and passes it to
 * SafeApiRequest.obtenerRespuesta with the request URL and the date.
 */
package com.fenroren.seifmodulos.backup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.Offline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BackupRepository (val daoLogin: DaoLogin, val daoFotosOffline: DaoFotosOffline, val daoVisitasOffline: DaoVisitasOffline) {

	/**
	 * Set to true when conRegistro or conConsultar starts, and reset to false in each of their
	 * callbacks before the app is notified. conSubirFoto never changes it. Setting value must
	 * happen on the main thread.
	 */
	val loader = MutableLiveData(false)

	/**
	 * Holds the id returned by onGuardarOffline. It is written only inside the coroutine launched
	 * by conRegistro.
	 */
	var idOffline : Long = 0
	/**
	 * Assigned only in conRegistro. Reading it before that method has run throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var offline : Offline
	fun obtenerUsuario(): LiveData<EntidadLogin> = daoLogin.obtenerUsuario()

	val _errorHelperObservaciones = MutableLiveData(false)

	/**
	 * onResponse receives every conRegistro result and onResponseValidacion receives every
	 * conConsultar result.
	 */
	interface NotificacionRepository {
		fun onResponse(responseJson: ResponseJson)
		fun onResponseValidacion(responseJson: ResponseJson)
		fun onConfirmarLimpiarEspacio()
	}

	//FOTOS OFFLINE
	suspend fun onValidarArchivoOffline(sNombreArchivo: String): List<EntidadFotosOffline> { return daoFotosOffline.obtenerFotos(sNombreArchivo) }

	fun conRegistro(jsonBody: JsonObject, fecha: String, app: NotificacionRepository, viewModelScope: CoroutineScope, context: Context, sSubdominio: String, sImei: String) {

		loader.value = true

		// Solicitud
		val call = ApiAdapter().peticion.postBackupFotos(jsonBody, sImei, sSubdominio)

		offline = Offline(BackupActivity.dataLogin, daoVisitasOffline, EntidadVisitasOffline.OFF_Auditoria)

		//GUARDAMOS SU PETICION
		viewModelScope.launch {
			// The save runs in its own coroutine while the request is sent, and it stores the
			// whole body as a JSON string.
			idOffline = offline.onGuardarOffline(jsonBody.toString())
		}

		//ENIVAMOS LA PETICION
		SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object :
			ApiCallback<ResponseJson> {
			override fun onError(responseJson: ResponseJson) {
				loader.value = false
				app.onResponse(responseJson)
			}

			override fun onSuccess(responseJson: ResponseJson) {
				viewModelScope.launch {

					// Any other status, including "error", keeps the stored offline copy of the
					// body.
					if (responseJson.sStatus == "success"){

						offline.onEliminarOffline()

					}

					loader.value = false
					app.onResponse(responseJson)
				}
			}
		}, context)

	}

	fun conConsultar(jsonBody: JsonObject, fecha: String, app: NotificacionRepository, viewModelScope: CoroutineScope, context: Context, sSubdominio: String, sImei: String) {

		loader.value = true

		// Solicitud
		val call = ApiAdapter().peticion.getBackupFotosValidacion(jsonBody, sImei, sSubdominio)

		SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object :
			ApiCallback<ResponseJson> {
			override fun onError(responseJson: ResponseJson) {
				loader.value = false
				app.onResponseValidacion(responseJson)
			}

			// Success and error are handled the same way, so the caller must check sStatus itself.
			override fun onSuccess(responseJson: ResponseJson) {
				loader.value = false
				app.onResponseValidacion(responseJson)
			}
		}, context)

	}

	fun conSubirFoto(fileToUpload: MultipartBody.Part, filename: RequestBody, context: Context, fecha: String, sSubdominio: String) {

		//SUBIMOS LA FOTO

		val call = ApiAdapter().peticion.postSubirFoto(fileToUpload, filename, sSubdominio)

		SafeApiRequest.obtenerRespuesta(call, call.request().url().toString(), fecha, object :
			ApiCallback<ResponseJson> {
			override fun onSuccess(res: ResponseJson) {
				if (res.sStatus == "error") {

				} else if (res.sStatus == "success") {

				} else {

				}
			}

			override fun onError(responseJson: ResponseJson) {}
		}, context)

	}

}
