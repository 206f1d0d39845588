/*
 * Checks that a profile change made while the server is down is listed on the pending screen and
 * is sent when the upload is started by hand. cambioSinServidor queues the change and restarts the
 * server on its port; abrirSesionEnServidor logs in again over plain HTTP. The test starts
 * ServicePendientes from the upload button's intent. It checks the server received the e-mail, the
 * pending table emptied and the no-data image came back.
 */
package com.fenroren.seifmodulos.pendientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.perfil.PerfilActivity;
import com.fenroren.seifmodulos.perfil.PerfilActivityTest;
import com.fenroren.seifmodulos.services.ServicePendientes;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class PendientesActivityTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** A profile change made while the server is down stays pending; the server comes back on its port. */
    public static PerfilActivity cambioSinServidor(ServidorReemplazo[] servidor) {
        PerfilActivity perfil = PerfilActivityTest.abrirPerfil();
        int puerto = Integer.parseInt(servidor[0].url().replaceAll(".*:", ""));
        servidor[0].detener();
        Recorrido.escribir(perfil, R.id.idEditTextEmail, "carlos.perez@example.com");
        perfil.findViewById(R.id.idBtnEnviar).performClick();
        // Waits until the change is stored as a pending Perfil row.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline WHERE nombre_tabla='Perfil'") == 1);
        // Restarting on the same port keeps the address the app already holds.
        servidor[0] = ServidorReemplazo.iniciar(puerto);
        return perfil;
    }

    /** The session the device holds on the server (the restarted stand-in forgot it). */
    static void abrirSesionEnServidor(ServidorReemplazo servidor) throws Exception {
        // Login on the server's /api/login with its subdomain as a query parameter.
        HttpURLConnection conexion = (HttpURLConnection) new URL(servidor.url() + "/api/login?subdominio=" + servidor.subdominio()).openConnection();
        // Writing a body makes HttpURLConnection send a POST.
        conexion.setDoOutput(true);
        conexion.setRequestProperty("Content-Type", "application/json");
        try (OutputStream salida = conexion.getOutputStream()) {
            // The password goes as the MD5 of Recorrido.CLAVE, with a fixed imei.
            salida.write(("{\"imei\":\"robolectric0001\",\"username\":\"" + Recorrido.USUARIO + "\",\"password\":\""
                    + new Utilidad().md5(Recorrido.CLAVE) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; anything but 200 fails the test.
        assertEquals(200, conexion.getResponseCode());
    }

    @Test
    public void elPendienteSeListaYSeSubeAMano() throws Exception {
        ServidorReemplazo[] actual = {servidor};
        PerfilActivity perfil = cambioSinServidor(actual);
        // The field now points at the restarted server, so @After stops that instance.
        servidor = actual[0];
        abrirSesionEnServidor(servidor);

        Recorrido.navegar(perfil, R.id.navPendientes);
        PendientesActivity pendientes = Robolectric.buildActivity(PendientesActivity.class,
                Recorrido.siguiente(perfil, PendientesActivity.class)).setup().get();
        RecyclerView lista = pendientes.findViewById(R.id.idRecyclerviewVisitasPendientes);
        // Waits for the list and its adapter to exist and hold at least the queued change.
        Recorrido.esperar(() -> lista != null && lista.getAdapter() != null && lista.getAdapter().getItemCount() >= 1);

        pendientes.findViewById(R.id.idBtnSubirPendientes).performClick();
        Intent[] servicio = new Intent[1];
        Recorrido.esperar(() -> {
            Intent siguiente = shadowOf(pendientes).getNextStartedService();
            if (siguiente != null && siguiente.getComponent().getClassName().equals(ServicePendientes.class.getName())) servicio[0] = siguiente;
            return servicio[0] != null;
        });
        // Robolectric does not run the service itself; building it and delivering one command
        // performs the upload.
        Robolectric.buildService(ServicePendientes.class, servicio[0]).create().startCommand(0, 1);

        // The server's perfil records show exactly one upload, carrying the queued e-mail.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "perfil").size() == 1);
        assertEquals("carlos.perez@example.com", Recorrido.consultar(servidor, "perfil").get(0).getAsJsonObject().get("email").getAsString());
        // A successful upload removes the row from visitas_offline.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline") == 0);
        // With nothing left the list shows its no-data image again.
        Recorrido.esperar(() -> pendientes.findViewById(R.id.idImagenviewVisitasOffline).getVisibility() == android.view.View.VISIBLE);
    }
}
