/*
 * Checks a visitor's entry from the registration tab. Sending before a person is validated is
 * refused with a message. The ID is then validated, which fills the name; a destination and an
 * authorizer are set, and one item with a photo is added through the elements dialog before the
 * entry is sent. The server then holds one entry carrying the ID, access 3 and the item's serial
 * and type. abrirConfigurado and registrarConElemento are also used by the photos and exit tests,
 * so they must leave the activity configured and one entry registered.
 */
package com.fenroren.seifmodulos.modulos.visitantes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.spinner.Spinner;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class VisitantesRegistroTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** Sede Norte and its vehicle access chosen through the gear. */
    static TabViewActivityVisitantes abrirConfigurado(ServidorReemplazo servidor) {
        TabViewActivityVisitantes activity = VisitantesConfiguracionTest.abrir(servidor);
        activity.findViewById(R.id.idImageViewConfigurar).performClick();
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog configuracion = ShadowDialog.getLatestDialog();
        Recorrido.elegir(configuracion.findViewById(R.id.idSpinnerSede), "Sede Norte");
        Recorrido.elegir(configuracion.findViewById(R.id.idSpinnerAcceso), "Entrada vehicular norte");
        // The dialog's image is pressed only after idAcceso reaches 3, so the chosen access is in
        // place before the dialog is left.
        Recorrido.esperar(() -> TabViewActivityVisitantes.Companion.getIdAcceso() == 3);
        configuracion.findViewById(R.id.idImageViewConfiguracion).performClick();
        return activity;
    }

    /** Jorge Ruiz validated, with a destination and one laptop photographed in the elements dialog, sent. */
    static void registrarConElemento(TabViewActivityVisitantes activity) throws InterruptedException {
        Recorrido.escribir(activity, R.id.idEditTextCedula, "1020304050");
        activity.findViewById(R.id.idBtnValidarCedula).performClick();
        EditText nombre = activity.findViewById(R.id.idEditTextNombrePersona);
        // The lookup fills the name asynchronously; the field showing the expected name is the
        // sign that validation returned.
        Recorrido.esperar(() -> "Jorge Ruiz".equals(nombre.getText().toString()));

        Recorrido.elegir(activity.findViewById(R.id.idSpinnerDestino), "Seguridad");
        Recorrido.escribir(activity, R.id.idEditTextAutorizador, "Administración");
        activity.findViewById(R.id.idBtnAddElemento).performClick();
        // The elements dialog is recognised by its camera button, so an older dialog still
        // reported as latest is not mistaken for it.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.idBtnCam) != null);
        Dialog elemento = ShadowDialog.getLatestDialog();
        // The type is chosen by its label; the server later reports it as tipoElemento 1.
        Recorrido.elegir((Spinner) elemento.findViewById(R.id.idSpinnerTipoElemento), "Portátil");
        ((TextInputLayout) elemento.findViewById(R.id.idEditTextSerial)).getEditText().setText("SN-778");
        ((TextInputLayout) elemento.findViewById(R.id.idEditTextMarca)).getEditText().setText("Lenovo");
        ((TextInputLayout) elemento.findViewById(R.id.idEditTextObservaciones)).getEditText().setText("Cargador incluido");
        elemento.findViewById(R.id.idBtnCam).performClick();
        // The camera button starts a capture that Recorrido.tomarFoto completes on the activity,
        // and Aceptar then adds the item to the entry.
        Recorrido.tomarFoto(activity);
        elemento.findViewById(R.id.idBtnAceptar).performClick();

        activity.findViewById(R.id.idBtnEnviar).performClick();
        // The helper returns only once the confirmation dialog names the visitor, so callers can
        // query the server right away.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Entrada de Jorge Ruiz registrada"));
    }

    @Test
    public void laCedulaValidadaLlenaElNombreYLaEntradaConElementoLlegaAlServidor() throws InterruptedException {
        TabViewActivityVisitantes activity = abrirConfigurado(servidor);
        Recorrido.esperar(() -> activity.findViewById(R.id.idBtnEnviar) != null);

        activity.findViewById(R.id.idBtnEnviar).performClick();
        // Sending with no validated person must produce this message. The dialog is dismissed so
        // that later dialog checks see only new dialogs.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Debe validar la persona."));
        ShadowDialog.getLatestDialog().dismiss();

        registrarConElemento(activity);

        JsonArray dentro = Recorrido.consultar(servidor, "visitante/cargaraprobaciones");
        // Exactly one entry is stored. idAcceso is compared as the text "3", while tipoElemento is
        // read as an int.
        assertEquals(1, dentro.size());
        JsonObject entrada = dentro.get(0).getAsJsonObject();
        assertEquals("1020304050", entrada.get("NumIdentificacion").getAsString());
        assertEquals("3", entrada.get("idAcceso").getAsString());
        JsonObject registrado = entrada.getAsJsonArray("Elementos").get(0).getAsJsonObject();
        assertEquals("SN-778", registrado.get("serial").getAsString());
        assertEquals(1, registrado.get("tipoElemento").getAsInt());
        // The response text is searched among all dialog texts, next to the entry's own
        // confirmation.
        assertTrue(Recorrido.textosDialogo().contains(activity.getString(R.string.respuesta_registro)));
    }
}
