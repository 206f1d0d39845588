// Servidor de reemplazo (no es el backend real de la app): archivos que suben el servicio de fotos,
// los pendientes y el respaldo (subirarchivo, subirarchivo/eliminada), la consulta de qué fotos del
// respaldo ya tiene el servidor y la auditoría de las que el equipo borró. Todo queda en memoria y se
// consulta con GET sobre la misma ruta.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class RutasPendientes {

    private final ServidorReemplazo servidor;
    /** nombre de archivo → bytes recibidos */
    private final Map<String, byte[]> archivos = new LinkedHashMap<>();
    private final JsonArray eliminadas = new JsonArray();
    private final JsonArray auditorias = new JsonArray();

    RutasPendientes(ServidorReemplazo servidor) {
        this.servidor = servidor;
    }

    void registrar() {
        servidor.registrar("POST", "subirarchivo", true, this::subirArchivo);
        servidor.registrar("GET", "subirarchivo", true, p -> listarArchivos());
        servidor.registrar("POST", "subirarchivo/eliminada", true, this::fotoEliminada);
        servidor.registrar("POST", "backup/fotos/validacion", true, this::validarRespaldo);
        servidor.registrar("POST", "backup/fotos/auditoria", true, this::auditoria);
        servidor.registrar("GET", "backup/fotos/auditoria", true, p -> Respuesta.exito(auditorias.size() + " auditorías", auditorias));
    }

    /**
     * Multipart: una parte "file" con nombre de archivo (los bytes de la foto) y otra "file" de texto
     * con el nombre. Guarda el archivo y devuelve cuántos tiene el servidor.
     */
    private Respuesta subirArchivo(Peticion peticion) {
        String tipo = peticion.cabecera("Content-Type");
        if (tipo == null || !tipo.startsWith("multipart/") || !tipo.contains("boundary=")) {
            return Respuesta.error(400, "Se esperaba un multipart con el archivo");
        }
        String limite = "--" + tipo.substring(tipo.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 deja un carácter por byte, así los bytes del archivo se recuperan tal cual.
        String cuerpo = new String(peticion.cuerpo(), StandardCharsets.ISO_8859_1);
        String nombre = null;
        byte[] datos = null;
        for (String parte : cuerpo.split(java.util.regex.Pattern.quote(limite))) {
            int fin = parte.indexOf("\r\n\r\n");
            if (fin < 0) {
                continue;
            }
            String cabeceras = parte.substring(0, fin);
            String contenido = parte.substring(fin + 4);
            if (contenido.endsWith("\r\n")) {
                contenido = contenido.substring(0, contenido.length() - 2);
            }
            java.util.regex.Matcher archivo = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(cabeceras);
            if (archivo.find()) {
                nombre = archivo.group(1);
                datos = contenido.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (nombre == null || nombre.isEmpty() || datos == null || datos.length == 0) {
            return Respuesta.error(400, "No llegó ningún archivo");
        }
        archivos.put(nombre, datos);
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("NombreArchivo", nombre);
        respuesta.addProperty("Bytes", datos.length);
        respuesta.addProperty("TotalArchivos", archivos.size());
        return Respuesta.exito("Archivo " + nombre + " recibido (" + datos.length + " bytes)", respuesta);
    }

    private Respuesta listarArchivos() {
        JsonArray lista = new JsonArray();
        for (Map.Entry<String, byte[]> archivo : archivos.entrySet()) {
            JsonObject fila = new JsonObject();
            fila.addProperty("NombreArchivo", archivo.getKey());
            fila.addProperty("Bytes", archivo.getValue().length);
            lista.add(fila);
        }
        return Respuesta.exito(archivos.size() + " archivos", lista);
    }

    /** Cuerpo: nombre. Foto pendiente cuyo archivo ya no existe en el equipo: queda anotada. */
    private Respuesta fotoEliminada(Peticion peticion) {
        String nombre = Peticion.texto(peticion.json(), "nombre");
        if (nombre == null) {
            return Respuesta.error(400, "Falta el nombre de la foto");
        }
        eliminadas.add(nombre);
        return Respuesta.exito("Foto " + nombre + " anotada como eliminada", new JsonArray());
    }

    /** Cuerpo: Imei, App, Archivos [{fotoNombre}]. aData: [{NombreArchivo, IsExiste}] según lo recibido. */
    private Respuesta validarRespaldo(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        JsonElement lista = cuerpo.get("Archivos");
        if (Peticion.texto(cuerpo, "Imei") == null || lista == null || !lista.isJsonArray()) {
            return Respuesta.error(400, "Faltan el dispositivo o la lista de archivos");
        }
        JsonArray respuesta = new JsonArray();
        int existentes = 0;
        for (JsonElement item : lista.getAsJsonArray()) {
            String nombre = Peticion.texto(item.getAsJsonObject(), "fotoNombre");
            boolean existe = nombre != null && archivos.containsKey(nombre);
            existentes += existe ? 1 : 0;
            JsonObject fila = new JsonObject();
            fila.addProperty("NombreArchivo", nombre);
            fila.addProperty("IsExiste", existe);
            respuesta.add(fila);
        }
        return Respuesta.exito(existentes + " de " + respuesta.size() + " archivos están en el servidor", respuesta);
    }

    /**
     * Cuerpo: Imei, App, Fecha, NombreArchivo ("- a.jpg \n- b.jpg \n"). Solo se aceptan archivos que
     * el servidor tiene: el equipo borra únicamente fotos ya respaldadas.
     */
    private Respuesta auditoria(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String lista = Peticion.texto(cuerpo, "NombreArchivo");
        if (Peticion.texto(cuerpo, "Imei") == null || lista == null) {
            return Respuesta.error(400, "Faltan el dispositivo o los archivos de la auditoría");
        }
        JsonArray nombres = new JsonArray();
        for (String linea : lista.split("\n")) {
            String nombre = linea.trim().replaceFirst("^-\\s*", "").trim();
            if (nombre.isEmpty()) {
                continue;
            }
            if (!archivos.containsKey(nombre)) {
                return Respuesta.error(409, "El archivo " + nombre + " no está respaldado en el servidor");
            }
            nombres.add(nombre);
        }
        JsonObject registro = new JsonObject();
        registro.addProperty("Imei", Peticion.texto(cuerpo, "Imei"));
        registro.addProperty("Fecha", Peticion.texto(cuerpo, "Fecha"));
        registro.add("Archivos", nombres);
        auditorias.add(registro);
        return Respuesta.exito("Auditoría registrada: " + nombres.size() + " archivos liberados", registro);
    }
}
