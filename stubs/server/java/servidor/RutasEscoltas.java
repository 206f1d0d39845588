// Servidor de reemplazo (no es el backend real de la app): escoltas, es decir inicio de acompañamiento,
// novedades, fin con firma e inspección. Lo recibido se guarda en memoria y se consulta con GET sobre
// escoltas/acompanamiento y escoltas/inspeccion.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RutasEscoltas {

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    /** Acompañamientos; el id de cada uno es su posición + 1. */
    private final JsonArray acompanamientos = new JsonArray();
    private final JsonArray inspecciones = new JsonArray();

    RutasEscoltas(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrar("POST", "escoltas/acompanamiento", true, this::iniciar);
        servidor.registrar("GET", "escoltas/acompanamiento", true, p -> RutasRondas.listar(acompanamientos, p.query("imei")));
        servidor.registrar("POST", "escoltas/novedad", true, this::novedad);
        servidor.registrar("POST", "escoltas/finacompanamiento", true, this::finalizar);
        servidor.registrar("POST", "escoltas/inspeccion", true, this::inspeccion);
        servidor.registrar("GET", "escoltas/inspeccion", true, p -> RutasRondas.listar(inspecciones, p.query("imei")));
    }

    private static String falta(JsonObject cuerpo, String... campos) {
        for (String campo : campos) {
            if (!cuerpo.has(campo) || cuerpo.get(campo).isJsonNull()
                    || (cuerpo.get(campo).isJsonPrimitive() && cuerpo.get(campo).getAsString().isEmpty())) {
                return campo;
            }
        }
        return null;
    }

    private JsonObject fila(String tabla, String campo, String valor) {
        return valor == null ? null : Semilla.fila(semilla.tabla(tabla).getAsJsonArray("filas"), campo, valor);
    }

    /**
     * Cuerpo: Imei, App, Fecha, idUserApp, idCliente, idTipoAcom, NombreFuncionario, ListaEmpaque
     * [{TipoEmpaque, NumDocumento, ListaFotosEmpaque}], Novedad ("1" = sí), Observacion, ListFotosObs,
     * Latitud, Longitud, HoraInicio, idSubProyecto. aData: el id (int) del acompañamiento.
     */
    private Respuesta iniciar(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String campo = falta(cuerpo, "Imei", "idUserApp", "idCliente", "idTipoAcom", "NombreFuncionario", "ListaEmpaque", "HoraInicio");
        if (campo != null) {
            return Respuesta.error(400, "Falta el campo " + campo);
        }
        JsonObject cliente = fila("proyecto", "idCliente", Peticion.texto(cuerpo, "idCliente"));
        JsonObject tipo = fila("tipos_acompanamiento", "id_tipoacom", Peticion.texto(cuerpo, "idTipoAcom"));
        if (cliente == null || tipo == null) {
            return Respuesta.error(404, "Cliente o tipo de acompañamiento inexistente");
        }
        if (cuerpo.getAsJsonArray("ListaEmpaque").isEmpty()) {
            return Respuesta.error(400, "El acompañamiento no tiene empaques");
        }
        for (JsonElement empaque : cuerpo.getAsJsonArray("ListaEmpaque")) {
            String tipoEmpaque = Peticion.texto(empaque.getAsJsonObject(), "TipoEmpaque");
            if (fila("tipos_empaque", "id_tipoempaque", tipoEmpaque) == null) {
                return Respuesta.error(404, "Tipo de empaque inexistente: " + tipoEmpaque);
            }
        }
        if ("1".equals(Peticion.texto(cuerpo, "Novedad")) && Peticion.texto(cuerpo, "Observacion") == null) {
            return Respuesta.error(400, "La novedad no tiene observación");
        }
        JsonObject acompanamiento = cuerpo.deepCopy();
        acompanamiento.addProperty("idAcom", acompanamientos.size() + 1);
        acompanamiento.addProperty("Cliente", cliente.get("Nombre_Cliente").getAsString());
        acompanamiento.addProperty("Estado", "Iniciado");
        acompanamiento.add("Novedades", new JsonArray());
        acompanamientos.add(acompanamiento);
        return Respuesta.exito("Acompañamiento N° " + acompanamientos.size() + " iniciado para "
                + cliente.get("Nombre_Cliente").getAsString(), new com.google.gson.JsonPrimitive(acompanamientos.size()));
    }

    /** Acompañamiento iniciado con el idAcom del cuerpo, o null. */
    private JsonObject abierto(JsonObject cuerpo) {
        String id = Peticion.texto(cuerpo, "idAcom");
        if (id == null || !id.matches("\\d+") || Integer.parseInt(id) < 1 || Integer.parseInt(id) > acompanamientos.size()) {
            return null;
        }
        JsonObject acompanamiento = acompanamientos.get(Integer.parseInt(id) - 1).getAsJsonObject();
        return "Iniciado".equals(acompanamiento.get("Estado").getAsString()) ? acompanamiento : null;
    }

    /** Cuerpo: Imei, App, ListaNovedad [{Observacion, FotoNombre}], Fecha, idUserApp, Latitud, Longitud, idAcom. */
    private Respuesta novedad(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        JsonObject acompanamiento = abierto(cuerpo);
        if (acompanamiento == null) {
            return Respuesta.error(404, "No hay un acompañamiento iniciado con id " + Peticion.texto(cuerpo, "idAcom"));
        }
        if (!cuerpo.has("ListaNovedad") || cuerpo.getAsJsonArray("ListaNovedad").isEmpty()) {
            return Respuesta.error(400, "Falta la novedad");
        }
        for (JsonElement novedad : cuerpo.getAsJsonArray("ListaNovedad")) {
            if (Peticion.texto(novedad.getAsJsonObject(), "Observacion") == null) {
                return Respuesta.error(400, "La novedad no tiene observación");
            }
            acompanamiento.getAsJsonArray("Novedades").add(novedad);
        }
        return Respuesta.exito("Novedad N° " + acompanamiento.getAsJsonArray("Novedades").size()
                + " del acompañamiento " + acompanamiento.get("idAcom").getAsInt() + " registrada", new JsonArray());
    }

    /**
     * Cuerpo: Imei, App, idSubProyecto, idUserApp, Latitud, Longitud, TiempoTranscurrido (HH:MM:SS), idAcom,
     * HoraFin, FechaFinAcom, Firma, EstadoNovedadFinAcom.
     */
    private Respuesta finalizar(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        JsonObject acompanamiento = abierto(cuerpo);
        if (acompanamiento == null) {
            return Respuesta.error(404, "No hay un acompañamiento iniciado con id " + Peticion.texto(cuerpo, "idAcom"));
        }
        String tiempo = Peticion.texto(cuerpo, "TiempoTranscurrido");
        String firma = Peticion.texto(cuerpo, "Firma");
        if (tiempo == null || !tiempo.matches("\\d{2}:\\d{2}:\\d{2}")) {
            return Respuesta.error(400, "Tiempo transcurrido no válido: " + tiempo);
        }
        if (firma == null || firma.equals("sinfoto.jpg")) {
            return Respuesta.error(400, "El acompañamiento se finaliza con la firma");
        }
        acompanamiento.addProperty("Estado", "Finalizado");
        acompanamiento.addProperty("TiempoTranscurrido", tiempo);
        acompanamiento.addProperty("Firma", firma);
        acompanamiento.addProperty("HoraFin", Peticion.texto(cuerpo, "HoraFin"));
        acompanamiento.addProperty("EstadoNovedadFinAcom", Peticion.texto(cuerpo, "EstadoNovedadFinAcom"));
        return Respuesta.exito("Acompañamiento " + acompanamiento.get("idAcom").getAsInt() + " finalizado en "
                + tiempo + " con " + acompanamiento.getAsJsonArray("Novedades").size() + " novedad(es)", new JsonArray());
    }

    /**
     * Cuerpo: VersionApp, Imei, App, Fecha, idUserApp, idPlanta, idZona, Observacion, ListaFotosEntorno,
     * ListaFotosVehiculo, ListaFotosObs, CopiaCorreo, Gps, idSubProyecto. La zona debe ser de la planta.
     */
    private Respuesta inspeccion(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String campo = falta(cuerpo, "Imei", "idUserApp", "idPlanta", "idZona", "ListaFotosObs");
        if (campo != null) {
            return Respuesta.error(400, "Falta el campo " + campo);
        }
        JsonObject planta = fila("plantas_escoltas", "id_planta", Peticion.texto(cuerpo, "idPlanta"));
        JsonObject zona = fila("zonas_escolta", "id_zona", Peticion.texto(cuerpo, "idZona"));
        if (planta == null || zona == null || !zona.get("planta_idplanta").getAsString().equals(planta.get("id_planta").getAsString())) {
            return Respuesta.error(404, "La zona " + Peticion.texto(cuerpo, "idZona") + " no es de la planta " + Peticion.texto(cuerpo, "idPlanta"));
        }
        if (cuerpo.getAsJsonArray("ListaFotosObs").isEmpty()) {
            return Respuesta.error(400, "La inspección necesita al menos una foto");
        }
        JsonObject registro = cuerpo.deepCopy();
        registro.addProperty("idInspeccion", inspecciones.size() + 1);
        inspecciones.add(registro);
        return Respuesta.exito("Inspección N° " + inspecciones.size() + " de " + planta.get("nombre_planta").getAsString()
                + " / " + zona.get("nombre_zona").getAsString() + " registrada", new JsonArray());
    }
}
