/*
 * Filters a Gson JSON array with a JsonPath predicate: the constructor stores the array, and
 * ObtenerFiltro wraps the caller's condition in a filter over every element and returns the
 * matches as a new array.
 */
package com.fenroren.seifmodulos.App.Data.JsonManager;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;

public class JsonFilter {
    JsonArray data = new JsonArray();
    /**
     * The Gson provider lets JsonPath read the stored JsonArray directly and return Gson elements.
     */
    Configuration conf =  Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Context context;

    public JsonFilter(Context this_context , JsonArray jsonArray){
        context = this_context;
        data = jsonArray;
    }

    public JsonArray ObtenerFiltro(String Filter){
        JsonArray NewData = new JsonArray();
        DocumentContext ctx = JsonPath.using(conf).parse(this.data);
        // The caller's text is inserted as-is into the path; for example "@.idSede == '5'" becomes
        // "$.[?(@.idSede == '5')]", which keeps each element for which the condition holds.
        JsonElement item = ctx.read("$.[?("+Filter+")]");
        // The result is serialized and parsed again to get it as a JsonArray.
        NewData = new JsonParser().parse(item.toString()).getAsJsonArray();
        return NewData;
    }
}
