/*
 * Drives the public services module end to end under Robolectric. It opens the main menu, waits
 * for the legacy catalogues, and follows the services card into ActivityServiciosPublicos. There
 * it picks a recipient, validates a bill number, fills the remaining fields and submits. It then
 * asks the server directly which bills await delivery to that recipient. The server comes from
 * Anfitrion.iniciar before each test and is stopped after it, so no state carries between tests,
 * and the final query goes to the same server the app wrote to.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.CatalogosLegado;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.View.ActivityServiciosPublicos;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** P2: a bill left at the gate is validated and received for its recipient, who then has it to collect. */
@RunWith(RobolectricTestRunner.class)
public class ServiciosPublicosRecibeTest {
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
     * The ids passed here name TextInputLayout wrappers, so the text is set on the EditText each
     * one wraps; passing the id of any other view type fails on the cast.
     */
    private static void escribir(ActivityServiciosPublicos activity, int id, String texto) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(texto);
    }

    @Test
    public void recibeUnaFacturaNuevaParaElDestinatario() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        // Blocks until the catalogue download tracked by CatalogosLegado completes, and only then
        // is the card tapped.
        CatalogosLegado.esperarDescarga();
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Servicios Públicos");
        // siguiente returns the Intent the menu fired for the card, checked against
        // ActivityServiciosPublicos, so the activity built from it gets the same extras the menu
        // passes.
        Intent intent = Recorrido.siguiente(menu, ActivityServiciosPublicos.class);
        ActivityServiciosPublicos activity = Robolectric.buildActivity(ActivityServiciosPublicos.class, intent).setup().get();
        // setup() runs the lifecycle, but the recipient spinner may appear later, so the test
        // polls for it before choosing.
        Recorrido.esperar(() -> activity.findViewById(R.id.idSpinnerDestinatario) != null);

        CatalogosLegado.elegir(activity.findViewById(R.id.idSpinnerDestinatario), "Apto 202 - Luis Mejía");
        escribir(activity, R.id.idEditTextNumFactura, "EN-55120");
        activity.findViewById(R.id.idBtnValidarFactura).performClick();
        EditText factura = ((TextInputLayout) activity.findViewById(R.id.idEditTextNumFactura)).getEditText();
        // Validation answers asynchronously; the bill field turning disabled is the signal that
        // the number was accepted, and only then are the other fields filled.
        Recorrido.esperar(() -> !factura.isEnabled());
        escribir(activity, R.id.idEditTextNumContrato, "8801");
        escribir(activity, R.id.idEditTextPagoOportuno, "2024-06-10");
        escribir(activity, R.id.idEditTextAvisoSuspencion, "No");
        escribir(activity, R.id.idEditTextProximaFecha, "2024-07-10");
        escribir(activity, R.id.idEditTextEntregadoPor, "Mensajería Express");
        activity.findViewById(R.id.idBtnEnviarRecibe).performClick();
        // The confirmation dialog names both the bill and the chosen recipient, which shows the
        // submit went through with those values.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Factura EN-55120 recibida para Apto 202 - Luis Mejía"));

        // Reads GetRecivosEntregar for Iddestinatario "2" from the server. Two entries with the
        // new bill at index 1 means one bill was already waiting and the submitted one, with its
        // contract number, was added after it.
        JsonArray porEntregar = CatalogosLegado.consultar(servidor, "blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php",
                "GetRecivosEntregar", "Iddestinatario", "2").getAsJsonArray("infoRecivosEntregar");
        assertEquals(2, porEntregar.size());
        assertEquals("EN-55120", porEntregar.get(1).getAsJsonObject().get("numeroFactura").getAsString());
        assertEquals("8801", porEntregar.get(1).getAsJsonObject().get("numeroContrato").getAsString());

        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the dialog's positive button must start ActivityServiciosPublicos again, which
        // siguiente is given as the expected next screen.
        Recorrido.siguiente(activity, ActivityServiciosPublicos.class);
    }
}
