/*
 * Wraps a JSON results array as raw Gson elements.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse{
   /**
    * Gson fills this field from the "results" key, leaving each entry an untyped JsonElement.
    */
   @SerializedName("results")
    List<JsonElement> resultado;


    public List<JsonElement> getResultado() {
        return resultado;
    }

    public void setResultado(List<JsonElement> resultado) {
        this.resultado = resultado;
    }
}
