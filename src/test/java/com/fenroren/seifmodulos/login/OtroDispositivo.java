/*
 * Plays a second phone of the same guard by posting JSON straight to the replacement server's API.
 * It also reads and taps the dialogs this phone shows. enviar is the single transport and returns
 * the server's envelope as a JsonObject. ingresarForzado and cerrarSesion build the two bodies the
 * session tests need, both under their own IMEI. siguiente, textosDialogo and pulsar walk
 * Robolectric's record of started activities and the latest dialog's view tree through recorrer.
 */
package com.fenroren.seifmodulos.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import servidor.ServidorReemplazo;

/** A second phone of the same guard talking to the server, and the dialogs this one shows. */
final class OtroDispositivo {
    /**
     * This IMEI differs from the ones the app-side tests use, so the server sees it as another
     * device.
     */
    static final String IMEI = "otro-equipo-02";
    static final String CLAVE_MD5 = "eb52fc9a4b3a81a2000a9e774d5aa515";

    private OtroDispositivo() {
    }

    /** POST {ruta}?subdominio=… on the connection's project, as the app sends it; the envelope back. */
    static JsonObject enviar(ServidorReemplazo servidor, String ruta, JsonObject cuerpo) {
        // The URL is the server base plus "/api/", the route, and the subdomain query. The body is
        // sent as UTF-8 JSON, and the reply is parsed as one JSON object. getInputStream throws
        // for HTTP error statuses, so an error reply fails the test through the AssertionError
        // below, as does any other IOException.
        try {
            HttpURLConnection conexion = (HttpURLConnection) new URL(
                    servidor.url() + "/api/" + ruta + "?subdominio=" + servidor.subdominio()).openConnection();
            conexion.setRequestMethod("POST");
            conexion.setDoOutput(true);
            conexion.setRequestProperty("Content-Type", "application/json");
            try (OutputStream salida = conexion.getOutputStream()) {
                salida.write(cuerpo.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader lector = new InputStreamReader(conexion.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(lector).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The other phone logs the guard in, taking the session if this one holds it. */
    static JsonObject ingresarForzado(ServidorReemplazo servidor) {
        JsonObject cuerpo = new JsonObject();
        cuerpo.addProperty("imei", IMEI);
        cuerpo.addProperty("username", com.fenroren.seifmodulos.Recorrido.USUARIO);
        cuerpo.addProperty("password", CLAVE_MD5);
        // islogin goes as the string "true", not a JSON boolean.
        cuerpo.addProperty("islogin", "true");
        return enviar(servidor, "loginForce", cuerpo);
    }

    /** The other phone closes the guard's session (user 1). */
    static JsonObject cerrarSesion(ServidorReemplazo servidor) {
        JsonObject cuerpo = new JsonObject();
        cuerpo.addProperty("imei", IMEI);
        cuerpo.addProperty("app", "LogOut");
        cuerpo.addProperty("userID", "1");
        cuerpo.addProperty("accion", "logend");
        return enviar(servidor, "logend", cuerpo);
    }

    /** The next screen of this class the activity started (the main menu may first open the sede picker). */
    static Intent siguiente(Activity activity, Class<?> clase) {
        Intent intent;
        // Started intents are pulled until one targets the wanted class, and those in between are
        // dropped. For example, the main menu may start the sede picker before the requested
        // screen.
        do {
            intent = com.fenroren.seifmodulos.Recorrido.siguiente(activity);
        } while (!clase.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Texts of the dialog on screen. */
    static List<String> textosDialogo() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        List<String> textos = new ArrayList<>();
        // With no dialog, or one already dismissed, the list stays empty, so callers can poll it
        // without a null check.
        if (dialogo != null && dialogo.isShowing()) {
            recorrer(dialogo.getWindow().getDecorView(), textos, null);
        }
        return textos;
    }

    /** Taps the view of the dialog on screen that shows this text. */
    static void pulsar(String texto) {
        View[] boton = new View[1];
        // Every visible view is tested, so if several views show the same text, the last one in
        // tree order is the one tapped.
        recorrer(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>(), v -> {
            if (v instanceof TextView && texto.contentEquals(((TextView) v).getText())) {
                boton[0] = v;
            }
        });
        boton[0].performClick();
        // Idling the main looper runs the work the click posted before pulsar returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first and parent before children. An invisible or gone view hides its whole subtree.
     * The callback sees every visible view, and every visible TextView with text, including
     * buttons, adds its text to the list.
     */
    private static void recorrer(View vista, List<String> textos, java.util.function.Consumer<View> cada) {
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        if (cada != null) {
            cada.accept(vista);
        }
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            textos.add(((TextView) vista).getText().toString());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                recorrer(((ViewGroup) vista).getChildAt(i), textos, cada);
            }
        }
    }
}
