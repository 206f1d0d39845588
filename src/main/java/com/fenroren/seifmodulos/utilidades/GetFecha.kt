/*
 * Formats the current date and time as strings, and parses or compares yyyy-MM-dd dates. Each
 * method builds a fresh SimpleDateFormat in the default locale and time zone and reads the clock
 * when it is called.
 */
package com.fenroren.seifmodulos.utilidades

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class GetFecha{

    // Property forms of the getters below, for callers that read `fecha.fechaActual`.
    val fechaActual: String @JvmName("fechaActualTexto") get() = getFechaActual()
    val horaActual: String @JvmName("horaActualTexto") get() = getHoraActual()
    val diaActual: String @JvmName("diaActualTexto") get() = getDiaActual()

    fun getFechaActual():String{
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())
    }

    fun getFechaActualSinHora():String{
        return SimpleDateFormat("yyyy/MM/dd").format(Date())
    }

    fun getCodeFoto():String{
        // The text is "pic_" followed by the date and time down to milliseconds, then the full day
        // name and the week of the year.
        return "pic_${SimpleDateFormat("yyyyMMddHHmmssSSSEEEEEww").format(Date()).replace("_",":")}"
    }

    fun getHoraActual():String{
        return SimpleDateFormat("HH:mm:ss").format(Date())
    }

    fun getDiaActual():String{
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }

    fun convertToFechaSinHora(fecha:String?):String{
        var date: Date? = null
        try {
            date = SimpleDateFormat("yyyy-MM-dd").parse(fecha)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    fun compararFecha(fecha:String?):Int{
        val pattern = "yyyy-MM-dd"
        val formatter: DateFormat = SimpleDateFormat(pattern)
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = formatter.parse(fecha)
            try {
                date2 = formatter.parse(getDiaActual())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Both dates are midnight of their day, so the result is negative, zero or positive as
        // fecha falls before, on or after today.
        return date1!!.compareTo(date2)
    }
}
