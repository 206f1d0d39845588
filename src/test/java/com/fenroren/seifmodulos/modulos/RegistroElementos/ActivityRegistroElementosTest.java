/*
 * Drives the element registration screen from the main menu to the server. Before each test
 * Anfitrion.iniciar starts a ServidorReemplazo, and it is stopped after the test. The test seeds
 * the access, person-type, element-type and owner catalogues, then registers an entry for a known
 * ID number with one typed element and its photo. It checks the record and the photo upload the
 * server received. It then reopens the screen for a number that is not in the seed and checks that
 * an element with no type is refused.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos;
import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios;
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas;
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento;
import com.fenroren.seifmodulos.modulos.RegistroElementos.View.ActivityRegistroElementos;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import anfitrion.Anfitrion;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class ActivityRegistroElementosTest {
    /**
     * Set again before each test, so every test talks to a fresh server.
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

    /** The catalogues of the seed as the table sync leaves them. */
    static void catalogos() throws InterruptedException {
        // Uses the same application database the screens read, so the rows inserted here are the
        // ones their spinners offer.
        DatabaseRiesgos db = DatabaseRiesgos.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // Each insert blocks until its suspend call completes, so all four catalogues are stored
        // before catalogos returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getDaoAccesos().insertAll(Arrays.asList(
                new EntidadAccesos(1, "Entrada peatonal norte", 1, 1), new EntidadAccesos(2, "Entrada peatonal centro", 1, 2)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getDaoTipoPersona().insertAll(Arrays.asList(
                new EntidadTipoPersonas(1, "Residente"), new EntidadTipoPersonas(2, "Visitante")), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getDaoTiposElemento().insertAll(Arrays.asList(
                new EntidadTiposElemento(1, "Computador"), new EntidadTiposElemento(2, "Radio")), c));
        // Owner 1, PERSONAL, is the id the entry below is expected to carry, although the dialog
        // never picks an owner.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getDaoPropietarios().insertAll(Arrays.asList(
                new EntidadPropietarios(1, "PERSONAL"), new EntidadPropietarios(2, "PRESTAMO")), c));
    }

    @Test
    public void laEntradaConUnElementoYSuFotoLlegaAlServidor() throws Exception {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        // Seeding happens after the menu is open but before the registration screen is built
        // further down.
        catalogos();
        RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        Recorrido.pulsarTarjeta(tarjetas, "Elementos");
        // Takes the activity intent the card tap started, so the screen opens with whatever extras
        // the menu put in it.
        Intent intent = Recorrido.siguiente(menu);
        // setup() takes the activity through create, start and resume before any view is touched.
        ActivityRegistroElementos activity = Robolectric.buildActivity(ActivityRegistroElementos.class, intent).setup().get();

        // This is access 1 in the seed, which is why idAcceso is expected to be "1" further down.
        Recorrido.elegir(activity.findViewById(R.id.idSpinnerAcceso), "Entrada peatonal norte");
        // Waits until the manual-ID button is present before typing the number.
        Recorrido.esperar(() -> activity.findViewById(R.id.idBtnCedulaManual) != null);
        ((TextInputLayout) activity.findViewById(R.id.idEditTextNumCedula)).getEditText().setText("52987654");
        activity.findViewById(R.id.idBtnCedulaManual).performClick();
        EditText nombre = ((TextInputLayout) activity.findViewById(R.id.idEditTextNombre)).getEditText();
        // The name arrives asynchronously from the lookup of 52987654, so the test polls until the
        // field holds it.
        Recorrido.esperar(() -> "Marta Lucía Díaz".equals(nombre.getText().toString()));

        activity.findViewById(R.id.idBtnAddElemento).performClick();
        // The element dialog is added under the tag "tag" after the click; both the fragment and
        // its view must exist before its fields are read.
        Recorrido.esperar(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null
                && activity.getSupportFragmentManager().findFragmentByTag("tag").getView() != null);
        View dialogo = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag")).getView();
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerTipoElemento), "Computador");
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextSerial)).getEditText().setText("PC-4411");
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextMarca)).getEditText().setText("Dell");
        ((TextInputLayout) dialogo.findViewById(R.id.idEditTextObservaciones)).getEditText().setText("Con cargador");
        // The guard's own newest photo in the camera folder is no copy of the capture: it stays.
        java.io.File galeria = Recorrido.fotoPropiaEnGaleria();
        // Starts the capture; tomarFoto then hands a picture to the activity.
        dialogo.findViewById(R.id.idBtnCam).performClick();
        Recorrido.tomarFoto(activity);
        // The file created just before the capture must still exist once the photo has been
        // handled.
        assertTrue(galeria.exists());
        dialogo.findViewById(R.id.idBtnAceptar).performClick();

        // Sends the entry; the server then lists it under ConsultarVisitantes.
        activity.findViewById(R.id.idBtnRegistrarEntrada).performClick();
        // Polls until exactly one entry is recorded, so the reads below see a complete record.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "ConsultarVisitantes").size() == 1);
        JsonObject entrada = Recorrido.consultar(servidor, "ConsultarVisitantes").get(0).getAsJsonObject();
        assertEquals("52987654", entrada.get("NumIdentificacion").getAsString());
        assertEquals("1", entrada.get("idAcceso").getAsString());
        JsonArray elementos = entrada.getAsJsonArray("Elementos");
        assertEquals("PC-4411", elementos.get(0).getAsJsonObject().get("serial").getAsString());
        // The element travels inside the entry's Elementos array, and its serial and owner come
        // from the dialog and the default owner.
        assertEquals("1", elementos.get(0).getAsJsonObject().get("idPropietario").getAsString());
        // Accepting the server's answer hands the element's photo to the upload service, which sends it with subirarchivo.
        com.fenroren.seifmodulos.sincronizacion.Sincronizar.pulsarEnDialogo(activity.getString(R.string.aceptar));
        // Reads the name of the first photo the server received in the upload call.
        String foto = Recorrido.subirFotos(servidor, 1).get(0).getAsJsonObject().get("NombreArchivo").getAsString();
        // The element's photo path must end with that uploaded name, which ties the record to the
        // upload.
        assertTrue(elementos.get(0).getAsJsonObject().get("fotoelemento").getAsString().endsWith("/" + foto));

        // The screen opens again: a person not in the seed (type 1) still has to choose the element type.
        ActivityRegistroElementos otra = Robolectric.buildActivity(ActivityRegistroElementos.class,
                Recorrido.siguiente(activity, ActivityRegistroElementos.class)).setup().get();
        // Same wait as in the first pass, because the reopened screen builds its controls again.
        Recorrido.esperar(() -> otra.findViewById(R.id.idBtnCedulaManual) != null);
        ((TextInputLayout) otra.findViewById(R.id.idEditTextNumCedula)).getEditText().setText("80123456");
        otra.findViewById(R.id.idBtnCedulaManual).performClick();
        // For a number outside the seed, the person-type label becoming visible marks the end of
        // the lookup.
        Recorrido.esperar(() -> otra.findViewById(R.id.idTextViewTipoPersona).getVisibility() == View.VISIBLE);
        otra.findViewById(R.id.idBtnAddElemento).performClick();
        Recorrido.esperar(() -> otra.getSupportFragmentManager().findFragmentByTag("tag") != null
                && otra.getSupportFragmentManager().findFragmentByTag("tag").getView() != null);
        View sinTipo = ((DialogFragment) otra.getSupportFragmentManager().findFragmentByTag("tag")).getView();
        ((TextInputLayout) sinTipo.findViewById(R.id.idEditTextSerial)).getEditText().setText("RD-77");
        ((TextInputLayout) sinTipo.findViewById(R.id.idEditTextMarca)).getEditText().setText("Motorola");
        // Accepts with serial and brand filled in but no element type chosen.
        sinTipo.findViewById(R.id.idBtnAceptar).performClick();
        // The list is still empty, so the element was not added.
        assertEquals(0, ((RecyclerView) otra.findViewById(R.id.idRecyclerElementos)).getAdapter().getItemCount());
        // The dialog texts double as the failure message, so a wrong notice is visible in the
        // report.
        assertTrue(Recorrido.textosDialogo(), Recorrido.textosDialogo().contains("Seleccione un Tipo Elemento"));
    }
}
