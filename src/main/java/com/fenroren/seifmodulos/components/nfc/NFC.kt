/*
 * Reads tag ids as unsigned little-endian numbers and summarizes a tag as text.
 */
package com.fenroren.seifmodulos.components.nfc

import android.nfc.Tag

/**
 * Turns a read tag into what the point lookups use: the tag id as a decimal number (the `nfc`
 * column of puntos_ronda) and a readable dump of the tag.
 */
object NFC {

    /**
     * Id bytes taken with the first byte as the least significant one: [0x04, 0x01] gives 260.
     * A missing id gives 0.
     */
    fun getDec(bytes: ByteArray?): Long {
        var resultado = 0L
        var factor = 1L
        bytes?.forEach {
            // Masking with 0xff undoes Kotlin's signed bytes: 0x84 reads as -124 but adds 132.
            resultado += (it.toLong() and 0xffL) * factor
            // 256 to the 8th overflows Long to 0, so bytes past the eighth add nothing, and an
            // eighth byte above 0x7f makes the result negative.
            factor *= 256L
        }
        return resultado
    }

    /**
     * Id in hexadecimal and decimal, then the tag technologies; a missing tag gives "".
     */
    fun dumpTagData(tag: Tag?): String {
        if (tag == null) return ""
        val id = tag.id
        return "ID (hex): " + id.joinToString("") { String.format("%02x", it) } +
            "\nID (dec): " + getDec(id) +
            "\nTecnologías: " + tag.techList.joinToString(", ") { it.substringAfterLast('.') }
    }
}
