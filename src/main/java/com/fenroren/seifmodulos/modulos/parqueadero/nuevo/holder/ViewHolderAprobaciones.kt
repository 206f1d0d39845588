/*
 * Fills one card row of a parking visitor list from a PojoVisitantesParqueadero. Text fields are
 * set directly, Glide loads the person's photo, and the state label and colored icon arrive later
 * from the listener's suspend lookup. The views are looked up once in init and reused on every
 * setItem call. itemActual remembers the latest bound item so a late state result can be thrown
 * away. Tapping the photo opens a full image dialog, and tapping the card hands the item and its
 * position to the listener.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ViewHolderAprobaciones(
    itemView: View,
    var listener: ListenerHolderAprobaciones
) : RecyclerView.ViewHolder(itemView) {
    private val context: Context
    var ivimagen: ImageView
    var tvNombre: TextView
    var tvCedula: TextView
    var tvHoraEntrada: TextView
    var tvPlaca: TextView
    var tvMarca: TextView
    var tvTipoVehiculo: TextView
    var mLoader: BoxLoaderView? = null
    var dialog1: AlertDialog? = null
    var alert: AlertDialog.Builder? = null
    var fecha: GetFecha? = null

    var mainLayout: CardView

    var tvEstado: TextView
    var tvIcon: TextView

    var sharedPreferencesManejo: SharedPreferencesManejo? = null
    /**
     * Item from the most recent setItem call. The state coroutine compares against it by
     * reference.
     */
    private var itemActual: PojoVisitantesParqueadero? = null
    fun setItem(item: PojoVisitantesParqueadero, pos: Int) {
        itemActual = item
        sharedPreferencesManejo = SharedPreferencesManejo(context)
        fecha = GetFecha()

        Preferences(context)
            .obtenerValor("idAcceso", "Parqueadero", "Int")
            .toString()
        tvCedula.text = item.numIdentificacion
        tvNombre.text = item.nombrePersona
        tvPlaca.text = item.placa
        tvMarca.text = item.marca
        tvHoraEntrada.text = item.fecharegistro
        tvTipoVehiculo.text = item.nombreTipoVehiculo

        GlobalScope.launch(
            Dispatchers.Main
        ) {
            // Runs on the main thread, so obtenerEstado must switch dispatchers itself for any
            // blocking work. If the holder is rebound before it resumes, the result is dropped so
            // the old item's state does not land on the new row.
            val estado = listener.obtenerEstado(item.estadoid)
            // The check is by identity, so rebinding to an equal but distinct object also drops
            // the result.
            if (itemActual !== item) return@launch

            // On a null state, tvEstado, tvIcon and the icon tint keep whatever a previous bind
            // left on this recycled view.
            if (estado != null) {
                tvEstado.text = " -- " + estado.sNombre
                tvIcon.text = estado.sAbreviacion
                val currentApiVersion = Build.VERSION.SDK_INT

                if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    // Color.parseColor accepts forms such as "#RRGGBB" (for example "#FF0000"
                    // gives opaque red) and throws IllegalArgumentException for text it cannot
                    // parse.
                    tvIcon.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            estado.sColor
                        )
                    )
                }
            }
        }

        // While loading, the row shows a circular progress drawable. On failure it falls back to
        // R.drawable.logo, and the image is center-cropped to fill the view.
        Glide.with(context)
            .load(item.fotoPersona)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
            .error(R.drawable.logo)
            .centerCrop()
            .into(ivimagen)


        // The click handler is replaced on each bind, so it always captures the item currently
        // shown in the row.
        ivimagen.setOnClickListener {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = inflater.inflate(R.layout.imagedialog, null)
            val imageView = v.findViewById<ImageView>(R.id.image_dialog)

            Glide.with(context)
                .load(item.fotoPersona)
                .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
                .error(R.drawable.logo)
                .into(imageView)

            // A new builder and dialog are created on every tap. The alert field only keeps the
            // latest builder.
            alert = AlertDialog.Builder(context)
            alert!!.setView(v)

            val mDialogo = alert!!.create()
            mDialogo.show()

            // Tapping the enlarged image is the dialog's own way to close itself.
            imageView.setOnClickListener { mDialogo.dismiss() }
        }

        mainLayout.setOnClickListener {
            Log.v("HOLDER", item.estadoid.toString())

            // pos is the value passed when the row was bound, not a position read at click time.
            listener.onClickItemAprobacion(item, pos)
        }
    }

    init {
        context = itemView.context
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
     * Callback para los eventos onClick y la consulta del estado.
     */
    interface ListenerHolderAprobaciones {
        /**
         * Called with the clicked row's item and its bind-time position.
         */
        fun onClickItemAprobacion(item: PojoVisitantesParqueadero, pos: Int)
        /**
         * Resolves a state id to its entity, or null when there is none. The holder calls it from
         * a main-thread coroutine and reads sNombre, sAbreviacion and sColor from the result.
         */
        suspend fun obtenerEstado(
            idEstado: Int
        ): EntidadParqueaderoEstados?
    }
}
