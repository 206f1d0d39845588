/*
 * Loads the stored notification history as a JSON array and turns every row into a
 * HistoricoNotificacionModel. ObtenerNotificaciones selects all rows with JsonPath and lets Gson
 * parse them into maps keyed by field name. It then reads six fields from each map, using the key
 * names held in StringConfig.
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
import com.fenroren.seifmodulos.configuracion.Notificaciones.Model.HistoricoNotificacionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DataNotificaciones {
    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;


    public DataNotificaciones(Context context) {
        this.context = context;
        jsonLecture = new JsonLecture(context);

        if (jsonLecture.decodificarJsonFile(StringConfig.dataNotificaciones)) {
            data = jsonLecture.getJsonArray();
        }
    }

    public List<HistoricoNotificacionModel> ObtenerNotificaciones() {
        List<Map<String, Object>> list = new ArrayList<>();

        collectionType = new TypeToken<List<Map<String, Object>>>() {
        }.getType();

        // $.[*] selects each element of the top-level array, so an empty or failed load gives an
        // empty list and no models.
        Object gsonRepresentation = JsonPath.using(conf)
                .parse(data).read("$.[*]").toString();
        // Parsing into Map<String, Object> turns any numeric JSON value into a Double, so an id
        // stored as 12 reaches the model as "12.0".
        list.addAll((Collection<? extends Map<String, Object>>) gson.fromJson(gsonRepresentation.toString(), collectionType));
        List<HistoricoNotificacionModel> lstnotificaciones = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every row must carry all six keys with non-null values, because a missing one makes
            // get return null and toString then throws NullPointerException.
            lstnotificaciones.add(new HistoricoNotificacionModel(
                    list.get(i).get(StringConfig.keyidHis_Notificacion).toString(),
                    list.get(i).get(StringConfig.keyFecha_Historico).toString(),
                    list.get(i).get(StringConfig.keyTitulo).toString(),
                    list.get(i).get(StringConfig.keymensaje).toString(),
                    list.get(i).get(StringConfig.keyid_emisor).toString(),
                    list.get(i).get(StringConfig.keyid_receptor).toString()));
        }
        return lstnotificaciones;
    }


}
