// Servidor de reemplazo (no es el backend real de la app): una petición HTTP recibida, ya leída.
package servidor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public record Peticion(String metodo, String ruta, Map<String, String> parametros, Headers cabeceras, byte[] cuerpo) {

    static Peticion de(HttpExchange intercambio) throws IOException {
        byte[] cuerpo;
        try (InputStream entrada = intercambio.getRequestBody()) {
            cuerpo = entrada.readAllBytes();
        }
        Map<String, String> parametros = new HashMap<>();
        String query = intercambio.getRequestURI().getRawQuery();
        if (query != null) {
            for (String par : query.split("&")) {
                String[] kv = par.split("=", 2);
                parametros.put(decodificar(kv[0]), kv.length > 1 ? decodificar(kv[1]) : "");
            }
        }
        return new Peticion(intercambio.getRequestMethod(), intercambio.getRequestURI().getPath(),
                parametros, intercambio.getRequestHeaders(), cuerpo);
    }

    private static String decodificar(String texto) {
        return URLDecoder.decode(texto, StandardCharsets.UTF_8);
    }

    public String query(String nombre) {
        return parametros.get(nombre);
    }

    public String cabecera(String nombre) {
        return cabeceras.getFirst(nombre);
    }

    /** Cuerpo JSON como objeto; si no lo es, la petición se responde con 400. */
    public JsonObject json() {
        try {
            JsonElement elemento = JsonParser.parseString(new String(cuerpo, StandardCharsets.UTF_8));
            if (elemento.isJsonObject()) {
                return elemento.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // cae al error de abajo
        }
        throw new IllegalArgumentException("El cuerpo no es un objeto JSON");
    }

    /** Campo de texto del cuerpo; null si falta o viene vacío. */
    public static String texto(JsonObject json, String campo) {
        JsonElement valor = json.get(campo);
        if (valor == null || valor.isJsonNull()) {
            return null;
        }
        if (!valor.isJsonPrimitive()) {
            throw new IllegalArgumentException("El campo " + campo + " debe ser texto");
        }
        return valor.getAsString().isEmpty() ? null : valor.getAsString();
    }
}
