/*
 * Drives the delivery tab of the public-services screen on the legacy API. A failure case runs
 * first: the server is stopped, a sender is chosen, and the screen must show the no-connection
 * message with its loader closed. The server is then restarted on the same port so the app reaches
 * it at the same address. Choosing the second sender loads two receipts, and both are checked and
 * delivered to a typed receiver with a drawn signature. porEntregar reads a recipient's
 * undelivered receipts through a legacy GET that carries the Iddestinatario header.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.CatalogosLegado;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.View.ActivityServiciosPublicos;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** P1: the receipts a recipient has at the gate are delivered, with the receiver's signature. */
@RunWith(RobolectricTestRunner.class)
public class ServiciosPublicosEntregaTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    private JsonObject porEntregar(String idDestinatario) {
        return CatalogosLegado.consultar(servidor, "blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php",
                "GetRecivosEntregar", "Iddestinatario", idDestinatario);
    }

    @Test
    public void entregaLosRecibosDelDestinatarioConFirma() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        CatalogosLegado.esperarDescarga();
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Servicios Públicos");
        Intent intent = Recorrido.siguiente(menu, ActivityServiciosPublicos.class);
        ActivityServiciosPublicos activity = Robolectric.buildActivity(ActivityServiciosPublicos.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        Recorrido.esperar(() -> activity.findViewById(R.id.idSpinnerRemitente) != null);
        // The connectivity broadcast a device delivers to a new receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition is already true, so this only gives Recorrido.esperar one pass after the
        // broadcast.
        Recorrido.esperar(() -> true);

        // Without the server the sender's receipts cannot load: the loader closes and the guard is told.
        int puerto = Integer.parseInt(servidor.url().replaceAll(".*:", ""));
        servidor.detener();
        CatalogosLegado.elegir(activity.findViewById(R.id.idSpinnerRemitente), "Apto 202 - Luis Mejía");
        Recorrido.esperar(() -> Sincronizar.buscar(activity.getWindow().getDecorView(), "No es posible contactarse a internet") != null);
        // The latest dialog, the loader, must have been closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The new server is stored in the field, so the After method stops this one.
        servidor = ServidorReemplazo.iniciar(puerto);

        CatalogosLegado.elegir(activity.findViewById(R.id.idSpinnerRemitente), "Apto 101 - Ana Torres");
        RecyclerView recibos = activity.findViewById(R.id.idRecyclerViewRecibosEntregar);
        // Apto 101 has two receipts to deliver, and the adapter is polled until both have loaded.
        Recorrido.esperar(() -> recibos.getAdapter() != null && recibos.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list gives it a size, so rows 0 and 1 get bound and
        // findViewHolderForAdapterPosition returns them.
        recibos.measure(0, 0);
        recibos.layout(0, 0, 1080, 2000);
        for (int i = 0; i < 2; i++) {
            ((CheckBox) recibos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.idCheckboxSeleccion)).performClick();
        }
        ((TextInputLayout) activity.findViewById(R.id.idEditTextEntregadoa)).getEditText().setText("Ana Torres");
        activity.findViewById(R.id.idBtnEnviarEntrega).performClick();

        // The signature pad is given a size, then the down, move and up events draw one stroke
        // across it before the save button is tapped.
        View pad = ShadowDialog.getLatestDialog().findViewById(R.id.signature_pad);
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 150, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
        // The summary must show the receipt count and the receiver name typed above.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("2 recibos entregados a Ana Torres"));

        // Accepting uploads the signature; the screen then starts anew.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the signature is uploaded, and its file name starts with firma_.
        Recorrido.esperar(() -> CatalogosLegado.consultar(servidor, "SubirFoto", "", null, null).getAsJsonArray("archivos").size() == 1);
        assertTrue(CatalogosLegado.consultar(servidor, "SubirFoto", "", null, null).getAsJsonArray("archivos").get(0).getAsString().startsWith("firma_"));
        // Recipient 1 has no receipts left to deliver, while recipient 2 still has its single
        // receipt.
        assertEquals(0, porEntregar("1").getAsJsonArray("infoRecivosEntregar").size());
        assertEquals(1, porEntregar("2").getAsJsonArray("infoRecivosEntregar").size());
    }
}
