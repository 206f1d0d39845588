/*
 * Gson type token for Collection<EntidadRiesgoPreguntas>, letting generic deserialization keep the
 * element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas

class RiesgoPreguntasCollectionType : TypeToken<Collection<EntidadRiesgoPreguntas>>()
