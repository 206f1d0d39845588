/*
 * Reads fields from one Gson JsonObject with fallbacks, and parses a JSON array from a file.
 * isNull decides whether a field is usable, and ObtenerString and ObtenerInt consult it first,
 * returning a fixed text or 0 when it reports the field as missing or empty. ReadFile does not use
 * the wrapped object, so an instance built with null can still read files.
 */
package com.fenroren.seifmodulos.App.Data.JsonManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

public class JsonValidate {
    JsonObject item;
    public JsonValidate(JsonObject object){
        this.item = object;
    }

    public JsonObject getItem() {
        return item;
    }

    /**
     * Starts at true and becomes false only when the field is a JSON primitive whose string form
     * is non-empty. A missing field, a null wrapped object, or a JSON null, array or object value
     * throws inside the try and leaves it true.
     */
    public boolean isNull(String param){
        boolean Resultado = true;
        try {
            JsonElement datos = this.getItem().get(param).getAsJsonPrimitive();
            if (datos.getAsString().length() > 0 && datos.isJsonNull() == false){
                Resultado = false;
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return Resultado;
    }

    public String ObtenerString(String parama){
        if (isNull(parama)){
            return "Dato no encontrado";
        } else {
            return this.getItem().get(parama).getAsString();
        }
    }

    public Integer ObtenerInt(String params){
        if (isNull(params)){
            // Fields that isNull rejects read as 0, so a 0 here cannot be told apart from a stored
            // 0.
            return 0;
        } else {
            return this.getItem().get(params).getAsInt();
        }
    }

    public JsonArray ReadFile(File yourFile)  {
        JsonArray jA;
        FileInputStream stream = null;
        String FileContent=null;
        try
        {
            stream = new FileInputStream(yourFile);

            try
            {
                FileChannel fc = stream.getChannel();
                // Maps the whole file read-only, from offset 0 to its size, and decodes it with
                // the platform's default charset.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                FileContent = Charset.defaultCharset().decode(bb).toString();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Closes the stream whether or not decoding failed, before the content is parsed.
                stream.close();
            }
            // Throws unless the whole content is a JSON array; that exception, like a missing
            // file, lands in the outer catch and the method returns null.
            jA=new JsonParser().parse(FileContent).getAsJsonArray();
        }
        catch(Exception e){
            e.printStackTrace();
            jA=null;
        }
        return jA;
    }
}
