/*
 * Holds the visitors screen state. At creation it reads the saved sede and acceso ids from
 * Preferences and the device ANDROID_ID, and it exposes the user and sede lists from
 * VisitantesRepository. The accesos list is rebuilt only when the trigger fires, and it uses
 * whatever idSede holds at that moment. So callers should run actualizarDatos, or set idSede,
 * before resfreshData.
 */
package com.fenroren.seifmodulos.modulos.visitantes

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences

class VisitantesViewModel(
    application: Application,
    val repo: VisitantesRepository
) : AndroidViewModel(application) {
    val context: Application

    val idSede = MutableLiveData(0)
    val idAcceso = MutableLiveData(0)
    val sImei = MutableLiveData("")


    lateinit var fecha: GetFecha
    lateinit var preferences: Preferences

    //Accesos
    private val trigger = MutableLiveData(Unit)

    val dataUsers: LiveData<EntidadLogin>
    val listDataSedes: LiveData<List<EntidadSedes>>
    val listDataAccesos: LiveData<List<EntidadAccesos>>

    val isShowDialogConfiguracion = MutableLiveData(false)

    init {
        context = application

        fecha = GetFecha()
        preferences = Preferences(application)

        // The stored value is turned into text and then parsed, so any value that is not integer
        // text throws NumberFormatException here.
        idAcceso.value = preferences.obtenerValor("idAcceso", "Visitantes", "Int").toString().toInt()
        idSede.value = preferences.obtenerValor("idSede", "Visitantes", "Int").toString().toInt()
        sImei.value = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        dataUsers = repo.obtenerUsuario()
        listDataSedes = repo.obtenerSedes()
        // trigger starts with Unit, so this runs on first observation and again on each
        // resfreshData call. idSede!! throws if idSede was set to null.
        listDataAccesos = Transformations.switchMap(trigger) {
            Log.v("idSEDE", idSede.value!!.toString())
            repo.obtenerAccesos(idSede.value!!)
        }
    }

    fun onClickConfigurarEntorno(view: View){
        isShowDialogConfiguracion.value = true
    }
    fun actualizarDatos(){
        idAcceso.value = preferences.obtenerValor("idAcceso", "Visitantes", "Int").toString().toInt()
        idSede.value = preferences.obtenerValor("idSede", "Visitantes", "Int").toString().toInt()
    }

    fun resfreshData(){
        // LiveData notifies observers on every set even when the value is equal, so each call
        // reloads accesos for the current idSede.
        trigger.value = Unit
    }

}
