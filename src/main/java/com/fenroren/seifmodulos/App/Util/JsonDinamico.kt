package com.fenroren.seifmodulos.App.Util

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONException
import org.json.JSONObject

class JsonDinamico {
    /**
     * Every value is stored as a string, so the json getter and toString always give string
     * values, never numbers or booleans.
     */
    private val jsonBody = JSONObject()

    /**
     * Agrega un dato al JSON
     * @param clave  nombre del dato
     * @param dato dato
     */
    @Throws(JSONException::class)
    fun agregar(clave: String, dato: String) {
        try {
            // Putting an existing key replaces its earlier value.
            jsonBody.put(clave, dato)
        } catch (e: Exception) {
            jsonBody.put(clave, dato.toString())
        }
    }

    /**
     * Obtiene el objeto jsonobject generado.
     * @return jsonobject con los datos agregados
     */
    val json: JsonObject
        get() = JsonParser().parse(jsonBody.toString()) as JsonObject

    /***
     * Obtiene un string con el json generado
     */
    override fun toString(): String {
        return jsonBody.toString()
    }
}
