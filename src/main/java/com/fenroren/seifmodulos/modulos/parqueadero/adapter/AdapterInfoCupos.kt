/*
 * Binds a list of PojoInfoCupos to list rows showing a vehicle type's name, its available and
 * total slot counts, and an icon. The framework calls getCount and getView; getView builds each
 * row from listAdapter[position] and gets the icon through obtenerIconoResId from the vehicle type
 * id. When the available count is zero, its number is shown in the danger color.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoCupos

class AdapterInfoCupos(var listAdapter: List<PojoInfoCupos>, val context: Context) :
    BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listAdapter.count()
    }

    override fun getItem(position: Int): PojoInfoCupos {
        return listAdapter[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is not used, so the danger color set
        // below never carries over to another row; reusing convertView would need the color reset
        // in the non-zero case.
        val vista = inflater.inflate(R.layout.item_info_cupos, parent, false)
        val datos = listAdapter[position]

        val nombre_TipoVehiculo = vista.findViewById<View>(R.id.idTvNombreTipoVehiculo) as AppCompatTextView
        val cuposDisponibles =
            vista.findViewById<View>(R.id.idTextViewCantidadCuposDisponibles) as AppCompatTextView
        val cuposTotales =
            vista.findViewById<View>(R.id.idTextViewCantidadCuposTotales) as AppCompatTextView
        val icono = vista.findViewById<View>(R.id.idImageViewIconTipoVehiculo) as AppCompatImageView

        cuposDisponibles.text = datos.cuposDisponibles.toString()
        cuposTotales.text = datos.cuposTotales.toString()
        nombre_TipoVehiculo.text = datos.nombre_TipoVehiculo

        // Only exactly zero gets the danger color; any other count keeps the layout's default
        // color.
        if (datos.cuposDisponibles == 0) {
            cuposDisponibles.setTextColor(context.getColor(R.color.primaryColorDanger))
        }

        // The id goes straight into a resource name, e.g. id 3 looks up ic_tipo_vehiculo_3, and a
        // null id looks up ic_tipo_vehiculo_null.
        val iconResId = obtenerIconoResId(datos.idTipoVehiculo)
        icono.setImageResource(iconResId)

        return vista
    }

    // Resolves the drawable named after the vehicle type id; 0 if none exists
    fun obtenerIconoResId(idTipoVehiculo: Int?):Int{
        return context.resources.getIdentifier("ic_tipo_vehiculo_$idTipoVehiculo", "drawable", context.packageName)
    }

}
