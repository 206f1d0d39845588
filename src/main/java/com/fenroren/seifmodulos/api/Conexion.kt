/*
 * Holds a server and project pair as read-only values, with a readable toString.
 */
package com.fenroren.seifmodulos.api

class Conexion(
	val server: String,
	val project: String
) {
	override fun toString(): String {
		return "Conexion(server='$server', project='$project')"
	}
}
