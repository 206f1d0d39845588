/*
 * An IOException that takes only a message, catchable by its own type or as IOException.
 */
package com.fenroren.seifmodulos.utilidades

import java.io.IOException

class NoInternetException(message: String): IOException(message) {
}
