/*
 * Binds one parking-space inspection item to a recycled card row and writes the user's answers
 * straight back into that item. Each setItem call first hides every detail view and detaches the
 * previous bind's listeners and text watchers. It then sets the fields from the item and shows the
 * novelty toggle and detail views according to whether the space was answered and has a novelty.
 * Finally it attaches fresh listeners that close over the new item. The vehicle toggle updates
 * isRespondido, isVehiculo and the hour, the novelty toggle updates isNovedad, and the text
 * watchers copy observations and plate into the item. Photo requests go out through
 * ListenerHolder, and the photo list is shown by a new AdapterFotos over the item's own list.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.TextInputView
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoEspacioParqueo
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

import org.honorato.multistatetogglebutton.MultiStateToggleButton
import org.honorato.multistatetogglebutton.ToggleButton

class ViewHolderInspeccion(itemView: View, private var listener: ListenerHolder) : RecyclerView.ViewHolder(itemView) {

    /**
     * Implemented by the owner of the list; the holder only calls it from the photo button,
     * passing the tag "Inspeccion" and the bound position.
     */
    interface ListenerHolder {
        fun onTomarFoto(tag: String, positionList: Int)
    }

    /**
     * Assigned only in onCargarFotos, so reading it before a bind that loads photos throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterFotos: AdapterFotos

    private val context: Context = itemView.context

    private var mainLayout: CardView = itemView.findViewById(R.id.idCardViewItem)
    private var tvNombreEspacio: AppCompatTextView = itemView.findViewById(R.id.idTextViewItem)
    private var mstbNovedad: MultiStateToggleButton = itemView.findViewById(R.id.idMultiToggleNovedad)
    private var mstbVehiculo: MultiStateToggleButton = itemView.findViewById(R.id.idMultiTogglevehiculo)
    private var etObservaciones: AppCompatEditText = itemView.findViewById(R.id.idEditTextObservaciones)
    private var tvNumeroEstado: AppCompatTextView = itemView.findViewById(R.id.idCantidadEstado)

    private var tilPlaca: TextInputView = itemView.findViewById(R.id.tilPlaca)
    private var etPlaca: TextInputEditText = itemView.findViewById(R.id.idEditTextPlaca)
    private var btnFoto: AppCompatImageButton = itemView.findViewById(R.id.idButtonFotoVehiculo)
    private var rvFotos: RecyclerView = itemView.findViewById(R.id.idRecyclerViewItemFotos)

    /**
     * Recreated on every setItem; the vehicle listener dereferences it with !!, which relies on
     * setItem having run first.
     */
    var getFecha: GetFecha? = null

    /**
     * Kept between binds so the next setItem can detach the watcher that writes into the
     * previously bound item.
     */
    private var watcherObservaciones: TextWatcher? = null
    private var watcherPlaca: TextWatcher? = null


    fun setItem(item: PojoEspacioParqueo, pos: Int, max: Int) {

        // Shows a 1-based counter, e.g. pos 0 with max 5 gives "1 de 5".
        tvNumeroEstado.text = "${pos + 1} de $max"
        getFecha = GetFecha()

        // Everything optional starts hidden because the holder is recycled; without this a row
        // could keep detail views shown for an earlier item.
        etObservaciones.visibility = View.GONE
        mstbNovedad.visibility = View.GONE
        etPlaca.visibility = View.GONE
        tilPlaca.visibility = View.GONE
        btnFoto.visibility = View.GONE
        tilPlaca.isCounterEnabled = false
        rvFotos.visibility = View.GONE

        // Watchers are removed before setText so filling in the new item's text cannot be written
        // into the previous item through the old closures.
        watcherObservaciones?.let { etObservaciones.removeTextChangedListener(it) }
        watcherPlaca?.let { tilPlaca.editText!!.removeTextChangedListener(it) }
        etPlaca.setText(item.placa)
        etObservaciones.setText(item.descripcion)

        // Listeners are cleared before setValue so that a callback raised while restoring the
        // state cannot reach the previous bind's listener and change the old item.
        mstbVehiculo.setOnValueChangedListener(null)
        mstbNovedad.setOnValueChangedListener(null)
        // Index 0 means yes and 1 means no; an unanswered item gets -1. For example, answered with
        // isVehiculo false gives 1.
        mstbVehiculo.setValue(if (!item.isRespondido) -1 else if (item.isVehiculo) 0 else 1)
        mstbNovedad.setValue(if (!item.isRespondido) -1 else if (item.isNovedad) 0 else 1)

        tvNombreEspacio.text = "Espacio: ${item.nombreEspacio}"


        // Si el item ya se le respondio
        if (item.isRespondido) {

            Log.v("Item $pos", "Respondido: ${item.nombreEspacio}")
            Log.v("Item $pos", "Detalle: ${item}")

            // An answered item always shows the novelty toggle, even when isVehiculo is false.
            mstbNovedad.visibility = View.VISIBLE

            // Si tiene novedades
            if (item.isNovedad) {

                etObservaciones.visibility = View.VISIBLE
                tilPlaca.visibility = View.VISIBLE
                etPlaca.visibility = View.VISIBLE
                btnFoto.visibility = View.VISIBLE
                tilPlaca.isCounterEnabled = true
                rvFotos.visibility = View.VISIBLE

                // Asignar valor al editext de placa
                etPlaca.setText(item.placa)

                // Asignar valor al editext de descripcion
                etObservaciones.setText(item.descripcion)

                // Cargar imagenes
                onCargarFotos(item.listFotos)

            } else {
                // Si no tiene novedades
                etObservaciones.visibility = View.GONE
                tilPlaca.visibility = View.GONE
                etPlaca.visibility = View.GONE
                tilPlaca.isCounterEnabled = false
                btnFoto.visibility = View.GONE
                rvFotos.visibility = View.GONE
            }
        }

        mstbVehiculo.setOnValueChangedListener(object : ToggleButton.OnValueChangedListener {
            override fun onValueChanged(value: Int) {

                // The hour is stamped only on the first answer; later toggles keep the time
                // already stored.
                if (item.hora == "") {
                    item.hora = getFecha!!.getHoraActual()
                }

                item.isRespondido = true

                // Value 0 means a vehicle is present and only reveals the novelty toggle. Any
                // other value hides every detail view but leaves isNovedad and the text fields in
                // the item as they were.
                if (value == 0) {

                    item.isVehiculo = true
                    mstbNovedad.visibility = View.VISIBLE

                } else {

                    item.isVehiculo = false

                    etObservaciones.visibility = View.GONE
                    mstbNovedad.visibility = View.GONE

                    etPlaca.visibility = View.GONE
                    tilPlaca.visibility = View.GONE
                    tilPlaca.isCounterEnabled = false
                    btnFoto.visibility = View.GONE
                    rvFotos.visibility = View.GONE

                }

            }
        })

        // Listener para novedades
        mstbNovedad.setOnValueChangedListener(object : ToggleButton.OnValueChangedListener {
            override fun onValueChanged(value: Int) {

                // Value 0 means the space has a novelty. It shows observations, plate, photo
                // button and photo list, and reloads the photos from the item.
                if (value == 0) {

                    item.isNovedad = true

                    etObservaciones.visibility = View.VISIBLE

                    etPlaca.visibility = View.VISIBLE
                    tilPlaca.isCounterEnabled = true
                    tilPlaca.visibility = View.VISIBLE
                    btnFoto.visibility = View.VISIBLE
                    rvFotos.visibility = View.VISIBLE
                    onCargarFotos(item.listFotos)

                } else {

                    item.isNovedad = false
                    etObservaciones.visibility = View.GONE

                    etPlaca.visibility = View.GONE
                    tilPlaca.visibility = View.GONE
                    tilPlaca.isCounterEnabled = false
                    btnFoto.visibility = View.GONE
                    rvFotos.visibility = View.GONE

                }

            }
        })

        // The returned watcher is stored and attached in one step, so the next bind can find and
        // remove exactly this instance.
        watcherObservaciones = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Reads the field's full text instead of the changed slice, so the item always
                // holds the whole current observation.
                item.descripcion = etObservaciones.text.toString()
            }
        }.also { etObservaciones.addTextChangedListener(it) }

        // This watcher and the one on etObservaciones are added on every setItem; the ones from
        // the previous bind are removed first, so only the item bound last receives the text.
        watcherPlaca = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Writes into the item through tilPlaca's inner edit text, the same view this
                // watcher is attached to.
                item.placa = tilPlaca.editText!!.text.toString()
            }
        }.also { tilPlaca.editText!!.addTextChangedListener(it) }

        // pos is captured at bind time, so the position reported is the one this item had when it
        // was last bound.
        btnFoto.setOnClickListener {

            // Caps photos at 10: once the item's list holds 10 or more, the click does nothing.
            if (item.listFotos.size < 10)
                listener.onTomarFoto("Inspeccion", pos)
        }

    }

    /**
     * Builds a new vertical adapter over the item's own mutable list each time, so it shows the
     * photos present in that list when it is called.
     */
    private fun onCargarFotos(listFotos: MutableList<Foto>) {

        rvFotos.setHasFixedSize(true)
        rvFotos.layoutManager = LinearLayoutManager(context)

        adapterFotos = AdapterFotos(listFotos)
        rvFotos.adapter = adapterFotos
        adapterFotos.notifyDataSetChanged()
    }

}
