package com.fenroren.seifmodulos.modulos.visitantes;

import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos;
import com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos;
import com.fenroren.seifmodulos.database.entidades.EntidadSedes;
import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseVisitantes;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The visitors' catalogues (as in the server's seed) as the table sync leaves them in the local databases. */
final class Catalogos {
    private Catalogos() {
    }

    static void cargar() throws InterruptedException {
        DatabaseRiesgos riesgos = DatabaseRiesgos.Companion.getDatabase(RuntimeEnvironment.getApplication());
        DatabaseVisitantes visitantes = DatabaseVisitantes.Companion.getDatabase(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> riesgos.getDaoSedes().insertAll(Arrays.asList(
                new EntidadSedes(1, "Sede Norte", "Calle 100", "1", "n@x.co", 1, "sinfoto.jpg", "4.6", "-74.0", 101),
                new EntidadSedes(2, "Sede Centro", "Carrera 7", "2", "c@x.co", 1, "sinfoto.jpg", "4.6", "-74.0", 102)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> riesgos.getDaoAccesos().insertAll(Arrays.asList(
                new EntidadAccesos(1, "Entrada peatonal norte", 1, 1), new EntidadAccesos(3, "Entrada vehicular norte", 1, 1),
                new EntidadAccesos(2, "Entrada peatonal centro", 1, 2)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> riesgos.getDaoDpto().insertAll(Arrays.asList(
                new EntidadDepartamentos(1, "Seguridad"), new EntidadDepartamentos(2, "Administración")), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> visitantes.getDaoTipoVehiculoVt().insertAll(Arrays.asList(
                new EntidadVisitantesTipoVehiculos(1, "Carro"), new EntidadVisitantesTipoVehiculos(2, "Bicicleta")), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> visitantes.getDaoEstadoVt().insertAll(Arrays.asList(
                new EntidadVisitantesEstados(3, "Aprobado", "AP", "#1565C0"), new EntidadVisitantesEstados(7, "Salida registrada", "SR", "#616161")), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> visitantes.getDaoTipoElementoVt().insertAll(Arrays.asList(
                new EntidadVisitantesTipoElementos(1, "Portátil"), new EntidadVisitantesTipoElementos(2, "Herramienta")), c));
    }
}
