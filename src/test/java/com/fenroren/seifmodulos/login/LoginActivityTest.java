/*
 * Walks through the launcher's two-step login. An unknown code is refused with a toast. The valid
 * code locks the code field and unlocks the user field, and then user and password lead to the
 * main menu, whose form cards must load.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.TextInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
        // Permissions are granted during setup, before any launcher opens.
        Recorrido.concederPermisos();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void conElCodigoYLaClaveElGuardaLlegaAlMenuPrincipal() {
        LoginActivity activity = Recorrido.abrirLanzador().get();
        TextInputView codigo = activity.findViewById(R.id.tilCodigo);
        assertTrue(codigo.getEditText().isEnabled());
        assertEquals(activity.getString(R.string.login_usuario), ((TextInputView) activity.findViewById(R.id.tilUsuario)).getHint().toString());
        assertEquals(activity.getString(R.string.login_contrasena), ((TextInputView) activity.findViewById(R.id.tilPsswd)).getHint().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());

        // ZZZ999 is not a known code, so a toast appears, the code field stays editable and the
        // user field stays disabled.
        Recorrido.validarCodigo(activity, "ZZZ999");
        Recorrido.esperar(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(codigo.getEditText().isEnabled());
        assertFalse(activity.findViewById(R.id.tilUsuario).isEnabled());

        // The valid code is accepted asynchronously; the code field becoming disabled is the sign
        // to continue, and only then is the user field enabled.
        Recorrido.validarCodigo(activity, Recorrido.CODIGO);
        Recorrido.esperar(() -> !codigo.getEditText().isEnabled());
        assertTrue(activity.findViewById(R.id.tilUsuario).isEnabled());

        Recorrido.ingresar(activity, Recorrido.USUARIO, Recorrido.CLAVE);
        Intent menu = Recorrido.alMenu(activity);
        assertEquals(ActivityMainMenu.class.getName(), menu.getComponent().getClassName());
        // The intent is built into a real menu activity so its card list can be checked; the
        // adapter may be null until the cards load.
        ActivityMainMenu principal = Robolectric.buildActivity(ActivityMainMenu.class, menu).setup().get();
        RecyclerView tarjetas = principal.findViewById(R.id.idRecyclerViewFormularios);
        Recorrido.esperar(() -> tarjetas.getAdapter() != null && tarjetas.getAdapter().getItemCount() > 0);
    }
}
