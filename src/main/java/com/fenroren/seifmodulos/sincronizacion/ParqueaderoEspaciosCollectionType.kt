/*
 * Gson type token for Collection<EntidadParqueaderoEspacios>, letting generic deserialization keep
 * the element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios

class ParqueaderoEspaciosCollectionType : TypeToken<Collection<EntidadParqueaderoEspacios>>()
