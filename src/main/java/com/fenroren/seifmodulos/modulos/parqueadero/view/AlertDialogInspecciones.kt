/*
 * Builds a non-cancelable dialog for inspecting parking spaces: the user picks a floor, then a
 * zone, answers spaces in a horizontal list and sends the answers to the caller as JSON. Floor,
 * zone and space rows arrive through observerPisos and fill the floor spinner. Picking a floor
 * filters those stored rows into the zone spinner. Picking a zone asks the listener for spaces,
 * which come back through observerEspacios and are shown by AdapterInspeccion. Photo requests pass
 * through this class to the listener, and the caller hands each photo back with addFotoNovedad;
 * listData, listEspacios, idPiso and idZona are shared by the observers and click handlers.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoEspacioParqueo
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own ViewHolderInspeccion.ListenerHolder, so photo requests from the adapter reach
 * this object, which forwards them to the Interface listener.
 */
class AlertDialogInspecciones (context: Activity, listener: Interface ) : ViewHolderInspeccion.ListenerHolder {

    var context: Activity = context
    val listener: AlertDialogInspecciones.Interface = listener
    /**
     * Spaces of the chosen floor and zone; each entry carries the user's answers and photos, and
     * this list is what gets validated and serialized on send.
     */
    lateinit var listEspacios: MutableList<PojoEspacioParqueo>
    /**
     * Last full set of rows from observerPisos, kept so that picking a floor can derive its zones
     * without another request.
     */
    lateinit var listData: MutableList<EntidadParqueaderoEspacios>
    lateinit var listZonas: MutableList<Model>
    lateinit var listPiso: MutableList<Model>
    /**
     * Selected floor and zone ids; 0 means nothing selected, and idZona goes back to 0 whenever a
     * floor is picked.
     */
    var idPiso: Int = 0
    var idZona: Int = 0
    lateinit var listenerHolder: ViewHolderInspeccion.ListenerHolder
    /**
     * Collects every Foto whose name was put into the sent JSON, across all answered spaces.
     */
    lateinit var datalistFotoUri: MutableList<Foto>
    lateinit var adapterInspeccionEspacio: AdapterInspeccion
    lateinit var preferences: Preferences
    lateinit var inflater: LayoutInflater
    lateinit var alertLayout: View
    lateinit var spZona: Spinner
    lateinit var spPiso: Spinner
    lateinit var ivAtras: ImageView
    lateinit var rvEspacios: RecyclerView
    lateinit var tvDsliza: TextView
    lateinit var btnEnviar: Button
    lateinit var alert: AlertDialog.Builder
    lateinit var dialog: AlertDialog

    /**
     * Stores all delivered rows in listData and rebuilds the floor spinner with one entry per
     * distinct floor name.
     */
    val observerPisos: Observer<List<EntidadParqueaderoEspacios>> = Observer<List<EntidadParqueaderoEspacios>> {

        listData.clear()
        listData.addAll(it)
        // Cleared before the loop because onValidarPisos checks against it; rows with floor names
        // "P1", "P1", "P2" yield two spinner items.
        listPiso.clear()

        for (l in it)
        {
            val model = Model(id = l.idPiso, value = l.sNombrePiso)
            val existe =  onValidarPisos(l.sNombrePiso)
            if (!existe)
                listPiso.add(model)
        }

        spPiso.clear()
        spPiso.setItems(listPiso)
        spPiso.setExpandTint(R.color.jrspinner_color_default)
    }

    /**
     * Compares by name, not id, so two floors with the same name but different ids collapse into
     * the first one seen.
     */
    private fun onValidarPisos(sNombrePiso: String): Boolean {

        for (model in listPiso) {
            if (sNombrePiso == model.value)
            {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the space list with the rows delivered for the chosen floor and zone, and builds a
     * new adapter over it on every delivery.
     */
    val observerEspacios: Observer<List<EntidadParqueaderoEspacios>> = Observer<List<EntidadParqueaderoEspacios>> {

        Log.v("ESPACIOS", it.toString())

        listEspacios.clear()

        for (l in it)
        {
            listEspacios.add(PojoEspacioParqueo(l.idEspacio, l.sNombreEspacio))
        }

        rvEspacios.setHasFixedSize(true)
        val llm = LinearLayoutManager(this.context)
         llm.orientation = RecyclerView.HORIZONTAL
        rvEspacios.layoutManager = llm
        // listenerHolder is this object, so photo taps in the list come back to onTomarFoto below.
        adapterInspeccionEspacio = AdapterInspeccion(inflater, listenerHolder, listEspacios)
        rvEspacios.adapter = adapterInspeccionEspacio
    }


    init {
        listEspacios = mutableListOf()
        listData = mutableListOf()
        listZonas = mutableListOf()
        listPiso = mutableListOf()
        // Set here because listenerHolder is passed to every adapter created in observerEspacios.
        this.listenerHolder = this;
        datalistFotoUri = mutableListOf()

        preferences = Preferences(context = context)

        inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because the view is attached to the dialog through setView.
        alertLayout = inflater.inflate(R.layout.dialog_inspeccion_parqueadero, null)

        spZona = alertLayout.findViewById(R.id.idSpinnerPnlBrd)
        spPiso = alertLayout.findViewById(R.id.idSpinnerPiso)
        ivAtras = alertLayout.findViewById(R.id.idImageViewConfiguracion)
        rvEspacios = alertLayout.findViewById(R.id.idRecyclerViewEspacioParqueo)
        tvDsliza = alertLayout.findViewById(R.id.idtextViewdesliza)
        btnEnviar = alertLayout.findViewById(R.id.idButtonEnviar)

        tvDsliza.visibility = View.GONE

        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.myDialog))
        alert = builder
        alert.setView(alertLayout)
        // With cancel disabled, the dialog closes only through the back image, a passing send or
        // dismissDialog.
        alert.setCancelable(false)
        dialog = alert.create()

        // Requests the spaces for the stored idPiso and the chosen zone; the result is expected
        // back through observerEspacios.
        spZona.setOnItemClickListener { index, model ->
            idZona = model.id
            ToastCustom.crear(this.context,this.context.getString(R.string.msg_select) + model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            this.listener.onGetEspacios(idPiso, idZona)
        }

        // Picking a floor clears the zone and spaces, then filters listData by idPiso into the
        // zone spinner; rows (floor 1, zone A), (floor 1, zone B), (floor 2, zone C) give zones A
        // and B for floor 1.
        spPiso.setOnItemClickListener { index, model ->

            idPiso = model.id
            idZona = 0
            listEspacios.clear()
            rvEspacios.adapter?.notifyDataSetChanged()
            ToastCustom.crear(this.context,this.context.getString(R.string.msg_select) + model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            listZonas.clear()
            Log.v("listData", listData.toString())
            for (l in listData)
            {
                Log.v("ZONAS", "$idPiso - ${l.idPiso} : ${l.idPiso == idPiso}")
                if (l.idPiso == idPiso)
                {
                    listZonas.add(Model(l.idZona, l.sNombreZOna))
                }
            }
            spZona.clear()
            spZona.setItems(listZonas)
            spZona.setExpandTint(R.color.jrspinner_color_default)
        }

        ivAtras.setOnClickListener(object :View.OnClickListener{
            override fun onClick( v: View) {
                dialog.dismiss()
            }
        })

        // Sends only when validation passes: closes the dialog first, turns only answered spaces
        // into JSON objects with their photo names, and passes the array to the listener with the
        // current floor and zone ids.
        btnEnviar.setOnClickListener(object :View.OnClickListener{
            override fun onClick( v: View) {

                val tmpval = validarCamposAlert()

                if (!tmpval) {

                    dismissDialog()

                    val jsonArrayEspacios = JSONArray()
                    for (espacio in listEspacios) {
                        if (espacio.isRespondido) {

                            val jsonObject = JSONObject()
                            val jsArrayFotos = JSONArray()

                            // Photos go into the JSON by name only; the Foto objects themselves
                            // are kept in datalistFotoUri.
                            for (foto in espacio.listFotos) {
                                datalistFotoUri.add(foto)
                                val jsonFoto = JSONObject()
                                try {
                                    jsonFoto.put("fotoNombre", foto.nombreFoto)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                jsArrayFotos.put(jsonFoto)
                            }
                            try {
                                jsonObject.put("idEspacio", espacio.idEspacio)
                                jsonObject.put("hora", espacio.hora)
                                jsonObject.put("isVehiculo", espacio.isVehiculo)
                                jsonObject.put("isNovedad", espacio.isNovedad)
                                jsonObject.put("Observaciones", espacio.descripcion)
                                jsonObject.put("placa",espacio.placa)
                                jsonObject.put("fotos", jsArrayFotos)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            jsonArrayEspacios.put(jsonObject)
                        }
                    }
                    // this@AlertDialogInspecciones is needed because a plain this here is the
                    // anonymous OnClickListener.
                    this@AlertDialogInspecciones.listener.enviarInpeccion(jsonArrayEspacios , idPiso, idZona)
                }
            }
        }  )
    }

    // Returns true when the inspection has validation errors (and shows them)
    private fun validarCamposAlert(): Boolean {

        // Counts unanswered spaces, and answered spaces with a novelty that lack observations, a
        // plate or photos; each missing-data case adds a message for the alert.
        val listValidado:MutableList<String> = mutableListOf()
        var tmpIsrespondido = 0
        var tmpValespacios = 0

        for (espacio in listEspacios)
        {

           if (!espacio.isRespondido)
           {
               tmpIsrespondido +=1
           }

            if (espacio.isRespondido && espacio.isNovedad )
            {
                if (espacio.descripcion.isEmpty() || espacio.placa.isEmpty() || espacio.listFotos.isEmpty()) {
                    tmpValespacios+=1
                    listValidado.add("Faltan observaciones, placa o toma de fotos en el espacio ${espacio.nombreEspacio}.")
                }
            }
        }

        var tmpvalvalidaciones = false
        // Holds when no space is answered, e.g. 3 spaces with none answered gives 3 == 3. It also
        // holds for an empty list (0 == 0), so sending with no spaces loaded reports that one
        // space must be inspected.
        if (tmpIsrespondido == listEspacios.size) {
            listValidado.add("Debe al menos inspeccionar un espacio.")
            tmpvalvalidaciones = true
        }

        if (tmpValespacios > 0){
            tmpvalvalidaciones = true
        }

        if(tmpvalvalidaciones){
            AlertDialogHelper.alertaCamposObligatorios(context, listValidado)
        }

        return tmpvalvalidaciones
    }


    /**
     * Callbacks the host supplies; this class calls only onTomarFoto, enviarInpeccion and
     * onGetEspacios.
     */
    interface Interface {
        fun onTomarFoto(tag: String, positionList: Int)
        fun enviarInpeccion(jsonArrayInspeccion: JSONArray, idPiso: Int, idZona: Int)
        fun onGetEspacios(idPiso: Int, idZona: Int)
        fun onRefreshAcceso()
        fun onUpdateDatos()
    }

    fun showDialog(){
        this.dialog.show()
    }

    fun dismissDialog(){
        this.dialog.dismiss()
    }

    /**
     * Called by the adapter through ListenerHolder; the same positionList is expected back in
     * addFotoNovedad to pick the space.
     */
    override fun onTomarFoto(tag: String, positionList: Int) {
        listener.onTomarFoto(tag, positionList)
    }

    /**
     * positionList indexes the current listEspacios, so if the spaces were reloaded after the
     * photo request it may point to another space or be out of range.
     */
    fun addFotoNovedad(foto: Foto, positionList: Int) {
        listEspacios[positionList].listFotos.add(foto)
        adapterInspeccionEspacio.notifyDataSetChanged()
    }
}
