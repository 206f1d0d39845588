/*
 * Checks a site change in the sync screen. After a first download for Sede Norte, choosing Sede
 * Centro must store idSede 2, reset the parking access and leave only site 2 rows, with every
 * Tablas row in Estado 2.
 */
package com.fenroren.seifmodulos.sincronizacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** S3: another site picked in the sync screen is stored and its tables replace the old site's. */
@RunWith(RobolectricTestRunner.class)
public class SincronizacionCambioSedeTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void otraSedeSeGuardaYDescargaSusTablas() {
        SincronizacionActivity sync = Sincronizar.descargarConSede(Recorrido.abrirMenu(), "Sede Norte");
        Sincronizar.pulsarEnDialogo(sync.getString(R.string.aceptar));
        DatabaseRiesgos db = Sincronizar.riesgos();
        Preferences preferencias = new Preferences(sync);
        // A non-zero access id, so that the reset to 0 after the change can be seen.
        preferencias.guardarValor("idAcceso", 5, "Parqueadero", "Int");
        // Before the change, no access belongs to a site other than 1.
        assertEquals(0, Sincronizar.cuenta(db, "SELECT count(*) FROM accesos WHERE id_sede <> 1"));

        Recorrido.elegir(sync.findViewById(R.id.idSpinnerSede), "Sede Centro");
        // Waits for the new site's download before reading preferences and tables.
        Sincronizar.esperarBaseDescargada();

        assertEquals(2, preferencias.obtenerValor("idSede", "Configuracion", "Int"));
        assertEquals(0, preferencias.obtenerValor("idAcceso", "Parqueadero", "Int"));
        assertTrue(Sincronizar.cuenta(db, "SELECT count(*) FROM accesos") > 0);
        // Site 1 rows must be gone from accesos and parqueadero_espacios, not kept next to the new
        // ones.
        assertEquals(0, Sincronizar.cuenta(db, "SELECT count(*) FROM accesos WHERE id_sede <> 2"));
        assertEquals(0, Sincronizar.cuenta(db, "SELECT count(*) FROM parqueadero_espacios WHERE id_sede <> 2"));
        assertEquals(0, Sincronizar.cuenta(db, "SELECT count(*) FROM Tablas WHERE Estado <> 2"));
    }
}
