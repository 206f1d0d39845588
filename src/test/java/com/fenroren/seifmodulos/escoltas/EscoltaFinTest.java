/*
 * Continues an escort started by EscoltaAcompanamientoTest on its finish screen: one novelty with
 * a photo, then a drawn signature. After that the server's record must turn to Finalizado and the
 * local started flag must clear. Finally ServiceFotos is started three times on one instance with
 * the photo intents the app queued, and all three files must reach the server.
 */
package com.fenroren.seifmodulos.escoltas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Escort in progress: a novelty to escoltas/novedad, then the signature ends it with escoltas/finacompanamiento. */
@RunWith(RobolectricTestRunner.class)
public class EscoltaFinTest {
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
    public void unaNovedadYLaFirmaFinalizanElAcompanamiento() {
        // The helper's intent both registers the escort on the server and opens this screen, so
        // this test depends on every step of iniciarAcompanamiento.
        EscoltasAcompanamientoFinActivity fin = Robolectric.buildActivity(EscoltasAcompanamientoFinActivity.class,
                EscoltaAcompanamientoTest.iniciarAcompanamiento(servidor)).setup().get();

        Recorrido.escribir(fin, R.id.idEditTextObservaciones, "Desvío por cierre vial");
        fin.findViewById(R.id.idBtnCamObsFinAcom).performClick();
        // The photo is taken between the camera button and the add-novelty button, so the novelty
        // is created with it attached.
        Recorrido.tomarFoto(fin);
        fin.findViewById(R.id.idAnadirNovedad).performClick();
        // The adapter may still be null while the list loads, hence the null check before counting
        // one novelty.
        Recorrido.esperar(() -> fin.binding.idRecyclerViewNovedades.getAdapter() != null
                && fin.binding.idRecyclerViewNovedades.getAdapter().getItemCount() == 1);

        fin.findViewById(R.id.idBtnFirmar).performClick();
        View pad = ShadowDialog.getLatestDialog().findViewById(R.id.signature_pad);
        // A stroke needs down, move and up events sharing one down time, with rising event times;
        // the line from 5,5 to 40,30 gives the pad something to save.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 30, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();

        // The record is read again until its Estado becomes Finalizado, because the finish request
        // is sent asynchronously after the signature is saved.
        Recorrido.esperar(() -> "Finalizado".equals(CatalogosRondas.registrados(servidor, "escoltas/acompanamiento")
                .get(0).getAsJsonObject().get("Estado").getAsString()));
        JsonObject acompanamiento = CatalogosRondas.registrados(servidor, "escoltas/acompanamiento").get(0).getAsJsonObject();
        assertEquals("Desvío por cierre vial", acompanamiento.getAsJsonArray("Novedades").get(0).getAsJsonObject().get("Observacion").getAsString());
        assertEquals(1, acompanamiento.get("EstadoNovedadFinAcom").getAsInt());
        // isIniciado in the Escoltas preferences must turn false once the escort ends; the cast
        // relies on obtenerValor returning a Boolean for type Boolean.
        Recorrido.esperar(() -> !(Boolean) new Preferences(fin).obtenerValor("isIniciado", "Escoltas", "Boolean"));
        assertFalse((Boolean) new Preferences(fin).obtenerValor("isIniciado", "Escoltas", "Boolean"));

        // The photos of the escort (package, novelty, signature) reach the same ServiceFotos before it has
        // uploaded any: each batch joins the queue and every file reaches the server.
        Intent empaque = Recorrido.servicio(ServiceFotos.class);
        Intent novedad = Recorrido.servicio(ServiceFotos.class);
        Intent firma = Recorrido.servicio(ServiceFotos.class);
        // withIntent reuses the same service instance, so the second and third batches arrive with
        // start ids 2 and 3 while the first may still be uploading.
        Robolectric.buildService(ServiceFotos.class, empaque).create().startCommand(0, 1)
                .withIntent(novedad).startCommand(0, 2).withIntent(firma).startCommand(0, 3);
        // After the signature file appears, exactly 3 files must be present, one each for the
        // package, the novelty and the signature, with the novelty photo among them.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "subirarchivo").toString().contains(acompanamiento.get("Firma").getAsString()));
        String foto = acompanamiento.getAsJsonArray("Novedades").get(0).getAsJsonObject().get("FotoNombre").getAsString();
        JsonArray archivos = Recorrido.consultar(servidor, "subirarchivo");
        assertTrue("Archivos en el servidor: " + archivos, archivos.size() == 3 && archivos.toString().contains(foto));
    }
}
