/*
 * Process-wide Room database for EntidadMinutaAsuntos, kept in the file "MinutaBD" and reached
 * only through getDatabase and its single DAO getter.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos

/**
 * Room stamps version 2 on the file. With no migration added to the builder, a file at a lower
 * version is not opened.
 */
@Database(entities = [EntidadMinutaAsuntos::class], version = 2, exportSchema = false)
abstract class DatabaseMinuta  : RoomDatabase(){
    companion object {
        @Volatile
        private var INSTANCE: DatabaseMinuta? = null

        /**
         * Uses the same double-checked locking as the other databases: a lock-free fast path, then
         * a recheck under the lock so only one instance is built.
         */
        fun getDatabase(context: Context): DatabaseMinuta {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseMinuta::class.java,
                    "MinutaBD"
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }

    abstract fun getDaoMinutaAsuntos(): DaoMinutaAsuntos
}
