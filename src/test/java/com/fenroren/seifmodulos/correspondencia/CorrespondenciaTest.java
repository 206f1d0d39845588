/*
 * Walks the mail module through both of its tabs against a replacement server, with the GPS
 * provider switched on. On the receive tab, a type whose due-date section is visible blocks the
 * add button with a dialog naming that field, while a plain type adds one row; the batch is then
 * sent and the server's reply is read from a dialog. On the deliver tab, the same recipient's
 * pending items are looked up, the single row is ticked, the receiver's name is filled in, a
 * stroke is drawn on the signature pad and the delivery is saved. A second lookup then finds
 * nothing. Mail types are seeded straight into the DAO before the card is tapped.
 */
package com.fenroren.seifmodulos.correspondencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaActivity;
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres;
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.fenroren.spinner.Spinner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import anfitrion.Anfitrion;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servidor.ServidorReemplazo;

/** C1 receive mail for an employee, C2 deliver it with a signature: it leaves the pending list. */
@RunWith(RobolectricTestRunner.class)
public class CorrespondenciaTest {
    /**
     * A single recipient number used by both tabs, so the deliver lookup finds what the receive
     * step sent.
     */
    private static final String DESTINATARIO = "52111222";
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() throws InterruptedException {
        servidor = Anfitrion.iniciar();
        // Switches on the GPS provider of the shadow LocationManager before any screen opens, so
        // the screens find it enabled.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /** The mail types as the table sync leaves them (CORRESPONDENCIA_Tipos into tipos_correspondencia). */
    private void descargarTipos() throws InterruptedException {
        // Reads the rows under tablas, tipo_corres, filas from the server's seed data, so the
        // local types match the seed. The anonymous TypeToken keeps the List element type for
        // Gson.
        List<EntidadTipoCorres> tipos = new Gson().fromJson(servidor.semilla().datos().getAsJsonObject("tablas")
                .getAsJsonObject("tipo_corres").get("filas"), new TypeToken<List<EntidadTipoCorres>>() { }.getType());
        // The DAO is taken from Koin's global container rather than built here.
        DaoTiposCorres dao = KoinJavaComponent.get(DaoTiposCorres.class);
        // insertAll is a suspend function; runBlocking runs it to completion on this thread, so
        // the types exist before the card is tapped.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(tipos, c));
    }

    @Test
    public void recibeCorrespondenciaYLaEntregaConFirma() throws InterruptedException {
        ActivityMainMenu menu = Recorrido.abrirMenu();
        descargarTipos();
        // Tapping the card starts the activity by intent, and siguiente hands that intent to
        // Robolectric to build the activity.
        Recorrido.pulsarTarjeta(menu.findViewById(R.id.idRecyclerViewFormularios), "Correspondencia");
        CorrespondenciaActivity activity = Robolectric.buildActivity(CorrespondenciaActivity.class,
                Recorrido.siguiente(menu, CorrespondenciaActivity.class)).setup().get();
        // The pager's fragments attach after setup, so the test waits for the first one before
        // reading its view.
        Recorrido.esperar(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        View recibe = activity.getSupportFragmentManager().getFragments().get(0).requireView();

        // A type that asks for a due date is not added without one; a plain letter is.
        Recorrido.elegir(recibe.findViewById(R.id.idSpinnerTipoCorrespondencia), "Factura");
        Recorrido.esperar(() -> recibe.findViewById(R.id.idLinearLayoutFechaVencimiento).getVisibility() == View.VISIBLE);
        recibe.findViewById(R.id.idBtnAddCorrespondencia).performClick();
        assertTrue(Recorrido.textosDialogo().contains("Fecha de Vencimiento"));
        // Closed so it does not stay over the screen during the next steps.
        ShadowDialog.getLatestDialog().dismiss();
        Recorrido.elegir(recibe.findViewById(R.id.idSpinnerTipoCorrespondencia), "Carta");
        Recorrido.esperar(() -> recibe.findViewById(R.id.idLinearLayoutFechaVencimiento).getVisibility() == View.GONE);
        recibe.findViewById(R.id.idBtnAddCorrespondencia).performClick();
        RecyclerView lista = recibe.findViewById(R.id.idRecyclerCorrespondencias);
        // Exactly one row after two presses shows that the first press, with the due date missing,
        // added nothing.
        Recorrido.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
        ((EditText) recibe.findViewById(R.id.idEditTxtRemitente)).setText("Banco Andino");
        ((EditText) recibe.findViewById(R.id.idEditTxtEntregar)).setText(DESTINATARIO);
        ((EditText) recibe.findViewById(R.id.idEditTextEntregadoPor)).setText("Mensajería Express");
        recibe.findViewById(R.id.idBtnEnviarRecibe).performClick();
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("recibida"));
        // The screen shows the server's message as plain text.
        assertTrue(Recorrido.textosDialogo().contains("1 correspondencia(s) recibida(s) para Marta Díaz\n"));
        ShadowDialog.getLatestDialog().dismiss();

        // Deliver: the recipient's pending items come from the server; tick, name, sign, send.
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        Recorrido.esperar(() -> activity.getSupportFragmentManager().getFragments().size() > 1);
        // Relies on the deliver fragment being second in the fragment manager's list, after the
        // receive one.
        Fragment entrega = activity.getSupportFragmentManager().getFragments().get(1);
        View vista = entrega.requireView();
        ((EditText) vista.findViewById(R.id.idEditTxtEntregar)).setText(DESTINATARIO);
        // The query button is found by its label text, not by id.
        Sincronizar.buscar(vista, activity.getString(R.string.correspondencia_consultar)).performClick();
        RecyclerView pendientes = vista.findViewById(R.id.idRecyclerViewCorrespondenciaEntregar);
        Recorrido.esperar(() -> pendientes.getAdapter() != null && pendientes.getAdapter().getItemCount() == 1);
        // RecyclerView binds no rows until it has been measured and laid out, so it is given a
        // size of 1080 by 2000 before the first view holder is requested; without this the holder
        // would be null.
        pendientes.measure(0, 0);
        pendientes.layout(0, 0, 1080, 2000);
        ((CheckBox) pendientes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.idCheckboxSeleccion)).performClick();
        // The received-by field is found by its hint, as a TextInputView.
        TextInputView entregadoA = (TextInputView) buscarPorPista(vista, activity.getString(R.string.correspondencia_entregado_a));
        entregadoA.getEditText().setText("Marta Díaz");
        // Pressing send opens the signature dialog, whose pad is drawn on and then saved.
        vista.findViewById(R.id.idBtnEnviarEntrega).performClick();
        firmar(ShadowDialog.getLatestDialog().findViewById(R.id.signature_pad));
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
        Recorrido.esperar(() -> Recorrido.textosDialogo().contains("entregada"));

        // Nothing left pending for that recipient.
        ShadowDialog.getLatestDialog().dismiss();
        // A second query for the same recipient must come back with an empty list once the item
        // has been delivered.
        Sincronizar.buscar(vista, activity.getString(R.string.correspondencia_consultar)).performClick();
        Recorrido.esperar(() -> pendientes.getAdapter().getItemCount() == 0);
        assertEquals(0, pendientes.getAdapter().getItemCount());
    }

    /**
     * Lays the pad out at 400 by 200 so it has a size, then sends one gesture: down at (20,20),
     * move to (200,120) at 10 ms, up at (300,150) at 20 ms.
     */
    private static void firmar(View pad) {
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 150, 0));
    }

    /**
     * Depth-first search that returns the first TextInputView whose hint equals pista, or null if
     * none does. A null hint is skipped first because contentEquals throws on null.
     */
    private static View buscarPorPista(View raiz, String pista) {
        if (raiz instanceof TextInputView && ((TextInputView) raiz).getHint() != null
                && pista.contentEquals(((TextInputView) raiz).getHint())) return raiz;
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                View v = buscarPorPista(((ViewGroup) raiz).getChildAt(i), pista);
                if (v != null) return v;
            }
        }
        return null;
    }
}
