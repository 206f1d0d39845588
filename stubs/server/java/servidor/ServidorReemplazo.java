// Servidor de reemplazo: sustituye al backend real de la app (que no está disponible) en pruebas y en
// el arranque local. No es el servidor real; responde solo los endpoints que la app llama.
package servidor;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Servidor HTTP en 127.0.0.1; guarda en memoria lo que recibe (sesiones, registros). */
public class ServidorReemplazo {

    /** Atiende una petición ya ruteada. */
    public interface Ruta {
        Respuesta atender(Peticion peticion);
    }

    /** Sesión abierta de un usuario en un dispositivo (imei). */
    public record Sesion(int idUsuario, String imei, String sToken, String inicio, JsonObject datos) {
    }

    private record Registro(Ruta ruta, boolean conSubdominio) {
    }

    private final HttpServer http;
    private final Semilla semilla;
    /** ruta relativa (sin el prefijo del proyecto) → método HTTP → manejador */
    private final Map<String, Map<String, Registro>> rutas = new HashMap<>();
    /** rutas que se aceptan con cualquier prefijo (la de configuración va contra AppConfig.SERVER_CONF) */
    private final Map<String, Map<String, Registro>> rutasLibres = new HashMap<>();
    /** idUsuario → sesión abierta */
    final Map<Integer, Sesion> sesiones = new HashMap<>();

    private ServidorReemplazo(int puerto, Semilla semilla) throws IOException {
        this.semilla = semilla;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
        http.createContext("/", this::atender);
        // Sin executor: un solo hilo atiende todo, así el estado no necesita bloqueos.
        http.setExecutor(null);
        new RutasInicio(this).registrar();
        new RutasVisitantes(this).registrar();
        new RutasParqueadero(this).registrar();
        new RutasCorrespondencia(this).registrar();
        new RutasSincronizacion(this).registrar();
        new RutasPerfil(this).registrar();
        new RutasPendientes(this).registrar();
        new RutasMinuta(this).registrar();
        new RutasDinamicos(this).registrar();
        new RutasRondas(this).registrar();
        new RutasEscoltas(this).registrar();
        new RutasGps(this).registrar();
        new RutasLegado(this).registrar();
    }

    public static ServidorReemplazo iniciar(int puerto) {
        return iniciar(puerto, Semilla.cargar(null));
    }

    public static ServidorReemplazo iniciar(int puerto, String archivoSemilla) {
        return iniciar(puerto, Semilla.cargar(archivoSemilla));
    }

    private static ServidorReemplazo iniciar(int puerto, Semilla semilla) {
        try {
            ServidorReemplazo servidor = new ServidorReemplazo(puerto, semilla);
            servidor.http.start();
            return servidor;
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo abrir el puerto " + puerto, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Lo que la app toma como subdominio: la primera etiqueta del host de UrlServer. */
    public String subdominio() {
        return url().replace("http://", "").split("\\.")[0];
    }

    public Semilla semilla() {
        return semilla;
    }

    public void detener() {
        http.stop(0);
    }

    void registrar(String metodo, String ruta, boolean conSubdominio, Ruta manejador) {
        rutas.computeIfAbsent(ruta, r -> new HashMap<>()).put(metodo, new Registro(manejador, conSubdominio));
    }

    /** El manejador registrado para ese método y esa ruta, o null (para atender la misma ruta sin subdominio). */
    Ruta ruta(String metodo, String ruta) {
        Registro registro = rutas.getOrDefault(ruta, Map.of()).get(metodo);
        return registro == null ? null : registro.ruta();
    }

    void registrarLibre(String metodo, String ruta, Ruta manejador) {
        rutasLibres.computeIfAbsent(ruta, r -> new HashMap<>()).put(metodo, new Registro(manejador, false));
    }

    private void atender(HttpExchange intercambio) throws IOException {
        Respuesta respuesta;
        try {
            respuesta = rutear(Peticion.de(intercambio));
        } catch (IllegalArgumentException e) {
            respuesta = Respuesta.error(400, 400, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            respuesta = Respuesta.error(500, 500, "Error interno: " + e);
        }
        byte[] cuerpo = respuesta.cuerpo().toString().getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        intercambio.sendResponseHeaders(respuesta.codigoHttp(), cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    private Respuesta rutear(Peticion peticion) {
        String ruta = peticion.ruta();
        Map<String, Registro> porMetodo = null;
        String prefijo = semilla.prefijoDe(ruta);
        if (prefijo != null) {
            porMetodo = rutas.get(ruta.substring(prefijo.length() + 1));
            // Rutas con parámetros de ruta ({tipo}/{placa}): cada {x} casa con un segmento.
            for (Map.Entry<String, Map<String, Registro>> patron : rutas.entrySet()) {
                if (porMetodo == null && patron.getKey().contains("{")
                        && ruta.substring(prefijo.length() + 1).matches(patron.getKey().replaceAll("\\{[^/]+}", "[^/]+"))) {
                    porMetodo = patron.getValue();
                }
            }
        }
        if (porMetodo == null) {
            for (Map.Entry<String, Map<String, Registro>> libre : rutasLibres.entrySet()) {
                if (ruta.endsWith("/" + libre.getKey())) {
                    porMetodo = libre.getValue();
                }
            }
        }
        if (porMetodo == null) {
            return Respuesta.error(404, 404, "Ruta no encontrada: " + peticion.metodo() + " " + ruta);
        }
        Registro registro = porMetodo.get(peticion.metodo());
        if (registro == null) {
            return Respuesta.error(405, 405, "Método no permitido: " + peticion.metodo() + " " + ruta);
        }
        if (registro.conSubdominio()) {
            String enviado = peticion.query("subdominio");
            if (enviado == null || !enviado.equals(subdominio())) {
                return Respuesta.error(400, "Subdominio no reconocido: " + enviado);
            }
        }
        return registro.ruta().atender(peticion);
    }

    public static void main(String[] args) {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ServidorReemplazo servidor = args.length > 1 ? iniciar(puerto, args[1]) : iniciar(puerto);
        System.out.println(servidor.url());
    }
}
