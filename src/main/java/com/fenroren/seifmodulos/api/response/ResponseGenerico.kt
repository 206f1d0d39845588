/*
 * Plain holder of a numeric code, a message and an error flag.
 */
package com.fenroren.seifmodulos.api.response

data class ResponseGenerico(
	var codigo: Int,
	var mensaje: String,
	var error: Boolean
)
