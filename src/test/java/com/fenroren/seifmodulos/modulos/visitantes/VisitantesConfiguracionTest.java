/*
 * Checks the visitors module's settings dialog. After a synced menu opens
 * TabViewActivityVisitantes, the gear opens a dialog with a sede spinner and an access spinner.
 * The choices land in the activity's companion state and in the "Visitantes" shared preferences.
 * Changing the sede clears and reloads the accesses, and for a sede without synced accesses the
 * list ends up empty. abrir is the entry point the other visitors tests reuse.
 */
package com.fenroren.seifmodulos.modulos.visitantes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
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
public class VisitantesConfiguracionTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** Opens the module from its card in the main menu after the site choice and the table sync, as the guard does. */
    static TabViewActivityVisitantes abrir(ServidorReemplazo servidor) {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "RiesgoPreguntas", "0");
        RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        Recorrido.pulsarTarjeta(tarjetas, "Visitantes");
        Intent intent = Recorrido.siguiente(menu);
        // Asserting the target class before building means a routing change fails here rather than
        // somewhere deeper in the tests that call abrir.
        assertEquals(TabViewActivityVisitantes.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TabViewActivityVisitantes.class, intent).setup().get();
    }

    @Test
    public void elEngranajeEligeSedeYAccesoDeEsaSede() {
        TabViewActivityVisitantes activity = abrir(servidor);
        activity.findViewById(R.id.idImageViewConfigurar).performClick();
        // The dialog appears asynchronously; waiting until the latest dialog is showing keeps the
        // spinners from being looked up too early.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Spinner sede = ShadowDialog.getLatestDialog().findViewById(R.id.idSpinnerSede);
        Spinner acceso = ShadowDialog.getLatestDialog().findViewById(R.id.idSpinnerAcceso);
        Recorrido.elegir(sede, "Sede Norte");
        Recorrido.elegir(acceso, "Entrada vehicular norte");
        // The companion idAcceso reaching 3 is the sign the choice was applied. After that, idSede
        // 1, the spinner text and the stored preference are checked; the stored preference reads 0
        // if nothing was saved.
        Recorrido.esperar(() -> TabViewActivityVisitantes.Companion.getIdAcceso() == 3);
        assertEquals(1, TabViewActivityVisitantes.Companion.getIdSede());
        assertEquals("Entrada vehicular norte", acceso.getText().toString());
        assertEquals(3, activity.getSharedPreferences("Visitantes", Context.MODE_PRIVATE).getInt("idAcceso", 0));
        // The accesses are reloaded for the new site; the sync of Sede Norte brought down none of Sede Centro's.
        Recorrido.elegir(sede, "Sede Centro");
        // Picking another sede clears the access text, and the empty field is the sign that the
        // list was reset.
        Recorrido.esperar(() -> acceso.getText().length() == 0);
        assertEquals(2, TabViewActivityVisitantes.Companion.getIdSede());
        Dialog ultimo = ShadowDialog.getLatestDialog();
        acceso.performClick();
        // With no accesses for this sede, tapping the spinner opens no new dialog, so the latest
        // dialog is still the same object.
        assertSame(ultimo, ShadowDialog.getLatestDialog());
    }
}
