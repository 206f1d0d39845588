package com.fenroren.seifmodulos.utilidades

/**
 * Holds the lower and upper limits for an integer field value.
 */
data class campo_int(
    val   valormin:Int,        //  Este es el  número mínimo que se está  permitiendo para el vlor
    val   valormax:Int         //  Este es el número máximo que se está permitiendo para el valor
    )
