// Stand-in for the outside library com.fenroren.spinner (its Model class), written from its
// callers in this project; the library itself is not available here.
package com.fenroren.spinner

/**
 * One item of [Spinner]: the id the caller keeps and the text the spinner shows.
 *
 * Callers build it as `Model(id, value)`, with named arguments, and with nullable values
 * (`Model(sede?.id, sede?.sNombre)`); a missing id becomes 0, the app's "nothing chosen", and a
 * missing text becomes "". Kotlin reads `id` as Int; Java reads `getId()` as an Integer
 * (`item.getId().toString()`), so the Int getter carries another JVM name.
 */
class Model(id: Int?, value: String?) {

    @get:JvmName("getIdEntero")
    val id: Int = id ?: 0

    val value: String = value ?: ""

    /** The id as Java callers read it. */
    @JvmName("getId")
    fun idObjeto(): Int? = id

    /** The shown text; also what a list of models prints in the log. */
    override fun toString(): String = value
}
