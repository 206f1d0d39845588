// Servidor de reemplazo (no es el backend real de la app): tablas de catálogo que la pantalla de
// sincronización descarga (GET tablas, espaciosparqueo, puntosriesgos, preguntasriesgos).
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class RutasSincronizacion {

    /** Nombre de la tabla en el servidor (query o cabecera "tabla") → tabla de la semilla (nombre local de la app). */
    static final Map<String, String> TABLAS = Map.ofEntries(
            Map.entry("Clientes", "proyecto"), Map.entry("MinutaAsuntos", "asuntos"),
            Map.entry("Puestos", "puestos"), Map.entry("sec_users", "usuarios"),
            Map.entry("ParametrosGenerales", "parametrosgenerales"), Map.entry("Sede", "sede"),
            Map.entry("RiesgoGrupos", "TipoTipificacionGeneral"), Map.entry("RiesgoTipificacion", "TipoTipificacionEspecifica"),
            Map.entry("Departamentos", "departamento"), Map.entry("Accesos", "accesos"),
            Map.entry("PARQUEADERO_Estados", "estado_parqueadero"), Map.entry("EspaciosParqueo", "parqueo_espacio"),
            Map.entry("PARQUEADERO_Tipos_Vehiculo", "tipo_vehiculo"), Map.entry("PARQUEADERO_Marcas", "marcas_vehiculo"),
            Map.entry("TipoPersona", "tipopersona"), Map.entry("PARQUEADERO_Accesos_Parqueadero", "acceso_vehiculo"),
            Map.entry("VISITANTES_Tipos_Vehiculo", "tipo_vehiculo_visitantes"), Map.entry("VISITANTES_Estados", "estado_visitantes"),
            Map.entry("VISITANTES_TipoElemento", "tipo_elementos_visitantes"), Map.entry("Puntos_Riesgos", "punto_ronda"),
            Map.entry("Preguntas_Riesgos", "preguntas"), Map.entry("ELEMENTOS_Propietario", "propietarios"),
            Map.entry("ELEMENTOS_TipoElemento", "tipos_elemento"), Map.entry("ESCOLTA_zona", "zonas_escolta"),
            Map.entry("ESCOLTA_tipo_acompanamiento", "tipos_acompanamiento"), Map.entry("ESCOLTA_planta", "plantas_escoltas"),
            Map.entry("ESCOLTA_tipo_empaque", "tipos_empaque"), Map.entry("CORRESPONDENCIA_Tipos", "tipo_corres"),
            Map.entry("equivalencia", "equivalencias"), Map.entry("FD_Formulario", "fd_formulario"),
            Map.entry("FD_Grupos", "fd_grupo"));

    /** Campos con que una fila dice a qué sede pertenece; las filas de otra sede no se envían. */
    private static final String[] CAMPOS_SEDE = {"idSede", "sedeid", "Sedeid"};

    private final ServidorReemplazo servidor;
    private final Semilla semilla;

    RutasSincronizacion(ServidorReemplazo servidor) {
        this.servidor = servidor;
        this.semilla = servidor.semilla();
    }

    void registrar() {
        servidor.registrar("GET", "tablas", true,
                p -> tabla(p.query("imei"), p.query("tabla"), p.query("sede")));
        for (String ruta : new String[]{"espaciosparqueo", "puntosriesgos", "preguntasriesgos"}) {
            servidor.registrar("GET", ruta, true,
                    p -> tabla(p.cabecera("Imei"), p.cabecera("Tabla"), p.cabecera("idSede")));
        }
    }

    /**
     * Filas de la tabla pedida para el dispositivo con sesión abierta: la tabla "Sede" da las sedes del
     * usuario; las demás, las filas de la sede pedida (o de ninguna en particular). La app toma
     * nStatusCode 1 como descarga correcta; una tabla que no puede servir responde con un HTTP de error.
     */
    private Respuesta tabla(String imei, String nombre, String sede) {
        ServidorReemplazo.Sesion sesion = RutasPerfil.sesionDe(servidor, imei);
        if (sesion == null) {
            return Respuesta.error(401, 401, "El dispositivo no tiene una sesión abierta");
        }
        String local = TABLAS.get(nombre);
        JsonObject tabla = local == null ? null : semilla.tablas().getAsJsonObject(local);
        if (tabla == null) {
            return Respuesta.error(404, 404, "La tabla " + nombre + " no existe");
        }
        JsonArray filas = new JsonArray();
        if (local.equals("sede")) {
            for (JsonElement idSede : semilla.usuarioPorId(sesion.idUsuario()).getAsJsonArray("sedes")) {
                filas.add(Semilla.fila(tabla.getAsJsonArray("filas"), "idSede", idSede.getAsString()).deepCopy());
            }
        } else {
            for (JsonElement fila : tabla.getAsJsonArray("filas")) {
                if (deLaSede(fila.getAsJsonObject(), sede)) {
                    filas.add(fila.deepCopy());
                }
            }
        }
        JsonObject sobre = new JsonObject();
        sobre.addProperty("nStatusCode", 1);
        sobre.addProperty("sStatus", "success");
        sobre.addProperty("sMessage", filas.size() + " registros de " + nombre);
        sobre.add("aData", filas);
        return new Respuesta(200, sobre);
    }

    private static boolean deLaSede(JsonObject fila, String sede) {
        for (String campo : CAMPOS_SEDE) {
            if (fila.has(campo)) {
                return fila.get(campo).getAsString().equals(sede);
            }
        }
        return true;
    }
}
