/*
 * Loads the departments JSON array, from the file named by StringConfig.dataDepartamentos, when
 * constructed. It answers name and id lookups with JsonPath. Results are read as JSON lists and
 * turned into List<String> by Gson. They are then returned whole through Util.quitarDuplicado, or
 * reduced to their first value with "0" when nothing matches. A failed decode leaves data as an
 * empty array, so lists come back empty and lookups return "0".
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

public class DataDepartamentos {
    Context context;
    JsonLecture jsonLecture;
    JsonArray data = new JsonArray();

    Type collectionType;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();

    public DataDepartamentos(Context mcontext){
        this.context = mcontext;
        jsonLecture =  new JsonLecture(mcontext);
        if( jsonLecture.decodificarJsonFile(StringConfig.dataDepartamentos)){
            data = jsonLecture.getJsonArray();
        }

    }

    /**
     * Collects one NombreDepartamento per entry, in array order.
     */
    public List<String> ObtenerNombreDepartamentoes(){
        List<String> nombreDepartamento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String strnombreDep = JsonPath.using(conf).parse(data).read("$.[*].NombreDepartamento").toString();
        nombreDepartamento.addAll(gson.fromJson(strnombreDep, collectionType));
        return Util.quitarDuplicado(nombreDepartamento);
    }

    /**
     * For example, an entry {"NombreDepartamento":"X","idDepartamento":"5"} makes ObtenerID("X")
     * return "5". An unknown name, or an empty id, returns "0".
     */
    public String ObtenerID(String NombreNombreDepartamento){
        List<String> listaIdacceso = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String idAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.NombreDepartamento=='"+NombreNombreDepartamento+"')].idDepartamento").toString();
        listaIdacceso.addAll(gson.fromJson(idAcceso, collectionType));
        if(listaIdacceso.size() > 0 && listaIdacceso.get(0).toString() != null && !listaIdacceso.get(0).equals("")){
            return listaIdacceso.get(0);
        }else {
            return "0";
        }
    }

    /**
     * Filters on idTipoElemento and reads nombreTipoElemento from this array. Entries without
     * those fields never match, and the result is then "0".
     */
    public String getNameTipoElemento(String idTipoElemento){
        List<String> nombreTipoElemento = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        String namAcceso = JsonPath.using(conf).parse(data).read("$.[?(@.idTipoElemento=='"+idTipoElemento+"')].nombreTipoElemento").toString();
        nombreTipoElemento.addAll(gson.fromJson(namAcceso, collectionType));
        if(nombreTipoElemento.size() > 0 && nombreTipoElemento.get(0).toString() != null && !nombreTipoElemento.get(0).equals("")){
            return nombreTipoElemento.get(0);
        }else {
            return "0";
        }
    }

}
