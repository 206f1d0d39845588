/*
 * Gson type token for Collection<EntidadParqueaderoTipoVehiculos>, so generic deserialization
 * keeps the element type despite erasure.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos

class ParqueaderoTipoVehiculosCollectionType : TypeToken<Collection<EntidadParqueaderoTipoVehiculos>>()
