/*
 * Opens the menu, downloads the tables for a site with Sincronizar.descargarConSede, then compares
 * what Preferences holds against the server's parametrosgenerales rows. parametro reads the
 * expected values from the server seed, so the test keeps passing whatever values the seed
 * carries. Finally the dynamic form card the download adds is opened, and its Intent is checked
 * for the target class, form id and title.
 */
package com.fenroren.seifmodulos.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.dinamicos.view.ActivityFormularioDinamico;
import com.fenroren.seifmodulos.sincronizacion.SincronizacionActivity;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J6: once the tables are down the menu writes the general parameters to preferences and adds the dynamic forms. */
@RunWith(RobolectricTestRunner.class)
public class MenuParametrosTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /**
     * Scans the seed's parametrosgenerales rows for a matching Parametro and returns its Valor as
     * text. A name that is not found fails the test with the name as the message, rather than
     * returning null.
     */
    private String parametro(String nombre) {
        for (JsonElement fila : servidor.semilla().datos().getAsJsonObject("tablas").getAsJsonObject("parametrosgenerales").getAsJsonArray("filas")) {
            JsonObject f = fila.getAsJsonObject();
            if (f.get("Parametro").getAsString().equals(nombre)) return f.get("Valor").getAsString();
        }
        throw new AssertionError(nombre);
    }

    @Test
    public void losParametrosDescargadosQuedanEnPreferenciasYLosFormulariosEnElMenu() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        SincronizacionActivity sync = Sincronizar.descargarConSede(menu, "Sede Norte");
        Preferences preferencias = new Preferences(sync);
        // The dynamic form card is the visible sign waited for; the preference reads below rely on
        // the download having been applied by then.
        Recorrido.esperar(() -> MenuModulosTest.tarjetas(menu).contains("Inspección de extintores"));

        // The numeric values are parsed from the seed's text to compare with the Int read back.
        // Keys do not always match the parameter names: MaximoBackup is stored as
        // SizeFolderBackup, and TimeTracking and DistanceTracking as Tiempo and Disctancia under
        // Tracking.
        assertEquals(Integer.parseInt(parametro("CompresionFotos")), preferencias.obtenerValor("CompresionFotos", "Parametros", "Int"));
        assertEquals(Integer.parseInt(parametro("MaximoBackup")), preferencias.obtenerValor("SizeFolderBackup", "Parametros", "Int"));
        assertEquals(Integer.parseInt(parametro("TimeTracking")), preferencias.obtenerValor("Tiempo", "Tracking", "Int"));
        assertEquals(Integer.parseInt(parametro("DistanceTracking")), preferencias.obtenerValor("Disctancia", "Tracking", "Int"));
        // WebViewFormulariosDinamicos stays a String, stored as WebViewFD under Configuracion.
        assertEquals(parametro("WebViewFormulariosDinamicos"), preferencias.obtenerValor("WebViewFD", "Configuracion", "String"));
        // The QR reading card is checked only when the seed has QR_Activo set to "1"; otherwise
        // nothing is asserted about it.
        if ("1".equals(parametro("QR_Activo"))) assertTrue(MenuModulosTest.tarjetas(menu).contains(menu.getString(R.string.text_nav_lectura_qr)));

        // Drops screens started during sync so the next Intent is the one the card tap starts.
        shadowOf(menu).clearNextStartedActivities();
        MenuModulosTest.abrirTarjeta(menu, "Inspección de extintores");
        Intent formulario = Recorrido.siguiente(menu);
        assertEquals(ActivityFormularioDinamico.class.getName(), formulario.getComponent().getClassName());
        // The default 0 makes a missing extra fail against the expected 7.
        assertEquals(7, formulario.getIntExtra("idFormulario", 0));
        assertEquals("Inspección de extintores", formulario.getStringExtra("Title"));
    }
}
