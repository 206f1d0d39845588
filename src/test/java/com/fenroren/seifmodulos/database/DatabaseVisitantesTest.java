/*
 * Checks that the visitor database stores its vehicle-type, state and element-type catalogues and
 * returns them by id and as full lists. The database comes from BaseEnMemoria.abrir and is closed
 * after each test. Suspend DAO calls run through correr with their continuation c, and list
 * results are read through leer.
 */
package com.fenroren.seifmodulos.database;

import static com.fenroren.seifmodulos.database.BaseEnMemoria.correr;
import static com.fenroren.seifmodulos.database.BaseEnMemoria.leer;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseVisitantesTest {
    /**
     * JUnit builds a new test object for each test method, so each test opens its own database,
     * and cerrar closes it afterwards.
     */
    private final DatabaseVisitantes db = BaseEnMemoria.abrir(DatabaseVisitantes.class);

    @After
    public void cerrar() {
        db.close();
    }

    @Test
    public void elHistoricoNombraEstadoVehiculoYElementoPorSuId() throws Exception {
        // The call returns only once the suspend insert has finished, so the reads below see the
        // rows.
        correr((s, c) -> db.getDaoTipoVehiculoVt().insertAll(asList(new EntidadVisitantesTipoVehiculos(1, "Moto"), new EntidadVisitantesTipoVehiculos(2, "Carro")), c));
        correr((s, c) -> db.getDaoEstadoVt().insertAll(asList(new EntidadVisitantesEstados(3, "Dentro", "DE", "#00AA00"), new EntidadVisitantesEstados(4, "Fuera", "FU", "#AA0000")), c));
        correr((s, c) -> db.getDaoTipoElementoVt().insertAll(singletonList(new EntidadVisitantesTipoElementos(5, "Portátil")), c));

        assertEquals(2, leer(db.getDaoTipoVehiculoVt().getAll()).size());
        // correr's result is cast to the entity type; for id 2 the DAO should return the second
        // vehicle inserted, "Carro".
        assertEquals("Carro", ((EntidadVisitantesTipoVehiculos) correr((s, c) -> db.getDaoTipoVehiculoVt().obtenerTipoVehiculo(2, c))).getSNombre());
        assertEquals("#00AA00", ((EntidadVisitantesEstados) correr((s, c) -> db.getDaoEstadoVt().obtenerEstado(3, c))).getSColor());
        assertEquals(2, leer(db.getDaoEstadoVt().getAll()).size());
        // Assumes getAll lists the id-3 state first, in the order the two states were inserted.
        assertEquals("Dentro", leer(db.getDaoEstadoVt().getAll()).get(0).getSNombre());
        // getNombreElementos is called directly, without correr or leer, so it returns the name as
        // a plain value.
        assertEquals("Portátil", db.getDaoTipoElementoVt().getNombreElementos(5));
    }
}
