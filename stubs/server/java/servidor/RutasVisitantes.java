// Servidor de reemplazo (no es el backend real de la app): endpoints de visitantes (validar cédula,
// ingreso, personas dentro, salida) y del módulo Elementos (entrada con elementos, salida). Guarda en
// memoria las entradas que recibe.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RutasVisitantes {

    /** Estado de una entrada aprobada (la app solo ofrece la salida en este estado) y de la salida. */
    static final int ESTADO_APROBADO = 3;
    static final int ESTADO_SALIDA = 7;

    private final ServidorReemplazo servidor;
    /** Personas conocidas por número de identificación: las de la semilla y las registradas. */
    private final Map<String, JsonObject> personas = new LinkedHashMap<>();
    /** Entradas registradas, en orden; las que siguen con Estadoid 3 son las personas dentro. */
    final List<JsonObject> entradas = new ArrayList<>();

    RutasVisitantes(ServidorReemplazo servidor) {
        this.servidor = servidor;
        for (JsonElement persona : servidor.semilla().datos().getAsJsonArray("personas")) {
            JsonObject copia = persona.getAsJsonObject().deepCopy();
            personas.put(copia.get("NumIdentificacion").getAsString(), copia);
        }
    }

    void registrar() {
        servidor.registrar("GET", "visitante/validarcedula", true, this::validarCedula);
        servidor.registrar("POST", "visitante/ingreso", true, this::ingreso);
        servidor.registrar("GET", "visitante/cargaraprobaciones", true, this::dentro);
        servidor.registrar("POST", "visitante/salida", true, this::salida);
        servidor.registrar("GET", "ValidarEntradaPersona", true, this::validarEntradaPersona);
        servidor.registrar("POST", "RegistrarEntradaElementos", true, this::entradaElementos);
        servidor.registrar("GET", "ConsultarVisitantes", true, this::consultarVisitantes);
        servidor.registrar("POST", "RegistroSalida", true, this::salidaElementos);
    }

    /** Entradas con elementos (módulo Elementos), en orden; "salida" las cierra. */
    final List<JsonObject> entradasElementos = new ArrayList<>();

    /** Entrada abierta (sin salida) de la cédula, o null. */
    private JsonObject entradaAbierta(String cedula) {
        for (JsonObject entrada : entradas) {
            if (entrada.get("NumIdentificacion").getAsString().equals(cedula) && entrada.get("Estadoid").getAsInt() == ESTADO_APROBADO) {
                return entrada;
            }
        }
        return null;
    }

    /** Cabeceras Cedula, Imei. aData: la persona (PojoPersonaValidar); isEntrada si ya está dentro. */
    private Respuesta validarCedula(Peticion peticion) {
        String cedula = peticion.cabecera("Cedula");
        if (cedula == null || cedula.trim().length() < 6 || peticion.cabecera("Imei") == null) {
            return Respuesta.error(400, "Cédula o dispositivo no válidos");
        }
        cedula = cedula.trim();
        JsonObject persona = personas.get(cedula);
        JsonObject abierta = entradaAbierta(cedula);
        JsonObject datos = abierta != null ? abierta.deepCopy() : persona(cedula, persona);
        datos.addProperty("isEntrada", abierta != null);
        String mensaje = abierta != null ? datos.get("NombrePersona").getAsString() + " ya tiene una entrada registrada el " + abierta.get("fecharegistro").getAsString()
                : persona != null ? "Persona encontrada: " + persona.get("NombrePersona").getAsString() : "Persona nueva, registre sus datos";
        return Respuesta.exito(mensaje, datos);
    }

    /** Forma PojoPersonaValidar de una persona (o de una cédula desconocida), sin entrada. */
    private static JsonObject persona(String cedula, JsonObject persona) {
        JsonObject datos = new JsonObject();
        datos.addProperty("isPersona", persona != null);
        datos.addProperty("idEntrada", 0);
        datos.addProperty("fecharegistro", "");
        datos.addProperty("NombrePersona", persona != null ? persona.get("NombrePersona").getAsString() : "");
        datos.addProperty("NumIdentificacion", cedula);
        datos.addProperty("idTipoPersona", persona != null ? persona.get("idTipoPersona").getAsInt() : 0);
        datos.addProperty("TipoPersona", persona != null ? persona.get("TipoPersona").getAsString() : "");
        datos.addProperty("idPersona", persona != null ? persona.get("idPersona").getAsInt() : 0);
        JsonArray vehiculos = persona != null ? persona.getAsJsonArray("Vehiculos").deepCopy() : new JsonArray();
        datos.addProperty("CantidadVehiculos", vehiculos.size());
        datos.addProperty("Estadoid", 0);
        datos.add("Elementos", new JsonArray());
        datos.add("Vehiculos", vehiculos);
        return datos;
    }

    /** Cuerpo: imei, Fecha, idAcceso, idSede, Cedula, NombrePersona, isVehiculo, vehículo, Destino, ListaElementos… */
    private Respuesta ingreso(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String cedula = Peticion.texto(cuerpo, "Cedula");
        String nombre = Peticion.texto(cuerpo, "NombrePersona");
        String acceso = Peticion.texto(cuerpo, "idAcceso");
        if (cedula == null || nombre == null || acceso == null || "0".equals(acceso) || "0".equals(Peticion.texto(cuerpo, "idSede"))) {
            return Respuesta.error(400, "Faltan la cédula, el nombre, el acceso o la sede");
        }
        if (entradaAbierta(cedula) != null) {
            return Respuesta.error(409, nombre + " ya se encuentra dentro");
        }
        JsonObject persona = personas.get(cedula);
        if (persona == null) {
            persona = new JsonObject();
            persona.addProperty("NumIdentificacion", cedula);
            persona.addProperty("idPersona", 1000 + personas.size());
            persona.addProperty("idTipoPersona", 0);
            persona.addProperty("TipoPersona", "Visitante");
            persona.add("Vehiculos", new JsonArray());
            personas.put(cedula, persona);
        }
        persona.addProperty("NombrePersona", nombre);
        JsonArray vehiculos = persona.getAsJsonArray("Vehiculos");
        String placa = Peticion.texto(cuerpo, "Placa");
        if ("1".equals(Peticion.texto(cuerpo, "isVehiculo")) && placa != null && Semilla.fila(vehiculos, "Placa", placa) == null) {
            JsonObject vehiculo = new JsonObject();
            vehiculo.addProperty("Placa", placa);
            vehiculo.addProperty("Marca", Peticion.texto(cuerpo, "Marca"));
            vehiculo.addProperty("TipoVehiculoid", Integer.parseInt(Peticion.texto(cuerpo, "idTipoVehiculo")));
            vehiculo.addProperty("estado", 1);
            vehiculos.add(vehiculo);
        }
        JsonObject entrada = persona(cedula, persona);
        entrada.addProperty("idEntrada", entradas.size() + 1);
        entrada.addProperty("fecharegistro", Peticion.texto(cuerpo, "Fecha"));
        entrada.addProperty("Estadoid", ESTADO_APROBADO);
        entrada.addProperty("idAcceso", acceso);
        entrada.add("Elementos", elementos(cuerpo.getAsJsonArray("ListaElementos")));
        if ("1".equals(Peticion.texto(cuerpo, "isVehiculo"))) {
            entrada.add("Vehiculos", new JsonArray());
            entrada.getAsJsonArray("Vehiculos").add(Semilla.fila(vehiculos, "Placa", placa));
        }
        entrada.add("registro", cuerpo);
        entradas.add(entrada);
        JsonObject datos = new JsonObject();
        datos.addProperty("idEntrada", entrada.get("idEntrada").getAsInt());
        return Respuesta.exito("Entrada de " + nombre + " registrada", datos);
    }

    /** ListaElementos [{TipoElemento, Serial, Marca, Observacion, FotoElemento}] en la forma que lee la app. */
    private static JsonArray elementos(JsonArray lista) {
        JsonArray elementos = new JsonArray();
        for (JsonElement elemento : lista == null ? new JsonArray() : lista) {
            JsonObject e = elemento.getAsJsonObject();
            JsonObject copia = new JsonObject();
            copia.addProperty("tipoElemento", e.get("TipoElemento").getAsInt());
            copia.addProperty("serial", e.get("Serial").getAsString());
            copia.addProperty("marca", e.get("Marca").getAsString());
            copia.addProperty("observaciones", e.get("Observacion").getAsString());
            copia.addProperty("FotoElemento", e.has("FotoElemento") ? e.get("FotoElemento").getAsString() : "");
            copia.add("listFotos", new JsonArray());
            elementos.add(copia);
        }
        return elementos;
    }

    /** Cabeceras Imei, App, Filtro. aData: las entradas abiertas cuyo nombre o cédula contienen el filtro. */
    private Respuesta dentro(Peticion peticion) {
        String filtro = peticion.cabecera("Filtro") == null ? "" : peticion.cabecera("Filtro").trim().toLowerCase();
        JsonArray lista = new JsonArray();
        for (JsonObject entrada : entradas) {
            String texto = (entrada.get("NombrePersona").getAsString() + " " + entrada.get("NumIdentificacion").getAsString()).toLowerCase();
            if (entrada.get("Estadoid").getAsInt() == ESTADO_APROBADO && texto.contains(filtro)) {
                JsonObject fila = entrada.deepCopy();
                fila.remove("registro");
                lista.add(fila);
            }
        }
        return Respuesta.exito(lista.size() + " personas dentro", lista);
    }

    /** Cuerpo: imei, Fecha, idEntrada, idAcceso, ObservacionesSalida, idEstado "7". */
    private Respuesta salida(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String idEntrada = Peticion.texto(cuerpo, "idEntrada");
        if (idEntrada == null || !idEntrada.matches("\\d+") || !String.valueOf(ESTADO_SALIDA).equals(Peticion.texto(cuerpo, "idEstado"))) {
            return Respuesta.error(400, "Solicitud de salida incompleta");
        }
        for (JsonObject entrada : entradas) {
            if (entrada.get("idEntrada").getAsString().equals(idEntrada)) {
                if (entrada.get("Estadoid").getAsInt() != ESTADO_APROBADO) {
                    return Respuesta.error(409, "La salida de " + entrada.get("NombrePersona").getAsString() + " ya estaba registrada");
                }
                entrada.addProperty("Estadoid", ESTADO_SALIDA);
                entrada.addProperty("fechaSalida", Peticion.texto(cuerpo, "Fecha"));
                entrada.addProperty("ObservacionesSalida", Peticion.texto(cuerpo, "ObservacionesSalida"));
                return Respuesta.exito("Salida de " + entrada.get("NombrePersona").getAsString() + " registrada", new JsonArray());
            }
        }
        return Respuesta.error(404, "La entrada " + idEntrada + " no existe");
    }

    /** Entrada con elementos abierta de la cédula, o null. */
    private JsonObject entradaElementosAbierta(String cedula) {
        for (JsonObject entrada : entradasElementos) {
            if (entrada.get("NumIdentificacion").getAsString().equals(cedula) && !entrada.has("salida")) {
                return entrada;
            }
        }
        return null;
    }

    /**
     * Cabeceras Cedula, Imei, Accion "ValidarEntradaPersona". aData: isDataPersona y dataPersona (nombre,
     * tipo, isEntrada si ya está dentro, ElementosRecientes = los de su última entrada cerrada).
     */
    private Respuesta validarEntradaPersona(Peticion peticion) {
        String cedula = peticion.cabecera("Cedula");
        if (cedula == null || cedula.trim().isEmpty() || !"ValidarEntradaPersona".equals(peticion.cabecera("Accion"))) {
            return Respuesta.error(400, "Solicitud de validación incompleta");
        }
        JsonObject persona = personas.get(cedula.trim());
        JsonObject datos = new JsonObject();
        datos.addProperty("isDataPersona", persona != null);
        if (persona == null) {
            return Respuesta.exito("Persona no registrada, ingrese sus datos", datos);
        }
        JsonObject dataPersona = new JsonObject();
        dataPersona.addProperty("nombrePersona", persona.get("NombrePersona").getAsString());
        // La app compara tipoPersona con "1"/"2" (ids de tipo persona), no con el nombre.
        dataPersona.addProperty("tipoPersona", persona.get("idTipoPersona").getAsString());
        dataPersona.addProperty("isPersona", true);
        dataPersona.addProperty("isEntrada", entradaElementosAbierta(cedula.trim()) != null);
        dataPersona.addProperty("FotoPersona", servidor.url() + "/fotos/" + (persona.has("FotoPersona") ? persona.get("FotoPersona").getAsString() : "sinfoto.jpg"));
        JsonArray recientes = new JsonArray();
        for (JsonObject entrada : entradasElementos) {
            if (entrada.get("NumIdentificacion").getAsString().equals(cedula.trim()) && entrada.has("salida")) {
                recientes = new JsonArray();
                for (JsonElement e : entrada.getAsJsonArray("Elementos")) {
                    JsonObject el = e.getAsJsonObject();
                    JsonObject reciente = new JsonObject();
                    reciente.addProperty("marcaElemento", el.get("marcaElemento").getAsString());
                    reciente.addProperty("serial", el.get("serial").getAsString());
                    reciente.addProperty("tipoelemento", el.get("tipoelemento").getAsInt());
                    reciente.addProperty("idPropietario", el.get("idPropietario").getAsInt());
                    reciente.addProperty("idActivo", el.get("idActivo").getAsInt());
                    reciente.addProperty("fotoElemento", el.get("fotoelemento").getAsString());
                    recientes.add(reciente);
                }
            }
        }
        dataPersona.add("ElementosRecientes", recientes);
        datos.add("dataPersona", dataPersona);
        return Respuesta.exito(dataPersona.get("isEntrada").getAsBoolean()
                ? persona.get("NombrePersona").getAsString() + " ya tiene una entrada con elementos" : "Persona encontrada", datos);
    }

    /** Cuerpo: accion, imei, fecha, cedula, nombrePersona, idAcceso, isPersona, foto, idTipoPersona, listaElementos. */
    private Respuesta entradaElementos(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String cedula = Peticion.texto(cuerpo, "cedula");
        String nombre = Peticion.texto(cuerpo, "nombrePersona");
        String acceso = Peticion.texto(cuerpo, "idAcceso");
        if (!"RegistrarEntradaElementos".equals(Peticion.texto(cuerpo, "accion")) || cedula == null || nombre == null || acceso == null || "0".equals(acceso)) {
            return Respuesta.error(400, "Faltan la cédula, el nombre o el acceso");
        }
        if (entradaElementosAbierta(cedula) != null) {
            return Respuesta.error(409, nombre + " ya se encuentra dentro");
        }
        JsonObject persona = personas.get(cedula);
        if (persona == null) {
            persona = new JsonObject();
            persona.addProperty("NumIdentificacion", cedula);
            persona.addProperty("idPersona", 1000 + personas.size());
            persona.addProperty("idTipoPersona", Integer.parseInt(Peticion.texto(cuerpo, "idTipoPersona") == null ? "0" : Peticion.texto(cuerpo, "idTipoPersona")));
            persona.addProperty("TipoPersona", "");
            persona.add("Vehiculos", new JsonArray());
            personas.put(cedula, persona);
        }
        persona.addProperty("NombrePersona", nombre);
        if (Peticion.texto(cuerpo, "foto") != null) {
            persona.addProperty("FotoPersona", Peticion.texto(cuerpo, "foto"));
        }
        JsonObject entrada = new JsonObject();
        entrada.addProperty("FechaRegistro", Peticion.texto(cuerpo, "fecha"));
        entrada.addProperty("idEntrada", String.valueOf(entradasElementos.size() + 1));
        entrada.addProperty("idAcceso", acceso);
        entrada.addProperty("idPersona", persona.get("idPersona").getAsString());
        entrada.addProperty("nombrePersona", nombre);
        entrada.addProperty("NumIdentificacion", cedula);
        entrada.addProperty("FotoPersona", servidor.url() + "/fotos/" + (persona.has("FotoPersona") ? persona.get("FotoPersona").getAsString() : "sinfoto.jpg"));
        JsonArray elementos = new JsonArray();
        JsonArray lista = cuerpo.has("listaElementos") ? cuerpo.getAsJsonArray("listaElementos") : new JsonArray();
        for (JsonElement e : lista) {
            JsonObject el = e.getAsJsonObject();
            JsonObject elemento = new JsonObject();
            elemento.addProperty("idElemento", String.valueOf(entradasElementos.size() * 100 + elementos.size() + 1));
            elemento.addProperty("marcaElemento", el.get("marca").getAsString());
            elemento.addProperty("serial", el.get("serial").getAsString());
            elemento.addProperty("observacionesElemento", el.get("observacion").getAsString());
            elemento.addProperty("fotoelemento", servidor.url() + "/fotos/" + el.get("nombreFoto").getAsString());
            elemento.addProperty("idPropietario", el.get("idPropietario").getAsString());
            elemento.addProperty("tipoelemento", el.get("tipoElemento").getAsString());
            elemento.addProperty("idActivo", el.has("idActivo") ? el.get("idActivo").getAsString() : "0");
            elemento.addProperty("fechavencimiento", "");
            elemento.addProperty("FechaEntrada", Peticion.texto(cuerpo, "fecha"));
            elementos.add(elemento);
        }
        entrada.add("Elementos", elementos);
        entradasElementos.add(entrada);
        return Respuesta.exito("Entrada de " + nombre + " con " + elementos.size() + " elementos registrada", new JsonArray());
    }

    /** Cabeceras Imei, App, Filtro (nombre o cédula). aData: las entradas con elementos abiertas que coinciden. */
    private Respuesta consultarVisitantes(Peticion peticion) {
        String filtro = peticion.cabecera("Filtro") == null ? "" : peticion.cabecera("Filtro").trim().toLowerCase();
        JsonArray lista = new JsonArray();
        for (JsonObject entrada : entradasElementos) {
            String texto = (entrada.get("nombrePersona").getAsString() + " " + entrada.get("NumIdentificacion").getAsString()).toLowerCase();
            if (!entrada.has("salida") && texto.contains(filtro)) {
                lista.add(entrada.deepCopy());
            }
        }
        return Respuesta.exito(lista.size() + " entradas encontradas", lista);
    }

    /** Cuerpo: accion "RegistroSalida", imei, fecha, idEntrada, idAcceso, observacionesSalida, cedula, listaElementos (checkSalida). */
    private Respuesta salidaElementos(Peticion peticion) {
        JsonObject cuerpo = peticion.json();
        String idEntrada = Peticion.texto(cuerpo, "idEntrada");
        if (!"RegistroSalida".equals(Peticion.texto(cuerpo, "accion")) || idEntrada == null) {
            return Respuesta.error(400, "Solicitud de salida incompleta");
        }
        for (JsonObject entrada : entradasElementos) {
            if (entrada.get("idEntrada").getAsString().equals(idEntrada)) {
                if (entrada.has("salida")) {
                    return Respuesta.error(409, "La salida de " + entrada.get("nombrePersona").getAsString() + " ya estaba registrada");
                }
                entrada.add("salida", cuerpo);
                return Respuesta.exito("Salida de " + entrada.get("nombrePersona").getAsString() + " registrada", new JsonArray());
            }
        }
        return Respuesta.error(404, "La entrada " + idEntrada + " no existe");
    }
}
