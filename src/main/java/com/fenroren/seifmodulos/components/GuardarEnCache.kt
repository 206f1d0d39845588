/*
 * Keeps one JSON object in DataCache.json under the app cache directory, where each top-level key
 * is a record, and lets an instance read and change only the record named sNombreRegistro. The
 * constructor loads the file into data, or creates it, and makes sure the record exists as an
 * object. Each write method then updates data in memory and rewrites the whole file from it.
 */
package com.fenroren.seifmodulos.components

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

class GuardarEnCache (val context: Context, val sNombreRegistro:String){
    val filename = "DataCache.json"
    var cacheFile:File = File(context.cacheDir, filename)
    var data: JSONObject

    init {
        data = JSONObject()

        if (!cacheFile.exists()) {
            File.createTempFile(filename, null, context.cacheDir)
            cacheFile = File(context.cacheDir, filename)
            this.initJson()
            // A new file starts with a single empty record, such as {"visita":{}} when
            // sNombreRegistro is "visita".
            writeJson(data.toString())

        } else {
            val inputStream:InputStream = cacheFile.inputStream()
            // For an existing file whose JSON lacks sNombreRegistro, an empty record is added
            // in memory.
            data = JSONObject(readJson(inputStream))
            if (!data.has(sNombreRegistro)) {
                this.initJson()
            }
        }

    }

    private fun initJson(){
        // Putting an empty object under the key wipes any fields this record already had, and
        // other records stay unchanged.
        var campos = JSONObject()
        data.put(sNombreRegistro, campos)
        Log.v(TAG, data.toString())
    }

    fun validarCampo(sCampo:String):Boolean{
        val Registro =  data.getJSONObject(sNombreRegistro)
        var bValido = false
        if(Registro.has(sCampo)){
            val imCampo = Registro.get(sCampo).toString()
            Log.v(TAG, "Campo:"+imCampo)
            // The value's string form decides the result: an empty string gives false, while 0 or
            // false still give true because their text is not empty.
            if(imCampo.length > 0){
                bValido = true
            }
        }
        return bValido
    }
    fun getRegistro():JSONObject{
        val Registro = data.getJSONObject(sNombreRegistro)
        return Registro
    }
    fun getCampo(sCampo:String):Any{
        val Registro =  data.getJSONObject(sNombreRegistro)
        // A missing field returns Boolean false, so callers cannot tell it apart from a stored
        // false.
        var imCampo:Any = false
        if(Registro.has(sCampo)){
            imCampo = Registro.get(sCampo)
        }else{
            Log.v(TAG, "No existe campo:"+sCampo)
        }
        return imCampo
    }

    fun readJson(inputStream: InputStream): String {
        return try {
            // Reads the whole file in one call, with the buffer sized by available(), and decodes
            // the bytes as UTF-8.
            val bufferSize: Int = inputStream.available()
            val buffer = ByteArray(bufferSize)
            inputStream.read(buffer, 0, bufferSize)
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            ""
        }
    }
    fun writeJson(userString: String) {
        val fileWriter = FileWriter(cacheFile)
        val bufferedWriter = BufferedWriter(fileWriter)
        bufferedWriter.write(userString)
        bufferedWriter.close()
        Log.v(TAG, userString)
    }

    fun onGuardarCampo(vProyecto:String, valor:Any){
        val Registro = data.getJSONObject(sNombreRegistro)
        // put overwrites any existing value under the same key, and then the full document is
        // rewritten, not just this field.
        Registro.put(vProyecto, valor)
        data.put(sNombreRegistro, Registro)
        writeJson(data.toString())
    }

     fun onClean() {
        val Registro = JSONObject()
        data.put(sNombreRegistro, Registro)
        writeJson(data.toString())
        Log.v(TAG, data.toString())
    }
     fun onReset() {
        this.initJson()
        writeJson(data.toString())
         Log.v(TAG, data.toString())
    }

    companion object {
        val TAG: String = "GuardarEnCache"
        const val DATA_CONEXION = "conexion"

        @Throws(JSONException::class)
        fun convertObjectToJsonArray(dato: Any) : JSONObject{
            val gson = Gson()
            val json = gson.toJson(dato)
            return JSONObject(json)
        }
    }

}
