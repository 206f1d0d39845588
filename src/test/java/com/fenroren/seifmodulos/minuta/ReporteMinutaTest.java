/*
 * Checks that a report sent while the server is up gets a number, leaves nothing pending and then
 * heads the site's logbook. The test fills a report through the Minuta helpers and taps finish. It
 * waits for the result dialog to name report 7, closes it and checks that the app returns to the
 * main menu. It then refreshes the logbook screen that was opened first and reads the fields of
 * the top row.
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

    @Test
    public void elReporteNuevoQuedaEnLaMinutaDeLaSede() {
        ActivityMinuta minuta = Minuta.abrir(servidor);
        ActivityMinutaAnotacion reporte = Minuta.llenarReporte(minuta);
        reporte.findViewById(R.id.idBtnFinalizar).performClick();
        // The dialog text is polled until it names report 7, the number this test expects the
        // server to give the new report; the same id is looked up after the refresh.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.idTvMensaje) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.idTvMensaje)).getText().toString().contains("Reporte # 7"));
        ShadowDialog.getLatestDialog().findViewById(R.id.idBtnCerrar).performClick();
        // Closing the dialog must lead to the main menu and finish the report screen.
        assertEquals(ActivityMainMenu.class.getName(), Recorrido.siguiente(reporte).getComponent().getClassName());
        assertTrue(reporte.isFinishing());
        // An empty pending list shows the report was sent and not left queued offline.
        Recorrido.esperar(() -> Minuta.pendientes().isEmpty());

        // The logbook query lists it first, with its photo and signature as attachments.
        minuta.onRefreshData();
        RecyclerView lista = minuta.findViewById(R.id.idRecyclerViewMinutas);
        // The refresh is asynchronous, so the rows are read only once report 7 is at index 0.
        Recorrido.esperar(() -> minuta.getListDatos().get(0).getId() == 7);
        View fila = Minuta.fila(lista, 0);
        assertEquals("Daño en instalaciones", Minuta.texto(fila, R.id.idTituloMinuta));
        assertEquals("Fuga de agua en el baño del lobby", Minuta.texto(fila, R.id.idTextViewObservacion));
        assertEquals("Portería principal", Minuta.texto(fila, R.id.idTextViewPuesto));
        assertEquals(2, minuta.getListDatos().get(0).getAAnexos().size());
    }
}
