/*
 * Shows each PojoInfoTipos as a list row with only the vehicle type name and icon, reusing the
 * slot-count row layout with its count area hidden. getView builds a new row from
 * listAdapter[position] on every call, and obtenerIconoResId gets the icon by building a drawable
 * name from the type id.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoTipos

class AdapterInfoTipos(var listAdapter:List<PojoInfoTipos>, val context: Context ):BaseAdapter() {

    private val inflater:LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listAdapter.count()
    }

    override fun getItem(position: Int): PojoInfoTipos {
        return listAdapter[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // This is the same layout the slot-count adapter uses, so the ids looked up below must
        // stay in item_info_cupos.
        val vista = inflater.inflate(R.layout.item_info_cupos, parent, false)
        val datos = listAdapter[position]

        val nombre = vista.findViewById<View>(R.id.idTvNombreTipoVehiculo) as AppCompatTextView
        val container = vista.findViewById<View>(R.id.idContainerCupos) as LinearLayout
        val icono = vista.findViewById<View>(R.id.idImageViewIconTipoVehiculo) as AppCompatImageView

        nombre.text = datos.nombre_TipoVehiculo
        // Because every row is freshly inflated, the count container has to be set to GONE on each
        // call; GONE also frees its space, so the name and icon take up the row.
        container.visibility = View.GONE
        // Same naming rule as the slot-count adapter: id 2 looks up ic_tipo_vehiculo_2.
        val iconResId = obtenerIconoResId(datos.idTipoVehiculo)
        icono.setImageResource(iconResId)

        return vista
    }

    // Resolves the drawable named after the vehicle type id; 0 if none exists
    fun obtenerIconoResId(idTipoVehiculo: Int?):Int{
        return context.resources.getIdentifier("ic_tipo_vehiculo_$idTipoVehiculo", "drawable", context.packageName)
    }

}
