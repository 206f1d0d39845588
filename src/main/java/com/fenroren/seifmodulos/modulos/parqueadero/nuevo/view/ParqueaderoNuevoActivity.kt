/*
 * Shows a parking lot's vehicle types in a grid and sends the user to the entry or exit screen for
 * the tapped type, after checking that an access is chosen and, for entry, that spaces remain.
 * onCreate wires the view model observers and asks for parameters; onResponseParqueaderoParametros
 * reads the light-mode flag, and cargarVista then requests either the type list (light) or the
 * space counts plus a refresh interval (full). In full mode, cargarListaInfoCupos and
 * actualizarInfoCupos form a loop: each list that arrives schedules a CountDownTimer whose finish
 * requests the list again, gated by refrescarInfoCupos, pidiendoInfoCupos and timeRefresh. Login,
 * site and access values live in the companion object and are kept current by observers.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.GridView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoNuevoBinding
import com.fenroren.seifmodulos.modulos.parqueadero.adapter.AdapterInfoCupos
import com.fenroren.seifmodulos.modulos.parqueadero.adapter.AdapterInfoTipos
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoCupos
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoTipos
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoParqueaderoParametros
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoRepository
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroActivity
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroLightActivity
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaActivity
import com.fenroren.seifmodulos.modulos.parqueadero.view.AlertDialogConfiguraciones
import com.fenroren.seifmodulos.utilidades.StringsUtil

import java.util.concurrent.TimeUnit

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the listener both for the settings dialog (onUpdateDatos, onRefreshAcceso) and for the
 * repository callbacks that deliver lists, parameters and the refresh interval.
 */
class ParqueaderoNuevoActivity : AppCompatActivity(),
    AlertDialogConfiguraciones.Interface,
    ParqueaderoNuevoRepository.ParqueaderoListener {

    private val parqueaderoViewModel : ParqueaderoNuevoViewModel by viewModel()

    private val TAG : String = ParqueaderoNuevoActivity::class.java.simpleName

    /**
     * Holds this activity itself; it is passed to the dialog and set to null in onDestroy.
     */
    private var listenerDialogConfiguraciones : AlertDialogConfiguraciones.Interface? = null
    private var alertDialogConfiguraciones : AlertDialogConfiguraciones? = null
    private var adapterListaInfoCupos : AdapterInfoCupos? = null
    private var adapterListaInfoTipos : AdapterInfoTipos? = null

    /**
     * Replaced wholesale by each cargarListaInfoCupos call; the grid click handler reads it by
     * position, so it must stay the same list the adapter shows.
     */
    private var listaInfoCupos : MutableList<PojoInfoCupos> = mutableListOf()
    private var listaInfoTipos : MutableList<PojoInfoTipos> = mutableListOf()

    /**
     * True while polling is wanted; a countdown that finishes with this false ends the loop
     * instead of requesting new counts.
     */
    private var refrescarInfoCupos : Boolean = false
    /**
     * True from the moment counts are requested or a countdown starts until the list comes back,
     * so actualizarInfoCupos never starts a second countdown on top of a pending one.
     */
    private var pidiendoInfoCupos : Boolean = false

    /**
     * Polling interval in milliseconds; 0 until the server replies, and while it is 0 or less no
     * countdown is ever started.
     */
    private var timeRefresh : Long = 0

    var loader : Loader? = null

    /**
     * Set only from the light-mode parameter; when the parameter is absent it keeps its previous
     * value, false for a new activity.
     */
    private var esVersionLight : Boolean = false

    /**
     * -1 at start, 1 for entry, 2 for exit and 0 after a box is unchecked; any value other than 1
     * or 2 makes a grid tap show the "select the process type" message.
     */
    private var tipoProceso : Int = -1

    private var countDownTimer : CountDownTimer? = null

    /**
     * Shared by every instance and reachable without one; the observers below overwrite these
     * fields whenever the view model publishes new values.
     */
    companion object{
        lateinit var dataLogin          : EntidadLogin
        var idSede       : Int          = 0
        var idAcceso     : Int          = 0
        var listaParametros : MutableList<PojoParqueaderoParametros> = mutableListOf()
    }

    /**
     * A true value builds a fresh Loader each time, so the one created in onCreate is replaced
     * rather than reused; false hides it and drops the reference.
     */
    val observerLoader : Observer<Boolean> = Observer { isLoader ->
        if (isLoader) {
            loader = Loader(this)
            loader?.mostrarDialog()
        }else{
            loader?.ocultarDialog()
            loader = null
        }
    }

    val observerDialogConfiguracion : Observer<Boolean> = Observer { isShow ->
        if (isShow){
            alertDialogConfiguraciones?.showDialog()
        }else{
            alertDialogConfiguraciones?.dismissDialog()
        }
    }

    /**
     * dataLogin is lateinit, so it can be read only after the view model has published a user.
     */
    val observerUsuario : Observer<EntidadLogin> = Observer { itemEmpleado -> dataLogin = itemEmpleado }

    val observerSede : Observer<Int> = Observer { itemSede -> idSede = itemSede }

    val observerAcceso : Observer<Int> = Observer { itemAcceso -> idAcceso = itemAcceso }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_parqueadero_nuevo)

        val binding: ActivityParqueaderoNuevoBinding =
            DataBindingUtil.setContentView(this , R.layout.activity_parqueadero_nuevo)
        binding.lifecycleOwner = this
        binding.viewmodel = parqueaderoViewModel

        configToolbar()

        // The two boxes act as a pair: checking one unchecks the other, and that unchecking fires
        // the other listener, which sets tipoProceso to 0 before this line sets 1 or 2.
        val checkBox = findViewById<CheckBox>(R.id.idCheckBoxEntrada)
        checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    val checkBoxSalida = findViewById<CheckBox>(R.id.idCheckBoxSalida)
                    checkBoxSalida.isChecked = false
                    tipoProceso = 1
                }else{
                    tipoProceso = 0
                }
            }
        })

        val checkBox2 = findViewById<CheckBox>(R.id.idCheckBoxSalida)
        checkBox2.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    val checkBoxEntrada = findViewById<CheckBox>(R.id.idCheckBoxEntrada)
                    checkBoxEntrada.isChecked = false
                    tipoProceso = 2
                }else{
                    tipoProceso = 0
                }
            }
        })

        // The dialog must exist before the observers below are registered, because two of them are
        // the dialog's own observers and are reached through the non-null assertion.
        this.listenerDialogConfiguraciones = this
        alertDialogConfiguraciones = AlertDialogConfiguraciones(this,
            listenerDialogConfiguraciones!!
        )

        // Registers this activity so the repository callbacks below reach it.
        parqueaderoViewModel.initListener(this)

        parqueaderoViewModel.isShowDialogConfiguracion.observe(this , observerDialogConfiguracion)
        parqueaderoViewModel.dataUsers.observe(this, observerUsuario)
        parqueaderoViewModel.listDataSedes.observe(this, alertDialogConfiguraciones!!.observerSedes)
        parqueaderoViewModel.listDataAccesos.observe(this, alertDialogConfiguraciones!!.observerAccesos)
        parqueaderoViewModel.idSede.observe(this, observerSede)
        parqueaderoViewModel.idAcceso.observe(this , observerAcceso)
        loader = Loader(this)
        parqueaderoViewModel.loader.observe(this, observerLoader)

        // The list lives in the companion, so values left by an earlier instance are cleared
        // before new parameters are requested.
        listaParametros.clear()

        parqueaderoViewModel.getParqueaderoParametros(this)

    }

    /**
     * Runs after every parameter response, so it also runs again when refrescarTodo reloads
     * parameters.
     */
    fun cargarVista(){
        if (esVersionLight){
            supportActionBar?.setTitle(R.string.title_activity_parqueadero_registro)
            val button = findViewById<Button>(R.id.idBtnCrearNovedades)
            button.visibility = View.GONE
            // Light mode asks only for vehicle types; the result arrives in cargarListaInfoTipos
            // and no polling is set up.
            parqueaderoViewModel.obtenerInfoTipo(false)
            refrescarInfoCupos = false
            listaInfoTipos.clear()
        }else{
            supportActionBar?.setTitle(R.string.title_activity_parqueadero_control)
            val button = findViewById<Button>(R.id.idBtnCrearNovedades)
            button.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val intent = Intent(
                        this@ParqueaderoNuevoActivity,
                        ParqueaderoInspeccionActivity::class.java
                    )
                    intent.putExtra("logout" , "false")
                    startActivity(intent)
                }
            })
            findViewById<Button>(R.id.idBtnCrearNovedades).visibility = View.VISIBLE
            // pidiendoInfoCupos is set before the request, so whichever of the counts or the
            // interval arrives second starts the countdown: if the interval comes first,
            // actualizarInfoCupos waits on this flag; if the counts come first, it waits on
            // timeRefresh still being 0.
            refrescarInfoCupos = true
            pidiendoInfoCupos = true
            parqueaderoViewModel.obtenerInfoCupos(false)
            parqueaderoViewModel.getParqueaderoTimeRefresh(this)
            listaInfoCupos.clear()
        }
    }

    /**
     * Bound from the layout as a click handler; the view argument is not used.
     */
    fun refrescarTodo(view : View){
        parqueaderoViewModel.getParqueaderoParametros(this)
    }


    private fun configToolbar() {
        val toolbar : Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Returns to the main menu with CLEAR_TOP so the activities stacked above the menu are
     * removed, then finishes this one.
     */
    override fun onBackPressed() {
        val intent = Intent(this , ActivityMainMenu::class.java)
        intent.putExtra("logout" , "false")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called by the repository with fresh space counts, both for the first load and for every
     * countdown-triggered refresh.
     */
    override fun cargarListaInfoCupos(listInfoCupos: MutableList<PojoInfoCupos>) {
        this.listaInfoCupos = listInfoCupos as MutableList<PojoInfoCupos>
        // Cleared here so that actualizarInfoCupos at the end of this branch can schedule the next
        // refresh.
        pidiendoInfoCupos = false
        if (!esVersionLight) {
            listInfoCupos.forEach {
                Log.v(TAG , "Cupos:$it")
            }
            // Drives the empty-state flag in the view model: an empty list sets it true, any item
            // sets it false.
            parqueaderoViewModel.vNoData.value = listInfoCupos.size <= 0

            adapterListaInfoCupos = AdapterInfoCupos(this.listaInfoCupos , this)

            findViewById<GridView>(R.id.idGridViewInfoCupos).adapter = adapterListaInfoCupos

            findViewById<GridView>(R.id.idGridViewInfoCupos).onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view1: View?, position: Int, id: Long) {

                    val infoCupos = listaInfoCupos[position]


                    // An access must be chosen first (idAcceso greater than 0), then the process
                    // type decides the target; entry also needs at least one free space, so a type
                    // with cuposDisponibles 0 only shows an error.
                    if (idAcceso > 0) {
                        when (tipoProceso) {
                            1 -> {
                                if (infoCupos.cuposDisponibles > 0) {
                                    val intent = Intent(
                                        this@ParqueaderoNuevoActivity,
                                        ParqueaderoRegistroActivity::class.java
                                    )
                                    intent.putExtra("idTipoVehiculo", infoCupos.idTipoVehiculo)
                                    intent.putExtra("NombreTipoVehiculo", infoCupos.nombre_TipoVehiculo)
                                    startActivity(intent)
                                }else{
                                    ToastCustom.crear(
                                        this@ParqueaderoNuevoActivity,
                                        "No hay cupos disponibles para éste tipo de vehiculo.",
                                        ToastCustom.GRAVITY_BOTTOM,
                                        ToastCustom.ERROR
                                    )
                                }
                            }
                            2 -> {
                                val intent = Intent(
                                    this@ParqueaderoNuevoActivity,
                                    ParqueaderoSalidaActivity::class.java
                                )
                                intent.putExtra("idTipoVehiculo", infoCupos.idTipoVehiculo)
                                intent.putExtra("NombreTipoVehiculo", infoCupos.nombre_TipoVehiculo)
                                // The exit screen is told it was opened in full mode; the types
                                // grid sends true for the same extra.
                                intent.putExtra(StringsUtil.parqueaderoModoLight , false)
                                startActivity(intent)
                            }
                            else -> {
                                ToastCustom.crear(
                                    this@ParqueaderoNuevoActivity,
                                    "Debe seleccionar el tipo de proceso.",
                                    ToastCustom.GRAVITY_BOTTOM,
                                    ToastCustom.ERROR
                                )
                            }
                        }
                    } else {
                        ToastCustom.crear(
                            this@ParqueaderoNuevoActivity,
                            "Debe seleccionar un acceso.",
                            ToastCustom.GRAVITY_BOTTOM,
                            ToastCustom.ERROR
                        )
                    }
                }
            }

            adapterListaInfoCupos?.notifyDataSetChanged()

            // Closes the polling loop: each arrival of counts schedules the next countdown while
            // refrescarInfoCupos is true.
            actualizarInfoCupos()
        }else{
            // In light mode counts are not polled, so the flag is simply turned off.
            refrescarInfoCupos = false
        }
    }

    /**
     * Fills the same GridView as the counts list, so in light mode this adapter and click handler
     * are the ones in effect.
     */
    override fun cargarListaInfoTipos(listInfoTipos: MutableList<PojoInfoTipos>) {
        this.listaInfoTipos = listInfoTipos as MutableList<PojoInfoTipos>

        listInfoTipos.forEach {
            Log.v(TAG , "Tipos:$it")
        }
        parqueaderoViewModel.vNoData.value = listInfoTipos.size <= 0

        adapterListaInfoTipos = AdapterInfoTipos(this.listaInfoTipos , this)

        findViewById<GridView>(R.id.idGridViewInfoCupos).adapter = adapterListaInfoTipos

        findViewById<GridView>(R.id.idGridViewInfoCupos).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view1: View?, position: Int, id: Long) {

                val infoTipos = listaInfoTipos[position]

                if (idAcceso > 0) {
                    when (tipoProceso) {
                        // Light entry opens its own registration screen and does not check free
                        // spaces, since this list carries no counts.
                        1 -> {
                            val intent = Intent(
                                this@ParqueaderoNuevoActivity,
                                ParqueaderoRegistroLightActivity::class.java
                            )
                            intent.putExtra("idTipoVehiculo", infoTipos.idTipoVehiculo)
                            intent.putExtra("NombreTipoVehiculo", infoTipos.nombre_TipoVehiculo)
                            startActivity(intent)
                        }
                        2 -> {
                            val intent = Intent(
                                this@ParqueaderoNuevoActivity,
                                ParqueaderoSalidaActivity::class.java
                            )
                            intent.putExtra("idTipoVehiculo", infoTipos.idTipoVehiculo)
                            intent.putExtra("NombreTipoVehiculo", infoTipos.nombre_TipoVehiculo)
                            intent.putExtra(StringsUtil.parqueaderoModoLight , true)
                            startActivity(intent)
                        }
                        else -> {
                            ToastCustom.crear(
                                this@ParqueaderoNuevoActivity,
                                "Debe seleccionar el tipo de proceso.",
                                ToastCustom.GRAVITY_BOTTOM,
                                ToastCustom.ERROR
                            )
                        }
                    }
                } else {
                    ToastCustom.crear(
                        this@ParqueaderoNuevoActivity,
                        "Debe seleccionar un acceso.",
                        ToastCustom.GRAVITY_BOTTOM,
                        ToastCustom.ERROR
                    )
                }
            }
        }

        adapterListaInfoTipos?.notifyDataSetChanged()

    }

    /**
     * Shows the server's status message; pidiendoInfoCupos is not changed here.
     */
    override fun errorInfoCupos(responseJson: ResponseJson) {
        ToastCustom.crear(
            this,
            responseJson.statusMessage,
            ToastCustom.GRAVITY_BOTTOM,
            ToastCustom.ERROR
        )
    }

    /**
     * Delivers the polling interval read from the "Observacion" field, which is taken as minutes.
     */
    override fun onResponseParqueaderoTimeRefresh(error: Boolean, responseJson: ResponseJson) {
        Log.v(TAG , "TIME:${responseJson.data}")
        try {
            // Example: "Observacion" of 2 gives 2 × 60 × 1000 = 120000 ms; a missing field or
            // non-numeric value throws and falls back to 300000 ms.
            timeRefresh = responseJson.data.asJsonObject["Observacion"].asLong
            timeRefresh *=(60 * 1000)
        }catch (ex : Exception){
            Log.e(TAG , "Error de formato para ParqueaderoTimeRefresh")
            timeRefresh = 300000 // 5 minutos
            ex.printStackTrace()
        }

        // Polling starts here if the interval is positive and no countdown or request is already
        // running. A value of 0 or less from the server leaves polling off.
        if (timeRefresh > 0) {
            refrescarInfo(true)
        }

    }

    /**
     * Parameters decide the mode and trigger cargarVista; a parse failure skips cargarVista, so
     * neither list is requested.
     */
    override fun onResponseParqueaderoParametros(error: Boolean, responseJson: ResponseJson) {
        Log.v(TAG , "PARQ_PARAMETROS:${responseJson.data}")
        // A 404 is not reported as an error; parsing is still attempted.
        if (error && responseJson.statusCode != 404){
            ToastCustom.crear(
                this,
                "Error al consultar parametros.",
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.ERROR
            )
        }
        try {
            val gson = Gson()

            val listType = object : TypeToken<List<PojoParqueaderoParametros>>(){}.type

            val resParam = responseJson.data.asJsonArray

            // Cleared again right before filling, so a reload replaces rather than appends.
            listaParametros.clear()

            listaParametros
                .addAll(gson.fromJson<List<PojoParqueaderoParametros>>(resParam , listType))

            if (listaParametros.size > 0){
                for (parametro in listaParametros){
                    // Only the light-mode entry matters here; if it appears more than once the
                    // last one wins, and any value other than "1" means full mode.
                    if (parametro.parametro == StringsUtil.parqueaderoModoLight){
                        esVersionLight = parametro.valor == "1"
                    }
                }
            }

            cargarVista()

        }catch (ex : Exception){
            Log.e(TAG , "Error de formato para ParqueaderoTimeRefresh")
            ex.printStackTrace()
        }
    }


    /**
     * Dialog callback; the work is left to the view model.
     */
    override fun onUpdateDatos() {
        parqueaderoViewModel.actualizarDatos()
    }

    override fun onRefreshAcceso() {
        parqueaderoViewModel.resfreshData()
    }

    /**
     * Asks the loop to stop: a running countdown finishes without requesting counts and then
     * resets pidiendoInfoCupos.
     */
    override fun onPause() {
        super.onPause()

        refrescarInfo(false)

    }

    override fun onResume() {
        super.onResume()

        // Restarts polling only if it was turned off and an interval is known; if a countdown from
        // before the pause is still running, no second one starts, but that one will now request
        // counts when it finishes.
        if (!refrescarInfoCupos && timeRefresh > 0) {
            refrescarInfo(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the view model, which may outlive this activity, before the local references are
        // dropped; a configuration change keeps it.
        if (!isChangingConfigurations) {
            parqueaderoViewModel.onRestart()
        }
        // The companion list is cleared too, so other screens that read it see it empty after this
        // activity is destroyed.
        listenerDialogConfiguraciones = null
        listaInfoCupos.clear()
        listaParametros.clear()
        listaInfoTipos.clear()
        refrescarInfo(false)
        adapterListaInfoTipos = null
        adapterListaInfoCupos = null
        alertDialogConfiguraciones = null

        // Runs after refrescarInfo(false), so any countdown still running or started by that call
        // is stopped.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Does nothing in light mode; otherwise records whether polling is wanted and tries to
     * schedule a countdown.
     */
    fun refrescarInfo(isRefrescar : Boolean){
        if (!esVersionLight) {
            refrescarInfoCupos = isRefrescar
            actualizarInfoCupos()
        }
    }

    fun actualizarInfoCupos(){
        // Both conditions block a new countdown: one already running or a request pending, or no
        // interval yet.
        if (!pidiendoInfoCupos && timeRefresh > 0){
            pidiendoInfoCupos = true
            // The tick interval is one second but onTick is empty; only onFinish, after
            // timeRefresh milliseconds, has an effect.
            countDownTimer = object : CountDownTimer(timeRefresh , TimeUnit.SECONDS.toMillis(1L)){
                override fun onFinish() {
                    Log.v(TAG , "TIME FINISH:")
                    Log.e(TAG , "Refrescar infoCupos:$refrescarInfoCupos")
                    // When polling is still wanted, pidiendoInfoCupos stays true here and is
                    // cleared only when cargarListaInfoCupos receives the new list.
                    if (refrescarInfoCupos){

                        parqueaderoViewModel.obtenerInfoCupos(true)

                    }else{

                        // Ends the loop: resetting the flag lets a later refrescarInfo(true) or
                        // onResume start a fresh countdown.
                        pidiendoInfoCupos = false
                        countDownTimer?.cancel()
                        countDownTimer = null
                    }
                }

                override fun onTick(millisUntilFinished: Long) {}
            }.start()

            Log.v(TAG , "TIME START")
        }
    }
}
