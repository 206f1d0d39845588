package com.fenroren.seifmodulos.escoltas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.escoltas.acompauf1amiento2.EscoltasAcompauf1amientoFinActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.utilidades.Preferences;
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
        EscoltasAcompauf1amientoFinActivity fin = Robolectric.buildActivity(EscoltasAcompauf1amientoFinActivity.class,
                EscoltaAcompanamientoTest.iniciarAcompanamiento(servidor)).setup().get();

        Recorrido.escribir(fin, R.id.idEditTextObservaciones, "Desvío por cierre vial");
        fin.findViewById(R.id.idAnadirNovedad).performClick();
        Recorrido.esperar(() -> fin.binding.idRecyclerViewNovedades.getAdapter() != null
                && fin.binding.idRecyclerViewNovedades.getAdapter().getItemCount() == 1);

        fin.findViewById(R.id.idBtnFirmar).performClick();
        View pad = ShadowDialog.getLatestDialog().findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 30, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();

        Recorrido.esperar(() -> "Finalizado".equals(CatalogosRondas.registrados(servidor, "escoltas/acompanamiento")
                .get(0).getAsJsonObject().get("Estado").getAsString()));
        JsonObject acompanamiento = CatalogosRondas.registrados(servidor, "escoltas/acompanamiento").get(0).getAsJsonObject();
        assertEquals("Desvío por cierre vial", acompanamiento.getAsJsonArray("Novedades").get(0).getAsJsonObject().get("Observacion").getAsString());
        assertEquals(1, acompanamiento.get("EstadoNovedadFinAcom").getAsInt());
        Recorrido.esperar(() -> !(Boolean) new Preferences(fin).obtenerValor("isIniciado", "Escoltas", "Boolean"));
        assertFalse((Boolean) new Preferences(fin).obtenerValor("isIniciado", "Escoltas", "Boolean"));
    }
}
