/*
 * Switches the GPS provider off through Robolectric's ShadowLocationManager while tracking runs
 * against a replacement server, then waits for the app to launch ActivityGPSInactivo. The test
 * builds that activity from the captured intent. Pressing accept with GPS off must open the
 * location settings without finishing the activity, and pressing it with GPS on must finish it.
 * After destroy, the count of receivers for PROVIDERS_CHANGED_ACTION must match the count taken
 * before the activity existed.
 */
package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.ActivityGPSInactivo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import anfitrion.Anfitrion;
import anfitrion.UbicacionFusionada;
import servidor.ServidorReemplazo;

/** G2: while the escort's tracking runs, the GPS is switched off: the notice opens and closes once it is on again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UbicacionFusionada.class)
public class GPSInactivoTest {
    private ServidorReemplazo servidor;
    private ShadowLocationManager gps;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
        // Shadow of the application's LocationManager; setting a provider on it is how the test
        // makes the user turn GPS off and on.
        gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void conElGpsApagadoSeAbreElAvisoHastaQueSeEncienda() {
        GPSServiceTest.iniciarRastreo(servidor);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // A one-element array lets the lambda below, which can capture only effectively final
        // locals, store the intent it finds.
        Intent[] aviso = new Intent[1];
        Recorrido.esperar(() -> {
            // getNextStartedActivity removes each intent as it reads it, so other launches are
            // dropped until the notice's intent appears.
            Intent siguiente = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (siguiente != null && siguiente.getComponent() != null
                    && siguiente.getComponent().getClassName().equals(ActivityGPSInactivo.class.getName())) aviso[0] = siguiente;
            return aviso[0] != null;
        });
        Intent cambio = new Intent(LocationManager.PROVIDERS_CHANGED_ACTION);
        // This count is taken before the activity is built, so the final comparison covers only
        // what the notice registers and unregisters.
        int receptores = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(cambio).size();
        ActivityController<ActivityGPSInactivo> controlador = Robolectric.buildActivity(ActivityGPSInactivo.class, aviso[0]).setup();
        ActivityGPSInactivo pantalla = controlador.get();
        assertEquals("El Sistema GPS ha sido inabilitado.", ((TextView) pantalla.findViewById(R.id.titulo)).getText().toString());

        // Accept with the GPS still off leads to the location settings; once it is on, it closes.
        pantalla.findViewById(R.id.aceptar).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(pantalla).getNextStartedActivity().getAction());
        assertFalse(pantalla.isFinishing());
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        pantalla.findViewById(R.id.aceptar).performClick();
        assertTrue(pantalla.isFinishing());
        // Once closed it no longer listens for GPS changes.
        controlador.destroy();
        // Equal counts mean destroy removed every receiver the notice added for provider changes.
        assertEquals(receptores, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(cambio).size());
    }
}
