package com.fenroren.seifmodulos.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps these JSON keys; UrlServer and UrlProject are capitalised to match the payload
 * exactly.
 */
data class ResponseConfiguracion(
	@SerializedName("error") var error: Boolean,
	@SerializedName("codeerror") var codeerror: String,
	@SerializedName("mensaje") var mensaje: String,
	@SerializedName("UrlServer") var UrlServer: String,
	@SerializedName("UrlProject") var UrlProject: String,
	@SerializedName("UrlLogo") var UrlLogo: String
)
