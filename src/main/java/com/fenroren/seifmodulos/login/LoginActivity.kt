/*
 * Runs the login screen: it validates a connection code against a configuration server, signs the
 * user in, and fills the local catalogue tables that match the modules the user was granted.
 * onCreate skips straight to the main menu when the "isLogin" preference is already true.
 * Otherwise it binds the layout to LoginViewModel, wires the connection-code icons and the login
 * button, fetches the Firebase token, and asks for location and storage permissions. A successful
 * login lands in onResponseLogin, which stores the user, the sedes and the permissions.
 * observerPermisosModulo then builds the module tables. Both paths set a shared flag under a lock,
 * and whichever finishes second moves on.
 */
package com.fenroren.seifmodulos.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.App.Data.BDSafetytrack
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.api.AppConfig
import com.fenroren.seifmodulos.api.response.ResponseGenerico
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.GuardarEnCache
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.TextInputView
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.components.UpdateManager
import com.fenroren.seifmodulos.components.bateria
import com.fenroren.seifmodulos.components.gps
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPermisos
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadTabla
import com.fenroren.seifmodulos.databinding.ActivityLoginBinding
import com.fenroren.seifmodulos.utilidades.JsonDinamico
import com.fenroren.seifmodulos.utilidades.PermisosCheck
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the callback for both helpers: LoginRepository calls onResponseLogin once the request
 * made by onClickIniciarSesion returns, and PermisosCheck reports to onResultadoPermisos after
 * initListener(this) in onCreate.
 */
class LoginActivity : AppCompatActivity(), LoginRepository.Listener,
    PermisosCheck.ResultadoPermisosListener {

    val context = this@LoginActivity
    /**
     * getInstance returns a nullable value, which is why every use below goes through permisos!!.
     */
    val permisos = PermisosCheck.getInstance(context)
    val listener = this@LoginActivity
    /**
     * The view model comes from Koin, so it lives as long as this activity's ViewModel scope
     * rather than as long as a single onCreate.
     */
    internal val loginModel: LoginViewModel by viewModel()
    private val util: Utilidad = Utilidad()
    private val jsonInit = JsonDinamico()
    val activity : Activity = this@LoginActivity
    /**
     * Set only by inicializarConfiguracion, so onCreate or onResultadoPermisos must have run it
     * before the login button or the 418 retry read its last known position.
     */
    lateinit var administradorGps: gps
    private val administradorbateria = bateria(this@LoginActivity)
    var nSolicitudes: Int = 0
    /**
     * These two flags and isPermisosCargados are read and written only inside
     * synchronized(context), so the two coroutines that set them agree on which one finished last.
     */
    var isLoginCargado = false
    var isPermisosCargados = false
    /** Modules the login answer grants; the permissions observer acts once, on the list that holds just them. */
    @Volatile var modulosLogin: Set<Int>? = null
    lateinit var loader: Loader
    lateinit var updateManager: UpdateManager
    val preferences = Preferences(context)

    //almacenamos el token del dispositivo
    var token = ""

    /**
     * Mirrors the view model's loader LiveData on a single dialog: true shows it and false hides
     * it, so overlapping requests share one indicator.
     */
    val observerLoader = object : Observer<Boolean> {
        override fun onChanged(show: Boolean) {
            if (show)
                loader.mostrarDialog()
            else
                loader.ocultarDialog()
        }
    }

    /**
     * Handles the reply to a connection-code check. On an error it tints the code field red or,
     * for codeerror "1", shows the outdated-app notice. On success it stores the server and
     * project in the "conexion" cache and in preferences, and locks the field.
     */
    val observerResponseConfiguracion = object : Observer<ResponseGenerico> {
        override fun onChanged(genericResponse: ResponseGenerico) {
            val conf = loginModel.responseConfiguracion.value
            var mensajeGenerico = genericResponse.mensaje
            // A 500 status always swaps the server text for the local connection-problem string,
            // in both the error and the success branch.
            if (genericResponse.codigo == 500) {
                mensajeGenerico = getString(R.string.problemas_conexion)
            }

            if (genericResponse.error) {
                if (conf != null) {
                    // Code "1" means the server rejected this app version for the code, so the
                    // update manager's outdated-app notice is shown instead of a toast.
                    if (conf.codeerror == "1") {
                        val tituloAviso = getString(R.string.version_app_no_compatible)
                        val mensajeAviso = getString(R.string.codigo_conexion_no_valido_para_version)
                        updateManager.mostrarAvisoAppDesactualizada(tituloAviso, mensajeAviso)
                    } else {
                        val tilCodigo: TextInputView = findViewById(R.id.tilCodigo)
                        tilCodigo.setStartIconTintList(ColorStateList.valueOf(getColor(R.color.colorError)))
                        ToastCustom.crear(context, mensajeGenerico, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
                    }
                } else {
                    val tilCodigo: TextInputView = findViewById(R.id.tilCodigo)
                    tilCodigo.setStartIconTintList(ColorStateList.valueOf(getColor(R.color.colorError)))
                    ToastCustom.crear(context, mensajeGenerico, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
                }

            } else {
                val tilCodigo: TextInputView = findViewById(R.id.tilCodigo)
                tilCodigo.setStartIconTintList(ColorStateList.valueOf(getColor(R.color.connect_green)))
                ToastCustom.crear(context, mensajeGenerico, ToastCustom.GRAVITY_BOTTOM, ToastCustom.OK)
                preferences.guardarValor("Codigo",loginModel.codigo_conexion.value.toString(),"Configuracion","String")
                val dominio_servidor = conf?.urlServer.toString().replace("https://","").replace("http://","")
                val subdominio = dominio_servidor.split("\\.".toRegex()).toTypedArray()
                Log.v("SUBDOMINIO",subdominio[0])
                preferences.guardarValor("Subdominio",subdominio[0],"Configuracion","String")
                // Setting conexionValida to true is what the bound layout and inicializarConexion
                // treat as "code already accepted".
                loginModel.conexionValida.value = true
                val cache = GuardarEnCache(context, "conexion")
                cache.onGuardarCampo(StringsUtil.obj_codigo, loginModel.codigo_conexion.value.toString())
                cache.onGuardarCampo(StringsUtil.obj_server, conf?.urlServer.toString())
                cache.onGuardarCampo(StringsUtil.obj_project, conf?.urlProject.toString())
                // The legacy API and the photo links read the same server from "ConfigServer".
                preferences.guardarValor("SERVER", conf?.urlServer.toString(), "ConfigServer", "String")
                preferences.guardarValor("PROJECT", conf?.urlProject.toString(), "ConfigServer", "String")
                // Disabling the field makes the start-icon listener show the info toast instead of
                // validating again, until the end icon re-enables it.
                findViewById<TextInputView>(R.id.tilCodigo).editText?.isEnabled = false
                findViewById<TextInputView>(R.id.tilCodigo).editText?.setTextColor(
                    ContextCompat.getColor(context, R.color.colorDesHabilitado)
                )
            }
        }
    }

    /**
     * Registered by the login button. It acts on the module ids from the permission list only
     * after onResponseLogin has written all of that login's permission rows.
     */
    val observerPermisosModulo = object : Observer<List<Int>> {
        override fun onChanged(dataRes: List<Int>) {
            // The login clears and re-inserts the permission rows one by one: an earlier user's or a
            // partial list is no pass.
            if (dataRes.toSet() != modulosLogin) return
            // Clearing the set before any work makes every later emission return at the check
            // above until the next login response sets it again, so this block runs once per
            // login.
            modulosLogin = null
            // Table inserts and deletes run in a coroutine, off the main thread.
            // dataActualizaciones is filled by onResponseLogin before it sets modulosLogin.
            GlobalScope.launch {
                // If the login granted no module, an empty list matches an empty set, this block
                // is skipped, and isPermisosCargados stays false, so neither path navigates.
                if (!dataRes.isNullOrEmpty()) {
                    Log.v("PERMISOS", "llenos")
                    //insertarTablas principales del app
                    val tablas = mutableListOf(
                        EntidadTabla(StringsUtil.tb_proyecto, "Proyectos", 0, ""),
                        EntidadTabla(StringsUtil.tb_parametros_generales, "Parametros", 0, ""),
                        EntidadTabla(StringsUtil.tb_departamento, "Departamentos", 0, ""),
                        EntidadTabla(StringsUtil.tb_sede, "Sedes", 2, ""),
                        EntidadTabla(StringsUtil.tb_punto_ronda, "Punto Rondas", 0, ""),
                        EntidadTabla(StringsUtil.tb_equivalencias, "Equivalencias", 0, ""),
                        EntidadTabla(StringsUtil.tb_accesos, "Accesos", 0, ""),
                        EntidadTabla(StringsUtil.tb_preguntas, "Preguntas", 0, ""),
                        EntidadTabla(StringsUtil.tb_usuarios, "Usuarios", 0, ""),
                        EntidadTabla(
                            StringsUtil.tb_usuarios,
                            "Usuarios",
                            0,
                            ""
                        ),
                        EntidadTabla(StringsUtil.tb_puestos, "Puestos", 0, ""),
                        EntidadTabla(StringsUtil.tb_asuntos, "Asuntos", 0, ""),
                        EntidadTabla(
                            StringsUtil.tb_TipoTipificacionGeneral,
                            "Tipificaciones generales",
                            0,
                            ""
                        ),
                        EntidadTabla(
                            StringsUtil.tb_TipoTipificacionEspecifica,
                            "Tipificaciones especificas",
                            0,
                            ""
                        )
                    )

                    // ids de los modulos habilitados para el usuario
                    var appConParqueadero =
                        7 in dataRes
                    var appConElemento =
                        8 in dataRes
                    var appVisitantes =
                        10 in dataRes
                    var appCorrespondencia =
                        12 in dataRes
                    var appEscolta =
                        6 in dataRes

                    // Legacy catalogue files (App/Data/Data*) read by exit with signature (8), public
                    // services (11) and the notification history: pending (Estado "0") for the legacy
                    // table download the main menu starts; those of modules no longer granted go.
                    val legado = BDSafetytrack(context)
                    // Each Triple is (file table, label, granted). Notificaciones is always
                    // registered, the element-driven ones follow module 8, and DestinatariosSP
                    // follows module 11.
                    listOf(
                        Triple("notificaciones", "Notificaciones", true),
                        Triple("parametrosgenerales", "Parametros", appConElemento),
                        Triple("accesos", "Accesos", appConElemento),
                        Triple("tipopersona", "Tipos Persona", appConElemento),
                        Triple("tipo_elementos", "Tipos Elemento", appConElemento),
                        Triple("propietario", "Propietarios", appConElemento),
                        Triple("DestinatariosSP", "Destinatarios Servicios Públicos", 11 in dataRes)
                    ).forEach { (tabla, label, concedida) ->
                        if (concedida) legado.AnadirRegistro(tabla, "", "0", label) else legado.BorrarTablasPerfil(tabla)
                    }


                    // Module 22 gates the three dynamic-form tables. Without it they are deleted,
                    // so data from a previous user's grant does not survive.
                    if (22 in dataRes) {
                        tablas.add(EntidadTabla(StringsUtil.tb_fd_formulario, "Formularios Dinámicos", 0, ""))
                        tablas.add(EntidadTabla(StringsUtil.tb_fd_grupo, "Grupos Dinámicos", 0, ""))
                        tablas.add(EntidadTabla(StringsUtil.tb_fd_preguntas, "Preguntas Dinámicas", 0, ""))
                    }else{
                        loginModel.eliminarTabla(StringsUtil.tb_fd_formulario)
                        loginModel.eliminarTabla(StringsUtil.tb_fd_grupo)
                        loginModel.eliminarTabla(StringsUtil.tb_fd_preguntas)
                    }

                    // Tipos Persona is shared by parking (7) and elements (8). It is queued here
                    // when 7 is granted, or in the elements block when only 8 is, so it is added
                    // once. It is deleted only when neither module is granted.
                    if (appConParqueadero) {
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_acceso_vehiculo,
                                "Accesos Parqueadero",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipo_persona,
                                "Tipos Persona",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipo_vehiculo,
                                "Tipos Vehiculo",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_marcas_vehiculo,
                                "Marcas Vehiculo",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_estado_parqueadero,
                                "Estados Parqueadero",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_parqueo_espacio,
                                "Espacios Parqueadero",
                                0,
                                ""
                            )
                        )
                    } else {
                        loginModel.eliminarTabla(StringsUtil.tb_acceso_vehiculo)
                        // Tipos Persona is kept when elements (8) still needs it.
                        if (!appConElemento) {
                            loginModel.eliminarTabla(StringsUtil.tb_tipo_persona)
                        }
                        loginModel.eliminarTabla(StringsUtil.tb_tipo_vehiculo)
                        loginModel.eliminarTabla(StringsUtil.tb_marcas_vehiculo)
                        loginModel.eliminarTabla(StringsUtil.tb_estado_parqueadero)
                        loginModel.eliminarTabla(StringsUtil.tb_parqueo_espacio)
                    }


                    if (appVisitantes) {
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipo_vehiculo_visitantes,
                                "Tipos Vehiculo Visitantes",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipo_elemento_visitantes,
                                "Tipos Elementos Visitantes",
                                0,
                                ""
                            )
                        )
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_estado_visitantes,
                                "Estados Visitantes",
                                0,
                                ""
                            )
                        )
                    } else {
                        loginModel.eliminarTabla(StringsUtil.tb_tipo_vehiculo_visitantes)
                        loginModel.eliminarTabla(StringsUtil.tb_tipo_elemento_visitantes)
                        loginModel.eliminarTabla(StringsUtil.tb_estado_visitantes)
                    }

                    // The !appConParqueadero guard stops Tipos Persona from being queued a second
                    // time when the parking block already added it.
                    if (appConElemento) {
                        if (!appConParqueadero) {
                            tablas.add(
                                EntidadTabla(
                                    StringsUtil.tb_tipo_persona,
                                    "Tipos Persona",
                                    0,
                                    ""
                                )
                            )
                        }
                        tablas.add(EntidadTabla(StringsUtil.tb_propietarios, "Propietarios", 0, ""))
                        tablas.add(EntidadTabla(StringsUtil.tb_tipos_elemento, "Tipos Elemento", 0, ""))
                    } else {
                        loginModel.eliminarTabla(StringsUtil.tb_tipos_elemento)
                        loginModel.eliminarTabla(StringsUtil.tb_propietarios)
                        if (!appConParqueadero) {
                            loginModel.eliminarTabla(StringsUtil.tb_tipo_persona)
                        }
                    }

                    // Module 6 gates the four escort tables: accompaniment types, plants,
                    // packaging types and zones.
                    if (appEscolta) {
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipos_acompanamiento,
                                "Tipos Acompañamiento", 0, ""
                            )
                        )
                        tablas.add(EntidadTabla(StringsUtil.tb_plantas, "Plantas (Escolta)", 0, ""))
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipos_empaque,
                                "Tipos Empaque (Escolta)", 0, ""
                            )
                        )
                        tablas.add(EntidadTabla(StringsUtil.tb_zonas_escolta, "Zonas (Escolta)", 0, ""))
                    } else {
                        loginModel.eliminarTabla(StringsUtil.tb_tipos_empaque)
                        loginModel.eliminarTabla(StringsUtil.tb_tipos_acompanamiento)
                        loginModel.eliminarTabla(StringsUtil.tb_plantas)
                        loginModel.eliminarTabla(StringsUtil.tb_zonas_escolta)
                    }

                    // Module 12 gates the single correspondence-types table.
                    if (appCorrespondencia) {
                        tablas.add(
                            EntidadTabla(
                                StringsUtil.tb_tipos_correspondencia,
                                "Tipos Correspondencia", 0, ""
                            )
                        )
                    } else {
                        loginModel.eliminarTabla(StringsUtil.tb_tipos_correspondencia)
                    }

                    // The table rows are inserted before the update dates are applied, so
                    // onValidarActualizaciones can find the row for each table name.
                    loginModel.insertarTablas(tablas)
                    //insertar caracteristicas de actualizaciones por tabla
                    for (data in dataActualizaciones) {
                        // Each entry is parsed on its own. A missing field or a date that does not
                        // match the pattern throws here, and only that entry is skipped while the
                        // rest still apply.
                        try {
                            val formato = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            val fecha = formato.parse(data.asJsonObject[StringsUtil.obj_Fecha_Actualizacion].asString)
                            loginModel.onValidarActualizaciones(
                                data.asJsonObject[StringsUtil.obj_Nombre_Tabla].asString,
                                fecha
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // This is one half of a handshake with onResponseLogin. Whichever coroutine
                    // sets its flag second sees both flags true and moves on. If this one runs
                    // first, it sets its flag and stops, leaving navigation to the other.
                    val ambosCargados = synchronized(context) {
                        isPermisosCargados = true
                        isLoginCargado && isPermisosCargados
                    }
                    if (ambosCargados) {
                        // onResponseLogin writes isLogin before it sets isLoginCargado, so by the
                        // time both flags are true this read already returns true.
                        val mIsLogin = preferences.obtenerValor(
                            "isLogin",
                            "VariablesSesion",
                            "Boolean"
                        ) as Boolean
                        if (mIsLogin) {
                            val intent = Intent(context, ActivityMainMenu::class.java)
                            intent.putExtra("logout", "false")
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    var dataActualizaciones = JsonArray()
    var dataSedes = JsonArray()

    /**
     * Order matters here. Firebase is initialised before the token request, and
     * inicializarConexion runs before the permission checks, which may start the GPS helper
     * through inicializarConfiguracion.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseApp.initializeApp(context)
        setContentView(R.layout.activity_login)
        loader = Loader(context)
        permisos!!.initListener(this)
        updateManager = UpdateManager(activity)
        updateManager.setUpdateManagerListener(object: UpdateManager.UpdateManagerListener{
            override fun onResultadoActualizacionDisponible(estaDisponible: Boolean, versionCode: Int) {
               if(estaDisponible){
                   updateManager.lanzarIntentDeActualizacion()
               }
            }
        })
        // The update manager is given type 0 and checks at once. When it reports an update, the
        // listener above launches the update intent.
        updateManager.setTipoActualizacion(0)
        updateManager.verificarActualizacion()


        // si ya inicio sesion ir al menu principal
        try {
            // A true flag opens the main menu and finishes this activity, yet the rest of onCreate
            // still runs. A stored value that is not a Boolean throws here, and the catch resets
            // the flag to false.
            val estado = preferences.obtenerValor("isLogin", "VariablesSesion", "Boolean") as Boolean
            if (estado) {
                Log.v("SESSION", "REINICIAR ")
                val intent = Intent(context, ActivityMainMenu::class.java)
                intent.putExtra("logout", "false")
                startActivity(intent)
                finish()
            }
            // A "logoutmsg" extra means the session was ended elsewhere. The message is shown and
            // the local user row is deleted.
            val logoutmsg = intent.getStringExtra("logoutmsg")
            if (logoutmsg != null) {
                AlertDialogHelper.alertaIntentoDeslogueo(this, logoutmsg)
                loginModel.eliminarUsuario()
            }
        } catch (e: Exception) {
            preferences.guardarValor("isLogin", false, "VariablesSesion", "Boolean")
        }
        // The data-binding layout replaces the earlier content view, so every findViewById below
        // resolves against the bound layout that holds the view model.
        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(
            activity,
            R.layout.activity_login
        )
        binding.lifecycleOwner = this
        binding.viewmodel = loginModel



        // The start icon validates the code only while the field is editable. After a successful
        // check the field is disabled, and the icon only shows a hint.
        findViewById<TextInputView>(R.id.tilCodigo).setStartIconOnClickListener {
            if (findViewById<TextInputView>(R.id.tilCodigo).editText?.isEnabled == true) {
                loginModel.onClickValidarCodigo()
            } else {
                val reboot = getString(R.string.msg_validar_codigo_no)
                ToastCustom.crear(
                    context,
                    reboot,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.INFO
                )
            }
        }

        // The end icon resets everything to the first-run state: tint, conexionValida, the cache
        // re-seeded exactly as in inicializarConexion's else branch, and the field re-enabled
        // before the view model drops its code.
        findViewById<TextInputView>(R.id.tilCodigo).setEndIconOnClickListener {
            val reboot = getString(R.string.msg_restaurar_codigo)
            ToastCustom.crear(
                context,
                reboot,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            findViewById<TextInputView>(R.id.tilCodigo).setStartIconTintList(ColorStateList.valueOf(getColor(R.color.colorPrimaryDark)))
            loginModel.conexionValida.value = false

            val cache = GuardarEnCache(context, "conexion")
            cache.onClean()
            cache.onGuardarCampo(StringsUtil.obj_server, AppConfig.SERVER_CONF)
            cache.onGuardarCampo(StringsUtil.obj_project, "")
            cache.onGuardarCampo(StringsUtil.obj_codigo, "")
            findViewById<TextInputView>(R.id.tilCodigo).editText?.isEnabled = true
            findViewById<TextInputView>(R.id.tilCodigo).editText?.setTextColor(
                ContextCompat.getColor(context, R.color.colorBlack)
            )
            loginModel.onClickEliminarCodigo()
        }



        // Logging in needs fine and background location plus storage write. If any is missing, the
        // permission flow starts instead of the request.
        findViewById<AppCompatButton>(R.id.login).setOnClickListener {
            if(permisos!!.checkPermisos(mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                administradorGps.obtenerUltimaUbicacion()
                // The permissions observer is attached before the request is sent, so it is in
                // place when onResponseLogin writes the rows. LiveData ignores adding the same
                // observer again for the same owner, so repeated clicks keep one registration.
                loginModel.listPermisosModulo.observe(this, observerPermisosModulo)
                loginModel.onClickIniciarSesion(
                    Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ANDROID_ID
                    ),
                    token,
                    administradorGps.lat_Ult_Conocida.toString(),
                    administradorGps.lng_Ult_Conocida.toString(),
                    administradorbateria.obtenerInfoBateria()["nivel"].toString(),
                    administradorGps.hora_Ult_Conocida.toString(),
                    false,
                    listener
                )
            }else{
                // The smart cast from the !! above lets this call drop the operator.
                permisos.validarPermisos()
            }


        }

        // The topic subscription and the token request both run on every onCreate. The token
        // arrives later through the listener.
        FirebaseMessaging.getInstance().subscribeToTopic("safetytrack")
        val instanceIdResult = FirebaseInstanceId.getInstance()
        // On failure the token keeps its previous value and an error toast is shown. On success
        // the field is overwritten for later login calls.
        instanceIdResult.instanceId.addOnCompleteListener(OnCompleteListener<InstanceIdResult?> { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", task.exception)
                val gettoken = getString(R.string.msg_error_token)
                ToastCustom.crear(
                    context,
                    gettoken,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.ERROR
                )
                return@OnCompleteListener
            }
            // Get new Instance ID token
            token = task.result!!.token
        })
        // inicializarConexion also registers the loader and configuration observers, so it has to
        // run on each onCreate.
        inicializarConexion()
        // Location is checked first and storage second. Only when both are granted does the GPS
        // helper start here. Otherwise onResultadoPermisos starts it once background location is
        // granted.
        if (permisos!!.checkPermisos(mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
            //inicializar permisos
            if (permisos!!.checkPermisos(mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))) {
                inicializarConfiguracion()
            } else {
                permisos!!.validarPermisos()
            }
        } else {
            permisos!!.onAlertPopupPermisosGPS()
        }
    }


    /**
     * Shows a non-cancelable dialog with a single button. When isReiniciar is true, that button
     * relaunches the app from its launch intent and ends the process.
     */
    private fun onShowMensaje(sTitulo: String, sMensaje: String, isReiniciar: Boolean) {
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.mensaje_validacion, null)

        val tittle = view.findViewById<TextView>(R.id.textTitleMensaje)
        val mensaje = view.findViewById<TextView>(R.id.textSetMensaje)
        val btnAceptar = view.findViewById<Button>(R.id.btnAceptarMsg)
        tittle.text = sTitulo
        mensaje.text = sMensaje

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(false)
        val dialogMensaje = builder.create()
        dialogMensaje.show()

        btnAceptar.setOnClickListener {
            dialogMensaje.dismiss()
            if (!isReiniciar) {
                return@setOnClickListener
            }

            // The package's own launch intent is used with CLEAR_TOP and NEW_TASK, so the restart
            // begins from the app's entry activity in a fresh task before exitProcess(0) ends this
            // process.
            val i = baseContext.packageManager
                .getLaunchIntentForPackage(baseContext.packageName)
            i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
            exitProcess(0)
        }
    }

    /**
     * Back never returns to a previous screen from here. The task goes to the background and the
     * process exits with status -1.
     */
    override fun onBackPressed() {
        moveTaskToBack(true) //send app to background
        exitProcess(-1) //exits the entire application
    }

    /**
     * This is the only place administradorGps is created. It runs from onCreate when all
     * permissions are present, or from onResultadoPermisos.
     */
    fun inicializarConfiguracion() {
        Log.v("LOGIN", "inicializarConfiguracion")
        administradorGps =
            gps(this@LoginActivity, 0, true, findViewById(android.R.id.content), this)
    }

    /**
     * Restores a connection code saved earlier in the "conexion" cache and locks the field. With
     * no saved code, it seeds the cache with the default server and blank project and code fields.
     */
    fun inicializarConexion() {

        val cache = GuardarEnCache(context, "conexion")

        // The restored branch repeats the success path of observerResponseConfiguracion without a
        // network call: field disabled, green tint, and the code and subdomain written back to
        // preferences.
        if (cache.validarCampo(StringsUtil.obj_codigo)) {
            Log.v("Login", "conexion existente")
            val codigoConexion = cache.getCampo(StringsUtil.obj_codigo).toString()
            val dominio_servidor = cache.getCampo(StringsUtil.obj_server).toString().replace("https://","").replace("http://","")
            val subdominio = dominio_servidor.split("\\.".toRegex()).toTypedArray()

            loginModel.codigo_conexion.value = codigoConexion
            loginModel.conexionValida.value = true
            findViewById<TextInputView>(R.id.tilCodigo).editText?.isEnabled = false
            findViewById<TextInputView>(R.id.tilCodigo).editText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorDesHabilitado
                )
            )
            findViewById<TextInputView>(R.id.tilCodigo).setStartIconTintList(ColorStateList.valueOf(getColor(R.color.connect_green)))
            Log.v("SUBDOMINIO",subdominio[0])
            preferences.guardarValor("Codigo",codigoConexion,"Configuracion","String")
            preferences.guardarValor("Subdominio",subdominio[0],"Configuracion","String")
        } else {
            cache.onGuardarCampo(StringsUtil.obj_server, AppConfig.SERVER_CONF)
            cache.onGuardarCampo(StringsUtil.obj_project, "")
            cache.onGuardarCampo(StringsUtil.obj_codigo, "")
        }
        // Both observers are bound to this activity's lifecycle, so they stop when it is destroyed
        // and are registered again on the next onCreate.
        loginModel.loader.observe(this, observerLoader) //loader de todo el login
        loginModel.resSolicitudConfiguracion.observe(
            this,
            observerResponseConfiguracion
        ) //response solicitud de configuracion
    }

    /**
     * Permission answers are delivered through PermisosCheck's listener to onResultadoPermisos.
     * This override only passes the call to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.v("LOGIN", "onRequestPermissionsResult no usado")
    }

    /**
     * Handles the login reply from LoginRepository. An error shows a toast or, for status 418,
     * offers to retry the login. On success, a coroutine replaces the stored user, sedes and
     * permissions, then does its half of the handshake with observerPermisosModulo.
     */
    override fun onResponseLogin(response: ResponseJson) {
        Log.v(TAG, "observerResponseLogin:$response")
        val data = response.statusMessage


        if (response.sStatus == "error") {
            // Status 418 marks a session already open on another device. The dialog's button sends
            // the same request again with the flag argument set to true instead of false.
            if (response.statusCode == 418) {
                //sesion duplicada
                AlertDialogHelper.alertaSesionActivaEnOtroDispositivo(
                    this,
                    object : AlertDialogHelper.OnClickListener {
                        override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                            dialogHelper.dismiss()
                            // The retry reads administradorGps again, so the GPS helper must
                            // already exist, just as it must for the first attempt.
                            loginModel.onClickIniciarSesion(
                                Settings.Secure.getString(
                                    contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ),
                                token,
                                administradorGps.lat_Ult_Conocida.toString(),
                                administradorGps.lng_Ult_Conocida.toString(),
                                administradorbateria.obtenerInfoBateria()["nivel"].toString(),
                                administradorGps.hora_Ult_Conocida.toString(),
                                true,
                                listener
                            )
                        }


                    })
            } else {
                ToastCustom.crear(
                    context,
                    data,
                    ToastCustom.GRAVITY_BOTTOM,
                    ToastCustom.ERROR
                )
            }
        } else if (response.sStatus == "success") {
            ToastCustom.crear(
                context,
                data,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            // The database writes run off the main thread. Deleting the old user and permissions
            // before inserting the new ones keeps the observer from matching an earlier user's
            // rows.
            GlobalScope.launch {

                //limpiar tabla de usuarios
                loginModel.eliminarUsuario()
                // Clearing the permission rows before modulosLogin is set stops rows left from a
                // previous login from counting toward the new set.
                loginModel.limpiarPermisos()
                //Obtener datos de JSON
                val dataJson = response.data.asJsonObject

                //Obtener datos de usuario
                val usuario = EntidadLogin(
                    dataJson.get(StringsUtil.obj_iduser).asInt,
                    dataJson.get(StringsUtil.obj_idperfil).asString,
                    dataJson.get(StringsUtil.obj_proyectoid).asString,
                    dataJson.get(StringsUtil.obj_email).asString,
                    dataJson.get(StringsUtil.obj_perfil).asString,
                    dataJson.get(StringsUtil.obj_nombreusuario).asString,
                    loginModel.usuario.value.toString(),
                    dataJson.get(StringsUtil.obj_foto).asString,
                    dataJson.get(StringsUtil.obj_sToken).asString
                )

                //insertar usuario
                loginModel.insertarUsuario(usuario)
                //recuperar caracteristicas de actualizaciones
                if (dataJson.get(StringsUtil.obj_actualizaciones) != null) {
                    // This assignment happens before modulosLogin is set, so the permissions
                    // observer always reads this login's update list.
                    dataActualizaciones =
                        dataJson.get(StringsUtil.obj_actualizaciones).asJsonArray
                }
                //recuperar sedes
                if (dataJson.get(StringsUtil.obj_sedes) != null) {
                    dataSedes = dataJson.get(StringsUtil.obj_sedes).asJsonArray
                    if (dataSedes.size() > 0) {
                        // The sede table is rebuilt only when the view model's isInsertSedes is
                        // false: it is truncated, refilled from the JSON, and its count is set to
                        // the number of ids the insert returned.
                        if (!loginModel.isInsertSedes) {
                            loginModel.onTruncateSedes()
                            Log.v("INSERT","SEDES")
                            val gson = Gson()
                            val sedes: List<EntidadSedes> = emptyList()
                            val listType = object : TypeToken<Collection<EntidadSedes>>() {}.type
                            val sedesList: List<EntidadSedes> = gson.fromJson(dataSedes, listType)
                            val insertados: List<Long> = loginModel.onInsertSedes(sedesList)
                            loginModel.updateCantidadTabla(
                                insertados.size,
                                StringsUtil.tb_sede
                            )
                            //COMPRobar sede, en caso de que no exista dicha sede borrar el id guardado
                            val defaultSede =
                                preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
                            var isExist = false
                            for (i in sedesList) {
                                if (i.id == defaultSede) {
                                    isExist = true
                                }
                            }
                            if (!isExist) {
                                preferences.limpiarValor("idSede", "Configuracion")
                            }
                        }
                    }
                }
                val permisos = dataJson.get(StringsUtil.obj_permisos).asJsonArray
                // Only module ids above zero count. Permissions with moduloid 7, 8 and 0 give the
                // set {7, 8}. It is set before the inserts, so the observer ignores the partial
                // lists emitted while the rows go in one by one.
                modulosLogin = permisos.map { it.asJsonObject.get(StringsUtil.obj_moduloid).asInt }.filter { it > 0 }.toSet()
                //insertar permisos
                for (data in permisos) {
                    val jsonObject = data.asJsonObject
                    Log.v("PERMISO",jsonObject.get(StringsUtil.obj_Label_app).asString)
                    val permiso = EntidadPermisos(
                        jsonObject.get(StringsUtil.obj_idApp).asInt,
                        jsonObject.get(StringsUtil.obj_Nombre_app).asString,
                        jsonObject.get(StringsUtil.obj_permiso).asInt, jsonObject.get(StringsUtil.obj_Label_app).asString,jsonObject.get(StringsUtil.obj_moduloid).asInt
                    )
                    loginModel.insertarPermiso(permiso)
                }
                // isLogin is written before isLoginCargado is set, so both the observer's
                // navigation check and a restarted onCreate see the session.
                preferences.guardarValor("isLogin",true,"VariablesSesion","Boolean")
                preferences.guardarValor("Sesion",true,"Configuracion","Boolean")
                preferences.guardarValor("ForzarDeslogueo",false,"Configuracion","Boolean")
                // This is the other half of the handshake with observerPermisosModulo. Only the
                // side that finds both flags true navigates.
                val ambosCargados = synchronized(context) {
                    isLoginCargado = true
                    isLoginCargado && isPermisosCargados
                }
                if (ambosCargados) {
                    // This branch opens LoginActivity again with logout "false". That new
                    // instance's onCreate reads isLogin as true and forwards to ActivityMainMenu.
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtra("logout", "false")
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            ToastCustom.crear(
                context,
                data,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.ERROR
            )
        }
    }

    companion object {
        private const val TAG = "LoginActivity"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UpdateManager.CODE_UPDATE is the update flow. Its result is passed back to the update manager.
        if (requestCode == UpdateManager.CODE_UPDATE) {
            updateManager.setResultCode(resultCode)
        }
    }

    /**
     * On every resume the update manager is asked to continue any update that is still pending.
     */
    override fun onResume() {
        super.onResume()
        updateManager.retomarActualizacionPendiente()
    }

    /**
     * Acts only on answers that include background location. The GPS helper starts only if every
     * requested permission was granted and no session is stored; otherwise onCreate has already
     * forwarded to the menu.
     */
    override fun onResultadoPermisos(resultado: Boolean, permisos: Map<String, Boolean>) {
        if(permisos.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            val mIsLogin = preferences.obtenerValor("isLogin", "VariablesSesion", "Boolean") as Boolean
            if(!mIsLogin && resultado){
                inicializarConfiguracion()
            }
        }
    }
}
