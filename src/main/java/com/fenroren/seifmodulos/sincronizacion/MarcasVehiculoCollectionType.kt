/*
 * Gson type token for Collection<EntidadMarcasVehiculo>, so deserialization keeps the element
 * type.
 */
package com.fenroren.seifmodulos.sincronizacion

import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo

class MarcasVehiculoCollectionType : TypeToken<Collection<EntidadMarcasVehiculo>>()
