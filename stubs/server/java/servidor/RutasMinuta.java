// Servidor de reemplazo (no es el backend real de la app): la minuta (bitácora) de cada sede,
// es decir la consulta paginada, el registro de un reporte nuevo y los comentarios de un reporte.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class RutasMinuta {

    /** Reportes por página de la consulta. */
    static final int POR_PAGINA = 4;

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    /** Reportes guardados: los campos recibidos (ids) y sus listas Anotaciones y Anexos. */
    private final List<JsonObject> minutas = new ArrayList<>();
    private int siguienteAnotacion = 1;
    private int siguienteAnexo = 1;

    RutasMinuta(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
        JsonArray iniciales = semilla.datos().getAsJsonArray("minutas");
        if (iniciales != null) {
            for (JsonElement minuta : iniciales) {
                JsonObject copia = minuta.getAsJsonObject().deepCopy();
                copia.add("Anotaciones", new JsonArray());
                copia.add("Anexos", new JsonArray());
                copia.addProperty("origen", "Web");
                minutas.add(copia);
            }
        }
    }

    void registrar() {
        servidor.registrar("GET", "minuta", true, this::consultar);
        servidor.registrar("POST", "minuta/anotacion", true, this::registrarReporte);
        servidor.registrar("POST", "minuta", true, this::comentar);
    }

    /**
     * Query: imei, app, query (texto), subproyecto, idsede, pagina (desde 1) y los filtros opcionales
     * asunto, puesto, usuario (ids) y fecha (yyyy-MM-dd). aData: {aData: [reportes], nPagina: total}.
     */
    private Respuesta consultar(Peticion peticion) {
        String idSede = peticion.query("idsede");
        String pagina = peticion.query("pagina");
        if (idSede == null || pagina == null || !pagina.matches("\\d+") || Integer.parseInt(pagina) < 1) {
            return Respuesta.error(400, "Faltan la sede o la página");
        }
        String texto = valor(peticion.query("query")).toLowerCase(Locale.ROOT);
        String fecha = valor(peticion.query("fecha")).replace('-', '/');
        List<JsonObject> encontradas = new ArrayList<>();
        for (int i = minutas.size() - 1; i >= 0; i--) {
            JsonObject minuta = minutas.get(i);
            JsonObject vista = vista(minuta);
            boolean cumple = igual(minuta, "idSede", idSede)
                    && igual(minuta, "subproyecto", peticion.query("subproyecto"))
                    && igual(minuta, "idAsunto", peticion.query("asunto"))
                    && igual(minuta, "idPuesto", peticion.query("puesto"))
                    && igual(minuta, "idUsuario", peticion.query("usuario"))
                    && vista.get("Fecha").getAsString().startsWith(fecha)
                    && (texto.isEmpty() || (vista.get("idMinuta").getAsString() + " " + vista.get("Asunto").getAsString()
                    + " " + vista.get("Detalle_Minuta").getAsString() + " " + vista.get("name").getAsString())
                    .toLowerCase(Locale.ROOT).contains(texto));
            if (cumple) {
                encontradas.add(vista);
            }
        }
        int total = (encontradas.size() + POR_PAGINA - 1) / POR_PAGINA;
        int desde = (Integer.parseInt(pagina) - 1) * POR_PAGINA;
        JsonArray pag = new JsonArray();
        for (int i = desde; i < Math.min(desde + POR_PAGINA, encontradas.size()); i++) {
            pag.add(encontradas.get(i));
        }
        JsonObject datos = new JsonObject();
        datos.add("aData", pag);
        datos.addProperty("nPagina", total);
        return Respuesta.exito(encontradas.size() + " reportes encontrados, página " + pagina + " de " + total, datos);
    }

    /**
     * Reporte nuevo. Cuerpo: Imei, App, FechaRegistro, Fecha, idGestor, idAsunto, idUsuario,
     * Observaciones, idPuesto, idSede, Gps, Fotos [{FotoNombre}], Firma, idSubProyecto.
     */
    private Respuesta registrarReporte(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String observaciones = Peticion.texto(cuerpo, "Observaciones");
        String fecha = Peticion.texto(cuerpo, "Fecha");
        String idSede = Peticion.texto(cuerpo, "idSede");
        if (observaciones == null || fecha == null || idSede == null || "0".equals(idSede)) {
            return Respuesta.error(400, "Faltan la descripción, la fecha o la sede del reporte");
        }
        if (fila("asuntos", "idMinutaAsuntos", Peticion.texto(cuerpo, "idAsunto")) == null
                || fila("puestos", "idPuestos", Peticion.texto(cuerpo, "idPuesto")) == null
                || fila("usuarios", "ID_user", Peticion.texto(cuerpo, "idUsuario")) == null) {
            return Respuesta.error(404, "El asunto, el puesto o el usuario del reporte no existe");
        }
        JsonObject minuta = new JsonObject();
        minuta.addProperty("idMinuta", minutas.stream().mapToInt(m -> m.get("idMinuta").getAsInt()).max().orElse(0) + 1);
        minuta.addProperty("Fecha", fecha);
        minuta.addProperty("idUsuario", Peticion.texto(cuerpo, "idUsuario"));
        minuta.addProperty("idAsunto", Peticion.texto(cuerpo, "idAsunto"));
        minuta.addProperty("idPuesto", Peticion.texto(cuerpo, "idPuesto"));
        minuta.addProperty("idSede", idSede);
        minuta.addProperty("subproyecto", Peticion.texto(cuerpo, "idSubProyecto"));
        minuta.addProperty("Detalle_Minuta", observaciones);
        minuta.addProperty("origen", "App");
        minuta.add("Anotaciones", new JsonArray());
        JsonArray anexos = new JsonArray();
        if (cuerpo.has("Fotos") && cuerpo.get("Fotos").isJsonArray()) {
            for (JsonElement foto : cuerpo.getAsJsonArray("Fotos")) {
                String nombre = Peticion.texto(foto.getAsJsonObject(), "FotoNombre");
                if (nombre != null) {
                    anexos.add(anexo(nombre, "Reporte"));
                }
            }
        }
        String firma = Peticion.texto(cuerpo, "Firma");
        if (firma != null && !"sinfoto.jpg".equals(firma)) {
            anexos.add(anexo(firma, "Firma"));
        }
        minuta.add("Anexos", anexos);
        minutas.add(minuta);
        JsonObject datos = new JsonObject();
        datos.add("idMinuta", minuta.get("idMinuta"));
        return Respuesta.exito("Reporte # " + minuta.get("idMinuta").getAsInt() + " registrado", datos);
    }

    /** Comentario de un reporte. Cuerpo: imei, app, minuta (id), anotacion, anexos [{imagen}]. */
    private Respuesta comentar(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String imei = Peticion.texto(cuerpo, "imei");
        String texto = Peticion.texto(cuerpo, "anotacion");
        String idMinuta = Peticion.texto(cuerpo, "minuta");
        if (imei == null || texto == null || idMinuta == null) {
            return Respuesta.error(400, "Faltan el dispositivo, el reporte o el comentario");
        }
        ServidorReemplazo.Sesion sesion = RutasPerfil.sesionDe(servidor, imei);
        if (sesion == null) {
            return Respuesta.error(403, "El dispositivo no tiene una sesión abierta");
        }
        JsonObject minuta = minutas.stream().filter(m -> m.get("idMinuta").getAsString().equals(idMinuta))
                .findFirst().orElse(null);
        if (minuta == null) {
            return Respuesta.error(404, "El reporte # " + idMinuta + " no existe");
        }
        JsonObject usuario = semilla.usuarioPorId(sesion.idUsuario());
        JsonObject anotacion = new JsonObject();
        anotacion.addProperty("idMinutasAnotaciones", siguienteAnotacion++);
        anotacion.addProperty("login", usuario.get("username").getAsString());
        anotacion.addProperty("name", usuario.get("nombreusuario").getAsString());
        anotacion.addProperty("Fecha", RutasInicio.fechaActual());
        anotacion.addProperty("Anotacion", texto);
        minuta.getAsJsonArray("Anotaciones").add(anotacion);
        if (cuerpo.has("anexos") && cuerpo.get("anexos").isJsonArray()) {
            for (JsonElement foto : cuerpo.getAsJsonArray("anexos")) {
                String nombre = Peticion.texto(foto.getAsJsonObject(), "imagen");
                if (nombre != null) {
                    minuta.getAsJsonArray("Anexos").add(anexo(nombre, "Comentario"));
                }
            }
        }
        return Respuesta.exito("Comentario agregado al reporte # " + idMinuta, anotacion);
    }

    /** El reporte como lo lee la app (DataMinuta), con los nombres de asunto, puesto y usuario. */
    private JsonObject vista(JsonObject minuta) {
        JsonObject vista = new JsonObject();
        vista.add("idMinuta", minuta.get("idMinuta"));
        vista.add("Fecha", minuta.get("Fecha"));
        JsonObject usuario = fila("usuarios", "ID_user", minuta.get("idUsuario").getAsString());
        JsonObject cuenta = semilla.usuarioPorId(minuta.get("idUsuario").getAsInt());
        vista.addProperty("login", cuenta != null ? cuenta.get("username").getAsString() : "");
        vista.addProperty("name", usuario != null ? usuario.get("name").getAsString() : "");
        vista.add("origen", minuta.get("origen"));
        vista.add("Detalle_Minuta", minuta.get("Detalle_Minuta"));
        JsonObject asunto = fila("asuntos", "idMinutaAsuntos", minuta.get("idAsunto").getAsString());
        vista.addProperty("Asunto", asunto != null ? asunto.get("Asunto").getAsString() : "");
        JsonObject puesto = fila("puestos", "idPuestos", minuta.get("idPuesto").getAsString());
        vista.addProperty("NombrePuesto", puesto != null ? puesto.get("NombrePuesto").getAsString() : "");
        vista.add("Anotaciones", minuta.get("Anotaciones"));
        vista.add("Anexos", minuta.get("Anexos"));
        return vista;
    }

    /** Anexo con la dirección de su imagen, que la app carga con Glide. */
    private JsonObject anexo(String nombre, String origen) {
        JsonObject anexo = new JsonObject();
        anexo.addProperty("idMinutaAnexos", siguienteAnexo++);
        anexo.addProperty("nombre_anexo", servidor.url() + "/imagenes/" + nombre);
        anexo.addProperty("TipoOrigen", origen);
        return anexo;
    }

    private JsonObject fila(String tabla, String campo, String valor) {
        return valor == null ? null : Semilla.fila(semilla.tabla(tabla).getAsJsonArray("filas"), campo, valor);
    }

    /** Sin filtro (null o vacío) cumple siempre; con filtro, compara como texto. */
    private static boolean igual(JsonObject minuta, String campo, String filtro) {
        return filtro == null || filtro.isEmpty() || (minuta.has(campo) && minuta.get(campo).getAsString().equals(filtro));
    }

    private static String valor(String texto) {
        return texto == null ? "" : texto;
    }
}
