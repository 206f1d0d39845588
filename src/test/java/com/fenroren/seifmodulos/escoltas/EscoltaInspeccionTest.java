/*
 * Runs an inspection from the synchronized menu: choose a plant, a zone and an observation, make
 * two camera attempts, then send. It then checks the single record the server received at
 * escoltas/inspeccion.
 */
package com.fenroren.seifmodulos.escoltas;

import static org.junit.Assert.assertEquals;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Inspection: menu card → plant, zone, photos (a cancelled camera changes nothing) → escoltas/inspeccion. */
@RunWith(RobolectricTestRunner.class)
public class EscoltaInspeccionTest {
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
    public void laInspeccionConSuFotoLlegaAlServidor() {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "RiesgoPreguntas", "0");
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Inspección Escoltas");
        EscoltasInspeccionActivity inspeccion = Robolectric.buildActivity(EscoltasInspeccionActivity.class,
                Recorrido.siguiente(menu, EscoltasInspeccionActivity.class)).setup().get();
        // Spinners are chosen by their visible text, but the server receives ids as strings:
        // Planta Funza must arrive as idPlanta 1 and Bodega as idZona 2.
        Recorrido.elegir(inspeccion.findViewById(R.id.idSpinnerPlanta), "Planta Funza");
        Recorrido.elegir(inspeccion.findViewById(R.id.idSpinnerZona), "Bodega");
        Recorrido.escribir(inspeccion, R.id.idEditTextObservaciones, "Sellos del camión intactos");

        inspeccion.findViewById(R.id.idBtnCam).performClick();
        // The first camera attempt is refused with false and the second is accepted with true, so
        // ListaFotosObs must hold 1 photo, not 2.
        CatalogosRondas.fotografiar(inspeccion, false);
        inspeccion.findViewById(R.id.idBtnCam).performClick();
        CatalogosRondas.fotografiar(inspeccion, true);
        inspeccion.findViewById(R.id.idBtnEnviar).performClick();

        // Sending is asynchronous, so the test waits for exactly one registered record before
        // reading it; a second record would fail the size check.
        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "escoltas/inspeccion").size() == 1);
        JsonObject registro = CatalogosRondas.registrados(servidor, "escoltas/inspeccion").get(0).getAsJsonObject();
        assertEquals("1", registro.get("idPlanta").getAsString());
        assertEquals("2", registro.get("idZona").getAsString());
        assertEquals(1, registro.getAsJsonArray("ListaFotosObs").size());
        assertEquals("Sellos del camión intactos", registro.get("Observacion").getAsString());
    }
}
