/*
 * Holds the app's shared text as public static String fields: user messages, notification text,
 * log tags, table and module names, offline cache file names and keys. It has no methods and no
 * instance state, and callers read the fields directly; for example, SubirArchivos reads
 * errorConexion after it queues a photo offline. Fields marked final cannot be reassigned. Any
 * class can replace the others at run time, and every later reader then sees the new text.
 */
package com.fenroren.seifmodulos.App.Util;

/**
 * Every member is static, so an instance carries no data. The implicit public constructor still
 * lets one be created.
 */
public class StringConfig {
    /*Mensajes*/
    public static String elementoExitoso = "Se ha ingresado un nuevo Elemento";
    /**
     * Holds the same text as TABLE_LOGIN, but the two are separate fields, so reassigning this one
     * leaves TABLE_LOGIN unchanged.
     */
    public static String tagLogin = "login";
    public static String noPendientes = "No hay Pendientes";
    public static String tagNovedad = "Novedades_Acompanamiento";
    public static String errorFotoNovedad = "Lo sentimos no se pudo insertar la Novedad";
    public static String personaExistente = "Persona por registrar Salida";
    public static String errorFotoNovedadObs = "Lo sentimos no se pudo tomar la foto de la Novedad";
    public static String errorFotoEmpaque = "Lo sentimos no se pudo tomar la foto del Empaque";
    public static String errorFotoElemento = "Lo sentimos no se pudo tomar la foto del Elemento!";
    public static String textNoFoto = "No Existen fotos para esta Visita";
    public static String fotoExitosa = "Foto tomada con Exito!";
    /**
     * Holds the same text as idVisitaSinFoto, but only this one is final. Code that must not see
     * the text change should read this field.
     */
    public static final String idVisitaSinImagen = "Visita Subida Sin Imagen";
    public static String idVisitaSinFoto = "Visita Subida Sin Imagen";
    /**
     * The single character "0" is stored as a String, not a number. Compare it with equals and
     * parse it if a numeric value is needed.
     */
    public static final String RegistroSinimagen = "0";
    public static String mensajeInsertNovedadOffline = "Novedad Almacenada en Pendientes";
    public static String mensajeInsertFotoNovedadOffline = "Foto Novedad Almacenada en Pendientes";
    public static String mensajeSinFotosElementos = "No Existen Fotos para este elemento";
    public static String mensajeSinFotosEmpaque = "No Existen Fotos para este empaque";
    public static String errorFormato = "Error formato de envio de datos";
    //Validar Objetos
    public static final String FIELD_Nombre_Sede = "Nombre_Sede";
    public static final String FIELD_Cliente_idCliente = "Cliente_idCliente";
    //Tag mensajes offline
    public static final String tagErrorMessageSincrinzacionExitosa = "Sincronización Exitosa";
    public static final String tagErrorMessageSincrinzacionErronea = "Sincronización Erronea";
    public static final String tagTitleSinConexion = "Sin Conexión a Internet";
    public static final String tagModuloSinConexion = "Este Módulo funciona con conexión a Internet";
    public static final String tagSubiendoDataOffline = "Subiendo";
    public static final String subiendofotos = "Subiendo Imagenes Pendientes";
    public static final String tagNotificationServiceTitleOffline = "Sincronización de Datos Offline";
    public static final String tagNotificationServiceMessageErrorOffline = "Hemos detectado inconvenientes de sincronización offline.Valide la conexión a internet o gestione los offline";
    public static final String tagNotificationServiceTitleErrorOffline = "Inconvenientes en la Sincronización";
    public static final String tagNotificationServiceStopOffline = "Hemos sincronizados tus datos offline";
    /**
     * These two texts end right after "de " with a trailing space, so a total appended to them
     * reads as one sentence. The 0 is part of the literal and does not update by itself.
     */
    public static final String tagNotificationServiceVisitasOffline = "Subiendo Visitas 0 de ";
    public static final String tagNotificationServiceFotosOffline = "Subiendo Fotos 0 de ";
    //Tag Error de sincronizaciones
    public static final String tagErrorDataVisitasOffline = "errorSendVisitasOffline";
    /**
     * Unlike the messages above, these two values have no spaces or accents and differ only in
     * Visitas versus Fotos.
     */
    public static final String tagErrorDataFotosOffline = "errorSendFotosOffline";


    //Rutas de Directorio
    public static String NombreDirectorio = "riesgos_crm";

    // Mensajes
    public static String errorConexion = "No es posible contactarse a internet";

    //Campos Tabla login
    public static final String TABLE_LOGIN="login";
    //tag generales
    public static final String tagIdUser="idUser";
    //Modulos offline
    public static final String OFF_Riesgos = "Ronda Riesgos";
    /**
     * The module names contain spaces and capitals, so an exact string comparison must match them
     * character for character.
     */
    public static final String OFF_RONDA_PREGUNTAS = "Ronda Preguntas";
    public static final String OFF_GPS = "GPS";
    public static final String OFF_Parqueadero_IN = "Parqueadero Entrada";
    public static final String OFF_Parqueadero_OUT = "Parqueadero Salida";
    //Actvvidades SIN OFFLINE
    public static final String TABLE_SEDE = "sede";
    public static final String TABLE_PUNTO_RONDA = "punto_ronda";
    /**
     * Differs from TABLE_PUNTO_RONDA in more than the suffix: "puntos" is plural here and singular
     * there.
     */
    public static final String TABLE_PUNTO_RONDA2 = "puntos_ronda2";


    /********************************************************************************/
    //Data Offline
    public static String dataAccesos = "dataAccesos.json";
    /**
     * These are bare file names with no folder, so any reader or writer must supply the directory.
     * Two fields with equal values would name the same file.
     */
    public static String dataAccesosParqueadero = "dataAccesosParqueadero.json";
    public static String dataDestinatarios = "dataDestinatarios.json";
    public static String dataDestinatarioSP = "dataDestinatarioSP.json";
    public static String dataDepartamentos = "dataDepartamentos.json";
    /**
     * This value, unlike its neighbours, has no .json ending, so any lookup must use it exactly as
     * written.
     */
    public static String dataPropietario = "dataPropietario";
    public static String dataProyectos = "dataProyectos.json";
    public static String dataSede = "dataSede.json";
    public static String dataPuntoRonda = "dataPuntoRonda.json";
    public static final String dataPuntosCierreApertura = "puntosCIerreApertura.json";
    public static String dataPreguntasRiesgos = "dataPreguntasRiesgos.json";
    /**
     * The value is dataParametros.json, shorter than the field name. When tracing the file on
     * disk, search by the value.
     */
    public static String dataParametrosGenerales = "dataParametros.json";
    public static String dataTipoCorrespondencia = "dataTipoCorrespondencia.json";
    public static String dataTipoVisitantesP = "dataTipoVisitantesP.json";
    public static String dataTipoVehiculosP = "dataTipoVehiculosP.json";
    public static String dataEstadosParqueadero = "dataEstadosParqueadero.json";
    public static String dataEstadoVisitantes = "dataEstadoVisitantes.json";
    public static String dataEspacioParqueo = "dataEspacioParqueo.json";
    public static String dataNotificaciones = "dataNotificaciones.json";
    public static String dataRemitenteCorrespondecia = "dataRemitenteCorrespondecia.json";
    public static String dataTipoAcompanamiento = "dataTipoAcompanamiento.json";
    public static String dataTipoPersona = "dataTipoPersona.json";
    /**
     * The value shortens the field name to dataTipificacionGen.json, and the next field likewise
     * ends in Esp.json.
     */
    public static String dataTipificacionGeneral = "dataTipificacionGen.json";
    public static String dataTipificacionEspecifica = "dataTipificacionEsp.json";
    public static String dataTipoElementos = "dataTipoElementos.json";
    /**
     * Each key is used exactly as written, case included. For example, keyTitulo holds "Titulo"
     * with a capital T, while keymensaje holds all lower case.
     */
    public static String keyid_emisor="id_emisor";
    public static String keyid_receptor="id_receptor";
    public static String keymensaje="mensaje";
    public static String keyTitulo="Titulo";
    public static String keyFecha_Historico="Fecha_Historico";
    public static String keyidHis_Notificacion="idHis_Notificacion";
    public static String keyidEspacio="idEspacio";
    public static String keyNombreEspacio="NombreEspacio";
    public static String keyZonas="Zonas";
    public static String keyidpreguntas="idpreguntas";
    public static String keypregunta="pregunta";
    // Data Offline Punto Ronda
    public static String keyidpunto = "idpunto";
    public static String keynombre_punto = "nombre_punto";
    /**
     * keynombre_punto and keynombrepunto differ only by the underscore. They are two distinct keys
     * and cannot stand in for each other.
     */
    public static String keynombrepunto = "nombrepunto";

    //variables acompañamiento
    public static String tagAcom="Acompanamiento";
    public static String titleTextviewSalidaElementos = "Salida de Elementos";
    /**
     * The \n inside the literal splits this message onto two lines wherever it is shown as plain
     * text.
     */
    public static String smsLoadDataVisitaOfflineAcom = "Espere un momento... Enviando Data \nAcompañamiento almacenada en Pendiente";
    /**
     * Entrada and Salida here are capitalised words; a comparison against lower-case input fails
     * unless it ignores case.
     */
    public static String tagTipoIngresoEntrada="Entrada";
    public static String tagTipoIngresoSalida="Salida";
    public static String tagFinAcom="Fin_Acompanamiento";
    public static String tagValidarPersona="ValidarPersona";
    public static String tagRegistroEntrada="RegistroEntrada";
    public static String tagRegistroSalida="RegistroSalida";

    //ActaReunion
    public static String tagActaReunion="ActaReunion";
    /**
     * Holds the same text as pqr below. pqr is final and this one is not, so only pqr is certain
     * to stay "PQR".
     */
    public static String tagPQR="PQR";

    //Seguimiento
    public static String tagActaSegumiento="ActaSeguimiento";
    public static final String recivosXentregarExistentes = "Este remitente tiene recibos por entregar";
    public static final String correspondenciasXentregarExistentes = "Correspondencias por entregar cargadas";
    public static final String cargaLocalesExitosa = "Carga de Locales Exitosa!";

    //Control Locales Familia
    public static final String tagControlLocales = "ControlLocales";
    public static final String tagRecibe = "Recibe";
    public static final String tagServiciosPublicos = "ServiciosPublicos";
    public static final String tagCorrespondencia = "Correspondencia";
    public static String tagNovedades = "Novedades";

    //Opciones Ronda
    public static final String rondas = "Rondas";
    public static final String pqr = "PQR";

    //Visitas
    public static final String nombreVisitaTccCargueDescargue = "TCCCARGUEDESCARGUE";
    /**
     * The visit names are upper case with no spaces or separators, so callers must match them in
     * that exact form.
     */
    public static final String nombreVisitaTccClientePareto = "TCCCLIENTEPARETO";
    public static final String nombreVisitaTccNovedades = "TCCNOVEDADES";

    //Visitas Familia
    public static final String tagMessageVisitaActualizada = "Visita Actualizada";
    public static final String tagMessageNotificacion = "Visita enviada y eliminada";
    public static final String tagMessageVisitaEliminada = "Visita eliminada";

    //Entregas
    public static final String tagEntregas = "Entregas";
    public static String tagActa = "acta";
    public static String tagInspeccion = "Inspeccion";
    /**
     * Final, unlike tagActa and tagInspeccion just above, so this message cannot be replaced at
     * run time.
     */
    public static final String tmensajeObservacionesObligatorio = "Primero Ingrese Observación";
}
