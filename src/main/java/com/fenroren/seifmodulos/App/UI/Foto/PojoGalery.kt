package com.fenroren.seifmodulos.App.UI.Foto

import android.net.Uri
import java.io.File

/**
 * A photo of the form's gallery: full path, file, content uri, image slot (0 until set) and file
 * name.
 */
data class PojoGalery(
    val sPath: String,
    val fotoFile: File,
    val contentUri: Uri,
    val nImagen: Int,
    val sNombreFoto: String
)
