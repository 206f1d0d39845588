/*
 * Gson type token for Collection<EntidadVisitantesEstados>, letting generic deserialization keep
 * the element type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados

class VisitantesEstadosCollectionType : TypeToken<Collection<EntidadVisitantesEstados>>()
