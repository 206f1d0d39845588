/*
 * Checks the mail-type DAO on an in-memory DatabaseCorrespondencia. One type is inserted with last
 * value 0 and one with 1. getAll returns both, and validarTipoCorres returns a row only for the
 * type marked 1.
 */
package com.fenroren.seifmodulos.database;

import static com.fenroren.seifmodulos.database.BaseEnMemoria.correr;
import static com.fenroren.seifmodulos.database.BaseEnMemoria.leer;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.fenroren.seifmodulos.modulos.correspondencia.data.DatabaseCorrespondencia;
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseCorrespondenciaTest {
    /**
     * Set in a field initializer, so the new instance JUnit creates for each method gets a fresh
     * database, which cerrar closes afterwards.
     */
    private final DatabaseCorrespondencia db = BaseEnMemoria.abrir(DatabaseCorrespondencia.class);

    @After
    public void cerrar() {
        db.close();
    }

    @Test
    public void soloLosTiposConVencimientoPidenFecha() throws Exception {
        correr((s, c) -> db.getDaoTipoCorres().insertAll(asList(new EntidadTipoCorres(1, "Carta", 0), new EntidadTipoCorres(2, "Paquete perecedero", 1)), c));

        assertEquals(2, leer(db.getDaoTipoCorres().getAll()).size());
        assertEquals("Paquete perecedero", leer(db.getDaoTipoCorres().validarTipoCorres(2)).get(0).getSNombre());
        // Type 1 was inserted with 0, so validarTipoCorres(1) returns an empty list, matching the
        // plain letter that asks for no due date.
        assertEquals(0, leer(db.getDaoTipoCorres().validarTipoCorres(1)).size());
    }
}
