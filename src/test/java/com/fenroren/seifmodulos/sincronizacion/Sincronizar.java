/*
 * Drives the app under Robolectric from the main menu through the site picker to the sync screen.
 * Each step builds the next activity from the intent the previous screen left, then waits in
 * Recorrido.esperar on a condition: a settled row count, a dialog text or a bound list row. The
 * dialog helpers look only at ShadowDialog's latest dialog and walk its views depth first. The
 * database helpers run raw SQL through Room's open helper and return the first cell.
 */
package com.fenroren.seifmodulos.sincronizacion;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.DialogActivitySede;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.sincronizacion.adapter.TablasAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the site choice and the table sync, shared by the menu and sync tests. */
public final class Sincronizar {
    private Sincronizar() {
    }

    /** The site picker the menu opened (no site chosen yet), once its sites are listed. */
    public static DialogActivitySede abrirSelectorSede(ActivityMainMenu menu) {
        esperarTablasDelLogin();
        Intent intent = Recorrido.siguiente(menu);
        DialogActivitySede dialogo = Robolectric.buildActivity(DialogActivitySede.class, intent).setup().get();
        Recorrido.esperar(() -> ((TextView) dialogo.findViewById(R.id.titulo)).getText().length() > 0);
        return dialogo;
    }

    /** Menu → site picker → the site → the sync screen it starts, until every table has answered. */
    public static SincronizacionActivity descargarConSede(ActivityMainMenu menu, String sede) {
        DialogActivitySede dialogo = abrirSelectorSede(menu);
        // The site is chosen before the dialog's next intent is read, because the sync screen's
        // intent comes from the dialog after that choice.
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerSede), sede);
        Intent intent = Recorrido.siguiente(dialogo);
        SincronizacionActivity sync = Robolectric.buildActivity(SincronizacionActivity.class, intent).setup().get();
        esperarBaseDescargada();
        return sync;
    }

    /**
     * The login writes the user's table rows one by one after opening the menu; a guard picks the
     * site seconds later, when they are all there (the row count stays the same for a while).
     */
    public static void esperarTablasDelLogin() {
        // Holds the last count seen and how many checks in a row repeated it. It is an array
        // because the lambda cannot reassign captured locals. Starting at -1 means the first check
        // never counts as a repeat, since a count is never negative.
        int[] ultima = {-1, 0};
        Recorrido.esperar(() -> {
            int filas = cuenta(riesgos(), "SELECT count(*) FROM Tablas");
            // Example: counts 4, 7, 7, 7 give runs 0, 0, 1, 2. Any change resets the run to 0, so
            // the wait ends only after 26 equal non-zero counts in a row.
            ultima[1] = filas == ultima[0] ? ultima[1] + 1 : 0;
            ultima[0] = filas;
            return filas > 0 && ultima[1] >= 25;
        });
    }

    /** Waits for the "database downloaded" dialog. */
    public static void esperarBaseDescargada() {
        String titulo = RuntimeEnvironment.getApplication().getString(R.string.base_datos_descargada);
        Recorrido.esperar(() -> textoDialogo().contains(titulo));
    }

    /** Taps the button (or any view) with that text in the dialog on top. */
    public static void pulsarEnDialogo(String texto) {
        View[] vista = new View[1];
        // The found view is stored inside the condition, so the click uses the view from the check
        // that passed. Unlike textoDialogo, this does not ask whether the dialog is still showing.
        Recorrido.esperar(() -> ShadowDialog.getLatestDialog() != null
                && (vista[0] = buscar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texto)) != null);
        vista[0].performClick();
        Recorrido.esperar(() -> true);
    }

    /**
     * Depth first, a parent before its children in index order. Returns the first TextView
     * (Buttons included, since they extend TextView) whose characters equal texto exactly.
     * Visibility is not checked, and null comes back when nothing matches.
     */
    public static View buscar(View vista, String texto) {
        if (vista instanceof TextView && texto.contentEquals(((TextView) vista).getText())) return vista;
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                View encontrada = buscar(((ViewGroup) vista).getChildAt(i), texto);
                if (encontrada != null) return encontrada;
            }
        }
        return null;
    }

    /** Taps the row of the sync list with that label and confirms the download in the dialog it opens. */
    public static void descargarFila(SincronizacionActivity sync, String etiqueta) {
        RecyclerView lista = sync.findViewById(R.id.idRecyclerViewBasesDatos);
        TablasAdapter adapter = (TablasAdapter) lista.getAdapter();
        int fila = -1;
        // The whole list is scanned, so with duplicate labels the last matching row wins.
        for (int i = 0; i < adapter.getListAdapter().size(); i++) {
            if (adapter.getListAdapter().get(i).getSLabel().equals(etiqueta)) fila = i;
        }
        if (fila < 0) throw new AssertionError("No está en la lista: " + etiqueta);
        int posicion = fila;
        // Scrolling first lets the RecyclerView lay out that row, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        lista.scrollToPosition(posicion);
        Recorrido.esperar(() -> lista.findViewHolderForAdapterPosition(posicion) != null);
        lista.findViewHolderForAdapterPosition(posicion).itemView.findViewById(R.id.cvtablas).performClick();
        // The row's tap opens a confirmation dialog, and its button is found and pressed by the
        // btn_continuar text.
        pulsarEnDialogo(sync.getString(R.string.btn_continuar));
    }

    /** Every text of the dialog on top. */
    public static String textoDialogo() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo == null || !dialogo.isShowing()) return "";
        StringBuilder texto = new StringBuilder();
        juntar(dialogo.getWindow().getDecorView(), texto);
        return texto.toString();
    }

    private static void juntar(View vista, StringBuilder texto) {
        // Each TextView's text is followed by a newline, so texts of separate views never run
        // together. The order is the same depth-first order as buscar.
        if (vista instanceof TextView) texto.append(((TextView) vista).getText()).append('\n');
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) juntar(((ViewGroup) vista).getChildAt(i), texto);
        }
    }

    /** First column of the first row of a query on a database of the app. */
    public static String dato(RoomDatabase db, String sql, Object... args) {
        // Try-with-resources closes the cursor even when reading fails.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static int cuenta(RoomDatabase db, String sql, Object... args) {
        // Meant for count(*) queries, which always give one row, so "12" becomes 12. A query with
        // no rows gives null from dato, and parseInt throws NumberFormatException on it.
        return Integer.parseInt(dato(db, sql, args));
    }

    public static DatabaseRiesgos riesgos() {
        return DatabaseRiesgos.Companion.getDatabase(RuntimeEnvironment.getApplication());
    }
}
