/*
 * Builds the visitors screen: a ViewPager with registration and exit tabs, a toolbar, and a
 * settings dialog. The view model's LiveData feeds the dialog's lists and copies the chosen sede,
 * acceso and logged-in user into companion fields that other visitor code can read. The dialog
 * calls back through onRefreshAcceso and onUpdateDatos, and both are forwarded to the view model.
 * Back and the toolbar's up arrow both go to a confirmation before returning to the main menu.
 */
package com.fenroren.seifmodulos.modulos.visitantes

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayoutMediator
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.databinding.ActivityTabVisitantesBinding
import com.fenroren.seifmodulos.modulos.visitantes.View.AlertDialogConfiguracionesVisitantes
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisiantesRegistroFragment
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoFragment
import com.fenroren.seifmodulos.utilidades.FragmentAdapter

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Entrada del modulo de visitantes: pestañas de registro y de salida, y el dialogo de sede/acceso
 * que abre el engranaje de la barra.
 */
class TabViewActivityVisitantes : AppCompatActivity(), AlertDialogConfiguracionesVisitantes.Interface {

    private val visitantesViewModel: VisitantesViewModel by viewModel()
    private lateinit var alertDialogConfiguraciones: AlertDialogConfiguracionesVisitantes

    /**
     * Sede, acceso y usuario vigentes, leidos por los repositorios y view models de los fragmentos.
     */
    companion object {
        /**
         * These fields are shared across the process and are written only by the observers in
         * onCreate. Until the view model emits values, idSede and idAcceso read 0, and reading
         * dataLogin throws.
         */
        var idSede = 0
        var idAcceso = 0
        lateinit var dataLogin: EntidadLogin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityTabVisitantesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_tab_visitantes)
        binding.lifecycleOwner = this
        binding.viewmodel = visitantesViewModel

        // The tab title at each position must match the fragment at the same position in the
        // adapter's list, because the mediator indexes titulos by page position.
        val titulos = listOf(getString(R.string.tab_Registro), getString(R.string.tab_Salidas))
        binding.viewpager.adapter = FragmentAdapter(supportFragmentManager, lifecycle,
            listOf(VisiantesRegistroFragment(), VisitantesHistoricoFragment()))
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            tab.text = titulos[position]
        }.attach()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        alertDialogConfiguraciones = AlertDialogConfiguracionesVisitantes(this, this)
        visitantesViewModel.dataUsers.observe(this, Observer { dataLogin = it })
        visitantesViewModel.listDataSedes.observe(this, alertDialogConfiguraciones.observerSedes)
        visitantesViewModel.listDataAccesos.observe(this, alertDialogConfiguraciones.observerAccesos)
        visitantesViewModel.idSede.observe(this, Observer { idSede = it })
        visitantesViewModel.idAcceso.observe(this, Observer { idAcceso = it })
        // The flag is reset to false right after the dialog opens. Otherwise, when the activity is
        // recreated and the observer is attached again, LiveData would redeliver true and open the
        // dialog a second time.
        visitantesViewModel.isShowDialogConfiguracion.observe(this, Observer { show ->
            if (show) {
                alertDialogConfiguraciones.showDialog()
                visitantesViewModel.isShowDialogConfiguracion.value = false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returns true so the up arrow is fully handled here and the default up navigation
            // does not also run.
            AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The default back behavior is not called, so leaving the screen always passes through the
        // confirmation dialog.
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu::class.qualifiedName!!)
    }

    override fun onRefreshAcceso() {
        visitantesViewModel.resfreshData()
    }

    override fun onUpdateDatos() {
        visitantesViewModel.actualizarDatos()
    }
}
