/*
 * Shows the synchronization screen only once a signed-in user row exists. It records the one-shot
 * download flag from the intent, stores the user in the companion and then adds
 * SincronizacionFragment.
 */
package com.fenroren.seifmodulos.sincronizacion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadLogin

/**
 * Hosts SincronizacionFragment. The extra "descargar" (sent by DialogActivitySede after a new sede
 * is picked) asks the fragment to download every table as soon as the table list loads.
 */
class SincronizacionActivity : AppCompatActivity() {

    companion object {
        /** One-shot flag read and cleared by SincronizacionFragment.onCargarTablas. */
        var isDescargarDatos = false
        /** Signed-in user; SincronizacionRepository sends its profile (isPerfil) with every table request. */
        lateinit var dataLogin: EntidadLogin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sincronizacion)
        title = getString(R.string.titulo_sincronizacion)
        // Read only on first creation, so a rotation cannot set the flag again after the fragment
        // has cleared it.
        if (savedInstanceState == null) isDescargarDatos = intent.getBooleanExtra("descargar", false)
        // The fragment is added once the user row is loaded, so no request can start before
        // dataLogin is set.
        DatabaseRiesgos.getDatabase(this).daoLogin.obtenerUsuario().observe(this, Observer { usuario ->
            if (usuario == null) return@Observer
            dataLogin = usuario
            // The user query may emit again, and after recreation the manager restores the
            // fragment. For both reasons the fragment is added only to an empty container.
            if (supportFragmentManager.findFragmentById(R.id.idContenedorSincronizacion) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.idContenedorSincronizacion, SincronizacionFragment())
                    .commit()
            }
        })
    }
}
