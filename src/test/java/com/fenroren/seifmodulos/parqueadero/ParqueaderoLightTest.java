/*
 * Runs the light flow end to end. The server's ParqueaderoLight parameter is switched on, a car is
 * entered with only its plate and a photo, and then it is found by that plate on the exit screen
 * and let out. The seed change must happen before the dashboard opens, because the dashboard and
 * both activities read the parameter during setup. Each test gets its own replacement server,
 * which is stopped afterwards.
 */
package com.fenroren.seifmodulos.parqueadero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroLightActivity;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaActivity;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Light mode (server parameter ParqueaderoLight = 1): N3 entry by plate only, N5 exit found by that plate. */
@RunWith(RobolectricTestRunner.class)
public class ParqueaderoLightTest {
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
    public void entraPorPlacaYSaleBuscandola() {
        // Sets Valor of the first entry in the seed's parametrosParqueadero array to "1". It must
        // come before abrirTablero, or the dashboard starts in full mode and cell 0 opens a
        // different entry activity.
        servidor.semilla().datos().getAsJsonArray("parametrosParqueadero").get(0).getAsJsonObject().addProperty("Valor", "1");
        ParqueaderoNuevoActivity tablero = Parqueo.abrirTablero(servidor);

        // N3: plate, a photo, send.
        ParqueaderoRegistroLightActivity entrada = Robolectric.buildActivity(ParqueaderoRegistroLightActivity.class,
                Parqueo.pulsarTipo(tablero, R.id.idCheckBoxEntrada, 0, ParqueaderoRegistroLightActivity.class)).setup().get();
        ((EditText) entrada.findViewById(R.id.idEditTextPlaca2)).setText("XYZ789");
        // The photo button queues the camera request that fotografiar answers with a small JPEG.
        entrada.findViewById(R.id.idButtonFotoVehiculo).performClick();
        Parqueo.fotografiar(entrada);
        entrada.findViewById(R.id.idBtnEnviar).performClick();
        // The confirmation dialog names the plate, which proves the entry was accepted with
        // XYZ789.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("XYZ789"));
        Parqueo.pulsarEnDialogo(entrada.getString(R.string.btn_aceptar));
        // Accepting the confirmation finishes the entry activity.
        assertTrue(entrada.isFinishing());

        // N5: the exact plate opens the exit dialog by itself, with the entry photo; "Enviar" lets the car out.
        ParqueaderoSalidaActivity salida = Robolectric.buildActivity(ParqueaderoSalidaActivity.class,
                Parqueo.pulsarTipo(tablero, R.id.idCheckBoxSalida, 0, ParqueaderoSalidaActivity.class)).setup().get();
        ((SearchView) salida.findViewById(R.id.idSearchViewBuscador)).setQuery("XYZ789", false);
        // The search button with the exact plate is what opens the exit dialog; nothing is picked
        // from the list.
        salida.findViewById(R.id.idBtnBuscarPlaca).performClick();
        // The latest dialog is checked for being shown and for holding the plate, because an
        // earlier dialog may still be the latest one while the search runs.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Parqueo.textos(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("XYZ789"));
        View dialogo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The entry photo loads into the dialog's list after it opens; exactly one is expected,
        // the one taken at entry.
        Recorrido.esperar(() -> ((RecyclerView) dialogo.findViewById(R.id.idRvFotosVehiculoSalida)).getAdapter() != null
                && ((RecyclerView) dialogo.findViewById(R.id.idRvFotosVehiculoSalida)).getAdapter().getItemCount() == 1);
        dialogo.findViewById(R.id.idButtonEnviar).performClick();
        // Compares decor views by identity, so it waits for a new dialog to replace the exit
        // dialog, and that new dialog must carry an accept button.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != dialogo
                && com.fenroren.seifmodulos.sincronizacion.Sincronizar.buscar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), salida.getString(R.string.btn_aceptar)) != null);
        Parqueo.pulsarEnDialogo(salida.getString(R.string.btn_aceptar));
        // The list is read right after the final accept, so removing the row must already have
        // happened by then.
        RecyclerView lista = salida.findViewById(R.id.idRecyclerViewAprobaciones);
        // Only a successful exit removes the row (an error keeps it).
        assertEquals(0, lista.getAdapter().getItemCount());
    }
}
