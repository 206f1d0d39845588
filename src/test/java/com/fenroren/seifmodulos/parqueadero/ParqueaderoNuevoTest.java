/*
 * Checks the new parking screen in full mode. The dashboard grid shows one car space and one
 * motorbike space, both free. A car entry made from the car cell fills the driver and vehicle from
 * a resident ID, and a fresh dashboard then shows that car space taken. The cupos helper holds the
 * grid checks shared by the before and after states. Each test gets its own replacement server,
 * which is stopped afterwards.
 */
package com.fenroren.seifmodulos.parqueadero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.parqueadero.model.PojoInfoCupos;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroActivity;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** New parking screen (isNuevoParqueadero): N1 dashboard of free/total spaces, N2 full entry taking one. */
@RunWith(RobolectricTestRunner.class)
public class ParqueaderoNuevoTest {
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

    /**
     * Waits for the two-cell grid, checks that cell 0 is the given vehicle type with the given
     * free count and one space in total, and returns the grid for clicking. Example: after the
     * entry, ("Carro", 0) passes only if the car cell reads 0 free out of 1.
     */
    private static GridView cupos(ParqueaderoNuevoActivity tablero, String tipo, int disponibles) {
        GridView grilla = tablero.findViewById(R.id.idGridViewInfoCupos);
        Recorrido.esperar(() -> grilla.getAdapter() != null && grilla.getAdapter().getCount() == 2);
        // Cell 0 is the car and cell 1 is the motorbike; only cell 0 is asserted.
        PojoInfoCupos carro = (PojoInfoCupos) grilla.getAdapter().getItem(0);
        assertEquals(tipo, carro.getNombre_TipoVehiculo());
        assertEquals(disponibles, carro.getCuposDisponibles());
        assertEquals(1, carro.getCuposTotales());
        return grilla;
    }

    @Test
    public void elTableroMuestraLosCuposYLaEntradaOcupaUno() {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "isNuevoParqueadero", "1");
        // The card is tapped only after the menu's companion reports the flag as on.
        Recorrido.esperar(() -> ActivityMainMenu.Companion.isNuevoParqueadero());
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Parqueaderos");
        // The Intent is kept so a second, fresh dashboard can be built from it at the end.
        Intent abrir = Recorrido.siguiente(menu, ParqueaderoNuevoActivity.class);
        ParqueaderoNuevoActivity tablero = Robolectric.buildActivity(ParqueaderoNuevoActivity.class, abrir).setup().get();

        tablero.findViewById(R.id.idBtnConfigurarAcceso).performClick();
        View dialogo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerAcceso), "Rampa norte");
        // The chosen access is applied asynchronously; its id in the companion must reach 1 before
        // the dialog is closed.
        Recorrido.esperar(() -> ParqueaderoNuevoActivity.Companion.getIdAcceso() == 1);
        dialogo.findViewById(R.id.idImageViewConfiguracion).performClick();

        // N1: full mode (ParqueaderoLight 0): one car space and one motorbike space in Sede Norte, both free.
        GridView grilla = cupos(tablero, "Carro", 1);
        ((CheckBox) tablero.findViewById(R.id.idCheckBoxEntrada)).setChecked(true);
        // The entry checkbox is set first, so the cell tap starts the entry activity; the click
        // passes no view.
        grilla.performItemClick(null, 0, 0);
        Intent registro = Recorrido.siguiente(tablero, ParqueaderoRegistroActivity.class);
        // The car cell hands the entry activity vehicle type 1.
        assertEquals(1, registro.getIntExtra("idTipoVehiculo", 0));

        // N2: the resident's ID fills the driver and the car on file; a photo, a note, send.
        ParqueaderoRegistroActivity entrada = Robolectric.buildActivity(ParqueaderoRegistroActivity.class, registro).setup().get();
        ((EditText) entrada.findViewById(R.id.idEditTextCedula2)).setText("80123456");
        // Validating the ID brings up a dialog offering to load the stored fields, and accepting
        // it fills the driver and car.
        entrada.findViewById(R.id.idBtnValidarCedulaParquedero).performClick();
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(entrada.getString(R.string.deseas_cargar_los_campos_auto)));
        Parqueo.pulsarEnDialogo(entrada.getString(R.string.btn_aceptar));
        // The brand is chosen after the fields are loaded, so the load does not overwrite it.
        Recorrido.elegir(entrada.findViewById(R.id.idSpinerMarcaVehiculo2), "Renault");
        entrada.findViewById(R.id.idButtonFotoVehiculo).performClick();
        Parqueo.fotografiar(entrada);
        ((EditText) entrada.findViewById(R.id.idEditTextObservaciones)).setText("Ingresa con visitante");
        entrada.findViewById(R.id.idBtnEnviar).performClick();
        // The confirmation names ABC123 even though no plate was typed: the plate came from the
        // record loaded through the ID.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("ABC123"));
        Parqueo.pulsarEnDialogo(entrada.getString(R.string.btn_aceptar));
        assertTrue(entrada.isFinishing());

        // Back on a fresh dashboard the car space is taken.
        ParqueaderoNuevoActivity otra = Robolectric.buildActivity(ParqueaderoNuevoActivity.class, abrir).setup().get();
        // The fresh dashboard reads the counts again, so the car cell now shows 0 free out of 1.
        cupos(otra, "Carro", 0);
    }
}
