/*
 * Gson type token for Collection<EntidadParqueaderoAccesos>, letting generic deserialization keep
 * the element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos

class ParqueaderoAccesosCollectionType : TypeToken<Collection<EntidadParqueaderoAccesos>>()
