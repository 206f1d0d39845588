/*
 * Loads the visitor vehicle-type array from the file named by StringConfig.dataTipoVisitantesP and
 * maps between Nombre_TipoVehiculo and idTipoVehiculo with JsonPath filters. Matches are printed
 * as JSON text and read back by Gson as a List of String. The name list passes through
 * Util.quitarDuplicado, and each lookup keeps the first match. With the array left empty after a
 * failed decode, both lookups return "0".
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
 * Clase DataTipoVehiculos, se encarga almacenar y procesar los tipos de vehiculos visitantes
 */
public class DataTipoVehiculos {
    JsonArray data = new JsonArray();
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipoVehiculos(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        // Only a successful decode replaces the empty default array that all three queries read.
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipoVisitantesP)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> ObtenernombreTipoVehiculo() {
        List<String> nombreTipoVehiculo = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[*].Nombre_TipoVehiculo");
        String json2 = json.toString();
        nombreTipoVehiculo.addAll(gson.fromJson(json2, collectionType));

        return Util.quitarDuplicado(nombreTipoVehiculo);
    }

    public String ObtenerID(String NombrenombreTipoVehiculo) {
        List<String> idTipoVehiculo = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // The name is inserted between single quotes, so it is matched as exact text against each
        // row.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.Nombre_TipoVehiculo=='" + NombrenombreTipoVehiculo + "')].idTipoVehiculo");
        String json2 = json.toString();
        idTipoVehiculo.addAll(gson.fromJson(json2, collectionType));

        // Example: "Moto" matching rows with ids ["2","9"] returns "2"; an empty first id returns
        // "0".
        return idTipoVehiculo.size() > 0 && idTipoVehiculo.get(0).toString() != null && !idTipoVehiculo.get(0).equals("") ? idTipoVehiculo.get(0) : "0";
    }

    public String Obtenernombre(String idTipoVehiculo) {
        List<String> nombreTipoVehiculo = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // The id is a String here and is compared as quoted text, so "2" becomes '2'.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.idTipoVehiculo=='" + idTipoVehiculo + "')].Nombre_TipoVehiculo");
        String json2 = json.toString();
        nombreTipoVehiculo.addAll(gson.fromJson(json2, collectionType));

        // Missing or empty names return "0", so "0" also means an unknown id.
        return nombreTipoVehiculo.size() > 0 && nombreTipoVehiculo.get(0).toString() != null && !nombreTipoVehiculo.get(0).equals("") ? nombreTipoVehiculo.get(0) : "0";
    }
}
