/*
 * Shows a list of form entries as cards in a RecyclerView and, when a card's button is pressed,
 * opens the activity named by that entry's class string, then finishes the host screen. Each bind
 * fills the icon (tinted with the primary color), the button label and the form name from the
 * PojoFormularios at that position. The listener's validarPendientesExcedidos gates every click:
 * when it returns true, the press does nothing. The class string, the entry's name and static
 * flags on ActivityMainMenu decide which activity starts and which extras it gets. The context
 * passed in must be an Activity, because every launch path casts it in order to finish it.
 */
package com.fenroren.seifmodulos.Menu.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.fenroren.seifmodulos.Menu.Pojo.PojoFormularios
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.modulos.elementosqr.view.ActivityElementosQR
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinActivity
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.utilidades.Preferences

/**
 * The constructor context serves both for inflating and resources and as the Activity that starts
 * the next screen and is then finished.
 */
class AdapterFormularios(val listener: Listener, val context: Context, val pojoFormularios: List<PojoFormularios>) : RecyclerView.Adapter<AdapterFormularios.ViewHolder>() {
    /**
     * Implemented by the host; returning true blocks navigation from any card.
     */
    interface Listener {
        fun validarPendientesExcedidos(): Boolean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_layout_formularios, parent, false)
        return ViewHolder(view)
    }

    /**
     * The click handler captures this position, so it reads whatever entry sits at that index in
     * the list when the button is pressed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageViewPhoto.setImageDrawable(pojoFormularios[position].drawable)
        holder.btn.setText(pojoFormularios[position].sLabelBtn)
        val color: Int
        color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(R.color.primaryColor)
        } else {
            TODO("VERSION.SDK_INT < M")
        }
        var sModuloTitle = ""
        // Maps the module id to a title; for example id 7 gives "Parqueaderos", and any id not
        // listed gives an empty string.
        sModuloTitle = when (pojoFormularios[position].idModulo) {
            0 -> "Riesgos"
            4 -> "Pánicos"
            6 -> "Escoltas"
            7 -> "Parqueaderos"
            8 -> "Elementos"
            10 -> "Visitantes"
            11 -> "Servicios Publicos"
            12 -> "Correspondencia"
            22 -> "FOrmularios Dinámicos"
            else -> ""
        }
        holder.textViewModulo.text = sModuloTitle
        holder.textViewModulo.visibility = View.GONE

        holder.imageViewPhoto.setColorFilter(color)
        holder.textViewFormulario.text = pojoFormularios[position].Nombre

        holder.btn.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("ResourceType")
            override fun onClick(v: View?) {
                // Navigation happens only when the host reports false.
                if (!listener.validarPendientesExcedidos()) {
                    Log.v("CLASS", pojoFormularios[position].kClass)
                    // For the escort accompaniment entry, a stored flag decides between the end
                    // screen and the class the entry names.
                    if (pojoFormularios[position].kClass == "com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoActivity") {
                        val Preferences = Preferences(context)
                        // The stored value is turned into text and then into a Boolean, so any
                        // value whose text is not "true", ignoring case, counts as not started.
                        val isIniciado: Boolean = Preferences.obtenerValor("isIniciado", "Escoltas", "Boolean").toString().toBoolean()
                        if (isIniciado) {
                            val intent = Intent(context, EscoltasAcompanamientoFinActivity::class.java)
                            intent.putExtra("logout", "false")
                            context.startActivity(intent)
                            (context as Activity).finish()
                        } else {
                            val c = Class.forName(pojoFormularios[position].kClass)
                            Log.v("CLASS", c.canonicalName)
                            val intent = Intent(context, c)
                            intent.putExtra("logout", "false")
                            context.startActivity(intent)
                            (context as Activity).finish()
                        }
                    } else if (pojoFormularios[position].kClass == "com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas") {
                        val c = Class.forName(pojoFormularios[position].kClass)
                        val intent = Intent(context, c)
                        intent.putExtra("tipo", "Manual")
                        context.startActivity(intent)
                        (context as Activity).finish()
                    } else if (pojoFormularios[position].kClass == "com.fenroren.seifmodulos.modulos.dinamicos.view.ActivityFormularioDinamico") {
                        // The dynamic form screen receives the entry's name as its title and the
                        // entry's id as idFormulario.
                        val c = Class.forName(pojoFormularios[position].kClass)
                        val intent = Intent(context, c)
                        intent.putExtra("Title", pojoFormularios[position].Nombre)
                        intent.putExtra("idFormulario", Integer.valueOf(pojoFormularios[position].id))
                        Log.v("CLASS", pojoFormularios[position].toString())
                        context.startActivity(intent)
                        (context as Activity).finish()
                    } else {
                        // Default path: the class is loaded by name, and Class.forName throws
                        // ClassNotFoundException if no such class exists.
                        var c = Class.forName(pojoFormularios[position].kClass)
                        // The parking entry is recognised by its display name matching the
                        // resource string; when ActivityMainMenu.isNuevoParqueadero is set,
                        // ParqueaderoNuevoActivity is opened instead.
                        if (context.getString(R.string.text_nav_parqueadero) == pojoFormularios[position].Nombre) {
                            if (ActivityMainMenu.isNuevoParqueadero) {
                                c = Class.forName(ParqueaderoNuevoActivity::class.qualifiedName!!)
                            }
                        }
                        // Likewise, the elements entry switches to ActivityElementosQR while
                        // ActivityMainMenu.isElementosQR is set.
                        if (context.getString(R.string.text_nav_elementos) == pojoFormularios[position].Nombre && ActivityMainMenu.isElementosQR) {
                            c = ActivityElementosQR::class.java
                        }
                        val intent = Intent(context, c)
                        // Every path except rounds and the dynamic form passes logout "false" to
                        // the next screen.
                        intent.putExtra("logout", "false")
                        context.startActivity(intent)
                        (context as Activity).finish()
                    }
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return pojoFormularios.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    /**
     * Returns items whose name contains the query, ignoring case; an empty query returns every
     * item. The adapter's own list is not changed.
     */
    fun onFiltrarInfo(query: String): List<PojoFormularios> {
        val listaFiltrada: MutableList<PojoFormularios> = ArrayList()
        for (valor in pojoFormularios) {
            // Both sides are lower-cased, so the query "RON" matches a name such as "Rondas".
            if (valor.Nombre.toLowerCase().contains(query.toLowerCase())) listaFiltrada.add(valor)
        }
        return listaFiltrada
    }

    /**
     * Looks up the card's child views once when an item view is inflated, so later binds reuse
     * them instead of searching the layout again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context = itemView.context

        init {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }

        var textViewFormulario: TextView = itemView.findViewById(R.id.idTextviewFormulario)
        var imageViewPhoto: ImageView = itemView.findViewById(R.id.idImageniewFoto)
        var textViewModulo: TextView = itemView.findViewById(R.id.Modulo)
        var cvItem: CardView = itemView.findViewById(R.id.idCardview)
        var btn: AppCompatButton = itemView.findViewById(R.id.idBoton)
    }
}
