/*
 * Walks the exit-with-signature screen through two exits for the same person, using catalogues
 * from CatalogosLegado.esperarDescarga rather than seeded rows. The first exit has a person photo
 * and one typed element with its own photo. The test reads the legacy SalidaConFirma endpoint for
 * the stored exit and the SubirFoto endpoint for the uploaded files. The second exit adds two
 * elements without photos, then takes a photo for the second one from its detail dialog. It checks
 * that only that element gets a real photo name.
 */
package com.fenroren.seifmodulos.modulos.SalidaConFirma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.CatalogosLegado;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.View.ActivitySalidaConFirma;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.isapanah.awesomespinner.AwesomeSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** F1: a known person leaves with an element, a photo and the signature field; the server keeps the exit and the photo. */
@RunWith(RobolectricTestRunner.class)
public class SalidaConFirmaTest {
    /**
     * Started before and stopped after each test, so each test reads only its own exits.
     */
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void registraLaSalidaConSusElementosYFoto() throws Exception {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        // Waits for the catalogue download, so the access and element-type spinners have entries
        // when the screen is built.
        CatalogosLegado.esperarDescarga();
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Salida con Firma");
        // Takes the next started activity intent of this class, so the screen gets the extras the
        // menu set.
        Intent intent = Recorrido.siguiente(menu, ActivitySalidaConFirma.class);
        ActivitySalidaConFirma activity = Robolectric.buildActivity(ActivitySalidaConFirma.class, intent).setup().get();

        // The access is chosen through CatalogosLegado.elegir; "1" is expected as idAcceso below.
        CatalogosLegado.elegir(activity.findViewById(R.id.idSpinnerAcceso), "Entrada peatonal norte");
        ((TextInputLayout) activity.findViewById(R.id.idEditTextNumCedula)).getEditText().setText("52987654");
        activity.findViewById(R.id.idBtnCedulaManual).performClick();
        EditText nombre = ((TextInputLayout) activity.findViewById(R.id.idEditTextNombre)).getEditText();
        Recorrido.esperar(() -> "Marta Lucía Díaz".equals(nombre.getText().toString()));

        // Tapping the picture starts the person-photo capture, and tomarFoto supplies the image;
        // this is the exit photo that must not be "sinfoto.jpg".
        activity.findViewById(R.id.idImageViewFoto).performClick();
        Recorrido.tomarFoto(activity);

        activity.findViewById(R.id.idBtnAddElemento).performClick();
        Recorrido.esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null
                && activity.getSupportFragmentManager().findFragmentByTag("tag").getView() != null);
        View dialogo = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag")).getView();
        ((AwesomeSpinner) dialogo.findViewById(R.id.idSpinnerTipoElemento)).performClick();
        // The AwesomeSpinner lists its options in the latest android.app.AlertDialog; clicking
        // item 0 selects the first type, which the assertion below expects to be id "1".
        android.widget.ListView tipos = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        org.robolectric.Shadows.shadowOf(tipos).performItemClick(0);
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextSerial)).getEditText().setText("PC-4411");
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextMarca)).getEditText().setText("Dell");
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextObservaciones)).getEditText().setText("Sale a reparación");
        // The guard's own newest photo in the camera folder is no copy of the capture: it stays.
        java.io.File galeria = Recorrido.fotoPropiaEnGaleria();
        dialogo.findViewById(R.id.idBtnCam).performClick();
        Recorrido.tomarFoto(activity);
        // The file created before the capture must survive the photo handling.
        assertTrue(galeria.exists());
        dialogo.findViewById(R.id.idBtnAceptar).performClick();
        // Waits for the success notice, then presses its positive button, so the next dialog
        // lookup does not find this one.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(StringConfig.elementoExitoso));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The exit is sent with the entry button id, which this screen shares.
        activity.findViewById(R.id.idBtnRegistrarEntrada).performClick();
        // The confirmation counts the elements, here "con 1 elementos".
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Salida de Marta Lucía Díaz con 1 elementos registrada"));
        // Accepting hands the photos to the upload; the screen then starts anew for the next exit.
        Sincronizar.buscar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.aceptar)).performClick();
        // The intent for the next exit is kept here and used for the second screen further down.
        Intent otraSalida = Recorrido.siguiente(activity, ActivitySalidaConFirma.class);
        // Reads the stored exits from the legacy endpoint with action SalidaConFirma and no extra
        // arguments.
        JsonArray salidas = CatalogosLegado.consultar(servidor, "blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php",
                "SalidaConFirma", null, null).getAsJsonArray("salidas");
        assertEquals(1, salidas.size());
        JsonObject salida = salidas.get(0).getAsJsonObject();
        assertEquals("52987654", salida.get("cedula").getAsString());
        assertEquals("1", salida.get("idAcceso").getAsString());
        // The person photo replaced the "sinfoto.jpg" placeholder.
        assertNotEquals("sinfoto.jpg", salida.get("foto").getAsString());
        JsonObject elemento = salida.getAsJsonArray("listaElementos").get(0).getAsJsonObject();
        assertEquals("PC-4411", elemento.get("serial").getAsString());
        // tipoElemento is "1" because item 0 was picked in the type list.
        assertEquals("1", elemento.get("tipoElemento").getAsString());
        assertEquals("1", elemento.get("idPropietario").getAsString());
        // Both photos of the exit, the element's and the person's, reach the legacy upload.
        Recorrido.esperar(() -> CatalogosLegado.consultar(servidor, "SubirFoto", "", null, null).getAsJsonArray("archivos").size() == 2);
        // The exit's own photo name is among the uploaded files.
        assertTrue(CatalogosLegado.consultar(servidor, "SubirFoto", "", null, null).getAsJsonArray("archivos").contains(salida.get("foto")));

        // The next exit, with an element for which no photo is taken: it goes without the earlier element's photo.
        ActivitySalidaConFirma otra = Robolectric.buildActivity(ActivitySalidaConFirma.class, otraSalida).setup().get();
        ((TextInputLayout) otra.findViewById(R.id.idEditTextNumCedula)).getEditText().setText("52987654");
        // Only the ID number is entered on this screen; no access is chosen again here.
        otra.findViewById(R.id.idBtnCedulaManual).performClick();
        EditText otroNombre = ((TextInputLayout) otra.findViewById(R.id.idEditTextNombre)).getEditText();
        Recorrido.esperar(() -> "Marta Lucía Díaz".equals(otroNombre.getText().toString()));
        // Each element goes through the add dialog without a capture, so its photo name stays
        // "sinfoto.jpg".
        agregarSinFoto(otra, "RD-77", "Motorola", "Radio de turno");
        // A second element, whose photo is taken afterwards from its detail (long press on the picture).
        agregarSinFoto(otra, "LT-12", "Linterna", "De la garita");
        // Measuring and laying out the list makes it create row views, without which
        // findViewHolderForAdapterPosition finds nothing.
        androidx.recyclerview.widget.RecyclerView elementos = otra.findViewById(R.id.idRecyclerElementos);
        elementos.measure(0, 0);
        elementos.layout(0, 0, 1080, 1920);
        // Position 1 is the second element added, LT-12; its "ver más" button opens the detail
        // dialog.
        elementos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.idBtnVerMas).performClick();
        // The detail dialog's photo list is laid out the same way, so its first row exists as a
        // child.
        androidx.recyclerview.widget.RecyclerView detalle = ShadowDialog.getLatestDialog().findViewById(R.id.idRecyclerViewFotosEmpaque);
        detalle.measure(0, 0);
        detalle.layout(0, 0, 1080, 1920);
        // A long press on the first picture starts a capture for that element, and tomarFoto
        // supplies it.
        detalle.getChildAt(0).findViewById(R.id.idImageniewGalery).performLongClick();
        Recorrido.tomarFoto(otra);
        // This second exit is sent with two elements.
        otra.findViewById(R.id.idBtnRegistrarEntrada).performClick();
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("Salida de Marta Lucía Díaz con 2 elementos registrada"));
        // Index 1 is the second exit stored on the server.
        JsonObject segunda = CatalogosLegado.consultar(servidor, "blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php",
                "SalidaConFirma", null, null).getAsJsonArray("salidas").get(1).getAsJsonObject();
        // RD-77, added first and never photographed, keeps the placeholder rather than the earlier
        // element's photo.
        assertEquals("sinfoto.jpg", segunda.getAsJsonArray("listaElementos").get(0).getAsJsonObject().get("nombreFoto").getAsString());
        // LT-12 carries the photo taken from its detail.
        assertNotEquals("sinfoto.jpg", segunda.getAsJsonArray("listaElementos").get(1).getAsJsonObject().get("nombreFoto").getAsString());
    }

    /** Adds an element through its dialog, with no photo taken, and accepts the notice. */
    private static void agregarSinFoto(ActivitySalidaConFirma activity, String serial, String marca, String observaciones) {
        // Opens a new add dialog; the lookup below waits until it has a view.
        activity.findViewById(R.id.idBtnAddElemento).performClick();
        Recorrido.esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null
                && activity.getSupportFragmentManager().findFragmentByTag("tag").getView() != null);
        View dialogo = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag")).getView();
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextSerial)).getEditText().setText(serial);
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextMarca)).getEditText().setText(marca);
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextObservaciones)).getEditText().setText(observaciones);
        dialogo.findViewById(R.id.idBtnAceptar).performClick();
        // Waits for the success notice and dismisses it, so the next call finds the new dialog and
        // not this notice.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(StringConfig.elementoExitoso));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
