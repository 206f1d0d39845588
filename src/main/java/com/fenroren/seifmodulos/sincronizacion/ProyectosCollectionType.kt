/*
 * Gson type token for Collection<EntidadProyectos>, letting generic deserialization keep the
 * element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadProyectos

class ProyectosCollectionType : TypeToken<Collection<EntidadProyectos>>()
