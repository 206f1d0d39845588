/*
 * Drives a supervisor through the launcher, the connection code and the login into the main menu,
 * then checks the module cards, the search filter and what tapping a card starts. tarjetas reads
 * the card names straight from the AdapterFormularios bound to the RecyclerView. abrirTarjeta uses
 * that list to find a card's position before tapping it. Both helpers are static so the other menu
 * tests reuse them. Each test starts its own server in iniciar and stops it in detener, so no
 * server state carries over between tests.
 */
package com.fenroren.seifmodulos.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.Pojo.PojoFormularios;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.Menu.adapter.AdapterFormularios;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.login.LoginActivity;
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J6: the cards are the modules the user's permissions enable; search filters them; a card opens its module. */
@RunWith(RobolectricTestRunner.class)
public class MenuModulosTest {
    /**
     * Kept between iniciar and detener so each test stops the very server it started.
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
     * Returns the card names in adapter order, or an empty list while no adapter is set yet, so
     * callers can poll it inside Recorrido.esperar without a null check. It reads
     * getPojoFormularios, so after a search it lists only the cards the filter kept.
     */
    static List<String> tarjetas(ActivityMainMenu menu) {
        RecyclerView lista = menu.findViewById(R.id.idRecyclerViewFormularios);
        List<String> nombres = new ArrayList<>();
        if (lista.getAdapter() == null) return nombres;
        for (PojoFormularios tarjeta : ((AdapterFormularios) lista.getAdapter()).getPojoFormularios()) {
            nombres.add(tarjeta.getNombre());
        }
        return nombres;
    }

    /** Scrolls to the card with that name and taps its button. */
    static void abrirTarjeta(ActivityMainMenu menu, String nombre) {
        RecyclerView lista = menu.findViewById(R.id.idRecyclerViewFormularios);
        // The index in the adapter's list is the RecyclerView adapter position; -1 means no such
        // card and fails the assert below.
        int i = tarjetas(menu).indexOf(nombre);
        assertTrue("Sin tarjeta " + nombre, i >= 0);
        // Scrolling alone does not bind the row; waiting lets the layout pass create the holder at
        // i before it is read.
        lista.scrollToPosition(i);
        Recorrido.esperar(() -> lista.findViewHolderForAdapterPosition(i) != null);
        View tarjeta = lista.findViewHolderForAdapterPosition(i).itemView;
        // Guards against tapping a holder that is bound to a different card.
        assertEquals(nombre, ((TextView) tarjeta.findViewById(R.id.idTextviewFormulario)).getText().toString());
        tarjeta.findViewById(R.id.idBoton).performClick();
    }

    @Test
    public void elSupervisorVeSusModulosLosBuscaYAbreUno() {
        // The supervisor's permissions enable Riesgos, Visitantes and Correspondencia only.
        Recorrido.concederPermisos();
        LoginActivity login = Recorrido.abrirLanzador().get();
        Recorrido.validarCodigo(login, Recorrido.CODIGO);
        Recorrido.esperar(() -> !login.findViewById(R.id.idEditTxtConexion).isEnabled());
        Recorrido.ingresar(login, "supervisor", "super2024");
        ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class, Recorrido.siguiente(login)).setup().get();
        RecyclerView lista = menu.findViewById(R.id.idRecyclerViewFormularios);
        // The cards arrive asynchronously after login, so the wait is for exactly the three the
        // supervisor's permissions enable before their order is compared.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Riesgos", "Visitantes", "Correspondencia"), tarjetas(menu));

        SearchView busqueda = menu.findViewById(R.id.idSearchView);
        // With submit false the text filters as if typed; "corres" keeps Correspondencia, so the
        // match ignores case.
        busqueda.setQuery("corres", false);
        assertEquals(List.of("Correspondencia"), tarjetas(menu));
        // An empty query brings back all three cards.
        busqueda.setQuery("", false);
        assertEquals(3, tarjetas(menu).size());

        // Drops screens started earlier so Recorrido.siguiente returns only what the card tap
        // starts.
        shadowOf(menu).clearNextStartedActivities();
        abrirTarjeta(menu, "Correspondencia");
        Intent modulo = Recorrido.siguiente(menu);
        assertEquals(CorrespondenciaActivity.class.getName(), modulo.getComponent().getClassName());
        // The logout extra is the string "false", not a boolean.
        assertEquals("false", modulo.getStringExtra("logout"));
        // Opening a module finishes the menu.
        assertTrue(menu.isFinishing());
    }
}
