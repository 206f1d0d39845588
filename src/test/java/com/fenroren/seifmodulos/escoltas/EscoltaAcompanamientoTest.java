/*
 * Drives the start of an escort from the synchronized menu through the start screen. It then
 * checks both the intent that opens the finish screen and the record the server received.
 */
package com.fenroren.seifmodulos.escoltas;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoActivity;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Start of an escort: menu card → guard, client, type, one package with its photo → escoltas/acompanamiento. */
@RunWith(RobolectricTestRunner.class)
public class EscoltaAcompanamientoTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** Menu → start screen, filled and sent; returns the intent of the finish screen it opens. */
    public static Intent iniciarAcompanamiento(ServidorReemplazo servidor) {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "RiesgoPreguntas", "0");
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Escoltas");
        EscoltasAcompanamientoActivity inicio = Robolectric.buildActivity(EscoltasAcompanamientoActivity.class,
                Recorrido.siguiente(menu, EscoltasAcompanamientoActivity.class)).setup().get();
        Recorrido.escribir(inicio, R.id.idEditTextFuncionarioIq, "Andrés Rojas");
        Recorrido.elegir(inicio.binding.idSpinnerCliente, "Banco Andino");
        Recorrido.elegir(inicio.binding.idSpinnerTipoAcom, "Transporte de valores");

        inicio.binding.idBtnAddEmpaque.performClick();
        // getLatestDialog returns the most recently shown dialog, which is the package dialog the
        // click above just opened.
        Dialog empaque = ShadowDialog.getLatestDialog();
        Recorrido.elegir(empaque.findViewById(R.id.idSpinnerTipoEmpaque), "Maleta");
        ((TextInputLayout) empaque.findViewById(R.id.idEditTextNumDocumento)).getEditText().setText("DOC-001");
        empaque.findViewById(R.id.idBtnCam).performClick();
        // Passing true lets the camera return a photo, so the package carries one picture;
        // EscoltaInspeccionTest shows that false adds nothing.
        CatalogosRondas.fotografiar(inicio, true);
        empaque.findViewById(R.id.idBtnAceptar).performClick();
        // One accepted package gives exactly one row in the packages list.
        assertEquals(1, inicio.binding.idRecyclerViewEmpaques.getAdapter().getItemCount());

        inicio.binding.idRadioButtonNo.setChecked(true);
        inicio.binding.idBtnIniciar.performClick();
        return Recorrido.siguiente(inicio, EscoltasAcompanamientoFinActivity.class);
    }

    @Test
    public void elAcompanamientoSeRegistraYContinuaEnLaPantallaDeFin() {
        Intent fin = iniciarAcompanamiento(servidor);
        // The finish screen receives the client and the escort type as the chosen text rather than
        // as ids, together with id 1.
        assertEquals(1, fin.getIntExtra("id", 0));
        assertEquals("Banco Andino", fin.getStringExtra("Cliente"));
        assertEquals("Transporte de valores", fin.getStringExtra("TipoAcom"));

        // The first entry the server received at escoltas/acompanamiento is this escort. Its
        // single package must carry the typed document number and one photo name.
        JsonObject acompanamiento = CatalogosRondas.registrados(servidor, "escoltas/acompanamiento").get(0).getAsJsonObject();
        assertEquals("Andrés Rojas", acompanamiento.get("NombreFuncionario").getAsString());
        JsonObject empaque = acompanamiento.getAsJsonArray("ListaEmpaque").get(0).getAsJsonObject();
        assertEquals("DOC-001", empaque.get("NumDocumento").getAsString());
        assertEquals(1, empaque.getAsJsonArray("ListaFotosEmpaque").size());
    }
}
