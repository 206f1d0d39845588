/*
 * Checks per-row downloads in the sync screen. After a full download, the puestos table is removed
 * from the server's seed and its row is downloaded again; this must fail with Estado 3 and keep
 * the local rows. The table is then restored with one extra row and downloaded alone, which must
 * succeed.
 */
package com.fenroren.seifmodulos.sincronizacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** S2: one table downloaded again from its row; a table the server fails keeps its rows and shows the error. */
@RunWith(RobolectricTestRunner.class)
public class SincronizacionTablaTest {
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
    public void unaTablaSeDescargaDeNuevoYUnErrorConservaSusFilas() {
        SincronizacionActivity sync = Sincronizar.descargarConSede(Recorrido.abrirMenu(), "Sede Norte");
        Sincronizar.pulsarEnDialogo(sync.getString(R.string.aceptar));
        DatabaseRiesgos db = Sincronizar.riesgos();
        JsonObject tablas = servidor.semilla().datos().getAsJsonObject("tablas");
        int puestos = tablas.getAsJsonObject("puestos").getAsJsonArray("filas").size();
        assertEquals(puestos, Sincronizar.cuenta(db, "SELECT count(*) FROM puestos"));

        // The server cannot serve the table: the row shows the error (Estado 3) and the old rows stay.
        JsonObject guardada = tablas.remove("puestos").getAsJsonObject();
        Sincronizar.descargarFila(sync, "Puestos");
        // Estado 3 marks the failed download for this row.
        Recorrido.esperar(() -> "3".equals(Sincronizar.dato(db, "SELECT Estado FROM Tablas WHERE Nombre = 'puestos'")));
        assertEquals(puestos, Sincronizar.cuenta(db, "SELECT count(*) FROM puestos"));
        // Cantidad keeps the old count too.
        assertEquals(String.valueOf(puestos), Sincronizar.dato(db, "SELECT Cantidad FROM Tablas WHERE Nombre = 'puestos'"));
        // Closes the error dialog before the next download.
        Sincronizar.pulsarEnDialogo(sync.getString(R.string.aceptar));

        // The server has the table again, with one more post: the row downloads it alone.
        JsonObject nuevo = new JsonObject();
        nuevo.addProperty("idPuestos", 99);
        nuevo.addProperty("NombrePuesto", "Garita oriental");
        ((JsonArray) guardada.get("filas")).add(nuevo);
        // The seed is restored with puestos + 1 rows.
        tablas.add("puestos", guardada);
        Sincronizar.descargarFila(sync, "Puestos");
        String titulo = sync.getString(R.string.tabla_descargada);
        // The success dialog marks the end of the download; only then are Estado and the counts
        // read.
        Recorrido.esperar(() -> Sincronizar.textoDialogo().contains(titulo));
        assertEquals("2", Sincronizar.dato(db, "SELECT Estado FROM Tablas WHERE Nombre = 'puestos'"));
        assertEquals(String.valueOf(puestos + 1), Sincronizar.dato(db, "SELECT Cantidad FROM Tablas WHERE Nombre = 'puestos'"));
        // idPuestos and NombrePuesto from the server are stored as id and nombre.
        assertEquals("Garita oriental", Sincronizar.dato(db, "SELECT nombre FROM puestos WHERE id = 99"));
        // The dialog names the table it downloaded.
        assertTrue(Sincronizar.textoDialogo().contains("Puestos"));
    }
}
