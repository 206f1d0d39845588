/*
 * Binds one parked-visitor row in a RecyclerView: identity and vehicle texts, a photo loaded with
 * Glide, and a status label fetched asynchronously through the holder's listener. setItem runs on
 * each bind. It cancels the previous status lookup, clears the status views and then starts a new
 * coroutine, so a recycled row does not keep the previous visitor's status. Tapping the photo
 * opens an enlarged copy in a dialog. Tapping the card opens a confirmation dialog chosen by the
 * item's estadoid, and on confirmation passes the entry id, vehicle type, current date,
 * observations, zone and a target state code to ListenerHolder.enviarSalida.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.App.UI.BoxLoaderView
import com.fenroren.seifmodulos.App.Util.SharedPreferencesManejo
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The listener supplies both the status lookup and the action that submits the state change, so
 * the holder does no data access itself.
 */
class AprobacionesViewHolder(itemView: View, var listener: ListenerHolder) : RecyclerView.ViewHolder(itemView){

    var mLoader: BoxLoaderView?= null
    var dialog1: AlertDialog? = null
    var mainLayout: CardView
    var tvCedula: TextView
    var tvEstado: TextView
    var tvIcon: TextView
    var tvHoraEntrada: TextView
    var tvNombre: TextView
    var tvPlaca: TextView
    var tvMarca: TextView
    var tvTipoVehiculo: TextView
    var ivimagen: ImageView
    var sharedPreferencesManejo: SharedPreferencesManejo? = null

    var fecha: GetFecha? = null
    /**
     * Taken from the item view once in init and reused for inflating dialogs, reading preferences
     * and starting Glide requests.
     */
    private val context: Context
    /**
     * Reassigned on every photo or card tap, so each dialog is built from a fresh builder.
     */
    var alert: AlertDialog.Builder? = null
    /**
     * Holds the status coroutine of the latest bind so that the next bind can cancel it.
     */
    private var estadoJob: Job? = null

    init {
        this.context = itemView.context
        ivimagen = itemView.findViewById(R.id.fotopersona)
        tvNombre = itemView.findViewById(R.id.txtViewNombres)
        tvCedula = itemView.findViewById(R.id.txtViewCedula)
        tvHoraEntrada = itemView.findViewById(R.id.txtViewHora)
        tvPlaca = itemView.findViewById(R.id.txtViewPlaca)
        tvMarca = itemView.findViewById(R.id.txtViewMarca)
        tvTipoVehiculo = itemView.findViewById(R.id.txtViewTipoVehiculo)
        mainLayout = itemView.findViewById(R.id.cardAprobaciones)
        tvEstado = itemView.findViewById(R.id.txtViewEstado)
        tvIcon = itemView.findViewById(R.id.txtViewEstadoIcono)
    }



    /**
     * pos is not read here; all state comes from item and the stored preferences.
     */
    fun setItem(item: PojoVisitantesParqueadero, pos: Int) {

        sharedPreferencesManejo = SharedPreferencesManejo(context)
        fecha= GetFecha()
        val p = Preferences(context)
        // The zone id is read on each bind and converted to text. The click handlers below reject
        // it when it is "0" or empty.
        val idAcceso = p.obtenerValor("idAcceso", "Parqueadero", "Int").toString()
        tvCedula.text = item.numIdentificacion
        tvNombre.text = item.nombrePersona
        tvPlaca.text = item.placa
        tvMarca.text = item.marca
        tvHoraEntrada.text = item.fecharegistro
        tvTipoVehiculo.text = item.nombreTipoVehiculo


        // Se consulta el estado del visitante para mostrarlo en el item
        estadoJob?.cancel()
        // Cleared before the lookup, so a row whose status lookup finds nothing shows empty texts
        // instead of values left from a previous item.
        tvEstado.text = ""
        tvIcon.text = ""
        // Runs on the main dispatcher, so the suspend lookup can write to the views directly when
        // it resumes.
        estadoJob = GlobalScope.launch(Dispatchers.Main) {
            // The lookup of a previous bind is cancelled and the texts cleared before this one
            // starts, so a result is only written for the item currently bound.
            val estados = listener.obtenerEstado(item.estadoid)
            // A null result leaves the texts empty, as cleared above.
            if (estados != null) {
                tvEstado.text = " -- " + estados.sNombre
                tvIcon.text = estados.sAbreviacion
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // sColor must be a string that Color.parseColor accepts, such as a hex color;
                    // the tint is applied only on API 21 and later.
                    tvIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(estados.sColor))
                }
            }
        }

        // The placeholder shows while loading, and the app logo replaces it if fotoPersona fails
        // to load.
        Glide.with(context)
            .load(item.fotoPersona)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
            .error(R.drawable.logo)
            .centerCrop()
            .into(ivimagen)



        //Aqui se abrira foto grande(Dialog) con clic en la imagen que se cargo en item
        ivimagen.setOnClickListener {
            // Inflated without a parent because AlertDialog attaches the view through setView.
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val promptView = layoutInflater.inflate(R.layout.imagedialog, null)
            val dialogImage = promptView.findViewById<ImageView>(R.id.image_dialog)

            Glide.with(context)
                .load(item.fotoPersona)
                .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
                .error(R.drawable.logo)
                .into(dialogImage)

            alert = AlertDialog.Builder(context)
            alert!!.setView(promptView)
            val dialog1 = alert!!.create()
            dialog1.show()
            // Tapping the enlarged image closes its dialog.
            dialogImage.setOnClickListener { dialog1.dismiss() }
        }



        mainLayout.setOnClickListener(View.OnClickListener {
            Log.v("HOLDER", item.estadoid.toString())
            // Only estadoid 5 or 6 (custom dialog with observations) and 3 or 4 (yes/no
            // confirmation) react; a tap on a row in any other state does nothing.
            if (item.estadoid == 5 || item.estadoid == 6) {
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val promptView = layoutInflater.inflate(R.layout.mensaje_validacion_salida_parqueradero, null)
                val txttitulo = promptView.findViewById<TextView>(R.id.tv_titulo)
                val txtmensaje = promptView.findViewById<TextView>(R.id.txtMensaje)
                val txtobservaciones = promptView.findViewById<EditText>(R.id.idEditTextObservaciones)
                val btnaceptar = promptView.findViewById<Button>(R.id.btnAceptar)
                val btncancelar = promptView.findViewById<Button>(R.id.btnSalir)
                btncancelar.visibility = View.VISIBLE
                txttitulo.text = "SALIDA"
                txtmensaje.text = "Se realizará salida a cédula " + item.numIdentificacion + " que corresponde a " + item.nombrePersona + "."

                alert = AlertDialog.Builder(context)
                alert!!.setView(promptView)
                val dialog = alert!!.create()
                dialog.show()
                btnaceptar.setOnClickListener {
                    // The zone is checked when Aceptar is pressed. If it is missing, a toast is
                    // shown and the dialog stays open, where the cancel button can still close it.
                    if (idAcceso == "0" || idAcceso == "" || idAcceso == null) {
                        Toast.makeText(context, "Debe seleccionar Zona", Toast.LENGTH_LONG).show()
                    } else {
                        dialog.dismiss()
                        // Submits with state code "7" and the text typed in the observations
                        // field. fecha was assigned in setItem, so it is non-null here.
                        listener.enviarSalida(item.idEntrada.toString(), item.nombreTipoVehiculo, fecha!!.fechaActual, txtobservaciones.text.toString(), idAcceso, "7")
                    }
                }
                btncancelar.setOnClickListener { dialog.dismiss() }
            } else if (item.estadoid == 3 || item.estadoid == 4) {
                // For estadoid 3 or 4, a standard yes/no dialog replaces the custom layout, and no
                // observations are collected.
                AlertDialog.Builder(context)
                    .setTitle("Esta seguro de realizar Ingreso?")
                    .setMessage("Se realizará ingreso a cédula " + item.numIdentificacion + " que corresponde a " +  item.nombrePersona + ".")
                    .setNegativeButton(context.getString(R.string.btn_NO), null)
                    .setPositiveButton(R.string.btn_SI) {
                            dialog, which ->
                        if (idAcceso == "0" || idAcceso == "" || idAcceso == null) {
                            Toast.makeText(context, "Debe seleccionar Zona", Toast.LENGTH_LONG).show()
                        } else {
                            // Submits with state code "5" and empty observations. Unlike the other
                            // branch, the dialog is dismissed after submitting.
                            listener.enviarSalida(item.idEntrada.toString(), item.nombreTipoVehiculo, fecha!!.fechaActual,"", idAcceso, "5")
                            dialog.dismiss()
                        }
                    }.show()
            }
        })
    }

    /**
     * Implemented by the owner of the list. obtenerEstado is a suspend function, so the holder
     * awaits it from its main-thread coroutine.
     */
    interface ListenerHolder{
        /**
         * A null result leaves the status text and icon blank for the row.
         */
        suspend fun obtenerEstado(estadoId: Int): EntidadParqueaderoEstados?

        fun enviarSalida(
            idEntrada:String,
            nombreTipoVehiculo: String,
            fechaActual:String,
            observaciones: String,
            idAcceso: String,
            idEstado: String)
    }

}
