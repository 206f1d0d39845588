/*
 * Runs the correspondence screen: it binds the layout to CorrespondenciaViewModel, shows a receive
 * fragment and a delivery fragment as tabs over a ViewPager2, and serves as the repository's
 * notification listener. The view model's LiveData drive the activity. User data is copied into
 * view model fields before onTrigger runs, the loader flag shows or hides a dialog, and the
 * photo-parameter URL is cached. A photo request sets FotoTag, then launches TomarFoto, whose
 * callback routes the result back into the view model by that tag. The up arrow and the back
 * button both go through a confirmation dialog toward the main menu.
 */
package com.fenroren.seifmodulos.modulos.correspondencia

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.bateria
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.databinding.ActivityCorrespondenciaBinding
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaFragment
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeFragment
import com.fenroren.seifmodulos.utilidades.FragmentAdapter
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import org.koin.android.viewmodel.ext.android.viewModel

class CorrespondenciaActivity : AppCompatActivity(), CorrespondenciaRepository.NotificacionRepository {

    //region vars

    val correspondenciaViewModel: CorrespondenciaViewModel by viewModel()

    private lateinit var adapter: FragmentAdapter

    companion object {

        val TAG = "CorrespondenciaActivity"
        /**
         * Lives in the companion, so it is shared across instances and only set once
         * observerUsuario fires; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var dataLogin: EntidadLogin
        lateinit var administradorGps: gps
        lateinit var classbateria: bateria

        /**
         * Filled once in onInit from classbateria and not refreshed afterwards.
         */
        lateinit var bateria: HashMap<String, Any>
    }

    lateinit var loader: Loader
    lateinit var tomaFoto: TomarFoto

    /**
     * Chooses where the photo callback delivers its result; any value other than "correspondencia"
     * makes the callback drop the photo.
     */
    var FotoTag = ""

    //endRegion

    //region instance

    val context: Context = this

    //InitFragments
    val fragmentRecibe = RecibeFragment()
    /**
     * Their order in the list built in onInit fixes the tab positions: Recibe is 0 and Entrega is
     * 1.
     */
    val fragmentEntrega = EntregaFragment()
    //endRegion

    //region override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_correspondencia)

        // DataBindingUtil.setContentView replaces the view set just above, so later findViewById
        // calls resolve against the bound layout.
        val binding: ActivityCorrespondenciaBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_correspondencia)
        binding.lifecycleOwner = this
        binding.viewmodel = correspondenciaViewModel


        // Runs after binding so the viewpager, tablayout and content views already exist;
        // configToolbar runs last.
        onInit()
        onEvents()

        configToolbar()
    }

    private fun onInit() {

        //Inicializamos GPS y Bateria
        loader = Loader(context)
        correspondenciaViewModel.initListener(this)

        correspondenciaViewModel.dataUsers.observe(this, observerUsuario)
        correspondenciaViewModel.FotoPersona.observe(this, observerFoto)
        correspondenciaViewModel.dataParametroFoto.observe(this, observerParametroFoto)
        correspondenciaViewModel.loader.observe(this, observerLoader)

        // Define the names of the fragments
        val list = listOf(fragmentRecibe, fragmentEntrega)
        // Indexed by tab position, so it must stay the same length and order as list.
        val nameFragments = listOf("Recibe", "Entrega")
        adapter = FragmentAdapter(supportFragmentManager, lifecycle, list)
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter

        // Configurar TabLayoutMediator para conectarlos
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tablayout),
            findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            // Asigna el nombre a la pestaña
            tab.text = nameFragments[position]
            // Positions beyond 1 get a name but no icon.
            when (position) {
                0 -> tab.icon = getDrawable(R.drawable.icon_recibe)
                1 -> tab.icon = getDrawable(R.drawable.icon_entrega)
            }

        }.attach()

        // Built with the root content view of the activity, and assigned to the shared companion
        // field.
        administradorGps =
            gps(this, 0, true, findViewById<View>(android.R.id.content), this)
        classbateria = bateria(context)
        bateria =
            classbateria.obtenerInfoBateria()
    }

    private fun configToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar)) // Asigna el Toolbar al Activity
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Habilita el icono "up" (flecha de retroceso, si es necesario)
        supportActionBar?.setDisplayShowHomeEnabled(true) // Muestra el icono de "home" en el toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // qualifiedName is non-null for a named class, so the !! holds here.
                AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    //endregion

    //region Callback
    val callBackFotoGrafia = object : TomarFoto.TomarFotoCallBack<Foto> {
        override fun onResponse(foto: Foto) {
            ToastCustom.crear(
                this@CorrespondenciaActivity,
                StringsUtil.msj_FotoAgregada,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            // Setting FotoPersona notifies observerFoto.
            when (FotoTag) {
                "correspondencia" -> {
                    correspondenciaViewModel.FotoPersona.value = foto
                }
            }
        }

        override fun onCancelar() {}
    }

    /**
     * The fields are assigned before onTrigger is called, so the view model sees the current user
     * when it reacts.
     */
    val observerUsuario = Observer<EntidadLogin> { data ->

        dataLogin = data

        correspondenciaViewModel.sUserName.value = data.nickName
        correspondenciaViewModel.nombre_usuario.value = data.nombreUsuario
        correspondenciaViewModel.email.value = data.email
        correspondenciaViewModel.onTrigger()
    }

    val observerFoto = Observer<Foto> { foto ->
    }

    var urlFoto: String = ""
    val observerParametroFoto = Observer<String> { url ->
        url?.let {
            urlFoto = it
        }
    }

    /**
     * true shows the blocking loader dialog and false hides it, following the view model's loader
     * LiveData.
     */
    val observerLoader = Observer<Boolean> { controller ->
        if (controller) {
            loader.mostrarDialog()
        } else {
            loader.ocultarDialog()
        }
    }

    /**
     * Receives the names of the unfilled required fields and lists them in an alert.
     */
    override fun onCrearNotificacionCamposOblogatorios(camposPorDiligenciar: List<String>) {
        // Mostrar mensaje
        AlertDialogHelper.alertaCamposObligatorios(
            this@CorrespondenciaActivity,
            camposPorDiligenciar
        )

    }

    override fun onClickAgregarFoto() {

        // The tag is set before the intent is launched, so the callback can match it when the
        // photo returns.
        FotoTag = "correspondencia"
        // A new TomarFoto is created on each click, replacing the previous one.
        tomaFoto = TomarFoto(context)
        tomaFoto.lanzarIntentX(callBackFotoGrafia)
    }

    override fun onResponse(response: ResponseJson) {
    }

    private fun onEvents() {
    }
    //endregion
}
