/*
 * Checks the minute subjects DAO. The rows from one download are listed back, and the next
 * download, done as truncate followed by insertAll, leaves only the new rows.
 */
package com.fenroren.seifmodulos.database;

import static com.fenroren.seifmodulos.database.BaseEnMemoria.correr;
import static com.fenroren.seifmodulos.database.BaseEnMemoria.leer;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseMinuta;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseMinutaTest {
    private final DatabaseMinuta db = BaseEnMemoria.abrir(DatabaseMinuta.class);

    @After
    public void cerrar() {
        db.close();
    }

    @Test
    public void losAsuntosDescargadosSeListanYSeReemplazanEnLaSiguienteDescarga() throws Exception {
        correr((s, c) -> db.getDaoMinutaAsuntos().insertAll(asList(new EntidadMinutaAsuntos(1, "Novedad"), new EntidadMinutaAsuntos(2, "Relevo")), c));
        List<EntidadMinutaAsuntos> asuntos = leer(db.getDaoMinutaAsuntos().getAll());
        assertEquals(2, asuntos.size());
        // The test expects the second subject inserted to be at index 1.
        assertEquals("Relevo", asuntos.get(1).getSNombre());

        // Truncating first keeps the old subjects out; if insertAll only added rows, the count
        // below would be 3 rather than 1.
        correr((s, c) -> db.getDaoMinutaAsuntos().truncate(c));
        correr((s, c) -> db.getDaoMinutaAsuntos().insertAll(asList(new EntidadMinutaAsuntos(3, "Ronda")), c));
        assertEquals("Ronda", leer(db.getDaoMinutaAsuntos().getAll()).get(0).getSNombre());
        assertEquals(1, leer(db.getDaoMinutaAsuntos().getAll()).size());
    }
}
