/*
 * Compresses each existing photo file in place, encodes it as Base64 and posts it through
 * ApiAdapter.postSubirArchivo, making one asynchronous Retrofit call per file. uploadFile returns
 * at once with the static mensaje, and the callbacks overwrite that value later. A reply with
 * status OK deletes the file and takes the server's message. A BAD status, an HTTP error or a
 * network failure goes to saveOffline instead. saveOffline writes the Base64 text into the cache
 * folder and records it in BDFotosOffline with the user, record id, form and current date. It
 * reads the idUser, idRegistro and Formulario values that uploadFile set.
 */
package com.fenroren.seifmodulos.App.Util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kosalgeek.android.photoutil.ImageBase64;
import com.fenroren.seifmodulos.App.Data.BDFotosOffline;
import com.fenroren.seifmodulos.App.Data.DataParametrosGenerales;
import com.fenroren.seifmodulos.App.Data.SeifRoomBD;
import com.fenroren.seifmodulos.database.DatabaseRiesgos;
import com.fenroren.seifmodulos.deprecated.api_backup.ApiAdapter;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseJson;
import com.fenroren.seifmodulos.utilidades.GetFecha;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads each photo of a list as Base64. Any rejected or failed upload is queued in
 * BDFotosOffline for later retry.
 */
public class SubirArchivos {
    /**
     * Static, so every instance reads and writes the same text. It starts empty and is later set
     * either to the server's message or to errorConexion.
     */
    private  static  String mensaje ="";
    private ApiAdapter api;

    List<Uri> fileUri;
    String idRegistro;
    String Formulario;
    String idUser;
    SeifRoomBD database;

    Context context;
    final BDFotosOffline dataFotosOffline;
    GetFecha fecha;

    public SubirArchivos(Context context) {
        this.api = new ApiAdapter(context);
        this.idRegistro = "";
        this.Formulario = "";
        this.idUser = "";

        this.context = context;
        this.dataFotosOffline = new BDFotosOffline(context);
        this.fecha = new GetFecha();
        this.database = SeifRoomBD.getDatabase(context);
    }
    /**
     * Returns mensaje as it stands when the loop ends, before any queued call has answered, so it
     * holds what an earlier callback or saveOffline left, or the empty start value. Paths that no
     * longer exist are skipped without any call.
     */
    public String uploadFile(List<Uri> fileUri,String idRegistro,String Formulario) {
        // The user id is stored with any queued offline photo. The login keeps its user in
        // DatabaseRiesgos (table Login); the legacy login table is never written.
        Cursor usuario = DatabaseRiesgos.Companion.getDatabase(context).getOpenHelper().getReadableDatabase().query("SELECT iduser FROM Login");
        // An empty Login table gives an empty user id rather than an error.
        this.idUser = usuario.moveToFirst() ? usuario.getString(0) : "";
        usuario.close();
        this.idRegistro = idRegistro;
        this.Formulario= Formulario;
        this.fileUri=fileUri;
        //retornamos si viene vacio
        if (fileUri.size()==0){
            return mensaje;
        }
        //obtenemos cada imagen almacenada
        for (Uri uri : fileUri) {
            final File file = new File(uri.getPath());
            if (file.exists()) {
                // Shrinks the file in place (half width and height, JPEG quality from settings) so
                // the bitmap read below comes from the smaller file.
                boolean TieneImagen = savebitmap(file, uri.getPath());
                Log.v("FOTOURI", uri.getPath());
                Bitmap bm = null;
                try {
                    bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String encodedString = ImageBase64.encode(bm);
                //retrofit
                    JSONObject object = new JSONObject();
                    try {
                        object.put("nombre", file.getName());
                        object.put("image", encodedString);
                        object.put("imei", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The API call takes a Gson JsonObject, so the org.json object is turned into
                    // text and reparsed.
                    JsonObject gsonObject = (JsonObject) new JsonParser().parse(object.toString());
                    Call<ResponseJson> respuesta = api.postSubirArchivo(gsonObject);
                    // Each file gets its own callback holding that file and its Base64 text, so a
                    // later failure queues exactly this image.
                    respuesta.enqueue(new ResponseCallbackFotos(file, encodedString));
            }
        }

        return mensaje;
    }
    //recibe a los callback provenientes del servidor...
    class ResponseCallbackFotos implements Callback<ResponseJson> {
        final File file;
        final String encodedString;

        ResponseCallbackFotos(File file, String encodedString) {
            this.file = file;
            this.encodedString = encodedString;
        }

        @Override
        public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
            if (response.isSuccessful()) {
                ResponseJson data = response.body();
                JsonObject datos = data.getData();
                // A successful HTTP reply can still carry status BAD, which is treated like a
                // failed upload. Any status other than BAD or OK leaves both the file and mensaje
                // untouched.
                if (data.getStatusMessage().equals("BAD")) {
                    //almacenamos los datos offline
                    saveOffline(encodedString, file.getName());

                } else {
                    if (data.getStatusMessage().equals("OK")){
                        // The local file is removed only after the server reports OK, so an image
                        // is never lost before it is either uploaded or queued.
                        Boolean delete = file.delete();
                        Log.v("delete",String.valueOf(delete));
                        mensaje = datos.get("mensaje").getAsString();
                        int length = fileUri.size();

                    }
                }
            } else {
                Log.v("SUBIENDO FOTO", "ERRROR ENVIO");
                //almacenamos los datos offline
                saveOffline(encodedString, file.getName());
            }
        }

        @Override
        public void onFailure(Call<ResponseJson> call, Throwable t) {
            Log.v("fotowifi",file.getName());
            //almacenamos los datos offline
            saveOffline(encodedString, file.getName());

        }
    }

    /**
     * The cache file takes the photo's own name, so a later photo with the same name replaces the
     * cached text. If writing fails, the path of the first uri in the list is recorded instead,
     * whichever photo failed.
     */
    public void saveOffline(String encodeString, String nameFile) {
        String imagen;
        try {
            FileWriter fileWriter = new FileWriter(context.getCacheDir() + "/" + nameFile);
            fileWriter.write(encodeString);
            fileWriter.flush();
            fileWriter.close();
            imagen = context.getCacheDir() + "/" + nameFile;
        } catch (IOException e) {
            e.printStackTrace();
            imagen = fileUri.get(0).getPath();
        }
        dataFotosOffline.addFotosOffline(idUser, this.idRegistro, this.Formulario, imagen, fecha.getFechaActual());
        mensaje = StringConfig.errorConexion;
    }
    /**
     * JPEG quality comes from the CompresionFotos parameter and falls back to 15 when the value is
     * missing or not a number. inSampleSize 2 decodes at half width and height; for example,
     * 4000x3000 becomes 2000x1500. Returns false if any step throws.
     */
    public boolean savebitmap(File file, String pathimagen) {
        DataParametrosGenerales dataParametrosGenerales = new DataParametrosGenerales(context);
        int CalidadFoto;
        try {
            CalidadFoto = Integer.parseInt(dataParametrosGenerales.ObtenerValor("CompresionFotos"));
        }catch (Exception ex){
            ex.printStackTrace();
            CalidadFoto=15;
        }
        boolean chek = true;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inSampleSize = 2;
            Bitmap bitmapOrg = BitmapFactory.decodeFile(pathimagen, options);
            // Decoding happens before this stream opens on the same file, because opening it
            // empties the file.
            OutputStream outStream = new FileOutputStream(file);
            bitmapOrg.compress(Bitmap.CompressFormat.JPEG, CalidadFoto , outStream);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            chek = false;
            e.printStackTrace();
        }
        Log.e("file", "" + file);
        return chek;
    }
}
