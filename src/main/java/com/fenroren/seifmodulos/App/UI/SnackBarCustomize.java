/*
 * Five public methods differ only in colour and position and all lead into mostrar, which builds
 * the text on the calling thread and the snackbar on the UI thread. The activity supplies the UI
 * thread, the view anchors the snackbar, and the context resolves the colour.
 */
package com.fenroren.seifmodulos.App.UI;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.fenroren.seifmodulos.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Coloured snackbars over the given view: info (blue), error (red) and success (green), at the
 * bottom or, for the connection banners, at the top. Callers may call from a background thread
 * (legacy API callbacks), so the snackbar is always built on the activity's UI thread.
 */
public class SnackBarCustomize {

    private final Context context;
    private final Activity activity;
    private final View vista;

    public SnackBarCustomize(Context context, Activity activity, View vista) {
        this.context = context;
        this.activity = activity;
        this.vista = vista;
    }

    public void showInfoMessage(String titulo, String mensaje) {
        mostrar(titulo, mensaje, R.color.colorInfo, false);
    }

    public void showErrorMessage(String titulo, String mensaje) {
        mostrar(titulo, mensaje, R.color.colorError, false);
    }

    public void showInfoSuccess(String titulo, String mensaje) {
        mostrar(titulo, mensaje, R.color.colorOk, false);
    }

    public void showErrorMessageTop(String titulo, String mensaje) {
        mostrar(titulo, mensaje, R.color.colorError, true);
    }

    public void showInfoSuccessTop(String titulo, String mensaje) {
        mostrar(titulo, mensaje, R.color.colorOk, true);
    }

    /** The title is shown above the message unless it is empty or repeats it. */
    private void mostrar(String titulo, String mensaje, @ColorRes int color, boolean arriba) {
        // Title and message are joined by a newline, so titulo "Error" and mensaje "Sin red" show
        // on two lines; a null title, or one equal to the message, shows only the message.
        String texto = TextUtils.isEmpty(titulo) || titulo.equals(mensaje) ? mensaje : titulo + "\n" + mensaje;
        activity.runOnUiThread(() -> {
            // A null message with an empty title leaves texto null, so it falls back to an empty
            // string.
            Snackbar snackbar = Snackbar.make(vista, texto == null ? "" : texto, Snackbar.LENGTH_LONG);
            View fondo = snackbar.getView();
            fondo.setBackgroundColor(ContextCompat.getColor(context, color));
            TextView textoSnackbar = fondo.findViewById(com.google.android.material.R.id.snackbar_text);
            // Four lines fit a title plus a message of up to three lines before the text is cut.
            textoSnackbar.setMaxLines(4);
            if (arriba) {
                ViewGroup.LayoutParams params = fondo.getLayoutParams();
                // Only coordinator and frame layout params get TOP gravity; with any other parent
                // the banner stays at the bottom.
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
                } else if (params instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
                }
                fondo.setLayoutParams(params);
            }
            snackbar.show();
        });
    }
}
