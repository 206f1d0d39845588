/*
 * An IOException that carries only a message string.
 */
package com.fenroren.seifmodulos.utilidades

import java.io.IOException

class ApiException(message: String) : IOException(message) {
}
