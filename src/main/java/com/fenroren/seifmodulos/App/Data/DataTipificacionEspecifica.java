/*
 * Loads a JSON array of specific risk typifications from the file named in StringConfig and
 * answers two JsonPath lookups on it: the names that belong to one general group, and the id of
 * one name. Each query parses the same in-memory array, prints the matches back to JSON text and
 * lets Gson read them as a List of String. If loading fails, every query finds no matches.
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
 * Clase DataTipificacionEspecifica, se encarga almacenar, y procesar los diferentes tipos de tipificacion
 * Especificos del modulo Vivienda del sistema SEIF
 */
public class DataTipificacionEspecifica {
    /**
     * Starts empty so that, if the file cannot be decoded, queries find nothing instead of failing
     * on a missing array.
     */
    JsonArray data = new JsonArray();
    /**
     * With the Gson provider, JsonPath parses the Gson JsonArray directly and returns Gson
     * elements whose toString is JSON text.
     */
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipificacionEspecifica(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipificacionEspecifica)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> ObtenerTiposTipificacionEspecifica(String idTipificacionGeneral) {
        List<String> nombre = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // Keeps the rows whose GrupoTipificacion equals the given id, written as quoted text such
        // as '5', and collects their nombreTipificacioncol.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.GrupoTipificacion=='" + idTipificacionGeneral + "')].nombreTipificacioncol");
        String json2 = json.toString();
        nombre.addAll(gson.fromJson(json2, collectionType));
        return Util.quitarDuplicado(nombre);
    }

    public String ObtenerID(String TipoTipificacionEspecifica) {
        List<String> idRiesgoTipificacion = new ArrayList<>();// captura el id de la tipificacion especifica
        collectionType = new TypeToken<List<String>>() {
        }.getType();// Tipo de dato
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.nombreTipificacioncol=='" + TipoTipificacionEspecifica + "')].idRiesgoTipificacion");// Selecciono el elemento
        String json2 = json.toString();
        idRiesgoTipificacion.addAll(gson.fromJson(json2, collectionType));// Adiciono los elementos seleccionados
        // Only the first match is used; an unknown name gives [] and returns "0", as does an empty
        // first id.
        return idRiesgoTipificacion.size() > 0 && idRiesgoTipificacion.get(0).toString() != null && !idRiesgoTipificacion.get(0).equals("")? idRiesgoTipificacion.get(0) : "0";
    }
}
