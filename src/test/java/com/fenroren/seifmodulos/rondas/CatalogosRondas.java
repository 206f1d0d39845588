/*
 * Static helpers shared by the rounds tests. abrirMenuSincronizado edits the server's seed before
 * the device downloads its tables, so a general parameter reaches the app with the value a test
 * needs. It returns a freshly built menu whose cards are loaded. pendientes reads the local upload
 * queue through the app's DAO, registrados asks the server what it holds for this device, and
 * fotografiar answers the camera intent the app started. Tests combine them to check where a
 * report ended up, on the device or on the server.
 */
package com.fenroren.seifmodulos.rondas;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline;
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servidor.ServidorReemplazo;

/**
 * Steps shared by the rounds and escort tests: the menu after the site choice and the table sync,
 * what the server and the device keep, and the camera stand-in.
 */
public final class CatalogosRondas {
    /**
     * Private so the helper class cannot be instantiated.
     */
    private CatalogosRondas() {
    }

    /**
     * Launcher → login → menu → site picker (Sede Norte) → full table download from the server, then
     * the menu again with its cards: the catalogues (checkpoints, questions, typifications, clients,
     * plants, zones, escort and packaging types, general parameters) come down as a guard gets them.
     * The server is first configured with the given general parameter value.
     */
    public static ActivityMainMenu abrirMenuSincronizado(ServidorReemplazo servidor, String parametro, String valor) {
        // The seed is changed before the download so the device receives the new value; rows whose
        // Parametro differs are left as they are, and if no row matches, the download carries the
        // seed unchanged.
        for (JsonElement fila : servidor.semilla().datos().getAsJsonObject("tablas")
                .getAsJsonObject("parametrosgenerales").getAsJsonArray("filas")) {
            if (fila.getAsJsonObject().get("Parametro").getAsString().equals(parametro)) {
                fila.getAsJsonObject().addProperty("Valor", valor);
            }
        }
        Sincronizar.descargarConSede(Recorrido.abrirMenu(), "Sede Norte");
        // A new menu is built rather than reusing the one that ran the download; the logout extra
        // is set to "false".
        Intent volver = new Intent(RuntimeEnvironment.getApplication(), ActivityMainMenu.class);
        volver.putExtra("logout", "false");
        ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class, volver).setup().get();
        RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        // Returns only once the card list has items, so callers can look up cards at once.
        Recorrido.esperar(() -> tarjetas.getAdapter() != null && tarjetas.getAdapter().getItemCount() > 0);
        return menu;
    }

    /** Pending uploads of the user of the given report kind (visitas_offline). */
    public static List<EntidadVisitasOffline> pendientes(int idUsuario, String reporte) {
        DaoVisitasOffline dao = KoinJavaComponent.get(DaoVisitasOffline.class);
        try {
            // runBlocking lets this Java code call the DAO's suspend function and wait for its
            // result on the current thread.
            List<EntidadVisitasOffline> todos = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuacion) -> dao.obtenerPendientesSubirNoLive(idUsuario, continuacion));
            List<EntidadVisitasOffline> lista = new ArrayList<>();
            // The DAO returns every pending row of the user; only rows whose table name equals the
            // report kind are kept, so an unknown kind gives an empty list.
            for (EntidadVisitasOffline pendiente : todos) {
                if (pendiente.getSNombreTabla().equals(reporte)) lista.add(pendiente);
            }
            return lista;
        } catch (InterruptedException e) {
            // An interruption while waiting becomes a test failure instead of a checked exception
            // for callers.
            throw new AssertionError(e);
        }
    }

    /** What the server keeps on the route for this device (GET with the device's imei). */
    public static JsonArray registrados(ServidorReemplazo servidor, String ruta) {
        try {
            // Uses the same imei the device logs in with, so only this device's records are
            // returned.
            HttpURLConnection conexion = (HttpURLConnection) new URL(servidor.url() + "/api/" + ruta
                    + "?imei=robolectric0001&subdominio=" + servidor.subdominio()).openConnection();
            try (InputStream entrada = conexion.getInputStream()) {
                // The reply body is parsed as JSON and its aData array returned; callers poll its
                // size.
                return JsonParser.parseString(new String(entrada.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("aData");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The camera app the app started: writes a small JPEG at its EXTRA_OUTPUT and answers OK, or cancels; the file name. */
    public static String fotografiar(android.app.Activity activity, boolean tomada) {
        // Takes the next activity the app started for a result, which callers expect to be the
        // image capture.
        android.content.Intent camara = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        android.net.Uri destino = camara.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (tomada) {
            try (java.io.OutputStream salida = activity.getContentResolver().openOutputStream(destino)) {
                // An 8×8 bitmap compressed as JPEG at quality 80 gives a small but decodable file.
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, salida);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        // A cancel leaves nothing written at the URI and answers RESULT_CANCELED.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(camara,
                tomada ? android.app.Activity.RESULT_OK : android.app.Activity.RESULT_CANCELED, new android.content.Intent());
        // Runs the main looper's queued work so the activity has handled the result before the
        // caller continues.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The last path segment of the output URI is the name the upload is checked against.
        return destino.getLastPathSegment();
    }
}
