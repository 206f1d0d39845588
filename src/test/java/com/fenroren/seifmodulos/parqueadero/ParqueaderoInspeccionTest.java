/*
 * Checks the inspection path of the new parking screen. First a car is entered with
 * Parqueo.entrarCarro, and the inspection activity must then list it as its only row. A novelty
 * with floor, zone, space, a note and a photo is then reported on that row and sent. Each test
 * gets its own replacement server, which is stopped afterwards.
 */
package com.fenroren.seifmodulos.parqueadero;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoInspeccionActivity;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** N6: the car inside is listed, and a novelty is reported on it in floor, zone and space. */
@RunWith(RobolectricTestRunner.class)
public class ParqueaderoInspeccionTest {
    /**
     * Server for the running test: set before each test and stopped after it.
     */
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
    public void reportaUnaNovedadDelCarroAdentro() {
        ParqueaderoNuevoActivity tablero = Parqueo.abrirTablero(servidor);
        // Puts ABC123 inside; the inspection list below is empty without this entry.
        Parqueo.entrarCarro(tablero);

        tablero.findViewById(R.id.idBtnCrearNovedades).performClick();
        ParqueaderoInspeccionActivity inspeccion = Robolectric.buildActivity(ParqueaderoInspeccionActivity.class,
                Recorrido.siguiente(tablero, ParqueaderoInspeccionActivity.class)).setup().get();
        RecyclerView lista = inspeccion.findViewById(R.id.idRecyclerViewAprobaciones);
        // The single row is the car just entered; any other count means the list did not come from
        // that entry.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
        assertTrue(Parqueo.textos(Parqueo.fila(lista, 0)).contains("ABC123"));

        // Parqueo.fila lays the list out first, so the row's button exists as a view before it is
        // looked up.
        Parqueo.fila(lista, 0).findViewById(R.id.idBtnReportarNovedadVehiculo).performClick();
        View dialogo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerPiso), "Sótano 1");
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerZona), "Zona A");
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerEspacio), "A-01");
        ((EditText) dialogo.findViewById(R.id.idEditTextObservacionesNovedad)).setText("Rayón en la puerta");
        // The photo button queues a camera request, which fotografiar consumes next; no other
        // activity may be started in between.
        dialogo.findViewById(R.id.idButtonFotoVehiculo).performClick();
        Parqueo.fotografiar(inspeccion);
        dialogo.findViewById(R.id.idButtonEnviar).performClick();
        // The toast must report one space: the one chosen in the dialog.
        Recorrido.esperar(() -> ShadowToast.getLatestToast() != null
                && Parqueo.textos(ShadowToast.getLatestToast().getView()).contains("Inspección de 1 espacio(s) registrada"));
    }
}
