/*
 * Tests the GPS tracking service fed by escort tracking. iniciarRastreo walks from the escort
 * start to its finish screen, catches the GPSService start that screen requests and runs the
 * service by hand; moverA pushes fixes into the shadow LocationManager. The test sends three fixes
 * a minute apart on the main looper clock and checks the gps records the server received.
 * GPSInactivoTest and GPSSinConexionTest reuse both helpers.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.escoltas.EscoltaAcompanamientoTest;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.services.gps.GPSService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import anfitrion.Anfitrion;
import anfitrion.UbicacionFusionada;
import servidor.ServidorReemplazo;

/** G1 tracking of an escort: the escort's finish screen starts the service, its fixes reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UbicacionFusionada.class)
public class GPSServiceTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** Menu → escort start → finish screen, which starts the tracking service with its intent. */
    static void iniciarRastreo(ServidorReemplazo servidor) {
        EscoltasAcompanamientoFinActivity fin = Robolectric.buildActivity(EscoltasAcompanamientoFinActivity.class,
                EscoltaAcompanamientoTest.iniciarAcompanamiento(servidor)).setup().get();
        Intent[] servicio = new Intent[1];
        // Under Robolectric, started services are only recorded, so the test polls the recorded
        // intents for GPSService and then creates and starts the service itself with flags 0 and
        // start id 1.
        Recorrido.esperar(() -> {
            Intent siguiente = shadowOf(fin).getNextStartedService();
            if (siguiente != null && siguiente.getComponent().getClassName().equals(GPSService.class.getName())) servicio[0] = siguiente;
            return servicio[0] != null;
        });
        Robolectric.buildService(GPSService.class, servicio[0]).create().startCommand(0, 1);
    }

    /** A fix of the GPS receiver, taken now. */
    public static void moverA(double latitud, double longitud) {
        Location fijo = new Location(LocationManager.GPS_PROVIDER);
        fijo.setLatitude(latitud);
        fijo.setLongitude(longitud);
        // A 5 m accuracy and both clocks set to now make the fix precise and current to anything
        // that checks its accuracy or age.
        fijo.setAccuracy(5);
        fijo.setTime(System.currentTimeMillis());
        fijo.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fijo);
    }

    @Test
    public void lasPosicionesDelAcompanamientoLleganAlServidor() {
        iniciarRastreo(servidor);
        moverA(4.6097, -74.0817);
        // The first fix is reported on its own, giving one record.
        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "gps").size() == 1);

        // A minute later 33 m on, under the 100 m of DistanceTracking: no report; a minute later 144 m
        // more: a distance report, with the distance from the previous fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        moverA(4.6100, -74.0817);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // 4.6113 − 4.6100 = 0.0013° of latitude, about 0.0013 × 111 km ≈ 144 m, which is over the
        // 100 m; the earlier 33 m step is 0.0003°.
        moverA(4.6113, -74.0817);
        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "gps").size() == 2);

        JsonArray posiciones = CatalogosRondas.registrados(servidor, "gps");
        JsonObject primera = posiciones.get(0).getAsJsonObject();
        JsonObject segunda = posiciones.get(1).getAsJsonObject();
        assertEquals("4.6097", primera.get("Latitud").getAsString());
        // The first record has TipoReporte 1 and the distance record has 0; both are checked so
        // that the two kinds can't be swapped.
        assertEquals("1", primera.get("TipoReporte").getAsString());
        assertEquals("1", primera.get("idRegistro").getAsString());
        assertEquals("1", primera.get("idModulo").getAsString());
        assertEquals("4.6113", segunda.get("Latitud").getAsString());
        assertEquals("0", segunda.get("TipoReporte").getAsString());
        // A 2 m tolerance, because 144 m is itself a rounded figure for 0.0013°.
        assertEquals(144, segunda.get("Distancia").getAsDouble(), 2);
    }
}
