/*
 * Gson type token for Collection<EntidadParqueaderoEstados>, letting generic deserialization keep
 * the element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados

class ParqueaderoEstadosCollectionType : TypeToken<Collection<EntidadParqueaderoEstados>>()
