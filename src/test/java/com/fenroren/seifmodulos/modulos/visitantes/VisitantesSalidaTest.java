/*
 * Checks the exits tab of the visitors module. Two entries are posted straight to the server as if
 * from another device, and the list shows both. The search box narrows the list by name, and
 * confirming an exit removes that visitor from the server's list and, after a refresh, from the
 * screen. With the server stopped, the same kind of exit is kept instead as a visitas_offline row
 * named 'Registro Visitantes Salida'.
 */
package com.fenroren.seifmodulos.modulos.visitantes;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class VisitantesSalidaTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** An entry registered from another guard's device. */
    private void registrarEntrada(String cedula, String nombre) throws Exception {
        // Posts to the ingreso endpoint with the server's subdominio as a query parameter. The
        // JSON body is built by concatenation, with imei "otro" and an empty element list.
        HttpURLConnection conexion = (HttpURLConnection) new URL(servidor.url() + "/api/visitante/ingreso?subdominio=" + servidor.subdominio()).openConnection();
        conexion.setRequestMethod("POST");
        conexion.setDoOutput(true);
        // try-with-resources closes the body stream before getResponseCode, which then completes
        // the request and reads its status.
        try (OutputStream salida = conexion.getOutputStream()) {
            salida.write(("{\"imei\":\"otro\",\"Fecha\":\"2026/01/05 08:00:00\",\"idAcceso\":\"1\",\"idSede\":\"1\",\"Cedula\":\"" + cedula
                    + "\",\"NombrePersona\":\"" + nombre + "\",\"isVehiculo\":\"0\",\"ListaElementos\":[]}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, conexion.getResponseCode());
    }

    private static void salir(RecyclerView lista, String observacion) {
        // RecyclerView binds no holders until it is measured and laid out. A fixed 1080 by 4000
        // box makes row 0 bound, so findViewHolderForAdapterPosition(0) has a holder.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardAprobaciones).performClick();
        // Waits for a dialog that has the confirm button, so the exit dialog is not confused with
        // an earlier one.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmarSalida) != null);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.idEditTextObservaciones)).setText(observacion);
        dialogo.findViewById(R.id.btnConfirmarSalida).performClick();
    }

    @Test
    public void laBusquedaFiltraLosQueEstanDentroYLaSalidaLosSaca() throws Exception {
        registrarEntrada("52987654", "Marta Lucía Díaz");
        registrarEntrada("1020304050", "Jorge Ruiz");
        TabViewActivityVisitantes activity = VisitantesRegistroTest.abrirConfigurado(servidor);
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        Recorrido.esperar(() -> activity.findViewById(R.id.idRecyclerViewAprobaciones) != null);
        RecyclerView lista = activity.findViewById(R.id.idRecyclerViewAprobaciones);
        // Both server entries must be loaded before searching.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);

        SearchView buscador = activity.findViewById(R.id.idSearchViewBuscador);
        buscador.setQuery("ruiz", false);
        // The lower-case query narrows the list to exactly one row.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1);
        // The filtered list is laid out again so the new first row is bound before its status and
        // cedula are read.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        Recorrido.esperar(() -> " -- Aprobado".equals(((TextView) lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtViewEstado)).getText().toString()));
        assertEquals("1020304050", ((TextView) lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtViewCedula)).getText().toString());
        // Clearing the query must bring back both rows. The query is then set again, so the exit
        // is taken from the filtered single row.
        buscador.setQuery("", false);
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 2);
        buscador.setQuery("ruiz", false);

        salir(lista, "Sale con su portátil");
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Salida de Jorge Ruiz registrada"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSi).performClick();
        // The btnSi answer closes the result dialog. By then the server lists only one visitor
        // inside.
        assertEquals(1, Recorrido.consultar(servidor, "visitante/cargaraprobaciones").size());
        buscador.setQuery("", false);
        // Refreshing with an empty query reloads from the server, which now has one row.
        activity.findViewById(R.id.idImageViewRefrescar).performClick();
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1);

        // Without the server the exit is kept pending on the device.
        servidor.detener();
        salir(lista, "Sale sin novedad");
        // The offline exit is counted by its table name, and exactly one row is expected.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline WHERE nombre_tabla = 'Registro Visitantes Salida'") == 1);
    }
}
