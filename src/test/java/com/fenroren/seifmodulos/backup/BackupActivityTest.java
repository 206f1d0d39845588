/*
 * Checks the photo backup screen against a replacement server. Photos written into the backup
 * folder are uploaded when the screen opens, except one still listed in fotos_offline. On a later
 * visit, the Limpiar action, once confirmed in a dialog, deletes the uploaded files, posts an
 * audit naming them and clears its queued offline row. Two helpers support this: one opens the
 * screen from the menu's options item, the other clicks a dialog button found by its label.
 */
package com.fenroren.seifmodulos.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.utilidades.Utilidad;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    /**
     * Fresh for each test, so the request lists read through Recorrido.consultar start empty.
     */
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /**
     * Each call clicks the options item and builds a new activity from the intent the menu
     * started, so two calls give two separate visits to the screen.
     */
    private BackupActivity abrirRespaldo(ActivityMainMenu menu) {
        shadowOf(menu).clickMenuItem(R.id.action_backup);
        return Robolectric.buildActivity(BackupActivity.class, Recorrido.siguiente(menu, BackupActivity.class)).setup().get();
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals texto, then
     * clicks it. It returns performClick's result, or false when no view matches. Dialog buttons
     * are TextView subclasses, so they are found this way.
     */
    private static boolean pulsar(View vista, String texto) {
        if (vista instanceof TextView && texto.contentEquals(((TextView) vista).getText())) {
            return vista.performClick();
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                if (pulsar(((ViewGroup) vista).getChildAt(i), texto)) return true;
            }
        }
        return false;
    }

    @Test
    public void lasFotosSeRespaldanYLimpiarLasLiberaConAuditoria() throws Exception {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        // The backup directory path comes from Utilidad for the menu's context, and the photos are
        // written straight into it.
        File carpeta = new File(Utilidad.Strings.INSTANCE.onDirectorioBackup(menu));
        for (String nombre : new String[]{"F_1.jpg", "F_2.jpg", "F_3.jpg"}) {
            // The last byte is the third character of the name, so the files differ: F_2.jpg gets
            // bytes 1, 2, 3 and the character '2'.
            Files.write(new File(carpeta, nombre).toPath(), new byte[]{1, 2, 3, (byte) nombre.charAt(2)});
        }
        // F_3 is still waiting in the pending photos: the pending uploads send it, not the backup.
        androidx.sqlite.db.SupportSQLiteDatabase db = com.fenroren.seifmodulos.database.DatabaseRiesgos.Companion
                .getDatabase(menu).getOpenHelper().getWritableDatabase();
        // The row names F_3.jpg and stores its absolute path. The checks below expect only F_1 and
        // F_2 to be uploaded and F_3 to survive the clean-up.
        db.execSQL("INSERT INTO fotos_offline (iduser, nombre_tabla, fecha_visita, id_visita, contenido, nombre_archivo, estado) VALUES (1, 'Perfil', '2024/05/01 08:00:00', 1, ?, 'F_3.jpg', 1)",
                new Object[]{new File(carpeta, "F_3.jpg").getAbsolutePath()});

        abrirRespaldo(menu);
        // Waits until exactly two requests have reached the subirarchivo path of the replacement
        // server.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "subirarchivo").size() == 2);
        JsonArray subidos = Recorrido.consultar(servidor, "subirarchivo");
        // A TreeSet sorts the names, so the order in which uploads arrive cannot change the string
        // form [F_1.jpg, F_2.jpg].
        java.util.Set<String> nombres = new java.util.TreeSet<>();
        subidos.forEach(subido -> nombres.add(subido.getAsJsonObject().get("NombreArchivo").getAsString()));
        assertEquals("[F_1.jpg, F_2.jpg]", nombres.toString());

        // Next visit: the server holds F_1 and F_2, "Limpiar" frees them and records the audit.
        BackupActivity respaldo = abrirRespaldo(menu);
        // The list must be loaded and every photo must have finished validating before Limpiar is
        // pressed.
        Recorrido.esperar(() -> !respaldo.getAFotos().isEmpty() && respaldo.getAFotos().stream().noneMatch(f -> f.isValidando()));
        respaldo.findViewById(R.id.idBtnLimpiar).performClick();
        // assertTrue fails the test if the latest dialog has no button labelled with
        // R.string.aceptar.
        assertTrue(pulsar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), respaldo.getString(R.string.aceptar)));
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "backup/fotos/auditoria").size() == 1);
        // Archivos is compared as JSON text, so both the order of the names and their quoting must
        // match exactly.
        assertEquals("[\"F_1.jpg\",\"F_2.jpg\"]", Recorrido.consultar(servidor, "backup/fotos/auditoria").get(0).getAsJsonObject().get("Archivos").toString());
        assertFalse(new File(carpeta, "F_1.jpg").exists());
        assertTrue(new File(carpeta, "F_3.jpg").exists());
        // The clean-up's queued row in visitas_offline, stored under nombre_tabla 'Backup Fotos',
        // must be gone once it has been sent.
        Recorrido.esperar(() -> Recorrido.contar("SELECT count(*) FROM visitas_offline WHERE nombre_tabla = 'Backup Fotos'") == 0);
    }
}
