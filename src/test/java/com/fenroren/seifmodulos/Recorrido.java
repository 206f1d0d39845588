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
        long limite = System.currentTimeMillis() + 45000;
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
        return controlMenu().get();
    }

    /** abrirMenu, with the menu's controller (to end the screen as a device does). */
    public static ActivityController<com.fenroren.seifmodulos.Menu.View.ActivityMainMenu> controlMenu() {
        ActivityController<com.fenroren.seifmodulos.Menu.View.ActivityMainMenu> control = Robolectric.buildActivity(
                com.fenroren.seifmodulos.Menu.View.ActivityMainMenu.class, iniciarSesion()).setup();
        androidx.recyclerview.widget.RecyclerView tarjetas = control.get().findViewById(R.id.idRecyclerViewFormularios);
        esperar(() -> tarjetas.getAdapter() != null && tarjetas.getAdapter().getItemCount() > 0);
        return control;
    }

    /** Launcher, connection code, login: the main menu's Intent. */
    public static Intent iniciarSesion() {
        concederPermisos();
        LoginActivity login = abrirLanzador().get();
        validarCodigo(login, CODIGO);
        esperar(() -> !login.findViewById(R.id.idEditTxtConexion).isEnabled());
        ingresar(login, USUARIO, CLAVE);
        return alMenu(login);
    }

    /**
     * The main menu's Intent after a login: the login opens it itself, or restarts the launcher,
     * which then opens it (whichever of the login answer and the permissions finishes last).
     */
    public static Intent alMenu(Activity login) {
        Intent intent = siguiente(login);
        if (intent.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            intent = siguiente(Robolectric.buildActivity(LoginActivity.class, intent).setup().get());
        }
        return intent;
    }

    /** The next screen the activity started, waiting for it. */
    public static Intent siguiente(Activity activity) {
        Intent[] siguiente = new Intent[1];
        esperar(() -> (siguiente[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return siguiente[0];
    }

    /** Taps the button of the main-menu card whose module has the given name (as the adapter binds it). */
    public static void pulsarTarjeta(androidx.recyclerview.widget.RecyclerView tarjetas, String nombre) {
        com.fenroren.seifmodulos.Menu.adapter.AdapterFormularios adapter =
                (com.fenroren.seifmodulos.Menu.adapter.AdapterFormularios) tarjetas.getAdapter();
        java.util.List<?> encontradas = adapter.onFiltrarInfo(nombre);
        if (encontradas.isEmpty()) throw new AssertionError("No hay tarjeta " + nombre);
        int posicion = adapter.onFiltrarInfo("").indexOf(encontradas.get(0));
        tarjetas.scrollToPosition(posicion);
        tarjetas.measure(0, 0);
        tarjetas.layout(0, 0, 1080, 100000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = tarjetas.findViewHolderForAdapterPosition(posicion);
        ((com.fenroren.seifmodulos.Menu.adapter.AdapterFormularios.ViewHolder) holder).getBtn().performClick();
    }

    /** Opens a com.fenroren Spinner's list (waiting until it holds the text) and picks that item. */
    public static void elegir(com.fenroren.spinner.Spinner spinner, String texto) {
        esperar(() -> {
            spinner.performClick();
            // The spinner's list, even when another dialog of the screen showed after it.
            android.app.Dialog ultimo = null;
            for (android.app.Dialog dialogo : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialogo instanceof android.app.AlertDialog && dialogo.isShowing()) ultimo = dialogo;
            }
            if (ultimo == null) return false;
            android.widget.ListView lista = ((android.app.AlertDialog) ultimo).getListView();
            for (int i = 0; lista != null && i < lista.getAdapter().getCount(); i++) {
                if (texto.equals(String.valueOf(lista.getAdapter().getItem(i)))) {
                    shadowOf(lista).performItemClick(i);
                    return true;
                }
            }
            ultimo.dismiss();
            return false;
        });
    }

    /** The next started screen of that class, skipping the others the activity started before it. */
    public static Intent siguiente(Activity activity, Class<?> clase) {
        Intent[] siguiente = new Intent[1];
        esperar(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(clase.getName())) {
                siguiente[0] = intent;
            }
            return siguiente[0] != null;
        });
        return siguiente[0];
    }

    /** The next service of that class the app started (as startService hands it to the device), waiting for it. */
    public static Intent servicio(Class<?> clase) {
        Intent[] servicio = new Intent[1];
        esperar(() -> {
            Intent siguiente = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (siguiente != null && siguiente.getComponent().getClassName().equals(clase.getName())) servicio[0] = siguiente;
            return servicio[0] != null;
        });
        return servicio[0];
    }

    /** Runs the photo upload the screen started and waits until the server holds that many files (subirarchivo). */
    public static com.google.gson.JsonArray subirFotos(servidor.ServidorReemplazo servidor, int cantidad) {
        Robolectric.buildService(com.fenroren.seifmodulos.services.ServiceFotos.class,
                servicio(com.fenroren.seifmodulos.services.ServiceFotos.class)).create().startCommand(0, 1);
        esperar(() -> consultar(servidor, "subirarchivo").size() == cantidad);
        return consultar(servidor, "subirarchivo");
    }

    /** Taps an item of the screen's bottom navigation (idNavigationBottom). */
    public static void navegar(Activity activity, int idItem) {
        com.google.android.material.bottomnavigation.BottomNavigationView barra = activity.findViewById(R.id.idNavigationBottom);
        barra.findViewById(idItem).performClick();
    }

    /** Texts shown by the dialog on screen (title, message, buttons). */
    public static String textosDialogo() {
        android.app.Dialog dialogo = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialogo == null || !dialogo.isShowing()) return "";
        StringBuilder textos = new StringBuilder();
        java.util.ArrayDeque<android.view.View> pendientes = new java.util.ArrayDeque<>();
        pendientes.add(dialogo.getWindow().getDecorView());
        while (!pendientes.isEmpty()) {
            android.view.View vista = pendientes.poll();
            if (vista instanceof android.widget.TextView) textos.append(((android.widget.TextView) vista).getText()).append('\n');
            if (vista instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) vista).getChildCount(); i++) pendientes.add(((android.view.ViewGroup) vista).getChildAt(i));
            }
        }
        return textos.toString();
    }

    /** aData of a GET on the replacement server (what it holds), as a JSON array. */
    public static com.google.gson.JsonArray consultar(servidor.ServidorReemplazo servidor, String ruta) {
        try {
            java.net.HttpURLConnection conexion = (java.net.HttpURLConnection) new java.net.URL(
                    servidor.url() + "/api/" + ruta + "?subdominio=" + servidor.subdominio()).openConnection();
            try (java.io.InputStream entrada = conexion.getInputStream()) {
                return com.google.gson.JsonParser.parseString(new String(entrada.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("aData");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Number of rows the app's local database answers for the query. */
    public static int contar(String sql) {
        android.database.Cursor cursor = com.fenroren.seifmodulos.database.DatabaseRiesgos.Companion
                .getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase().query(sql);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The general parameters as the table download leaves them (rows of the server's
     * "parametrosgenerales" table in the local parametros_generales), for screens that read them.
     */
    public static void descargarParametros(servidor.ServidorReemplazo servidor) {
        androidx.sqlite.db.SupportSQLiteDatabase db = com.fenroren.seifmodulos.database.DatabaseRiesgos.Companion
                .getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        for (com.google.gson.JsonElement fila : servidor.semilla().datos().getAsJsonObject("tablas")
                .getAsJsonObject("parametrosgenerales").getAsJsonArray("filas")) {
            com.google.gson.JsonObject f = fila.getAsJsonObject();
            db.execSQL("INSERT OR REPLACE INTO parametros_generales (id, parametro, valor, observacion) VALUES (?, ?, ?, ?)",
                    new Object[]{f.get("idParametrosGenerales").getAsInt(), f.get("Parametro").getAsString(),
                            f.get("Valor").getAsString(), f.get("Observacion").getAsString()});
        }
    }

    /** A photo of the guard's own, the newest file in the device's camera folder, that no capture copied. */
    public static java.io.File fotoPropiaEnGaleria() throws java.io.IOException {
        java.io.File galeria = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
        galeria.getParentFile().mkdirs();
        java.nio.file.Files.write(galeria.toPath(), new byte[]{1});
        return galeria;
    }

    /** The camera stand-in: writes a small JPEG at the EXTRA_OUTPUT uri of the capture the activity asked for and answers OK. */
    public static void tomarFoto(Activity activity) {
        Intent[] captura = new Intent[1];
        esperar(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult pedida = shadowOf(activity).getNextStartedActivityForResult();
            if (pedida != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(pedida.intent.getAction())) captura[0] = pedida.intent;
            return captura[0] != null;
        });
        android.net.Uri uri = captura[0].getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap imagen = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream salida = activity.getContentResolver().openOutputStream(uri)) {
            imagen.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, salida);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(captura[0], Activity.RESULT_OK, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
