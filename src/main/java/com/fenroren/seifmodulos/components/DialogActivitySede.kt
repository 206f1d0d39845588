/*
 * Dialog-style activity that lets the user pick a sede from a spinner. It observes the sedes list
 * and the logged-in user from the view model. The sedes observer fills the spinner and preselects
 * the sede stored in preferences, while the user observer updates the greeting. Picking a sede
 * different from the stored one saves it, shows a toast, starts SincronizacionActivity with
 * "descargar" set to true, and closes this activity.
 */
package com.fenroren.seifmodulos.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.sincronizacion.SincronizacionActivity
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.spinner.Model
import org.koin.android.viewmodel.ext.android.viewModel

class DialogActivitySede: AppCompatActivity(), DialogActividadRepository.Listener  {

    companion object {
        /**
         * Set by observerUsuario on each user emission and shared through the companion.
         */
        lateinit var dataUser: EntidadLogin
        val TAG = "DialogActivitySede"
    }

    val context: Context = this
    val viewmodelDialogActividad : DialogActividadViewModel by viewModel()
    var listSedes: MutableList<Model> = mutableListOf()
    lateinit var preferences: Preferences
    lateinit var loader: Loader

    /**
     * Runs on each sedes emission, rebuilding the spinner items and finding the index of the
     * stored idSede. A stored value of 0 means none is set, so nothing is preselected. Example:
     * stored idSede 7 with sede ids [3, 7] gives index "1", so item 1 is selected.
     */
    private val observerSede = Observer<List<EntidadSedes>> {

        listSedes.clear()
        val defaultSede = preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
        // Each sedes emission resets idAcceso under Parqueadero to 0.
        preferences.guardarValor("idAcceso", 0, "Parqueadero", "Int" )
        var iDefaultSede = ""
        for ((index,sede) in it.withIndex()){
            val addSede = Model( sede.id,sede.sNombre)
            listSedes.add(addSede)
            if(defaultSede != 0) {
                if(defaultSede == sede.id) {
                    iDefaultSede = index.toString()


                }
            }
        }
        findViewById<com.fenroren.spinner.Spinner>(R.id.idSpinnerSede).setItems(listSedes)
        findViewById<com.fenroren.spinner.Spinner>(R.id.idSpinnerSede).setExpandTint(R.color.jrspinner_color_default)
        if(iDefaultSede != "") {
            Log.v("SEDE" , " cargada")
            findViewById<com.fenroren.spinner.Spinner>(R.id.idSpinnerSede).select(
                iDefaultSede.toInt()
            )
        }

    }

    val observerUsuario = Observer<EntidadLogin> {
        dataUser = it
        viewmodelDialogActividad.sSaludo.value = "Hola, ${it.nombreUsuario}"

        Log.v(TAG, viewmodelDialogActividad.sSaludo.value!!)
        findViewById<AppCompatTextView>(R.id.titulo).text = viewmodelDialogActividad.sSaludo.value

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because window features cannot be requested once
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activity_configuracion_sede)
        // preferences must be ready before the observers are registered, because observerSede
        // reads it.
        preferences = Preferences(this)
        loader = Loader(this)

        // Tapping outside closes the dialog only when a sede is already stored.
        if(preferences.obtenerValor("idSede", "Configuracion", "Int") != 0) setFinishOnTouchOutside(true)
        else setFinishOnTouchOutside(false)

        viewmodelDialogActividad.initListener(this)

        viewmodelDialogActividad.listDataSede.observe(this, observerSede)

        viewmodelDialogActividad.dataUsers.observe(this, observerUsuario)


        findViewById<com.fenroren.spinner.Spinner>(R.id.idSpinnerSede).setOnItemClickListener(object :com.fenroren.spinner.Spinner.OnItemClickListener{
            override fun onItemClick(position: Int, item: Model) {
                viewmodelDialogActividad.idSede.value = item.id

                // Choosing the sede that is already stored only updates idSede in the view model,
                // and no sync starts.
                if(preferences.obtenerValor("idSede", "Configuracion", "Int") != item.id){

                    preferences.guardarValor("idSede", item.id, "Configuracion", "Int");
                    ToastCustom.crear( context as Activity, getString(R.string.msg_select) + item.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO )

                    val intent = Intent(context, SincronizacionActivity::class.java)
                    intent.putExtra("descargar", true)

                    startActivity(intent)
                    finish()
                }

            }
        })
    }

}
