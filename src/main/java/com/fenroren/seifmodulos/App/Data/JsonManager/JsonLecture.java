/*
 * Loads a JSON array from a named file in the app's cache directory. decodificarJsonFile reads and
 * parses it through JsonValidate.ReadFile and keeps the result, which getJsonArray then returns.
 */
package com.fenroren.seifmodulos.App.Data.JsonManager;

import android.content.Context;

import com.google.gson.JsonArray;

import java.io.File;

public class JsonLecture {
    Context context;
    JsonArray jsonArray;
    JsonValidate jsonValidate = new JsonValidate(null);


    public JsonLecture(Context this_context){
        this.context = this_context;
    }

    /**
     * Returns true only when the file exists and parses as a JSON array; otherwise the stored
     * array is left unchanged and false is returned. The file is read and parsed once for the
     * check and again for the stored value.
     */
    public boolean decodificarJsonFile(String String_File){
        boolean Dato = false;
        try {
            File file = new File(this.context.getCacheDir(),String_File);
            if (file.exists() && jsonValidate.ReadFile(file)!= null){
                this.jsonArray = jsonValidate.ReadFile(file);
                Dato = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Dato;
    }

    public JsonArray getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JsonArray jsonArray) {
        this.jsonArray = jsonArray;
    }
}
