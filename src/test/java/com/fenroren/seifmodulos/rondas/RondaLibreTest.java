/*
 * Drives a free Manual risk round end to end against a local replacement server. llenarRonda opens
 * the synced menu, taps the Riesgos card, starts ActivityRondas from the intent the menu produced,
 * and fills its spinners and observations. The test then takes a photo, sends, and checks three
 * things in order: the registrorondas record the server received, that no offline risks copy stays
 * pending, and that after the answer dialog is accepted the upload carries the photo's file name.
 * Each test gets a fresh server from Anfitrion, which is stopped afterwards.
 */
package com.fenroren.seifmodulos.rondas;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Free risk round: menu card → form with a photo → registrorondas and subirarchivo; the pending copy goes once the server takes it. */
@RunWith(RobolectricTestRunner.class)
public class RondaLibreTest {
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
     * Selects the adapter item equal to texto. The lambda returns false while the adapter is null
     * or lacks the item, as for a spinner whose list is not loaded yet, so Recorrido.esperar can
     * try it again; it returns true once the selection is made.
     */
    static void elegir(Spinner spinner, String texto) {
        Recorrido.esperar(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (texto.equals(spinner.getAdapter().getItem(i))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
    }

    /** Opens the rounds card of the menu and fills the report for the electrical room. */
    static ActivityRondas llenarRonda(ServidorReemplazo servidor) {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "RiesgoPreguntas", "0");
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Riesgos");
        Intent intent = Recorrido.siguiente(menu, ActivityRondas.class);
        // The card must start the rounds screen in Manual mode; the same value comes back later as
        // the record's gestion field.
        assertEquals("Manual", intent.getStringExtra("tipo"));
        // Built from the menu's own intent so that its extras, tipo included, reach the activity.
        ActivityRondas rondas = Robolectric.buildActivity(ActivityRondas.class, intent).setup().get();
        elegir(rondas.findViewById(R.id.idSpinnerZona), "Zona técnica");
        elegir(rondas.findViewById(R.id.idSpinnerEscenario), "Cuarto eléctrico");
        elegir(rondas.findViewById(R.id.idSpinnerRiesgo), "Incendio");
        elegir(rondas.findViewById(R.id.idSpinnerTipificacionGeneral), "Emergencias");
        elegir(rondas.findViewById(R.id.idSpinnerTipificacionEspecifica), "Conato de incendio");
        Recorrido.escribir(rondas, R.id.idEditTextObservaciones, "Olor a quemado junto al tablero");
        return rondas;
    }

    @Test
    public void laRondaLibreYSuFotoLleganAlServidorYNoQuedaPendiente() {
        ActivityRondas rondas = llenarRonda(servidor);
        rondas.findViewById(R.id.idBtnFoto).performClick();
        String foto = CatalogosRondas.fotografiar(rondas, true);
        rondas.findViewById(R.id.idBtnEnviar).performClick();

        // Waits for exactly one registrorondas record before reading it, so the field checks never
        // run on a missing entry.
        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "registrorondas").size() == 1);
        JsonObject ronda = CatalogosRondas.registrados(servidor, "registrorondas").get(0).getAsJsonObject();
        assertEquals("Manual", ronda.get("gestion").getAsString());
        assertEquals("12", ronda.get("ID_Puntos").getAsString());
        assertEquals("Conato de incendio", ronda.get("tipificacion").getAsString());
        assertEquals("Olor a quemado junto al tablero", ronda.get("observaciones").getAsString());
        Recorrido.esperar(() -> CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_Riesgos()).isEmpty());
        // Accepting the server's answer hands the photo to the upload service.
        com.fenroren.seifmodulos.sincronizacion.Sincronizar.pulsarEnDialogo(rondas.getString(R.string.aceptar));
        // The name that fotografiar returned must be the NombreArchivo of the first file uploaded.
        assertEquals(foto, Recorrido.subirFotos(servidor, 1).get(0).getAsJsonObject().get("NombreArchivo").getAsString());
    }
}
