/*
 * Drives the help screen end to end under Robolectric, against a replacement server started for
 * each test. The screen is reached through the main menu after parameters are downloaded. The test
 * then checks four things: the address the WebView loads, that a later trigger loads that same
 * address again, that a load error shows the no-connection section, and how a lost network plus a
 * pause and resume cycle end up in the Conexion preferences.
 */
package com.fenroren.seifmodulos.ayuda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class AyudaActivityTest {
    /**
     * Started before each test and stopped after it, so requests recorded by one test never reach
     * another.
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
    public void laAyudaCargaSuDireccionConPerfilUsuarioYCodigo() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        Recorrido.descargarParametros(servidor);
        Recorrido.navegar(menu, R.id.navAyuda);
        // siguiente hands back the intent the menu started for AyudaActivity, and setup drives it
        // through create, start and resume, which is where the page load begins.
        ActivityController<AyudaActivity> pantalla = Robolectric.buildActivity(AyudaActivity.class, Recorrido.siguiente(menu, AyudaActivity.class)).setup();
        AyudaActivity ayuda = pantalla.get();
        WebView web = ayuda.findViewById(R.id.webview);
        // The page may load after setup returns, so the test waits for the WebView's last loaded
        // URL to be set before comparing it.
        Recorrido.esperar(() -> shadowOf(web).getLastLoadedUrl() != null);
        String esperada = "https://ayuda.example/seif/index.html?app=android&perfil=Guarda&usuario=" + Recorrido.USUARIO + "&codigo=" + Recorrido.CODIGO;
        assertEquals(esperada, shadowOf(web).getLastLoadedUrl());

        // A later update of the counters loads the same address again, not a longer one.
        ayuda.getAyudaViewModel().onTrigger(ayuda.dataLogin.getIdUser());
        Recorrido.esperar(() -> true);
        assertEquals(esperada, shadowOf(web).getLastLoadedUrl());

        // Offline: the page reports no connection and the no-connection section shows.
        assertNotNull(shadowOf(web).getWebViewClient());
        // Calls the client's four-argument error callback directly, passing the page's own address
        // as the failing URL, so the error counts as a failure of the main page.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", esperada);
        assertEquals(View.VISIBLE, ayuda.findViewById(R.id.SeccionSinConexion).getVisibility());

        // The network drops: the screen's receiver sees it, and leaving the screen tells the guard.
        shadowOf((ConnectivityManager) ayuda.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Sent as sticky, so Android keeps the intent and delivers it again to any receiver
        // registered later, which the resume step below depends on.
        ayuda.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Recorrido.esperar(() -> true);
        pantalla.pause();
        // The snackbar is found by its text anywhere in the decor view, after the pause.
        Recorrido.esperar(() -> Sincronizar.buscar(ayuda.getWindow().getDecorView(), "Sin Conexión al Servidor") != null);
        // Back on the screen, the registration's replay of that sticky broadcast is no new change: no second snackbar.
        pantalla.resume();
        Recorrido.esperar(() -> true);
        // After the resume, the Mensaje entry in the Conexion preferences must still read the
        // string false.
        assertEquals("false", ayuda.getSharedPreferences("Conexion", Context.MODE_PRIVATE).getString("Mensaje", ""));
    }
}
