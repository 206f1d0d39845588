/*
 * Loads client records and converts between client names and client ids using JsonPath.
 * ObtenerProyectos lists the Nombre_Cliente values and ObtenerID maps a name to its idCliente.
 * obtenerNombreCliente maps a numeric id back to the name. Each lookup returns the first match or
 * "0".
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

public class DataProyectos {
    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataProyectos(Context context) {
        this.context = context;

        jsonLecture = new JsonLecture(context);

        // Only a successful decode replaces the empty default array, so a failed load leaves every
        // query with no rows.
        if (jsonLecture.decodificarJsonFile(StringConfig.dataProyectos)) {
            data = jsonLecture.getJsonArray();
        }

    }

    public List<String> ObtenerProyectos() {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[*].Nombre_Cliente").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return Util.quitarDuplicado(list);

    }

    public String ObtenerID(String NombreProyecto) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.Nombre_Cliente=='" + NombreProyecto + "')].idCliente").toString();
        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";

    }

    public String obtenerNombreCliente(int idCliente) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idCliente=='" + String.valueOf(idCliente) + "')].Nombre_Cliente").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));

        // Returns "0" when no row has this id or when the first matching name is empty.
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";

    }


}
