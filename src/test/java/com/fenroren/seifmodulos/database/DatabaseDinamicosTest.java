/*
 * Fills an in-memory DatabaseDinamicos with one form, one group, three questions and one answer
 * value, then reads each table back through its DAO. obtenerPreguntas filters questions by a form
 * id given as a string, and truncate empties the question table.
 */
package com.fenroren.seifmodulos.database;

import static com.fenroren.seifmodulos.database.BaseEnMemoria.correr;
import static com.fenroren.seifmodulos.database.BaseEnMemoria.leer;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.fenroren.seifmodulos.modulos.visitantes.data.DatabaseDinamicos;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDinamicosTest {
    /**
     * A field initializer gives each test method a fresh database; cerrar closes it.
     */
    private final DatabaseDinamicos db = BaseEnMemoria.abrir(DatabaseDinamicos.class);

    @After
    public void cerrar() {
        db.close();
    }

    @Test
    public void elFormularioHallaSusPreguntasGruposYValores() throws Exception {
        correr((s, c) -> db.getDaoFDFormularios().insertAll(singletonList(new EntidadFDFormularios(7, "Inspección de carga")), c));
        correr((s, c) -> db.getDaoFDGrupos().insertAll(singletonList(new EntidadFDGrupos(1, "General")), c));
        // Questions 1 and 2 carry form 7 and question 3 carries form 8, so the query for "7" must
        // return two rows. Question 2's last field, tb_5, is the key shared with the answer value
        // inserted below.
        correr((s, c) -> db.getDaoFDPreguntas().insertAll(asList(
                new EntidadFDPreguntas("1", "7", "1", "71", "Ubicación del extintor", "0", "1", "1", ""),
                new EntidadFDPreguntas("2", "7", "1", "72", "Estado de la carga", "0", "3", "1", "tb_5"),
                new EntidadFDPreguntas("3", "8", "1", "81", "Otra", "0", "1", "0", "")), c));
        correr((s, c) -> db.getDaoFDValoresPreguntas().insertAll(singletonList(new EntidadFDValoresPreguntas("tb_5", "1", "Buena", "1", "")), c));

        List<EntidadFDPreguntas> preguntas = leer(db.getDaoFDPreguntas().obtenerPreguntas("7"));
        assertEquals(2, preguntas.size());
        // The test expects question 2 in second place, so this check depends on the order the
        // query returns.
        assertEquals("tb_5", preguntas.get(1).getValor());
        assertEquals("Inspección de carga", leer(db.getDaoFDFormularios().getAll()).get(0).getSNombre());
        assertEquals("General", leer(db.getDaoFDGrupos().getAll()).get(0).getSNombre());
        assertEquals("Buena", leer(db.getDaoFDValoresPreguntas().getAll()).get(0).getDatoMostrar());

        // After truncate the same query yields an empty list, which the size check needs, because
        // leer would hand back null if the query emitted null.
        correr((s, c) -> db.getDaoFDPreguntas().truncate(c));
        assertEquals(0, leer(db.getDaoFDPreguntas().obtenerPreguntas("7")).size());
    }
}
