/*
 * Loads risk-question rows keyed by an nfc value and queries them with JsonPath. ObtenerValor
 * returns the point name for a tag, and ObtenerPreguntaRiesgo turns every row with that tag into a
 * PojoPreguntaRiesgo. ObtenerRows counts the rows of the whole array. Several rows can share one
 * nfc: the name lookup keeps only the first match, while the question lookup keeps all of them.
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
import com.fenroren.seifmodulos.modulos.Rondas.Pojo.PojoPreguntaRiesgo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DataPreguntasRiesgos {

    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;


    public DataPreguntasRiesgos(Context context) {
        this.context = context;
        jsonLecture = new JsonLecture(context);

        if (jsonLecture.decodificarJsonFile(StringConfig.dataPreguntasRiesgos)) {
            data = jsonLecture.getJsonArray();
            // The loaded array is logged in full under the tag DATA.
            Log.v("DATA",data.toString());
        }
    }

    public String ObtenerValor(String nfc) {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf).parse(data).read("$.[?(@.nfc=='" + nfc + "')].nombrepunto").toString();

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));

        // No row for the tag gives "Punto no Encontrado", an empty nombrepunto gives "Punto nulo",
        // and otherwise the first name is returned.
        return list.size() > 0 ? list.get(0).toString() != null && !list.get(0).equals("") ? list.get(0) : "Punto nulo" : "Punto no Encontrado";


    }

    public List<PojoPreguntaRiesgo> ObtenerPreguntaRiesgo(String nfc) {
        List<Map<String, Object>> list = new ArrayList<>();
        collectionType = new TypeToken<List<Map<String, Object>>>() {
        }.getType();
        Object gsonRepresentation = JsonPath.using(conf).parse(data)
                .read("$.[?(@.nfc=='" + nfc + "')]").toString();

        list.addAll((Collection<? extends Map<String, Object>>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        Log.v("NFC", list.toString());

        List<PojoPreguntaRiesgo> listabrepreguntaRiesgo = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {


            // Each matching row needs the idpunto, nombrepunto, idpreguntas and pregunta keys
            // named in StringConfig, because a missing one gives null and toString throws
            // NullPointerException. Numeric values come through as Double text, e.g. 7 becomes
            // "7.0".
            PojoPreguntaRiesgo pojo = new PojoPreguntaRiesgo(
                    list.get(i).get(StringConfig.keyidpunto).toString(),
                    list.get(i).get(StringConfig.keynombrepunto).toString(),
                    list.get(i).get(StringConfig.keyidpreguntas).toString(),
                    list.get(i).get(StringConfig.keypregunta).toString());


            listabrepreguntaRiesgo.add(pojo);
        }

        return listabrepreguntaRiesgo;
    }

    /**
     * Reads the row count with the length() function of the array; no rows give 0.
     */
    public int ObtenerRows() {
        List<String> list = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // length() yields a bare number, so it is wrapped in brackets for Gson to read as a
        // one-item list; three rows give "[3]", then "3", then 3.
        Object gsonRepresentation = "[" + JsonPath.using(conf).parse(data).read("$.length()") + "]";

        list.addAll((Collection<? extends String>) gson.fromJson(gsonRepresentation.toString(), collectionType));

        // Integer.valueOf parses the text; an empty list or empty text returns 0.
        return list.size() > 0 ? list.get(0).toString() != null && !list.get(0).equals("") ? Integer.valueOf(list.get(0)) : 0 : 0;


    }


}
