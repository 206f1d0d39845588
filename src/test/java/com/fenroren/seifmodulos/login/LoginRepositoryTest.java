/*
 * Drives LoginRepository directly against the replacement server that Anfitrion starts, with no
 * activity on screen. Setup follows the launcher's steps. It saves the configured server with an
 * empty project and code in the "conexion" cache, sends the code validation and waits for the
 * loader to drop. It then stores the code together with the server and project URLs from the
 * validation's answer, so every later repository call reaches that server. One test walks a wrong
 * password, the right one, a second device and a forced login in that order. The other checks that
 * the view model sends nothing when the credentials are too short.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.api.response.ResponseJson;
import com.fenroren.seifmodulos.components.GuardarEnCache;
import com.fenroren.seifmodulos.utilidades.StringsUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** The app's own LoginRepository against the replacement server, and the login's rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
    private ServidorReemplazo servidor;
    private LoginRepository repo;
    /**
     * A one-element array lets the callback lambdas hand their answer back to the test thread;
     * ingresar clears it before each call, so a non-null value always belongs to the current
     * request.
     */
    private final ResponseJson[] respuesta = new ResponseJson[1];

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
        repo = KoinJavaComponent.get(LoginRepository.class);
        // As the launcher starts: no code yet, the configured server.
        GuardarEnCache conexion = new GuardarEnCache(RuntimeEnvironment.getApplication(), "conexion");
        conexion.onGuardarCampo(StringsUtil.INSTANCE.getObj_server(), com.fenroren.seifmodulos.api.AppConfig.INSTANCE.getSERVER_CONF());
        conexion.onGuardarCampo(StringsUtil.INSTANCE.getObj_project(), "");
        conexion.onGuardarCampo(StringsUtil.INSTANCE.getObj_codigo(), "");
        JsonObject codigo = new JsonObject();
        codigo.addProperty("tag", "Configuracion");
        codigo.addProperty("codigo", Recorrido.CODIGO);
        codigo.addProperty("Tipo", "1");
        codigo.addProperty("nVersion", "3.2.2");
        LoginRepository.Companion.getResponseConfiguracion().setValue(null);
        repo.conectarValidarCodigo(codigo);
        // The condition is the loader LiveData being false again, which is how this test knows the
        // validation request has finished and its answer is stored.
        Recorrido.esperar(() -> !LoginRepository.Companion.getLoader().getValue());
        // What the launcher keeps of the answer: every later call goes to that server.
        conexion.onGuardarCampo(StringsUtil.INSTANCE.getObj_codigo(), Recorrido.CODIGO);
        // If the validation failed, getValue() is null here and setup stops with an exception
        // before any test runs.
        conexion.onGuardarCampo(StringsUtil.INSTANCE.getObj_server(), LoginRepository.Companion.getResponseConfiguracion().getValue().getUrlServer());
        conexion.onGuardarCampo(StringsUtil.INSTANCE.getObj_project(), LoginRepository.Companion.getResponseConfiguracion().getValue().getUrlProject());
    }

    @After
    public void detener() {
        servidor.detener();
    }

    /**
     * Builds the login body, clears the shared answer, calls conLoguearUsuario with the forced
     * flag and the server's subdomain, and waits until the callback fills the answer. The caller
     * passes the password in plain text.
     */
    private ResponseJson ingresar(String clave, String imei, boolean forzado) {
        JsonObject cuerpo = new JsonObject();
        cuerpo.addProperty("imei", imei);
        cuerpo.addProperty("app", "ActivityLogin");
        cuerpo.addProperty("username", Recorrido.USUARIO);
        // The server compares a hashed password, so the plain key is hashed with the app's own md5
        // helper exactly as the login screen would do it.
        cuerpo.addProperty("password", new com.fenroren.seifmodulos.utilidades.Utilidad().md5(clave));
        respuesta[0] = null;
        repo.conLoguearUsuario(cuerpo, "2024/05/01 08:00:00", r -> respuesta[0] = r, forzado,
                RuntimeEnvironment.getApplication(), servidor.subdominio());
        Recorrido.esperar(() -> respuesta[0] != null);
        return respuesta[0];
    }

    @Test
    public void claveErradaRecibeElErrorYLaCorrectaLosPermisos() {
        ResponseJson errada = ingresar("otraclave", "equipo-a", false);
        assertEquals("error", errada.getSStatus());
        assertEquals("Usuario o contraseña incorrectos", errada.getStatusMessage());

        ResponseJson correcta = ingresar(Recorrido.CLAVE, "equipo-a", false);
        assertEquals("success", correcta.getSStatus());
        assertTrue(correcta.getData().getAsJsonObject().getAsJsonArray("permisos").size() > 0);
        // The seeded user has two sedes, and the answer must list both.
        assertEquals(2, correcta.getData().getAsJsonObject().getAsJsonArray("sedes").size());

        // The order matters: the successful login from "equipo-a" took the session, so a normal
        // login from "equipo-b" gets status 418. The same login with forzado set to true then
        // succeeds.
        ResponseJson otroEquipo = ingresar(Recorrido.CLAVE, "equipo-b", false);
        assertEquals(418, otroEquipo.getStatusCode());
        assertEquals("success", ingresar(Recorrido.CLAVE, "equipo-b", true).getSStatus());
    }

    @Test
    public void usuarioYClaveCortosNoSeEnvian() {
        LoginViewModel modelo = new LoginViewModel((Application) RuntimeEnvironment.getApplication(), repo);
        modelo.getUsuario().setValue("abc");
        modelo.getPsswd().setValue("1234");
        // "abc" and "1234" are below the lengths the view model accepts, so both error helpers
        // turn on. The loader stays off and the callback never runs, which leaves respuesta[0]
        // null.
        modelo.onClickIniciarSesion("equipo-a", "", "4.6", "-74.0", "45.0", "", false, r -> respuesta[0] = r);
        assertTrue(modelo.getErrorHelperusuario().getValue());
        assertTrue(modelo.getErrorHelperPsswd().getValue());
        assertFalse(modelo.getLoader().getValue());
        org.junit.Assert.assertNull(respuesta[0]);
    }
}
