/*
 * Holds a status flag and a message.
 */
package com.fenroren.seifmodulos.modulos.minuta.data

/**
 * Without SerializedName, the keys are estado and sMensaje.
 */
data class DataReponseMinuta(var estado:Boolean,val sMensaje: String)
