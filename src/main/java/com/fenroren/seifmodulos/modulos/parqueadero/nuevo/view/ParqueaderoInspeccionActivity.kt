/*
 * An Android screen that lists the vehicles currently inside a parking area, filters them by a
 * search box and lets the user report an inspection novelty with photos. It binds its layout to
 * ParqueaderoNuevoViewModel and observes that view model's LiveData: the loader and dialog flags
 * drive the loader and the novelty dialog, and the floor, space and vehicle-type lists are passed
 * straight to AlertDialogNovedad. Before it asks for vehicles inside, it registers itself as the
 * inspection listener, so the result comes back through cargarListaVehiculosAdentro. The dialog
 * calls back into the activity to take photos, load spaces and send the inspection. The inspection
 * response then hands any collected photos to ServiceFotos and clears the dialog.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoInspeccionBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoRepository
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.adapter.AdapterVehiculosAdentro
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderVehiculosAdentro
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.getViewModel

class ParqueaderoInspeccionActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    AlertDialogNovedad.Interface, ViewHolderVehiculosAdentro.VehiculoAdentroListener,
    ParqueaderoNuevoRepository.InspeccionListener {

    private val TAG = "ParqueaderoInspeccionActivity"
    /**
     * NONE skips locking; the Koin view model is resolved on first access, which happens in
     * onCreate when the binding is set up.
     */
    private val parqueaderoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ParqueaderoNuevoViewModel>()
    }
    lateinit var loader : Loader
    lateinit var tomaFoto: TomarFoto
    private lateinit var adapterVehiculosAdentro:AdapterVehiculosAdentro
    /**
     * The loader field must already be assigned when the LiveData first emits, which holds because
     * onCreate builds the Loader before it starts observing.
     */
    val observerLoader = Observer<Boolean> { v ->
        if (v)
            loader.mostrarDialog()
        else
            loader.ocultarDialog()
    }
    private lateinit var alertDialogNovedadParqueadero:AlertDialogNovedad
    /**
     * The same ordering applies here: the dialog is created in onCreate just before
     * isShowDialogInpeccion is observed.
     */
    val observerDialogInspeccion = Observer<Boolean> { v ->
        if (v){
            alertDialogNovedadParqueadero.showDialog()
        }
        else{
            alertDialogNovedadParqueadero.dismissDialog()
        }
    }
    /**
     * This class never changes it, so every photo is added to the dialog at position 0.
     */
    var positionList: Int = 0
    /**
     * Records which caller asked for a photo; onResponse acts only on "Inspeccion" and then resets
     * the tag to empty, so a stale result is not attached again.
     */
    var Fototag : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parqueadero_inspeccion)
        val binding: ActivityParqueaderoInspeccionBinding = DataBindingUtil.setContentView(this, R.layout.activity_parqueadero_inspeccion)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh
        // automatically from the view model.
        binding.lifecycleOwner = this
        binding.viewmodel = parqueaderoViewModel
        configToolbar()
        loader = Loader(this)
        //Dialog para reportar novedad
        alertDialogNovedadParqueadero = AlertDialogNovedad(this,this)
        parqueaderoViewModel.isShowDialogInpeccion.observe(this,observerDialogInspeccion)
        parqueaderoViewModel.listDataPisos
            .observe(this, alertDialogNovedadParqueadero.observerPisos)

        parqueaderoViewModel.listdataEspacios
            .observe(this, alertDialogNovedadParqueadero.observerEspacios)

        parqueaderoViewModel.listaTipoVehiculos
            .observe(this, alertDialogNovedadParqueadero.observerTipoVehiculos)

        parqueaderoViewModel.loader.observe(this,observerLoader)
        // Registered before obtenerVehiculosAdentro so the loaded list reaches this activity's
        // callbacks.
        parqueaderoViewModel.initListenerInspeccion(this)
        parqueaderoViewModel.obtenerVehiculosAdentro()

        findViewById<SearchView>(R.id.idSearchViewBuscadorVehiculo).setOnQueryTextListener(this)
        findViewById<Button>(R.id.idBtnCrearNovedad).bringToFront()
        // Clears the dialog first, so a novelty started from the button carries no visitor or
        // photos from an earlier report, unlike onClickReportarNovedad.
        findViewById<Button>(R.id.idBtnCrearNovedad).setOnClickListener {
            alertDialogNovedadParqueadero.limpiar()
            alertDialogNovedadParqueadero.showDialog()
        }
    }
    private fun configToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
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

    override fun onDestroy() {
        super.onDestroy()
        // Asks the view model to reset its inspection state once this screen is gone.
        parqueaderoViewModel.resetearInspeccion()
    }

    override fun onTomarFoto(tag: String) {
        Fototag = tag
        tomaFoto = TomarFoto(this)
        // Cancelling the camera does nothing; a photo only reaches the dialog when the pending tag
        // is "Inspeccion".
        tomaFoto.lanzarIntentX(object : TomarFoto.TomarFotoCallBack<Foto> {
            override fun onResponse(foto: Foto) {
                if(Fototag.equals("Inspeccion")){
                    Fototag = ""
                    Log.v("FOTOS", foto.toString())
                    ToastCustom.crear(this@ParqueaderoInspeccionActivity,
                        StringsUtil.msj_FotoAgregada,
                        ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
                    alertDialogNovedadParqueadero.addFotoNovedad(foto,positionList)
                }
            }

            override fun onCancelar() {}
        })
    }

    override fun onResponseInspeccion(responseJson: ResponseJson) {
        Log.v(TAG,"Subiendo fotos:" + alertDialogNovedadParqueadero.listaFotos.size)
        // The photo upload starts only when the dialog holds at least one photo; the list goes to
        // the service as a JSON string in the "fileUri" extra.
        if( alertDialogNovedadParqueadero.listaFotos.size > 0){
            Log.v(TAG,"Subiendo fotos inspeccion.")
            val intent = Intent(this, ServiceFotos::class.java)
            val bundle = Bundle()
            val gson = Gson()
            // The TypeToken gives Gson the full List<Foto> type, so the element type is not lost
            // to erasure when serializing.
            val type = object : TypeToken<List<Foto>>() {}.type
            val json = gson.toJson(alertDialogNovedadParqueadero.listaFotos, type)
            bundle.putString("idRegistro", "0")
            bundle.putString("tipo", "bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Registro_ParqueaderoE)
            bundle.putString("fileUri", json)
            intent.putExtras(bundle)
            startService(intent)
        }
        // The dialog is cleared only after its photo list has been turned into JSON, because that
        // list is the upload source.
        alertDialogNovedadParqueadero.limpiar()
        val mensaje = responseJson.statusMessage
        // Only "success" gets the OK style; "error" and any other or unknown status are shown as
        // an error toast with the server message.
        if (responseJson.sStatus == "error") {
            ToastCustom.crear(this, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        } else if (responseJson.sStatus == "success") {
            ToastCustom.crear(this, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)
        } else {
            ToastCustom.crear(this, mensaje, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
        }
    }

    override fun cargarListaVehiculosAdentro(listaVehiculos:MutableList<PojoVisitantesParqueadero>) {
        // The adapter is rebuilt on every load, so each result replaces the whole list rather than
        // merging with it.
        findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).layoutManager = LinearLayoutManager(this)
        adapterVehiculosAdentro = AdapterVehiculosAdentro(layoutInflater, this,listaVehiculos)
        findViewById<RecyclerView>(R.id.idRecyclerViewAprobaciones).adapter = adapterVehiculosAdentro
        adapterVehiculosAdentro.notifyDataSetChanged()
        // An empty list sets the no-data flag to true, e.g. size 0 gives 0<=0, which is true; any
        // vehicle clears it.
        parqueaderoViewModel.vNoDataVehiculosAdentro.value = listaVehiculos.size<=0
    }

    override fun onUpdateDatos() {
        TODO("Not yet implemented")
    }

    override fun onRefreshAcceso() {
        parqueaderoViewModel.resfreshData()
    }

    override fun onGetEspacios(idPiso: Int, idZona: Int) {
        parqueaderoViewModel.onGetEspacios(idPiso,idZona)
    }

    override fun enviarInpeccion(jsonInspeccion: JSONObject, idPiso: Int, idZona: Int) {
        parqueaderoViewModel.enviarInpeccion(jsonInspeccion,idPiso,idZona,this)
    }

    override fun mostrarMensajeError(statusMessage: String) {

    }

    /**
     * The row position is not used; the chosen visitor is preloaded into the dialog before it
     * opens.
     */
    override fun onClickReportarNovedad(item: PojoVisitantesParqueadero, pos: Int) {
        alertDialogNovedadParqueadero.setVisitante(item)
        alertDialogNovedadParqueadero.showDialog()
    }

    /**
     * Submit and each keystroke both forward the text to onQueryChange, so filtering follows
     * typing; returning false keeps SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        parqueaderoViewModel.onQueryChange(query)
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        parqueaderoViewModel.onQueryChange(newText)
        return false
    }

}
