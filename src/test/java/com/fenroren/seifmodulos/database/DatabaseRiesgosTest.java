/*
 * Exercises the DAOs of DatabaseRiesgos in memory, with a fresh database opened in @Before and
 * closed in @After for each test. The tests cover six areas: table-sync bookkeeping and its reset,
 * the logged-in user and module permissions, lookups of sites and accesses by name and by id, the
 * pending photo, visit and GPS counts, parking lookups and general parameters, and patrol points
 * with their questions and classifications. Suspend DAO calls go through correr and LiveData
 * queries through leer, so every check reads a finished result.
 */
package com.fenroren.seifmodulos.database;

import static com.fenroren.seifmodulos.database.BaseEnMemoria.correr;
import static com.fenroren.seifmodulos.database.BaseEnMemoria.leer;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenroren.seifmodulos.database.dao.DaoTablas;
import com.fenroren.seifmodulos.database.entidades.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRiesgosTest {
    private DatabaseRiesgos db;

    @Before
    public void abrir() {
        db = BaseEnMemoria.abrir(DatabaseRiesgos.class);
    }

    @After
    public void cerrar() {
        db.close();
    }

    @Test
    public void lasTablasDinamicasSeBorranYLasFijasQuedanPendientesTrasElReinicio() throws Exception {
        DaoTablas tablas = db.getDaoTablas();
        // Two tables are registered: sede, a fixed table, and tb_7, whose name marks it as
        // dynamic.
        correr((s, c) -> tablas.insertarTabla(new EntidadTabla("sede", "Sedes", 2, "2026/01/01 08:00:00", 1), c));
        correr((s, c) -> tablas.insertarTabla(new EntidadTabla("tb_7", "Dinámico 7", 0, "", 2), c));

        // Each count query sees only one of the two rows, so they filter on different conditions.
        assertEquals(1, (int) correr((s, c) -> tablas.onObtenerCantidadTablas(c)));
        assertEquals(1, (int) leer(tablas.onObtenerCantidadTablasSInDescargar()));
        // truncateDinamicos runs before updateResetTablas, so tb_7 is gone and only sede is reset;
        // the reads below show sede left with state 0.
        correr((s, c) -> tablas.truncateDinamicos(c));
        correr((s, c) -> tablas.updateResetTablas(c));

        List<EntidadTabla> quedan = leer(tablas.obtenerTablas());
        assertEquals(1, quedan.size());
        assertEquals("sede", quedan.get(0).getNombreTabla());
        assertEquals(0, quedan.get(0).getBEstado());
        // Arguments are state, last update time, count and table name, in that order; the reads of
        // sede below confirm the count of 12 and the new time.
        correr((s, c) -> tablas.updateTabla(2, "2026/02/01 09:00:00", 12, "sede", c));
        EntidadTabla sede = correr((s, c) -> tablas.onObtenerTabla("sede", c));
        assertEquals(12, sede.getNCantidad());
        assertEquals("2026/02/01 09:00:00", sede.getSUltimaAct());
    }

    @Test
    public void elUsuarioYSusModulosQuedanTrasElIngreso() throws Exception {
        // Only one user row is inserted, which is why obtenerRegistros reads 1 until
        // eliminarUsuario runs.
        correr((s, c) -> db.getDaoLogin().insertarUsuario(new EntidadLogin(5, "2", "9", "g@x.co", "Guarda", "Guarda Uno", "guarda1", "g.jpg", "tk"), c));
        // The module values are 7, 7, 0 and 10.
        for (EntidadPermisos p : asList(new EntidadPermisos(1, "Parqueadero", 1, "Parqueadero", 7),
                new EntidadPermisos(2, "Salida", 1, "Salida", 7), new EntidadPermisos(3, "Perfil", 1, "Perfil", 0),
                new EntidadPermisos(4, "Visitantes", 1, "Visitantes", 10))) {
            correr((s, c) -> db.getDaoPermisos().insertarPermiso(p, c));
        }

        assertEquals("guarda1", leer(db.getDaoLogin().obtenerUsuario()).getNickName());
        assertEquals(1, (int) leer(db.getDaoLogin().obtenerRegistros()));
        // obtenerPermisosModulo returns [7, 10] from 7, 7, 0 and 10, dropping the duplicate and
        // the 0, while obtenerPermisos still returns all four rows.
        assertEquals(asList(7, 10), leer(db.getDaoPermisos().obtenerPermisosModulo()));
        assertEquals(4, leer(db.getDaoPermisos().obtenerPermisos()).size());
        correr((s, c) -> db.getDaoLogin().eliminarUsuario(c));
        assertEquals(0, (int) leer(db.getDaoLogin().obtenerRegistros()));
    }

    @Test
    public void lasSedesYAccesosSeHallanPorNombreYPorId() throws Exception {
        correr((s, c) -> db.getDaoSedes().insertAll(asList(
                new EntidadSedes(3, "Norte", "Cl 1", "555", "n@x.co", 11, "n.jpg", "4.6", "-74.0", 0),
                new EntidadSedes(8, "Centro", "Cl 2", "556", "c@x.co", 11, "c.jpg", "4.7", "-74.1", 0)), c));
        correr((s, c) -> db.getDaoAccesos().insertAll(asList(new EntidadAccesos(21, "Portería", 9, 3),
                new EntidadAccesos(22, "Sótano", 9, 8)), c));

        // ObtenerIDString looks a site up by name: "Centro" gives 8, while the id "8" passed as a
        // name matches nothing and leer returns null.
        assertEquals(8, (int) leer(db.getDaoSedes().ObtenerIDString("Centro")));
        assertNull(leer(db.getDaoSedes().ObtenerIDString("8")));
        assertEquals("Norte", leer(db.getDaoSedes().ObtenerNombreSedeString(3)));
        assertEquals("Centro", leer(db.getDaoSedes().getSedesVisitantes()).get(0).getSNombre());
        // getSedeConfigurada(3) finds exactly one site, the one with id 3.
        assertEquals(1, leer(db.getDaoSedes().getSedeConfigurada(3)).size());
        assertEquals(2, (int) correr((s, c) -> db.getDaoSedes().rows(c)));

        // obtenerAccesoSeleccionado takes an access id as a string: "22" gives Sótano, and "8",
        // which is a site id, matches no access.
        assertEquals(singletonList("Sótano"), leer(db.getDaoAccesos().obtenerAccesoSeleccionado("22")));
        assertEquals(0, leer(db.getDaoAccesos().obtenerAccesoSeleccionado("8")).size());
        // obtenerIdAcceso is a suspend lookup by name, returning 21 for Portería.
        assertEquals(21, (int) correr((s, c) -> db.getDaoAccesos().obtenerIdAcceso("Portería", c)));
        // Access 21 was inserted with site 3 as its last value, so it is the access listed for
        // site 3.
        assertEquals("Portería", leer(db.getDaoAccesos().getAccesosSedes(3)).get(0).getSNombre());
    }

    @Test
    public void losPendientesCuentanFotosPorSubirVisitasYPuntosGpsUnaVez() throws Exception {
        // Two photos for user 5, one with last value 1 and one with 0; the visits and the GPS
        // point below add to the same user's pending work.
        correr((s, c) -> db.getDaoFotosOffline().insertarVisita(new EntidadFotosOffline(5, "Minuta", "2026/01/01", 1, "b64", "a.jpg", 1), c));
        correr((s, c) -> db.getDaoFotosOffline().insertarVisita(new EntidadFotosOffline(5, "Minuta", "2026/01/01", 1, "b64", "b.jpg", 0), c));
        // insertarVisita returns the new row id as a long, which is kept so the visit can be
        // deleted by id later.
        long visita = correr((s, c) -> db.getDaoVisitasOffline().insertarVisita(new EntidadVisitasOffline(5, "Minuta", "2026/01/01", "Guarda", "{}", 1), c));
        correr((s, c) -> db.getDaoVisitasOffline().insertarVisita(new EntidadVisitasOffline(6, "Minuta", "2026/01/01", "Otro", "{}", 1), c));
        correr((s, c) -> db.getDaoGPS().insertarVisita(new EntidadGPS(5, "2026/01/01", "{\"lat\":4.6}"), c));

        // User 5 has three pending items by this count; user 6's visit belongs to another user.
        assertEquals(3, (int) leer(db.getDaoFotosOffline().obtenerCantidadPendientes(5)));
        // Only one of user 5's two photos is returned as waiting to be uploaded.
        assertEquals(1, leer(db.getDaoFotosOffline().obtenerPendientesSubir(5)).size());
        // The suspend, non-LiveData variant returns user 5's single visit; user 6's visit is
        // excluded.
        assertEquals(1, ((List<?>) correr((s, c) -> db.getDaoVisitasOffline().obtenerPendientesSubirNoLive(5, c))).size());
        // The GPS check matches on the user and on the exact JSON text of the point.
        assertEquals(1, ((List<?>) correr((s, c) -> db.getDaoGPS().getValidarRegistroGPS(5, "{\"lat\":4.6}", c))).size());

        // The row id is narrowed to int for eliminarVisitaById; once the visit and a.jpg are
        // deleted, user 5's count drops from 3 to 1.
        correr((s, c) -> db.getDaoVisitasOffline().eliminarVisitaById(5, (int) visita, c));
        correr((s, c) -> db.getDaoFotosOffline().eliminarFotoPorNombre("a.jpg", c));
        assertEquals(1, (int) leer(db.getDaoFotosOffline().obtenerCantidadPendientes(5)));
    }

    @Test
    public void elParqueaderoHallaEspaciosEstadosAccesosMarcasYParametros() throws Exception {
        // Two spaces are on site 3 and one is on site 8, so getAll(3) returns 2.
        correr((s, c) -> db.getDaoEspaciosPq().insertAll(asList(new EntidadParqueaderoEspacios(1, 3, "Piso 1", 4, "Zona A", 100, "A-1", 2),
                new EntidadParqueaderoEspacios(1, 3, "Piso 1", 4, "Zona A", 101, "A-2", 2),
                new EntidadParqueaderoEspacios(2, 8, "Piso 2", 5, "Zona B", 200, "B-1", 1)), c));
        correr((s, c) -> db.getDaoEstadoPq().insertAll(singletonList(new EntidadParqueaderoEstados(2, "Ocupado", "OC", "#FF0000")), c));
        correr((s, c) -> db.getDaoAccesosPq().insertAll(singletonList(new EntidadParqueaderoAccesos(6, "Rampa", 9, 3)), c));
        correr((s, c) -> db.getDaoMarcasVehiculo().insertAll(asList(new EntidadMarcasVehiculo(1, "Renault", 2),
                new EntidadMarcasVehiculo(2, "Yamaha", 1)), c));
        correr((s, c) -> db.getDaoParametrosG().insertAll(singletonList(new EntidadParametrosGenerales(1, "MaximosPendientes", "20", "")), c));

        assertEquals(2, leer(db.getDaoEspaciosPq().getAll(3)).size());
        // getEspaciosParqueo(5, 2) matches only the third space, the one carrying both 5 and 2.
        assertEquals("B-1", leer(db.getDaoEspaciosPq().getEspaciosParqueo(5, 2)).get(0).getSNombreEspacio());
        // obtenerEstado is a suspend lookup that returns the row for 2 and null for 9; the cast is
        // needed because correr's result type is inferred.
        assertEquals("#FF0000", ((EntidadParqueaderoEstados) correr((s, c) -> db.getDaoEstadoPq().obtenerEstado(2, c))).getSColor());
        assertNull(correr((s, c) -> db.getDaoEstadoPq().obtenerEstado(9, c)));
        assertEquals("Rampa", leer(db.getDaoAccesosPq().getAccesosSedes(3)).get(0).getSNombre());
        // getAllBy(2) returns Renault, whose last value is 2; Yamaha carries 1.
        assertEquals("Renault", leer(db.getDaoMarcasVehiculo().getAllBy(2)).get(0).getSNombre());
        // The parameter is looked up by name and its value comes back as the string "20".
        assertEquals("20", leer(db.getDaoParametrosG().getParametroGeneral("MaximosPendientes")));
    }

    @Test
    public void lasRondasHallanElPuntoSusPreguntasYTipificaciones() throws Exception {
        correr((s, c) -> db.getDaoPuntosRonda().insertAll(asList(
                new EntidadPuntosRonda("P1", "3", "04AB", "Lobby", "No", "Robo", 1, "Zona A"),
                new EntidadPuntosRonda("P2", "3", "04CD", "Sótano", "No", "Incendio", 2, "Zona B")), c));
        correr((s, c) -> db.getDaoRiesgoPreguntas().insertAll(asList(new EntidadRiesgoPreguntas(1, "04AB", 1, "¿Puerta cerrada?", "Lobby", "No", 1, 1),
                new EntidadRiesgoPreguntas(1, "04AB", 2, "¿Luces?", "Lobby", "No", 1, 2)), c));
        correr((s, c) -> db.getDaoTipificacionesGen().insertAll(singletonList(new EntidadTipificacionesGenerales(4, "Seguridad")), c));
        correr((s, c) -> db.getDaoTipificacionesEsp().insertAll(singletonList(new EntidadTipificacionesEspecificas(40, "Hurto", 4)), c));
        correr((s, c) -> db.getDaoUsuarios().insertAll(asList(new EntidadUsuarios(1, "Carlos", "1"), new EntidadUsuarios(2, "Pedro", "0")), c));

        // Validarfc finds a point by its code, so "04CD" yields P2.
        assertEquals("P2", leer(db.getDaoPuntosRonda().Validarfc("04CD")).get(0).getID_Puntos());
        // Both points belong to "3", so ObtenerZonas lists both of their zones.
        assertEquals(asList("Zona A", "Zona B"), leer(db.getDaoPuntosRonda().ObtenerZonas("3")));
        // ObtenerRiesgos looks a point up by its name, Sótano, and lists its risk.
        assertEquals(singletonList("Incendio"), leer(db.getDaoPuntosRonda().ObtenerRiesgos("Sótano")));
        assertEquals(2, leer(db.getDaoRiesgoPreguntas().getAll("04AB")).size());
        assertEquals("Lobby", leer(db.getDaoRiesgoPreguntas().ObtenerNombreNFC("04AB")));
        // getnombreString maps a classification name back to its id, 4.
        assertEquals(4, (int) leer(db.getDaoTipificacionesGen().getnombreString("Seguridad")));
        // getListString takes the general classification id as a string and lists the specific
        // names under it.
        assertEquals(singletonList("Hurto"), leer(db.getDaoTipificacionesEsp().getListString("4")));
        assertEquals("Carlos", leer(db.getDaoUsuarios().getAllActivos()).get(0).getSNombre());
        // Only Carlos carries "1", so he is the single active user returned.
        assertEquals(1, leer(db.getDaoUsuarios().getAllActivos()).size());
    }
}
