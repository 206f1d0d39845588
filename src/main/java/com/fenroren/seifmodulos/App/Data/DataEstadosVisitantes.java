/*
 * Loads a JSON array of state records once, in the constructor, and answers lookups over it with
 * JsonPath queries. Each method builds a path expression and reads the matching values from data.
 * It turns them into JSON text and has Gson parse that text into a List<String>, then returns
 * either the whole list or its first entry. ObtenerEstados lists the names, ObtenerID maps a name
 * to its idEstado, and that id keys ObtenerNombre, ObtenerAbreviacion and ObtenerColor. Each
 * method sets the shared collectionType field again just before it uses it.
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

public class DataEstadosVisitantes {

    Context context;
    /**
     * Starts as an empty array, so if loading fails every query runs against no rows and the
     * lookups return their fallback instead of meeting null.
     */
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    /**
     * The Gson provider makes JsonPath return Gson elements, and their toString gives JSON text
     * that gson.fromJson can read back.
     */
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataEstadosVisitantes(Context context) {
        this.context = context;

        jsonLecture = new JsonLecture(context);

        // data is replaced only when decodificarJsonFile reports success, and getJsonArray is read
        // only after that call.
        if (jsonLecture.decodificarJsonFile(StringConfig.dataEstadoVisitantes)) {
            data = jsonLecture.getJsonArray();
        }

    }

    public List<String> ObtenerEstados() {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[*].Nombre_Estado").toString();

        // A Nombre_Estado stored as a JSON number still parses, because Gson reads it as its text
        // form, e.g. 3 becomes "3".
        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        // The names, in row order, are handed to Util.quitarDuplicado and its result is returned.
        return Util.quitarDuplicado(list);

    }

    public String ObtenerID(String NombreEStado) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.Nombre_Estado=='" + NombreEStado + "')].idEstado").toString();
        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        // No match parses to an empty list, and an empty first value counts as missing; both cases
        // return "0".
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";

    }
    /**
     * Reverse of ObtenerID: returns the Nombre_Estado of the first row whose idEstado equals the
     * argument, or "0".
     */
    public String ObtenerNombre(String idEstado) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idEstado=='" + idEstado + "')].Nombre_Estado").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";
    }
    public String ObtenerAbreviacion(String idEstado) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idEstado=='" + idEstado + "')].Abreviacion").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";
    }
    /**
     * Same lookup shape as ObtenerNombre, but returns the Color field of the first row with this
     * idEstado, or "0".
     */
    public String ObtenerColor(String idEstado) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idEstado=='" + idEstado + "')].Color").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return list.size() > 0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";
    }




}
