/*
 * Uploads offline visits and photos while a connection is available, and shows progress for each
 * kind in its own notification. On creation it observes the user, visit and photo LiveData from
 * the injected ServiceViewModel. A user emission asks the view model to load the lists. Each list
 * emission then posts or advances that kind's notification and requests another upload, passing
 * this service as the listener. An empty list ends the run: the counters reset, and a closing
 * notification reports either success or the number of errors counted through the listener
 * callbacks.
 */
package com.fenroren.seifmodulos.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer

import com.fenroren.seifmodulos.App.Util.NetworkUtil
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.notificacion
import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.utilidades.GetFecha

import org.koin.java.KoinJavaComponent

class ServicePendientes:LifecycleService(), ServiceRepository.Listener{
    lateinit var context:Context
    /**
     * This same instance, typed as ServiceRepository.Listener, is passed to the upload calls; the
     * callbacks overridden below count errors and reload visits.
     */
    val listener=this as ServiceRepository.Listener
    lateinit var notFotos: notificacion
    lateinit var fecha: GetFecha
    var TAG="ServicePendientes"
    /**
     * 0 means no progress notification has been posted yet in the current run; 1 means later
     * emissions only update the existing one.
     */
    var NotificacionVisita=0
    var Notificacionfoto=0
    var cantidadErroresVisitas=0
    var cantidadErroresFotos=0
    var cantidadSubidasVisitas=0
    var cantidadSubidasFotos=0
    /**
     * The total is taken from the first emission only, while the is- flag is false, so the "x of
     * total" text keeps a fixed denominator as the list shrinks.
     */
    var cantidadPendientesVisitas=0
    var cantidadPendientesFotos=0
    var iscantidadPendientesVisitas=false
    var iscantidadPendientesFotos=false
    lateinit var notVisita:notificacion
    /**
     * These fields are shared by every instance; dataUser holds a blank placeholder until
     * observerUsuario stores the real user.
     */
    companion object{
        var subiendo=false
        var dataUser= EntidadLogin(0,"","","","","","","","")
        var idNOT_FOTO=15
        var idNOT_VIS=16
    }
    /**
     * Lazy Koin injection: the view model is resolved on the first .value access, which happens in
     * onCreate.
     */
    var serviceViewModel=KoinJavaComponent.inject<ServiceViewModel>(ServiceViewModel::class.java)
    var observerUsuario= Observer<EntidadLogin> { result->
        result?.let {
            dataUser=it
            serviceViewModel.value.onCargarListas()
        }
    }

    var observerVisitas= Observer<List<EntidadVisitasOffline>> { result->
        if(!iscantidadPendientesVisitas)cantidadPendientesVisitas=result.size
        // The flag stays false when the first emission is empty, so the next emission still sets
        // the total.
        iscantidadPendientesVisitas=cantidadPendientesVisitas!=0
        InicializarDataVisitas (result)
    }

    var observerFotos= Observer<List<EntidadFotosOffline>> { result->

        if(!iscantidadPendientesFotos)cantidadPendientesFotos=result.size
        iscantidadPendientesFotos=cantidadPendientesFotos!=0
        Log.v("FOTOSSUB",result.size.toString())
        InicializarDataFotos (result)
    }

    override fun onCreate() {
        super.onCreate()
        Log.v(TAG, "onCreate");
        InicializarVariables()
    }

    private fun InicializarVariables(){
        context=applicationContext
        serviceViewModel.value.dataUsers.observe(this, observerUsuario)
        serviceViewModel.value.dataListaVisitas.observe(this, observerVisitas)
        serviceViewModel.value.dataListaFotos.observe(this, observerFotos)
        fecha=GetFecha()

    }

    /**
     * A connection status of 0 counts as offline, so nothing uploads and subiendo is cleared.
     * Otherwise, a non-empty list reports progress and requests another upload, and an empty list
     * closes the run.
     */
    private fun InicializarDataVisitas(listVisitas:List<EntidadVisitasOffline>){
        if(NetworkUtil.getConnectionStatus(context)!=0) {
            subiendo=true
            if (!listVisitas.isNullOrEmpty()) {
                if (NotificacionVisita == 0) {
                    NotificacionVisita = 1
                    onNotificarVisitas()

                } else {
                    onActualizarVisita()
                }
                serviceViewModel.value.onSubirPendientes(listener)
            } else {
                cantidadSubidasVisitas=0
                NotificacionVisita = 0
                iscantidadPendientesVisitas=false
                // Only a run that counted pending items gets a closing notification.
                if (cantidadPendientesVisitas != 0) onNotificarFinServicioVisitas()
                cantidadPendientesVisitas=0
            }
        }else{
            subiendo=false
        }
    }

    /**
     * Works the same way as InicializarDataVisitas, using the photo counters and notification.
     */
    private fun InicializarDataFotos(listFotos:List<EntidadFotosOffline>){
        if(NetworkUtil.getConnectionStatus(context)!=0) {
            subiendo=true
            if (!listFotos.isNullOrEmpty()) {
                if (Notificacionfoto == 0) {
                    Notificacionfoto = 1
                    onNotificarFoto()

                } else {
                    onActualizarFoto()
                }
                serviceViewModel.value.onSubirPendientesFotos(listener)
            } else {
                cantidadSubidasFotos=0
                Notificacionfoto = 0
                iscantidadPendientesFotos=false
                if (cantidadPendientesFotos != 0) onNotificarFinServicioFotos()
                cantidadPendientesFotos=0
            }
        }else{
            subiendo=false
        }
    }

    /**
     * Picks the closing text from the error count, then clears the count for the next run.
     */
    private fun onNotificarFinServicioVisitas(){
        if(cantidadErroresVisitas>0) {notVisita.actualizarNotificacion("Se generaron errores de carga en "+cantidadErroresVisitas+" items",idNOT_VIS)
        }else{notVisita.actualizarNotificacion("Información subida Exitosamente",idNOT_VIS) }
        cantidadErroresVisitas=0
        subiendo=false }

    private fun onNotificarFinServicioFotos(){
        if(cantidadErroresFotos>0) {notFotos.actualizarNotificacion("Se generaron errores de carga en "+cantidadErroresFotos+" items",idNOT_FOTO)
        }else{notFotos.actualizarNotificacion("Información subida Exitosamente",idNOT_FOTO) }
        cantidadErroresFotos=0
        subiendo=false }

    /**
     * Posts the visit notification under idNOT_VIS, starting at 0 of the captured total; later
     * updates reuse the same id.
     */
    private fun onNotificarVisitas(){
        var texto="Subiendo 0 de "+cantidadPendientesVisitas
        var textoampliado="Subiendo 0 de "+cantidadPendientesVisitas
       notVisita =notificacion(context,"acmesoft",
           "Datos Sincronizados",texto,textoampliado,null, idNOT_VIS,
           R.drawable.icon_update,null,1,false)
        notVisita.notificar()

    }

    private fun onActualizarVisita(){

        // Each later non-empty emission counts as one item uploaded. For example, with a total of
        // 3, emissions of 3, 2 and 1 items show 0, 1 and 2 of 3, and the empty emission then
        // closes the run.
        cantidadSubidasVisitas++
        var texto="Subiendo "+cantidadSubidasVisitas+" de "+cantidadPendientesVisitas

        notVisita.actualizarNotificacion(texto,idNOT_VIS)

    }

    private fun onNotificarFoto(){
        var texto="Subiendo 0 de "+cantidadPendientesFotos
        var textoampliado="Subiendo 0 de "+cantidadPendientesFotos
        notFotos =notificacion(context,"acmesoft",
            "Fotos Sincronizadas",texto,textoampliado,null,idNOT_FOTO,
            R.drawable.ic_photo_update,null,1,false)
        notFotos.notificar()

    }

    private fun onActualizarFoto(){

        cantidadSubidasFotos++
        var texto="Subiendo "+cantidadSubidasFotos+" de "+cantidadPendientesFotos

        notFotos.actualizarNotificacion(texto, idNOT_FOTO)

    }

    override fun onDestroy() {
        super.onDestroy()

        subiendo=false
    }


    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it. Work is
     * driven by the observers registered in onCreate, not by the intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return Service.START_NOT_STICKY

    }

    /**
     * Called through ServiceRepository.Listener; the total appears in the closing notification.
     */
    override fun onSumarErrorVisita() {
        cantidadErroresVisitas++
    }

    override fun onSumarErrorFoto() {
        cantidadErroresFotos++
    }

    /**
     * Reloading visits emits a new list to observerVisitas, which drives the next upload step or
     * ends the run.
     */
    override fun onVisita() {
        serviceViewModel.value.onCargarVisitas()
    }


}
