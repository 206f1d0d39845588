/*
 * Loads the parking access JSON array, from the file named by StringConfig.dataAccesosParqueadero,
 * when built. It answers lookups by site (sedeid), by access name and by access id. Each method
 * runs a JsonPath query with the Gson provider and turns the JSON result into a List<String>. It
 * then returns that list through Util.quitarDuplicado, or its first value, with "0" for no match
 * or an empty value. The methods can chain: sites from ObtenerSedeParqueo feed
 * ObtenernombreAcceso, whose names feed ObtenerID.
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

public class DataAccesosParqueadero {
    Context context;
    JsonLecture jsonLecture;
    /**
     * Stays an empty array if decoding fails, so every list comes back empty and every id is "0".
     */
    JsonArray data = new JsonArray();

    Type collectionType;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();

    public DataAccesosParqueadero(Context mcontext){
        this.context = mcontext;
        jsonLecture =  new JsonLecture(mcontext);
        if( jsonLecture.decodificarJsonFile(StringConfig.dataAccesosParqueadero)){
            data = jsonLecture.getJsonArray();
        }
    }
    /**
     * Names of the accesses at one site, in array order; a site with no entries gives an empty
     * list.
     */
    public List<String> ObtenernombreAcceso(String Sede){
        List<String> nombredeAcceso = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String Acc = JsonPath.using(conf).parse(data).read("$.[?(@.sedeid=='"+Sede+"')].nombreAcceso").toString();
        nombredeAcceso.addAll(gson.fromJson(Acc, collectionType));

        return Util.quitarDuplicado(nombredeAcceso);
    }

    /**
     * Matches by name across all sites. If two sites share an access name, the id of the first
     * entry in the array is returned.
     */
    public String ObtenerID(String NombrenombreAcceso){
        List<String> listaIdacceso = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String idAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.nombreAcceso=='"+NombrenombreAcceso+"')].idAcceso").toString();
        listaIdacceso.addAll(gson.fromJson(idAcceso, collectionType));
        if(listaIdacceso.size() > 0 && listaIdacceso.get(0).toString() != null && !listaIdacceso.get(0).equals("")){
            return listaIdacceso.get(0);
        }else {
            return "0";
        }
    }

    public List<String> ObtenerAccesoSeleccionado(String idAcceso){
        List<String> tipoElementoSelected = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String strAccesoSel = JsonPath.using(conf).parse(data).read("$.[?(@.idAcceso=='"+idAcceso+"')].nombreAcceso").toString();
        tipoElementoSelected.addAll(gson.fromJson(strAccesoSel, collectionType));

        return Util.quitarDuplicado(tipoElementoSelected);
    }

    /**
     * Each entry contributes its own sedeid, so a site with several accesses appears once per
     * access before the list goes through Util.quitarDuplicado.
     */
    public List<String> ObtenerSedeParqueo(){
        List<String> listaSedeParqueo = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String sede = JsonPath.using(conf).parse(data).read("$.[*].sedeid").toString();
        listaSedeParqueo.addAll(gson.fromJson(sede, collectionType));

        return Util.quitarDuplicado(listaSedeParqueo);
    }
}
