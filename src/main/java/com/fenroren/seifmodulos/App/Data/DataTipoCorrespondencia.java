/*
 * Loads the correspondence-type array from the file named in StringConfig and answers four
 * JsonPath queries on it: the list of detalleTipo names, name to idTipo, idTipo to name, and
 * whether a type has activarFechaVencimiento set to '1'. Each query prints its matches as JSON
 * text and reads them back through Gson as a List of String. The three single-value queries use
 * only the first match. If the file fails to decode, the array stays empty, so lookups give "0"
 * and the check gives false.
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
 * Clase DataTipoCorrespondencia, se encarga de almacenar, ordenar ejecutar para obtener el Data de
 * tipo de correspondencia del sistema SEIF
 */
public class DataTipoCorrespondencia {
    /**
     * Replaced only when decoding succeeds; otherwise every query runs against this empty array.
     */
    JsonArray data = new JsonArray();
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipoCorrespondencia(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipoCorrespondencia)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> getAllTiposCorrespondencia() {
        List<String> listTipoCorrespondencia = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[*].detalleTipo");
        String json2 = json.toString();
        listTipoCorrespondencia.addAll(gson.fromJson(json2, collectionType));
        return Util.quitarDuplicado(listTipoCorrespondencia);
    }

    /**
     * nombreRemitente is compared with each row's detalleTipo.
     */
    public String getIdTipoCorrespondencia(String nombreRemitente) {
        List<String> idTipoCorrespondencia = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.detalleTipo=='" + nombreRemitente + "')].idTipo");
        String json2 = json.toString();
        idTipoCorrespondencia.addAll(gson.fromJson(json2, collectionType));
        // Example: matches ["2"] yield "2"; matches [] or [""] yield "0".
        return idTipoCorrespondencia.size() > 0 && idTipoCorrespondencia.get(0).toString() != null && !idTipoCorrespondencia.get(0).equals("") ? idTipoCorrespondencia.get(0) : "0";
    }

    public String getNameTipoCorrespondencia(String idTipoCorrespondencia) {
        List<String> nombreTipoCorrespondencia = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.idTipo=='" + idTipoCorrespondencia + "')].detalleTipo");
        String json2 = json.toString();
        nombreTipoCorrespondencia.addAll(gson.fromJson(json2, collectionType));
        return nombreTipoCorrespondencia.size() > 0 && nombreTipoCorrespondencia.get(0).toString() != null && !nombreTipoCorrespondencia.get(0).equals("") ? nombreTipoCorrespondencia.get(0) : "0";
    }

    public boolean validarFechaVencimiento(String idTipoCorrespondencia) {
        List<String> nombreTipoCorrespondencia = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // Both conditions must hold on the same row, and the flag is compared with the quoted text
        // '1'; for example, a row with idTipo '4' and flag '1' matches and yields its detalleTipo.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.idTipo=='" + idTipoCorrespondencia + "' && @.activarFechaVencimiento=='1')].detalleTipo");
        String json2 = json.toString();
        nombreTipoCorrespondencia.addAll(gson.fromJson(json2, collectionType));
        // True only when the first matched detalleTipo is non-empty, so a row whose detalleTipo is
        // "" counts as false even though it matched.
        return nombreTipoCorrespondencia.size() > 0 && nombreTipoCorrespondencia.get(0).toString() != null && !nombreTipoCorrespondencia.get(0).equals("");
    }
}
