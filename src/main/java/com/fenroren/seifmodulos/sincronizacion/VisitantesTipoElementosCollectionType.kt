/*
 * Gson type token for Collection<EntidadVisitantesTipoElementos>, so generic deserialization keeps
 * the element type despite erasure.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos

class VisitantesTipoElementosCollectionType : TypeToken<Collection<EntidadVisitantesTipoElementos>>()
