// Servidor de reemplazo (no es el backend real de la app): rondas de riesgo, es decir el reporte libre
// (registrorondas) y las respuestas a las preguntas de un punto de ronda (registroriesgospreguntas).
// Lo recibido se guarda en memoria y se consulta con GET sobre la misma ruta.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RutasRondas {

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    private final JsonArray rondas = new JsonArray();
    private final JsonArray respuestas = new JsonArray();

    RutasRondas(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrar("POST", "registrorondas", true, this::registrarRonda);
        servidor.registrar("GET", "registrorondas", true, p -> listar(rondas, p.query("imei")));
        servidor.registrar("POST", "registroriesgospreguntas", true, this::registrarRespuestas);
        servidor.registrar("GET", "registroriesgospreguntas", true, p -> listar(respuestas, p.query("imei")));
    }

    /**
     * Cuerpo: imei, app, fecha, idSede, idSubProyecto, gestion (Manual|Lectura), zona, idZona, escenario,
     * riesgo, observaciones, idTipificacionEspecifica, galeria [nombres], Latitud, Longitud. La zona debe
     * tener puntos de ronda en la sede y la tipificación debe existir.
     */
    private Respuesta registrarRonda(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        for (String campo : new String[]{"imei", "idSede", "gestion", "idZona", "escenario", "riesgo", "observaciones", "idTipificacionEspecifica"}) {
            if (Peticion.texto(cuerpo, campo) == null) {
                return Respuesta.error(400, "Falta el campo " + campo);
            }
        }
        if (!"Manual".equals(Peticion.texto(cuerpo, "gestion")) && !"Lectura".equals(Peticion.texto(cuerpo, "gestion"))) {
            return Respuesta.error(400, "Gestión no válida: " + Peticion.texto(cuerpo, "gestion"));
        }
        JsonObject punto = null;
        for (JsonElement fila : semilla.tabla("punto_ronda").getAsJsonArray("filas")) {
            JsonObject p = fila.getAsJsonObject();
            if (p.get("idSede").getAsString().equals(Peticion.texto(cuerpo, "idSede"))
                    && p.get("idZona").getAsString().equals(Peticion.texto(cuerpo, "idZona"))
                    && p.get("nombre_punto").getAsString().equals(Peticion.texto(cuerpo, "escenario"))) {
                punto = p;
            }
        }
        if (punto == null) {
            return Respuesta.error(404, "El escenario " + Peticion.texto(cuerpo, "escenario") + " no es un punto de la zona en la sede");
        }
        JsonObject tipificacion = Semilla.fila(semilla.tabla("TipoTipificacionEspecifica").getAsJsonArray("filas"),
                "idRiesgoTipificacion", Peticion.texto(cuerpo, "idTipificacionEspecifica"));
        if (tipificacion == null) {
            return Respuesta.error(404, "La tipificación " + Peticion.texto(cuerpo, "idTipificacionEspecifica") + " no existe");
        }
        JsonObject ronda = cuerpo.deepCopy();
        ronda.addProperty("idRonda", rondas.size() + 1);
        ronda.addProperty("ID_Puntos", punto.get("ID_Puntos").getAsString());
        ronda.addProperty("tipificacion", tipificacion.get("nombreTipificacioncol").getAsString());
        ronda.addProperty("recibido", RutasInicio.fechaActual());
        rondas.add(ronda);
        JsonObject datos = new JsonObject();
        datos.addProperty("idRonda", rondas.size());
        return Respuesta.exito("Ronda N° " + rondas.size() + " registrada en " + punto.get("nombre_punto").getAsString(), datos);
    }

    /**
     * Cuerpo: imei, Punto (id del punto), Fecha, Novedad [{Pregunta, Respuesta, Foto, Observaciones}],
     * Latitud, Longitud, app. Cada pregunta debe ser del punto; una novedad exige observaciones.
     */
    private Respuesta registrarRespuestas(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String idPunto = Peticion.texto(cuerpo, "Punto");
        if (Peticion.texto(cuerpo, "imei") == null || idPunto == null || !cuerpo.has("Novedad") || !cuerpo.get("Novedad").isJsonArray()) {
            return Respuesta.error(400, "Faltan imei, Punto o Novedad");
        }
        JsonArray preguntas = new JsonArray();
        for (JsonElement fila : semilla.tabla("preguntas").getAsJsonArray("filas")) {
            if (fila.getAsJsonObject().get("idpunto").getAsString().equals(idPunto)) {
                preguntas.add(fila);
            }
        }
        if (preguntas.isEmpty()) {
            return Respuesta.error(404, "El punto " + idPunto + " no tiene preguntas");
        }
        int novedades = 0;
        for (JsonElement elemento : cuerpo.getAsJsonArray("Novedad")) {
            JsonObject respuesta = elemento.getAsJsonObject();
            String idPregunta = Peticion.texto(respuesta, "Pregunta");
            if (idPregunta == null || Semilla.fila(preguntas, "idpreguntas", idPregunta) == null) {
                return Respuesta.error(404, "La pregunta " + idPregunta + " no es del punto " + idPunto);
            }
            if ("1".equals(Peticion.texto(respuesta, "Respuesta"))) {
                novedades++;
                if (Peticion.texto(respuesta, "Observaciones") == null) {
                    return Respuesta.error(400, "La novedad de la pregunta " + idPregunta + " no tiene observaciones");
                }
            }
        }
        if (cuerpo.getAsJsonArray("Novedad").size() != preguntas.size()) {
            return Respuesta.error(400, "Se esperaban " + preguntas.size() + " respuestas del punto " + idPunto);
        }
        JsonObject registro = cuerpo.deepCopy();
        registro.addProperty("idRegistro", respuestas.size() + 1);
        registro.addProperty("novedades", novedades);
        registro.addProperty("recibido", RutasInicio.fechaActual());
        respuestas.add(registro);
        JsonObject datos = new JsonObject();
        datos.addProperty("idRegistro", respuestas.size());
        return Respuesta.exito("Marcación del punto " + preguntas.get(0).getAsJsonObject().get("nombrepunto").getAsString()
                + " registrada con " + novedades + " novedad(es)", datos);
    }

    /** Registros recibidos del dispositivo dado (todos sin imei). */
    static Respuesta listar(JsonArray registros, String imei) {
        JsonArray lista = new JsonArray();
        for (JsonElement registro : registros) {
            if (imei == null || imei.equals(Peticion.texto(registro.getAsJsonObject(), "imei"))
                    || imei.equals(Peticion.texto(registro.getAsJsonObject(), "Imei"))) {
                lista.add(registro);
            }
        }
        return Respuesta.exito(lista.size() + " registro(s)", lista);
    }
}
