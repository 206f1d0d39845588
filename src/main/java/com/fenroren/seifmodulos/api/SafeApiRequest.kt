/*
 * Runs a Retrofit call asynchronously and passes every outcome to the callback as a ResponseJson.
 * Success hands over the server body. HTTP errors and transport failures are logged to the error
 * file through Utilidad and turned into locally built error responses. Each HTTP response also
 * updates the "Sesion" flag in the Configuracion preferences, except 404 and 502.
 */
package com.fenroren.seifmodulos.api

import android.content.Context
import android.util.Log

import com.google.gson.JsonArray

import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SafeApiRequest {

	fun obtenerRespuesta(
		call: Call<ResponseJson>,
		url: String,
		fecha: String,
		callback: ApiCallback<ResponseJson>,
		context: Context
	) {
		call.enqueue(object : Callback<ResponseJson> {
			override fun onResponse(call: Call<ResponseJson>, response: Response<ResponseJson>) {
				// isSuccessful covers 2xx codes only, and any of them marks the session as active.
				if (response.isSuccessful) {
					Log.v("SUCCESS", call.toString())
					Preferences(context).guardarValor("Sesion", true, "Configuracion", "Boolean")
					callback.onSuccess(response.body()!!)
				} else {
					Log.v("ERRROR", call.toString())
					var msj = response.message()

					// The status code picks the message. 401 and 410 clear the session. 404 and
					// 502 leave it unchanged. Any other code sets it true and keeps the server's
					// reason phrase, so 403 yields response.message() with Sesion true.
					if (response.code() == 401) {
						msj = StringsUtil.msj_Error_410
						Preferences(context).guardarValor("Sesion", false, "Configuracion", "Boolean")
					}else if (response.code() == 404) {
						msj = StringsUtil.msj_Error_404
					}else if (response.code() == 502){
						msj = StringsUtil.msj_Error_502
					}else if (response.code() == 410) {
						msj = StringsUtil.msj_Error_410
						Preferences(context).guardarValor("Sesion", false, "Configuracion", "Boolean")
					}else{
						Preferences(context).guardarValor("Sesion", true, "Configuracion", "Boolean")
					}

					Utilidad().SobrescribirArchivo(
						Utilidad.Strings.DIR_APP,
						Utilidad.Strings.FILE_ERROR,
						"{" + fecha + "} : {" + url + "} : // {" + msj + "} \\n"
					)
					// The real HTTP code is passed through with sStatus "error" and an empty
					// JsonArray as data.
					callback.onError(ResponseJson(response.code(), msj, "error", JsonArray()))
				}
			}

			override fun onFailure(call: Call<ResponseJson>, t: Throwable) {
				Log.v("ERROR_FAILURE", t.toString())
				Utilidad().SobrescribirArchivo(
					Utilidad.Strings.DIR_APP,
					Utilidad.Strings.FILE_ERROR,
					"{" + fecha + "} : {" + url + "} : // {" + t + "} \n"
				)

				// The message is chosen by matching exception names in t.toString(). A timeout
				// wins over a malformed-JSON error.
				val mensaje = if (t.toString().contains("SocketTimeoutException")){
					StringsUtil.msj_TimeOut
				}else{
					if (t.toString().contains("MalformedJsonException")) {
						StringsUtil.msj_Error_Conexion_API
					} else {
						StringsUtil.msj_Error_Conexion
					}
				}
				// No HTTP status exists here, so 500 is reported for every transport failure.
				callback.onError(ResponseJson(500, mensaje, "error", JsonArray()))

			}
		})
	}
}
