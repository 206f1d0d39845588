/*
 * Gson type token that captures Collection<EntidadAccesos>, keeping the element type through
 * generic erasure.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos

class AccesosCollectionType : TypeToken<Collection<EntidadAccesos>>()
