/*
 * Wraps one AlertDialog per instance: a create method must run before showDialog, and each create
 * replaces both this instance's dialog and the shared static view.
 */
package com.fenroren.seifmodulos.App.UI;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.fenroren.seifmodulos.R;

/**
 * Modal dialog for the legacy screens: a loader (createAlertDialogPreLoad) or a caller's layout
 * (createAlertDialogCustomized*). The inflated view is kept in the static alertLayout so the
 * caller can find its views; none of these dialogs closes on back or outside taps.
 */
public class AlertDialogPreLoad {

    /**
     * Static and shared by every instance, so the latest create call on any instance overwrites
     * it.
     */
    public static View alertLayout;

    private final Context context;
    private AlertDialog dialog;

    public AlertDialogPreLoad(Context context) {
        this.context = context;
    }

    public void createAlertDialogPreLoad() {
        // crear must run first, since setSpeed is applied to the BoxLoaderView found in the view
        // it has just inflated.
        crear(R.layout.alertacarga, R.style.DialogThemeLoader);
        ((BoxLoaderView) alertLayout.findViewById(R.id.blv)).setSpeed(20);
    }

    /** The layout inside the app's dialog style. */
    public void createAlertDialogCustomized(@LayoutRes int layout) {
        crear(layout, R.style.DialogTheme);
    }

    /** The layout inside the activity theme's default dialog style. */
    public void createAlertDialogCustomizedSInTheme(@LayoutRes int layout) {
        // Theme 0 lets the builder take the dialog theme from the context.
        crear(layout, 0);
    }

    private void crear(@LayoutRes int layout, int tema) {
        alertLayout = LayoutInflater.from(context).inflate(layout, null);
        dialog = new AlertDialog.Builder(context, tema).setView(alertLayout).setCancelable(false).create();
    }

    public void showDialog() {
        // Needs a prior create call; repeated calls while the dialog is visible are ignored.
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
