/*
 * Binds one parked-vehicle record into a RecyclerView row. `init` looks up the row's views once.
 * `setItem` fills the texts, picks a vehicle-type icon by building a drawable name, and loads the
 * person's photo with Glide. Tapping the photo opens a dialog with the same photo, and tapping the
 * report button passes the item and its position to the listener given to the constructor.
 * `setItem` must run on every bind, because it re-registers both click handlers against the
 * current item.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.App.UI.BoxLoaderView
import com.fenroren.seifmodulos.App.Util.SharedPreferencesManejo
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad

class ViewHolderVehiculosAdentro(itemView: View, var listener: VehiculoAdentroListener): RecyclerView.ViewHolder(itemView) {
    private val context : Context = itemView.context
    var ivimagen: ImageView
    var tvNombre: TextView
    var tvCedula: TextView
    var tvHoraEntrada: TextView
    var tvPlaca: TextView
    var tvMarca: TextView
    var tvTipoVehiculo: TextView
    var ivTipoVehiculo: ImageView
    var mainLayout: CardView

    var btnReportarNovedad : Button

    var mLoader: BoxLoaderView? = null
    var sharedPreferencesManejo: SharedPreferencesManejo? = null
    var fecha: GetFecha? = null
    var dialog1: AlertDialog? = null
    var alert: AlertDialog.Builder? = null


    /**
     * Builds a name such as "ic_tipo_vehiculo_3" for id 3 and looks it up among the app's
     * drawables; `getIdentifier` returns 0 when no drawable has that name, and a null id produces
     * the name "ic_tipo_vehiculo_null".
     */
    fun obtenerIconoResId(idTipoVehiculo: Int?): Int {
        val resourceName = "ic_tipo_vehiculo_$idTipoVehiculo"
        return context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    fun setItem(item: PojoVisitantesParqueadero, pos: Int) {
        sharedPreferencesManejo = SharedPreferencesManejo(context)
        fecha = GetFecha()

        val preference = Preferences(context)
        preference.obtenerValor("idAcceso", "Parqueadero", "Int").toString()
        tvCedula.text = item.numIdentificacion
        tvNombre.text = item.nombrePersona
        tvPlaca.text = item.placa
        tvMarca.text = item.marca
        tvHoraEntrada.text = item.fecharegistro
        tvTipoVehiculo.text = item.nombreTipoVehiculo
        ivTipoVehiculo.setImageResource(obtenerIconoResId(item.tipoVehiculoid))

        // The circular progress drawable shows while loading, and `R.drawable.logo` replaces the
        // photo if the load fails.
        Glide.with(context)
            .load(item.fotoPersona)
            .placeholder (Utilidad.Strings.onCargarCirularProgress(context))
            .error(R.drawable.logo)
            .centerCrop()
            .into(ivimagen)
        // The handler captures this bind's item, so after the row is rebound a tap shows the new
        // item's photo; each tap inflates a fresh `imagedialog` layout with no parent and builds a
        // new dialog.
        ivimagen.setOnClickListener {
            val inflaterfoto = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflaterfoto.inflate(R.layout.imagedialog, null)
            val imageView = view.findViewById<ImageView>(R.id.image_dialog)

            Glide.with(context)
                .load(item.fotoPersona)
                .placeholder (Utilidad.Strings.onCargarCirularProgress(context))
                .error(R.drawable.logo)
                .into(imageView)


            // The builder is kept in the field `alert`, but the created dialog stays local, so
            // only the image's own click handler or the dialog's normal cancel closes it.
            alert = AlertDialog.Builder(context)
            alert!!.setView(view)
            val alertDialog = alert!!.create()
            alertDialog.show()
            imageView.setOnClickListener { alertDialog.dismiss() }
        }

        // `pos` is the adapter position captured at bind time; if items move without a rebind, it
        // can differ from the row's current position.
        btnReportarNovedad.setOnClickListener {
            Log.v("HOLDER", "${item.estadoid}")
            listener.onClickReportarNovedad(item, pos)
        }
    }

    /**
     * Implemented by whoever creates the holder, and called only from the report button.
     */
    interface VehiculoAdentroListener {
        fun onClickReportarNovedad(item: PojoVisitantesParqueadero, pos: Int)
    }

    /**
     * Runs once per holder; every id looked up here must exist in the inflated row layout for
     * these non-null properties to hold views.
     */
    init {

        ivimagen = itemView.findViewById(R.id.fotopersona)
        tvNombre = itemView.findViewById(R.id.txtViewNombres)
        tvCedula = itemView.findViewById(R.id.txtViewCedula)
        tvHoraEntrada = itemView.findViewById(R.id.txtViewHora)
        tvPlaca = itemView.findViewById(R.id.txtViewPlaca)
        tvMarca = itemView.findViewById(R.id.txtViewMarca)
        tvTipoVehiculo = itemView.findViewById(R.id.txtViewTipoVehiculo)
        ivTipoVehiculo = itemView.findViewById(R.id.idImageViewTipoVehiculoNovedad)
        mainLayout = itemView.findViewById(R.id.cardAprobaciones)

        btnReportarNovedad = itemView.findViewById(R.id.idBtnReportarNovedadVehiculo)

    }


}
