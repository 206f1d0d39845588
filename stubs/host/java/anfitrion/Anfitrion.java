/*
 * Host part (not app code): what a device and the backend would give the app under Robolectric.
 * Starts the replacement server (stubs/server) on a free loopback port, points the app's setting
 * AppConfig.SERVER_CONF (both copies) at it, and makes Retrofit deliver its callbacks on the main
 * looper as it does on a device (Retrofit picks that executor only when the VM reports Dalvik).
 * Robolectric creates the application anew for every test in one process, where a device would
 * start a new process: the Koin module that the app loads once per process is loaded again here.
 * The device's ANDROID_ID, which the app sends as its imei, is set as a device would have it.
 */
package anfitrion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import servidor.ServidorReemplazo;

public final class Anfitrion {
    private Anfitrion() {
    }

    /** Starts the server on a free port and points the app at it. */
    public static ServidorReemplazo iniciar() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        try {
            org.koin.core.context.ContextFunctionsKt.loadKoinModules(com.fenroren.seifmodulos.ModulesKt.getModulo());
        } catch (Exception yaCargado) {
            // First test of the process: the application's own start loaded it.
            if (!(yaCargado instanceof org.koin.core.error.DefinitionOverrideException)) {
                throw new IllegalStateException(yaCargado);
            }
        }
        android.provider.Settings.Secure.putString(
                org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric0001");
        ServidorReemplazo servidor = ServidorReemplazo.iniciar(0);
        com.fenroren.seifmodulos.api.AppConfig.INSTANCE.setSERVER_CONF(servidor.url());
        com.fenroren.seifmodulos.App.Config.AppConfig.SERVER_CONF = servidor.url() + "/";
        return servidor;
    }

    /** The texts a user sees on the screen: labels, field hints and field contents. */
    public static List<String> textos(Activity activity) {
        List<String> textos = new ArrayList<>();
        recorrer(activity.getWindow().getDecorView(), textos);
        return textos;
    }

    private static void recorrer(View vista, List<String> textos) {
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        if (vista instanceof com.google.android.material.textfield.TextInputLayout) {
            CharSequence pista = ((com.google.android.material.textfield.TextInputLayout) vista).getHint();
            if (pista != null) {
                textos.add("[" + pista + "]");
            }
        } else if (vista instanceof TextView && !(vista instanceof EditText)) {
            CharSequence texto = ((TextView) vista).getText();
            if (texto != null && texto.length() > 0) {
                textos.add(texto.toString());
            }
        }
        if (vista instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) vista;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                recorrer(grupo.getChildAt(i), textos);
            }
        }
    }
}
