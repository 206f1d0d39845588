// Servidor de reemplazo (no es el backend real de la app): parqueadero. Entradas y salidas de
// vehículos, cupos por tipo calculados con los espacios de la semilla, inspecciones y novedades.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class RutasParqueadero {

    /** Estadoid de una entrada: 3 por confirmar (las de la semilla), 5 adentro, 7 salió. */
    private static final int ADENTRO = 5;
    private static final int SALIO = 7;

    private final ServidorReemplazo servidor;
    private final Semilla semilla;
    private final List<JsonObject> entradas = new ArrayList<>();
    private final List<JsonObject> inspecciones = new ArrayList<>();

    RutasParqueadero(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
        for (JsonElement entrada : semilla.datos().getAsJsonArray("entradasParqueadero")) {
            entradas.add(entrada.getAsJsonObject().deepCopy());
        }
    }

    void registrar() {
        servidor.registrar("GET", "parqueadero_validarCedula", true, this::validarCedula);
        servidor.registrar("POST", "parqueadero_entradaregistro", true, p -> entrada(p, "Cedula"));
        servidor.registrar("POST", "parqueaderolight/ingreso", true, p -> entrada(p, "NoIdentificacion"));
        servidor.registrar("GET", "cargaraprobaciones", true, p -> listar(p, 3));
        servidor.registrar("GET", "vehiculosadentro", true, p -> listar(p, ADENTRO));
        servidor.registrar("POST", "registrarsalidaparqueadero", true, this::salida);
        servidor.registrar("POST", "parqueaderolight/salida", true, this::salida);
        servidor.registrar("POST", "registrarinspeccion", true, this::inspeccion);
        servidor.registrar("GET", "parqueaderolight/parametros", true, this::parametros);
        servidor.registrar("GET", "parqueadero/infocupos", true, this::infoCupos);
        servidor.registrar("GET", "parqueaderolight/infotipos", true, this::infoTipos);
        servidor.registrar("GET", "parametrosgenerales/ParqueaderoTimeRefresh", true, this::tiempoRefresco);
        servidor.registrar("GET", "parqueadero/fotos_vehiculo/{idIngreso}", true, this::fotosVehiculo);
        servidor.registrar("GET", "parqueaderolight/placa/{idTipoVehiculo}/{placa}", true, this::placaLight);
    }

    private JsonArray filas(String tabla) {
        return semilla.tabla(tabla).getAsJsonArray("filas");
    }

    private static int entero(String texto, String campo) {
        if (texto == null || !texto.trim().matches("\\d+")) {
            throw new IllegalArgumentException("Falta o no es numérico: " + campo);
        }
        return Integer.parseInt(texto.trim());
    }

    private static String sede(Peticion peticion) {
        String sede = peticion.cabecera("idSede");
        return sede != null ? sede : peticion.query("sede");
    }

    private List<JsonObject> adentro(int idSede) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonObject entrada : entradas) {
            if (entrada.get("Sedeid").getAsInt() == idSede && entrada.get("Estadoid").getAsInt() == ADENTRO) {
                lista.add(entrada);
            }
        }
        return lista;
    }

    /**
     * Espacios de la sede (de un tipo de vehículo, o todos con tipo null) que no ocupa un vehículo
     * adentro: cada vehículo adentro ocupa uno de los espacios de su tipo.
     */
    private JsonArray espaciosLibres(int idSede, Integer idTipo) {
        Map<Integer, Integer> ocupados = new HashMap<>();
        for (JsonObject entrada : adentro(idSede)) {
            ocupados.merge(entrada.get("TipoVehiculoid").getAsInt(), 1, Integer::sum);
        }
        JsonArray libres = new JsonArray();
        for (JsonElement elemento : filas("parqueo_espacio")) {
            JsonObject espacio = elemento.getAsJsonObject();
            int tipo = espacio.get("TipoVehiculoid").getAsInt();
            if (espacio.get("Sedeid").getAsInt() != idSede || (idTipo != null && tipo != idTipo)) {
                continue;
            }
            if (ocupados.getOrDefault(tipo, 0) > 0) {
                ocupados.merge(tipo, -1, Integer::sum);
                continue;
            }
            JsonObject libre = new JsonObject();
            libre.add("idEspacio", espacio.get("idEspacio"));
            libre.add("NombreEspacio", espacio.get("NombreEspacio"));
            libre.add("TipoVehiculoid", espacio.get("TipoVehiculoid"));
            libres.add(libre);
        }
        return libres;
    }

    /**
     * Cabeceras Cedula, Tipoconsulta ("Cedula"/"Placa"), Placa, Idsede, Idacceso. La persona y sus
     * vehículos salen de la semilla; isEntrada dice si ya tiene un vehículo adentro.
     */
    private Respuesta validarCedula(Peticion peticion) {
        int idSede = entero(peticion.cabecera("Idsede"), "Idsede");
        boolean porPlaca = "Placa".equals(peticion.cabecera("Tipoconsulta"));
        JsonObject persona = null;
        for (JsonElement elemento : semilla.datos().getAsJsonArray("personasParqueadero")) {
            JsonObject candidata = elemento.getAsJsonObject();
            if (porPlaca ? Semilla.fila(candidata.getAsJsonArray("Vehiculos"), "Placa", String.valueOf(peticion.cabecera("Placa")).trim()) != null
                    : candidata.get("cedula").getAsString().equals(String.valueOf(peticion.cabecera("Cedula")).trim())) {
                persona = candidata;
            }
        }
        JsonArray libres = espaciosLibres(idSede, null);
        JsonObject datos = new JsonObject();
        datos.addProperty("isPersona", persona != null);
        datos.addProperty("Cupo", libres.size());
        datos.add("Espacios", libres);
        if (persona == null) {
            datos.addProperty("isEntrada", false);
            datos.addProperty("FotoPersona", "");
            datos.addProperty("CantidadVehiculos", 0);
            datos.add("Vehiculos", new JsonArray());
            return Respuesta.exito("La persona no está registrada; diligencie sus datos", datos);
        }
        String cedula = persona.get("cedula").getAsString();
        boolean conVehiculoAdentro = adentro(idSede).stream().anyMatch(e -> e.get("NumIdentificacion").getAsString().equals(cedula));
        for (String campo : new String[]{"NombrePersona", "idTipoPersona", "TipoPersona", "idPersona", "FotoPersona", "Vehiculos"}) {
            datos.add(campo, persona.get(campo));
        }
        datos.addProperty("cedula", Long.parseLong(cedula));
        datos.addProperty("NumIdentificacion", Long.parseLong(cedula));
        datos.addProperty("isEntrada", conVehiculoAdentro);
        datos.addProperty("CantidadVehiculos", persona.getAsJsonArray("Vehiculos").size());
        return Respuesta.exito(conVehiculoAdentro ? "La persona ya tiene un vehículo adentro" : "Persona encontrada", datos);
    }

    /** Registra la entrada de un vehículo: queda adentro (Estadoid 5) y ocupa un cupo de su tipo. */
    private Respuesta entrada(Peticion peticion, String campoIdentificacion) {
        JsonObject cuerpo = peticion.json();
        String placa = Peticion.texto(cuerpo, "Placa");
        int idSede = entero(Peticion.texto(cuerpo, "idSede"), "idSede");
        int idAcceso = entero(Peticion.texto(cuerpo, "idAcceso"), "idAcceso");
        int idTipo = entero(Peticion.texto(cuerpo, "idTipoVehiculo"), "idTipoVehiculo");
        if (placa == null) {
            return Respuesta.error(400, "Falta la placa");
        }
        placa = placa.trim().toUpperCase(Locale.ROOT);
        JsonObject tipo = Semilla.fila(filas("tipo_vehiculo"), "idTipoVehiculo", String.valueOf(idTipo));
        if (tipo == null || Semilla.fila(filas("acceso_vehiculo"), "idAcceso", String.valueOf(idAcceso)) == null) {
            return Respuesta.error(404, "Tipo de vehículo o acceso desconocido");
        }
        for (JsonObject e : adentro(idSede)) {
            if (e.get("placa").getAsString().equals(placa)) {
                return Respuesta.error(409, "El vehículo " + placa + " ya está adentro");
            }
        }
        if (espaciosLibres(idSede, idTipo).isEmpty()) {
            return Respuesta.error(409, "No hay cupos disponibles para " + tipo.get("Nombre_TipoVehiculo").getAsString());
        }
        String identificacion = Peticion.texto(cuerpo, campoIdentificacion);
        JsonObject marca = Semilla.fila(filas("marcas_vehiculo"), "idPARQUEADERO_Marcas", String.valueOf(Peticion.texto(cuerpo, "Marca")));
        JsonObject tipoPersona = Semilla.fila(filas("tipopersona"), "idTipoPersona", String.valueOf(Peticion.texto(cuerpo, "idTipoPersona")));
        JsonObject registro = new JsonObject();
        registro.addProperty("idEntrada", entradas.size() + 1);
        registro.addProperty("Accesoid", idAcceso);
        registro.addProperty("Sedeid", idSede);
        JsonObject persona = identificacion == null ? null
                : Semilla.fila(semilla.datos().getAsJsonArray("personasParqueadero"), "cedula", identificacion.trim());
        registro.addProperty("Personaid", persona == null ? 0 : persona.get("idPersona").getAsInt());
        registro.addProperty("NumIdentificacion", identificacion == null ? "" : identificacion);
        registro.addProperty("nombrePersona", Peticion.texto(cuerpo, "NombrePersona") == null ? "" : Peticion.texto(cuerpo, "NombrePersona"));
        registro.addProperty("tipoPersona", tipoPersona == null ? 0 : tipoPersona.get("idTipoPersona").getAsInt());
        registro.addProperty("NombreTipoPersona", tipoPersona == null ? "" : tipoPersona.get("nombreTipoPersona").getAsString());
        registro.addProperty("FotoPersona", "");
        registro.addProperty("UsuarioGestorid", 1);
        registro.addProperty("Estadoid", ADENTRO);
        registro.addProperty("fecharegistro", Peticion.texto(cuerpo, "fecha") == null ? RutasInicio.fechaActual() : Peticion.texto(cuerpo, "fecha"));
        registro.addProperty("placa", placa);
        registro.addProperty("Marca", marca == null ? "" : marca.get("NombreMarca").getAsString());
        registro.addProperty("TipoVehiculoid", idTipo);
        registro.addProperty("nombreTipoVehiculo", tipo.get("Nombre_TipoVehiculo").getAsString());
        registro.addProperty("estadoVehiculo", 1);
        registro.addProperty("Observaciones", Peticion.texto(cuerpo, "Observaciones") == null ? "" : Peticion.texto(cuerpo, "Observaciones"));
        JsonElement fotos = cuerpo.get("FotosVehiculo");
        if (fotos != null && fotos.isJsonPrimitive()) fotos = com.google.gson.JsonParser.parseString(fotos.getAsString());
        JsonArray nombres = new JsonArray();
        if (fotos != null && fotos.isJsonArray()) {
            for (JsonElement foto : fotos.getAsJsonArray()) nombres.add(Peticion.texto(foto.getAsJsonObject(), "fotoNombre"));
        }
        registro.add("FotosVehiculo", nombres);
        entradas.add(registro);
        return Respuesta.exito("Entrada del vehículo <b>" + placa + "</b> registrada", new JsonArray());
    }

    /** Cabeceras idSede y Filtro (placa o identificación). Entradas de la sede desde el estado mínimo dado hasta adentro. */
    private Respuesta listar(Peticion peticion, int estadoMinimo) {
        int idSede = entero(sede(peticion), "idSede");
        String filtro = peticion.cabecera("Filtro") == null ? "" : peticion.cabecera("Filtro").trim().toUpperCase(Locale.ROOT);
        JsonArray lista = new JsonArray();
        for (JsonObject entrada : entradas) {
            int estado = entrada.get("Estadoid").getAsInt();
            if (entrada.get("Sedeid").getAsInt() == idSede && estado >= estadoMinimo && estado < SALIO
                    && (entrada.get("placa").getAsString().contains(filtro) || entrada.get("NumIdentificacion").getAsString().contains(filtro))) {
                lista.add(entrada);
            }
        }
        return Respuesta.exito(lista.size() + " vehículo(s)", lista);
    }

    /** Cuerpo: idEntrada, idAcceso, observacionesSalida, idEstado ("7" salida, "5" confirma la entrada; sin él, salida). */
    private Respuesta salida(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        int idEntrada = entero(Peticion.texto(cuerpo, "idEntrada"), "idEntrada");
        String estado = Peticion.texto(cuerpo, "idEstado");
        int nuevo = estado == null ? SALIO : entero(estado, "idEstado");
        JsonObject entrada = idEntrada >= 1 && idEntrada <= entradas.size() ? entradas.get(idEntrada - 1) : null;
        if (entrada == null || entrada.get("Estadoid").getAsInt() == SALIO || (nuevo != SALIO && nuevo != ADENTRO)) {
            return Respuesta.error(409, "La entrada " + idEntrada + " no existe, ya salió o el estado no es válido");
        }
        entrada.addProperty("Estadoid", nuevo);
        if (nuevo == SALIO) {
            entrada.addProperty("estadoVehiculo", 0);
            entrada.addProperty("observacionesSalida", Peticion.texto(cuerpo, "observacionesSalida") == null ? "" : Peticion.texto(cuerpo, "observacionesSalida"));
            return Respuesta.exito("Salida del vehículo <b>" + entrada.get("placa").getAsString() + "</b> registrada", new JsonArray());
        }
        return Respuesta.exito("Entrada del vehículo <b>" + entrada.get("placa").getAsString() + "</b> confirmada", new JsonArray());
    }

    /** Cuerpo: fecha, idSede, idZona, idAcceso (= piso), Inspeccion[{idEspacio, isVehiculo, isNovedad, Observaciones, placa, fotos}]. */
    private Respuesta inspeccion(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        JsonArray lista = cuerpo.has("Inspeccion") ? cuerpo.getAsJsonArray("Inspeccion") : new JsonArray();
        if (lista.isEmpty()) {
            return Respuesta.error(400, "La inspección no tiene espacios");
        }
        for (JsonElement elemento : lista) {
            JsonObject espacio = elemento.getAsJsonObject();
            if (Semilla.fila(filas("parqueo_espacio"), "idEspacio", String.valueOf(Peticion.texto(espacio, "idEspacio"))) == null) {
                return Respuesta.error(404, "Espacio desconocido: " + espacio.get("idEspacio"));
            }
            if ("true".equals(Peticion.texto(espacio, "isNovedad")) && Peticion.texto(espacio, "Observaciones") == null) {
                return Respuesta.error(400, "Una novedad exige observaciones");
            }
        }
        inspecciones.add(cuerpo);
        return Respuesta.exito("Inspección de " + lista.size() + " espacio(s) registrada", new JsonArray());
    }

    /** Segmentos de la ruta pedida, del último hacia atrás (0 = el último). */
    private static String segmento(Peticion peticion, int desdeElFinal) {
        String[] partes = peticion.ruta().split("/");
        return partes[partes.length - 1 - desdeElFinal];
    }

    /** Nombres de las fotos del vehículo tomadas en la entrada {idIngreso}. */
    private Respuesta fotosVehiculo(Peticion peticion) {
        int idEntrada = entero(segmento(peticion, 0), "idIngreso");
        if (idEntrada < 1 || idEntrada > entradas.size()) {
            return Respuesta.error(404, "La entrada " + idEntrada + " no existe");
        }
        return Respuesta.exito("Fotos de la entrada " + idEntrada, entradas.get(idEntrada - 1).getAsJsonArray("FotosVehiculo"));
    }

    /** Vehículos adentro de la sede (query idSede) del tipo dado cuya placa o identificación contiene {placa}. */
    private Respuesta placaLight(Peticion peticion) {
        int idSede = entero(peticion.query("idSede"), "idSede");
        int idTipo = entero(segmento(peticion, 1), "idTipoVehiculo");
        String filtro = segmento(peticion, 0).trim().toUpperCase(Locale.ROOT);
        JsonArray lista = new JsonArray();
        for (JsonObject entrada : adentro(idSede)) {
            if (entrada.get("TipoVehiculoid").getAsInt() == idTipo && (entrada.get("placa").getAsString().toUpperCase(Locale.ROOT).contains(filtro)
                    || entrada.get("NumIdentificacion").getAsString().contains(filtro))) {
                String[] fecha = entrada.get("fecharegistro").getAsString().split(" ");
                JsonObject fila = new JsonObject();
                fila.add("ID", entrada.get("idEntrada"));
                fila.add("NoIdentificacion", entrada.get("NumIdentificacion"));
                fila.addProperty("Fecha", fecha[0]);
                fila.addProperty("Hora", fecha.length > 1 ? fecha[1] : "");
                fila.add("Placa", entrada.get("placa"));
                fila.add("Observaciones", entrada.get("Observaciones"));
                lista.add(fila);
            }
        }
        return Respuesta.exito(lista.size() + " vehículo(s)", lista);
    }

    /** Parámetros del parqueadero de la semilla: [{IDParametro, Parametro, Valor}]. */
    private Respuesta parametros(Peticion peticion) {
        return Respuesta.exito("Parámetros del parqueadero", semilla.datos().getAsJsonArray("parametrosParqueadero"));
    }

    /** Por tipo de vehículo: cupos totales (espacios de la sede) y disponibles (menos los vehículos adentro). */
    private Respuesta infoCupos(Peticion peticion) {
        int idSede = entero(sede(peticion), "sede");
        JsonArray lista = new JsonArray();
        for (JsonElement elemento : filas("tipo_vehiculo")) {
            JsonObject tipo = elemento.getAsJsonObject();
            int idTipo = tipo.get("idTipoVehiculo").getAsInt();
            long totales = 0;
            for (JsonElement e : filas("parqueo_espacio")) {
                JsonObject espacio = e.getAsJsonObject();
                if (espacio.get("Sedeid").getAsInt() == idSede && espacio.get("TipoVehiculoid").getAsInt() == idTipo) totales++;
            }
            if (totales == 0) continue;
            JsonObject fila = new JsonObject();
            fila.addProperty("idTipoVehiculo", idTipo);
            fila.add("Nombre_TipoVehiculo", tipo.get("Nombre_TipoVehiculo"));
            fila.addProperty("CuposDisponibles", espaciosLibres(idSede, idTipo).size());
            fila.addProperty("CuposTotales", totales);
            lista.add(fila);
        }
        return Respuesta.exito("Cupos de la sede " + idSede, lista);
    }

    private Respuesta infoTipos(Peticion peticion) {
        JsonArray lista = new JsonArray();
        for (JsonElement elemento : filas("tipo_vehiculo")) {
            JsonObject fila = new JsonObject();
            fila.add("idTipoVehiculo", elemento.getAsJsonObject().get("idTipoVehiculo"));
            fila.add("Nombre_TipoVehiculo", elemento.getAsJsonObject().get("Nombre_TipoVehiculo"));
            lista.add(fila);
        }
        return Respuesta.exito("Tipos de vehículo", lista);
    }

    /** Minutos entre refrescos del tablero: Observacion del parámetro general ParqueaderoTimeRefresh. */
    private Respuesta tiempoRefresco(Peticion peticion) {
        JsonObject parametro = Semilla.fila(filas("parametrosgenerales"), "Parametro", "ParqueaderoTimeRefresh");
        if (parametro == null) {
            return Respuesta.error(404, "Parámetro ParqueaderoTimeRefresh no configurado");
        }
        return Respuesta.exito("Tiempo de refresco", parametro);
    }
}
