// Servidor de reemplazo (no es el backend real de la app): datos semilla (seed.json) con los que el
// servidor calcula sus respuestas: conexiones, usuarios, aplicaciones (permisos) y tablas.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Semilla {

    /** Archivo usado si /seed.json no está en el class path (ejecución desde la raíz del proyecto). */
    private static final Path ARCHIVO_POR_DEFECTO = Path.of("stubs/server/data/seed.json");

    private final JsonObject datos;

    private Semilla(JsonObject datos) {
        this.datos = datos;
    }

    /** Lee la semilla del archivo dado o, con null, de /seed.json en el class path. */
    static Semilla cargar(String archivo) {
        try (Reader lector = abrir(archivo)) {
            return new Semilla(JsonParser.parseReader(lector).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo leer la semilla", e);
        }
    }

    private static Reader abrir(String archivo) throws IOException {
        if (archivo != null) {
            return Files.newBufferedReader(Path.of(archivo), StandardCharsets.UTF_8);
        }
        InputStream recurso = Semilla.class.getResourceAsStream("/seed.json");
        if (recurso != null) {
            return new InputStreamReader(recurso, StandardCharsets.UTF_8);
        }
        return Files.newBufferedReader(ARCHIVO_POR_DEFECTO, StandardCharsets.UTF_8);
    }

    public JsonObject datos() {
        return datos;
    }

    /** Prefijo de proyecto (UrlProject de alguna conexión) con que empieza la ruta, o null. */
    String prefijoDe(String ruta) {
        for (JsonElement conexion : datos.getAsJsonArray("conexiones")) {
            String proyecto = conexion.getAsJsonObject().get("proyecto").getAsString();
            if (ruta.startsWith(proyecto + "/")) {
                return proyecto;
            }
        }
        return null;
    }

    JsonObject conexion(String codigo) {
        return buscar("conexiones", "codigo", codigo);
    }

    JsonObject usuario(String username) {
        return buscar("usuarios", "username", username);
    }

    JsonObject usuarioPorId(int idUsuario) {
        return buscar("usuarios", "iduser", String.valueOf(idUsuario));
    }

    JsonObject aplicacion(int idApp) {
        return buscar("aplicaciones", "idApp", String.valueOf(idApp));
    }

    /** Tabla de catálogo: { "fecha_actualizacion": "yyyy-MM-dd HH:mm:ss", "filas": [...] }. */
    JsonObject tabla(String nombre) {
        return datos.getAsJsonObject("tablas").getAsJsonObject(nombre);
    }

    JsonObject tablas() {
        return datos.getAsJsonObject("tablas");
    }

    /** Fila de la tabla cuyo campo vale el valor dado (comparado como texto, sin mayúsculas). */
    static JsonObject fila(JsonArray filas, String campo, String valor) {
        for (JsonElement fila : filas) {
            JsonElement dato = fila.getAsJsonObject().get(campo);
            if (dato != null && dato.getAsString().equalsIgnoreCase(valor)) {
                return fila.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject buscar(String lista, String campo, String valor) {
        return fila(datos.getAsJsonArray(lista), campo, valor);
    }
}
