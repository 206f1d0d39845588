package com.fenroren.seifmodulos.minuta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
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
public class ReporteMinutaTest {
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
    public void elReporteNuevoQuedaEnLaMinutaDeLaSede() {
        ActivityMinuta minuta = Minuta.abrir(servidor);
        ActivityMinutaAnotacion reporte = llenarReporte(minuta);
        reporte.findViewById(R.id.idBtnFinalizar).performClick();
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.idTvMensaje) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.idTvMensaje)).getText().toString().contains("Reporte # 7"));
        ShadowDialog.getLatestDialog().findViewById(R.id.idBtnCerrar).performClick();
        assertEquals(ActivityMainMenu.class.getName(), Recorrido.siguiente(reporte).getComponent().getClassName());
        assertTrue(reporte.isFinishing());
        Recorrido.esperar(() -> Minuta.pendientes().isEmpty());

        // The logbook query lists it first, with its photo and signature as attachments.
        minuta.onRefreshData();
        RecyclerView lista = minuta.findViewById(R.id.idRecyclerViewMinutas);
        Recorrido.esperar(() -> minuta.getListDatos().get(0).getId() == 7);
        View fila = Minuta.fila(lista, 0);
        assertEquals("Daño en instalaciones", Minuta.texto(fila, R.id.idTituloMinuta));
        assertEquals("Fuga de agua en el baño del lobby", Minuta.texto(fila, R.id.idTextViewObservacion));
        assertEquals("Portería principal", Minuta.texto(fila, R.id.idTextViewPuesto));
        assertEquals(2, minuta.getListDatos().get(0).getAAnexos().size());
    }
}
