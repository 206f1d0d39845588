/*
 * Serves name lists and name-to-id lookups over the recipients array read from
 * StringConfig.dataDestinatarioSP. The array is read once by the constructor and queried by
 * JsonPath with the Gson provider. Results are parsed by Gson into List<String>. The full list
 * goes through Util.quitarDuplicado, while the id lookup keeps only the first match.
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

public class DataDestinatarioSP {
    Context context;
    JsonLecture jsonLecture;
    /**
     * Left empty when decoding fails; every query then finds no entries.
     */
    JsonArray data = new JsonArray();

    Type collectionType;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();

    public DataDestinatarioSP(Context mcontext) {
        this.context = mcontext;
        jsonLecture =  new JsonLecture(mcontext);
        if( jsonLecture.decodificarJsonFile(StringConfig.dataDestinatarioSP)){
            data = jsonLecture.getJsonArray();
        }
    }
    public List<String> getAllDestinatario() {
        List<String> destinatarios = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {}.getType();
        // One nombreDestinatario per entry, in array order.
        String strDestinatarios = JsonPath.using(conf).parse(data).read("$.[*].nombreDestinatario").toString();
        destinatarios.addAll(gson.fromJson(strDestinatarios, collectionType));
        return Util.quitarDuplicado(destinatarios);
    }

    /**
     * For example, entries {"nombreDestinatario":"B","idDestinatario":"2"} and
     * {"nombreDestinatario":"B","idDestinatario":"8"} give "2". An unknown name or an empty id
     * gives "0".
     */
    public String getIdDestintario(String nombreDestintario) {
        List<String> listidDestintario = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        String destinatarios = JsonPath.using(conf).parse(data).read("$.[?(@.nombreDestinatario=='" + nombreDestintario + "')].idDestinatario").toString();
        listidDestintario.addAll(gson.fromJson(destinatarios, collectionType));
        if (listidDestintario.size() > 0 && listidDestintario.get(0).toString() != null && !listidDestintario.get(0).equals("")) {
            return listidDestintario.get(0);
        } else {
            return "0";
        }

    }

}
