/*
 * Runs a short parking registration form for one vehicle type, which it takes from the launching
 * intent. It binds a Koin-provided view model to the layout, then follows its LiveData for vehicle
 * types, the loading state, toast messages and vehicle photos. Through initListener the activity
 * becomes the repository listener, so the view model calls it back for photo capture,
 * mandatory-field alerts and the registration result. After the result, the collected photos go to
 * ServiceFotos as JSON and a success or error dialog follows. The form is reset on every confirmed
 * exit and on final destruction.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.TextInputView
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoRegistroLightBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVehiculos
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import com.fenroren.spinner.Model
import org.koin.android.viewmodel.ext.android.viewModel

class ParqueaderoRegistroLightActivity : AppCompatActivity(), ParqueaderoRegistroRepository.RegistroRepositoryListener{

    /**
     * Resolved lazily by Koin on first access and kept across configuration changes, so the form
     * data outlives rotation.
     */
    private val parqueaderoRegistroViewModel: ParqueaderoRegistroViewModel by viewModel()

    var adapterFotos: AdapterFotos? = null
    /**
     * Upper limit on vehicle photos. It starts at 5, and onEvents replaces it when a numeric
     * parameter value is found.
     */
    private var nFotosAnexo: Int = 5
    /**
     * Set to "Vehiculos" just before the camera launches and cleared in the callback, so each
     * capture adds at most one photo.
     */
    var Fototag: String = ""
    /**
     * Stays 0 when the intent lacks the extras.
     */
    private var idTipoVehiculo: Int = 0
    /**
     * Holds the dialog that is shown while the loader LiveData is true, so the false event can
     * hide that same instance.
     */
    var loader: Loader? = null

    var tomaFoto: TomarFoto? = null
    /**
     * Spinner entries built from the vehicle-type entities.
     */
    var listTipoVehiculo: MutableList<Model> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parqueadero_registro)

        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        val binding = DataBindingUtil.setContentView<ActivityParqueaderoRegistroLightBinding>(this,R.layout.activity_parqueadero_registro_light)
        binding.lifecycleOwner = this
        binding.viewmodel = parqueaderoRegistroViewModel

        configToolbar()
        when{
            // Both extras are required. finish() only schedules closing, so the rest of onCreate
            // still runs.
            intent.hasExtra("idTipoVehiculo") && intent.hasExtra("NombreTipoVehiculo")-> {

                idTipoVehiculo = intent.getIntExtra("idTipoVehiculo", 0)
                // Types 3 and 4 are identified by serial instead of plate
                if (idTipoVehiculo == 3 || idTipoVehiculo == 4) {

                    findViewById<TextView>(R.id.idTextviewPlacaSerial).text = getString(R.string.text_serial)
                    // The edit text gets a filter array holding one length filter of
                    // MAX_DIGITOS_PLACA_SERIAL characters, which replaces any filters it had.
                    val FilterArray = ArrayList<InputFilter>()
                    FilterArray.add(InputFilter.LengthFilter(MAX_DIGITOS_PLACA_SERIAL))
                    val fArray = FilterArray.toTypedArray()
                    findViewById<TextInputView>(R.id.idTextInputPlaca).editText?.filters = fArray

                }
                parqueaderoRegistroViewModel.setTipoVehiculo(idTipoVehiculo)
                // toString turns an extra stored as null into the text "null" rather than failing.
                parqueaderoRegistroViewModel.setNombreTipoVehiculo(intent.getStringExtra("NombreTipoVehiculo").toString())
            }
            else -> finish()
        }


        // Runs before any observer, so the photo limit is set before the first capture.
        onEvents()
        // Registers this activity to receive the view model's callbacks. Without it no result or
        // photo callback reaches the screen.
        parqueaderoRegistroViewModel.initListener(this)
        // These observers are tied to the activity lifecycle. They get the current value when
        // started and stop at destroy.
        parqueaderoRegistroViewModel.dataTiposVehiculos.observe(this, observerTiposVehiculo)
        parqueaderoRegistroViewModel.loader.observe(this, observerLoader)

        parqueaderoRegistroViewModel.sMensaje.observe(this, observerMensaje)
        parqueaderoRegistroViewModel.datalistFotoVehiculos.observe(this, observerListFotos)
    }

    private fun configToolbar(){
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The system back key and the toolbar home button both go through the confirmation dialog.
     */
    override fun onBackPressed() {
        alertaIrAtras()
    }

    fun alertaIrAtras(){
        val dialog = AlertDialogHelper(this)
        dialog.setPosicionBotones(AlertDialogHelper.GRAVITY_RIGHT)
        dialog.setSubtitulo(getString(R.string.estas_seguro_retroceder))
        dialog.setSubtituloNegrita(true)
        dialog.setMensaje(getString(R.string.toda_info_se_perdera))
        dialog.agregarIcono(R.drawable.ic_check_alert)
        dialog.agregarBoton(getString(R.string.cancelar), AlertDialogHelper.BOTON_NEGATIVO,
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, which: View) {
                        dialog.dismiss()
                    }
                })

        // Accepting clears the view model's form before closing, so no entered data remains.
        dialog.agregarBoton(getString(R.string.aceptar), AlertDialogHelper.BOTON_POSITIVO,
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, which: View) {
                        dialog.dismiss()
                        parqueaderoRegistroViewModel.onRestartFormulario()
                        finish()
                    }
                })
        dialog.show()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * true creates and shows a new Loader. false hides the current one and drops the reference.
     */
    val observerLoader = Observer<Boolean> {
        if (it){
            loader = Loader(this)
            loader?.mostrarDialog()

        }else{
            loader?.ocultarDialog()
            loader=null
        }

    }
    val observerTiposVehiculo = Observer<List<EntidadParqueaderoTipoVehiculos>> {
        // Cleared first, so repeated emissions replace the list instead of adding duplicate
        // entries.
        listTipoVehiculo.clear()
        it.forEach { item->
            val tipoVehiculo = Model(item.id, item.sNombre)
            listTipoVehiculo.add(tipoVehiculo)
        }
    }

    val observerMensaje = Observer<String> {
        // An empty string means there is no message, so no toast is shown.
        if (it != "") ToastCustom.crear(
                this,
                it,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
        )
    }
    /**
     * Each emission builds a fresh adapter over the whole list. Once the list has photos, the
     * height becomes the value Utilidad.Strings.pxToDp returns for 300. An empty list leaves the
     * layout height unchanged.
     */
    val observerListFotos = Observer<List<Foto>>{

        Log.v("FOTOS", it.toString())
        val idRecyclerViewFotografias2 = findViewById<RecyclerView>(R.id.idRecyclerViewFotografias2)
        idRecyclerViewFotografias2.setHasFixedSize(true)
        idRecyclerViewFotografias2.setLayoutManager(LinearLayoutManager(this))
        adapterFotos = AdapterFotos(it)
        idRecyclerViewFotografias2.adapter = adapterFotos
        if (it.size >0){
            idRecyclerViewFotografias2.layoutParams.also { END->
                END.height = Utilidad.Strings.pxToDp(this,300)
                idRecyclerViewFotografias2.layoutParams = END
            }
        }
        adapterFotos?.notifyDataSetChanged()
    }

    val observerNFotosAnexo = Observer<Int>{
        nFotosAnexo = it
    }



    private fun onEvents() {

        // Reads every parameter, so the last entry named parqueaderoCantidadFotosAnexo wins. A
        // value that fails parsing, such as "cinco", keeps the previous limit.
        if (ParqueaderoNuevoActivity.listaParametros.size >0){

            ParqueaderoNuevoActivity.listaParametros.forEach {
                if (it.parametro == StringsUtil.parqueaderoCantidadFotosAnexo){
                    try {
                        nFotosAnexo = Integer.parseInt(it.valor)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Gathers the vehicle photos, plus the person photo when its fArchivo is set, into one list.
     * Example: two vehicle photos and a person photo with a file give three entries.
     */
    override fun onResponseRegistroVehiculo(error: Boolean, responseJson: ResponseJson) {
        val datalist: MutableList<Foto> = arrayListOf()
        datalist.addAll(parqueaderoRegistroViewModel.datalistFotoVehiculos.value!!)

        if (parqueaderoRegistroViewModel.fotoPersona.value!!.fArchivo != null){
            datalist.add(parqueaderoRegistroViewModel.fotoPersona.value!!)
        }

        if (datalist.size > 0){
            val listInt = ArrayList<Foto>()
            listInt.addAll(datalist)

            // The upload is started before the status is checked, so it runs for error responses
            // as well. The list is sent as JSON typed List<Foto> under "fileUri", with idRegistro
            // "0" and tipo "bitmap".
            val objServiceSubirFotos = Intent(this, ServiceFotos::class.java)
            val bundle = Bundle().apply {
                putString("idRegistro", "0")
                putString("tipo", "bitmap")

                putString("Formulario", EntidadVisitasOffline.OFF_Registro_ParqueaderoE)
                val gson = Gson()
                val typeArrayIntegers = object : TypeToken<List<Foto>>() {}.type
                val listaJson1 = gson.toJson(listInt, typeArrayIntegers)
                putString("fileUri", listaJson1)
            }

            objServiceSubirFotos.putExtras(bundle)
            startService(objServiceSubirFotos)
        }

        val statusMessage = responseJson.statusMessage
        // Only the exact status "error" shows the error alert. Every other status is treated as
        // success.
        if (responseJson.sStatus == "error"){
            AlertDialogHelper.alertaError(this,statusMessage)
        }else {
            val dialog = AlertDialogHelper(this)
            dialog.setSubtitulo(getString(R.string.registro_vehiculo_exitoso, parqueaderoRegistroViewModel.sTipoVehiculo.value) )
            dialog.setSubtituloNegrita(true)
            // The dialog cannot be cancelled, so Aceptar is the only way out, and it resets the
            // form and closes the screen.
            dialog.setCancelable(false)
            val txtMensaje = TextView(this)
            txtMensaje.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            txtMensaje.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            txtMensaje.setTextColor(this.getColor(R.color.black))
            txtMensaje.gravity = Gravity.CENTER
            // The server message is parsed as HTML, so its markup shows as formatting rather than
            // raw tags.
            txtMensaje.setText(Html.fromHtml(statusMessage))


            dialog.setCustomContent(txtMensaje)
            dialog.getContenedorCustomContent().setBackgroundColor(Color.WHITE)
            dialog.agregarIcono(R.drawable.ic_check_ok)
            dialog.agregarBoton(getString(R.string.btn_aceptar), AlertDialogHelper.BOTON_POSITIVO,
                object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, which: View) {

                    parqueaderoRegistroViewModel.onRestartFormulario()
                    dialogHelper.dismiss()
                    finish()

                }
            })
            dialog.show()
        }

    }

    override fun onClickTomarFotoPersona(view: View, fechaActual: String) {

    }

    override fun onClickTomarFotoVehiculo(view: View, fecha: String) {
        val mutableListFotoVehiculo = parqueaderoRegistroViewModel.datalistFotoVehiculos.value!!
        // Strict comparison: with a limit of 5, four stored photos still allow a capture, while
        // five show the limit alert.
        if (nFotosAnexo > mutableListFotoVehiculo.size) {
            Fototag = "Vehiculos"
            tomaFoto = TomarFoto(this)
            tomaFoto!!.lanzarIntentX(object : TomarFoto.TomarFotoCallBack<Foto> {
                override fun onResponse(foto: Foto) {
                    ToastCustom.crear(
                            this@ParqueaderoRegistroLightActivity,
                            StringsUtil.msj_FotoAgregada,
                            ToastCustom.GRAVITY_BOTTOM,
                            ToastCustom.INFO
                    )


                    // Checks and clears the tag, so a repeated callback for the same launch adds
                    // nothing.
                    if (Fototag == "Vehiculos") {
                        Fototag=""

                        Log.v("FOTOS", foto.toString())
                        ToastCustom.crear(
                                this@ParqueaderoRegistroLightActivity,
                                StringsUtil.msj_FotoAgregada,
                                ToastCustom.GRAVITY_BOTTOM,
                                ToastCustom.INFO
                        )
                        // The view model appends the photo, and observerListFotos then rebuilds
                        // the list on screen.
                        parqueaderoRegistroViewModel.addFotoVehiculo(foto)
                    }
                }

                override fun onCancelar() {

                }
            })
        }else{
            AlertDialogHelper.alertaError(this,getString(R.string.se_alcanzo_el_numero_de_fotos))
        }
    }

    override fun onMostrarNotificacionCamposOblogatorios(campos: MutableList<String>) {
        // Shows the names of the mandatory fields the view model found missing.
        AlertDialogHelper.alertaCamposObligatorios(this,campos)
    }

    override fun onRefrescarVehiculos(list: MutableList<PojoVehiculos>) {

    }

    override fun onResponseValidarCedula(error: Boolean, responseJson: ResponseJson) {

    }

    override fun onResponseConsultarPlaca(error: Boolean, responseJson: ResponseJson) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops references to the adapter and the camera helper so they do not outlive the
        // activity.
        adapterFotos = null
        tomaFoto = null
        // The form is also reset when the activity is destroyed for good, not for a configuration
        // change. This covers exits that do not go through either dialog.
        if (!isChangingConfigurations) {
            parqueaderoRegistroViewModel.onRestartFormulario()
        }
    }

    companion object{
        /**
         * Maximum length of the serial field for vehicle types 3 and 4.
         */
        val MAX_DIGITOS_PLACA_SERIAL = 15
    }



}
