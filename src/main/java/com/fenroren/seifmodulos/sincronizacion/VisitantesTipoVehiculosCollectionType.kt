/*
 * Gson type token for Collection<EntidadVisitantesTipoVehiculos>, so generic deserialization keeps
 * the element type despite erasure.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos

class VisitantesTipoVehiculosCollectionType : TypeToken<Collection<EntidadVisitantesTipoVehiculos>>()
