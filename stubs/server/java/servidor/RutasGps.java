// Servidor de reemplazo (no es el backend real de la app): posiciones del rastreo GPS, una a una (gps)
// o las guardadas sin conexión en un lote (gps_All), y las alertas de pánico del menú (panico). Lo
// recibido se guarda en memoria y se consulta con GET sobre gps y panico.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RutasGps {

    private final ServidorReemplazo servidor;
    /** Posiciones recibidas, en orden de llegada. */
    private final JsonArray posiciones = new JsonArray();
    /** Alertas de pánico recibidas, en orden de llegada. */
    private final JsonArray alertas = new JsonArray();

    RutasGps(ServidorReemplazo servidor) {
        this.servidor = servidor;
    }

    void registrar() {
        servidor.registrar("POST", "gps", true, p -> registrarPosicion(p.json()));
        servidor.registrar("GET", "gps", true, p -> RutasRondas.listar(posiciones, p.query("imei")));
        servidor.registrar("POST", "gps_All", true, this::lote);
        servidor.registrar("POST", "panico", true, p -> panico(p.json()));
        servidor.registrar("GET", "panico", true, p -> RutasRondas.listar(alertas, p.query("imei")));
    }

    /**
     * Cuerpo: Imei, Latitud, Longitud, App, Distancia, NivelBateria, TimeGps, TipoReporte ("1" tiempo,
     * "0" distancia), VersionApp, idModulo, idRegistro.
     */
    private Respuesta registrarPosicion(JsonObject cuerpo) {
        String imei = Peticion.texto(cuerpo, "Imei");
        Double latitud = numero(Peticion.texto(cuerpo, "Latitud"));
        Double longitud = numero(Peticion.texto(cuerpo, "Longitud"));
        if (imei == null || latitud == null || longitud == null || Math.abs(latitud) > 90 || Math.abs(longitud) > 180) {
            return Respuesta.error(400, "Posición no válida: " + Peticion.texto(cuerpo, "Latitud") + ", " + Peticion.texto(cuerpo, "Longitud"));
        }
        posiciones.add(cuerpo.deepCopy());
        return Respuesta.exito("Posición N° " + posiciones.size() + " registrada (" + latitud + ", " + longitud + ")", new JsonArray());
    }

    /** Cuerpo: idUsuario, Imei, Fecha, Latitud, Longitud, NivelBateria. */
    private Respuesta panico(JsonObject cuerpo) {
        Double latitud = numero(Peticion.texto(cuerpo, "Latitud"));
        Double longitud = numero(Peticion.texto(cuerpo, "Longitud"));
        if (Peticion.texto(cuerpo, "idUsuario") == null || Peticion.texto(cuerpo, "Imei") == null || latitud == null || longitud == null) {
            return Respuesta.error(400, "Alerta de pánico incompleta");
        }
        alertas.add(cuerpo.deepCopy());
        return Respuesta.exito("Alerta de pánico N° " + alertas.size() + " recibida en (" + latitud + ", " + longitud + "), batería "
                + Peticion.texto(cuerpo, "NivelBateria") + "%", new JsonArray());
    }

    /** Cuerpo: Imei, App, VersionApp, Gps [cuerpos como los de gps]. */
    private Respuesta lote(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        if (!cuerpo.has("Gps") || !cuerpo.get("Gps").isJsonArray() || cuerpo.getAsJsonArray("Gps").isEmpty()) {
            return Respuesta.error(400, "El lote no tiene posiciones");
        }
        for (JsonElement posicion : cuerpo.getAsJsonArray("Gps")) {
            Respuesta respuesta = registrarPosicion(posicion.getAsJsonObject());
            if (!"success".equals(respuesta.cuerpo().getAsJsonObject().get("sStatus").getAsString())) {
                return respuesta;
            }
        }
        return Respuesta.exito(cuerpo.getAsJsonArray("Gps").size() + " posición(es) registradas", new JsonArray());
    }

    private static Double numero(String texto) {
        try {
            return texto == null ? null : Double.valueOf(texto);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
