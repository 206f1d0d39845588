/*
 * Loads owner records and maps between owner names and owner ids with JsonPath filters.
 * obtenerPropietarios lists every nombrePropietario, getIdPropietario finds the idPropietario for
 * a name and getNamePropietario does the reverse. Both lookups take the first match and fall back
 * to "0".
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
import java.util.Collection;
import java.util.List;

public class DataPropietario {
    Context context;
    /**
     * Stays empty when the file cannot be decoded, so the name list comes back empty and both
     * lookups return "0".
     */
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataPropietario(Context context) {
        this.context = context;

        jsonLecture = new JsonLecture(context);

        if (jsonLecture.decodificarJsonFile(StringConfig.dataPropietario)) {
            data = jsonLecture.getJsonArray();
        }

    }

    public List<String> obtenerPropietarios() {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();

        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[*].nombrePropietario").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return Util.quitarDuplicado(list);
    }

    public String getIdPropietario(String propietario) {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.nombrePropietario=='" + propietario + "')].idPropietario").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";

    }

    public String getNamePropietario(String idPropietario) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idPropietario=='" + idPropietario + "')].nombrePropietario").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        // The id is compared as a quoted string, and an empty name in the first match is treated
        // like no match, giving "0".
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";
    }
}
