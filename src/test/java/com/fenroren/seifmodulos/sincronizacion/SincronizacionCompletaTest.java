/*
 * Checks the first full download after login. descargarConSede picks Sede Norte in the sync
 * screen, then the test compares the local riesgos and dynamic-question databases with the
 * server's seed. Expected counts are computed from the seed rather than written in, so they follow
 * changes to it.
 */
package com.fenroren.seifmodulos.sincronizacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** S1 + S4: after login and the site choice the sync screen downloads every table the modules need. */
@RunWith(RobolectricTestRunner.class)
public class SincronizacionCompletaTest {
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
    public void laSedeElegidaDescargaTodasLasTablasYLasDePreguntas() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        SincronizacionActivity sync = Sincronizar.descargarConSede(menu, "Sede Norte");

        assertEquals(1, new Preferences(sync).obtenerValor("idSede", "Configuracion", "Int"));
        DatabaseRiesgos db = Sincronizar.riesgos();
        // Estado 2 on every Tablas row: all tables finished downloading.
        assertEquals(0, Sincronizar.cuenta(db, "SELECT count(*) FROM Tablas WHERE Estado <> 2"));
        // Counts are those the server sent for sede 1 and this user.
        int parametros = servidor.semilla().datos().getAsJsonObject("tablas").getAsJsonObject("parametrosgenerales").getAsJsonArray("filas").size();
        // Cantidad is compared as text with the seed count, and the table itself must hold that
        // many rows.
        assertEquals(String.valueOf(parametros), Sincronizar.dato(db, "SELECT Cantidad FROM Tablas WHERE Nombre = 'parametrosgenerales'"));
        assertEquals(parametros, Sincronizar.cuenta(db, "SELECT count(*) FROM parametros_generales"));
        // Both sites come down, not only the chosen one.
        assertEquals("2", Sincronizar.dato(db, "SELECT Cantidad FROM Tablas WHERE Nombre = 'sede'"));
        // Only the accesses of the chosen site come down.
        int accesos = 0;
        for (com.google.gson.JsonElement fila : servidor.semilla().datos().getAsJsonObject("tablas").getAsJsonObject("accesos").getAsJsonArray("filas")) {
            // Counts the seed accesses of site 1; for example, a seed with 3 rows for site 1 and 2
            // for site 2 expects Cantidad 3.
            if (fila.getAsJsonObject().get("sedeid").getAsInt() == 1) accesos++;
        }
        // Zero seed rows for site 1 would make the equalities below pass with nothing downloaded.
        assertTrue(accesos > 0);
        assertEquals(String.valueOf(accesos), Sincronizar.dato(db, "SELECT Cantidad FROM Tablas WHERE Nombre = 'accesos'"));
        assertEquals(accesos, Sincronizar.cuenta(db, "SELECT count(*) FROM accesos WHERE id_sede = 1"));
        // The total equals the site 1 count above, so no other site's row was stored.
        assertEquals(accesos, Sincronizar.cuenta(db, "SELECT count(*) FROM accesos"));
        // The question table named by the dynamic questions comes down after fd_preguntas.
        DatabaseDinamicos fd = DatabaseDinamicos.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // tb_5 is registered in Tablas with its label once fd_preguntas names it.
        assertEquals("Dinámico 5", Sincronizar.dato(db, "SELECT Label FROM Tablas WHERE Nombre = 'tb_5'"));
        assertEquals("2", Sincronizar.dato(db, "SELECT Cantidad FROM Tablas WHERE Nombre = 'tb_5'"));
        // Its two values are stored in fd_valores_preguntas under NombreTabla tb_5.
        assertEquals(2, Sincronizar.cuenta(fd, "SELECT count(*) FROM fd_valores_preguntas WHERE NombreTabla = 'tb_5'"));
        assertEquals(2, Sincronizar.cuenta(fd, "SELECT count(*) FROM fd_preguntas"));

        RecyclerView lista = sync.findViewById(R.id.idRecyclerViewBasesDatos);
        // The list shows at least 20 rows.
        assertTrue(lista.getAdapter().getItemCount() >= 20);
    }
}
