package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.pendientes.PendientesActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import anfitrion.Anfitrion;
import anfitrion.UbicacionFusionada;
import servidor.ServidorReemplazo;

/** G1 without the server: the position is kept in the gps table and goes up with the pending uploads later. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UbicacionFusionada.class)
public class GPSSinConexionTest {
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
    public void sinServidorLaPosicionQuedaPendienteYSeSubeDespues() throws Exception {
        GPSServiceTest.iniciarRastreo(servidor);
        int puerto = Integer.parseInt(servidor.url().replaceAll(".*:", ""));
        servidor.detener();
        GPSServiceTest.moverA(4.6097, -74.0817);
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM gps") == 1);
        servidor = ServidorReemplazo.iniciar(puerto);

        // The main menu starts the pending uploads when it opens: the kept positions go in one batch.
        Intent inicio = new Intent(RuntimeEnvironment.getApplication(), ActivityMainMenu.class).putExtra("logout", "false");
        ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class, inicio).setup().get();
        Intent[] servicio = new Intent[1];
        Recorrido.esperar(() -> {
            Intent siguiente = shadowOf(menu).getNextStartedService();
            if (siguiente != null && siguiente.getComponent().getClassName().equals(ServicePendientes.class.getName())) servicio[0] = siguiente;
            return servicio[0] != null;
        });
        // Meanwhile the pending list shows the kept positions as one row.
        Recorrido.navegar(menu, R.id.navPendientes);
        PendientesActivity pendientes = Robolectric.buildActivity(PendientesActivity.class,
                Recorrido.siguiente(menu, PendientesActivity.class)).setup().get();
        RecyclerView lista = pendientes.findViewById(R.id.idRecyclerviewVisitasPendientes);
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
        Robolectric.buildService(ServicePendientes.class, servicio[0]).create().startCommand(0, 1);

        // A position kept while the batch waits for the server's answer is not lost: it goes in the next batch.
        // One main-thread task at a time, with time for a request it sends to reach the server, so the answer waits.
        ShadowLooper principal = shadowOf(Looper.getMainLooper());
        for (long limite = System.currentTimeMillis() + 45000; CatalogosRondas.registrados(servidor, "gps").isEmpty() && System.currentTimeMillis() < limite; ) {
            if (principal.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis()) principal.runOneTask();
            Thread.sleep(100);
        }
        DatabaseRiesgos.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO gps (IdUser, Fecha, Valores) SELECT IdUser, Fecha, Valores FROM gps");
        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "gps").size() == 2 && Recorrido.contar("SELECT count(*) FROM gps") == 0);
        assertEquals("4.6097", CatalogosRondas.registrados(servidor, "gps").get(0).getAsJsonObject().get("Latitud").getAsString());
        // With all of them sent, the row leaves the pending list.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 0);
    }
}
