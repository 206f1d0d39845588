/*
 * Shows a non-cancelable dialog for recording a parking incident against a chosen space, with
 * photos and observations, and sends the result to the host as a JSONObject. Data flows through
 * the public observers. observerPisos stores every space row and builds the floor list. Picking a
 * floor filters zones from those rows, and picking a zone asks the listener for spaces, which
 * arrive through observerEspacios. The host may call setVisitante before showDialog to skip plate
 * and vehicle-type entry, addFotoNovedad after each photo request, and limpiar to reset state
 * between uses.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.TextInputView
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner
import org.json.JSONArray
import org.json.JSONObject

/**
 * Owns the inflated layout and all selection state, so one instance can be reused across dialog
 * openings as long as limpiar is called between them.
 */
class AlertDialogNovedad(
    var context: Activity,
    val listener: Interface
) {

    /**
     * When non-null, the plate and vehicle type are taken from this visitor at send time, and the
     * manual entry container is hidden.
     */
    var itemVisitante: PojoVisitantesParqueadero?=null
    val getFecha: GetFecha = GetFecha()
    var listEspacios = mutableListOf<Model>()
    /**
     * Full list of space rows from observerPisos; the floor selection filters its zones from here
     * rather than querying again.
     */
    var listData = mutableListOf<EntidadParqueaderoEspacios>()
    var listZonas = mutableListOf<Model>()
    var listPiso = mutableListOf<Model>()
    var listaTipoVehiculos = mutableListOf<Model>()
    /**
     * Rebuilt on every press of the send button, from either the visitor or the plate field.
     */
    var placa:String ="";
    /**
     * Zero means nothing selected; of these ids, validation checks only idTipoVehiculo for zero.
     */
    var idPiso:Int = 0
    var idZona:Int = 0
    var idEspacio:Int = 0
    var idTipoVehiculo:Int = 0
    var listaFotos = mutableListOf<Foto>()
    /**
     * The adapter is built on this same list instance, so adding to listaFotos and notifying is
     * enough to show new photos.
     */
    var adapterFotos = AdapterFotos(listaFotos)
    lateinit var rvFotos: RecyclerView
    lateinit var preferences: Preferences

    lateinit var dialog: AlertDialog
    lateinit var alert: AlertDialog.Builder
    lateinit var inflater: LayoutInflater
    lateinit var btnEnviar: Button
    lateinit var alertLayout: View
    lateinit var spPiso: Spinner
    lateinit var etObservaciones: AppCompatEditText
    lateinit var spTipoVehiculo: Spinner
    lateinit var spEspacios: Spinner
    lateinit var tilPlaca: TextInputView
    lateinit var ivAtras: ImageView
    lateinit var spZona: Spinner
    lateinit var btnFoto:AppCompatImageButton

    /**
     * Callbacks through which the dialog asks the host for photos and spaces and hands back the
     * finished inspection.
     */
    interface Interface {
        fun onTomarFoto(tag:String)
        fun onUpdateDatos()
        fun onRefreshAcceso()
        fun enviarInpeccion(jsonInspeccion:JSONObject, idPiso:Int, idZona: Int)
        fun onGetEspacios(idPiso:Int, idZona:Int)
    }

    init {
        preferences = Preferences(context)
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        alertLayout = inflater.inflate(R.layout.dialog_novedad_parqueadero, null)
        spZona = alertLayout.findViewById(R.id.idSpinnerZona)
        spPiso = alertLayout.findViewById(R.id.idSpinnerPiso)
        ivAtras = alertLayout.findViewById(R.id.idImageViewConfiguracion)
        spEspacios = alertLayout.findViewById(R.id.idSpinnerEspacio)
        spTipoVehiculo = alertLayout.findViewById(R.id.idSpinnerTipoVehiculoNovedad)
        tilPlaca = alertLayout.findViewById(R.id.tilPlacaNovedad)
        btnEnviar = alertLayout.findViewById(R.id.idButtonEnviar)
        btnFoto = alertLayout.findViewById(R.id.idButtonFotoVehiculo)

        // This local shadows the Activity parameter and is used only for the builder; later uses
        // of this.context refer to the Activity property.
        val context: Context = ContextThemeWrapper(context, R.style.myDialog)
        alert = AlertDialog.Builder(context)
        alert.setView(alertLayout)
        // Not cancelable, so the dialog closes only through the back image or a send that passes
        // validation.
        alert.setCancelable(false)
        dialog = alert.create()

        btnFoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Caps photos at ten; at ten, taps do nothing and give no message.
                if(listaFotos.size<10) {
                    listener.onTomarFoto("Inspeccion")
                }
            }
        })

        rvFotos = alertLayout.findViewById(R.id.idRecyclerViewFotosEspacio)
        rvFotos.setHasFixedSize(true)
        rvFotos.setLayoutManager(LinearLayoutManager(this.context))
        rvFotos.setAdapter(adapterFotos)
        etObservaciones = alertLayout.findViewById(R.id.idEditTextObservacionesNovedad)

        // Uses whatever idPiso is current, so choosing a zone before any floor requests spaces
        // with floor 0.
        spZona.setOnItemClickListener {position,model->
            idZona = model.id
            ToastCustom.crear(this.context,this.context.getString(R.string.msg_select)+model.value, ToastCustom.GRAVITY_BOTTOM,ToastCustom.INFO)
            listener.onGetEspacios(idPiso,idZona)
        }

        // A new floor invalidates the earlier zone and space, so both ids are reset and the space
        // spinner is cleared before zones are rebuilt.
        spPiso.setOnItemClickListener {position,model->
            idPiso = model.id
            idZona = 0
            idEspacio = 0
            spEspacios.clear()
            ToastCustom.crear(this.context,this.context.getString(R.string.msg_select)+model.value, ToastCustom.GRAVITY_BOTTOM,ToastCustom.INFO)
            listZonas.clear()
            Log.v("listData",listData.toString())
            // Zones are not deduplicated. For example, rows (floor 1, zone A), (floor 1, zone A),
            // (floor 2, zone B) give two zone A entries when floor 1 is chosen.
            for (item in listData) {
                Log.v("ZONAS",idPiso.toString()+" - "+item.idPiso.toString()+" : "+(item.idPiso==idPiso))
                if(item.idPiso==idPiso){
                    listZonas.add(Model(item.idZona,item.sNombreZOna))
                }
            }
            spZona.clear()
            spZona.setItems(listZonas)
            spZona.setExpandTint(R.color.jrspinner_color_default)
        }

        spEspacios.setOnItemClickListener {position,model->
            idEspacio = model.id
            ToastCustom.crear(this.context,this.context.getString(R.string.msg_select)+model.value, ToastCustom.GRAVITY_BOTTOM,ToastCustom.INFO)
        }

        spTipoVehiculo.setOnItemClickListener {position,model->
            idTipoVehiculo= model.id
            ToastCustom.crear(this.context,this.context.getString(R.string.msg_select)+model.value, ToastCustom.GRAVITY_BOTTOM,ToastCustom.INFO)
        }

        ivAtras.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })

        btnEnviar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A visitor's plate and type override anything typed or picked, and the !! asserts
                // that both fields are set.
                if (itemVisitante!=null){
                    placa = itemVisitante?.placa!!
                    idTipoVehiculo = itemVisitante?.tipoVehiculoid!!
                }else{
                    placa = tilPlaca.editText?.text.toString()
                }
                // validarCamposAlert returns true when something is missing, hence the negation.
                if(!validarCamposAlert()) {
                    // Closes the dialog before building the payload, but clears nothing; the host
                    // must call limpiar to reset the fields and photos.
                    dismissDialog()
                    val inspeccion = JSONObject()
                    val fotosArray = JSONArray()
                    // Each photo becomes an object holding only its file name, such as
                    // {"fotoNombre": name}.
                    for (foto in listaFotos){
                        val fotoJson = JSONObject()
                        try {
                            fotoJson.put("fotoNombre", foto.nombreFoto)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        fotosArray.put(fotoJson)
                    }
                    try {
                        inspeccion.put("idEspacio", idEspacio)
                        inspeccion.put("hora", getFecha.horaActual)
                        inspeccion.put("isVehiculo", true)
                        inspeccion.put("isNovedad", true)
                        inspeccion.put("Observaciones", etObservaciones.text)
                        inspeccion.put("placa", placa)
                        inspeccion.put("idTipoVehiclo", idTipoVehiculo)
                        inspeccion.put("fotos", fotosArray)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    Log.e("INSPE",inspeccion.toString())
                    // Floor and zone go as separate arguments and are not put inside the JSON.
                    listener.enviarInpeccion(inspeccion,idPiso,idZona)
                }
            }
        })
    }

    /**
     * Gathers every missing-field message and shows them together in one alert. Returns true when
     * the form is invalid.
     */
    private fun validarCamposAlert():Boolean{
        var ban = false
        val msg = mutableListOf<String>()

        if(idTipoVehiculo==0){
            ban=true
            msg.add("Tipo de vehiculo no seleccionado.")
        }
        if(placa.length==0){
            ban=true
            msg.add("Campo Placa vacío.")
        }
        // If text is null, the comparison null==0 is false, so a null field is not flagged.
        if(etObservaciones.text?.length==0){
            ban=true
            msg.add("Campo observaciones vacío.")
        }

        if(ban){
            AlertDialogHelper.alertaCamposObligatorios(this.context, msg)
        }
        return ban
    }

    /**
     * Replaces the stored rows and rebuilds the floor list from them. Each row carries one floor,
     * so several rows usually share a floor.
     */
    val observerPisos: Observer<List<EntidadParqueaderoEspacios>> = object :
        Observer<List<EntidadParqueaderoEspacios>> {
        override fun onChanged(t: List<EntidadParqueaderoEspacios>) {
            listData.clear()
            listData.addAll(t)
            listPiso.clear()
            // Deduplication is by floor name, not id. Rows with floor ids 1, 1 and 2 named "P1",
            // "P1" and "P2" give two entries, and a second floor that reuses a name keeps only the
            // first id.
            for (item in t) {
                val model = Model(item.idPiso,item.sNombrePiso)
                // Only one entry per floor name
                if (!onValidarPisos(item.sNombrePiso) ){
                    listPiso.add(model)
                }
            }
            spPiso.clear()
            spPiso.setItems(listPiso)
            spPiso.setExpandTint(R.color.jrspinner_color_default)
        }
    }
    /**
     * Receives the spaces requested through onGetEspacios and lists every row it is given, without
     * filtering by floor or zone.
     */
    val observerEspacios: Observer<List<EntidadParqueaderoEspacios>> = object :
        Observer<List<EntidadParqueaderoEspacios>> {
        override fun onChanged(t: List<EntidadParqueaderoEspacios>) {
            Log.v("ESPACIOS",t.toString())
            listEspacios.clear()
            for (item in t) {
                listEspacios.add(Model(item.idEspacio,item.sNombreEspacio))
            }
            spEspacios.clear()
            spEspacios.setItems(listEspacios)
            spEspacios.setExpandTint(R.color.jrspinner_color_default)
        }
    }

    /**
     * Fills the vehicle-type spinner from the given rows, replacing any earlier list.
     */
    val observerTipoVehiculos: Observer<List<EntidadParqueaderoTipoVehiculos>> = object :
        Observer<List<EntidadParqueaderoTipoVehiculos>> {
        override fun onChanged(t: List<EntidadParqueaderoTipoVehiculos>) {
            listaTipoVehiculos.clear()
            for (item in t) {
                listaTipoVehiculos.add(Model(item.id,item.sNombre))
            }
            spTipoVehiculo.clear()
            spTipoVehiculo.setItems(listaTipoVehiculos)
            spTipoVehiculo.setExpandTint(R.color.jrspinner_color_default)
        }
    }
    /**
     * Must be called before showDialog for the manual entry container to be hidden.
     */
    fun setVisitante(visitante: PojoVisitantesParqueadero){
        itemVisitante = visitante
    }

    /**
     * The container is looked up on each call, so its visibility matches whether a visitor is set
     * at that moment.
     */
    fun showDialog() {
        val layout:LinearLayout = alertLayout.findViewById(R.id.idContainerInfoVehiculoNovedad)
        if (itemVisitante!=null){
            layout.visibility = View.GONE
        }else{
            layout.visibility = View.VISIBLE
        }
        dialog.show()
    }

    /**
     * Resets selections, inputs and photos without dismissing the dialog. The spinners are
     * cleared, so they show no options until the observers deliver data again.
     */
    fun limpiar(){
        listaFotos.clear()
        idPiso = 0
        idZona = 0
        idEspacio = 0
        idTipoVehiculo = 0
        placa = ""
        // Clearing the visitor makes the next showDialog show the manual plate and type fields.
        itemVisitante = null
        spPiso.clear()
        spZona.clear()
        spEspacios.clear()
        spTipoVehiculo.clear()
        etObservaciones.setText("")
        tilPlaca.editText?.setText("")

    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * Linear scan of the floors added so far. It returns true when the name is already present,
     * which tells observerPisos to skip the row.
     */
    private fun onValidarPisos(sNombrePiso: String):Boolean {
        var ban=false
        for (item in listPiso){
            if(sNombrePiso ==item.value){
                ban =true
                break
            }
        }
        return ban
    }

    /**
     * Reassigns the adapter's list to the same instance and refreshes the whole list, since the
     * adapter shares listaFotos.
     */
    fun addFotoNovedad(foto: Foto,positionList:Int){
        listaFotos.add(foto)
        adapterFotos.pojoGaleries = listaFotos
        adapterFotos.notifyDataSetChanged()
    }


}
