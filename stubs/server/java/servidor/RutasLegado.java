// Servidor de reemplazo (no es el backend real de la app): la API anterior (deprecated/api_backup),
// que aún usan Salida con Firma, Servicios Públicos y la descarga de tablas anterior (GET tablas sin
// subdominio). Va sin subdominio y responde en su sobre {statusMessage "OK"/"BAD", data {error,
// mensaje, …}}. Guarda en memoria lo que recibe.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RutasLegado {

    private static final String API_REST = "blank_API_REST_PROYECTO/blank_API_REST_PROYECTO.php";

    private final ServidorReemplazo servidor;
    /** Recibos de servicios públicos recibidos en portería (los de la semilla y los registrados); "entrega" al entregarlos. */
    final List<JsonObject> recibos = new ArrayList<>();
    /** Salidas con firma registradas, en orden. */
    final List<JsonObject> salidas = new ArrayList<>();
    /** Archivos subidos con SubirFoto: nombre → imagen en base64. */
    final Map<String, String> archivos = new LinkedHashMap<>();

    RutasLegado(ServidorReemplazo servidor) {
        this.servidor = servidor;
        for (JsonElement recibo : servidor.semilla().datos().getAsJsonObject("serviciosPublicos").getAsJsonArray("recibos")) {
            recibos.add(recibo.getAsJsonObject().deepCopy());
        }
    }

    void registrar() {
        servidor.registrar("GET", API_REST, false, this::consultar);
        servidor.registrar("POST", API_REST, false, this::registrarAccion);
        servidor.registrar("POST", "SubirFoto", false, this::subirFoto);
        servidor.registrar("GET", "SubirFoto", false, peticion -> {
            JsonObject datos = new JsonObject();
            JsonArray nombres = new JsonArray();
            archivos.keySet().forEach(nombres::add);
            datos.add("archivos", nombres);
            return ok(nombres.size() + " archivos recibidos", datos);
        });
        // Rutas de la API nueva (sincronización, módulo Elementos) que la anterior llama sin subdominio.
        compartir("tablas", (nueva, peticion) -> tablaLegado(peticion));
        compartir("ValidarEntradaPersona", (nueva, peticion) -> legado(nueva.atender(peticion)));
    }

    /** GET ruta con subdominio la atiende la API nueva; sin él, la llamada de la API anterior. */
    private void compartir(String ruta, java.util.function.BiFunction<ServidorReemplazo.Ruta, Peticion, Respuesta> anterior) {
        ServidorReemplazo.Ruta nueva = servidor.ruta("GET", ruta);
        servidor.registrar("GET", ruta, false, peticion -> {
            String subdominio = peticion.query("subdominio");
            if (subdominio == null) {
                return anterior.apply(nueva, peticion);
            }
            return subdominio.equals(servidor.subdominio()) ? nueva.atender(peticion) : Respuesta.error(400, "Subdominio no reconocido: " + subdominio);
        });
    }

    private static Respuesta ok(String mensaje, JsonObject datos) {
        datos.addProperty("error", false);
        datos.addProperty("mensaje", mensaje);
        return sobre("OK", datos);
    }

    private static Respuesta malo(String mensaje, JsonObject datos) {
        datos.addProperty("error", true);
        datos.addProperty("mensaje", mensaje);
        return sobre("BAD", datos);
    }

    private static Respuesta sobre(String estado, JsonObject datos) {
        JsonObject cuerpo = new JsonObject();
        cuerpo.addProperty("statusMessage", estado);
        cuerpo.add("data", datos);
        return Respuesta.plano(cuerpo);
    }

    /**
     * Cabeceras Imei, App, Tabla (nombre de la tabla en el servidor). data.info_tabla: sus filas en la
     * semilla; los parámetros generales llevan el valor en Observacion, donde la app anterior lo lee, y
     * el histórico de notificaciones solo las del usuario con sesión en ese dispositivo.
     */
    private Respuesta tablaLegado(Peticion peticion) {
        ServidorReemplazo.Sesion sesion = RutasPerfil.sesionDe(servidor, peticion.cabecera("Imei"));
        String nombre = peticion.cabecera("Tabla");
        if (sesion == null) {
            return malo("El dispositivo no tiene una sesión abierta", new JsonObject());
        }
        JsonArray filas = new JsonArray();
        if ("SERVICIOSPUBLICOS_Destinatarios".equals(nombre)) {
            filas = servidor.semilla().datos().getAsJsonObject("serviciosPublicos").getAsJsonArray("destinatarios").deepCopy();
        } else if ("Historico_Notificaciones".equals(nombre)) {
            for (JsonElement notificacion : servidor.semilla().datos().getAsJsonArray("notificaciones")) {
                if (notificacion.getAsJsonObject().get("id_receptor").getAsInt() == sesion.idUsuario()) {
                    filas.add(notificacion.deepCopy());
                }
            }
        } else if (RutasSincronizacion.TABLAS.containsKey(nombre)) {
            for (JsonElement fila : servidor.semilla().tablas().getAsJsonObject(RutasSincronizacion.TABLAS.get(nombre)).getAsJsonArray("filas")) {
                JsonObject copia = fila.getAsJsonObject().deepCopy();
                if ("ParametrosGenerales".equals(nombre)) {
                    copia.add("Observacion", copia.get("Valor"));
                }
                filas.add(copia);
            }
        } else {
            return malo("La tabla " + nombre + " no existe", new JsonObject());
        }
        JsonObject datos = new JsonObject();
        datos.add("info_tabla", filas);
        return ok(filas.size() + " registros de " + nombre, datos);
    }

    /** Una respuesta de la API nueva en el sobre anterior: aData (objeto) con error y mensaje. */
    private static Respuesta legado(Respuesta nueva) {
        JsonObject cuerpo = nueva.cuerpo().getAsJsonObject();
        JsonObject datos = cuerpo.get("aData").isJsonObject() ? cuerpo.getAsJsonObject("aData").deepCopy() : new JsonObject();
        String mensaje = cuerpo.get("sMessage").getAsString();
        return "success".equals(cuerpo.get("sStatus").getAsString()) ? ok(mensaje, datos) : malo(mensaje, datos);
    }

    /** Cabeceras Imei, Accion, App y la de cada acción (Iddestinatario, Numfactura); Accion SalidaConFirma lista las salidas guardadas. */
    private Respuesta consultar(Peticion peticion) {
        String accion = peticion.cabecera("Accion");
        if (peticion.cabecera("Imei") == null || accion == null) {
            return malo("Solicitud sin dispositivo o sin acción", new JsonObject());
        }
        switch (accion) {
            case "GetRecivosEntregar":
                return recibosPorEntregar(peticion.cabecera("Iddestinatario"));
            case "ValidarNumFactura":
                return validarFactura(peticion.cabecera("Numfactura"));
            case "SalidaConFirma":
                JsonObject datos = new JsonObject();
                JsonArray lista = new JsonArray();
                salidas.forEach(lista::add);
                datos.add("salidas", lista);
                return ok(lista.size() + " salidas con firma registradas", datos);
            default:
                return malo("Acción no reconocida: " + accion, new JsonObject());
        }
    }

    private static String nombreDestinatario(ServidorReemplazo servidor, String idDestinatario) {
        JsonObject destinatario = Semilla.fila(servidor.semilla().datos().getAsJsonObject("serviciosPublicos")
                .getAsJsonArray("destinatarios"), "idDestinatario", idDestinatario);
        return destinatario == null ? null : destinatario.get("nombreDestinatario").getAsString();
    }

    /** infoRecivosEntregar: los recibos del destinatario que aún no se han entregado. */
    private Respuesta recibosPorEntregar(String idDestinatario) {
        String nombre = idDestinatario == null ? null : nombreDestinatario(servidor, idDestinatario);
        if (nombre == null) {
            return malo("Destinatario no encontrado", new JsonObject());
        }
        JsonArray lista = new JsonArray();
        for (JsonObject recibo : recibos) {
            if (recibo.get("idDestinatario").getAsString().equals(idDestinatario) && !recibo.has("entrega")) {
                JsonObject item = new JsonObject();
                item.addProperty("idIngresosServiciosPub", recibo.get("idIngresosServiciosPub").getAsString());
                item.addProperty("numeroFactura", recibo.get("numeroFactura").getAsString());
                item.addProperty("numeroContrato", recibo.get("numeroContrato").getAsString());
                lista.add(item);
            }
        }
        JsonObject datos = new JsonObject();
        datos.add("infoRecivosEntregar", lista);
        return ok(lista.size() == 0 ? nombre + " no tiene recibos por entregar" : nombre + " tiene " + lista.size() + " recibos por entregar", datos);
    }

    private JsonObject recibo(String numFactura) {
        for (JsonObject recibo : recibos) {
            if (recibo.get("numeroFactura").getAsString().equalsIgnoreCase(numFactura.trim())) {
                return recibo;
            }
        }
        return null;
    }

    /** isNumFactura: la factura ya se recibió (entonces BAD: no se puede recibir otra vez). */
    private Respuesta validarFactura(String numFactura) {
        JsonObject datos = new JsonObject();
        if (numFactura == null || numFactura.trim().isEmpty()) {
            datos.addProperty("isNumFactura", false);
            return malo("Digite el número de factura", datos);
        }
        boolean existe = recibo(numFactura) != null;
        datos.addProperty("isNumFactura", existe);
        return existe ? malo("La factura " + numFactura.trim() + " ya fue recibida", datos)
                : ok("La factura " + numFactura.trim() + " se puede recibir", datos);
    }

    /** Cuerpo JSON con "accion": SalidaConFirma, RegistroSPEntrega o RegistroSPRecivos. */
    private Respuesta registrarAccion(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String accion = Peticion.texto(cuerpo, "accion");
        if (accion == null || Peticion.texto(cuerpo, "imei") == null) {
            return malo("Solicitud sin acción o sin dispositivo", new JsonObject());
        }
        switch (accion) {
            case "SalidaConFirma":
                return salidaConFirma(cuerpo);
            case "RegistroSPEntrega":
                return entregaRecibos(cuerpo);
            case "RegistroSPRecivos":
                return reciboRecibido(cuerpo);
            default:
                return malo("Acción no reconocida: " + accion, new JsonObject());
        }
    }

    /** cedula, nombrePersona, idAcceso, isPersona, foto, idTipoPersona, firmaSalida, listaElementos [{marca, serial, …}]. */
    private Respuesta salidaConFirma(JsonObject cuerpo) {
        String cedula = Peticion.texto(cuerpo, "cedula");
        String nombre = Peticion.texto(cuerpo, "nombrePersona");
        String acceso = Peticion.texto(cuerpo, "idAcceso");
        JsonArray elementos = cuerpo.has("listaElementos") ? cuerpo.getAsJsonArray("listaElementos") : new JsonArray();
        if (cedula == null || nombre == null || acceso == null || "0".equals(acceso) || elementos.size() == 0) {
            return malo("Faltan la cédula, el nombre, el acceso o los elementos", new JsonObject());
        }
        JsonObject salida = cuerpo.deepCopy();
        salida.addProperty("idSalida", salidas.size() + 1);
        salidas.add(salida);
        return ok("Salida de " + nombre + " con " + elementos.size() + " elementos registrada", new JsonObject());
    }

    /** idRemitente (destinatario), listaEntrega [{idSP, valueCheckEntrega}], entregadoa, firma, fecha, latitud, longitud. */
    private Respuesta entregaRecibos(JsonObject cuerpo) {
        String idDestinatario = Peticion.texto(cuerpo, "idRemitente");
        String entregadoA = Peticion.texto(cuerpo, "entregadoa");
        if (idDestinatario == null || entregadoA == null || Peticion.texto(cuerpo, "firma") == null) {
            return malo("Faltan el destinatario, quién recibe o la firma", new JsonObject());
        }
        List<JsonObject> entregados = new ArrayList<>();
        for (JsonElement item : cuerpo.has("listaEntrega") ? cuerpo.getAsJsonArray("listaEntrega") : new JsonArray()) {
            JsonObject entrega = item.getAsJsonObject();
            if (entrega.get("valueCheckEntrega").getAsInt() != 1) {
                continue;
            }
            for (JsonObject recibo : recibos) {
                if (recibo.get("idIngresosServiciosPub").getAsString().equals(entrega.get("idSP").getAsString())
                        && recibo.get("idDestinatario").getAsString().equals(idDestinatario) && !recibo.has("entrega")) {
                    entregados.add(recibo);
                }
            }
        }
        if (entregados.isEmpty()) {
            return malo("No hay recibos por entregar en la lista enviada", new JsonObject());
        }
        for (JsonObject recibo : entregados) {
            JsonObject entrega = new JsonObject();
            entrega.addProperty("entregadoa", entregadoA);
            entrega.addProperty("firma", Peticion.texto(cuerpo, "firma"));
            entrega.addProperty("fecha", Peticion.texto(cuerpo, "fecha"));
            entrega.addProperty("latitud", Peticion.texto(cuerpo, "latitud"));
            entrega.addProperty("longitud", Peticion.texto(cuerpo, "longitud"));
            recibo.add("entrega", entrega);
        }
        return ok(entregados.size() + " recibos entregados a " + entregadoA, new JsonObject());
    }

    /** idDestinatario, numFactura, numContrato, pagoOportuno, avisoSuspencion, proximaFecha, entregadoPor, latitud, longitud. */
    private Respuesta reciboRecibido(JsonObject cuerpo) {
        String idDestinatario = Peticion.texto(cuerpo, "idDestinatario");
        String numFactura = Peticion.texto(cuerpo, "numFactura");
        String numContrato = Peticion.texto(cuerpo, "numContrato");
        if (idDestinatario == null || nombreDestinatario(servidor, idDestinatario) == null || numFactura == null || numContrato == null) {
            return malo("Faltan el destinatario, la factura o el contrato", new JsonObject());
        }
        if (recibo(numFactura) != null) {
            return malo("La factura " + numFactura + " ya fue recibida", new JsonObject());
        }
        JsonObject recibo = new JsonObject();
        recibo.addProperty("idIngresosServiciosPub", recibos.size() + 1);
        recibo.addProperty("idDestinatario", Integer.parseInt(idDestinatario));
        recibo.addProperty("numeroFactura", numFactura);
        recibo.addProperty("numeroContrato", numContrato);
        for (String campo : new String[]{"pagoOportuno", "avisoSuspencion", "proximaFecha", "entregadoPor", "fecha", "latitud", "longitud"}) {
            recibo.addProperty(campo, Peticion.texto(cuerpo, campo));
        }
        recibos.add(recibo);
        return ok("Factura " + numFactura + " recibida para " + nombreDestinatario(servidor, idDestinatario), new JsonObject());
    }

    /** {nombre, image (base64), imei}: la foto o la firma que la app sube después del registro. */
    private Respuesta subirFoto(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String nombre = Peticion.texto(cuerpo, "nombre");
        String imagen = Peticion.texto(cuerpo, "image");
        if (nombre == null || imagen == null) {
            return malo("Falta el archivo", new JsonObject());
        }
        archivos.put(nombre, imagen);
        return ok("Archivo " + nombre + " recibido", new JsonObject());
    }
}
