/*
 * Replaces the spinner's drop-down with an AlertDialog that is rebuilt on every click from the
 * adapter's current items, each turned into a string. After each edit, a filter lambda refills the
 * visible rows and a parallel list of their adapter positions. A tap maps the tapped row back
 * through that list before calling setSelection. The flag is static, so one open dialog blocks
 * every instance; it is cleared on dismiss and on detach.
 */
package com.fenroren.seifmodulos.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.fenroren.seifmodulos.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Spinner that opens a dialog with a search box instead of its drop-down: typing filters the
 * items, tapping one selects it (onItemSelected fires as usual). isSpinnerDialogOpen keeps a
 * second tap from opening another dialog while one is shown.
 */
public class CustomSearchableSpinner extends AppCompatSpinner {

    public static boolean isSpinnerDialogOpen = false;

    private String titulo;
    private String textoBotonPositivo;
    /**
     * Kept only so onDetachedFromWindow can close a dialog that is still showing when the view
     * leaves its window.
     */
    private AlertDialog dialogoAbierto;

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String titulo) {
        this.titulo = titulo;
    }

    public void setPositiveButton(String texto) {
        textoBotonPositivo = texto;
    }

    @Override
    public boolean performClick() {
        // A disabled or adapter-less spinner returns false and opens nothing; otherwise the click
        // counts as handled, even when another dialog already holds the flag.
        if (!isEnabled() || getAdapter() == null) return false;
        if (!isSpinnerDialogOpen) {
            isSpinnerDialogOpen = true;
            mostrarBusqueda();
        }
        return true;
    }

    private void mostrarBusqueda() {
        Context context = getContext();
        SpinnerAdapter adapter = getAdapter();
        List<String> items = new ArrayList<>();
        // The items are a snapshot, so items added to the adapter while the dialog is open do not
        // appear; a null item shows as the text null.
        for (int i = 0; i < adapter.getCount(); i++) items.add(String.valueOf(adapter.getItem(i)));
        List<Integer> posiciones = new ArrayList<>();
        ArrayAdapter<String> visibles = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());

        EditText busqueda = new EditText(context);
        busqueda.setHint(R.string.buscar);
        busqueda.setInputType(InputType.TYPE_CLASS_TEXT);
        ListView lista = new ListView(context);
        lista.setAdapter(visibles);
        LinearLayout contenido = new LinearLayout(context);
        contenido.setOrientation(LinearLayout.VERTICAL);
        int margen = getResources().getDimensionPixelSize(R.dimen.margen_estandar);
        contenido.setPadding(margen, margen / 2, margen, 0);
        contenido.addView(busqueda);
        contenido.addView(lista);

        AlertDialog dialogo = new AlertDialog.Builder(context)
                .setTitle(titulo)
                .setView(contenido)
                .setPositiveButton(textoBotonPositivo != null ? textoBotonPositivo : context.getString(R.string.cerrar), null)
                .create();
        dialogo.setOnDismissListener(d -> isSpinnerDialogOpen = false);
        dialogoAbierto = dialogo;

        Runnable filtrar = () -> {
            // Both sides are lower-cased with the default locale; an empty or blank query is
            // contained in every item, so every row shows.
            String texto = busqueda.getText().toString().trim().toLowerCase(Locale.getDefault());
            visibles.clear();
            posiciones.clear();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).toLowerCase(Locale.getDefault()).contains(texto)) {
                    visibles.add(items.get(i));
                    posiciones.add(i);
                }
            }
        };
        busqueda.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filtrar.run();
            }
        });
        lista.setOnItemClickListener((parent, view, position, id) -> {
            // position is a row of the filtered list: with items Ana, Beto, Bea and the query be,
            // the rows are Beto and Bea, so tapping row 1 selects adapter position 2.
            setSelection(posiciones.get(position));
            dialogo.dismiss();
        });
        // Fills the list before showing, since afterTextChanged fires only once the user types.
        filtrar.run();
        dialogo.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes a dialog left open by a removed view and frees the flag at once instead of
        // waiting for the dismiss listener.
        if (dialogoAbierto != null && dialogoAbierto.isShowing()) {
            dialogoAbierto.dismiss();
            isSpinnerDialogOpen = false;
        }
        dialogoAbierto = null;
        super.onDetachedFromWindow();
    }
}
