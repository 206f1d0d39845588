/*
 * Gson type token for Collection<EntidadMinutaAsuntos>, letting generic deserialization keep the
 * element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos

class MinutaAsuntosCollectionType : TypeToken<Collection<EntidadMinutaAsuntos>>()
