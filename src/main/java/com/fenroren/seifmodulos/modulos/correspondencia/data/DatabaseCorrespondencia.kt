/*
 * Keeps one process-wide Room database, CorrespondenciaDB, that stores correspondence types;
 * callers reach it through getDatabase and its DAO.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres
import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres

/**
 * With version 14 and destructive fallback, a stored schema of another version without a migration
 * is dropped and rebuilt, losing saved types.
 */
@Database(entities = [EntidadTipoCorres::class], version = 14, exportSchema = false)
abstract class DatabaseCorrespondencia : RoomDatabase() {

    abstract fun getDaoTipoCorres(): DaoTiposCorres

    companion object{
        @Volatile
        private var INSTANCE: DatabaseCorrespondencia? = null

        fun getDatabase(context: Context): DatabaseCorrespondencia {
            return INSTANCE ?: synchronized(this) {
                // Rechecks inside the lock so two threads that both saw null don't build two
                // instances.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(context.applicationContext, DatabaseCorrespondencia::class.java, "CorrespondenciaDB")
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
