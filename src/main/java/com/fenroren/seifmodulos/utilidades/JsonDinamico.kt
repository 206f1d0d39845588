/*
 * Builds one JSON object entry by entry with org.json, then hands it out as text or as a Gson
 * JsonObject. Each agregar overload stores a value under a key, and a repeated key replaces the
 * earlier value. getJson and the json property reparse the text on every call, so each call gives
 * a new tree holding the entries added so far.
 */
package com.fenroren.seifmodulos.utilidades

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonDinamico {

    private val jsonBody = JSONObject()

    @Throws(JSONException::class)
    fun agregar(clave: String, dato: String) {
        try {
            jsonBody.put(clave, dato)
        }catch (e:java.lang.Exception){
            jsonBody.put(clave, dato.toString())
        }
    }

    @Throws(JSONException::class)
    fun agregar(clave: String, dato: JSONArray) {
        try {
            jsonBody.put(clave, dato)
        }catch (e:java.lang.Exception){
            jsonBody.put(clave, dato.toString())
        }
    }

    @Throws(JSONException::class)
    fun agregar(clave: String, dato: JSONObject) {
        try {
            jsonBody.put(clave, dato)
        }catch (e:java.lang.Exception){
            jsonBody.put(clave, dato.toString())
        }
    }

    /** Property form of getJson, for callers that read `dato.json`. */
    val json: JsonObject @JvmName("jsonObjeto") get() = getJson()

    fun getJson(): JsonObject {
        // The text of a JSONObject always parses to an object, so this cast holds. Edits to the
        // returned tree never reach jsonBody.
        return JsonParser().parse(jsonBody.toString()) as JsonObject
    }

    override fun toString(): String {
        return jsonBody.toString()
    }


}
