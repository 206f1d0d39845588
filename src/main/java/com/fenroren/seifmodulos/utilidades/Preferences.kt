/*
 * Reads and writes typed values in named private SharedPreferences files, with the file names,
 * type tags and keys kept in the companion object. guardarValor converts and commits a value,
 * obtenerValor reads it back with a fixed default, limpiarValor removes it and validarvalor checks
 * whether it is stored. Each call reopens the file by name from the held context, so nothing is
 * cached between calls.
 */
package com.fenroren.seifmodulos.utilidades

import android.content.Context
import android.content.SharedPreferences.Editor
import android.util.Log

class Preferences(var context: Context) {
    companion object{
        /**************************Nombre Del Archivo De Preferencias***********************************************/
        const val FILE_SESSION = "VariablesSesion"
        const val FILE_CONEXION = "Conectividad"
        const val FILE_VISITANTES = "Visitantes"
        const val FILE_PARQUEADERO = "Parqueadero"
        const val FILE_ESCOLTAS = "Escoltas"
        /**
         * Same file name as FILE_PARQUEADERO, so values saved under either constant share one file
         * and one key space.
         */
        const val FILE_ELEMENTOS = "Parqueadero"
        const val FILE_PARAMETROS="Parametros"
        const val FILE_CONF = "Configuracion"
        const val FILE_TRACKING = "Tracking"
        /**************************TIPO DE DATO DE PREFERENCIAS***************************************/
        const val TIPO_STRING ="String"
        const val TIPO_INT ="Int"
        const val TIPO_Boolean ="Boolean"

        /**************************KEYS SESSION CONTROL PREFERENCIAS***********************************************/
        const val KEY_AVISO_ACTUALIZACION = "AvisoActualizacion"
        const val KEY_IS_DESCARGANDO = "isDescargado"
        const val KEY_ISLOGIN_SESSION = "isLogin"
        const val KEY_SESION = "Sesion"
        const val KEY_CORREO = "Correo"
        const val KEY_CLIENTE = "Cliente"
        const val KEY_PROJECT="Proyecto"
        const val KEY_DATABASECONF = "database"
        const val KEY_CODIGO = "Codigo"
        const val KEY_USERCONF = "user"
        const val KEY_SEDECONF = "idSede"
        const val KEY_LOGO = "Logo"
        const val KEY_SUBDOMINIO = "Subdominio"
        const val KEY_SIZEFOLDERBACKUP = "SizeFolderBackup"

        /**************************KEYS PARQUEADERO*********************************/
        const val KEY_PARQUEADERO_PERSONA_OBLIGATORIA = "isPersonaObligatoria"
        const val KEY_PARQUEADERO_NUEVO = "isNuevoParqueadero"
        const val KEY_PARQUEADERO_TIEMPO_REFRESCAR = "ParqueaderoTimeRefresh"
        /**************************KEYS VISITANTES*********************************/
        const val KEY_SEDE_VISITANTES = "idSede"
        const val KEY_ACCESO_VISITANTES = "idAcceso"
        const val KEY_PARFOTO = "CompresionFotos"
        /**************************KEYS ACCESO*********************************/
        const val KEY_ACCESOPERFIL = "AccesoPerfil"
        const val KEY_ACCESO = "idAcceso"
        /**************************KEYS ACOMPAÑAMIENTO*********************************/
        const val KEY_IDACOMP = "idVisita"
        const val KEY_ACOMPINI = "isIniciado"
        const val KEY_TIPOACOMP = "TipoAcom"

        /**************************KEYS CONTROL FUNCIONALIDAD ON CONECTIVIDAD*********************************/
        const val KEY_CONECTADO = "ServerResponse"
        const val KEY_ISCONECTADO = "isConectado"
        /**************************KEYS WEB VIEW FUNCIONALIDADES*********************************/
        const val key_WEBVIEWELEMENTOS = "WebViewElementos"
        const val key_WEBVIEWFD = "WebViewFD"
        /**************************KEYS CONEXION*********************************/
        const val KEY_CONNECTED = "Conectado"

        /**************************KEYS SERVICIO FORZAR DESLOGUEO*********************************/
        const val KEY_FORZAR_DESLOGUEO = "ForzarDeslogueo"
        /**************************KEYS TIEMPO Y DISTANCIA*********************************/
        const val KEY_TIEMPO = "TimeVisita"
        const val KEY_DISTANCE = "Disctancia"
        const val KEY_TIME = "Tiempo"
    }

    /**
     * Stores valor through toString, so tipo decides the stored type, not valor's runtime type.
     * With TIPO_INT, 5 and "5" both store 5, while "abc" throws NumberFormatException. With
     * TIPO_Boolean, only "true" in any letter case stores true. An unknown tipo stores nothing.
     */
    fun guardarValor(key: String, valor: Any, FILE: String, tipo: String = TIPO_STRING){
        var edit : Editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        if (tipo == TIPO_STRING){
            edit.putString(key,valor.toString())
        }else if (tipo == TIPO_INT){
            edit.putInt(key,valor.toString().toInt())
        }else if (tipo == TIPO_Boolean){
            edit.putBoolean(key, valor.toString().toBoolean())
        }
        // commit writes before returning, so a read right after sees the value; its result is
        // ignored.
        edit.commit()
    }

    /**
     * Returns Any, so callers must cast to the type named by tipo. A missing key yields "", 0 or
     * false, and an unknown tipo yields "". Reading a key with a tag that differs from how it was
     * saved throws ClassCastException from SharedPreferences.
     */
    fun obtenerValor(key: String, FILE: String, tipo: String = TIPO_STRING): Any{
        var preferencia = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        // Logs only the requested key name, at verbose level.
        Log.v("preference", key)
        var valor: Any = ""
        if (tipo == TIPO_STRING){valor = preferencia.getString(key,"")!!}
        if (tipo == TIPO_INT){valor = preferencia.getInt(key,0)}
        if (tipo == TIPO_Boolean){valor = preferencia.getBoolean(key,false)}
        return valor
    }

    fun limpiarValor(key: String, FILE: String){
        var edit : Editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        // apply writes to disk in the background, unlike the commit used by guardarValor.
        edit.remove(key).apply()
    }

    /**
     * Unlike obtenerValor, this tells a stored value apart from a missing one by looking the key
     * up in the map of all entries, so a saved 0 or false still returns true.
     */
    fun validarvalor(key: String, FILE: String): Boolean{
        val preferencia = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        return preferencia.all.get(key) != null
    }
}
