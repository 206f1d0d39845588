package com.fenroren.seifmodulos.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps these JSON keys; the payload's UrlServer and UrlProject are capitalised.
 */
data class ResponseConfiguracion(
	@SerializedName("error") var error: Boolean,
	@SerializedName("codeerror") var codeerror: String,
	@SerializedName("mensaje") var mensaje: String,
	@SerializedName("UrlServer") var urlServer: String,
	@SerializedName("UrlProject") var urlProject: String,
	@SerializedName("UrlLogo") var UrlLogo: String
)
