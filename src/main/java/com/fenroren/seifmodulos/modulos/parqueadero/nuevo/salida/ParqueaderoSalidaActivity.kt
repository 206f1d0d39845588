/*
 * Registers vehicle exits from a parking lot in one of two modes, chosen by an intent flag. In
 * light mode a SalidaLightFragment lists visitors, and tapping one opens an AlertDialogSalida
 * modal. In full mode an AprobacionesFragment lists approvals, and tapping one either pushes a
 * SalidaFragment onto the back stack or confirms an entry. The activity implements the repository,
 * holder and dialog listener interfaces, so results arrive here and are forwarded to whichever
 * fragment or dialog is currently set. posicionVisitante carries the tapped row's position from
 * the tap to the exit response, and a loader dialog follows the view model's loader LiveData.
 */
package com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoSalidaBinding
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitanteParqueaderoLight
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoVisitantesParqueadero
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderAprobaciones
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.holder.ViewHolderSalida
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.fragment.AprobacionesFragment
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.fragment.SalidaFragment
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.fragment.SalidaLightFragment
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity
import com.fenroren.seifmodulos.utilidades.StringsUtil
import org.koin.android.viewmodel.ext.android.viewModel

class ParqueaderoSalidaActivity : AppCompatActivity(), ParqueaderoSalidaRepository.SalidaRepositoryListener,
                                    ViewHolderSalida.ListenerHolderSalida, ViewHolderAprobaciones.ListenerHolderAprobaciones,
                                        AlertDialogSalida.Interface {

    /**
     * Koin supplies the view model. Each callback in this class reads or updates its LiveData.
     */
    private val parqueaderoSalidaViewModel: ParqueaderoSalidaViewModel by viewModel()

    var fragmentAprobaciones: AprobacionesFragment? = null
    var fragmentSalida: SalidaFragment? = null
    var fragmentSalidaLight: SalidaLightFragment? = null

    /**
     * Read from the idTipoVehiculo extra, and stays 0 when that extra is absent.
     */
    private var idTipoVehiculo = 0
    /**
     * Chooses the fragment, the listener registration and the success branch of
     * onResponseSalidaVehiculo. It is false unless the extra says otherwise.
     */
    private var esVersionLight = false
    /**
     * Position of the visitor being processed in its list. It is set on tap or on
     * onSalidaVehiculo, and reset to 0 after a successful exit or a back navigation.
     */
    private var posicionVisitante = 0

    var loader: Loader? = null
    var dialogoSalidaVehiculo: AlertDialogSalida? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parqueadero_salida)

        val binding: ActivityParqueaderoSalidaBinding = DataBindingUtil.setContentView(this, R.layout.activity_parqueadero_salida)
        // A lifecycle owner is needed so that LiveData bound in the layout refreshes the views.
        binding.lifecycleOwner = this
        binding.viewmodel = parqueaderoSalidaViewModel

        configToolbar()

        // The remaining extras and the mode flag are read only when idTipoVehiculo was passed.
        // Otherwise finish() is requested.
        if(intent.hasExtra("idTipoVehiculo")){
            idTipoVehiculo = intent.getIntExtra("idTipoVehiculo",0)
            parqueaderoSalidaViewModel.setTipoVehiculo(idTipoVehiculo)
            parqueaderoSalidaViewModel.setNombreTipoVehiculo(intent.getStringExtra("NombreTipoVehiculo").toString())

            esVersionLight = intent.getBooleanExtra(StringsUtil.parqueaderoModoLight, false)
        }
        else finish()

        if(esVersionLight){
            fragmentSalidaLight = SalidaLightFragment()
            fragmentSalidaLight?.setListenerSalida(this)

            supportFragmentManager.beginTransaction().apply {
                // The root fragment is replaced without addToBackStack, so the back stack stays
                // empty until SalidaFragment is pushed.
                replace(R.id.idFragmentContainerView, fragmentSalidaLight!!, getString(R.string.tab_Aprobaciones))
                commit()

            }
            // Light mode registers through initListenerLight, and full mode through initListener.
            parqueaderoSalidaViewModel.initListenerLight(this)
        }
        else{
            fragmentAprobaciones = AprobacionesFragment()
            fragmentAprobaciones?.setListener(this)

            supportFragmentManager.beginTransaction().apply {
                replace(R.id.idFragmentContainerView, fragmentAprobaciones!!, getString(R.string.tab_Aprobaciones))
                commit()

            }
            parqueaderoSalidaViewModel.initListener(this)
        }



        // The dialog reports back through AlertDialogSalida.Interface, which this activity
        // implements.
        dialogoSalidaVehiculo = AlertDialogSalida(this,this )
        parqueaderoSalidaViewModel.loader.observe(this, observerLoader)

    }

    private fun configToolbar(){
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears view model state and drops the fragment and dialog references, so late callbacks
        // reach nothing through the safe calls.
        parqueaderoSalidaViewModel.limpiar()
        dialogoSalidaVehiculo = null
        fragmentAprobaciones = null
        fragmentSalida = null
        fragmentSalidaLight = null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Navigates back first, then clears the view model's view state.
                onBackPressed()
                parqueaderoSalidaViewModel.limpiarVista()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Confirmación antes de regresar
    fun alertaIrAtras() {
        val dialog = AlertDialogHelper(this)
        dialog.setPosicionBotones(AlertDialogHelper.GRAVITY_RIGHT)
        dialog.setSubtitulo(getString(R.string.estas_seguro_retroceder))
        dialog.setSubtituloNegrita(true)
        dialog.setMensaje(getString(R.string.toda_info_se_perdera))
        dialog.agregarIcono(R.drawable.ic_check_alert)
        dialog.agregarBoton(getString(R.string.cancelar), AlertDialogHelper.BOTON_NEGATIVO,
            object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    dialog.dismiss()
                }
            })
        dialog.agregarBoton(getString(R.string.aceptar), AlertDialogHelper.BOTON_POSITIVO,
            object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {

                    // A non-empty back stack means SalidaFragment is showing. Popping it returns
                    // to the approvals list, while an empty stack closes the activity.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        dialog.dismiss()
                        supportFragmentManager.popBackStack()
                        // al regresar del fragment la posicion vuelve a cero
                        posicionVisitante = 0
                    }
                    else{
                        dialog.dismiss()
                        finish()
                    }
                }
            })
        dialog.show()
    }

    override fun onResponseSalidaVehiculo(responseJson: ResponseJson){
        // An empty status message becomes null, so the dialog shows no message line.
        val mensaje: String? = if(responseJson.statusMessage.isNotEmpty()) responseJson.statusMessage else null

        // Only the exact status "error" counts as a failure. Any other status takes the success
        // path.
        if(responseJson.sStatus == "error"){
            AlertDialogHelper.alertaErrorSimple(this, getString(R.string.error_salida_vehiculo_exitoso), mensaje, object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    dialogHelper.dismiss()
                }
            }, getString(R.string.btn_aceptar), false)
        }
        else{
            // The success title is formatted with the current sTipoVehiculo value.
            AlertDialogHelper.alertaExitosoSimple(this, getString(R.string.salida_vehiculo_exitoso, parqueaderoSalidaViewModel.sTipoVehiculo.value), null, object : AlertDialogHelper.OnClickListener {
                override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                    dialogHelper.dismiss()
                    parqueaderoSalidaViewModel.limpiarVista()

                    // In light mode the modal is reset and closed, and the row at the stored
                    // position is removed from the visitor list.
                    if(esVersionLight){
                        dialogoSalidaVehiculo?.limpiar()
                        dialogoSalidaVehiculo?.dismissDialog()

                        parqueaderoSalidaViewModel.removerVisitanteLight(posicionVisitante)

                        posicionVisitante = 0
                    }
                    else{
                        // The result is posted only when SalidaFragment was on the stack, after
                        // popping it.
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()

                            /* envia el resultado de la salida para actualizar la lista en la posicion que autorizo salida; el valor siempre es true */
                            supportFragmentManager.setFragmentResult(
                                "salida",
                                bundleOf("exitosa" to true, "posicion" to posicionVisitante)
                            )
                        }

                        // The position is reset even when nothing was popped.
                        posicionVisitante = 0
                    }
                }
            }, getString(R.string.btn_aceptar))
        }
    }

    override fun mostrarMensajeError(statusMessage: String) {
        ToastCustom.crear(this, statusMessage, ToastCustom.GRAVITY_BOTTOM, ToastCustom.ERROR)
    }

    override fun mostrarMensajeInfo(statusMessage: String) {
        ToastCustom.crear(this, statusMessage, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
    }

    override fun onMostrarNotificacionCamposOblogatorios(campos: MutableList<String>) {
        AlertDialogHelper.alertaCamposObligatorios(this, campos)
    }

    override fun cargarListaAprobaciones(listfiltrada: MutableList<PojoVisitantesParqueadero>) {
        fragmentAprobaciones?.cargarListaAprobaciones(listfiltrada)
    }

    override fun cargarListaSalida(listfiltrada: MutableList<PojoVisitanteParqueaderoLight>, bEsConsulta: Boolean) {
        fragmentSalidaLight?.cargarListaSalida(listfiltrada)

        // An auto-open happens only for a search with exactly one result whose plate or
        // identification number equals the query exactly. For example, query "ABC123" returning
        // one visitor with placa "ABC123" opens the exit modal at position 0, while query "ABC"
        // only shows the list.
        if(bEsConsulta && listfiltrada.size==1){
            if(listfiltrada[0].placa == parqueaderoSalidaViewModel.sQuery.value!!)
                onClickItemSalida(listfiltrada[0], 0)
            else if(listfiltrada[0].noIdentificacion == parqueaderoSalidaViewModel.sQuery.value!!)
                onClickItemSalida(listfiltrada[0], 0)
        }
    }

    // enviar a cargar al modal
    override fun cargarListaFotosVehiculo(fotosBase64: MutableList<String>) {
        // The photos are kept in the view model and also handed to the modal, which may already be
        // open from onClickItemSalida.
        parqueaderoSalidaViewModel.dataListaFotosVehiculo.value = fotosBase64
        dialogoSalidaVehiculo?.setFotosAnexo(fotosBase64)
    }

    override fun onClickItemSalida(item: PojoVisitanteParqueaderoLight, pos: Int) {
        // consultar las fotos anexas
        parqueaderoSalidaViewModel.cargarFotosAnexo(item.ID, mostrarLoader = false)

        // The modal keeps the position and passes it back through onSalidaVehiculo, which stores
        // it before registering the exit.
        dialogoSalidaVehiculo?.setVisitante(item, pos)
        dialogoSalidaVehiculo?.showDialog()
    }

    override fun onClickItemAprobacion(item: PojoVisitantesParqueadero, pos: Int) {
        // States 5 and 6 open the exit form, and states 3 and 4 ask for confirmation of an entry.
        // Any other estadoid leaves the tap without effect.
        if (item.estadoid == 5 || item.estadoid == 6) {
            parqueaderoSalidaViewModel.setVisitanteParaSalida(item)
            // Stored so the "salida" fragment result can name the row to update.
            posicionVisitante = pos

            fragmentSalida = SalidaFragment()

            supportFragmentManager.beginTransaction().apply {
                replace(R.id.idFragmentContainerView, fragmentSalida!!, getString(R.string.tab_Salidas))
                // Adding to the back stack lets back navigation return to the approvals list. It
                // also makes backStackEntryCount greater than 0, which the confirm and success
                // handlers test.
                addToBackStack(null)
                commit()
            }
        }
        else if (item.estadoid == 3 || item.estadoid == 4) {
            var helper = AlertDialogHelper(this)
            helper.setSubtitulo("¿Esta seguro de realizar Ingreso?")
            helper.setSubtituloNegrita(true)
            helper.setMensaje("Se realizará ingreso a Placa: "+item.placa+" que corresponde a "+item.nombrePersona+".")
            helper.agregarBoton(getString(R.string.btn_NO),  AlertDialogHelper.BOTON_NEGATIVO,
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                        helper.dismiss()
                    }
                })
            helper.agregarBoton(getString(R.string.btn_SI),  AlertDialogHelper.BOTON_POSITIVO,
                object : AlertDialogHelper.OnClickListener {
                    override fun onClick(dialogHelper: AlertDialogHelper, view: View) {
                        dialogHelper.dismiss()
                        parqueaderoSalidaViewModel.setVisitanteParaSalida(item)
                        // The registration is sent only when ParqueaderoNuevoActivity.idAcceso is
                        // non-zero. Otherwise the user is told to pick a zone.
                        if(ParqueaderoNuevoActivity.idAcceso!=0)
                            parqueaderoSalidaViewModel.registrarSalida("5")
                        else
                            Toast.makeText(this@ParqueaderoSalidaActivity, "Debe seleccionar Zona", Toast.LENGTH_LONG).show()
                    }
                })
            helper.show()
        }
    }

    /**
     * Suspending pass-through to the view model, so it must be called from a coroutine.
     */
    override suspend fun obtenerEstado(idEstado: Int): EntidadParqueaderoEstados {
        return parqueaderoSalidaViewModel.obtenerEstado(idEstado)
    }

    override fun onSalidaVehiculo(visitante: PojoVisitanteParqueaderoLight, pos: Int) {
        // The position is saved before the request so the success handler knows which light-list
        // row to remove.
        posicionVisitante = pos
        parqueaderoSalidaViewModel.registrarSalidaVehiculo(visitante)
    }


    // Creating  an observer on MutableLiveData.
    val observerLoader = Observer<Boolean> { value ->
        value?.let {
            if (value) {
                loader = Loader(this)
                loader?.mostrarDialog()
            } else {
                loader?.ocultarDialog()
                loader = null
            }
        }
    }
}
