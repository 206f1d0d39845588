/*
 * Loads site records and queries them with JsonPath on Nombre_Sede and idSede. ObtenerID maps a
 * site name to its id, and ObtenerSedesParqueadero gathers the names of several ids into one list.
 * obtenerSedeSeleccionada returns the names for one id. Both list methods end by handing their
 * list to Util.quitarDuplicado.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.Context;
import android.util.Log;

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

public class DataSede {
    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataSede(Context context) {
        this.context = context;

        jsonLecture = new JsonLecture(context);

        if (jsonLecture.decodificarJsonFile(StringConfig.dataSede)) {
            data = jsonLecture.getJsonArray();
        }

    }

    public String ObtenerID(String NombreProyecto) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.Nombre_Sede=='" + NombreProyecto + "')].idSede").toString();
        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return list.size()>0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";

    }

    public List<String> ObtenerSedesParqueadero(List<String> idSedes) {
        List<String> list = new ArrayList<>();

        // Logs the requested ids, then logs one line per id showing the exact path being run.
        Log.v("list sede", idSedes.toString());
        // Runs one query per id and appends every match, so e.g. ids "1" and "2" give the names
        // for site 1 followed by those for site 2. An empty id list skips the loop entirely.
        for (int i = 0; i < idSedes.size(); i++) {
            Log.v("mensaje SedeDBPojo", "$.[?(@.idSede=='" + idSedes.get(i) + "')].Nombre_Sede");
            // collectionType is set on every pass, always to the same List<String> type.
            collectionType = new TypeToken<List<String>>() {
            }.getType();
            Object gsonRepresentation = JsonPath.using(conf)
                    .parse(data).read("$.[?(@.idSede=='" + idSedes.get(i) + "')].Nombre_Sede").toString();
            list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        }
        return Util.quitarDuplicado(list);
    }

    public List<String> obtenerSedeSeleccionada(String idSede) {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idSede =='" + idSede + "')].Nombre_Sede").toString();
        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return Util.quitarDuplicado(list);
    }

}
