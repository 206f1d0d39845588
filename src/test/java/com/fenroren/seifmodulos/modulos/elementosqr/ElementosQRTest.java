/*
 * Checks the QR elements flow end to end. The main menu, synced with isElementosQR set to "1",
 * routes the Elementos card to ActivityElementosQR, whose WebView loads the QR page and exposes
 * PWAInterface under the name IApp. The code then plays the page's part: it reads catalogues
 * through that bridge, answers the file chooser with a camera photo, and hands over a JSON record.
 * The record must first sit in the offline table under OFF_ELEMENTOS_QR with ServiceFotos started
 * for its photo, and it leaves that table only after ServicePendientes has posted it to the
 * server.
 */
package com.fenroren.seifmodulos.modulos.elementosqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.elementosqr.view.ActivityElementosQR;
import com.fenroren.seifmodulos.modulos.elementosqr.viewmodel.PWAInterface;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.fenroren.seifmodulos.services.ServicePendientes;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Q1: with isElementosQR the elements card opens the QR page; the page reads the catalogues, its record waits pending and then goes to the elements entry. */
@RunWith(RobolectricTestRunner.class)
public class ElementosQRTest {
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
    public void laPaginaLeeLosCatalogosYSuRegistroConFotoQuedaPendienteHastaLlegarAlServidor() {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "isElementosQR", "1");
        // The card's target depends on this companion flag, so the test waits for the sync to have
        // set it before tapping.
        Recorrido.esperar(() -> ActivityMainMenu.Companion.isElementosQR());
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Elementos");
        Intent intent = Recorrido.siguiente(menu);
        // Only the Intent's target class is checked here; the activity is then built from that
        // same Intent.
        assertEquals(ActivityElementosQR.class.getName(), intent.getComponent().getClassName());
        ActivityElementosQR activity = Robolectric.buildActivity(ActivityElementosQR.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.wvElementosQR);
        // The page loads after setup, so the shadow WebView is polled until it records a URL
        // before the URL is compared.
        Recorrido.esperar(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://elementos.example.com/qr/", shadowOf(web).getLastLoadedUrl());

        // What the page asks through window.IApp.
        PWAInterface iapp = (PWAInterface) shadowOf(web).getJavascriptInterface("IApp");
        // Each getter returns text from the synced catalogues; contains checks for one known
        // entry, so other entries and formatting do not matter.
        assertTrue(iapp.getAccesos().contains("Entrada peatonal norte"));
        assertTrue(iapp.getTiposPersona().contains("Residente"));
        assertTrue(iapp.getTipoElementos().contains("Computador"));
        assertTrue(iapp.getUsuario().contains("Carlos Pérez"));
        // The page must be told the same subdomain the server was started with.
        assertEquals(servidor.subdominio(), iapp.getSubDominio());

        // The page's file input takes a photo with the camera.
        Uri[][] elegidas = new Uri[1][];
        // The chooser parameters are passed as null. CatalogosRondas.fotografiar then completes
        // the capture, and the callback must get exactly one Uri.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> elegidas[0] = uris, null);
        CatalogosRondas.fotografiar(activity, true);
        assertEquals(1, elegidas[0].length);

        // The page hands its record over: it waits in the pending queue, and the photo goes to ServiceFotos tied to it.
        iapp.onGuardarDataOffline("{\"accion\":\"RegistrarEntradaElementos\",\"cedula\":\"52987654\",\"nombrePersona\":\"Marta Lucía Díaz\",\"idAcceso\":\"1\","
                + "\"listaElementos\":[{\"tipoElemento\":\"1\",\"serial\":\"SN-77\",\"marca\":\"Lenovo\",\"observacion\":\"\",\"nombreFoto\":\"sinfoto.jpg\",\"idPropietario\":\"1\"}]}");
        // Saving is asynchronous, so the test waits for a pending OFF_ELEMENTOS_QR row and then
        // reads the list again to check that the serial reached its stored values.
        Recorrido.esperar(() -> !CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_ELEMENTOS_QR()).isEmpty());
        List<EntidadVisitasOffline> pendientes = CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_ELEMENTOS_QR());
        assertTrue(pendientes.get(0).getSValores().contains("SN-77"));
        // The registro_almacenado_offline text in the sync dialog confirms the record was stored
        // on the device rather than sent.
        Recorrido.esperar(() -> Sincronizar.textoDialogo().contains(activity.getString(R.string.registro_almacenado_offline)));
        Intent fotos = Recorrido.servicio(ServiceFotos.class);
        // ServiceFotos must carry the pending row's idRegistro, as a string, and the same form
        // name; these extras tie the photo to its record.
        assertEquals(String.valueOf(pendientes.get(0).getIdRegistro()), fotos.getStringExtra("idRegistro"));
        assertEquals(EntidadVisitasOffline.Companion.getOFF_ELEMENTOS_QR(), fotos.getStringExtra("Formulario"));

        // The pending upload the main menu starts sends the record to the elements entry.
        Robolectric.buildService(ServicePendientes.class).create().startCommand(0, 1);
        // Exactly one ConsultarVisitantes entry is expected. The page's cedula arrives as
        // NumIdentificacion, while the element list keeps its serial field.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "ConsultarVisitantes").size() == 1);
        JsonObject entrada = Recorrido.consultar(servidor, "ConsultarVisitantes").get(0).getAsJsonObject();
        assertEquals("52987654", entrada.get("NumIdentificacion").getAsString());
        assertEquals("SN-77", entrada.getAsJsonArray("Elementos").get(0).getAsJsonObject().get("serial").getAsString());
        // The pending row is removed only after the upload, so checking that the table is empty
        // comes last.
        Recorrido.esperar(() -> CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_ELEMENTOS_QR()).isEmpty());
    }
}
