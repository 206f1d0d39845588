/*
 * There are only getters: data comes back as the raw Gson JsonObject, so each caller reads its own
 * fields from it and must cope with null data.
 */
package com.fenroren.seifmodulos.deprecated.api_backup.response;

import com.google.gson.JsonObject;

/**
 * Envelope of the legacy PHP API: statusMessage is "OK" or "BAD" and data carries the answer
 * (error, mensaje and the fields of each call).
 */
public class ResponseJson {
    String statusMessage;
    JsonObject data;

    public String getStatusMessage() {
        return statusMessage;
    }

    public JsonObject getData() {
        return data;
    }
}
