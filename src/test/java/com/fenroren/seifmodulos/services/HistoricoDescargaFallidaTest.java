/*
 * Logs in against a replacement server and waits for the legacy catalogues to download. It then
 * hands a code 4 data message for the notifications table straight to MyFirebaseMessagingService.
 * With the server stopped, it opens the resulting notice, cancels it, and builds the main menu
 * from the intent that cancel started. Once a dialog opened after that point has closed, it opens
 * the history from the toolbar icon and expects two rows.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.Notificaciones.MyFirebaseMessagingService;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityHistoricoNotificaciones;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacionBasesDatos;
import com.fenroren.seifmodulos.modulos.CatalogosLegado;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** A legacy table download that fails keeps the catalogue the last one brought. */
@RunWith(RobolectricTestRunner.class)
public class HistoricoDescargaFallidaTest {

    @Test
    public void unaDescargaFallidaConservaElHistorico() {
        ServidorReemplazo servidor = Anfitrion.iniciar();
        ActivityMainMenu primero = Robolectric.buildActivity(ActivityMainMenu.class, Recorrido.iniciarSesion()).setup().get();
        CatalogosLegado.esperarDescarga();
        // The server asks for the history again, and is down when the guard goes to the menu to fetch it.
        RemoteMessage.Builder mensaje = new RemoteMessage.Builder("central@fcm.googleapis.com");
        mensaje.addData("code", "4").addData("title", "Tabla").addData("message", "Historial nuevo").addData("tabla", "notificaciones");
        // The service is built and its handler is called directly, so no Firebase connection takes
        // part.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(mensaje.build());
        Intent aviso = Recorrido.siguiente(primero, ActivityNotificacionBasesDatos.class);
        // The server stops after the notice intent is captured but before the notice opens, so the
        // download the menu starts cannot reach it.
        servidor.detener();
        ActivityNotificacionBasesDatos notificacion = Robolectric.buildActivity(ActivityNotificacionBasesDatos.class, aviso).setup().get();
        notificacion.findViewById(R.id.cancelarv).performClick();
        // Counting the dialogs already shown lets the wait look only at the dialog at index antes,
        // the first one the new menu opens.
        int antes = ShadowDialog.getShownDialogs().size();
        ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class, shadowOf(notificacion).getNextStartedActivity()).setup().get();
        Recorrido.esperar(() -> ShadowDialog.getShownDialogs().size() > antes && !ShadowDialog.getShownDialogs().get(antes).isShowing());

        menu.findViewById(R.id.idToolbarIconNotificacion).performClick();
        ActivityHistoricoNotificaciones historico = Robolectric.buildActivity(ActivityHistoricoNotificaciones.class,
                Recorrido.siguiente(menu, ActivityHistoricoNotificaciones.class)).setup().get();
        assertEquals(2, ((RecyclerView) historico.findViewById(R.id.idRecyclerViewNotificaciones)).getAdapter().getItemCount());
    }
}
