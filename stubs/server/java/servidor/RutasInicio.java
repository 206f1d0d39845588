// Servidor de reemplazo (no es el backend real de la app): endpoints del inicio de la app, es decir
// código de conexión, inicio de sesión (normal y forzado), cierre y restauración de sesión y estado del servidor.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class RutasInicio {

    private final ServidorReemplazo servidor;
    private final Semilla semilla;

    RutasInicio(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrarLibre("POST", "GetDataConfiguracion/GetDataConfiguracion.php", this::configuracion);
        servidor.registrar("POST", "login", true, p -> login(p, false));
        servidor.registrar("POST", "loginForce", true, p -> login(p, true));
        servidor.registrar("POST", "logend", true, this::logend);
        servidor.registrar("POST", "login/restaurar-sesion", true, this::restaurarSesion);
        servidor.registrar("GET", "server", false, this::estadoServidor);
    }

    static String fechaActual() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Cuerpo: tag "Configuracion", codigo, Tipo, nVersion. Respuesta plana (ResponseConfiguracion). */
    private Respuesta configuracion(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String codigo = Peticion.texto(cuerpo, "codigo");
        String version = Peticion.texto(cuerpo, "nVersion");
        if (!"Configuracion".equals(Peticion.texto(cuerpo, "tag")) || codigo == null) {
            return configuracionError("3", "Solicitud de configuración incompleta");
        }
        JsonObject conexion = semilla.conexion(codigo.trim());
        if (conexion == null) {
            return configuracionError("2", "El código de conexión " + codigo + " no existe");
        }
        if (version == null || !conexion.getAsJsonArray("versiones").contains(new JsonPrimitive(version))) {
            return configuracionError("1", "El código " + codigo + " no es válido para la versión " + version + " de la app");
        }
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("error", false);
        respuesta.addProperty("codeerror", "0");
        respuesta.addProperty("mensaje", "Conectado a " + conexion.get("nombre").getAsString());
        respuesta.addProperty("UrlServer", servidor.url());
        respuesta.addProperty("UrlProject", conexion.get("proyecto").getAsString());
        respuesta.addProperty("UrlLogo", conexion.get("logo").getAsString());
        return Respuesta.plano(respuesta);
    }

    private static Respuesta configuracionError(String codeerror, String mensaje) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("error", true);
        respuesta.addProperty("codeerror", codeerror);
        respuesta.addProperty("mensaje", mensaje);
        respuesta.addProperty("UrlServer", "");
        respuesta.addProperty("UrlProject", "");
        respuesta.addProperty("UrlLogo", "");
        return Respuesta.plano(respuesta);
    }

    /**
     * Cuerpo: imei, app, username, password (md5 en hex), token, lat, lng, bateria, origen, modelo, marca,
     * timegps, versionapp [, islogin]. Con sesión abierta en otro imei: 418, salvo loginForce, que la toma.
     */
    private Respuesta login(Peticion peticion, boolean forzado) {
        JsonObject cuerpo = peticion.json();
        String username = Peticion.texto(cuerpo, "username");
        String password = Peticion.texto(cuerpo, "password");
        String imei = Peticion.texto(cuerpo, "imei");
        if (username == null || password == null || imei == null) {
            return Respuesta.error(400, "Faltan usuario, contraseña o dispositivo");
        }
        JsonObject usuario = semilla.usuario(username);
        if (usuario == null || !usuario.get("password").getAsString().equalsIgnoreCase(password)) {
            return Respuesta.error(401, "Usuario o contraseña incorrectos");
        }
        int idUsuario = usuario.get("iduser").getAsInt();
        ServidorReemplazo.Sesion abierta = servidor.sesiones.get(idUsuario);
        if (abierta != null && !abierta.imei().equals(imei) && !forzado) {
            return Respuesta.error(418, "El usuario " + username + " tiene una sesión activa en otro dispositivo");
        }
        ServidorReemplazo.Sesion sesion = new ServidorReemplazo.Sesion(
                idUsuario, imei, UUID.randomUUID().toString(), fechaActual(), cuerpo);
        servidor.sesiones.put(idUsuario, sesion);

        JsonObject datos = new JsonObject();
        datos.addProperty("iduser", idUsuario);
        for (String campo : new String[]{"idperfil", "proyectoid", "email", "perfil", "nombreusuario", "foto"}) {
            datos.addProperty(campo, usuario.get(campo).getAsString());
        }
        datos.addProperty("subproyectoid", usuario.get("proyectoid").getAsString());
        datos.addProperty("sToken", sesion.sToken());
        datos.add("permisos", permisos(usuario));
        datos.add("sedes", sedes(usuario));
        datos.add("actualizaciones", actualizaciones());
        String mensaje = (forzado && abierta != null && !abierta.imei().equals(imei))
                ? "Sesión tomada del otro dispositivo. Bienvenido " : "Bienvenido ";
        return Respuesta.exito(mensaje + usuario.get("nombreusuario").getAsString(), datos);
    }

    /** Aplicaciones concedidas al usuario: idApp, Nombre_app, permiso (1), Label_app, moduloid. */
    private JsonArray permisos(JsonObject usuario) {
        JsonArray permisos = new JsonArray();
        for (JsonElement idApp : usuario.getAsJsonArray("aplicaciones")) {
            JsonObject permiso = semilla.aplicacion(idApp.getAsInt()).deepCopy();
            permiso.addProperty("permiso", 1);
            permisos.add(permiso);
        }
        return permisos;
    }

    /** Filas de la tabla "sede" asignadas al usuario. */
    private JsonArray sedes(JsonObject usuario) {
        JsonArray filas = semilla.tabla("sede").getAsJsonArray("filas");
        JsonArray sedes = new JsonArray();
        for (JsonElement idSede : usuario.getAsJsonArray("sedes")) {
            sedes.add(Semilla.fila(filas, "idSede", idSede.getAsString()));
        }
        return sedes;
    }

    /** Fecha de la última actualización de cada tabla de la semilla. */
    private JsonArray actualizaciones() {
        JsonArray actualizaciones = new JsonArray();
        for (Map.Entry<String, JsonElement> tabla : semilla.tablas().entrySet()) {
            JsonObject fila = new JsonObject();
            fila.addProperty("Nombre_Tabla", tabla.getKey());
            fila.add("fecha_actualizacion", tabla.getValue().getAsJsonObject().get("fecha_actualizacion"));
            actualizaciones.add(fila);
        }
        return actualizaciones;
    }

    /** Cuerpo: imei, app, userID, accion "logend". Cierra la sesión que ese dispositivo tiene abierta. */
    private Respuesta logend(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String imei = Peticion.texto(cuerpo, "imei");
        String idUsuario = Peticion.texto(cuerpo, "userID");
        if (imei == null || idUsuario == null || !idUsuario.matches("\\d+") || !"logend".equals(Peticion.texto(cuerpo, "accion"))) {
            return Respuesta.error(400, "Solicitud de cierre de sesión incompleta");
        }
        ServidorReemplazo.Sesion sesion = servidor.sesiones.get(Integer.parseInt(idUsuario));
        if (sesion == null) {
            return Respuesta.error(404, "El usuario no tiene una sesión abierta");
        }
        if (!sesion.imei().equals(imei)) {
            return Respuesta.error(403, "La sesión del usuario está abierta en otro dispositivo");
        }
        servidor.sesiones.remove(sesion.idUsuario());
        JsonObject datos = new JsonObject();
        datos.addProperty("iduser", sesion.idUsuario());
        datos.addProperty("inicio", sesion.inicio());
        datos.addProperty("fin", fechaActual());
        String nombre = semilla.usuarioPorId(sesion.idUsuario()).get("nombreusuario").getAsString();
        return Respuesta.exito("Sesión de " + nombre + " cerrada correctamente", datos);
    }

    /**
     * Query imei; cuerpo: username, app, psswd (md5 en hex). Con la clave correcta vuelve a abrir la
     * sesión del usuario en ese dispositivo, salvo que esté abierta en otro: entonces lo avisa.
     */
    private Respuesta restaurarSesion(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String imei = peticion.query("imei");
        String username = Peticion.texto(cuerpo, "username");
        String psswd = Peticion.texto(cuerpo, "psswd");
        if (imei == null || imei.isEmpty() || username == null || psswd == null) {
            return Respuesta.error(400, "Faltan usuario, contraseña o dispositivo");
        }
        JsonObject usuario = semilla.usuario(username);
        if (usuario == null || !usuario.get("password").getAsString().equalsIgnoreCase(psswd)) {
            return Respuesta.error(401, "Usuario o contraseña incorrectos");
        }
        int idUsuario = usuario.get("iduser").getAsInt();
        ServidorReemplazo.Sesion abierta = servidor.sesiones.get(idUsuario);
        if (abierta != null && !abierta.imei().equals(imei)) {
            // La app compara este texto tal cual para marcar la sesión como inactiva.
            return Respuesta.exito("Sesion activa en otro dispositivo", new JsonArray());
        }
        ServidorReemplazo.Sesion sesion = abierta != null ? abierta
                : new ServidorReemplazo.Sesion(idUsuario, imei, UUID.randomUUID().toString(), fechaActual(), cuerpo);
        servidor.sesiones.put(idUsuario, sesion);
        JsonObject datos = new JsonObject();
        datos.addProperty("iduser", idUsuario);
        datos.addProperty("inicio", sesion.inicio());
        return Respuesta.exito("Sesión restaurada", datos);
    }

    private Respuesta estadoServidor(Peticion peticion) {
        JsonObject datos = new JsonObject();
        datos.addProperty("UrlServer", servidor.url());
        datos.addProperty("fecha", fechaActual());
        datos.addProperty("sesionesAbiertas", servidor.sesiones.size());
        return Respuesta.exito("Servidor activo", datos);
    }
}
