/*
 * A successful save overwrites the two static fields, so they describe the latest signature from
 * any instance; a failed save leaves them as they were.
 */
package com.fenroren.seifmodulos.App.UI;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a drawn signature as a JPEG in the app's folder (Utilidad.Strings.DIR_APP) and announces it
 * to the gallery. The last saved file and its file uri stay in firmaFile/firmaUri for the upload.
 */
public class GenerarFirma {

    public static File firmaFile;
    public static Uri firmaUri;

    private final Context context;

    public GenerarFirma(Context context) {
        this.context = context;
    }

    /** True when the file was written; firmaFile and firmaUri then point to it. */
    public boolean addJpgSignatureToGallery(Bitmap firma) {
        File directorio = new File(Utilidad.Strings.INSTANCE.getDIR_APP());
        // mkdirs returns false when the folder already exists, so its result is ignored and a real
        // failure surfaces when the stream opens.
        directorio.mkdirs();
        // The name carries a code from GetFecha; two saves that get the same code write to the
        // same file.
        File archivo = new File(directorio, "firma_" + new GetFecha().getCodeFoto() + ".jpg");
        // JPEG has no transparency: the strokes are drawn over white so the background isn't black.
        Bitmap conFondo = Bitmap.createBitmap(firma.getWidth(), firma.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(conFondo);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(firma, 0, 0, null);
        try (OutputStream salida = new FileOutputStream(archivo)) {
            // Quality 80 of 100; a false from compress returns false before the static fields are
            // touched.
            if (!conFondo.compress(Bitmap.CompressFormat.JPEG, 80, salida)) return false;
        } catch (IOException e) {
            Log.e("GenerarFirma", "No se pudo guardar la firma: " + e);
            return false;
        }
        firmaFile = archivo;
        firmaUri = Uri.fromFile(archivo);
        Intent escaneo = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        escaneo.setData(firmaUri);
        // The scan broadcast goes out only after a successful write.
        context.sendBroadcast(escaneo);
        return true;
    }
}
