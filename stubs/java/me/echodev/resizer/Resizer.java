// Stand-in for the outside library echodev Resizer (me.echodev.resizer.Resizer), written from its
// callers in this project; the library is not served by any registry here.
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Writes a smaller copy of an image file: its longest side brought down to the target length
 * (never enlarged), in the given format ("JPEG", "PNG", "WEBP") and quality, as
 * outputDirPath/outputFilename.ext (ext "jpg" for JPEG, else the format in lower case).
 * Without a folder the copy goes to the app's cache folder; without a name or format it keeps
 * the source's name and uses JPEG.
 */
public class Resizer {

    private final Context context;
    private int targetLength = 1080;
    private int quality = 80;
    private String outputFormat = "JPEG";
    private String outputFilename;
    private String outputDirPath;
    private File sourceImage;

    public Resizer(Context context) {
        this.context = context;
    }

    public Resizer setTargetLength(int targetLength) {
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Resizer setOutputFormat(String outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public Resizer setOutputFilename(String outputFilename) {
        this.outputFilename = outputFilename;
        return this;
    }

    public Resizer setOutputDirPath(String outputDirPath) {
        this.outputDirPath = outputDirPath;
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    /**
     * This stub only returns a file; the library also offers getResizedBitmap and RxJava Flowable
     * variants.
     */
    public File getResizedFile() throws IOException {
        BitmapFactory.Options medidas = new BitmapFactory.Options();
        medidas.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), medidas);
        BitmapFactory.Options opciones = new BitmapFactory.Options();
        opciones.inSampleSize = 1;
        int lado = Math.max(medidas.outWidth, medidas.outHeight);
        while (lado / (opciones.inSampleSize * 2) >= targetLength) opciones.inSampleSize *= 2;
        Bitmap original = BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), opciones);
        if (original == null) throw new IOException("No se pudo leer la imagen " + sourceImage);

        float escala = Math.min(1f, targetLength / (float) Math.max(original.getWidth(), original.getHeight()));
        Bitmap redimensionada = escala >= 1f ? original : Bitmap.createScaledBitmap(original,
                Math.max(1, Math.round(original.getWidth() * escala)),
                Math.max(1, Math.round(original.getHeight() * escala)), true);

        String formato = outputFormat == null || outputFormat.isEmpty() ? "JPEG" : outputFormat.toUpperCase(Locale.ROOT);
        Bitmap.CompressFormat compresion = Bitmap.CompressFormat.valueOf(formato);
        String nombre = outputFilename == null || outputFilename.isEmpty()
                ? sourceImage.getName().replaceFirst("\\.[^.]*$", "") : outputFilename;
        File carpeta = outputDirPath == null ? context.getCacheDir() : new File(outputDirPath);
        if (!carpeta.isDirectory() && !carpeta.mkdirs()) throw new IOException("No se pudo crear " + carpeta);
        File salida = new File(carpeta, nombre + "." + (formato.equals("JPEG") ? "jpg" : formato.toLowerCase(Locale.ROOT)));
        try (FileOutputStream out = new FileOutputStream(salida)) {
            if (!redimensionada.compress(compresion, quality, out)) throw new IOException("No se pudo escribir " + salida);
        }
        return salida;
    }
}
