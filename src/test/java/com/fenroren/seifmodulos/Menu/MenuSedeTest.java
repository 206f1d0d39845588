/*
 * Logs in to the menu, stores an idAcceso under Parqueadero, opens the site picker with
 * Sincronizar.abrirSelectorSede and picks a site. The checks cover what that choice leaves behind.
 * The dialog starts SincronizacionActivity with descargar set to true, and idSede is saved under
 * Configuracion. The earlier idAcceso is reset to 0, and the dialog finishes itself.
 */
package com.fenroren.seifmodulos.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.DialogActivitySede;
import com.fenroren.seifmodulos.sincronizacion.SincronizacionActivity;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J13: with no site chosen the menu asks for one; the choice is stored and the sync screen starts downloading. */
@RunWith(RobolectricTestRunner.class)
public class MenuSedeTest {
    /**
     * Kept between iniciar and detener so each test stops the server it started.
     */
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
    public void sinSedeElMenuLaPideYLaEleccionAbreLaSincronizacion() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        Preferences preferencias = new Preferences(menu);
        // A non-zero value is stored first so that its reset to 0 at the end can be seen.
        preferencias.guardarValor("idAcceso", 5, "Parqueadero", "Int");
        DialogActivitySede dialogo = Sincronizar.abrirSelectorSede(menu);
        // The greeting carries the logged-in user's name.
        assertEquals("Hola, Carlos Pérez", ((TextView) dialogo.findViewById(R.id.titulo)).getText().toString());

        // Recorrido.elegir reopens the spinner until its list holds the site, since the sites load
        // asynchronously.
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerSede), "Sede Centro");

        Intent sync = Recorrido.siguiente(dialogo);
        assertEquals(SincronizacionActivity.class.getName(), sync.getComponent().getClassName());
        assertTrue(sync.getBooleanExtra("descargar", false));
        // The picked site is stored as idSede 2.
        assertEquals(2, preferencias.obtenerValor("idSede", "Configuracion", "Int"));
        assertEquals(0, preferencias.obtenerValor("idAcceso", "Parqueadero", "Int"));
        assertTrue(dialogo.isFinishing());
    }
}
