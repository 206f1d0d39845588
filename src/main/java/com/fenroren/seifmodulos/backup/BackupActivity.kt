/*
 * Loads the photos from the backup folder, checks them against the server, uploads the missing
 * ones and clears local copies the server already holds. Work starts in the dataUsers observer,
 * which reads the folder once into aFotos. The view model sends the names for checking, and the
 * answer comes back through onResponseValidacion, which marks each row and starts the uploads.
 * Confirming the clean-up deletes the files, then sends their names for an audit whose answer
 * arrives in onResponse. aFotos is the list the adapter draws from, so every change to it is
 * followed by onActualizarLista.
 */
package com.fenroren.seifmodulos.backup

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.backup.adapter.AdapterBackupFotos
import com.fenroren.seifmodulos.backup.pojo.PojoBackupFotos
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.Loader
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.databinding.ActivityBackupFotosBinding
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Photo backup: lists the copies kept in the backup folder, asks the server which it already holds,
 * uploads the others that are not still pending offline, and "Limpiar" deletes the ones the server
 * holds and reports them in an audit record.
 */
class BackupActivity : AppCompatActivity(), BackupRepository.NotificacionRepository {

    companion object {
        /**
         * Set each time the view model emits a non-null user. Being lateinit, reading it before
         * that first emission throws UninitializedPropertyAccessException.
         */
        lateinit var dataLogin: EntidadLogin
    }

    val context: Context = this
    val backupViewModel: BackupViewModel by viewModel()
    lateinit var binding: ActivityBackupFotosBinding
    lateinit var loader: Loader
    /**
     * The adapter holds this same instance, so the list is only changed in place and never
     * reassigned.
     */
    val aFotos = mutableListOf<PojoBackupFotos>()
    lateinit var adapter: AdapterBackupFotos
    /**
     * Belongs to this instance only, so a recreated activity reads the folder again.
     */
    var isCargado = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_fotos)
        binding.lifecycleOwner = this
        binding.viewmodel = backupViewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loader = Loader(context)
        adapter = AdapterBackupFotos(context, aFotos)
        binding.idRecyclerViewBackup.adapter = adapter

        // Hands this activity to the view model as its BackupRepository.NotificacionRepository;
        // the two response overrides below implement that interface.
        backupViewModel.initListener(this)
        backupViewModel.loader.observe(this, Observer { if (it) loader.mostrarDialog() else loader.ocultarDialog() })
        backupViewModel.dataUsers.observe(this, Observer { data ->
            if (data != null) {
                dataLogin = data
                // The folder is read once; later emissions of the user only refresh dataLogin.
                if (!isCargado) {
                    isCargado = true
                    onCargarArchivos()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onCargarArchivos() {
        // listFiles() returns null when the folder is missing or unreadable, which gives an empty
        // list. Sub-folders are skipped. Sorting is by plain string order, so "img10.jpg" comes
        // before "img2.jpg".
        val archivos = File(Utilidad.Strings.onDirectorioBackup(context)).listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
        aFotos.clear()
        archivos.forEach { aFotos.add(PojoBackupFotos(it)) }
        onActualizarLista()
        // An empty folder sends no query and leaves the no-data layout showing.
        if (archivos.isNotEmpty()) backupViewModel.onConsultarArchivos(archivos)
    }

    private fun onActualizarLista() {
        adapter.notifyDataSetChanged()
        binding.idLinearLayoutNoData.visibility = if (aFotos.isEmpty()) View.VISIBLE else View.GONE
        binding.idRecyclerViewBackup.visibility = if (aFotos.isEmpty()) View.GONE else View.VISIBLE
    }

    /** aData: [{NombreArchivo, IsExiste}]; a file the answer leaves out counts as missing. */
    override fun onResponseValidacion(responseJson: ResponseJson) {
        val existentes = HashMap<String, Boolean>()
        // Any other answer leaves existentes empty, so below every photo is marked as not backed
        // up.
        if (responseJson.sStatus == "success" && responseJson.data.isJsonArray) {
            for (item in responseJson.data.asJsonArray) {
                val obj = item.asJsonObject
                // An entry without IsExiste is skipped, so its file stays absent from the map.
                val existe = obj.get(StringsUtil.obj_IsExiste)?.asJsonPrimitive ?: continue
                // IsExiste may come as a boolean or as a string. Only the string "1" counts as
                // held, so the string "true" gives false.
                existentes[obj.get(StringsUtil.obj_NombreArchivo).asString] = if (existe.isBoolean) existe.asBoolean else existe.asString == "1"
            }
        } else {
            AlertDialogHelper.alertaError(this, responseJson.statusMessage)
        }
        // Runs even after an error, so every row leaves its validating state.
        for (pojo in aFotos) {
            pojo.isValidando = false
            // A missing key gives null, and comparing with true turns that into false.
            pojo.isExiste = existentes[pojo.fArchivo.name] == true
        }
        onActualizarLista()
        // After a failed check every row reads as missing, and this return keeps all of them from
        // being uploaded.
        if (responseJson.sStatus != "success") return

        // A photo still waiting in FotosOffline is sent by the pending uploads; only the others go now.
        backupViewModel.viewModelScope.launch {
            // filter() copies the rows held at launch time. The job runs in viewModelScope, so it
            // outlives the activity until the view model is cleared.
            for (pojo in aFotos.filter { !it.isExiste }) {
                if (!backupViewModel.onValidarArchivoOffline(pojo.fArchivo.name)) backupViewModel.onSubirFoto(pojo.fArchivo)
            }
        }
    }

    override fun onConfirmarLimpiarEspacio() {
        // The rows held at the moment the dialog opens; accepting deletes exactly this snapshot.
        val aRespaldadas = aFotos.filter { it.isExiste }
        if (aRespaldadas.isEmpty()) {
            ToastCustom.crear(this, getString(R.string.backup_nada_para_limpiar), ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            return
        }
        val helper = AlertDialogHelper(this)
        helper.agregarIcono(R.drawable.ic_check_alert)
        helper.setSubtitulo(getString(R.string.backup_limpiar_titulo))
        helper.setSubtituloNegrita(true)
        helper.setMensaje(getString(R.string.backup_limpiar_mensaje, aRespaldadas.size))
        helper.setPosicionBotones(AlertDialogHelper.GRAVITY_RIGHT)
        helper.agregarBoton(getString(R.string.cancelar), AlertDialogHelper.BOTON_NEGATIVO) { dialogHelper, _ -> dialogHelper.dismiss() }
        helper.agregarBoton(getString(R.string.aceptar), AlertDialogHelper.BOTON_POSITIVO) { dialogHelper, _ ->
            dialogHelper.dismiss()
            onLimpiarEspacio(aRespaldadas)
        }
        helper.show()
    }

    /**
     * The names are taken before the files are deleted and the rows removed, so the audit still
     * has them.
     */
    private fun onLimpiarEspacio(aRespaldadas: List<PojoBackupFotos>) {
        val aNombres = aRespaldadas.map { it.fArchivo.name }
        aRespaldadas.forEach { Utilidad.Strings.eliminarImagen(context, it.fArchivo) }
        aFotos.removeAll(aRespaldadas)
        onActualizarLista()
        // The rows are already gone locally, whatever the audit answer turns out to be.
        backupViewModel.onRegistrarAuditoria(aNombres)
    }

    /** Answer to the audit record; when it is not a success the record stays offline for Pendientes. */
    override fun onResponse(responseJson: ResponseJson) {
        // On success the server's message appears as the alert's subtitle. The other branch's
        // button returns to the main menu.
        if (responseJson.sStatus == "success") AlertDialogHelper.alertaExitosa(this, responseJson.statusMessage)
        else AlertDialogHelper.alertaErrorRegistroAlmacenadoOffilne(this, responseJson.statusMessage)
    }
}
