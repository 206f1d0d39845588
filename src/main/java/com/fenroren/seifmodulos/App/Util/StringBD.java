/*
 * Holds the names for a database as public static fields, with no methods or logic: the database
 * name and version, then table names and column names. Table constants use a TABLE_ prefix. Each
 * column constant starts with T and a short form of its group, then the column, so code that
 * builds SQL text or reads result columns shares one spelling. The Java identifier and its string
 * value often differ, so always read the string. Many column strings repeat across groups, such as
 * idSede, idRegistro and Nombre.
 */
package com.fenroren.seifmodulos.App.Util;

/**
 * Every member is static and no constructor is declared, so callers read the fields through the
 * class name instead of creating an instance.
 */
public class StringBD {

    //NOMBRE DE LA BASE DE DATOS
    public static String DATABASE_NAME="Riesgos";
    /**
     * This is a plain int of 2 and is also not final; nothing in this class reads or checks it.
     */
    public static int DATABASE_VERSION=2;
    /**
     * It has no group prefix and holds the same text as Trefistro_fecha_registro, so either
     * constant names a column called FechaRegistro.
     */
    public static final String FechaRegistro="FechaRegistro";

    /**
     * Only the table name is declared for this table and the next two; no column constants are
     * grouped with them here.
     */
    public static final String TABLE_ACCESO_PARQUEADERO = "acceso_vehiculo";
    public static final String TABLE_APERTURACIERRE_REGISTRO = "aperturacierre_registro";

    public static final String TABLE_APERTURACIERRE_PUNTOS = "resgitroxpuntos_apecciere";


    /**
     * These Tnotificaciones columns are declared apart from TABLE_NOTIFICACIONES further down.
     * Several hold text unlike their Java names, for example Tnotificaciones_Titulo holds
     * Fecha_Titulo, so SQL sees only the string values.
     */
    public static final String Tnotificaciones_idNotificacion="idNotificacion";
    public static final String Tnotificaciones_Titulo="Fecha_Titulo";
    public static final String Tnotificaciones_mensaje="Fecha_mensaje";
    public static final String Tnotificaciones_Fecha_Historico="echa_Historico";
    public static final String Tnotificaciones_id_emisor="id_emisor";
    public static final String Tnotificaciones_name_emisor="name_emisor";

    /**
     * The constant whose name ends in idRegistro holds idRegional, and TABLE_REGIONALES is
     * declared further down, not next to these columns.
     */
    public static final String Tregionales_regional = "regional";
    public static final String Tregionales_idRegistro = "idRegional";

    /**
     * No table constant shares the Trefistro prefix. Trefistro_idRegistro holds the same text as
     * Tapecieregistro_idRegistro. A query that reads both groups together would therefore need to
     * qualify that column by table.
     */
    public static final String Trefistro_idRegistro = "idRegistro";
    public static final String Trefistro_idPunto = "idPunto";
    public static final String Trefistro_Observaciones = "Observaciones";
    public static final String Trefistro_Novedad = "Novedad";
    public static final String Trefistro_fecha_registro = "FechaRegistro";
    public static final String Trefistro_Latitud = "Latitud";
    public static final String Trefistro_Longitud = "Longitud";
    public static final String Trefistro_foto = "foto";




    /**
     * Tapecieregistro_idZona holds the same text as Tciudades_zona_idzona, and
     * Tapecieregistro_TipoGestion matches Ttipogestion_TipoGestion.
     */
    public static final String Tapecieregistro_idSede = "idSede";
    public static final String Tapecieregistro_idZona = "idZOna";
    public static final String Tapecieregistro_idRegistro = "idRegistro";
    public static final String Tapecieregistro_TipoGestion = "TipoGestion";


    /**
     * In this group each of the five Tpermisos columns holds its own suffix verbatim, so the Java
     * name and the column text agree.
     */
    public static final String TABLE_PERMISOS = "Permisos";
    public static final String Tpermisos_idApp = "idApp";
    public static final String Tpermisos_Nombre_app = "Nombre_app";
    public static final String Tpermisos_permiso = "permiso";
    public static final String Tpermisos_Label_app = "Label_app";
    public static final String Tpermisos_moduloid = "moduloid";



    /**
     * TABLE_REGIONALES goes with the Tregionales columns declared near the top rather than with
     * the prioridades constants that follow it.
     */
    public static final String TABLE_REGIONALES = "Regionales";
    public static final String TABLE_PRIORIDADES = "prioridades";
    public static final String Tprioridades_idPrioridad_requerimiento = "idPrioridad_requerimiento";
    public static final String Tprioridades_Prioridad = "Prioridad";

    public static final String TABLE_TIPOSREQUERIMIENTO = "tipos_requerimiento";
    public static final String TtiposReq_IDTipo = "IDTipo";
    public static final String TtiposReq_Detalle = "Detalle";


    public static final String TABLE_DESTINATARIOS = "Destinatarios";
    public static final String Tdestinatarios_idDestinatario = "idDestinatario";
    public static final String Tdestinatarios_nombreDestinatario = "nombreDestinatario";

    /**
     * The idRegistro suffix here and in the next two groups does not give the column text. The
     * values are idTipoNovedad, idTipoProceso and idRegional.
     */
    public static final String TABLE_TIPOS_NOVEDADES = "TiposNovedades";
    public static final String Ttiposnovedades_idRegistro = "idTipoNovedad";
    public static final String Ttiposnovedades_novedad = "novedad";

    public static final String TABLE_TIPOS_PROCESOS = "TipospProcesos";
    public static final String Ttiposprocesos_idRegistro = "idTipoProceso";
    public static final String Ttiposprocesos_proceso = "proceso";

    public static final String TABLE_TIPOS_AUDITORIAS = "TiposAuditorias";
    /**
     * This holds the same text as Tregionales_idRegistro, so two groups name a column idRegional.
     */
    public static final String Ttiposauditoria_idRegistro = "idRegional";
    public static final String Ttiposauditoria_auditoria = "tipoAuditoria";

    public static final String TABLE_TCC_CLIENTES = "ClientesTcc";
    public static final String Tclientestcc_idCliente = "idCliente";
    public static final String Tclientestcc_cliente= "cliente";

    /**
     * TdestinatariosSP_idRegistro holds the same text as Tdestinatarios_idDestinatario, so both
     * destination groups name their id column idDestinatario.
     */
    public static final String TABLE_DESTINATARIOSSP = "DestinatariosSP";
    public static final String TdestinatariosSP_idRegistro = "idDestinatario";
    public static final String TdestinatariosSP_destinatario = "destinatario";

    /**
     * The tipificacion constants hold names built on RiesgoGrupos and RiesgoTipificacion, not
     * their Java names. In the specific group, TtipoTipificacionEs_idTipoTipificacionGeneral holds
     * GrupoTipificacion.
     */
    public static final String TABLE_TIPO_TIPIFICACION_GENERAL = "TipoTipificacionGeneral";
    public static final String TtipoTipificacionGe_idTipoTipificacionGeneral = "idRiesgoGrupos";
    public static final String TtipoTipificacionGe_TipoTipificacionGeneral = "RiesgoGrupos";

    public static final String TABLE_TIPO_TIPIFICACION_ESPECIFICA = "TipoTipificacionEspecifica";
    public static final String TtipoTipificacionEs_idTipoTipificacionEspecifica = "idRiesgoTipificacion";
    public static final String TtipoTipificacionEs_TipoTipificacionEspecifica = "nombreTipificacioncol";
    public static final String TtipoTipificacionEs_idTipoTipificacionGeneral = "GrupoTipificacion";

    /**
     * The preguntas columns carry only a T prefix. TNombrep, TPuntoSupervisor, TIdpunto and Tnfc
     * hold the same text as Tpuntoronda columns. TidPreguntas (idPreguntas) and TIdpregunta
     * (idpregunta) are two distinct strings, differing in case and a trailing s.
     */
    public static final String TABLE_PREGUNTAS_RIESGOS = "preguntas";
    public static final String TidPreguntas = "idPreguntas";
    public static final String TIdpunto = "idpunto";
    public static final String TNombrep = "nombre_punto";
    public static final String Tpregunta = "Pregunta";
    public static final String TPuntoSupervisor = "punto_supervisor";
    public static final String Tconsecutivopregunta = "consecutivopregunta";
    public static final String TAspecto_seguridad = "Aspecto_Seguridad";
    public static final String TIdpregunta = "idpregunta";
    public static final String Tnfc = "nfc";

    public static final String TABLE_PUNTO_RONDA = "punto_ronda";
    /**
     * This field and Tpuntoronda_ID_Sede are not final, so code can reassign them at runtime; the
     * rest of the group is fixed.
     */
    public static String Tpuntoronda_ID = "id_registro";
    public static final String Tpuntoronda_nombre_punto = "nombre_punto";
    public static final String Tpuntoronda_Zona = "Zona";
    public static final String Tpuntoronda_punto_supervisor = "punto_supervisor";
    public static final String Tpuntoronda_Riesgo = "Riesgo";
    public static final String Tpuntoronda_nfc  = "nfc";
    public static String Tpuntoronda_ID_Sede = "idSede";
    public static final String Tpuntoronda_ID_Puntos = "idpunto";

    public static final String TABLE_PROPIETARIO = "propietario";
    public static final String Tpropietario_idRegistro = "id_propietario";
    public static final String Tpropietario_nombrePropietario = "nombre_propietario";
    public static final String Tpropietario_estadoPropietario = "estado_propietario";

    public static final String TABLE_TIPO_VEHICULO = "tipo_vehiculo";
    public static final String Ttipovehiculo_idTipoVehiculo = "idTipoVehiculo";
    public static final String Ttipovehiculo_nombreTipoVehiculo = "nombreTipoVehiculo";

    public static final String TABLE_TIPO_PERSONA = "tipopersona";
    public static final String Ttipopersona_idTipoPersona = "idTipoPersona";
    public static final String Ttipopersona_nombreTipoPersona = "nombreTipoPersona";

    public static final String TABLE_REMITENTE = "remitentes";
    public static final String Tremitente_idRemitente = "idRemitente";
    public static final String Tremitente_nombreRemitente = "nombreRemitente";

    public static final String TABLE_TIPO_CORRESPONDENCIA = "TiposCorrespondencia";
    public static final String Ttipocorrespondencia_idTipoCorres = "idTipoCorrespondencia";
    public static final String Ttipocorrespondencia_nombreTipoCorres = "nombreTipoCorrespondencia";
    public static final String Ttipocorrespondencia_fechaVencimiento = "fechaVencimiento";



    /**
     * Only a table name is declared here, as for TABLE_PROSPECTO, TABLE_PUNTOSZONALES and
     * TABLE_ZONARIESGO below.
     */
    public static final String TABLE_PARAMETROGENERALPARQUEADERO = "parametrosgeneralesparqueadero";



    /**
     * These two columns hold the same text as the Tremitente columns, idRemitente and
     * nombreRemitente, although the table names differ.
     */
    public static final String TABLE_REMITENTE_CORRESPONDENCIA = "remitentesCorrespondencia";
    public static final String Tremitentecorrespondencia_idRemitente = "idRemitente";
    public static final String Tremitentecorrespondencia_nombreRemitente = "nombreRemitente";


    /**
     * The group pairs id columns (idPiso, idZona, Sedeid, Tipovehiculoid) with display-name
     * columns such as NombrePiso and Nombre_Zona.
     */
    public static final String TABLE_ESPACIO_PARQUEO = "parqueo_espacio";
    public static final String TESPACIO_PARQUEO_idEspacio = "idEspacio";
    public static final String TESPACIO_PARQUEO_idPiso = "idPiso";
    public static final String TESPACIO_PARQUEO_idZona = "idZona";
    public static final String TESPACIO_PARQUEO_Sedeid = "Sedeid";
    public static final String TESPACIO_PARQUEO_NombreEspacio = "Nombre_especio";
    public static final String TESPACIO_PARQUEO_NombrePiso = "NombrePiso";
    public static final String TESPACIO_PARQUEO_NombreZona = "Nombre_Zona";
    public static final String TESPACIO_PARQUEO_TipoVehiculoid = "Tipovehiculoid";


    /**
     * Tproyecto_idproyecto and Tproyecto_id are two separate column names in one group.
     */
    public static final String TABLE_PROYECTO = "proyecto";
    public static final String Tproyecto_idproyecto = "idproyecto";
    public static final String Tproyecto_idCiudad = "idCiudad";
    public static final String Tproyecto_Nombre = "Nombre";
    public static final String Tproyecto_Direccion = "Direccion";
    public static final String Tproyecto_Telefono = "Telefono";
    public static final String Tproyecto_id = "id";


    public static final String TABLE_PROSPECTO = "prospecto";

    /**
     * Tsede_Nombre, Tsede_Direccion, Tsede_Telefono and Tsede_idCiudad hold the same text as their
     * Tproyecto counterparts, and Tsede_idProyecto is idProyecto, which differs in case from
     * idproyecto.
     */
    public static final String TABLE_SEDE = "sede";
    public static final String Tsede_idsede = "idsede";
    public static final String Tsede_idCiudad = "idCiudad";
    public static final String Tsede_idProyecto = "idProyecto";
    public static final String Tsede_Nombre = "Nombre";
    public static final String Tsede_Direccion = "Direccion";
    public static final String Tsede_Telefono = "Telefono";

    public static final String TABLE_PUNTOSZONALES = "puntoszonales";

    public static final String TABLE_ZONARIESGO = "zonariesgo";

    public static final String TABLE_DEPARTAMENTO = "departamento";
    public static final String Tdepartamento_idDepartamento = "iddepto";
    public static final String Tdepartamento_NombreDepartamento = "Nombre_Departamento";


    /**
     * Besides the city id and name, this group names zone, sede and point columns.
     * Tciudades_Sede_idSede matches the idSede text used by several other groups.
     */
    public static final String TABLE_CIUDAD = "ciudad";
    public static final String Tciudades_idCiudad = "idCiudad";
    public static final String Tciudades_zona_idzona = "idZOna";
    public static final String Tciudades_Sede_idSede = "idSede";
    public static final String Tciudades_idPuntos = " idPuntos";
    public static final String Tciudades_NombreCiudad = "NombreCiudad";
    public static final String Tciudades_Descripcion_Puntos = "Descripcion_Puntos";

    /**
     * Tpuntoscierreapertura_idPunto and namePunto hold the same text as the two
     * Tpuntoscontrollocales columns further down.
     */
    public static final String TABLE_PUNTOSCIERREAPERTURA = "PuntosCierreApertura";
    public static final String Tpuntoscierreapertura_idPunto ="idPunto";
    public static final String Tpuntoscierreapertura_namePunto ="namePunto";
    public static final String Tpuntoscierreapertura_idZona ="idZona";
    public static final String Tpuntoscierreapertura_idSede = "idSede";


    public static final String TABLE_TIPO_CLIENTE = "tipo_cliente";
    public static final String Ttipocliente_idCategoria_Cliente = "idCategoria_Cliente";
    public static final String Ttipocliente_Categoria = "Categoria";



    public static final String TABLE_PUNTOSCONTROLLOCALES = "PuntosControlLocales";
    public static final String Tpuntoscontrollocales_idPunto = "idPunto";
    public static final String Tpuntoscontrollocales_namePunto = "namePunto";


    public static final String TABLE_PLANTAS = "planta";
    public static final String Tplantas_idplanta = "id_planta";
    public static final String Tplantas_nombreplanta = "nombre_planta";

    /**
     * The group declares both id_zona and idZona as separate column names. Tzona_idplanta holds
     * id_planta, the same text as Tplantas_idplanta.
     */
    public static final String TABLE_ZONA = "zona";
    public static final String Tzona_idzona = "id_zona";
    public static final String Tzona_nombrezona = "nombre_zona";
    public static final String Tzona_idplanta = "id_planta";
    public static final String Tzona_idZona = "idZona";
    public static final String Tzona_Sede_idSede = "Sedeid";
    public static final String Tzona_Descripcion_zona = "Descripcion_zona";

    public static final String TABLE_TIPOELEMENTOS = "tipo_elementos";
    public static final String Ttipoelementos_idRegistro = "id_registro_tipoelemento";
    public static final String Ttipoelementos_nombreElemento = "nombre_tipoelemento";
    public static final String Ttipoelementos_marcaElemento = "marca_tipoelemento";
    public static final String Ttipoelementos_serialElemento = "serial_tipoelemento";
    public static final String Ttipoelementos_estadoTipoElemento = "estado_tipoelemento";


    public static final String TABLE_TIPO_GESTION = "tipo_gestion";
    public static final String Ttipogestion_idTipoGestion = "idTipoGestion";
    public static final String Ttipogestion_TipoGestion  = "TipoGestion";

    /**
     * Its two columns hold the plain strings id and Nombre, the same text as Tproyecto_id and the
     * Nombre columns of proyecto and sede.
     */
    public static final String TABLE_VERIFICACION_ESTADO = "VerifciacionEstado";
    public static final String Tverificacionestado_idVerificacionEstado = "id";
    public static final String Tverificacionestado_VerificacionEstado = "Nombre";

    public static final String TABLE_TIPO_VISITANTESP = "tipo_vehiculo_visitamntes";

    /**
     * Tacceso_idSede holds idSEDE, which differs in case from the idSede used elsewhere; Java
     * string equality treats the two as different.
     */
    public static final String TABLE_ACCESOS = "accesos";
    public static final String Tacceso_idAcceso = "idAcceso";
    public static final String Tacceso_nombreAcceso = "nombreAcceso";
    public static final String Tacceso_idSede = "idSEDE";
    public static final String Tacceso_subproyectoIdAcceso = "subproyectoid_acceso";
    public static final String Tacceso_fechaRegistroAcceso = "fecharegistro_acceso";
    public static final String Tacceso_estadoAcceso = "estado_acceso";

    /**
     * Both parameter groups use the Tparametros prefix. The Escolta group appends _Escolta to each
     * column and to its table name.
     */
    public static final String TABLE_PARAMETROSGENERALES = "parametrosgenerales";
    public static final String Tparametros_idParametro = "idParametro";
    public static final String Tparametros_Parametro = "Parametro";
    public static final String Tparametros_Valor = "Valor";


    public static final String TABLE_PARAMETROSGENERALESESCOLTA = "parametrosgenerales_escolta";
    public static final String Tparametros_idParametroEscolta = "idParametro_Escolta";
    public static final String Tparametros_ParametroEscolta = "Parametro_Escolta";
    public static final String Tparametros_ValorEscolta = "Valor_Escolta";

    /**
     * Only the table name is declared for tipo_visita_cop. The visit-type columns are grouped
     * under Ttiposervicio below.
     */
    public static final String TABLE_TIPO_VISITA = "tipo_visita_cop";

    /**
     * This group names service columns and visit-type columns (idTipoVisita, TipoVisita) together.
     */
    public static final String TABLE_TIPO_SERVICIO = "tipo_Servicio";
    public static final String Ttiposervicio_idTipoServicio = "idTipoServicio";
    public static final String Ttiposervicio_TipoServicio = "TipoServicio";
    public static final String Ttiposervicio_idTipoVisita = "idTipoVisita";
    public static final String Ttiposervicio_TipoVisita = "TipoVisita";


    /**
     * These state columns have no table in their prefix and are declared with two table names,
     * estado_parqueadero and estado_visitantes. Nothing in this class ties them to either one.
     */
    public static final String Testados_idEstado = "idEstado";
    public static final String Testados_Nombre_Estado = "Nombre_Estado";
    public static final String Testados_Color = "color";
    public static final String Testados_Abreviacion = "abreviacion";
    public static final String TABLE_ESTADOSPARQUEADERO = "estado_parqueadero";
    public static final String TABLE_ESTADOVISITANTES = "estado_visitantes";

    public static final String TABLE_TIPO_SECTOR = "tipo_sector";
    public static final String Ttiposector_idTipoSector = "idTipoSector";
    public static final String Ttiposector_TipoSector = "TipoSector";

    /**
     * The servicio group names its links TipoServicioid and TipoSectorid, with id last. The
     * tipo_Servicio and tipo_sector groups put id first (idTipoServicio, idTipoSector).
     */
    public static final String TABLE_SERVICIO = "servicio";
    public static final String Tservicio_idServicio = "idServicio";
    public static final String Tservicio_TipoServicioid = "TipoServicioid";
    public static final String Tservicio_Modalidad = "Modalidad";
    public static final String Tservicio_TipoSectorid = "TipoSectorid";
    public static final String Tservicio_Costos_Directos = "Costos_Directos";
    public static final String Tservicio_AIU = "AIU";
    public static final String Tservicio_Total_Mensual = "Total_Mensual";


    /**
     * Each photo column ends in _foto_offline. The group holds a record id, a visit type, a user
     * id, a visit id, the photo URI and a date.
     */
    public static final String TABLE_FOTOS_OFFLINE = "fotos_offline";
    public static final String Tfotos_idFotoOffline = "id_registro_foto_offline";
    public static final String Tfotos_tipoVisitaFotoOffline = "tipo_visita_foto_offline";
    public static final String Tfotos_idUserFotoOffline = "id_user_foto_offline";
    public static final String Tfotos_idVisitaFotoOffline = "id_visita_foto_offline";
    public static final String Tfotos_uriFotoOffline = "uri_foto_offline";
    public static final String Tfotos_fechaFotoOffline = "fecha_foto_offline";

    /**
     * Apart from an id, user id, values and date, this group keeps estado and tabla_nombre, which
     * carry no _offline suffix.
     */
    public static final String TABLE_VISITAS_OFFLINE = "visitas_offline";
    public static final String Tvisitas_idRegistro = "id_registro_offline";
    public static final String Tvisitas_idUser_visita = "iduser_visita_offline";
    public static final String Tvisitas_valores = "valores_visitas_offline";
    public static final String Tvisitas_fechaVisita = "fecha_visita_offline";
    public static final String Tvisitas_estado = "estado";
    public static final String Tvisitas_NombreTabla = "tabla_nombre";


    /**
     * This table name is declared here, away from the Tnotificaciones columns near the top.
     * TABLE_TIPOACOMPANAMIENTO goes with the Ttipoacom columns after the info group.
     */
    public static final String TABLE_NOTIFICACIONES = "notificaciones";
    public static final String TABLE_TIPOACOMPANAMIENTO = "tipo_acompanamiento";
    /**
     * The info group stores three time columns: fecha, fecha_sin_hora and time, each ending in
     * _infoacompanamiento.
     */
    public static final String TABLE_INFO_ACOMPANAMIENTO = "info_acompanamiento";
    public static final String Tinfoacompanamiento_idRegistro = "id_registro_infoacompanamiento";
    public static final String Tinfoacompanamiento_idUser = "id_user_infoacompanamiento";
    public static final String Tinfoacompanamiento_valores = "valores_infoacompanamiento";
    public static final String Tinfoacompanamiento_fecha = "fecha_infoacompanamiento";
    public static final String Tinfoacompanamiento_fechaSinHora = "fecha_sin_hora_infoacompanamiento";
    public static final String Tinfoacompanamiento_time = "time_infoacompanamiento";
    public static final String Ttipoacom_idtipoacompanamiento = "id_tipoacompanamiento";
    public static final String Ttipoacom_nombretipoacompanamiento = "nombre_tipoacompanamiento";

    /**
     * Tsafetytrack_Nombre holds Nombre, the same text as several other groups, and
     * Tsafetytrack_Label is lowercase label.
     */
    public static final String TABLE_SAFETYTRACK = "safetytrack";
    public static final String Tsafetytrack_idTabla = "idTabla";
    public static final String Tsafetytrack_Estado = "Estado";
    public static final String Tsafetytrack_Label = "label";
    public static final String Tsafetytrack_Nombre = "Nombre";
    public static final String Tsafetytrack_UlimaActualizacion = "Ultima_Actualizacion";

    /**
     * The novedades columns all end in _novedades, including the foto column, so they differ from
     * the plain foto of Trefistro_foto and Tlogin_foto.
     */
    public static final String TABLE_NOVEDADES = "novedades";
    public static final String Tnovedades_fecha = "fecha_novedades";
    public static final String Tnovedades_idRegistro = "id_registro_novedades";
    public static final String Tnovedades_idUser = "id_user_novedades";
    public static final String Tnovedades_observacion = "observacion_novedades";
    public static final String Tnovedades_foto = "foto_novedades";

    /**
     * Tlogin_foto holds foto, the same text as Trefistro_foto. The other login columns are
     * lowercase and match their suffixes.
     */
    public static final String TABLE_LOGIN = "login";
    public static final String Tlogin_iduser = "iduser";
    public static final String Tlogin_clienteid = "clienteid";
    public static final String Tlogin_idperfil = "idperfil";
    public static final String Tlogin_nombreusuario = "nombreusuario";
    public static final String Tlogin_nombreperfil = "nombreperfil";
    public static final String Tlogin_username = "username";
    public static final String Tlogin_foto = "foto";
    public static final String Tlogin_email = "email";


}
