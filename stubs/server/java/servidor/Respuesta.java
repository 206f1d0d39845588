// Servidor de reemplazo (no es el backend real de la app): una respuesta, en el sobre que lee la app
// (nStatusCode, sStatus, sMessage, aData) o en otra forma cuando la app lee otra.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record Respuesta(int codigoHttp, JsonElement cuerpo) {

    public static Respuesta exito(String mensaje, JsonElement datos) {
        return new Respuesta(200, sobre(200, "success", mensaje, datos));
    }

    /** Una tabla descargada: la sincronización solo toma nStatusCode 0 o 1 como éxito. */
    public static Respuesta descargada(String mensaje, JsonElement datos) {
        return new Respuesta(200, sobre(1, "success", mensaje, datos));
    }

    /** Error de la aplicación: HTTP 200, para que la app lea nStatusCode y sMessage del cuerpo. */
    public static Respuesta error(int nStatusCode, String mensaje) {
        return error(200, nStatusCode, mensaje);
    }

    public static Respuesta error(int codigoHttp, int nStatusCode, String mensaje) {
        return new Respuesta(codigoHttp, sobre(nStatusCode, "error", mensaje, new JsonArray()));
    }

    /** Cuerpo sin sobre (p. ej. la respuesta de configuración). */
    public static Respuesta plano(JsonObject cuerpo) {
        return new Respuesta(200, cuerpo);
    }

    private static JsonObject sobre(int nStatusCode, String sStatus, String mensaje, JsonElement datos) {
        JsonObject json = new JsonObject();
        json.addProperty("nStatusCode", nStatusCode);
        json.addProperty("sStatus", sStatus);
        json.addProperty("sMessage", mensaje);
        json.add("aData", datos);
        return json;
    }
}
