/*
 * Loads the accompaniment-type array from the file named in StringConfig and converts between its
 * names and ids with JsonPath filters. Every query parses the same in-memory array, prints the
 * matches as JSON text and reads them back with Gson as a List of String; the name list also goes
 * through Util.quitarDuplicado. Lookups use the first match and fall back to 0 for an id and "0"
 * for a name. An empty array after a failed load gives the same fallbacks.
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
 * Clase DataTipoAcompanamiento, se encarga almacenar, y procesar los diferentes tipo de Acompanamiento
 * del modulo Vivienda del sistema SEIF
 */
public class DataTipoAcompanamiento {
    JsonArray data = new JsonArray();
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipoAcompanamiento(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipoAcompanamiento)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> obtenerRegistrosTipoAcom() {
        List<String> listTipoAcompanamiento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[*].nombre_tipoacom");
        String json2 = json.toString();
        listTipoAcompanamiento.addAll(gson.fromJson(json2, collectionType));
        return Util.quitarDuplicado(listTipoAcompanamiento);
    }

    /**
     * Example: "Visita" builds $.[?(@.nombre_tipoacom=='Visita')].id_tipoacom, and matches ["3"]
     * return 3.
     */
    public int obtenerIdTipoAcom(String nombreTipoAcom) {
        List<String> idTipoAcompanamiento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.nombre_tipoacom=='" + nombreTipoAcom + "')].id_tipoacom");
        String json2 = json.toString();
        idTipoAcompanamiento.addAll(gson.fromJson(json2, collectionType));
        // Integer.valueOf throws NumberFormatException if the first matched id is not a decimal
        // integer.
        return idTipoAcompanamiento.size() > 0 && idTipoAcompanamiento.get(0).toString() != null && !idTipoAcompanamiento.get(0).equals("") ? Integer.valueOf(idTipoAcompanamiento.get(0)) : 0;
    }

    public String obtenerNombreTipoAcom(int idTipoAcom) {
        List<String> nombreTipoAcompanamiento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // The int is written into the filter inside quotes, so 3 becomes '3' and is compared as
        // text.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.id_tipoacom=='" + idTipoAcom + "')].nombre_tipoacom");
        String json2 = json.toString();
        nombreTipoAcompanamiento.addAll(gson.fromJson(json2, collectionType));
        // An absent name comes back as the string "0", not null, so "0" means not found here.
        return nombreTipoAcompanamiento.size() > 0 && nombreTipoAcompanamiento.get(0).toString() != null && !nombreTipoAcompanamiento.get(0).equals("") ? nombreTipoAcompanamiento.get(0) : "0";
    }
}
