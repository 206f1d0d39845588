package com.fenroren.seifmodulos.services;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityHistoricoNotificaciones;
import com.fenroren.seifmodulos.modulos.CatalogosLegado;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** The menu's bell opens the notification history the legacy table download brought for the guard. */
@RunWith(RobolectricTestRunner.class)
public class HistoricoNotificacionesTest {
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
    public void laCampanaAbreElHistoricoDelGuarda() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        CatalogosLegado.esperarDescarga();
        menu.findViewById(R.id.idToolbarIconNotificacion).performClick();
        ActivityHistoricoNotificaciones historico = Robolectric.buildActivity(ActivityHistoricoNotificaciones.class,
                Recorrido.siguiente(menu, ActivityHistoricoNotificaciones.class)).setup().get();
        RecyclerView lista = historico.findViewById(R.id.idRecyclerViewNotificaciones);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals(View.GONE, historico.findViewById(R.id.idContainerNoDataNotificaciones).getVisibility());
    }
}
