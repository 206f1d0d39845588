/*
 * Loads the general risk typification array from the file named in StringConfig and offers two
 * JsonPath lookups on it: all group names, and the id of one name. Results go from JsonPath
 * matches to JSON text to a Gson List of String. If the file cannot be decoded, the array stays
 * empty, so the list is empty and the id is "0".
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
 * Clase TipificacionGeneral, se encarga almacenar, y procesar los diferentes tipos de tipificacion
 * generales del modulo Vivienda del sistema SEIF
 */
public class DataTipificacionGeneral {
    JsonArray data = new JsonArray();
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipificacionGeneral(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipificacionGeneral)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> ObtenerTiposTipificacion() {
        List<String> nombre = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // The wildcard takes RiesgoGrupos from every row, and the list is passed through
        // Util.quitarDuplicado before it is returned.
        Object json = JsonPath.using(conf).parse(data).read("$.[*].RiesgoGrupos");
        String json2 = json.toString();
        nombre.addAll(gson.fromJson(json2, collectionType));
        return Util.quitarDuplicado(nombre);
    }

    /**
     * The name is placed between single quotes in the filter, so it is compared as text exactly as
     * passed.
     */
    public String ObtenerID(String TipoTipificacionGeneral) {
        List<String> idRiesgoGrupo = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.RiesgoGrupos=='" + TipoTipificacionGeneral + "')].idRiesgoGrupos");
        String json2 = json.toString();
        idRiesgoGrupo.addAll(gson.fromJson(json2, collectionType));
        // If several rows share the name, the first match wins; matches ["4","7"] give "4", and []
        // gives "0".
        return idRiesgoGrupo.size() > 0 && idRiesgoGrupo.get(0).toString() != null && !idRiesgoGrupo.get(0).equals("") ? idRiesgoGrupo.get(0) : "0";
    }

}
