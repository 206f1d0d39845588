package com.fenroren.seifmodulos.utilidades.fotografia

import java.io.File
import java.io.Serializable

/**
 * The defaults mean no photo was taken: a placeholder name and no file until a picture exists.
 */
data class Foto(var tomaFotografia : Boolean = false,           //  Determina si hubo toma de fotografiá o no
                var nombreFoto: String = "SinFoto.jpg",         //  El nombre de archivo de foto que se tomo
                var fArchivo: File? = null                      //  Foto de tipo File, una vez que se a tomado fotografia
) : Serializable
{
    override fun toString(): String {
        return "Foto(tomaFotografia=$tomaFotografia, nombreFoto='$nombreFoto', foto=$fArchivo)"
    }

}
