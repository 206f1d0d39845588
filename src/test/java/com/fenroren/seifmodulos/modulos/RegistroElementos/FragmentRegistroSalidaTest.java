/*
 * Checks the exit side of the element screen against the server. entradaPrevia first creates an
 * open entry for a seeded person with one element. The test then opens the screen, searches for
 * that entry, opens its detail and checks out its element. Finally it confirms that the server no
 * longer lists the entry as open and that the success dialog appears. It reuses
 * ActivityRegistroElementosTest.catalogos so that element type 1 is shown as Computador.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.UI.AlertDialogPreLoad;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.RegistroElementos.View.ActivityRegistroElementos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class FragmentRegistroSalidaTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** An entry with one element, registered earlier at another terminal. */
    private void entradaPrevia() throws Exception {
        // POSTs a JSON entry to RegistrarEntradaElementos and passes servidor.subdominio() as the
        // query parameter.
        HttpURLConnection conexion = (HttpURLConnection) new URL(servidor.url() + "/api/RegistrarEntradaElementos?subdominio=" + servidor.subdominio()).openConnection();
        conexion.setRequestMethod("POST");
        conexion.setDoOutput(true);
        conexion.setRequestProperty("Content-Type", "application/json");
        try (OutputStream salida = conexion.getOutputStream()) {
            // The ID number, name, access 1 and element type 1 match the seed and the catalogues,
            // so the search for marta and the Computador label below can find them.
            salida.write(("{\"accion\":\"RegistrarEntradaElementos\",\"imei\":\"otro\",\"fecha\":\"2026-12-14 07:00:00\",\"cedula\":\"52987654\","
                    + "\"nombrePersona\":\"Marta Lucía Díaz\",\"idAcceso\":\"1\",\"isPersona\":true,\"foto\":\"sinfoto.jpg\",\"idTipoPersona\":\"1\","
                    + "\"listaElementos\":[{\"marca\":\"Dell\",\"serial\":\"PC-4411\",\"observacion\":\"\",\"nombreFoto\":\"pc.jpg\",\"idPropietario\":\"1\",\"tipoElemento\":\"1\",\"idActivo\":0}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; any code other than 200 fails the test
        // before the UI starts.
        assertEquals(200, conexion.getResponseCode());
    }

    @Test
    public void laSalidaConSuElementoCierraLaEntradaEnElServidor() throws Exception {
        // Created before the menu opens, so the entry already exists when the screen searches for
        // it.
        entradaPrevia();
        ActivityMainMenu menu = Recorrido.abrirMenu();
        ActivityRegistroElementosTest.catalogos();
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Elementos");
        Intent intent = Recorrido.siguiente(menu);
        ActivityRegistroElementos activity = Robolectric.buildActivity(ActivityRegistroElementos.class, intent).setup().get();
        Recorrido.elegir(activity.findViewById(R.id.idSpinnerAcceso), "Entrada peatonal norte");
        Recorrido.esperar(() -> activity.findViewById(R.id.idSearchViewBuscador) != null);

        ((SearchView) activity.findViewById(R.id.idSearchViewBuscador)).setQuery("marta", false);
        activity.findViewById(R.id.idImageViewRefrescar).performClick();
        RecyclerView lista = activity.findViewById(R.id.idRecyclerViewAprobaciones);
        // Waits for exactly one match and for its first row to be bound before tapping that row's
        // detail button.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1 && lista.findViewHolderForAdapterPosition(0) != null);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.idBtnInfoDetalle).performClick();

        // The detail layout is read from the static AlertDialogPreLoad.alertLayout and not from a
        // dialog window.
        RecyclerView elementos = AlertDialogPreLoad.alertLayout.findViewById(R.id.idRecyclerViewInfoVisitante);
        Recorrido.esperar(() -> elementos.findViewHolderForAdapterPosition(0) != null);
        View fila = elementos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Computador", ((android.widget.TextView) fila.findViewById(R.id.idTextviewTipoElemento)).getText().toString());
        // Checking the element marks it to leave, and accepting sends the exit.
        fila.findViewById(R.id.idCheckboxSacar).performClick();
        AlertDialogPreLoad.alertLayout.findViewById(R.id.idBtnAceptar).performClick();

        // Zero open visitors on the server shows that the exit closed the entry; the success
        // message is awaited after that.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "ConsultarVisitantes").size() == 0);
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Registro Salida exitoso"));
    }
}
