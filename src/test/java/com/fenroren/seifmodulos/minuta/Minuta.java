/*
 * Helpers for the logbook tests. abrir goes from a synchronized main menu to the "Minuta" card and
 * waits for the first page. tarjeta and fila lay RecyclerViews out very tall so every row exists
 * as a view before lookup. fotografiar stands in for the camera app: it writes a small JPEG to the
 * URI in EXTRA_OUTPUT and returns RESULT_OK. pendientes reads the pending-upload queue, and
 * llenarReporte fills both steps of a new report, including a signature drawn with touch events.
 */
package com.fenroren.seifmodulos.minuta;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;

import org.robolectric.Robolectric;

import servidor.ServidorReemplazo;

/**
 * Opens the logbook as a guard does: menu, site Sede Norte and the table sync, its "Minuta" card, the
 * logbook with its first page.
 */
public final class Minuta {
    private Minuta() {
    }

    static ActivityMinuta abrir(ServidorReemplazo servidor) {
        // The seed's photo quality, read by the logbook's photo uploads.
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "CompresionFotos", "50");
        RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        // The card is matched by its localized title, so the lookup follows the string resource
        // and not a position in the list.
        View tarjeta = tarjeta(tarjetas, menu.getString(R.string.text_nav_minuta));
        tarjeta.findViewById(R.id.idBoton).performClick();
        Intent intent = Recorrido.siguiente(menu);
        ActivityMinuta minuta = Robolectric.buildActivity(ActivityMinuta.class, intent).setup().get();
        RecyclerView lista = minuta.findViewById(R.id.idRecyclerViewMinutas);
        // ActivityMinuta loads its first page after setup, so callers get the activity only once
        // at least one row is listed.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() > 0);
        return minuta;
    }

    public static View tarjeta(RecyclerView tarjetas, String nombre) {
        // The cards appear after the menu's data loads, so the test polls, then searches again to
        // return the view from the final layout pass.
        Recorrido.esperar(() -> buscar(tarjetas, nombre) != null);
        return buscar(tarjetas, nombre);
    }

    private static View buscar(RecyclerView tarjetas, String nombre) {
        // Zero specs mean UNSPECIFIED, and a 6000 px tall layout lets every card be inflated; only
        // laid-out children are searched, so a card never laid out returns null.
        tarjetas.measure(0, 0);
        tarjetas.layout(0, 0, 1080, 6000);
        for (int i = 0; i < tarjetas.getChildCount(); i++) {
            View hijo = tarjetas.getChildAt(i);
            if (nombre.equals(((TextView) hijo.findViewById(R.id.idTextviewFormulario)).getText().toString())) {
                return hijo;
            }
        }
        return null;
    }

    /** Lays the list out tall enough to hold every row and gives back row i. */
    static View fila(RecyclerView lista, int i) {
        // An exact 20000 px height holds every row at once. findViewByPosition returns null for a
        // position that is not laid out, which the callers' waits rely on.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 20000);
        return lista.getLayoutManager().findViewByPosition(i);
    }

    static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    /** The camera app: writes a small JPEG at the EXTRA_OUTPUT the app gave it and answers OK. */
    static void fotografiar(android.app.Activity activity) {
        // The camera intent is the next activity started for a result; the same intent object must
        // be passed back to receiveResult so the app matches the answer to its request.
        Intent camara = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        android.net.Uri destino = camara.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream salida = activity.getContentResolver().openOutputStream(destino)) {
            // An 8x8 bitmap compressed as JPEG at quality 80 is enough for the app to read back a
            // real image file.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, salida);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(camara, android.app.Activity.RESULT_OK, new Intent());
        // Idling delivers the result and runs whatever the app posts in response before the test
        // goes on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The rows waiting in the pending-upload queue of the logged user. */
    static java.util.List<com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline> pendientes() {
        com.fenroren.seifmodulos.database.dao.DaoVisitasOffline dao =
                org.koin.java.KoinJavaComponent.get(com.fenroren.seifmodulos.database.dao.DaoVisitasOffline.class);
        try {
            // The pending rows are read for user id 1 on a blocking coroutine, since the DAO
            // method suspends.
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> dao.obtenerPendientesSubirNoLive(1, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Logbook → "new report": step 1 puesto (the logged user comes chosen), step 2 the rest. */
    static com.fenroren.seifmodulos.modulos.minuta.view.ActivityMinutaAnotacion llenarReporte(ActivityMinuta minuta) {
        minuta.findViewById(R.id.btnNuevaAnotacion).performClick();
        Intent intent = Recorrido.siguiente(minuta);
        com.fenroren.seifmodulos.modulos.minuta.view.ActivityMinutaAnotacion reporte = Robolectric.buildActivity(com.fenroren.seifmodulos.modulos.minuta.view.ActivityMinutaAnotacion.class, intent).setup().get();
        com.fenroren.spinner.Spinner usuario = reporte.findViewById(R.id.idSpinnerUsuario);
        // Step 1 preselects the logged user; the test waits for that name before picking the first
        // puesto and moving on.
        Recorrido.esperar(() -> "Carlos Pérez".equals(usuario.getText().toString()));
        ((com.fenroren.spinner.Spinner) reporte.findViewById(R.id.idSpinnerPuesto)).select(0);
        reporte.findViewById(R.id.idBtnFiltrar).performClick();
        // Step 2 becomes visible only after step 1 is accepted, and its fields cannot be filled
        // before that.
        Recorrido.esperar(() -> reporte.findViewById(R.id.idSeccionDos).getVisibility() == View.VISIBLE);
        ((com.fenroren.spinner.Spinner) reporte.findViewById(R.id.idSpinnerAsunto)).select(2);
        ((android.widget.EditText) reporte.findViewById(R.id.idEditTxtFecha)).setText("Fuga de agua en el baño del lobby");
        reporte.findViewById(R.id.idImageViewFecha).performClick();
        fotografiar(reporte);
        reporte.findViewById(R.id.idBtnFirmar).performClick();
        android.app.Dialog firma = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View pad = firma.findViewById(R.id.signature_pad);
        // The signature pad gets a fixed 400x200 size first; unmeasured, it would have no size to
        // draw on.
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        long t = android.os.SystemClock.uptimeMillis();
        // One stroke from (20,20) to (200,120): down, move and up within 20 ms, which is enough
        // for the pad to hold a signature.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 200, 120, 0));
        firma.findViewById(R.id.save_button).performClick();
        // Saving the signature shows its image on the report, and the helper returns only after
        // that.
        Recorrido.esperar(() -> reporte.findViewById(R.id.idImageViewFirma).getVisibility() == View.VISIBLE);
        return reporte;
    }
}
