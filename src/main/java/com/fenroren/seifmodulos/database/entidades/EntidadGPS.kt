/*
 * Stores GPS readings, each holding JSON text in sValores, and packs a batch of them into one
 * EntidadVisitasOffline for upload, using the first reading's date.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Entity(tableName = "GPS")
@Keep
data class EntidadGPS(
    @ColumnInfo(name = "IdUser")
    @SerializedName("idUser")
    val idUser: Int,

    @ColumnInfo(name = "Fecha")
    @SerializedName("FechaVisita")
    val sFecha: String,

    @ColumnInfo(name = "Valores")
    @SerializedName("Valores")
    val sValores: String
) {
    /**
     * Declared in the body so Room generates it on insert and data class equality ignores it.
     */
    @ColumnInfo(name = "Id")
    @SerializedName("idRegistro")
    @PrimaryKey(autoGenerate = true)
    var idRegistro: Int = 0

    override fun toString(): String {
        return "EntidadGPS(idUser=$idUser, sNombreTabla='$sFecha', sValores='$sValores', idRegistro=$idRegistro)"
    }

    companion object {
        /**
         * The list must not be empty: list[0] supplies the date, so an empty list throws
         * IndexOutOfBoundsException. The Gps array keeps list order.
         */
        fun convertGPStoVisita(
            sImei: String,
            list: MutableList<EntidadGPS>,
            idUser: Int,
            nombreUsuario: String
        ): EntidadVisitasOffline {
            val jsonBody = JSONObject()
            try {
                jsonBody.put("Imei", sImei)
                jsonBody.put("App", "TrackingService")
                jsonBody.put("VersionApp", "3.2.2")
                val array = JSONArray()
                for (gps in list) {
                    // JSONObject(String) throws JSONException on text that is not a JSON object;
                    // the catch then leaves jsonBody without the Gps key.
                    array.put(JSONObject(gps.sValores))
                }
                jsonBody.put("Gps", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val offline = EntidadVisitasOffline(
                idUser,
                EntidadVisitasOffline.OFF_GPS,
                list[0].sFecha,
                nombreUsuario,
                jsonBody.toString(),
                1
            )
            // idRegistro is set to the batch size, so a batch of 5 readings yields idRegistro 5.
            offline.idRegistro = list.size
            return offline
        }
    }
}
