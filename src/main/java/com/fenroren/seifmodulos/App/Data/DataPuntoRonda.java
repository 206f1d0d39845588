/*
 * Loads the round-point JSON array into data when the object is built and offers no queries of its
 * own. data stays an empty array when decodificarJsonFile reports failure.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.fenroren.seifmodulos.App.Data.JsonManager.JsonLecture;
import com.fenroren.seifmodulos.App.Util.StringConfig;

import java.lang.reflect.Type;

public class DataPuntoRonda {
    Context context;
    JsonArray data = new JsonArray();
    JsonLecture jsonLecture;
    Configuration conf = Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;

    public DataPuntoRonda(Context context) {
        this.context = context;

        jsonLecture = new JsonLecture(context);

        // Only a successful decode replaces the empty default with the loaded array.
        if (jsonLecture.decodificarJsonFile(StringConfig.dataPuntoRonda)) {
            data = jsonLecture.getJsonArray();
        }

    }
}
