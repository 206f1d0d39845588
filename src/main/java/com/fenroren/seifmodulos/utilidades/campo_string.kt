package com.fenroren.seifmodulos.utilidades

/**
 * Limits on the string length plus the characters this string may contain.
 */
data class campo_string(
    val         valormin:Int,           //  Este es el  número mínimo que se está  permitiendo para el el largo de string
    val       valormax:Int,             //  Este es el número máximo que se está permitiendo para el el largo de string
    val  valoraceptado:String           //   Esta es la lista de caracteres validos para este string
)
