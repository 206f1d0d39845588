/*
 * Builds and immediately shows a date picker seeded with today's date, then passes the chosen date
 * to the callback as a zero-padded yyyy-MM-dd string. When isPickerTime is true, confirming the
 * date opens a 24-hour time picker, and the callback receives the date plus an HH:mm:00 time with
 * bTiempo set. Cancelling the date picker also calls the callback, but with empty strings.
 */
package com.fenroren.seifmodulos.components

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.DatePicker
import android.widget.TimePicker
import java.util.Calendar

class Calendario(val context: Context, callback: Callback<Fecha>, val isPickerTime: Boolean = false)  {
    lateinit var datePickerDialog: DatePickerDialog
    var calendar: Calendar = Calendar.getInstance()
    /**
     * The current date and time parts are captured once at construction and seed the pickers'
     * initial values.
     */
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var second: Int = 0

    init {

        calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)

        datePickerDialog = DatePickerDialog(context, object: DatePickerDialog.OnDateSetListener {
          override fun onDateSet(p0: DatePicker?, pYear: Int, pMonth: Int, pDayOfMonth: Int) {
              //El mes llega desde cero; se deja a dos dígitos
              var mes = "0"

              // Month is zero-based: pMonth 0 gives "01", pMonth 9 gives "10" through the inner
              // else, and pMonth 11 gives "12".
              if(pMonth>9) mes = (pMonth+1).toString()
              else{
                  if (pMonth+1 != 10) mes += (pMonth+1).toString()
                  else mes = (pMonth+1).toString()
              }

              var dia = "0"

              // Day is padded to two digits, so 5 becomes "05".
              if(pDayOfMonth>9) dia = pDayOfMonth.toString()
              else dia += pDayOfMonth

              if(isPickerTime){

                  // The time picker opens only after a date is confirmed. It starts at the hour
                  // and minute captured at construction, in 24-hour mode.
                  TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
                      override fun onTimeSet(
                          p0: TimePicker?,
                          pHour: Int,
                          pMinute: Int
                      ) {

                          var hora = "0"
                          var minuto = "0"

                          // Hour and minute are padded the same way as the day, and seconds are
                          // fixed at "00".
                          if(pHour>9) hora = pHour.toString()
                          else hora += pHour.toString()

                          if(pMinute>9) minuto = pMinute.toString()
                          else minuto += pMinute.toString()

                          callback.onResponse(
                              Fecha(pYear.toString()+"-"+mes+"-"+dia, hora+":"+minuto+":00", true)
                          )

                      }
                  }, hour, minute, true).show()
              }else callback.onResponse(Fecha(pYear.toString()+"-"+mes+"-"+dia))

          }
        }, year, month, dayOfMonth)

        datePickerDialog.setOnDismissListener(object: DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {

            }
        })

        datePickerDialog.setOnCancelListener(object: DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface?) {

            // Cancel reports empty strings. In time mode bTiempo stays true, matching the shape of
            // a confirmed result.
            if(isPickerTime) callback.onResponse(Fecha("", "", true))
            else callback.onResponse(Fecha(""))

            }
        })

        // Construction alone shows the dialog, so no separate call is needed.
        datePickerDialog.show()

    }

    /**
     * sFecha holds the date, sTiempo the time, and bTiempo whether a time was requested. sFecha
     * and sTiempo are empty strings after a cancel.
     */
    data class Fecha(var sFecha: String, var sTiempo: String = "", var bTiempo: Boolean = false)

    interface Callback<Fecha> {
        fun onResponse(response: Fecha)
    }

}
