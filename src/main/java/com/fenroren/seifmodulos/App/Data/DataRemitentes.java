/*
 * Loads sender records and maps between sender names and ids with JsonPath filters over the array
 * read in the constructor. getAllResidentes lists every nombreRemitente, getIdRemitente turns a
 * name into its idRemitente and getNameRemitente turns an id back into a name. The two lookups
 * keep the first match and return "0" otherwise.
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

public class DataRemitentes {
    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataRemitentes(Context context) {
        this.context = context;

        jsonLecture = new JsonLecture(context);

        // data takes the loaded array only when decoding succeeds, so a failed load makes every
        // lookup answer "0".
        if (jsonLecture.decodificarJsonFile(StringConfig.dataRemitenteCorrespondecia)) {
            data = jsonLecture.getJsonArray();
        }

    }

    public List<String> getAllResidentes() {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[*].nombreRemitente").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        return Util.quitarDuplicado(list);
    }

    public String getIdRemitente(String nombreRemitente) {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.nombreRemitente=='" + nombreRemitente + "')].idRemitente").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        // An empty list and an empty first id both yield "0".
        return list.size()>0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";

    }

    public String getNameRemitente(String idRemitente) {

        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[?(@.idRemitente=='" + idRemitente + "')].nombreRemitente").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        // Same fallback: no row with this idRemitente, or an empty name, returns "0".
        return list.size()>0 && list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "0";
    }
}
