package com.fenroren.seifmodulos.parqueadero;


import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** P3, old screen: floor and zone list their spaces; only the answered space is sent. */
@RunWith(RobolectricTestRunner.class)
public class ParqueaderoInspeccionEspaciosTest {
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
    public void inspeccionaUnEspacioDeLaZona() {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "isNuevoParqueadero", "0");
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Parqueaderos");
        ParqueaderoActivity activity = Robolectric.buildActivity(ParqueaderoActivity.class,
                Recorrido.siguiente(menu, ParqueaderoActivity.class)).setup().get();
        // The toolbar's two images: settings (sede and access), then the inspection.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        List<View> imagenes = new ArrayList<>();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View hijo = toolbar.getChildAt(i);
            if (hijo instanceof ImageView && !(hijo instanceof ImageButton)) imagenes.add(hijo);
        }
        imagenes.get(0).performClick();
        View configuracion = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Recorrido.elegir(configuracion.findViewById(R.id.idSpinnerSede), "Sede Norte");
        Recorrido.elegir(configuracion.findViewById(R.id.idSpinnerAcceso), "Rampa norte");
        Recorrido.esperar(() -> ParqueaderoActivity.Companion.getIdAcceso() == 1 && ParqueaderoActivity.Companion.getIdSede() == 1);
        configuracion.findViewById(R.id.idImageViewConfiguracion).performClick();

        imagenes.get(1).performClick();
        View dialogo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerPiso), "Sótano 1");
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerPnlBrd), "Zona A");
        RecyclerView espacios = dialogo.findViewById(R.id.idRecyclerViewEspacioParqueo);
        Recorrido.esperar(() -> espacios.getAdapter() != null && espacios.getAdapter().getItemCount() == 2);
        // a vehicle, no novelty; A-02 left unanswered.
        View fila = Parqueo.fila(espacios, 0);
        ((MultiStateToggleButton) fila.findViewById(R.id.idMultiTogglevehiculo)).setValue(0);
        ((MultiStateToggleButton) fila.findViewById(R.id.idMultiToggleNovedad)).setValue(1);
        dialogo.findViewById(R.id.idButtonEnviar).performClick();
        Recorrido.esperar(() -> ShadowToast.getLatestToast() != null
                && Parqueo.textos(ShadowToast.getLatestToast().getView()).contains("Inspección de 1 espacio(s) registrada"));
    }
}
