package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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
    public void elLanzadorAbreElLoginConSusCamposYSuBoton() {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        assertEquals(LoginActivity.class.getName(), lanzador.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(LoginActivity.class, lanzador).setup().get();

        TextInputView codigo = activity.findViewById(R.id.tilCodigo);
        TextInputView usuario = activity.findViewById(R.id.tilUsuario);
        TextInputView clave = activity.findViewById(R.id.tilPsswd);
        assertEquals(View.VISIBLE, codigo.getVisibility());
        assertTrue(codigo.getEditText().isEnabled());
        assertEquals(contexto.getString(R.string.login_usuario), usuario.getHint().toString());
        assertEquals(contexto.getString(R.string.login_contrasena), clave.getHint().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
    }
}
