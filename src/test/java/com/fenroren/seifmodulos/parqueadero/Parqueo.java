/*
 * Static helpers for the parking tests: a fake camera, a text dump of a view tree, taps on dialog
 * buttons and grid cells, list layout, and the standard dashboard and car entry. The calls chain:
 * abrirTablero gives the dashboard, pulsarTipo turns a cell tap into the next Intent, and
 * entrarCarro uses both for the ABC123 entry. fotografiar must come right after the click that
 * asked for a photo, since it takes the next queued activity-for-result. The helpers that tap or
 * deliver results idle the main looper afterwards, so posted work has run when they return.
 */
package com.fenroren.seifmodulos.parqueadero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;

import servidor.ServidorReemplazo;

/** What the parking jobs need on the device and from the user's hands, for the parking tests. */
final class Parqueo {
    /**
     * Only static helpers; never instantiated.
     */
    private Parqueo() {
    }

    /** The camera app: writes a small JPEG at the EXTRA_OUTPUT the app gave it and answers OK. */
    static void fotografiar(Activity activity) {
        // Takes the next queued startActivityForResult Intent, which must be the camera request
        // from the photo button just tapped.
        Intent camara = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Writes to the Uri the app put in EXTRA_OUTPUT, so the app finds the photo where it
        // expects it.
        Uri destino = camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream salida = activity.getContentResolver().openOutputStream(destino)) {
            // An 8x8 ARGB bitmap compressed as JPEG at quality 80: a real, small image file.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, salida);
        } catch (IOException e) {
            // An I/O failure fails the test rather than leaving the app without a photo.
            throw new AssertionError(e);
        }
        // The result Intent is empty, so the app has to read the photo from the output Uri and not
        // from the result data.
        shadowOf(activity).receiveResult(camara, Activity.RESULT_OK, new Intent());
        // Runs the posted handling of the result before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under raiz, one a line. */
    static String textos(View raiz) {
        // Depth-first, the node's own text first: a TextView adds its text and a newline, other
        // views add nothing. Example: a row with TextViews "ABC123" and "Adentro" gives
        // "ABC123\nAdentro\n". Visibility is not checked, so hidden texts count too.
        StringBuilder textos = new StringBuilder(raiz instanceof TextView ? ((TextView) raiz).getText() + "\n" : "");
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) textos.append(textos(((ViewGroup) raiz).getChildAt(i)));
        }
        return textos.toString();
    }

    /** Taps the button with that text in the dialog on screen. */
    static void pulsarEnDialogo(String texto) {
        // Finds the view holding that text in the latest dialog's decor view and clicks it; if no
        // such view is found there is nothing to click and the test fails.
        Sincronizar.buscar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texto).performClick();
        // Idles so the dialog's click handlers run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Menu after the site choice (Sede Norte) and the table sync, isNuevoParqueadero on → "Parqueaderos" card → dashboard with access "Rampa norte" chosen. */
    static com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity abrirTablero(ServidorReemplazo servidor) {
        // Opens the menu synced with the flag on, as in ParqueaderoNuevoTest.
        com.fenroren.seifmodulos.Menu.View.ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "isNuevoParqueadero", "1");
        com.fenroren.seifmodulos.Recorrido.esperar(() -> com.fenroren.seifmodulos.Menu.View.ActivityMainMenu.Companion.isNuevoParqueadero());
        com.fenroren.seifmodulos.Recorrido.pulsarTarjeta(menu.findViewById(com.fenroren.seifmodulos.R.id.idRecyclerViewFormularios), "Parqueaderos");
        Intent abrir = com.fenroren.seifmodulos.Recorrido.siguiente(menu, com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity.class);
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity tablero =
                org.robolectric.Robolectric.buildActivity(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity.class, abrir).setup().get();
        // Access "Rampa norte" is set through the configuration dialog, so every caller starts
        // with access id 1.
        tablero.findViewById(com.fenroren.seifmodulos.R.id.idBtnConfigurarAcceso).performClick();
        View dialogo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.fenroren.seifmodulos.Recorrido.elegir(dialogo.findViewById(com.fenroren.seifmodulos.R.id.idSpinnerAcceso), "Rampa norte");
        // Waits for the asynchronous choice to reach the companion before the dialog is closed.
        com.fenroren.seifmodulos.Recorrido.esperar(() -> com.fenroren.seifmodulos.modulos.parqueadero.nuevo.view.ParqueaderoNuevoActivity.Companion.getIdAcceso() == 1);
        dialogo.findViewById(com.fenroren.seifmodulos.R.id.idImageViewConfiguracion).performClick();
        return tablero;
    }

    /** Taps the grid cell of the dashboard in the given process (entry or exit) and returns the Intent it starts. */
    static Intent pulsarTipo(Activity tablero, int casilla, int celda, Class<?> destino) {
        ((android.widget.CheckBox) tablero.findViewById(casilla)).setChecked(true);
        // The checkbox picks the process (entry or exit) before the tap, so the same cell opens
        // different activities.
        android.widget.GridView grilla = tablero.findViewById(com.fenroren.seifmodulos.R.id.idGridViewInfoCupos);
        // Waits until cell celda exists; for example, celda 0 needs at least one cell.
        com.fenroren.seifmodulos.Recorrido.esperar(() -> grilla.getAdapter() != null && grilla.getAdapter().getCount() > celda);
        grilla.performItemClick(null, celda, 0);
        // Recorrido.siguiente takes the Intent started from the dashboard for the destination
        // class.
        return com.fenroren.seifmodulos.Recorrido.siguiente(tablero, destino);
    }

    /** Lays the list out on a phone-sized screen so its rows exist as views. */
    static View fila(androidx.recyclerview.widget.RecyclerView lista, int posicion) {
        // Measures with zero specs, then lays out at 1080x2000 so the RecyclerView binds and
        // attaches the rows that fit.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 2000);
        // Index among the attached rows; gives null when fewer rows were laid out.
        return lista.getChildAt(posicion);
    }

    /** N2 from the dashboard: the resident 80123456 enters with his car ABC123 (Renault) and one photo. */
    static void entrarCarro(Activity tablero) {
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroActivity entrada =
                org.robolectric.Robolectric.buildActivity(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroActivity.class,
                        pulsarTipo(tablero, com.fenroren.seifmodulos.R.id.idCheckBoxEntrada, 0,
                                com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroActivity.class)).setup().get();
        ((android.widget.EditText) entrada.findViewById(com.fenroren.seifmodulos.R.id.idEditTextCedula2)).setText("80123456");
        // Validating the ID 80123456 brings up the dialog that offers to load the stored driver
        // and car.
        entrada.findViewById(com.fenroren.seifmodulos.R.id.idBtnValidarCedulaParquedero).performClick();
        com.fenroren.seifmodulos.Recorrido.esperar(() -> com.fenroren.seifmodulos.Recorrido.textosDialogo()
                .contains(entrada.getString(com.fenroren.seifmodulos.R.string.deseas_cargar_los_campos_auto)));
        // Accepting loads the fields, which include plate ABC123.
        pulsarEnDialogo(entrada.getString(com.fenroren.seifmodulos.R.string.btn_aceptar));
        // The brand is chosen after the load.
        com.fenroren.seifmodulos.Recorrido.elegir(entrada.findViewById(com.fenroren.seifmodulos.R.id.idSpinerMarcaVehiculo2), "Renault");
        entrada.findViewById(com.fenroren.seifmodulos.R.id.idButtonFotoVehiculo).performClick();
        // Answers the camera request queued by the photo button just above.
        fotografiar(entrada);
        entrada.findViewById(com.fenroren.seifmodulos.R.id.idBtnEnviar).performClick();
        // The confirmation naming ABC123 shows that the entry was accepted.
        com.fenroren.seifmodulos.Recorrido.esperar(() -> com.fenroren.seifmodulos.Recorrido.textosDialogo().contains("ABC123"));
        // Accepting leaves the car inside for the exit and inspection tests.
        pulsarEnDialogo(entrada.getString(com.fenroren.seifmodulos.R.string.btn_aceptar));
    }
}
