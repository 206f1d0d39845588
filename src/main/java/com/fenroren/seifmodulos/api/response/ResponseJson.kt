/*
 * Gson-mapped reply with a status code, message, status text and free-form JSON data.
 * SafeApiRequest also builds one locally to report errors.
 */
package com.fenroren.seifmodulos.api.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ResponseJson(
	@SerializedName("nStatusCode") var statusCode: Int,
	@SerializedName("sMessage") var statusMessage: String,
	@SerializedName("sStatus") var sStatus: String,
	@SerializedName("aData") var data: JsonElement
)
