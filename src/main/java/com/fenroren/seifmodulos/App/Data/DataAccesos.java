/*
 * Reads a JSON array of access entries, from the file named by StringConfig.dataAccesos, once at
 * construction. Lookups over it run as JsonPath queries. Each query returns a JSON list that Gson
 * turns into a List<String>. Name lists are passed through Util.quitarDuplicado, while single
 * lookups take the first match or fall back to "0". If decoding fails, data stays an empty array
 * and every query finds nothing.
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

public class DataAccesos {
    Context context;
    JsonLecture jsonLecture;
    /**
     * Starts empty so queries still run when the file is not loaded.
     */
    JsonArray data = new JsonArray();

    /**
     * Reassigned to the same List<String> type on each call; nothing carries over between calls.
     */
    Type collectionType;
    /**
     * Gson serves as JsonPath's provider, so results are Gson elements whose toString is JSON that
     * Gson can parse again.
     */
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();

    public DataAccesos(Context mcontext){
        this.context = mcontext;
        jsonLecture =  new JsonLecture(mcontext);
        if( jsonLecture.decodificarJsonFile(StringConfig.dataAccesos)){
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> obtenerAccesos(){
        List<String> accesosbd = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        // [*] collects nombreAcceso from every entry, in array order.
        String strmonitor = JsonPath.using(conf).parse(data).read("$.[*].nombreAcceso").toString();
        accesosbd.addAll(gson.fromJson(strmonitor, collectionType));
        return Util.quitarDuplicado(accesosbd);
    }

    public String getIdAcceso(String nombreAcceso){
        List<String> listaIdacceso = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        // Returns "0" when nothing matches or the first match is an empty string. For example,
        // entries {"nombreAcceso":"A","idAcceso":"3"} and {"nombreAcceso":"A","idAcceso":"7"} give
        // "3".
        String idAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.nombreAcceso=='"+nombreAcceso+"')].idAcceso").toString();
        listaIdacceso.addAll(gson.fromJson(idAcceso, collectionType));
        if(listaIdacceso.size() > 0 && listaIdacceso.get(0).toString() != null && !listaIdacceso.get(0).equals("")){
            return listaIdacceso.get(0);
        }else {
            return "0";
        }
    }

    public String getNameAcceso(String idAcceso){
        List<String> nombreAcceso = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String namAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.idAcceso=='"+idAcceso+"')].nombreAcceso").toString();
        nombreAcceso.addAll(gson.fromJson(namAcceso, collectionType));
        if(nombreAcceso.size() > 0 && nombreAcceso.get(0).toString() != null && !nombreAcceso.get(0).equals("")){
            return nombreAcceso.get(0);
        }else {
            return "0";
        }
    }

    /**
     * Uses the same filter as getNameAcceso but returns every matching name instead of only the
     * first.
     */
    public List<String> obtenerAccesoSeleccionado(String idAcceso){
        List<String> tipoElementoSelected = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String strAccesoSel = JsonPath.using(conf).parse(data).read("$.[?(@.idAcceso=='"+idAcceso+"')].nombreAcceso").toString();
        tipoElementoSelected.addAll(gson.fromJson(strAccesoSel, collectionType));

        return Util.quitarDuplicado(tipoElementoSelected);
    }
}
