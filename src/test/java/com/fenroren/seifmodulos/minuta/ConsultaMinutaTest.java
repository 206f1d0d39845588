/*
 * Checks the logbook list for the sede: paging, search, filter, and clearing the filter. The first
 * page shows 4 of 5 reports, newest first, and scrolling to the end loads the fifth. A search for
 * "sótano" leaves one report. Choosing the first entry of both the user and subject spinners
 * leaves report 4, and clearing the filter brings back the first page of 4.
 */
package com.fenroren.seifmodulos.minuta;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta;
import com.fenroren.spinner.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class ConsultaMinutaTest {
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
    public void laMinutaDeLaSedeSePaginaSeBuscaYSeFiltraPorUsuarioYAsunto() {
        ActivityMinuta minuta = Minuta.abrir(servidor);
        RecyclerView lista = minuta.findViewById(R.id.idRecyclerViewMinutas);
        // Sede Norte holds 5 reports, 4 a page, newest first.
        assertEquals(4, lista.getAdapter().getItemCount());
        // Newest first means the 5-report sede shows report 5 on top.
        assertEquals("Reporte # 5", Minuta.texto(Minuta.fila(lista, 0), R.id.idMinutaid));
        assertEquals("Sede Norte >", ((android.widget.TextView) minuta.findViewById(R.id.idTextToolbarSede)).getText().toString());

        // Scrolling to the end brings the second page.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 300);
        lista.scrollBy(0, 5000);
        // The fifth row must be id 1, the oldest report, which shows the second page was appended
        // rather than replacing the first.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 5 && minuta.getListDatos().get(4).getId() == 1);
        assertEquals("Recibo el turno sin novedad", Minuta.texto(Minuta.fila(lista, 4), R.id.idTextViewObservacion));

        // A search replaces the list with what matches.
        SearchView buscador = minuta.findViewById(R.id.idSearchViewBuscador);
        buscador.setQuery("sótano", true);
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals("Reporte # 2", Minuta.texto(Minuta.fila(lista, 0), R.id.idMinutaid));
        // The query is emptied without submitting it, so the list changes again only through the
        // filter below.
        buscador.setQuery("", false);

        // Filter: user Laura Gómez and subject "Entrega de turno".
        minuta.findViewById(R.id.btnFiltro).performClick();
        AlertDialog filtro = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner usuarios = filtro.findViewById(R.id.idSp_usuarios);
        Spinner asuntos = filtro.findViewById(R.id.idSp_asunto);
        usuarios.select(1);
        asuntos.select(1);
        filtro.findViewById(R.id.idBtnFiltrar).performClick();
        // Both conditions are checked so the wait ends only on the filtered result, not on some
        // other single-row list.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1 && minuta.getListDatos().get(0).getId() == 4);
        assertEquals("Laura Gómez", Minuta.texto(Minuta.fila(lista, 0), R.id.idTextViewUsuario));
        assertEquals("Entrega de turno", Minuta.texto(Minuta.fila(lista, 0), R.id.idTituloMinuta));

        // Clearing the filter lists the first page again.
        minuta.findViewById(R.id.btnLimpiarFiltro).performClick();
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 4);
    }
}
