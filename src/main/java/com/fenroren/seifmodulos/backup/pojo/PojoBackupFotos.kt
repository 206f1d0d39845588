/*
 * Pairs a file with flags for its validation state and existence.
 */
package com.fenroren.seifmodulos.backup.pojo

import java.io.File

data class PojoBackupFotos(var fArchivo: File, var isValidando: Boolean = true, var isExiste: Boolean = false)
