/*
 * Process-wide Room database for the visitor catalogues: vehicle types, states and element types,
 * stored in the file "VisitantesDB". Each catalogue is reached through its own DAO getter, and the
 * instance comes only from getDatabase.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos

/**
 * The three catalogue entities its DAOs read and write. Changing their fields changes the schema,
 * so version 1 must be raised.
 */
@Database(entities = [EntidadVisitantesTipoVehiculos::class, EntidadVisitantesEstados::class, EntidadVisitantesTipoElementos::class], version = 1, exportSchema = false)
abstract class DatabaseVisitantes  : RoomDatabase(){
    companion object {
        @Volatile
        private var INSTANCE: DatabaseVisitantes? = null

        /**
         * Returns the cached instance without locking when it exists. Otherwise it locks on the
         * companion object and checks again, so concurrent first calls still share one instance.
         */
        fun getDatabase(context: Context): DatabaseVisitantes {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                INSTANCE?.let { return it }
                // The database is built from the application context without allowing main-thread
                // queries, so blocking DAO methods such as getNombreElementos must run off the
                // main thread.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseVisitantes::class.java,
                    "VisitantesDB"
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }

    abstract fun getDaoTipoVehiculoVt(): DaoVisitantesTipoVehiculos
    abstract fun getDaoEstadoVt(): DaoVisitantesEstado
    abstract fun getDaoTipoElementoVt(): DaoVisitantesTipoElementos

}
