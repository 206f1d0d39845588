/*
 * Loads the person-type array from the file named in StringConfig and queries it with JsonPath. It
 * returns the list of nombreTipoPersona values, the idTipoPersona of a name, and the 1-based
 * position of a name in the list after Util.quitarDuplicado. Matches are printed as JSON text and
 * read back by Gson as a List of String. When decoding fails, the array stays empty, so the id
 * lookup returns "0" and the position lookup returns 1.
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
import com.fenroren.seifmodulos.App.Util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase DataTipoPersona, se encarga de almacenar, ordenar y ejecutar el data de tipo de Personas
 * del modulo Caseta del sistema SEIF
 */
public class DataTipoPersona {

    JsonArray data = new JsonArray();
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipoPersona(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipoPersona)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<String> ObtenernombreTipoPersona() {
        List<String> nombreTipoPersona = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[*].nombreTipoPersona");
        String json2 = json.toString();
        nombreTipoPersona.addAll(gson.fromJson(json2, collectionType));

        return Util.quitarDuplicado(nombreTipoPersona);
    }

    public String ObtenerID(String NombrenombreTipoPersona) {
        List<String> idTipoPersona = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.nombreTipoPersona=='" + NombrenombreTipoPersona + "')].idTipoPersona");
        String json2 = json.toString();
        idTipoPersona.addAll(gson.fromJson(json2, collectionType));

        // Only the first row with that name supplies the id; no match or an empty id gives "0".
        return idTipoPersona.size() > 0 && idTipoPersona.get(0).toString() != null && !idTipoPersona.get(0).equals("") ? idTipoPersona.get(0) : "0";
    }

    public int ObtenerPosicionLista(String tipoPersona) {

        // Stays 0 when nothing matches, so an unknown type returns 1, the same as the first entry.
        int posicion = 0;

        List<String> listTipoPersona = new ArrayList<>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        Object json = JsonPath.using(conf).parse(data).read("$.[*].nombreTipoPersona");
        String json2 = json.toString();
        listTipoPersona.addAll(gson.fromJson(json2, collectionType));


        // Logs the raw list, before Util.quitarDuplicado runs, under the tag TIPOPERSONA.
        Log.v("TIPOPERSONA", listTipoPersona.toString());
        List<String> listTipoPersona2 = Util.quitarDuplicado(listTipoPersona);

        // Busca la ultima coincidencia del tipo de persona en la lista sin duplicados
        for (int i = 0; i < listTipoPersona2.size(); i++) {

            // tipoPersona.toString() throws NullPointerException on a null argument before the
            // comparison is reached.
            Log.v("tipoPersona", tipoPersona.toString() + "-" + listTipoPersona2.get(i));
            if (tipoPersona.equals(listTipoPersona2.get(i))) {
                posicion = i;
            }
        }

        // Converts the 0-based index to 1-based; for example, list [Residente, Visitante] searched
        // for "Visitante" gives index 1 and returns 2.
        return posicion + 1;
    }
}
