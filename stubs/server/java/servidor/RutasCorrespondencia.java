// Servidor de reemplazo (no es el backend real de la app): correspondencia recibida en portería y
// entregada con firma a su destinatario (empleado de la semilla).
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class RutasCorrespondencia {

    private static final String SIN_VENCIMIENTO = "0000-00-00 00:00:00";

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    /** Cada correspondencia recibida: idCorrespondencia, idRegistro, tipo, remitente, destinatario, entrega. */
    private final List<JsonObject> correspondencias = new ArrayList<>();
    private int registros = 0;

    RutasCorrespondencia(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrar("POST", "correspondencia/recibe", true, this::recibe);
        servidor.registrar("GET", "correspondencia", true, this::pendientes);
        servidor.registrar("POST", "correspondencia/entrega", true, this::entrega);
    }

    private JsonObject empleado(String documento) {
        return documento == null ? null : Semilla.fila(semilla.datos().getAsJsonArray("empleados"), "documento", documento.trim());
    }

    /**
     * Cuerpo: Imei, App, Fecha, idUserApp, Gps{...}, EntregadoPor, EntregadoA (documento del destinatario),
     * Remitente, ListaCorrespondencias[{idTipoCorrespondencia, FechaVencimiento}].
     */
    private Respuesta recibe(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String destinatario = Peticion.texto(cuerpo, "EntregadoA");
        String entregadoPor = Peticion.texto(cuerpo, "EntregadoPor");
        JsonArray lista = cuerpo.has("ListaCorrespondencias") ? cuerpo.getAsJsonArray("ListaCorrespondencias") : new JsonArray();
        if (entregadoPor == null || lista.isEmpty() || !cuerpo.has("Gps")) {
            return Respuesta.error(400, "Faltan quien entrega, el GPS o las correspondencias");
        }
        JsonObject empleado = empleado(destinatario);
        if (empleado == null) {
            return Respuesta.error(404, "El destinatario " + destinatario + " no está registrado");
        }
        JsonArray tipos = semilla.tabla("tipo_corres").getAsJsonArray("filas");
        List<JsonObject> nuevas = new ArrayList<>();
        int idRegistro = ++registros;
        for (JsonElement elemento : lista) {
            JsonObject item = elemento.getAsJsonObject();
            JsonObject tipo = Semilla.fila(tipos, "idTipo", Peticion.texto(item, "idTipoCorrespondencia"));
            if (tipo == null) {
                return Respuesta.error(404, "Tipo de correspondencia desconocido: " + item.get("idTipoCorrespondencia"));
            }
            String vencimiento = Peticion.texto(item, "FechaVencimiento");
            if (tipo.get("activarFechaVencimiento").getAsInt() == 1 && vencimiento == null) {
                return Respuesta.error(400, "El tipo " + tipo.get("detalleTipo").getAsString() + " exige fecha de vencimiento");
            }
            JsonObject correspondencia = new JsonObject();
            correspondencia.addProperty("idCorrespondencia", String.valueOf(correspondencias.size() + nuevas.size() + 1));
            correspondencia.addProperty("idRegistro", String.valueOf(idRegistro));
            correspondencia.addProperty("idTipoCorrespondencia", tipo.get("idTipo").getAsInt());
            correspondencia.addProperty("NombreTipo", tipo.get("detalleTipo").getAsString());
            correspondencia.addProperty("FechaVencimiento", vencimiento == null ? SIN_VENCIMIENTO : vencimiento);
            correspondencia.addProperty("Remitente", Peticion.texto(cuerpo, "Remitente") == null ? "" : Peticion.texto(cuerpo, "Remitente"));
            correspondencia.addProperty("Destinatario", empleado.get("documento").getAsString());
            correspondencia.addProperty("EntregadoPor", entregadoPor);
            nuevas.add(correspondencia);
        }
        correspondencias.addAll(nuevas);
        return Respuesta.exito(nuevas.size() + " correspondencia(s) recibida(s) para "
                + empleado.get("nombre").getAsString(), new JsonArray());
    }

    /** Cabecera EntregarA: documento del destinatario. Lista sus correspondencias sin entregar. */
    private Respuesta pendientes(Peticion peticion) {
        JsonObject empleado = empleado(peticion.cabecera("EntregarA"));
        if (empleado == null) {
            return Respuesta.error(404, "El destinatario " + peticion.cabecera("EntregarA") + " no está registrado");
        }
        JsonArray lista = new JsonArray();
        for (JsonObject correspondencia : correspondencias) {
            if (!correspondencia.has("Entrega") && correspondencia.get("Destinatario").getAsString().equals(empleado.get("documento").getAsString())) {
                JsonObject fila = correspondencia.deepCopy();
                fila.remove("Destinatario");
                fila.remove("EntregadoPor");
                lista.add(fila);
            }
        }
        if (lista.isEmpty()) {
            return Respuesta.error(404, empleado.get("nombre").getAsString() + " no tiene correspondencia pendiente");
        }
        return Respuesta.exito(empleado.get("nombre").getAsString() + " tiene " + lista.size() + " correspondencia(s) pendiente(s)", lista);
    }

    /** Cuerpo: EntregadoA (quien recibe), ListaEntrega[{idCorrespondencia, idRegistro, isCorrespondencia}], Firma. */
    private Respuesta entrega(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String recibidoPor = Peticion.texto(cuerpo, "EntregadoA");
        String firma = Peticion.texto(cuerpo, "Firma");
        JsonArray lista = cuerpo.has("ListaEntrega") ? cuerpo.getAsJsonArray("ListaEntrega") : new JsonArray();
        if (recibidoPor == null || firma == null || lista.isEmpty()) {
            return Respuesta.error(400, "Faltan quien recibe, la firma o las correspondencias a entregar");
        }
        List<JsonObject> entregadas = new ArrayList<>();
        for (JsonElement elemento : lista) {
            String id = Peticion.texto(elemento.getAsJsonObject(), "idCorrespondencia");
            JsonObject correspondencia = correspondencias.stream()
                    .filter(c -> c.get("idCorrespondencia").getAsString().equals(id)).findFirst().orElse(null);
            if (correspondencia == null || correspondencia.has("Entrega")) {
                return Respuesta.error(409, "La correspondencia " + id + " no existe o ya fue entregada");
            }
            entregadas.add(correspondencia);
        }
        for (JsonObject correspondencia : entregadas) {
            JsonObject entrega = new JsonObject();
            entrega.addProperty("RecibidoPor", recibidoPor);
            entrega.addProperty("Firma", firma);
            entrega.addProperty("Fecha", RutasInicio.fechaActual());
            correspondencia.add("Entrega", entrega);
        }
        return Respuesta.exito(entregadas.size() + " correspondencia(s) entregada(s) a " + recibidoPor, new JsonArray());
    }
}
