/*
 * Loads the parking states JSON array, from the file named by StringConfig.dataEstadosParqueadero,
 * when created and reads state fields from it with JsonPath. ObtenerEstados lists Nombre_Estado
 * values, and ObtenerID maps a name to its idEstado. ObtenerNombre, ObtenerAbreviacion and
 * ObtenerColor each read one field of the state with a given idEstado. Single-value lookups take
 * the first match and return "0" when none is found or the value is empty, so callers get "0"
 * rather than null.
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

public class DataEstadosParqueadero {
    Context context;
    JsonLecture jsonLecture;
    /**
     * Stays empty if the file is not decoded, and every lookup then returns "0".
     */
    JsonArray data = new JsonArray();

    Type collectionType;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();

    public DataEstadosParqueadero(Context mcontext){
        this.context = mcontext;
        jsonLecture =  new JsonLecture(mcontext);
        if( jsonLecture.decodificarJsonFile(StringConfig.dataEstadosParqueadero)){
            data = jsonLecture.getJsonArray();
        }
    }
    /**
     * Collects one Nombre_Estado per entry before passing the list through Util.quitarDuplicado.
     */
    public List<String> ObtenerEstados(){
        List<String> listaEstados = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String strEstados = JsonPath.using(conf).parse(data).read("$.[*].Nombre_Estado").toString();
        listaEstados.addAll(gson.fromJson(strEstados, collectionType));

        return Util.quitarDuplicado(listaEstados);
    }

    /**
     * For example, an entry {"Nombre_Estado":"A","idEstado":"1"} makes ObtenerID("A") return "1".
     * Names are compared as exact strings, so a difference in case finds nothing and returns "0".
     */
    public String ObtenerID(String NombreEStado){
        List<String> listaIdacceso = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String idAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.Nombre_Estado=='"+NombreEStado+"')].idEstado").toString();
        listaIdacceso.addAll(gson.fromJson(idAcceso, collectionType));
        if(listaIdacceso.size() > 0 && listaIdacceso.get(0).toString() != null && !listaIdacceso.get(0).equals("")){
            return listaIdacceso.get(0);
        }else {
            return "0";
        }
    }

    /**
     * The inverse of ObtenerID: idEstado "1" in the example above gives back "A".
     */
    public String ObtenerNombre(String idEstado){
        List<String> nombreEstado = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String namAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.idEstado=='"+idEstado+"')].Nombre_Estado").toString();
        nombreEstado.addAll(gson.fromJson(namAcceso, collectionType));
        if(nombreEstado.size() > 0 && nombreEstado.get(0).toString() != null && !nombreEstado.get(0).equals("")){
            return nombreEstado.get(0);
        }else{
            return "0";
        }
    }

    /**
     * Returns the Abreviacion text exactly as stored in the file.
     */
    public String ObtenerAbreviacion(String idEstado){
        List<String> Abreviacion = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String namAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.idEstado=='"+idEstado+"')].Abreviacion").toString();
        Abreviacion.addAll(gson.fromJson(namAcceso, collectionType));
        if( Abreviacion.size() > 0 && Abreviacion.get(0).toString() != null && !Abreviacion.get(0).equals("")){
            return Abreviacion.get(0);
        }else{
            return "0";
        }
    }

    /**
     * Color is returned as the raw stored string with no parsing or validation. A missing or empty
     * value yields "0".
     */
    public String ObtenerColor(String idEstado){
        List<String> Color = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String namAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.idEstado=='"+idEstado+"')].Color").toString();
        Color.addAll(gson.fromJson(namAcceso, collectionType));
        if( Color.size() > 0 && Color.get(0).toString() != null && !Color.get(0).equals("")){
            return Color.get(0);
        }else {
            return "0";
        }
    }

}
