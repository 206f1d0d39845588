/*
 * Checks the full-mode exit screen. After Parqueo.entrarCarro, the car-type exit list holds two
 * rows from the server: KLM456 awaiting confirmation, then ABC123 inside. The awaiting entry is
 * confirmed and the list refreshed, then ABC123's row opens the exit fragment. That fragment shows
 * the entry's plate and photo, and registering the exit leaves one row. Each test gets its own
 * replacement server, which is stopped afterwards.
 */
package com.fenroren.seifmodulos.parqueadero;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaActivity;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** N4: full-mode exit. The entry awaiting confirmation is let in; a car entered through N2 is listed for its type, opened, and let out. */
@RunWith(RobolectricTestRunner.class)
public class ParqueaderoSalidaTest {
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
    public void laEntradaPorConfirmarEntraYElCarroAdentroSale() {
        ParqueaderoNuevoActivity tablero = Parqueo.abrirTablero(servidor);
        // Enters ABC123 so that the exit list holds a car that is inside.
        Parqueo.entrarCarro(tablero);

        // Exit mode, car type: the approvals list holds, from the server, the car awaiting confirmation and the one inside.
        Intent abrir = Parqueo.pulsarTipo(tablero, R.id.idCheckBoxSalida, 0, ParqueaderoSalidaActivity.class);
        // Cell 0 with the exit checkbox opens the exit activity for cars.
        ParqueaderoSalidaActivity salida = Robolectric.buildActivity(ParqueaderoSalidaActivity.class, abrir).setup().get();
        RecyclerView lista = salida.findViewById(R.id.idRecyclerViewAprobaciones);
        // Waits on both the count and the row 0 label, since the rows can be present before their
        // state text is bound.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2
                && Parqueo.textos(Parqueo.fila(lista, 0)).contains("Por confirmar"));
        assertTrue(Parqueo.textos(Parqueo.fila(lista, 0)).contains("KLM456"));
        assertTrue(Parqueo.textos(Parqueo.fila(lista, 1)).contains("ABC123"));

        // The awaiting entry is confirmed: that car is inside on the server.
        Parqueo.fila(lista, 0).findViewById(R.id.cardAprobaciones).performClick();
        // Tapping the awaiting row asks for confirmation; btn_SI accepts it.
        Parqueo.pulsarEnDialogo(salida.getString(R.string.btn_SI));
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(salida.getString(R.string.btn_aceptar)));
        Parqueo.pulsarEnDialogo(salida.getString(R.string.btn_aceptar));
        // The list is reloaded only through the refresh image; after it, row 0 (KLM456) must read
        // "Adentro".
        salida.findViewById(R.id.idImageViewRefrescar).performClick();
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 2 && Parqueo.textos(Parqueo.fila(lista, 0)).contains("Adentro"));

        // The car's row opens the exit form with the entry's details and photos; the exit takes it off the list.
        Parqueo.fila(lista, 1).findViewById(R.id.cardAprobaciones).performClick();
        // The exit fragment and its photo list come up asynchronously; the wait needs the
        // fragment's view and the photos adapter before reading them.
        Recorrido.esperar(() -> salida.getFragmentSalida() != null && salida.getFragmentSalida().getView() != null
                && ((RecyclerView) salida.findViewById(R.id.idRVFotosVehiculoSalida)).getAdapter() != null);
        View formulario = salida.getFragmentSalida().requireView();
        assertTrue(Parqueo.textos(formulario).contains("ABC123"));
        // One photo: the one taken by entrarCarro at entry.
        assertTrue(((RecyclerView) formulario.findViewById(R.id.idRVFotosVehiculoSalida)).getAdapter().getItemCount() == 1);
        ((EditText) formulario.findViewById(R.id.idEditTextObservaciones)).setText("Sale sin novedad");
        formulario.findViewById(R.id.idBtnRegistrarSalidaVehiculo).performClick();
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(salida.getString(R.string.btn_aceptar)));
        Parqueo.pulsarEnDialogo(salida.getString(R.string.btn_aceptar));
        // The list is looked up again after the exit, and checked for null inside the wait.
        RecyclerView despues = salida.findViewById(R.id.idRecyclerViewAprobaciones);
        // One row is left, KLM456; ABC123 was taken off by its exit.
        Recorrido.esperar(() -> despues != null && despues.getAdapter() != null && despues.getAdapter().getItemCount() == 1);
    }
}
