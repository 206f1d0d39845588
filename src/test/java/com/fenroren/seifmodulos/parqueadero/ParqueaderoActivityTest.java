/*
 * Walks the older parking screen, which the menu opens when synced with isNuevoParqueadero set to
 * "0", through configuration, entry, confirmation and exit. The settings dialog stores sede and
 * access both in the "Parqueadero" preferences and in the activity's companion state. The
 * registration fragment then looks up an ID, offers to fill the resident and car, and sends the
 * entry with a photo. The approvals fragment, refreshed from the server, lists a car awaiting
 * confirmation and the one just registered. The awaiting car is confirmed, and then the other
 * car's exit is sent and it leaves the list. Each server action ends in a dialog closed through
 * Parqueo.pulsarEnDialogo before the next step.
 */
package com.fenroren.seifmodulos.parqueadero;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity;
import com.fenroren.seifmodulos.rondas.CatalogosRondas;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** Old parking screen: P0 configure sede and access, P1 entry after the ID lookup, P2 the car listed inside, the awaiting entry confirmed, then the car's exit. */
@RunWith(RobolectricTestRunner.class)
public class ParqueaderoActivityTest {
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
    public void configuraElAccesoYRegistraLaEntradaDeUnResidente() {
        ActivityMainMenu menu = CatalogosRondas.abrirMenuSincronizado(servidor, "isNuevoParqueadero", "0");
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Parqueaderos");
        // siguiente checks that the card's Intent targets ParqueaderoActivity, and the activity is
        // built from that Intent.
        ParqueaderoActivity activity = Robolectric.buildActivity(ParqueaderoActivity.class,
                Recorrido.siguiente(menu, ParqueaderoActivity.class)).setup().get();

        // P0: the toolbar's settings image opens the dialog; sede, then access.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The loop takes the first toolbar child that is an ImageView but not an ImageButton, so
        // image buttons such as the toolbar's navigation button are skipped. If no such child
        // exists, configurar stays null and performClick throws.
        View configurar = null;
        for (int i = 0; i < toolbar.getChildCount() && configurar == null; i++) {
            View hijo = toolbar.getChildAt(i);
            if (hijo instanceof ImageView && !(hijo instanceof ImageButton)) configurar = hijo;
        }
        configurar.performClick();
        // The spinners are looked up in the latest dialog's decor view.
        View dialogo = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerSede), "Sede Norte");
        Recorrido.elegir(dialogo.findViewById(R.id.idSpinnerAcceso), "Rampa norte");
        Preferences preferencias = new Preferences(activity);
        // The preference is stored as an Int right after the access is chosen. The companion
        // values are polled instead, since they may be updated later.
        assertEquals(1, preferencias.obtenerValor("idAcceso", "Parqueadero", "Int"));
        Recorrido.esperar(() -> ParqueaderoActivity.Companion.getIdAcceso() == 1 && ParqueaderoActivity.Companion.getIdSede() == 1);
        // Pressed only after both companion ids are 1, so the configuration is in place before
        // leaving the dialog.
        dialogo.findViewById(R.id.idImageViewConfiguracion).performClick();

        // P1: the ID lookup fills the resident and offers the one car on file.
        View registro = activity.getFragmentRegistro().requireView();
        ((EditText) registro.findViewById(R.id.idEditTextCedula)).setText("80123456");
        registro.findViewById(R.id.idBtnValidarCedula).performClick();
        // After the lookup, a dialog asks whether to load the fields; accepting fills the name and
        // the plate of the one car on file.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(activity.getString(R.string.deseas_cargar_los_campos_auto)));
        Parqueo.pulsarEnDialogo(activity.getString(R.string.btn_aceptar));
        assertEquals("Andrés Rojas", ((EditText) registro.findViewById(R.id.idEditTextNombrePersona)).getText().toString());
        assertEquals("ABC123", ((EditText) registro.findViewById(R.id.idEditTextPlaca)).getText().toString());
        Recorrido.elegir(registro.findViewById(R.id.idSpinerTipoVehiculo), "Carro");
        Recorrido.elegir(registro.findViewById(R.id.idSpinerMarcaVehiculo), "Renault");
        registro.findViewById(R.id.idButtonFotoVehiculo).performClick();
        // The photo button starts a capture that Parqueo.fotografiar completes on the activity.
        Parqueo.fotografiar(activity);
        ((EditText) registro.findViewById(R.id.idEditTextObservaciones)).setText("Sin rayones");
        registro.findViewById(R.id.idBtnEnviar).performClick();
        // The result dialog is recognised by the plate it mentions, then closed with the accept
        // text.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("ABC123"));
        Parqueo.pulsarEnDialogo(activity.getString(R.string.btn_aceptar));

        // P2: the approvals tab lists, from the server, the car awaiting confirmation and the one inside.
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The fragment's view may not exist right after the page switch, so it is awaited before
        // requireView, which would otherwise throw.
        Recorrido.esperar(() -> activity.getFragmentAprobaciones().getView() != null);
        View aprobaciones = activity.getFragmentAprobaciones().requireView();
        // Refreshing loads the list from the server.
        aprobaciones.findViewById(R.id.idImageViewRefrescar).performClick();
        RecyclerView lista = aprobaciones.findViewById(R.id.idRecyclerViewAprobaciones);
        // Two rows with the first reading Por confirmar. The awaiting car is at index 0 and the
        // registered car at index 1, as the next two asserts check.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2
                && Parqueo.textos(Parqueo.fila(lista, 0)).contains("Por confirmar"));
        org.junit.Assert.assertTrue(Parqueo.textos(Parqueo.fila(lista, 0)).contains("KLM456"));
        org.junit.Assert.assertTrue(Parqueo.textos(Parqueo.fila(lista, 1)).contains("ABC123"));

        // Confirming the awaiting entry lets that car in.
        Parqueo.fila(lista, 0).findViewById(R.id.cardAprobaciones).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button sends the confirmation. The result dialog is then recognised by its
        // accept text and closed.
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(activity.getString(R.string.btn_aceptar)));
        Parqueo.pulsarEnDialogo(activity.getString(R.string.btn_aceptar));
        // Both rows stay listed, and the first now reads Adentro.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 2 && Parqueo.textos(Parqueo.fila(lista, 0)).contains("Adentro"));

        // P2 exit: tapping the car asks for the exit with observations; it then leaves the list.
        Parqueo.fila(lista, 1).findViewById(R.id.cardAprobaciones).performClick();
        // Tapping the registered car opens the exit dialog, whose views are read from its decor
        // view.
        View salida = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) salida.findViewById(R.id.idEditTextObservaciones)).setText("Sale sin novedad");
        // Accepting sends the exit with the observation.
        salida.findViewById(R.id.btnAceptar).performClick();
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains(activity.getString(R.string.btn_aceptar)));
        Parqueo.pulsarEnDialogo(activity.getString(R.string.btn_aceptar));
        // After the result dialog is closed, only the confirmed car remains listed.
        Recorrido.esperar(() -> lista.getAdapter().getItemCount() == 1 && Parqueo.textos(Parqueo.fila(lista, 0)).contains("KLM456"));
    }
}
