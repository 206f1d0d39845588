/*
 * Reads NFC tags by building the main menu from a tag-discovered intent with the tag id as an
 * extra. After a synced login with RiesgoPreguntas set to 0, an id that matches no checkpoint
 * shows a "Punto No Encontrado" dialog and starts nothing. A known id starts ActivityRondas in
 * "Lectura" mode with the id as a decimal string. The rounds screen then shows the checkpoint's
 * scenario locked and its risk selected.
 */
package com.fenroren.seifmodulos.rondas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** An NFC tag read while logged in reaches the main menu, which looks the tag up among the checkpoints. */
@RunWith(RobolectricTestRunner.class)
public class LecturaNfcTest {
    /**
     * A new server is started before each test and stopped after it.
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
     * Each read builds a new menu activity from a tag intent, as the system would on a tag scan.
     */
    private static ActivityMainMenu leer(byte[] id) {
        Intent tag = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        tag.putExtra(NfcAdapter.EXTRA_ID, id);
        return Robolectric.buildActivity(ActivityMainMenu.class, tag).setup().get();
    }

    @Test
    public void elTagDeUnPuntoAbreLaRondaDeEsePuntoYUnTagDesconocidoNo() {
        // The QR test sets RiesgoPreguntas to 1 and lands on the question list instead, so 0 is
        // set here before the download.
        ActivityMainMenu principal = CatalogosRondas.abrirMenuSincronizado(servidor, "RiesgoPreguntas", "0");
        // Robolectric keeps one queue of started activities, so earlier entries are drained for
        // the null check and siguiente below to see only what the reads start.
        while (shadowOf(principal).getNextStartedActivity() != null) {
            // screens the login and the menu opened before the reads
        }

        ActivityMainMenu desconocido = leer(new byte[]{0x09, 0x09});
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Punto No Encontrado"));
        // A tag matching no checkpoint must start no activity.
        assertNull(shadowOf(desconocido).getNextStartedActivity());
        // Dismissed so the latest dialog does not linger into the known-tag read.
        ShadowDialog.getLatestDialog().dismiss();

        // Id bytes 04 03 02 01, least significant first: 16909060, the "Cuarto eléctrico" point.
        ActivityMainMenu menu = leer(new byte[]{0x04, 0x03, 0x02, 0x01});
        Intent intent = Recorrido.siguiente(menu, ActivityRondas.class);
        // The menu marks the start as a read and passes the id as a decimal string.
        assertEquals("Lectura", intent.getStringExtra("tipo"));
        assertEquals("16909060", intent.getStringExtra("tagNfc"));

        ActivityRondas rondas = Robolectric.buildActivity(ActivityRondas.class, intent).setup().get();
        android.widget.Spinner escenario = rondas.findViewById(R.id.idSpinnerEscenario);
        // The scenario spinner must show the checkpoint and be disabled, so the guard cannot
        // change the point read.
        Recorrido.esperar(() -> "Cuarto eléctrico".equals(escenario.getSelectedItem()) && !escenario.isEnabled());
        android.widget.Spinner riesgo = rondas.findViewById(R.id.idSpinnerRiesgo);
        Recorrido.esperar(() -> "Incendio".equals(riesgo.getSelectedItem()));
    }
}
