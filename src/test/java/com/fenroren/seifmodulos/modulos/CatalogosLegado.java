/*
 * Helpers for tests of screens on the legacy API. esperarDescarga polls the app's table database
 * until its update check reports nothing left to download. consultar reads the server's state back
 * over plain HTTP. elegir drives a searchable spinner through the dialog it opens. None of them
 * keeps state: each works on the server the caller passes or on the latest dialog ShadowDialog
 * recorded.
 */
package com.fenroren.seifmodulos.modulos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.CustomSearchableSpinner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import servidor.ServidorReemplazo;

/** The screens on the legacy API: their catalogue download, their server answers and their search spinners. */
public final class CatalogosLegado {
    private CatalogosLegado() {
    }

    /** Waits until the legacy table download the main menu started has written every catalogue the login registered. */
    public static void esperarDescarga() {
        // Polls validarActualizacion until it returns false, which is taken here to mean the
        // download has finished.
        BDSafetytrack tablas = new BDSafetytrack(RuntimeEnvironment.getApplication());
        Recorrido.esperar(() -> !tablas.validarActualizacion());
    }

    /** data of a legacy GET (blank_API_REST_PROYECTO with its Accion header, or another path) on the server. */
    public static JsonObject consultar(ServidorReemplazo servidor, String ruta, String accion, String cabecera, String valor) {
        try {
            // Builds the URL as url() + /api/ + ruta. The Imei, Accion and App headers are always
            // sent, and the extra header only when cabecera is non-null.
            HttpURLConnection conexion = (HttpURLConnection) new URL(servidor.url() + "/api/" + ruta).openConnection();
            conexion.setRequestProperty("Imei", "prueba");
            conexion.setRequestProperty("Accion", accion);
            conexion.setRequestProperty("App", "prueba");
            if (cabecera != null) conexion.setRequestProperty(cabecera, valor);
            try (InputStream entrada = conexion.getInputStream()) {
                // Reads the whole body as UTF-8, parses it as a JSON object and returns only its
                // data member.
                return JsonParser.parseString(new String(entrada.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            }
        } catch (IOException e) {
            // I/O failures become an AssertionError, so the calling test fails without having to
            // declare IOException.
            throw new AssertionError(e);
        }
    }

    /** Taps the search spinner and the item with that text in the list its dialog shows. */
    public static void elegir(CustomSearchableSpinner spinner, String texto) {
        // Opening the spinner shows its search dialog, which is then the latest dialog
        // ShadowDialog knows.
        spinner.performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ListView lista = lista(dialogo.getWindow().getDecorView());
        // Compares each item's String.valueOf text exactly, so case and accents must match, and
        // the first matching item wins.
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (texto.equals(String.valueOf(lista.getAdapter().getItem(i)))) {
                shadowOf(lista).performItemClick(i);
                // The condition is already true, so this only gives Recorrido.esperar one pass
                // after the item click.
                Recorrido.esperar(() -> true);
                return;
            }
        }
        // Reached when no item matches, which includes an empty list.
        throw new AssertionError("No está en la lista: " + texto);
    }

    /**
     * Depth-first search for the first ListView under vista, vista itself included. It returns
     * null when there is none.
     */
    private static ListView lista(View vista) {
        if (vista instanceof ListView) return (ListView) vista;
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                ListView lista = lista(((ViewGroup) vista).getChildAt(i));
                if (lista != null) return lista;
            }
        }
        return null;
    }
}
