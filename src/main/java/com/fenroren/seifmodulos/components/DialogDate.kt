/*
 * Shows a date picker that opens on today with earlier days blocked, and reports the chosen day to
 * the caller as a year-MM-dd string. The dialog appears as soon as the object is constructed, and
 * every dismissal sends an empty string through the same callback.
 */
package com.fenroren.seifmodulos.components

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import java.util.Calendar

class DialogDate(val context: Context , callback: DialogDate.Callback<String>){
    private val calendar: Calendar = Calendar.getInstance()
    private val year: Int = calendar.get(Calendar.YEAR)
    private val month: Int = calendar.get(Calendar.MONTH)
    private val dayOfMonth: Int = calendar.get(Calendar.DAY_OF_MONTH)
    var datePickerDialog:DatePickerDialog = DatePickerDialog(
        context,
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val mes = if (monthOfYear >= 9) (monthOfYear + 1).toString() else "0" + (monthOfYear + 1).toString()
            val dia = if (dayOfMonth >= 10) dayOfMonth.toString() else "0$dayOfMonth"
            val fecha: String = year.toString() + "-" + mes + "-" + dia
            callback.onResponse(fecha)
             },
        year,
        month,
        dayOfMonth
     )
    init {
        datePickerDialog.setOnDismissListener(DialogInterface.OnDismissListener {
            callback.onResponse("")
        })
        // The minimum date is the current instant, so no day before today can be picked.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
    interface Callback<String>{
        fun onResponse(fecha: String)
    }
}
