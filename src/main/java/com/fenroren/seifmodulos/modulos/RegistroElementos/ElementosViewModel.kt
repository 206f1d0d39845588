/*
 * Supplies the element-registration screen's data from ElementosRepository. The user, the
 * "CambioAcceso" parameter, person types, element types and owners are bound once in init. The two
 * access lists go through switchMap on their own triggers, so each re-queries the repository
 * whenever its trigger is set, independently of the other. Access ids are looked up on
 * viewModelScope and handed back through a callback.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.fenroren.seifmodulos.database.entidades.EntidadAccesos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento
import com.fenroren.seifmodulos.utilidades.GetFecha

import kotlinx.coroutines.launch

class ElementosViewModel(application: Application,val repo:ElementosRepository) : AndroidViewModel(application) {

    var iduser: Int = 0
    var fecha:GetFecha = GetFecha()
    val dataUsers: LiveData<EntidadLogin>
    val dataParametroCambioAccesos:LiveData<String>
    val dataTipoPersona:LiveData<List<EntidadTipoPersonas>>
    val dataTipoElemento:LiveData<List<EntidadTiposElemento>>
    val dataPropietarios:LiveData<List<EntidadPropietarios>>

    /**
     * Starts holding Unit, so switchMap runs the query as soon as dataListAccesoSeleccionado gets
     * an observer; each later value swaps in a new LiveData from repo.obtenerAccesos.
     */
    private val triggerAccesoSeleccionado = MutableLiveData(Unit)

    var dataListAccesoSeleccionado = Transformations.switchMap(triggerAccesoSeleccionado){
        repo.obtenerAccesos()
    }
    private val trigger = MutableLiveData(Unit)

    var dataListAccesos =     Transformations.switchMap(trigger){
        repo.obtenerAccesos()
    }

    init {
        dataUsers = repo.obtenerUsuario();
        dataParametroCambioAccesos = repo.obtenerparametro("CambioAcceso");
        dataTipoPersona = repo.obtenerTipoPersona();
        dataTipoElemento = repo.obtenerTipoElemento()
        dataPropietarios = repo.obtenerpropietarios()


    }

    /**
     * Setting value must happen on the main thread; setting it again triggers a new query even
     * though Unit never changes.
     */
    fun onTriggerAccesoSeleccionado(){
        Log.v("Elemento","Acceso Selec");
        triggerAccesoSeleccionado.value = Unit
    }

    fun onTriggerAccesos(){
        Log.v("Elemento","Acceso")
        trigger.value=Unit
    }

    /**
     * Tied to viewModelScope, so the lookup is cancelled and the callback skipped if the view
     * model is cleared first.
     */
    fun obtenerIdAcceso(nombre:String,callback:ElementosRepository.CallBackIdAcceso<Int>){
        viewModelScope.launch {
            callback.onidAcceso(repo.obtenerIdAcceso(nombre))
        }
    }

}
