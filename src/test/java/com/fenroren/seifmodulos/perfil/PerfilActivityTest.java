/*
 * Drives the profile screen through the menu: it loads the user's data, rejects an empty name and
 * mismatched passwords before anything reaches the server, then sends a valid change with a camera
 * photo. abrirPerfil is reused by other tests as the entry point to this screen, and buscar finds
 * views by class. The photo is written by the test at the URI the camera intent asks for. After
 * the change is sent, the test runs ServiceFotos itself and checks that the uploaded file name
 * matches the foto field the server received in the profile.
 */
package com.fenroren.seifmodulos.perfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class PerfilActivityTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /**
     * Opens the menu, follows its profile navigation entry and builds the activity from the intent
     * the menu started; it returns only after the toolbar title starts with "Bienvenido", which
     * the test uses as the sign that the profile is loaded.
     */
    public static PerfilActivity abrirPerfil() {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        Recorrido.navegar(menu, R.id.navPerfil);
        PerfilActivity perfil = Robolectric.buildActivity(PerfilActivity.class, Recorrido.siguiente(menu, PerfilActivity.class)).setup().get();
        Toolbar barra = perfil.findViewById(R.id.toolbar);
        Recorrido.esperar(() -> barra.getTitle() != null && barra.getTitle().toString().startsWith("Bienvenido"));
        return perfil;
    }

    /**
     * Depth-first search in child order; it returns the view itself when it matches, otherwise the
     * first match among its descendants, or null when none matches. A root whose second child
     * holds the button returns the button after the first child's subtree is searched.
     */
    static View buscar(View vista, Class<?> clase) {
        if (clase.isInstance(vista)) return vista;
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                View hallada = buscar(((ViewGroup) vista).getChildAt(i), clase);
                if (hallada != null) return hallada;
            }
        }
        return null;
    }

    @Test
    public void elPerfilSeRevisaSeEnviaYSuFotoSube() throws Exception {
        PerfilActivity perfil = abrirPerfil();
        // The name field shows the seeded user, which proves the profile was loaded before it is
        // edited.
        assertEquals("Carlos Pérez", ((android.widget.EditText) perfil.findViewById(R.id.idEditTxtUserName)).getText().toString());

        // Checks: no name and passwords that differ are listed together, nothing is sent.
        Recorrido.escribir(perfil, R.id.idEditTxtUserName, "");
        Recorrido.escribir(perfil, R.id.idEditTxtPassword, "nueva1");
        Recorrido.escribir(perfil, R.id.idEditTxtRePassword, "nueva2");
        perfil.findViewById(R.id.idBtnEnviar).performClick();
        String lista = Recorrido.textosDialogo();
        // Both messages must appear in one dialog, so the checks collect every error instead of
        // stopping at the first.
        assertTrue(lista, lista.contains("Debe escribir un nombre de usuario.") && lista.contains("Las Contraseñas no coinciden."));
        // An empty server list proves the rejected form was not sent.
        assertEquals(0, Recorrido.consultar(servidor, "perfil").size());

        // Valid change with a new photo from the camera.
        Recorrido.escribir(perfil, R.id.idEditTxtUserName, "Carlos Pérez Ruiz");
        Recorrido.escribir(perfil, R.id.idEditTxtRePassword, "nueva1");
        // The photo button is located by its type in the window's view tree.
        buscar(perfil.getWindow().getDecorView(), com.github.clans.fab.FloatingActionButton.class).performClick();
        // The button must have started an image capture for a result; its EXTRA_OUTPUT URI is
        // where the photo is expected.
        Intent camara = shadowOf(perfil).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        Uri destino = camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a few bytes at the requested URI, standing in for the camera app.
        try (OutputStream salida = perfil.getContentResolver().openOutputStream(destino)) {
            salida.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9});
        }
        // Delivering RESULT_OK makes the activity treat the photo as taken before Enviar is
        // pressed.
        shadowOf(perfil).receiveResult(camara, Activity.RESULT_OK, new Intent());
        perfil.findViewById(R.id.idBtnEnviar).performClick();

        Recorrido.esperar(() -> Recorrido.consultar(servidor, "perfil").size() == 1);
        JsonObject cambio = Recorrido.consultar(servidor, "perfil").get(0).getAsJsonObject();
        assertEquals("Carlos Pérez Ruiz", cambio.get("nombreusuario").getAsString());
        // The server receives the md5 of the new password, computed here with the app's own
        // Utilidad.
        assertEquals(new com.fenroren.seifmodulos.utilidades.Utilidad().md5("nueva1"), cambio.get("password").getAsString());
        String foto = cambio.get("foto").getAsString();

        // The photo goes to the upload service, which sends it with subirarchivo.
        Intent servicio = shadowOf(perfil).getNextStartedService();
        // Services started for other reasons are skipped until ServiceFotos is found.
        while (servicio != null && !servicio.getComponent().getClassName().equals(ServiceFotos.class.getName())) {
            servicio = shadowOf(perfil).getNextStartedService();
        }
        // The service is told which form the photo belongs to through the Formulario extra.
        assertEquals("Perfil", servicio.getStringExtra("Formulario"));
        Robolectric.buildService(ServiceFotos.class, servicio).create().startCommand(0, 1);
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "subirarchivo").size() == 1);
        JsonArray archivos = Recorrido.consultar(servidor, "subirarchivo");
        // The uploaded name must equal the foto field of the profile, linking the file to the
        // record.
        assertEquals(foto, archivos.get(0).getAsJsonObject().get("NombreArchivo").getAsString());
    }
}
