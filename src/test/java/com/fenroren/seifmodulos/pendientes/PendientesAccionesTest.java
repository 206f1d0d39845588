/*
 * Exercises the row actions of the pending screen. dosCambiosRechazables stops the server and
 * makes two profile changes the server will refuse, the first with a photo. It runs ServiceFotos
 * so one photo stays pending. The test deletes that photo from the Fotos tab, restarts the server
 * on the same port and opens a session on it. It then runs ServicePendientes so both rows are
 * marked estado 0. Finally it notifies support, enables one row, deletes it, and deletes the last
 * row from the notify dialog. buscarVista, buscarTexto and fila find views by walking or laying
 * out the view tree.
 */
package com.fenroren.seifmodulos.pendientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.perfil.PerfilActivity;
import com.fenroren.seifmodulos.perfil.PerfilActivityTest;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.fenroren.seifmodulos.services.ServicePendientes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Row actions of the pending list: delete a photo; notify support (Enviar / Eliminar), enable, delete a visit. */
@RunWith(RobolectricTestRunner.class)
public class PendientesAccionesTest {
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
     * Counts pending rows the upload left with estado 0, the rows that show the notify button.
     */
    private static final String SIN_ESTADO_0 = "SELECT count(*) FROM visitas_offline WHERE estado = 0";

    /**
     * While the server is down: two profile changes it will refuse (e-mail without @), the first
     * with a photo that the photo service keeps pending.
     */
    private PerfilActivity dosCambiosRechazables() {
        PerfilActivity perfil = PerfilActivityTest.abrirPerfil();
        // The profile opens while the server is up, then the server stops so the changes are
        // queued in visitas_offline.
        servidor.detener();
        for (int i = 1; i <= 2; i++) {
            if (i == 1) {
                // The first FloatingActionButton found depth-first in the profile window starts
                // the photo capture.
                buscarVista(perfil.getWindow().getDecorView(), v -> v instanceof com.github.clans.fab.FloatingActionButton).performClick();
                Recorrido.tomarFoto(perfil);
            }
            // An address without "@", e.g. "sin-arroba-1", is what the server later refuses.
            Recorrido.escribir(perfil, R.id.idEditTextEmail, "sin-arroba-" + i);
            perfil.findViewById(R.id.idBtnEnviar).performClick();
            int n = i;
            // n copies i because the lambda needs an effectively final value; each pass waits for
            // its row to be queued.
            Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline WHERE nombre_tabla='Perfil'") == n);
        }
        // Skips the other started services until the ServiceFotos intent.
        Intent fotos = shadowOf(perfil).getNextStartedService();
        while (!fotos.getComponent().getClassName().equals(ServiceFotos.class.getName())) fotos = shadowOf(perfil).getNextStartedService();
        // Robolectric does not run started services by itself, so the test builds the service and
        // delivers the command with start id 1.
        Robolectric.buildService(ServiceFotos.class, fotos).create().startCommand(0, 1);
        // The photo service leaves exactly one photo pending.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM fotos_offline") == 1);
        return perfil;
    }

    private static void pulsarEnDialogo(String texto) {
        View boton = buscarTexto(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texto);
        boton.performClick();
        // Runs the work the click posted on the main looper before the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View buscarTexto(View vista, String texto) {
        // isShown skips hidden views that carry the same text.
        return buscarVista(vista, v -> v instanceof TextView && v.isShown() && texto.contentEquals(((TextView) v).getText()));
    }

    private static View buscarVista(View vista, java.util.function.Predicate<View> condicion) {
        // Tests the view before its children, so the first match in depth-first order wins; null
        // means no match.
        if (condicion.test(vista)) return vista;
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                View v = buscarVista(((ViewGroup) vista).getChildAt(i), condicion);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row whose notify button is shown (estado 0) or hidden. */
    private static View fila(RecyclerView lista, boolean conProblema) {
        // Exact 1080 by 1920 measure and layout bind the rows as children, because getChildAt only
        // sees laid-out rows.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 1920);
        for (int i = 0; i < lista.getChildCount(); i++) {
            View f = lista.getChildAt(i);
            // A row still animating out after a delete has no adapter position any more.
            if (lista.getChildAdapterPosition(f) == RecyclerView.NO_POSITION) continue;
            // Returns the first row whose notify-button visibility matches conProblema; null if
            // none does.
            if ((f.findViewById(R.id.idBtnNotificar).getVisibility() == View.VISIBLE) == conProblema) return f;
        }
        return null;
    }

    @Test
    public void notificarHabilitarYEliminarFilas() throws Exception {
        int puerto = Integer.parseInt(servidor.url().replaceAll(".*:", ""));
        PerfilActivity perfil = dosCambiosRechazables();
        Recorrido.navegar(perfil, R.id.navPendientes);
        PendientesActivity pendientes = Robolectric.buildActivity(PendientesActivity.class,
                Recorrido.siguiente(perfil, PendientesActivity.class)).setup().get();
        RecyclerView lista = pendientes.findViewById(R.id.idRecyclerviewVisitasPendientes);
        // Waits until both queued changes are listed.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);

        // Fotos tab: long press on the pending photo → Eliminar
        ((androidx.viewpager2.widget.ViewPager2) pendientes.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // A one-slot array lets the polling lambda hand back the list it found.
        RecyclerView fotos[] = new RecyclerView[1];
        // The Fotos page may not be created yet, so each poll looks the list up again and lays it
        // out until its one row appears.
        Recorrido.esperar(() -> {
            fotos[0] = pendientes.findViewById(R.id.idRecyclerFotos);
            if (fotos[0] == null) return false;
            fotos[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            fotos[0].layout(0, 0, 1080, 1920);
            return fotos[0].getChildCount() == 1;
        });
        fotos[0].getChildAt(0).findViewById(R.id.idCardviewFotosPendientes).performLongClick();
        // Deleting the photo from the dialog removes it from fotos_offline.
        pulsarEnDialogo(pendientes.getString(R.string.eliminar));
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM fotos_offline") == 0);
        ((androidx.viewpager2.widget.ViewPager2) pendientes.findViewById(R.id.viewpager)).setCurrentItem(0, false);

        // The restarted server listens on the earlier port.
        servidor = ServidorReemplazo.iniciar(puerto);
        // The restarted server has no session for the device, so one is opened before the upload.
        PendientesActivityTest.abrirSesionEnServidor(servidor);

        // The server refuses both: they stay with estado 0 and the row offers "notify support"
        pendientes.findViewById(R.id.idBtnSubirPendientes).performClick();
        // Each poll takes one started service intent and keeps the first one for
        // ServicePendientes.
        Intent[] servicio = new Intent[1];
        Recorrido.esperar(() -> {
            Intent siguiente = shadowOf(pendientes).getNextStartedService();
            if (siguiente != null && siguiente.getComponent().getClassName().equals(ServicePendientes.class.getName())) servicio[0] = siguiente;
            return servicio[0] != null;
        });
        Robolectric.buildService(ServicePendientes.class, servicio[0]).create().startCommand(0, 1);
        // Both refused changes keep estado 0, and a row with the notify button is bound.
        Recorrido.esperar(() -> Recorrido.contar(SIN_ESTADO_0) == 2 && fila(lista, true) != null);

        // Notify support → Enviar: an e-mail with the record's values
        fila(lista, true).findViewById(R.id.idBtnNotificar).performClick();
        pulsarEnDialogo(pendientes.getString(R.string.enviar_soporte));
        // Enviar starts a chooser that wraps the actual send intent in EXTRA_INTENT.
        Intent selector = shadowOf(pendientes).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent correo = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, correo.getAction());
        // The mail body carries the refused e-mail value, which is also the failure message.
        assertTrue(correo.getStringExtra(Intent.EXTRA_TEXT), correo.getStringExtra(Intent.EXTRA_TEXT).contains("sin-arroba-"));

        // Long press → Habilitar: estado back to 1
        fila(lista, true).findViewById(R.id.idCardviewPendientes).performLongClick();
        pulsarEnDialogo(pendientes.getString(R.string.habilitar));
        // Enabling returns one row to estado 1, so one row is left at 0 and a row without the
        // notify button appears.
        Recorrido.esperar(() -> Recorrido.contar(SIN_ESTADO_0) == 1 && fila(lista, false) != null);

        // Long press on the enabled row → Eliminar
        fila(lista, false).findViewById(R.id.idCardviewPendientes).performLongClick();
        pulsarEnDialogo(pendientes.getString(R.string.eliminar));
        // Deleting the enabled row leaves one row in the table.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline") == 1);
        // The row left is the refused one.
        assertEquals(1, Recorrido.contar(SIN_ESTADO_0));

        // Notify support → Eliminar on the last one
        // The row is looked up again after the wait: its last idle may still shrink the list.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1 && fila(lista, true) != null);
        // The notify dialog's Eliminar button deletes the last row, leaving the table empty.
        fila(lista, true).findViewById(R.id.idBtnNotificar).performClick();
        pulsarEnDialogo(pendientes.getString(R.string.eliminar));
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline") == 0);
    }
}
