/*
 * Checks the escort module's lookup tables on an in-memory DatabaseEscoltas: plants, zones tied to
 * a plant id, accompaniment types and packaging types. Zones are queried one plant at a time.
 * getNombreEmpaque is called directly, without leer, and yields null for an unknown id.
 */
package com.fenroren.seifmodulos.database;

import static com.fenroren.seifmodulos.database.BaseEnMemoria.correr;
import static com.fenroren.seifmodulos.database.BaseEnMemoria.leer;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenroren.seifmodulos.modulos.escoltas.data.DatabaseEscoltas;
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas;
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp;
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque;
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseEscoltasTest {
    private final DatabaseEscoltas db = BaseEnMemoria.abrir(DatabaseEscoltas.class);

    @After
    public void cerrar() {
        db.close();
    }

    @Test
    public void laEscoltaHallaPlantasZonasDeSuPlantaYTipos() throws Exception {
        correr((s, c) -> db.getDaoPlantas().insertAll(asList(new EntidadPlantas(1, "Planta Sur"), new EntidadPlantas(2, "Planta Norte")), c));
        // Zone 10 belongs to plant "1" and zone 20 to plant "2", so each plant query returns
        // exactly one zone.
        correr((s, c) -> db.getDaoZonas().insertAll(asList(new EntidadZonas(10, "Muelle", "1"), new EntidadZonas(20, "Patio", "2")), c));
        correr((s, c) -> db.getDaoTipoAcompanamiento().insertAll(singletonList(new EntidadTipoAcomp(1, "Vehicular")), c));
        correr((s, c) -> db.getDaoTipoEmp().insertAll(asList(new EntidadTiposEmpaque(4, "Caja"), new EntidadTiposEmpaque(5, "Estiba")), c));

        assertEquals(2, leer(db.getDaoPlantas().getAll()).size());
        assertEquals("Patio", leer(db.getDaoZonas().getAll("2")).get(0).getSNombre());
        assertEquals(1, leer(db.getDaoZonas().getAll("1")).size());
        assertEquals("Vehicular", leer(db.getDaoTipoAcompanamiento().getAll()).get(0).getSNombre());
        assertEquals(2, leer(db.getDaoTipoEmp().getAll()).size());
        // Read without leer, so the call returns its value directly: id 5 gives Estiba, and id 9,
        // never inserted, gives null.
        assertEquals("Estiba", db.getDaoTipoEmp().getNombreEmpaque(5));
        assertNull(db.getDaoTipoEmp().getNombreEmpaque(9));
    }
}
