/*
 * Restores a session for a user already stored on the device. The user field is locked and filled
 * from the view model's dataUsers; the user types only a password. The restore button checks the
 * password length and then calls onRestaurarSesion with this activity as listener and the device's
 * ANDROID_ID. The result comes back through onResponseSesion. The loader LiveData shows or hides a
 * progress dialog. The clear button and back navigation both return to ActivityMainMenu with
 * different logout extras.
 */
package com.fenroren.seifmodulos.configuracion.sesion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.TextInputView
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.databinding.ActivityRestaurarSesionBinding
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import org.koin.android.viewmodel.ext.android.viewModel

class RestaurarActivity : AppCompatActivity(), RestaurarRepository.Listener {

    private lateinit var loader : Loader

    lateinit var parentLayout: View
    lateinit var snackBarCustomize : SnackBarCustomize

    private val viewModel : RestaurarViewModel by viewModel()
    val activity: Activity = this
    var context: Context = this
    lateinit var dataUser: EntidadLogin
    val listener: RestaurarRepository.Listener = this

    private var imei = ""

    private var fecha = GetFecha()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurar_sesion)
        parentLayout = findViewById(android.R.id.content)
        // This ANDROID_ID value is what onRestaurarSesion later receives as its second argument.
        imei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        snackBarCustomize = SnackBarCustomize(this, this, findViewById(android.R.id.content))

        // The binding gets this activity as lifecycleOwner, so LiveData bound in the layout
        // updates while the activity is active.
        val binding = DataBindingUtil.setContentView<ActivityRestaurarSesionBinding>(this,
            R.layout.activity_restaurar_sesion
        )
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        val tilUsuario = findViewById<TextInputView>(R.id.tilUsuario)
        // The user name comes from the stored user and cannot be edited.
        tilUsuario.isEnabled = false
        loader = Loader(context)

        findViewById<AppCompatButton>(R.id.btnRestaurar).setOnClickListener {
            // Checks run in order: empty text shows one message, and fewer than 5 characters shows
            // another. For example "abcd" (4) is rejected and "abcde" (5) goes on. The password
            // text is not passed here; only the listener and imei are.
            if (findViewById<TextInputEditText>(R.id.idEditTxtPasswd).text!!.isNotEmpty()){
                Log.v(TAG, findViewById<TextInputEditText>(R.id.idEditTxtPasswd).text!!.length.toString())
                if(findViewById<TextInputEditText>(R.id.idEditTxtPasswd).text!!.length >= 5){
                    viewModel.onRestaurarSesion(listener, imei)
                }else{
                    snackBarCustomize.showInfoSuccess(
                        "Contraseña debe ser mayor o igual a 5 caracteres",
                        "Contraseña debe ser mayor o igual a 5 caracteres"
                    )
                }
            }
            else{
                snackBarCustomize.showInfoSuccess("No ha escrito contraseña", "No ha escrito contraseña")
            }
        }

        findViewById<AppCompatButton>(R.id.btnLimpiar).setOnClickListener {
            // Sends logout as the string "true" and force as a Boolean.
            val i = Intent(this, ActivityMainMenu::class.java)
            i.putExtra("logout", "true")
            i.putExtra("force", true)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Assigning flags replaces the earlier NO_ANIMATION flag, so the intent leaves with
            // NEW_TASK and CLEAR_TOP.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
        configToolbar()
        // Observers are registered last, after the loader and snackbar they use exist.
        viewModel.loader.observe(this, observerLoader)
        viewModel.dataUsers.observe(this, observerUsuario)
    }

    private fun configToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Asks for confirmation before leaving, and returns true so the toolbar click is
            // consumed.
            android.R.id.home -> {
                //alerta ir atras
                AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back goes to the main menu with logout "false", unlike the clear button.
     */
    override fun onBackPressed() {
        val i = Intent(context, ActivityMainMenu::class.java)
        i.putExtra("logout", "false")
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        this.finish()
        super.onBackPressed()
    }

    /**
     * true shows the loading dialog and false hides it.
     */
    val observerLoader = Observer<Boolean> {
        if (it) {
            loader.mostrarDialog()
        } else {
            loader.ocultarDialog()
        }
    }

    /**
     * Null users are ignored. dataUser is assigned only here, so reading it before the first
     * non-null user arrives throws.
     */
    val observerUsuario = Observer<EntidadLogin?> {
        it?.let { user ->
            Log.v(TAG, user.toString())
            dataUser = user
            // Writes the nickname to both the view model and the text field, so the binding and
            // the screen show the same value.
            viewModel.usuario.value = user.nickName
            findViewById<TextInputEditText>(R.id.idEditTxtUsuario).setText(user.nickName)
        }
    }

    /**
     * Called through RestaurarRepository.Listener. error chooses the error snackbar; otherwise the
     * message is shown as info.
     */
    override fun onResponseSesion(mensaje: String, error: Boolean) {

        if(error){
            snackBarCustomize.showErrorMessage(mensaje, mensaje)
        }else{
            // Exact string match: if the message text changes, the Sesion flag is no longer
            // cleared.
            if(mensaje =="Sesion activa en otro dispositivo"){
                val pref = Preferences(context)
                // Stores Sesion = false as a Boolean under "Configuracion" before the message is
                // shown.
                pref.guardarValor("Sesion",false, "Configuracion", "Boolean")
            }
            snackBarCustomize.showInfoSuccess(mensaje, mensaje)

        }
    }


    companion object{

        /**
         * Log tag used for the password-length and user logs.
         */
        val TAG = "RestaurarActivity"
    }
}
