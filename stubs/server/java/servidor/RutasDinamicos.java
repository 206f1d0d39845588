// Servidor de reemplazo (no es el backend real de la app): formularios dinámicos, es decir las
// preguntas y las tablas de respuestas que la sincronización descarga y los formularios diligenciados.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RutasDinamicos {

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    /** Formularios recibidos, con el imei que los envió y la fecha de recepción. */
    private final JsonArray registros = new JsonArray();

    RutasDinamicos(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrar("GET", "formularios-dinamicos/preguntas", true, this::preguntas);
        servidor.registrar("GET", "formularios-dinamicos/preguntas/valores", true, this::valores);
        servidor.registrar("POST", "formularios-dinamicos", true, this::guardar);
        servidor.registrar("GET", "formularios-dinamicos", true, this::consultar);
    }

    /** Query: imei, app, sede. Preguntas de todos los formularios (filas de la tabla fd_preguntas). */
    private Respuesta preguntas(Peticion peticion) {
        if (peticion.query("imei") == null) {
            return Respuesta.error(400, "Falta el dispositivo");
        }
        JsonArray filas = semilla.tabla("fd_preguntas").getAsJsonArray("filas");
        return Respuesta.descargada(filas.size() + " preguntas", filas.deepCopy());
    }

    /** Query: imei, app, sede, tabla (tb_N, td_N, tds_N). Filas de fd_valores de esa tabla. */
    private Respuesta valores(Peticion peticion) {
        String tabla = peticion.query("tabla");
        if (tabla == null || tabla.isEmpty()) {
            return Respuesta.error(400, "Falta la tabla de valores");
        }
        JsonArray filas = new JsonArray();
        for (JsonElement fila : semilla.tabla("fd_valores").getAsJsonArray("filas")) {
            if (tabla.equals(fila.getAsJsonObject().get("NombreTabla").getAsString())) {
                filas.add(fila.deepCopy());
            }
        }
        return Respuesta.descargada(filas.size() + " valores de " + tabla, filas);
    }

    /**
     * Query: imei. Cuerpo: lo que la página del formulario envía; debe nombrar un formulario
     * existente (idFormulario) y traer sus respuestas (Respuestas, lista no vacía).
     */
    private Respuesta guardar(Peticion peticion) {
        String imei = peticion.query("imei");
        JsonObject cuerpo = peticion.json();
        String idFormulario = Peticion.texto(cuerpo, "idFormulario");
        if (imei == null || idFormulario == null) {
            return Respuesta.error(400, "Faltan el dispositivo o el formulario");
        }
        JsonObject formulario = Semilla.fila(semilla.tabla("fd_formulario").getAsJsonArray("filas"), "idFD_Formulario", idFormulario);
        if (formulario == null) {
            return Respuesta.error(404, "El formulario " + idFormulario + " no existe");
        }
        if (!cuerpo.has("Respuestas") || !cuerpo.get("Respuestas").isJsonArray() || cuerpo.getAsJsonArray("Respuestas").isEmpty()) {
            return Respuesta.error(400, "El formulario llegó sin respuestas");
        }
        JsonObject registro = cuerpo.deepCopy();
        registro.addProperty("idRegistro", registros.size() + 1);
        registro.addProperty("imei", imei);
        registro.addProperty("FechaRecibido", RutasInicio.fechaActual());
        registros.add(registro);
        JsonObject datos = new JsonObject();
        datos.add("idRegistro", registro.get("idRegistro"));
        return Respuesta.exito("Formulario " + formulario.get("NombreFormulario").getAsString() + " registrado", datos);
    }

    /** Query: imei. Formularios recibidos de ese dispositivo. */
    private Respuesta consultar(Peticion peticion) {
        String imei = peticion.query("imei");
        JsonArray propios = new JsonArray();
        for (JsonElement registro : registros) {
            if (registro.getAsJsonObject().get("imei").getAsString().equals(imei)) {
                propios.add(registro);
            }
        }
        return Respuesta.exito(propios.size() + " formularios", propios);
    }
}
