// Servidor de reemplazo (no es el backend real de la app): cambio de perfil (PUT perfil) del usuario
// que tiene la sesión abierta en el dispositivo. Los cambios quedan en los datos del usuario, así que
// el siguiente inicio de sesión ya los devuelve; GET perfil lista los cambios recibidos.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class RutasPerfil {

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    private final JsonArray cambios = new JsonArray();

    RutasPerfil(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrar("PUT", "perfil", true, this::actualizar);
        servidor.registrar("GET", "perfil", true, p -> Respuesta.exito(cambios.size() + " cambios de perfil", cambios));
    }

    /** Sesión abierta desde ese dispositivo (imei), o null. */
    static ServidorReemplazo.Sesion sesionDe(ServidorReemplazo servidor, String imei) {
        for (ServidorReemplazo.Sesion sesion : servidor.sesiones.values()) {
            if (sesion.imei().equals(imei)) {
                return sesion;
            }
        }
        return null;
    }

    /**
     * Cuerpo: Imei, App, Fecha, Datos ("Campoθvalor" separados por Ψ: Nombre, Email, Password en md5,
     * Foto), Tag "datos". Sin sesión abierta en el dispositivo: HTTP 401.
     */
    private Respuesta actualizar(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String datos = Peticion.texto(cuerpo, "Datos");
        if (datos == null || !"datos".equals(Peticion.texto(cuerpo, "Tag"))) {
            return Respuesta.error(400, "Solicitud de perfil incompleta");
        }
        ServidorReemplazo.Sesion sesion = sesionDe(servidor, Peticion.texto(cuerpo, "Imei"));
        if (sesion == null) {
            return Respuesta.error(401, 401, "El dispositivo no tiene una sesión activa");
        }
        JsonObject usuario = semilla.usuarioPorId(sesion.idUsuario());
        JsonObject cambio = new JsonObject();
        for (String par : datos.split("\u03a8")) {
            String[] kv = par.split("\u03b8", 2);
            if (kv.length < 2 || kv[1].isEmpty()) {
                continue;
            }
            String campo = switch (kv[0]) {
                case "Nombre" -> "nombreusuario";
                case "Email" -> "email";
                case "Password" -> "password";
                case "Foto" -> "foto";
                default -> null;
            };
            if (campo == null) {
                return Respuesta.error(400, "Campo de perfil desconocido: " + kv[0]);
            }
            if (campo.equals("email") && !kv[1].matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Respuesta.error(400, "El email " + kv[1] + " no es válido");
            }
            usuario.addProperty(campo, kv[1]);
            cambio.addProperty(campo, kv[1]);
        }
        if (cambio.size() == 0) {
            return Respuesta.error(400, "No llegaron cambios de perfil");
        }
        cambio.addProperty("iduser", sesion.idUsuario());
        cambio.addProperty("fecha", Peticion.texto(cuerpo, "Fecha"));
        cambios.add(cambio);
        return Respuesta.exito("Perfil de " + usuario.get("nombreusuario").getAsString() + " actualizado", cambio);
    }
}
