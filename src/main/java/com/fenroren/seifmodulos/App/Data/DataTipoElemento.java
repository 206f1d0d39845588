/*
 * Loads the element-type array from the file named in StringConfig and maps between
 * nombreTipoElemento and idTipoElemento with JsonPath. Each query turns its matches into JSON text
 * and back into a Gson List of String. The full name list passes through Util.quitarDuplicado,
 * while the two lookups keep only the first match. A failed decode leaves the array empty, which
 * gives an empty name list and "0" from both lookups.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.fenroren.seifmodulos.App.Data.JsonManager.JsonLecture;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase DataTipoElemento, se encarga almacenar, y procesar los diferentes tipos de elementos
 * en el modulo caseta del sistema SEIF
 */
public class DataTipoElemento {
    JsonArray data = new JsonArray();
    /**
     * The Gson provider makes parse accept the JsonArray as it is and makes read return Gson
     * elements, whose toString below is JSON text.
     */
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipoElemento(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipoElementos)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> obtenerTipoElementos(){
        List<String> listTipoElemento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // The wildcard collects nombreTipoElemento from the rows of the array, and the JSON text
        // is then read back as strings.
        Object json = JsonPath.using(conf).parse(data).read("$.[*].nombreTipoElemento");
        String json2 = json.toString();
        listTipoElemento.addAll(gson.fromJson(json2, collectionType));
        return Util.quitarDuplicado(listTipoElemento);
    }

    public String getIdTipoElemento(String textTipoElemento){
        List<String> idTipoElemento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.nombreTipoElemento=='" + textTipoElemento + "')].idTipoElemento");
        String json2 = json.toString();
        idTipoElemento.addAll(gson.fromJson(json2, collectionType));
        // Example: "Caja" with matches ["12","15"] returns "12"; no match returns "0".
        return idTipoElemento.size() > 0 && idTipoElemento.get(0).toString() != null && !idTipoElemento.get(0).equals("") ? idTipoElemento.get(0) : "0";
    }

    public String getNameTipoElemento(String idTipoElemento){
        List<String> nombreTipoElemento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.idTipoElemento=='" + idTipoElemento + "')].nombreTipoElemento");
        String json2 = json.toString();
        nombreTipoElemento.addAll(gson.fromJson(json2, collectionType));
        // Returns "0" when the id is unknown, the same value the id lookup uses for not found.
        return nombreTipoElemento.size() > 0 && nombreTipoElemento.get(0).toString() != null && !nombreTipoElemento.get(0).equals("") ? nombreTipoElemento.get(0) : "0";
    }
}
