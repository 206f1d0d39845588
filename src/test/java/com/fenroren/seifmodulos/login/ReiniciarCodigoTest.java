/*
 * Checks the code field's end icon after a session. The test logs out from a ready menu, reaches
 * LoginActivity with the code field locked, and marks the sede table as downloaded. It then taps
 * the icon and waits until the sede row's count is back to 0. Afterwards the table state is 0, the
 * code field is enabled and empty, the user field is disabled, and the "conexion" cache holds an
 * empty code and the configured server again.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.api.AppConfig;
import com.fenroren.seifmodulos.components.GuardarEnCache;
import com.fenroren.seifmodulos.database.dao.DaoTablas;
import com.fenroren.seifmodulos.database.entidades.EntidadTabla;
import com.fenroren.seifmodulos.utilidades.StringsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import anfitrion.Anfitrion;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servidor.ServidorReemplazo;

/** J2: after a session, the end icon of the code field forgets the connection and resets the tables. */
@RunWith(RobolectricTestRunner.class)
public class ReiniciarCodigoTest {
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
     * Reads the sede table through the DAO on a blocking coroutine and returns its first row. An
     * empty table makes get(0) throw.
     */
    private static EntidadTabla sede() throws InterruptedException {
        DaoTablas tablas = KoinJavaComponent.get(DaoTablas.class);
        List<EntidadTabla> filas = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> tablas.onObtenerTablaLista(StringsUtil.INSTANCE.getTb_sede(), c));
        return filas.get(0);
    }

    @Test
    public void elIconoFinalReiniciaElCodigoYLasTablas() throws Exception {
        ActivityMainMenu menu = CerrarSesionTest.menuListo();
        shadowOf(menu).clickMenuItem(R.id.action_logout);
        // Logging out starts LoginActivity, possibly after other screens, and the login screen is
        // built from that exact intent so it sees the same extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, OtroDispositivo.siguiente(menu, LoginActivity.class)).setup().get();
        // With a code already stored, the code field starts disabled; the reset must enable it
        // again.
        assertFalse(login.findViewById(R.id.idEditTxtConexion).isEnabled());
        // The sede table as a sync leaves it once downloaded (two rows).
        DaoTablas tablas = KoinJavaComponent.get(DaoTablas.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> tablas.updateTabla(1, "2024/05/01 08:00:00", 2, StringsUtil.INSTANCE.getTb_sede(), c));
        assertEquals(1, sede().getBEstado());

        login.findViewById(R.id.tilCodigo).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // sede() throws a checked exception that a lambda cannot pass on, so any failure counts as
        // "not yet" and polling goes on.
        Recorrido.esperar(() -> {
            try {
                return sede().getNCantidad() == 0;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(0, sede().getBEstado());
        assertTrue(login.findViewById(R.id.idEditTxtConexion).isEnabled());
        assertFalse(login.findViewById(R.id.tilUsuario).isEnabled());
        GuardarEnCache conexion = new GuardarEnCache(login, "conexion");
        assertEquals("", conexion.getCampo(StringsUtil.INSTANCE.getObj_codigo()));
        assertEquals(AppConfig.INSTANCE.getSERVER_CONF(), conexion.getCampo(StringsUtil.INSTANCE.getObj_server()));
        assertEquals("", ((android.widget.EditText) login.findViewById(R.id.idEditTxtConexion)).getText().toString());
    }
}
