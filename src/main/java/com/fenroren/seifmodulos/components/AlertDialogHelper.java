/*
 * Each instance inflates mensaje_validacion once, wraps it in an AlertDialog with DialogTheme and
 * keeps the inner views. Setters write straight into those views, so they work before or after
 * show(). The static alerts mostly go through alerta, which closes the dialog before calling the
 * caller's listener, and alertaAceptar, which has no listener. Those returning to another screen
 * call irA, which starts the target by class name and finishes the current activity. Helpers that
 * build their own buttons pass the listeners in unchanged, so those listeners must dismiss the
 * dialog themselves.
 */
package com.fenroren.seifmodulos.components;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;

import com.fenroren.seifmodulos.R;

import java.util.List;

/**
 * Dialog built on the shared layout mensaje_validacion: optional icon, title, subtitle, message,
 * a custom content area and up to one negative and one positive button. Written in Java so that
 * Kotlin callers can use both the setters (setSubtitulo(..)) and the property form (subtitulo = ..).
 * The static alerta* helpers build and show the app's recurring messages.
 */
public class AlertDialogHelper {

    public static final int GRAVITY_LEFT = Gravity.START;
    public static final int GRAVITY_CENTER = Gravity.CENTER;
    public static final int GRAVITY_RIGHT = Gravity.END;
    /**
     * Same values as DialogInterface's button ids; agregarBoton only tests for BOTON_NEGATIVO.
     */
    public static final int BOTON_POSITIVO = DialogInterface.BUTTON_POSITIVE;
    public static final int BOTON_NEGATIVO = DialogInterface.BUTTON_NEGATIVE;

    /** Time a dialog with cierreAutomatico stays on screen. */
    private static final long DURACION_CIERRE_AUTOMATICO_MS = 3000;
    /** The main menu, where a finished registration and the back confirmation return. */
    private static final String CLASE_MENU = "com.fenroren.seifmodulos.Menu.View.ActivityMainMenu";

    /** Java screens read the gravity constants the way they read a Kotlin companion. */
    public static final class Companion {
        /**
         * The private constructor leaves only the static getter usable.
         */
        private Companion() {
        }

        public static int getGRAVITY_LEFT() {
            return GRAVITY_LEFT;
        }
    }

    /**
     * The handler receives the helper itself so it can dismiss it or read its state.
     */
    public interface OnClickListener {
        void onClick(AlertDialogHelper dialogHelper, View view);
    }

    /**
     * Kept so show() can check whether an Activity is finishing.
     */
    private final Context context;
    /**
     * Created in the constructor and reused; show() and dismiss() only toggle it.
     */
    private final AlertDialog dialog;
    private final View vista;
    private final ImageView icono;
    private final TextView titulo;
    private final TextView subtitulo;
    private final TextView mensaje;
    private final LinearLayout contenedorCustomContent;
    private final LinearLayout contenedorBotones;
    private final Button botonPositivo;
    private final Button botonNegativo;

    /**
     * Mirrors the typeface applied by setSubtituloNegrita; the getter returns this flag, not the
     * view's typeface.
     */
    private boolean subtituloNegrita = false;
    /**
     * Read only in show(), so changing it after show() takes effect on the next show().
     */
    private boolean cierreAutomatico = false;
    /**
     * Matches AlertDialog's default of true, and setCancelable updates both at once.
     */
    private boolean cancelable = true;

    public AlertDialogHelper(Context context) {
        this.context = context;
        // Inflated with no parent; setView below attaches it to the dialog.
        vista = LayoutInflater.from(context).inflate(R.layout.mensaje_validacion, null);
        icono = vista.findViewById(R.id.idIconoMensaje);
        titulo = vista.findViewById(R.id.msjTitulo);
        subtitulo = vista.findViewById(R.id.msjSubTitulo);
        mensaje = vista.findViewById(R.id.idmensajev);
        contenedorCustomContent = vista.findViewById(R.id.idContenedorCustomContent);
        contenedorBotones = vista.findViewById(R.id.idContenedorBotones);
        botonPositivo = vista.findViewById(R.id.btnSi);
        botonNegativo = vista.findViewById(R.id.btnNO);
        dialog = new AlertDialog.Builder(context, R.style.DialogTheme).setView(vista).create();
    }

    public void setTitulo(String texto) {
        titulo.setText(texto);
    }

    public String getSubtitulo() {
        return subtitulo.getText().toString();
    }

    public void setSubtitulo(String texto) {
        subtitulo.setText(texto);
    }

    public boolean getSubtituloNegrita() {
        return subtituloNegrita;
    }

    public void setSubtituloNegrita(boolean negrita) {
        subtituloNegrita = negrita;
        // A null typeface with a style keeps the default font family.
        subtitulo.setTypeface(null, negrita ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setMensaje(String texto) {
        mensaje.setText(texto);
    }

    public void agregarIcono(@DrawableRes int icono) {
        this.icono.setImageResource(icono);
        this.icono.setVisibility(View.VISIBLE);
    }

    /** tipo is BOTON_POSITIVO or BOTON_NEGATIVO; the listener decides whether the dialog closes. */
    public void agregarBoton(String texto, int tipo, OnClickListener listener) {
        // Any tipo other than BOTON_NEGATIVO, 0 for example, goes to the positive button. A second
        // call for the same button replaces its text and listener.
        Button boton = tipo == BOTON_NEGATIVO ? botonNegativo : botonPositivo;
        boton.setText(texto);
        // The listener is called with no null check, so it must not be null.
        boton.setOnClickListener(v -> listener.onClick(this, v));
    }

    public int getPosicionBotones() {
        // Returns the combined gravity, not the value passed in: after
        // setPosicionBotones(GRAVITY_RIGHT) it returns END | CENTER_VERTICAL.
        return contenedorBotones.getGravity();
    }

    public void setPosicionBotones(int gravity) {
        // The vertical centering is always added to whatever horizontal gravity is given.
        contenedorBotones.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public boolean getCierreAutomatico() {
        return cierreAutomatico;
    }

    /** With true the dialog closes by itself a few seconds after it is shown. */
    public void setCierreAutomatico(boolean cierreAutomatico) {
        this.cierreAutomatico = cierreAutomatico;
    }

    public void setCustomContent(View contenido) {
        // Clears the container first, so only the latest custom view remains.
        contenedorCustomContent.removeAllViews();
        contenedorCustomContent.addView(contenido);
    }

    /**
     * Exposes the container so callers can add views beyond the single one set above.
     */
    public ViewGroup getContenedorCustomContent() {
        return contenedorCustomContent;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);
    }

    public void show() {
        // On a finishing activity nothing is shown and no auto-close is scheduled.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog.show();
        // The delayed dismiss goes through dismiss(), so a dialog the user already closed is left
        // alone.
        if (cierreAutomatico) vista.postDelayed(this::dismiss, DURACION_CIERRE_AUTOMATICO_MS);
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    // region Alertas de la aplicación

    /** A one-button alert whose button closes it and then runs the caller's listener, if any. */
    private static AlertDialogHelper alerta(Activity activity, @DrawableRes int icono, String subtitulo,
                                            String mensaje, String textoBoton, OnClickListener listener) {
        AlertDialogHelper helper = new AlertDialogHelper(activity);
        // An icono of 0 means no icon; alertaSimple uses this.
        if (icono != 0) helper.agregarIcono(icono);
        helper.setSubtitulo(subtitulo);
        helper.setSubtituloNegrita(true);
        helper.setMensaje(mensaje);
        helper.setPosicionBotones(GRAVITY_CENTER);
        // Dismissing first means a listener that leaves the screen, like irA, runs with the dialog
        // already closed.
        helper.agregarBoton(textoBoton, BOTON_POSITIVO, (dialogHelper, view) -> {
            dialogHelper.dismiss();
            if (listener != null) listener.onClick(dialogHelper, view);
        });
        // Returned unshown so callers can adjust gravity or cancelable before show().
        return helper;
    }

    private static AlertDialogHelper alertaAceptar(Activity activity, @DrawableRes int icono, String subtitulo, String mensaje) {
        return alerta(activity, icono, subtitulo, mensaje, activity.getString(R.string.aceptar), null);
    }

    /** Starts the given screen (main menu extra logout=false), clearing the screens above it. */
    private static void irA(Activity activity, String className) {
        Intent intent = new Intent().setClassName(activity, className);
        // The extra is the String "false", not a boolean, so the receiving screen must read it as
        // a String.
        intent.putExtra("logout", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The current screen finishes even when it is not above the target in the task.
        activity.finish();
    }

    /** Lists each missing or wrong field on its own line. */
    public static void alertaCamposObligatorios(Activity activity, List<String> campos) {
        // ["Nombre", "Fecha"] gives "• Nombre\n• Fecha". An empty list gives an empty message.
        StringBuilder lista = new StringBuilder();
        for (String campo : campos) {
            if (lista.length() > 0) lista.append('\n');
            lista.append("• ").append(campo);
        }
        AlertDialogHelper helper = alertaAceptar(activity, R.drawable.ic_check_alert,
                activity.getString(R.string.campos_obligatorios), lista.toString());
        // Left-aligned so the bullets line up.
        helper.mensaje.setGravity(Gravity.START);
        helper.show();
    }

    public static void alertaErrorSimple(Activity activity, String titulo, String mensaje, OnClickListener listener,
                                         String textoBoton, boolean cancelable) {
        AlertDialogHelper helper = alerta(activity, R.drawable.ic_check_alert, titulo, mensaje, textoBoton, listener);
        // With false, the back key does not close it; only the button does.
        helper.setCancelable(cancelable);
        helper.show();
    }

    public static void alertaExitosoSimple(Activity activity, String titulo, String mensaje, OnClickListener listener,
                                           String textoBoton) {
        AlertDialogHelper helper = alerta(activity, R.drawable.ic_check_ok, titulo, mensaje, textoBoton, listener);
        // Never cancelable, so the user must tap the button and the listener always runs.
        helper.setCancelable(false);
        helper.show();
    }

    public static void alertaExitosa(Activity activity, String mensaje) {
        // The message goes in the subtitle slot and the body is left empty.
        alertaAceptar(activity, R.drawable.ic_check_ok, mensaje, null).show();
    }

    public static void alertaError(Activity activity, String mensaje) {
        alertaAceptar(activity, R.drawable.ic_error, activity.getString(R.string.alerta_error), mensaje).show();
    }

    /** gravity (GRAVITY_LEFT/CENTER/RIGHT) aligns the message text. */
    public static void alertaSimple(Activity activity, String titulo, String mensaje, int gravity) {
        // Passing 0 leaves out the icon.
        AlertDialogHelper helper = alertaAceptar(activity, 0, titulo, mensaje);
        // Only the message text is aligned; the buttons stay centered.
        helper.mensaje.setGravity(gravity);
        helper.show();
    }

    public static void alertaNoTienesConexion(Activity activity, String mensaje) {
        alertaAceptar(activity, R.drawable.ic_cancel, activity.getString(R.string.no_tienes_conexion), mensaje).show();
    }

    public static void alertaIntentoDeslogueo(Activity activity, String mensaje) {
        alertaAceptar(activity, R.drawable.ic_check_alert, activity.getString(R.string.intento_de_deslogueo), mensaje).show();
    }

    /** Asks before leaving a form; accepting opens className and closes the current screen. */
    public static void alertaIrAtras(Activity activity, String className) {
        AlertDialogHelper helper = new AlertDialogHelper(activity);
        helper.agregarIcono(R.drawable.ic_check_alert);
        helper.setSubtitulo(activity.getString(R.string.estas_seguro_retroceder));
        helper.setSubtituloNegrita(true);
        helper.setMensaje(activity.getString(R.string.toda_info_se_perdera));
        helper.setPosicionBotones(GRAVITY_RIGHT);
        // Cancel only closes; the form stays as it was.
        helper.agregarBoton(activity.getString(R.string.cancelar), BOTON_NEGATIVO, (dialogHelper, view) -> dialogHelper.dismiss());
        helper.agregarBoton(activity.getString(R.string.aceptar), BOTON_POSITIVO, (dialogHelper, view) -> {
            dialogHelper.dismiss();
            irA(activity, className);
        });
        helper.show();
    }

    /** The record reached the server; accepting returns to the main menu. */
    public static void alertaRespuestaRegistro(Activity activity, String mensaje) {
        AlertDialogHelper helper = alerta(activity, R.drawable.ic_check_ok, activity.getString(R.string.respuesta_registro),
                mensaje, activity.getString(R.string.aceptar), (dialogHelper, view) -> irA(activity, CLASE_MENU));
        helper.setCancelable(false);
        helper.show();
    }

    /** The server refused or could not be reached: the record stays in Pendientes; back to the menu. */
    public static void alertaErrorRegistroAlmacenadoOffilne(Activity activity, String mensaje) {
        String detalle = activity.getString(R.string.msg_registro_almacenado_offline);
        // A message "Timeout" gives "Timeout", a blank line, then the stored-offline text. A null
        // or empty message gives that text alone.
        if (!TextUtils.isEmpty(mensaje)) detalle = mensaje + "\n\n" + detalle;
        AlertDialogHelper helper = alerta(activity, R.drawable.ic_check_alert, activity.getString(R.string.registro_almacenado_offline),
                detalle, activity.getString(R.string.aceptar), (dialogHelper, view) -> irA(activity, CLASE_MENU));
        // Not cancelable, so leaving it always goes through the button and back to the menu.
        helper.setCancelable(false);
        helper.show();
    }

    /** The user is logged in elsewhere; the listener (which closes the dialog) logs in here anyway. */
    public static void alertaSesionActivaEnOtroDispositivo(Activity activity, OnClickListener listener) {
        AlertDialogHelper helper = new AlertDialogHelper(activity);
        helper.agregarIcono(R.drawable.ic_check_alert);
        helper.setSubtitulo(activity.getString(R.string.sesion_activa_otro_dispositivo));
        helper.setSubtituloNegrita(true);
        helper.setMensaje(activity.getString(R.string.msg_sesion_activa_otro_dispositivo));
        helper.setPosicionBotones(GRAVITY_RIGHT);
        helper.agregarBoton(activity.getString(R.string.cancelar), BOTON_NEGATIVO, (dialogHelper, view) -> dialogHelper.dismiss());
        // Passed in raw, so the dialog stays open until the listener dismisses it.
        helper.agregarBoton(activity.getString(R.string.ingresar_aqui), BOTON_POSITIVO, listener);
        helper.setCancelable(false);
        helper.show();
    }

    /** Loader dialog (box loader and text); the caller shows and dismisses it. */
    public static AlertDialogHelper alertaCargandoDatos(Activity activity) {
        AlertDialogHelper helper = new AlertDialogHelper(activity);
        // Inflating against the container with attachToRoot false gives the view the container's
        // layout params; setCustomContent then adds it.
        helper.setCustomContent(LayoutInflater.from(activity).inflate(R.layout.component_loader, helper.contenedorCustomContent, false));
        helper.setSubtitulo(activity.getString(R.string.cargando_datos));
        helper.setCancelable(false);
        // Returned unshown; the caller must both show and dismiss it, since it can't be cancelled.
        return helper;
    }

    public static void alertaDescargarTabla(Activity activity, String tabla, OnClickListener listenerContinuar,
                                            String textoContinuar, OnClickListener listenerCancelar, String textoCancelar) {
        AlertDialogHelper helper = new AlertDialogHelper(activity);
        helper.agregarIcono(R.drawable.ic_download);
        helper.setSubtitulo(activity.getString(R.string.desea_descargar_tabla));
        helper.setSubtituloNegrita(true);
        helper.setMensaje(tabla);
        helper.setPosicionBotones(GRAVITY_RIGHT);
        // Both listeners are passed in raw, so neither button closes the dialog unless its
        // listener calls dismiss().
        helper.agregarBoton(textoCancelar, BOTON_NEGATIVO, listenerCancelar);
        helper.agregarBoton(textoContinuar, BOTON_POSITIVO, listenerContinuar);
        helper.show();
    }

    public static void alertaTablaDescargada(Activity activity, String tabla) {
        // The table name is formatted into msg_tabla_descargada.
        alertaAceptar(activity, R.drawable.ic_check_ok, activity.getString(R.string.tabla_descargada),
                activity.getString(R.string.msg_tabla_descargada, tabla)).show();
    }

    public static void alertaBaseDatosDescargada(Activity activity) {
        alertaAceptar(activity, R.drawable.ic_check_ok, activity.getString(R.string.base_datos_descargada),
                activity.getString(R.string.msg_base_datos_descargada)).show();
    }

    public static void alertaSubiendoSegundoPlano(Activity activity) {
        // Uses the download icon, not the check mark the other notices use.
        alertaAceptar(activity, R.drawable.ic_download, activity.getString(R.string.subiendo_segundo_plano),
                activity.getString(R.string.msg_subiendo_segundo_plano)).show();
    }

    public static void alertaSincronizandoPendientes(Activity activity) {
        alertaAceptar(activity, R.drawable.ic_pendiente, activity.getString(R.string.sincronizando_pendientes),
                activity.getString(R.string.msg_sincronizando_pendientes)).show();
    }

    public static void alertaNoHayPendientes(Activity activity) {
        alertaAceptar(activity, R.drawable.ic_check_ok, activity.getString(R.string.no_hay_pendientes),
                activity.getString(R.string.msg_no_hay_pendientes)).show();
    }

    // endregion
}
