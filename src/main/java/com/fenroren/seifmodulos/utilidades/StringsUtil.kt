/*
 * Gathers string constants in one singleton: field names read from API responses, Spanish messages
 * shown to the user, table names, module labels and one fully qualified class name. All are plain
 * val properties rather than const val, so they are read through the object instead of being
 * inlined at each use.
 */
package com.fenroren.seifmodulos.utilidades

object StringsUtil {

    /**
     * A fully qualified name held as text only stays valid while the class keeps this package and
     * name, because a rename will not update it.
     */
    val sClassRestaurarActivity = "com.fenroren.seifmodulos.configuracion.sesion.RestaurarActivity"
    //Campos de respuesta de la Api
    val obj_server = "server"
    val obj_project = "project"
    val obj_codigo = "codigo"
    val obj_proyectoid = "proyectoid"
    val obj_idperfil = "idperfil"
    val obj_iduser="iduser"
    val obj_perfil  = "perfil"
    val obj_email = "email"
    val obj_nombreusuario  = "nombreusuario"
    val obj_foto = "foto"
    val obj_idciudad  = "idciudad"
    val obj_permisos  = "permisos"
    val obj_Nombre_Tabla = "Nombre_Tabla"
    /**
     * Values are matched exactly, so letter case counts: this one is lowercase even though the
     * constant's name is capitalized.
     */
    val obj_Fecha_Actualizacion = "fecha_actualizacion"
    val obj_Valor = "Valor"
    val obj_idFORM_DINAMICOS_Tipos_campos = "idFORM_DINAMICOS_Tipos_campos"
    val obj_NombreArchivo = "NombreArchivo"
    val obj_IsExiste = "IsExiste"
    val obj_actualizaciones = "actualizaciones"
    val obj_sedes = "sedes"
    val obj_sToken = "sToken"
    //msj's
    val msj_Error_Conexion = "Se ha presentado problemas de conexión"
    val msj_Error_Conexion_API = "El Api presenta inconvenientes."
    val msj_Error_404 = "No se ha encontrado servidor disponible"
    val msj_Error_502 = "No se ha establecido conexión con el  servidor."
    val msj_Error_410 = "Usuario no logueado."
    val msj_TimeOut = "Tiempo de Espera Agotado"
    val msj_NumeroFormatData = "La respuesta del api no contiene un numero entero con el formato correcto dentro de su estructura."
    val msj_FotoAgregada = "Foto Agregada Correctamente"
    val msj_Pendientes = "Tu reporte ha sido almacenado en pendientes"
    //Operacion
    val obj_idApp = "idApp"
    val obj_Nombre_app = "Nombre_app"
    val obj_permiso = "permiso"
    val obj_Label_app = "Label_app"
    val obj_moduloid = "moduloid"
    /**
     * The tb_ constants hold table names. Several values differ from their constant names, such as
     * tipopersona, tipo_corres and plantas_escoltas, so copy the value rather than rebuilding it
     * from the name.
     */
    val tb_proyecto="proyecto"
    val tb_parametros_generales="parametrosgenerales"
    val tb_departamento="departamento"
    val tb_sede="sede"
    val tb_punto_ronda="punto_ronda"
    val tb_accesos="accesos"
    val tb_preguntas="preguntas"
    val tb_usuarios="usuarios"
    val tb_puestos="puestos"
    val tb_asuntos="asuntos"
    val tb_equivalencias="equivalencias"
    val tb_TipoTipificacionGeneral = "TipoTipificacionGeneral"
    val tb_TipoTipificacionEspecifica = "TipoTipificacionEspecifica"

    val tb_acceso_vehiculo="acceso_vehiculo"
    val tb_tipo_persona="tipopersona"
    val tb_tipo_vehiculo ="tipo_vehiculo"
    val tb_marcas_vehiculo ="marcas_vehiculo"

    val tb_tipo_vehiculo_visitantes="tipo_vehiculo_visitantes"
    val tb_tipo_elemento_visitantes="tipo_elementos_visitantes"

    val tb_estado_parqueadero="estado_parqueadero"

    val tb_estado_visitantes="estado_visitantes"

    val tb_parqueo_espacio="parqueo_espacio"
    val tb_propietarios="propietarios"

    val tb_tipos_elemento="tipos_elemento"
    val tb_tipos_acompanamiento="tipos_acompanamiento"

    val tb_zonas_escolta="zonas_escolta"
    val tb_plantas="plantas_escoltas"

    val tb_tipos_empaque="tipos_empaque"
    val tb_tipos_correspondencia="tipo_corres"
    val tb_remitentes_correspondencia="remitentes_corres"

    val tb_fd_formulario = "fd_formulario"
    val tb_fd_grupo = "fd_grupo"
    val tb_fd_preguntas = "fd_preguntas"


    val tb_ = ""
    //LABELS MODULOSERVICE
    //Parqueadero
    val parqueaderoModoLight = "ParqueaderoLight"
    val parqueaderoCantidadFotosAnexo = "CantidadFotosAnexo"
}
