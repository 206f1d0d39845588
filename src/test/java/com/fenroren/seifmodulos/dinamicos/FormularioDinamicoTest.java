/*
 * Follows a dynamic form from its menu card to the web page that renders it and on to the server.
 * The card's intent carries the form id, and the activity loads a base address plus that id into
 * its WebView. The page's bridge named IApp is called directly, to read local data and to hand
 * back answers. Saved answers land in the offline queue, which pendientes reads through the DAO,
 * and starting ServicePendientes drains that queue. A replacement server is started before each
 * test and stopped after it.
 */
package com.fenroren.seifmodulos.dinamicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.dinamicos.view.ActivityFormularioDinamico;
import com.fenroren.seifmodulos.modulos.dinamicos.viewmodel.PWAInterface;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.services.ServicePendientes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class FormularioDinamicoTest {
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
    public void laPaginaDelFormularioLeeLosDatosLocalesYLoEnviadoSeSubePendiente() {
        // The third argument becomes the prefix of the page address checked below: with form id 7,
        // the WebView must load that prefix followed by 7.
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor,
                "WebViewFormulariosDinamicos", "https://formularios.example.com/formulario/");
        RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        com.fenroren.seifmodulos.minuta.Minuta.tarjeta(tarjetas, "Inspección de extintores").findViewById(R.id.idBoton).performClick();
        Intent intent = Recorrido.siguiente(menu);
        assertEquals(7, intent.getIntExtra("idFormulario", 0));
        ActivityFormularioDinamico formulario = Robolectric.buildActivity(ActivityFormularioDinamico.class, intent).setup().get();
        WebView web = formulario.findViewById(R.id.wvDinamicos);
        // The page loads asynchronously, so the test waits for any URL before comparing it
        // exactly.
        Recorrido.esperar(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://formularios.example.com/formulario/7", shadowOf(web).getLastLoadedUrl());

        // What the page asks through window.IApp.
        PWAInterface iapp = (PWAInterface) shadowOf(web).getJavascriptInterface("IApp");
        assertTrue(iapp.getUsuario().contains("Carlos Pérez"));
        assertTrue(iapp.getPreguntas().contains("Ubicación del extintor"));
        assertTrue(iapp.getGrupos().contains("Estado"));
        // getValores is called with the key tb_5 exactly as the page would call it, and its text
        // must list this value.
        assertTrue(iapp.getValores("tb_5").contains("Descargado"));
        assertEquals("Inspección de extintores", iapp.getNombreFormulario());

        // The page hands its answers over; they wait in the pending queue.
        iapp.onGuardarDataOffline("{\"idFormulario\":\"7\",\"Respuestas\":[{\"idPregunta\":\"72\",\"Valor\":\"1\"}]}");
        Recorrido.esperar(() -> !pendientes().isEmpty());
        // Only the first queued row is checked, and its table name must be the dynamic-form
        // constant from the entity's companion.
        assertEquals(EntidadVisitasOffline.Companion.getOFF_Formulario_Dinamico(), pendientes().get(0).getSNombreTabla());

        // The pending upload posts it with formularios-dinamicos and the server accepts it.
        Robolectric.buildService(ServicePendientes.class).create().startCommand(0, 1);
        // The service is started with flags 0 and start id 1, and the test passes only once the
        // queue it drains is empty again.
        Recorrido.esperar(() -> pendientes().isEmpty());
    }

    /**
     * Reads the pending rows by blocking the test thread on the suspend DAO method. The DAO is
     * taken from Koin on every call, so it is the instance the app uses. An interruption becomes
     * an AssertionError, which fails the test without needing a throws clause.
     */
    private static java.util.List<EntidadVisitasOffline> pendientes() {
        com.fenroren.seifmodulos.database.dao.DaoVisitasOffline dao =
                org.koin.java.KoinJavaComponent.get(com.fenroren.seifmodulos.database.dao.DaoVisitasOffline.class);
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> dao.obtenerPendientesSubirNoLive(1, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
