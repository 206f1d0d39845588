// Stand-in for the outside library MVBarcodeReader (devliving.online.mvbarcodereader.MVBarcodeScanner),
// written from its callers in this project; the library is not served by any registry here.
package devliving.online.mvbarcodereader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

/**
 * Asks for a barcode read. The camera scanner screen is a device part this build lacks, so
 * launchScanner sends the request out as an intent (action {@link #ACCION_ESCANEAR}, extras
 * {@link #EXTRA_MODO} and {@link #EXTRA_FORMATOS}) with startActivityForResult. Whatever answers
 * it hands the read back to the caller's onActivityResult(requestCode, RESULT_OK, data) with the
 * com.google.android.gms.vision.barcode.Barcode under the extra "Barcode". No answer, no barcode.
 */
public class MVBarcodeScanner {

    public static final String ACCION_ESCANEAR = "devliving.online.mvbarcodereader.ESCANEAR";
    public static final String EXTRA_MODO = "ScanningMode";
    public static final String EXTRA_FORMATOS = "Formats";

    public enum ScanningMode {
        /**
         * Only SINGLE_AUTO here; the library also has manual single and multiple scanning modes.
         */
        SINGLE_AUTO
    }

    private final ScanningMode modo;
    private final int[] formatos;

    private MVBarcodeScanner(ScanningMode modo, int[] formatos) {
        this.modo = modo;
        this.formatos = formatos;
    }

    public void launchScanner(Activity activity, int requestCode) {
        Intent intent = new Intent(ACCION_ESCANEAR)
                .putExtra(EXTRA_MODO, modo.name())
                .putExtra(EXTRA_FORMATOS, formatos);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("MVBarcodeScanner", "Sin lector de códigos", e);
            Toast.makeText(activity, "No hay lector de códigos de barras en este equipo", Toast.LENGTH_SHORT).show();
        }
    }

    public static class Builder {
        private ScanningMode modo = ScanningMode.SINGLE_AUTO;
        private int[] formatos = new int[0];

        public Builder setScanningMode(ScanningMode modo) {
            this.modo = modo;
            return this;
        }

        /** Barcode format constants of com.google.android.gms.vision.barcode.Barcode. */
        public Builder setFormats(int... formatos) {
            this.formatos = formatos;
            return this;
        }

        public MVBarcodeScanner build() {
            return new MVBarcodeScanner(modo, formatos);
        }
    }
}
