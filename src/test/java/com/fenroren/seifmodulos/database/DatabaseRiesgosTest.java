package com.fenroren.seifmodulos.database;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.fenroren.seifmodulos.database.dao.DaoTablas;
import com.fenroren.seifmodulos.database.entidades.EntidadTabla;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRiesgosTest {
    private DatabaseRiesgos db;
    private DaoTablas tablas;

    @Before
    public void abrir() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseRiesgos.class)
                .allowMainThreadQueries().build();
        tablas = db.getDaoTablas();
    }

    @After
    public void cerrar() {
        db.close();
    }

    private <T> T correr(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> bloque) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, bloque);
    }

    @Test
    public void lasTablasDinamicasSeBorranYLasFijasQuedanPendientesTrasElReinicio() throws Exception {
        correr((s, c) -> tablas.insertarTabla(new EntidadTabla("sede", "Sedes", 2, "2026-01-01", 1), c));
        correr((s, c) -> tablas.insertarTabla(new EntidadTabla("fd_formulario", "Formularios", 0, "", 2), c));

        assertEquals(1, (int) correr((s, c) -> tablas.onObtenerCantidadTablas(c)));
        correr((s, c) -> tablas.truncateDinamicos(c));
        correr((s, c) -> tablas.updateResetTablas(c));

        List<EntidadTabla> quedan = correr((s, c) -> tablas.onObtenerTablaLista("sede", c));
        assertEquals(1, quedan.size());
        assertEquals(0, quedan.get(0).getBEstado());
        assertEquals(0, ((List<?>) correr((s, c) -> tablas.onObtenerTablaLista("fd_formulario", c))).size());
    }
}
