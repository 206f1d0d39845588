/*
 * Gson type token for Collection<EntidadTipoPersonas>, letting generic deserialization keep the
 * element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas

class TipoPersonasCollectionType : TypeToken<Collection<EntidadTipoPersonas>>()
