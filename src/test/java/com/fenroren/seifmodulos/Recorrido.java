package com.fenroren.seifmodulos;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fenroren.seifmodulos.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Walks the app as a user would, from its launcher, for the tests. */
public final class Recorrido {
    public static final String CODIGO = "ABC123";
    public static final String USUARIO = "guarda1";
    public static final String CLAVE = "clave123";

    private Recorrido() {
    }

    /** Runs the main looper until the condition holds (network and database answers arrive). */
    public static void esperar(BooleanSupplier condicion) {
        long limite = System.currentTimeMillis() + 15000;
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("La condición no se cumplió a tiempo");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The permissions the user grants at the first start. */
    public static void concederPermisos() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    public static ActivityController<LoginActivity> abrirLanzador() {
        Application app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, lanzador).setup();
    }

    public static void escribir(Activity activity, int id, String texto) {
        EditText campo = activity.findViewById(id);
        campo.setText(texto);
    }

    /** Types the code and taps the start icon of the code field. */
    public static void validarCodigo(Activity activity, String codigo) {
        escribir(activity, R.id.idEditTxtConexion, codigo);
        activity.findViewById(R.id.tilCodigo).findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
    }

    /** Types user and password and taps the login button. */
    public static void ingresar(Activity activity, String usuario, String clave) {
        escribir(activity, R.id.idEditTxtUsuario, usuario);
        escribir(activity, R.id.idEditTxtPasswd, clave);
        activity.findViewById(R.id.login).performClick();
    }

    /** Launcher, connection code, login: the main menu with its module cards, as a guard gets it. */
    public static com.fenroren.seifmodulos.Menu.View.ActivityMainMenu abrirMenu() {
        concederPermisos();
        LoginActivity login = abrirLanzador().get();
        validarCodigo(login, CODIGO);
        esperar(() -> !login.findViewById(R.id.idEditTxtConexion).isEnabled());
        ingresar(login, USUARIO, CLAVE);
        com.fenroren.seifmodulos.Menu.View.ActivityMainMenu menu = Robolectric.buildActivity(
                com.fenroren.seifmodulos.Menu.View.ActivityMainMenu.class, siguiente(login)).setup().get();
        androidx.recyclerview.widget.RecyclerView tarjetas = menu.findViewById(R.id.idRecyclerViewFormularios);
        esperar(() -> tarjetas.getAdapter() != null && tarjetas.getAdapter().getItemCount() > 0);
        return menu;
    }

    /** The next screen the activity started, waiting for it. */
    public static Intent siguiente(Activity activity) {
        Intent[] siguiente = new Intent[1];
        esperar(() -> (siguiente[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return siguiente[0];
    }
}
