/*
 * Shows the signed-in user's profile screen. onCreate binds PerfilViewModel to the layout, and
 * onInit subscribes observers to its LiveData: user, photo, photo-URL parameter, loader flag and
 * the two pending counts. The user observer stores the login in the shared companion field, fills
 * the view model's text fields and calls onTrigger. onCargarDatos fills the toolbar and navigation
 * badges only after the user, pending-records and tables observers have each fired once. A
 * connectivity receiver runs between onResume and onPause and keeps isConnect and the
 * "ServerResponse" preference current, which onPause reads back.
 */
package com.fenroren.seifmodulos.perfil

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.App.Util.NetworkUtil
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.backup.BackupActivity
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.databinding.ActivityPerfilBinding
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements PerfilRepository.NotificacionRepository, so the view model's repository can call back
 * with validation errors, save results and photo requests.
 */
class PerfilActivity : AppCompatActivity(),PerfilRepository.NotificacionRepository {

    companion object{
        val TAG: String = "PerfilActivity"
        /**
         * Shared by every instance and set only by observerUsuario. Until the first user emission
         * it is null, and logout, the photo URL observer and onCargarDatos depend on it.
         */
        var dataLogin : EntidadLogin?=null
    }

    val perfilViewModel :PerfilViewModel by viewModel<PerfilViewModel>()
    lateinit var loader: Loader
    /**
     * context and activity both refer to this instance and are fixed at construction, so
     * preferences is also built before onCreate runs.
     */
    val context: Context = this
    val activity: Activity = this
    lateinit var tomaFoto: TomarFoto
    /**
     * Set to "Perfil" before the camera is launched; CallBackFotoGrafia uses it to decide where
     * the captured photo goes.
     */
    var FotoTag:String=""
    val preferences:Preferences =Preferences(context)
    lateinit var sImei: String
    var networkState: Int = 0
    var isConnect: Boolean = false
    var logoutactionforce:Boolean=false
        private set
    var nCantPendientes: Int=0
    var nCantTablas: Int=0
    /**
     * These three flags start false and become true once their observer has fired; onCargarDatos
     * does nothing until all three are true.
     */
    var isPendientes: Boolean=false
    var isTablas: Boolean=false
    var isObserverUsuario:Boolean=false

    var permisosCheck : PermisosCheck? =PermisosCheck.getInstance(this)
    var isVisibleRestaurarSesion:Boolean=false
    var isGPSSOlicitud:Boolean=false



    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Statuses other than 0, 1 or 2 leave isConnect at its previous value.
            networkState = NetworkUtil.getConnectionStatus(context)
            // 0 = sin conexión; 1 y 2 = conectado
            when (networkState) {
                0 -> isConnect = false
                1 -> isConnect = true
                2 -> isConnect = true
            }
            // The state is persisted so onPause can read the last known connectivity. For example,
            // status 2 stores true under "ServerResponse".
            preferences.guardarValor("ServerResponse",isConnect, "Configuracion", "Boolean")
            // A connectivity change, not the sticky replay a registration gets: the next pause shows its
            // snackbar once (NetworkUtil.showMessageConnection).
            if (!isInitialStickyBroadcast) preferences.guardarValor("Mensaje", true, "Conexion")
            NetworkUtil.showMessageOfflineOnline(isConnect, findViewById<Toolbar>(R.id.toolbar),activity)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView below inflates the layout again. The bound hierarchy it
        // installs is the one every later findViewById searches.
        setContentView(R.layout.activity_perfil)

        // The !! throws if PermisosCheck.getInstance returned null.
        permisosCheck!!.validarPermisos()

        // Passes this activity, which implements the repository callback interface, to the view
        // model.
        perfilViewModel.initListener(this)
        var binding : ActivityPerfilBinding = DataBindingUtil.setContentView(this, R.layout.activity_perfil)
        binding.lifecycleOwner=this
        binding.viewmodel= perfilViewModel
        var  iconNotificacion =findViewById<ImageView>(R.id.idToolbarIconNotificacion)
        iconNotificacion.visibility=View.GONE
        // Read once. The navigation listener keeps this value for the life of the activity, and
        // the cast throws if the stored value is not a Boolean.
        var isPermisoPerfil =preferences.obtenerValor("AccesoPerfil", "Configuracion", "Boolean" ) as Boolean
        // The device's ANDROID_ID is used as sImei for the information dialog and for logout.
        sImei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        var navigation = findViewById<BottomNavigationView>(R.id.idNavigationBottom)
        // The selection is set before the listener is attached, so marking the profile tab does
        // not start any navigation.
        navigation.setSelectedItemId(R.id.navPerfil)
        navigation.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                return Utilidad.Strings.onNavigationBottom(context,activity,item,isPermisoPerfil)
            }
        })

        onInit()
        onEvents()
    }

    private fun onInit() {

        loader= Loader(context)
        // All observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        perfilViewModel.dataUsers.observe(this,observerUsuario)
        perfilViewModel.FotoPersona.observe(this,observerFoto)
        perfilViewModel.dataParametroFoto.observe(this,observerParametroFoto)
        perfilViewModel.loader.observe(this, observerLoader)
        perfilViewModel.dataCantidadPendientes.observe(this,observerCantidadPendientes)
        perfilViewModel.dataCantidadTablasSinDescargar.observe(this,observerCantidadTablas)

    }


    override fun onBackPressed() {
        // super finishes this screen first; the main menu is then started explicitly.
        super.onBackPressed()
        var className = ActivityMainMenu::class.qualifiedName
        if (className != null) {
            Utilidad.Strings.onLlamarActividad(context,className)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.activity_menu, menu)
        var isSesion:Boolean=false
        try {
            if (preferences.validarvalor("Sesion", "Configuracion"))
                // The restore-session item is shown only when the stored "Sesion" value is false.
                // For example, "false" gives isSesion true and the item appears; a missing key or
                // any exception leaves it hidden.
                isSesion=!preferences.obtenerValor("Sesion", "Configuracion", "Boolean").toString().toBoolean()
        } catch (e: Exception) { }

        isVisibleRestaurarSesion=isSesion
        val action_restaurar_session =  menu.findItem(R.id.action_restaurar_session)
        action_restaurar_session.setVisible(isVisibleRestaurarSesion)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_backup -> {
                var className = BackupActivity::class.qualifiedName
                if (className != null) {
                    Utilidad.Strings.onLlamarActividad(context,className)
                }

                true
            }
            R.id.action_informacion -> {
                Utilidad.Strings.onMostrarInformacion(sImei,preferences.obtenerValor("Codigo", "Configuracion", "String").toString(),activity)
                true
            }
            R.id.action_logout -> {

                // Logout is skipped until the user has loaded, but the item still reports the
                // click as handled.
                if(dataLogin!=null)
                Utilidad.Strings.onDesloguearUsuario(logoutactionforce,perfilViewModel,isConnect, dataLogin!!,nCantPendientes,context,activity,sImei,"PerfilViewModel")
                true
            }
            R.id.action_permisos -> {
                // Opens this app's system details page so the user can change its permissions.
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null))
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(settingsIntent)
                true
            }

            R.id.action_restaurar_session -> {
                Utilidad.Strings.onLlamarActividad(context,StringsUtil.sClassRestaurarActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCrearNotificacionCamposOblogatorios(campos: List<String>) {
        AlertDialogHelper.alertaCamposObligatorios(this,campos)
    }

    val observerUsuario  =object :Observer<EntidadLogin>{
        // Null emissions are ignored; a non-null login fills the view model's bound fields before
        // onCargarDatos is checked.
        override fun onChanged(data: EntidadLogin?) {
            if (data != null) {
                Log.v( TAG,"observerUsuario")
                dataLogin=data
                perfilViewModel.sUserName.value=data.nickName
                perfilViewModel.sPerfil.value=data.nombrePerfil
                perfilViewModel.nombre_usuario.value=data.nombreUsuario
                perfilViewModel.email.value=data.email

                perfilViewModel.onTrigger(data.idUser)
                isObserverUsuario=true
                onCargarDatos()
            }
        }

    }

    val observerFoto   =object : Observer<Foto> {
        override fun onChanged(data: Foto?) {
            if (data != null) {

                // The avatar is loaded only when the photo carries a file; a photo without one
                // leaves the current image in place.
                if (data.fArchivo!=null){

                    Glide
                        .with(context)
                        .load(data.fArchivo)
                        .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .override(50 , 50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.img_profile))
                }

            }
        }

    }

    var urlFoto=""
    val observerParametroFoto   =object : Observer<String> {
        // The emitted value is a prefix that is joined with the user's nombreFoto; for example
        // "A/" and "b.jpg" load "A/b.jpg". If dataLogin is still null, the emission is dropped and
        // not retried.
        override fun onChanged(url: String?) {
            Log.v( TAG,"observerParametroFoto")
            if (url!=null)
                if (dataLogin !=  null){
                    urlFoto=url
                    Glide
                        .with(context)
                        .load(url+ dataLogin!!.nombreFoto)
                        .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .override(50 , 50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.img_profile))


                }
        }
    }

    val observerLoader= object :Observer<Boolean>{
        override fun onChanged(loaders: Boolean?) {
            // The !! throws on a null emission.
            if (loaders!!) {
                loader.mostrarDialog()
            } else {
                loader.ocultarDialog()
            }
        }
    }
//MENSAJES OFFLINE
    val  observerCantidadPendientes= object :Observer<Int>{
        override fun onChanged(pendientes: Int?) {
            // Every later emission calls onCargarDatos again, so the badges are refreshed whenever
            // the count changes.
            nCantPendientes=pendientes!!
            isPendientes=true
            onCargarDatos()
        }
    }

    var  observerCantidadTablas: Observer<Int> = object :Observer<Int>{
        override fun onChanged(tablas: Int?) {
            nCantTablas=tablas!!
            isTablas=true
            onCargarDatos()
        }
    }



    fun onValidarOffline(){
        NetworkUtil.showMessageOfflineOnline(isConnect, findViewById<Toolbar>(R.id.toolbar),activity)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        var intentFilter =IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered here and unregistered in onPause, so the receiver runs only while the screen
        // is in the foreground.
        registerReceiver(broadcastReceiver, intentFilter)
        Log.v("GPS", "onResume")
        onValidarOffline()


    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
        // Reads the last known state.
        NetworkUtil.showMessageOfflineOnline(isConnect, findViewById<Toolbar>(R.id.toolbar),activity)

        // If the last stored state was connected, the live connection status is shown; otherwise
        // the fixed code 3 is passed.
        if (preferences.obtenerValor("ServerResponse", "Configuracion", "Boolean").toString().toBoolean())
            NetworkUtil.showTypeConnection(NetworkUtil.getConnectionStatus(context),activity)
        else
            NetworkUtil.showTypeConnection(3,activity)
    }

    override fun onResponse(data: ResponseJson) {
        // updateUsuario runs in GlobalScope, not tied to this activity. It runs alongside the
        // photo upload and dialog below rather than before them.
        GlobalScope.launch {
            perfilViewModel.updateUsuario()
        }

        val FotoArrayList:ArrayList<Foto> = arrayListOf<Foto>()
        // Requires FotoPersona to already hold a value; the !! throws otherwise.
        if (perfilViewModel.FotoPersona.value!!.fArchivo!=null)
            FotoArrayList.add(perfilViewModel.FotoPersona.value!!)


        if (FotoArrayList.size>0){
            val serviceFotosIntent = Intent(context, ServiceFotos::class.java)
            val bundle = Bundle()
            // The TypeToken keeps the List<Foto> element type in the JSON. The service receives
            // the record id, type "bitmap", the form name and this JSON under "fileUri".
            val FotoSerialize = Gson().toJson(FotoArrayList, object: TypeToken<List<Foto>>() {}.type)
            bundle.putString("idRegistro",PerfilRepository.idOffline.toString())
            bundle.putString("tipo","bitmap")
            bundle.putString("Formulario", EntidadVisitasOffline.OFF_Perfil)
            bundle.putString("fileUri",FotoSerialize)
            serviceFotosIntent.putExtras(bundle)
            startService(serviceFotosIntent)
        }

        val message = data.statusMessage

        // Only an exact, case-sensitive "error" status shows the offline-storage dialog; any other
        // status shows the normal result. A null status throws.
        if (data.sStatus!!.equals("error"))
            AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(this,message)
        else
            AlertDialogHelper.alertaRespuestaRegistro(this,message)
    }


    override fun onClickAgregarFoto() {
        FotoTag="Perfil"

        // A new TomarFoto is created for each request, so the callback always belongs to the
        // latest capture.
        tomaFoto= TomarFoto((context as Activity))
        tomaFoto.lanzarIntentX(CallBackFotoGrafia)
    }

    val CallBackFotoGrafia= object : TomarFoto.TomarFotoCallBack<Foto> {

        override fun onCancelar() {

        }

        override fun onResponse(foto: Foto) {

            ToastCustom.crear((context) as Activity, StringsUtil.msj_FotoAgregada, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)

            when(FotoTag){

                "Perfil" ->{
                    // Setting FotoPersona triggers observerFoto, which loads the new file into the
                    // avatar.
                    perfilViewModel.FotoPersona.value= foto
                }

            }

        }
    }

   private fun onCargarDatos(){

        // For example, if both counts arrive before the user, the first two calls do nothing and
        // the user emission completes the screen. After that, every emission from any of the three
        // observers runs this again.
        if (isObserverUsuario && isTablas && isPendientes){
            val navigation = findViewById<BottomNavigationView>(R.id.idNavigationBottom)
            Utilidad.Strings.onCargarIconocItemPendiente(navigation,nCantPendientes,nCantTablas,context)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            // The !! is reached only after observerUsuario has set dataLogin, because
            // isObserverUsuario is set only there.
            toolbar.title = "Bienvenido " + dataLogin!!.nombreUsuario
            // The title is set on the toolbar before it becomes the action bar, which also
            // triggers onCreateOptionsMenu for this toolbar.
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        }

    }

    private fun onEvents() { }
}
