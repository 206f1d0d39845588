/*
 * Checks that a logbook report finished while the server is stopped is kept on the device as a
 * pending offline row instead of being lost. A server is started before each test and stopped
 * after it. The test fills a report through the Minuta helpers, stops the server, taps finish,
 * waits for a pending row and the result dialog, then checks the row's table name and stored
 * values.
 */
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

    @Test
    public void sinServidorElReporteQuedaPendiente() {
        ActivityMinuta minuta = Minuta.abrir(servidor);
        ActivityMinutaAnotacion reporte = Minuta.llenarReporte(minuta);
        // Stopping the server before the tap makes the send fail, so the report has to take the
        // offline path.
        servidor.detener();
        reporte.findViewById(R.id.idBtnFinalizar).performClick();
        // Waits for the pending row, the finish button and the dialog message together, so that
        // get(0) below never reads an empty list.
        Recorrido.esperar(() -> !Minuta.pendientes().isEmpty() && reporte.findViewById(R.id.idBtnFinalizar) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.idTvMensaje) != null);
        EntidadVisitasOffline pendiente = Minuta.pendientes().get(0);
        // The row must belong to the OFF_Minuta table, and its stored values must still carry the
        // observation typed into the report.
        assertEquals(EntidadVisitasOffline.Companion.getOFF_Minuta(), pendiente.getSNombreTabla());
        assertTrue(pendiente.getSValores().contains("Fuga de agua en el baño del lobby"));
    }
}
