/*
 * Room row for a record kept on the device while offline: who made it, which kind of record, when,
 * its payload as one string, and a numeric state. Gson maps the same fields under their serialized
 * names. The companion holds text labels for the record kinds.
 */
package com.fenroren.seifmodulos.database.entidades

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tblVisitasOffline")
data class EntidadVisitasOffline(
    @SerializedName("idUser") val idUser: Int,
    @SerializedName("NombreTabla") val sNombreTabla: String,
    @SerializedName("FechaVisita") val sFechaVisita: String,
    @SerializedName("nombreusuario") val nombreUsuario: String,
    @SerializedName("Valores") val sValores: String,
    @SerializedName("Estado") var nEstado: Int
) {
    /**
     * idRegistro sits outside the constructor, so callers build a record without one. Its 0
     * default lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("idRegistro")
    var idRegistro: Int = 0

    /**
     * Lists every field, including idRegistro, which the data-class toString would leave out
     * because it is not a constructor property.
     */
    override fun toString(): String {
        return "EntidadVisitasOffline(idRegistro=$idRegistro, idUser=$idUser, sNombreTabla='$sNombreTabla', sFechaVisita='$sFechaVisita', nombreUsuario='$nombreUsuario', sValores='$sValores', nEstado=$nEstado)"
    }

    /**
     * These are plain vals, not const. OFF_Registro_Escoltas_Inspeccion ends with a space, which
     * any exact comparison against it must include.
     */
    companion object{
        val OFF_Registro_Escoltas_Novedad = "Registro Acompañamiento (Novedad)"
        val OFF_Registro_Escoltas_Inspeccion = "Registro Inspeccion "
        val OFF_Perfil = "Perfil"
        val OFF_Auditoria = "Backup Fotos"
        val OFF_RONDA_PREGUNTAS = "Ronda Preguntas"
        val OFF_Registro_Escoltas = "Registro Acompañamiento (Inicializacion)"
        val OFF_RegistroFin_Escoltas = "Registro Acompañamiento (Fin)"
        val OFF_Minuta = "Minuta"
        val OFF_Minuta_COMENTARIO = "Minuta Comentario"
        val OFF_Registro_ParqueaderoE = "Registro Parqueadero Entrada"
        val OFF_Inspeccion_Parqueadero = "Inspección Parqueadero"
        val OFF_Registro_ParqueaderoS = "Registro Parqueadero Salida"
        val OFF_Riesgos = "Ronda Riesgos"
        val OFF_GPS = "GPS"
        val OFF_Registro_Recibe_Corres = "Recibe Correspondencia"
        val OFF_Registro_Entrega_Corres = "Entrega Correspondencia"
        val OFF_Registro_VisitantesE = "Registro Visitantes Entrada"
        val OFF_Registro_VisitantesS = "Registro Visitantes Salida"
        val OFF_Formulario_Dinamico = "Formulario Dinámico"
        val OFF_ELEMENTOS_QR = "Elementos QR"
    }
}
