/*
 * Loads a table of general parameters and answers two questions about it through JsonPath filters
 * on the Parametro field. One gives the Observacion text of a parameter, the other tells whether
 * its Observacion equals '1'.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.fenroren.seifmodulos.App.Data.JsonManager.JsonLecture;
import com.fenroren.seifmodulos.App.Util.StringConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataParametrosGenerales {
    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataParametrosGenerales(Context context) {
        this.context = context;
        jsonLecture = new JsonLecture(context);

        if (jsonLecture.decodificarJsonFile(StringConfig.dataParametrosGenerales)) {
            data = jsonLecture.getJsonArray();
        }
    }
    public String ObtenerValor(String id) {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // Only the first row whose Parametro equals id is used in the result below.
        Object gsonRepresentation = JsonPath.using(conf).parse(data).read("$.[?(@.Parametro=='" + id + "')].Observacion").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));

        // There are three outcomes: no matching row gives "Parametro no Encontrado", an empty
        // Observacion gives "Parametro nulo", and otherwise the value itself comes back, e.g. a
        // row with Observacion "15" gives "15".
        return list.size()>0?list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "Parametro nulo": "Parametro no Encontrado";



    }
    public boolean ValidarPreguntas(String id) {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // Both conditions sit in one filter, so a row is kept only when its Parametro matches and
        // its Observacion is the string '1'. The method returns true when at least one such row
        // exists.
        Object gsonRepresentation = JsonPath.using(conf).parse(data)
                .read("$.[?(@.Parametro=='" + id + "'&&@.Observacion=='1')].Observacion").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        // The matched values are logged under the tag Parametro before the answer is returned.
        Log.v("Parametro",list.toString());
        return list.size()>0;
    }


}
