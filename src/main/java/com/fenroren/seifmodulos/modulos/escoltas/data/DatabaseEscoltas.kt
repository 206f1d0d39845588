/*
 * Room database for four lookup tables (zones, accompaniment types, packaging types, plants);
 * callers get one shared instance from getDatabase and reach each table through its abstract DAO
 * property.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas

/**
 * No migrations are listed, so a version change falls to the destructive fallback below, which
 * drops and rebuilds the tables and loses their rows.
 */
@Database(
    entities = [
        EntidadZonas::class,
        EntidadTipoAcomp::class,
        EntidadTiposEmpaque::class,
        EntidadPlantas::class,
    ],
    version = 5,
    autoMigrations = [
    ],
    exportSchema = false
)
abstract class DatabaseEscoltas : RoomDatabase() {

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: DatabaseEscoltas? = null

        fun getDatabase(context: Context): DatabaseEscoltas = instance ?: synchronized(this) {
            // Second check under the lock keeps two threads that both saw null from building two
            // databases.
            instance?.let { return@synchronized it }
            // The application context keeps the singleton from holding an Activity alive.
            val db = Room.databaseBuilder(
                context.applicationContext,
                DatabaseEscoltas::class.java,
                "EscoltasDB"
            )
            .fallbackToDestructiveMigration()
            .build()

            instance = db
            db
        }
    }

    abstract val daoZonas: DaoZonas
    abstract val daoTipoAcompanamiento: DaoTiposAcomp
    abstract val daoTipoEmp: DaoTiposEmpaque
    abstract val daoPlantas: DaoPlantas

}
