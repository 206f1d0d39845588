/*
 * Holds the process-wide Room database for the four FD entities, stored in the file "DInamicosDB".
 * Callers get it only through getDatabase, which builds it once, and reach each table through its
 * DAO getter.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas

/**
 * Room compares version 3 with the version stored in the file. The builder adds no migration, so a
 * file at a lower version cannot be opened.
 */
@Database(entities = [EntidadFDFormularios::class,
    EntidadFDPreguntas::class, EntidadFDValoresPreguntas::class,EntidadFDGrupos::class],
    version = 3, exportSchema = false)
abstract class DatabaseDinamicos  : RoomDatabase(){
    companion object {
        @Volatile
        private var INSTANCE: DatabaseDinamicos? = null

        fun getDatabase(context: Context): DatabaseDinamicos {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                INSTANCE?.let { return it }
                // The application context is passed so that the process-wide instance does not
                // keep an Activity or other short-lived context alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseDinamicos::class.java,
                    "DInamicosDB"
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }

    abstract fun getDaoFDFormularios(): DaoFDFormularios
    abstract fun getDaoFDGrupos():DaoFDGrupos
    abstract fun getDaoFDPreguntas():DaoFDPreguntas
    abstract fun getDaoFDValoresPreguntas():DaoFDValoresPreguntas
}
