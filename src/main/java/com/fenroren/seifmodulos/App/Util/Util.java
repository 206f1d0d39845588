/*
 * Static helpers that drop duplicate strings from a list, read a whole file into a String, decode
 * Base64 into a Bitmap or bytes, and parse text into a Gson JsonArray. The file and Base64 helpers
 * catch their errors and return an empty string or null, while the JSON parser lets its exceptions
 * through.
 */
package com.fenroren.seifmodulos.App.Util;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.kosalgeek.android.photoutil.ImageBase64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class  Util {
    /**
     * Keeps the first occurrence of each value in its original order, comparing with equals; for
     * example, [a, b, a, c] gives [a, b, c]. Each item is checked against every kept one, so the
     * time taken grows with the square of the list size.
     */
    public static List<String> quitarDuplicado(List<String> listaOriginal) {
        List<String> lst = new ArrayList<>();
        String cadena;
        for (int i = 0; i < listaOriginal.size(); i++) {
            cadena = listaOriginal.get(i);
            boolean addList = true;
            for (int j = 0; j < lst.size(); j++) {
                if (lst.get(j).equals(cadena)) {
                    addList = false;
                }
            }
            if (addList) {
                lst.add(cadena);
            }
            //si esta vacio es que si va
            if (lst.size() == 0) {
                lst.add(cadena);
            }
        }
        return lst;
    }
   /**
    * Reads 10 bytes at a time and decodes them with the platform default charset. Any error is
    * logged and the empty string returned, so a missing file looks the same as an empty one.
    */
   public static String ReadFile(final File f){

        String content = "";

        try{
            FileInputStream fis = new FileInputStream(f);
            byte[] input = new byte[10];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int leidos;
            while ((leidos = fis.read(input)) != -1) {
                bytes.write(input, 0, leidos);
            }
            fis.close();
            content = new String(bytes.toByteArray());
        }
        catch(Exception e){
            Log.v("ERROR",e.toString());
            e.printStackTrace();
        }

        return content;
    }


    /**
     * Returns null when decoding throws.
     */
    public static Bitmap convertToImg(String image){
        Bitmap bit = null;
        try{
            bit= ImageBase64.decode(image);
        }catch (Exception e){
            e.printStackTrace();

        }
        return bit;
    }

    public static byte[] convertTobyte(String image){
        byte[] decodeString=null;
        try{
            // DEFAULT tolerates line breaks in the input. Malformed Base64 throws, and the method
            // then returns null.
            decodeString = Base64.decode(image, Base64.DEFAULT);

        }catch (Exception e){
            e.printStackTrace();

        }
        return decodeString;
    }


    /**
     * Throws if the text is not valid JSON or is not an array.
     */
    public static JsonArray parseStringToJsonArray(String array){
        return  new JsonParser().parse(array).getAsJsonArray();
    }

}
