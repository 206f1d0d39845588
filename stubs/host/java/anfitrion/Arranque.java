/*
 * Host part (not app code): the program's start under Robolectric. Run with
 *   mvn -B test -Dtest=Arranque
 * It starts the replacement server, opens the launcher activity as a device would, prints what
 * the first screen shows and saves a picture of it to target/arranque.png.
 */
package anfitrion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {
    @Test
    public void arrancar() throws Exception {
        ServidorReemplazo servidor = Anfitrion.iniciar();
        try {
            Context contexto = RuntimeEnvironment.getApplication();
            Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
            Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(clase, lanzador).setup().get();
            System.out.println("Servidor de reemplazo: " + servidor.url());
            System.out.println("Pantalla: " + activity.getClass().getName());
            for (String texto : Anfitrion.textos(activity)) {
                System.out.println("  " + texto);
            }
            View raiz = activity.getWindow().getDecorView();
            Bitmap imagen = Bitmap.createBitmap(Math.max(raiz.getWidth(), 1), Math.max(raiz.getHeight(), 1), Bitmap.Config.ARGB_8888);
            raiz.draw(new Canvas(imagen));
            try (FileOutputStream salida = new FileOutputStream("target/arranque.png")) {
                imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
            }
            System.out.println("Imagen: target/arranque.png");
        } finally {
            servidor.detener();
        }
    }
}
