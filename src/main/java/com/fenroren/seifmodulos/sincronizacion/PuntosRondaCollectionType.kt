/*
 * Gson type token for Collection<EntidadPuntosRonda>, letting generic deserialization keep the
 * element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda

class PuntosRondaCollectionType : TypeToken<Collection<EntidadPuntosRonda>>()
