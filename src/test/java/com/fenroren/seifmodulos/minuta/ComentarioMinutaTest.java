/*
 * Checks that a comment with a photo, added to the first logbook report, becomes that report's
 * history. The history button is hidden at first. Saving the comment dialog, with text and one
 * camera photo, reloads the list and shows the button. The history dialog then lists the note with
 * its text and author, and a long press on its attachment opens the photo viewer.
 */
package com.fenroren.seifmodulos.minuta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class ComentarioMinutaTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void unComentarioConFotoQuedaEnElHistoricoDelReporte() {
        ActivityMinuta minuta = Minuta.abrir(servidor);
        RecyclerView lista = minuta.findViewById(R.id.idRecyclerViewMinutas);
        View fila = Minuta.fila(lista, 0);
        // A report with no notes must not offer a history button.
        assertEquals(View.GONE, fila.findViewById(R.id.idButtonHistorico).getVisibility());

        fila.findViewById(R.id.idButtonAnotacion).performClick();
        Dialog comentario = ShadowDialog.getLatestDialog();
        ((EditText) comentario.findViewById(R.id.idHeaderObservacionHistorico)).setText("Cámara 3 encendida de nuevo");
        // Tapping the photo icon starts the camera for a result; fotografiar answers it with a
        // small JPEG.
        comentario.findViewById(R.id.idImageViewFoto).performClick();
        Minuta.fotografiar(minuta);
        RecyclerView fotos = comentario.findViewById(R.id.idRecyclerViewAnexosHistorico);
        assertEquals(1, fotos.getAdapter().getItemCount());
        comentario.findViewById(R.id.idBtnGuardar).performClick();

        // Saved on the server, the list is asked again and the report now has a history.
        Recorrido.esperar(() -> !comentario.isShowing() && Minuta.fila(lista, 0) != null
                && Minuta.fila(lista, 0).findViewById(R.id.idButtonHistorico).getVisibility() == View.VISIBLE);
        Minuta.fila(lista, 0).findViewById(R.id.idButtonHistorico).performClick();
        Dialog historico = ShadowDialog.getLatestDialog();
        RecyclerView anotaciones = historico.findViewById(R.id.idRecyclerViewHistorico);
        // The RecyclerView inside a dialog creates no child rows until it is measured and laid
        // out, and getChildAt(0) would be null.
        anotaciones.measure(0, 0);
        anotaciones.layout(0, 0, 1080, 2000);
        assertEquals(1, anotaciones.getAdapter().getItemCount());
        assertEquals("Cámara 3 encendida de nuevo", Minuta.texto(anotaciones.getChildAt(0), R.id.idTextViewObservacion));
        assertEquals("Carlos Pérez", Minuta.texto(anotaciones.getChildAt(0), R.id.idTextViewUsuario));

        // The photo viewer: a long press on the attachment opens it.
        RecyclerView anexos = historico.findViewById(R.id.idRecyclerViewAnexosHistorico);
        anexos.measure(0, 0);
        anexos.layout(0, 0, 1080, 400);
        assertEquals(1, anexos.getAdapter().getItemCount());
        // The attachment's name ends with "Comentario", which marks a photo taken from the comment
        // dialog.
        assertTrue(Minuta.texto(anexos.getChildAt(0), R.id.idTextviewGaleryNamePhoto).endsWith("Comentario"));
        anexos.getChildAt(0).findViewById(R.id.idImageniewGalery).performLongClick();
        Dialog visor = ShadowDialog.getLatestDialog();
        assertNotNull(visor.findViewById(R.id.idImageViewImagen));
        assertTrue(visor.isShowing());
    }
}
