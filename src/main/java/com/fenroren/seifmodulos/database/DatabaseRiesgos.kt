/*
 * Declares the app's Room database: the entity list fixes the tables, the abstract properties
 * expose one generated DAO per area, and the companion builds a single shared instance.
 * getDatabase is the entry point. It registers the 7→8 migration and an open callback, and lets
 * Room destroy and recreate the tables when no migration path exists. The 7→8 step rebuilds
 * usuarios and flags it in Tablas so it is downloaded again.
 */
package com.fenroren.seifmodulos.database

import android.content.Context
import android.util.Log

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fenroren.seifmodulos.database.dao.DaoAccesos
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline
import com.fenroren.seifmodulos.database.dao.DaoGPS
import com.fenroren.seifmodulos.database.dao.DaoLogin
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos
import com.fenroren.seifmodulos.database.dao.DaoPermisos
import com.fenroren.seifmodulos.database.dao.DaoPropietarios
import com.fenroren.seifmodulos.database.dao.DaoProyectos
import com.fenroren.seifmodulos.database.dao.DaoPuestos
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas
import com.fenroren.seifmodulos.database.dao.DaoSedes
import com.fenroren.seifmodulos.database.dao.DaoTablas
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona
import com.fenroren.seifmodulos.database.dao.DaoUsuarios
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline
import com.fenroren.seifmodulos.database.entidades.*
import com.fenroren.seifmodulos.utilidades.StringsUtil

/**
 * Each class listed gets a table. Changing an entity or this list without raising version makes
 * Room fail on open with a schema mismatch. exportSchema is needed because the auto migrations 4→5
 * and 5→6 are generated from the exported schema files.
 */
@Database(
    entities = [
        EntidadLogin::class, EntidadGPS::class,
        EntidadDepartamentos::class,
        EntidadTabla::class, EntidadPuestos::class,
        EntidadPermisos::class,
        EntidadSedes::class, EntidadAccesos::class,
        EntidadTipificacionesGenerales::class, EntidadTipificacionesEspecificas::class,
        EntidadEquivalencias::class, EntidadPropietarios::class,
        EntidadParametrosGenerales::class, EntidadVisitasOffline::class,
        EntidadTipoPersonas::class, EntidadParqueaderoAccesos::class,
        EntidadParqueaderoTipoVehiculos::class, EntidadParqueaderoEspacios::class,
        EntidadParqueaderoEstados::class,
        EntidadFotosOffline::class, EntidadMarcasVehiculo::class,
        EntidadPuntosRonda::class,
        EntidadRiesgoPreguntas::class,
        EntidadProyectos::class,
        EntidadTiposElemento::class, EntidadUsuarios::class

    ], version = 8, autoMigrations = [
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
    ], exportSchema = true
)
/**
 * Room generates the subclass that implements every abstract DAO property below.
 */
abstract class DatabaseRiesgos : RoomDatabase() {

    /**
     * The DAOs returned by these properties all work on the same database file, RiesgosDB.db.
     */
    abstract val daoLogin: DaoLogin
    abstract val daoGPS: DaoGPS

    abstract val daoDpto: DaoDepartamentos

    abstract val daoTablas: DaoTablas
    abstract val daoPuestos: DaoPuestos
    abstract val daoPermisos: DaoPermisos

    abstract val daoSedes: DaoSedes
    abstract val daoAccesos: DaoAccesos
    abstract val daoTipificacionesGen: DaoTipificacionesGenerales
    abstract val daoTipificacionesEsp: DaoTipificacionesEspecificas
    abstract val daoEquivalencias: DaoEquivalencias
    abstract val daoPropietarios: DaoPropietarios
    abstract val daoParametrosG: DaoParametrosGenerales
    abstract val daoVisitasOffline: DaoVisitasOffline
    abstract val daoTipoPersona: DaoTiposPersona
    abstract val daoTipoVehiculoPq: DaoParqueaderoTipoVehiculos
    abstract val daoAccesosPq: DaoParqueaderoAccesos
    abstract val daoEspaciosPq: DaoParqueaderoEspacios
    abstract val daoEstadoPq: DaoParqueaderoEstado
    abstract val daoFotosOffline: DaoFotosOffline
    abstract val daoMarcasVehiculo: DaoMarcasVehiculo
    abstract val daoPuntosRonda: DaoPuntosRonda
    abstract val daoRiesgoPreguntas: DaoRiesgoPreguntas
    abstract val daoProyectos: DaoProyectos
    abstract val daoTiposElemento: DaoTiposElemento
    abstract val daoUsuarios: DaoUsuarios

    companion object {

        /**
         * Runs only when an existing version-7 database is opened by this version-8 code.
         */
        val MIGRACION_7_8: Migration = object : Migration(7, 8) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Se recrea la tabla de usuarios y se marca para volver a descargarla
                database.execSQL("DROP TABLE IF EXISTS `usuarios`")
                // The column list must match what Room derives from EntidadUsuarios, because Room
                // checks the table against the entity after migrating and throws if they differ.
                // Existing user rows are lost by the drop.
                database.execSQL("CREATE TABLE IF NOT EXISTS `usuarios` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `activo` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Sets Estado and Cantidad to 0 on the users row of Tablas, the same values
                // updateResetTablas writes, so that row again counts among the tables whose Estado
                // is not 2.
                database.execSQL("UPDATE Tablas SET Estado = 0, Cantidad=0 WHERE Nombre = '${StringsUtil.tb_usuarios}'")

            }
        }

        /**
         * Volatile makes a write from the synchronized block visible to threads that read instance
         * without the lock.
         */
        @Volatile
        private var instance: DatabaseRiesgos? = null

        /**
         * Registered once in getDatabase. onOpen runs each time Room opens the connection, not
         * only when the database is created.
         */
        private val sRoomDatabaseCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                Log.v("INSTANCE", "database onOpen")
                db.isWriteAheadLoggingEnabled
            }
        }

        // Devuelve la instancia única de la base de datos, creándola si aún no existe.
        fun getDatabase(context: Context): DatabaseRiesgos {
            // Logs on every call, including when the cached instance is returned.
            Log.v("INSTANCE", "database")

            // Si la instancia es nula, la base de datos no se ha creado todavía y se crea una nueva.
            return instance ?: synchronized(this) {
                // Otro hilo pudo haberla creado mientras se esperaba el bloqueo
                this.instance?.let { return it }
                // applicationContext keeps the long-lived singleton from holding an Activity.
                // fallbackToDestructiveMigration makes Room drop and recreate all tables, losing
                // their rows, whenever no chain of registered migrations reaches version 8, for
                // example from version 6.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DatabaseRiesgos::class.java,
                    "RiesgosDB.db"
                ).addCallback(sRoomDatabaseCallback)
                    .addMigrations(MIGRACION_7_8)
                .fallbackToDestructiveMigration().build()
                // Stored before returning so later calls take the fast path without locking.
                this.instance = instance
                instance
            }
        }
    }

}
