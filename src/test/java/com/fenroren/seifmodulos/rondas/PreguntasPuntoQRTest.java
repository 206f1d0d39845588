/*
 * Follows a QR read of a checkpoint with RiesgoPreguntas set to 1, from the menu card to the
 * question list. responderPreguntas stops just before sending, with one question answered with a
 * novelty and an observation, so another test can repeat the send with the server down. Here the
 * send goes through: the server stores the answers, the local queue empties, and accepting the
 * dialog uploads the photo taken for the novelty.
 */
package com.fenroren.seifmodulos.rondas;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.qr.LecturaQR;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityListaPreguntas;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** QR read of a checkpoint with RiesgoPreguntas on → its questions → answers to registroriesgospreguntas, the novelty's photo to subirarchivo. */
@RunWith(RobolectricTestRunner.class)
public class PreguntasPuntoQRTest {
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
     * Reads a private field declared by the object's own runtime class, not by its superclasses; a
     * missing field fails the test with an AssertionError.
     */
    private static Object campo(Object objeto, String nombre) {
        try {
            java.lang.reflect.Field campo = objeto.getClass().getDeclaredField(nombre);
            campo.setAccessible(true);
            return campo.get(objeto);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Menu → QR card → scan of the parking point → its question answered with a novelty. */
    static ActivityListaPreguntas responderPreguntas(ServidorReemplazo servidor) {
        // RiesgoPreguntas set to 1 before the download makes the QR path open the question list.
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "RiesgoPreguntas", "1");
        RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        // Waits until the card filter finds the QR card, since cards load after the menu appears.
        Recorrido.esperar(() -> !((com.fenroren.seifmodulos.Menu.adapter.AdapterFormularios) tarjetas.getAdapter()).onFiltrarInfo("Lectura QR").isEmpty());
        Recorrido.pulsarTarjeta(tarjetas, "Lectura QR");
        LecturaQR lector = Robolectric.buildActivity(LecturaQR.class, Recorrido.siguiente(menu, LecturaQR.class)).setup().get();
        // The scanner routes only once the general parameter has reached it from the local database.
        Recorrido.esperar(() -> "1".equals(campo(lector, "parametro")));
        // Feeds a scan result straight to the activity's handler, as the camera scanner would.
        lector.handleResult(new Result("PUNTO-PARQ-13", null, null, BarcodeFormat.QR_CODE));

        Intent intent = Recorrido.siguiente(lector, ActivityListaPreguntas.class);
        // The scanned text travels in the tagNfc extra, the same extra the NFC path uses.
        assertEquals("PUNTO-PARQ-13", intent.getStringExtra("tagNfc"));
        ActivityListaPreguntas preguntas = Robolectric.buildActivity(ActivityListaPreguntas.class, intent).setup().get();
        RecyclerView lista = preguntas.findViewById(R.id.idRecyclerViewPreguntasRiesgos);
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
        Recorrido.esperar(() -> "Parqueadero sótano".equals(String.valueOf(preguntas.getSupportActionBar().getTitle())));
        // Forces a measure and layout pass so the RecyclerView binds its first row; without it the
        // view holder lookup below would find nothing.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 5000);
        android.view.View fila = lista.findViewHolderForAdapterPosition(0).itemView;
        RadioGroup opciones = fila.findViewById(R.id.preguntaIn);
        // Picks the first option of the row's radio group.
        opciones.check(opciones.getChildAt(0).getId());
        ((android.widget.EditText) fila.findViewById(R.id.observaciones)).setText("Portón sin candado");
        // Returns with the form filled but not sent, so each caller decides whether the server is
        // up when Enviar is pressed.
        return preguntas;
    }

    @Test
    public void laLecturaQRAbreLasPreguntasDelPuntoYLasRespuestasYLaFotoLleganAlServidor() {
        ActivityListaPreguntas preguntas = responderPreguntas(servidor);
        RecyclerView lista = preguntas.findViewById(R.id.idRecyclerViewPreguntasRiesgos);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.camara).performClick();
        // Answers the camera with a taken photo and keeps its file name for the upload check.
        String foto = CatalogosRondas.fotografiar(preguntas, true);
        preguntas.findViewById(R.id.idBtnEnviar).performClick();

        // Polls the server until it holds exactly one answer record for this device.
        Recorrido.esperar(() -> CatalogosRondas.registrados(servidor, "registroriesgospreguntas").size() == 1);
        JsonObject registro = CatalogosRondas.registrados(servidor, "registroriesgospreguntas").get(0).getAsJsonObject();
        // The server stores point 13 and one novelty, with the observation typed in the row.
        assertEquals("13", registro.get("Punto").getAsString());
        assertEquals(1, registro.get("novedades").getAsInt());
        assertEquals("Portón sin candado", registro.getAsJsonArray("Novedad").get(0).getAsJsonObject().get("Observaciones").getAsString());
        // An empty queue of question reports shows the send did not fall back to offline storage.
        Recorrido.esperar(() -> CatalogosRondas.pendientes(1, EntidadVisitasOffline.Companion.getOFF_RONDA_PREGUNTAS()).isEmpty());
        // Accepting the server's answer hands the photo to the upload service.
        com.fenroren.seifmodulos.sincronizacion.Sincronizar.pulsarEnDialogo(preguntas.getString(R.string.aceptar));
        assertEquals(foto, Recorrido.subirFotos(servidor, 1).get(0).getAsJsonObject().get("NombreArchivo").getAsString());
    }
}
