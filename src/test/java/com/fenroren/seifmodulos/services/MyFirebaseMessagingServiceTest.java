/*
 * Feeds messages straight into MyFirebaseMessagingService.onMessageReceived and checks, code by
 * code, which activity it starts. recibir builds the message from key/value pairs and returns the
 * next started activity, or null when none was started. The test opens the menu and waits for the
 * legacy download first, then drains the recorded starts so each call sees only its own. Codes 1,
 * 3 and 4 are followed into their screens; 2, and a 4 for an untracked table, start nothing; 8 and
 * 9 go to the menu with logout or force extras.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenroren.seifmodulos.App.Notificaciones.MyFirebaseMessagingService;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacionBasesDatos;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacion;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacionParqueadero;
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private ServidorReemplazo servidor;
    private MyFirebaseMessagingService servicio;
    private Application app;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
        app = RuntimeEnvironment.getApplication();
        // One service instance per test, created but not started; messages reach it through direct
        // calls.
        servicio = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    private Intent recibir(String... datos) {
        RemoteMessage.Builder mensaje = new RemoteMessage.Builder("central@fcm.googleapis.com");
        // Arguments alternate key and value; an odd count throws at datos[i + 1].
        for (int i = 0; i < datos.length; i += 2) mensaje.addData(datos[i], datos[i + 1]);
        servicio.onMessageReceived(mensaje.build());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void cadaCodigoAbreSuPantalla() {
        Recorrido.abrirMenu();
        BDSafetytrack legado = new BDSafetytrack(app);
        com.fenroren.seifmodulos.modulos.CatalogosLegado.esperarDescarga();
        // Drains the starts left by the menu and its download, so the next getNextStartedActivity
        // belongs to a message.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        Intent mensaje = recibir("code", "1", "title", "Turno", "message", "Relevo a las 18:00", "remitente", "Supervisor");
        ActivityNotificacion aviso = Robolectric.buildActivity(ActivityNotificacion.class, mensaje).setup().get();
        assertTrue(((TextView) aviso.findViewById(R.id.idmensajev)).getText().toString().contains("Relevo a las 18:00"));

        Intent parqueo = recibir("code", "3", "title", "Parqueadero", "message", "Solicitan un espacio", "remitente", "Portería");
        ActivityNotificacionParqueadero solicitud = Robolectric.buildActivity(ActivityNotificacionParqueadero.class, parqueo).setup().get();
        // cancelarv on the parking request leads to ParqueaderoActivity.
        solicitud.findViewById(R.id.cancelarv).performClick();
        assertEquals(ParqueaderoActivity.class.getName(), shadowOf(solicitud).getNextStartedActivity().getComponent().getClassName());

        // 2: notification only; 4 for a table the legacy database does not refresh automatically: nothing.
        assertNull(recibir("code", "2", "title", "Datos", "message", "Nuevos parámetros"));
        assertNull(recibir("code", "4", "title", "Tabla", "message", "Sedes cambiaron", "tabla", "sede"));
        // 4 for a legacy table the login registered: its notice sends the guard to the menu, which downloads it again.
        Intent tabla = recibir("code", "4", "title", "Tabla", "message", "Accesos cambiaron", "tabla", "accesos");
        ActivityNotificacionBasesDatos aviso4 = Robolectric.buildActivity(ActivityNotificacionBasesDatos.class, tabla).setup().get();
        // A code 4 for accesos has flagged the legacy tables for update.
        assertTrue(legado.validarActualizacion());
        aviso4.findViewById(R.id.cancelarv).performClick();
        // The menu built from the notice's intent downloads again and clears the flag.
        Robolectric.buildActivity(ActivityMainMenu.class, shadowOf(aviso4).getNextStartedActivity()).setup();
        Recorrido.esperar(() -> !legado.validarActualizacion());
        // Empties that menu's starts before the next message.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        NotificationManager notificaciones = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The messages above posted at least one system notification.
        assertTrue(shadowOf(notificaciones).getAllNotifications().size() >= 1);

        Intent salida = recibir("code", "8", "title", "Sesión", "message", "Cerrada por el servidor");
        assertEquals(ActivityMainMenu.class.getName(), salida.getComponent().getClassName());
        // Code 8 opens the menu with logout set to true.
        assertEquals("true", salida.getStringExtra("logout"));

        Intent forzada = recibir("code", "9", "title", "Sesión", "message", "Cerrada por el administrador");
        assertTrue(forzada.getBooleanExtra("force", false));
        // Code 9 also stores ForzarDeslogueo as true in the Configuracion preferences.
        assertEquals(Boolean.TRUE, new Preferences(app).obtenerValor("ForzarDeslogueo", "Configuracion", "Boolean"));
    }
}
