package com.fenroren.seifmodulos.minuta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;


import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta;
import com.fenroren.seifmodulos.modulos.minuta.view.ActivityMinutaAnotacion;
import com.fenroren.spinner.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class ReporteMinutaPendienteTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** Logbook → "new report": step 1 puesto (the logged user comes chosen), step 2 the rest. */
    private ActivityMinutaAnotacion llenarReporte(ActivityMinuta minuta) {
        minuta.findViewById(R.id.btnNuevaAnotacion).performClick();
        Intent intent = Recorrido.siguiente(minuta);
        ActivityMinutaAnotacion reporte = Robolectric.buildActivity(ActivityMinutaAnotacion.class, intent).setup().get();
        Spinner usuario = reporte.findViewById(R.id.idSpinnerUsuario);
        Recorrido.esperar(() -> "Carlos Pérez".equals(usuario.getText().toString()));
        ((Spinner) reporte.findViewById(R.id.idSpinnerPuesto)).select(0);
        reporte.findViewById(R.id.idBtnFiltrar).performClick();
        Recorrido.esperar(() -> reporte.findViewById(R.id.idSeccionDos).getVisibility() == View.VISIBLE);
        ((Spinner) reporte.findViewById(R.id.idSpinnerAsunto)).select(2);
        ((EditText) reporte.findViewById(R.id.idEditTxtFecha)).setText("Fuga de agua en el baño del lobby");
        reporte.findViewById(R.id.idImageViewFecha).performClick();
        Minuta.fotografiar(reporte);
        reporte.findViewById(R.id.idBtnFirmar).performClick();
        Dialog firma = ShadowDialog.getLatestDialog();
        View pad = firma.findViewById(R.id.signature_pad);
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 120, 0));
        firma.findViewById(R.id.save_button).performClick();
        Recorrido.esperar(() -> reporte.findViewById(R.id.idImageViewFirma).getVisibility() == View.VISIBLE);
        return reporte;
    }

    @Test
    public void sinServidorElReporteQuedaPendiente() {
        ActivityMinuta minuta = Minuta.abrir(servidor);
        ActivityMinutaAnotacion reporte = llenarReporte(minuta);
        servidor.detener();
        reporte.findViewById(R.id.idBtnFinalizar).performClick();
        Recorrido.esperar(() -> !Minuta.pendientes().isEmpty() && reporte.findViewById(R.id.idBtnFinalizar) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.idTvMensaje) != null);
        EntidadVisitasOffline pendiente = Minuta.pendientes().get(0);
        assertEquals(EntidadVisitasOffline.Companion.getOFF_Minuta(), pendiente.getSNombreTabla());
        assertTrue(pendiente.getSValores().contains("Fuga de agua en el baño del lobby"));
    }
}
