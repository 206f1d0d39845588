/*
 * Declares the Room database of three tables at schema version 3 and hands out a single
 * process-wide instance through getDatabase. The instance is built lazily with double-checked
 * locking on the volatile INSTANCE. Databases still at version 1 or 2 are brought up to 3 by the
 * two migrations, applied in order. A fixed pool of four threads is shared by callers for writes,
 * and main-thread queries are allowed as well.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenroren.seifmodulos.App.Data.Dao.LoginDao;
import com.fenroren.seifmodulos.App.Data.Dao.PuntosRondaDao;
import com.fenroren.seifmodulos.App.Data.Dao.SedeDao;
import com.fenroren.seifmodulos.App.Data.Pojo.LoginDBPojo;
import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;
import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {SedeDBPojo.class, LoginDBPojo.class, PuntosRonda2.class}, version = 3, exportSchema = true )
public abstract class SeifRoomBD extends RoomDatabase {
    public abstract SedeDao sedeDao();
    public abstract PuntosRondaDao puntosRondaDao();
    public abstract LoginDao loginDao();


    public static volatile SeifRoomBD INSTANCE;
    public static final int NUMBER_OF_THREADS = 4;
    // With four threads, writes queued one after another can run at the same time and finish in
    // any order.
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // Moving from version 1 to 2 only creates the puntos_ronda2 table; no existing rows are copied
    // into it.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE puntos_ronda2 (id INTEGER NOT NULL , ID_Puntos TEXT NOT NULL, " +
                    "idSede TEXT NOT NULL, nfc TEXT NOT NULL," +
                    "nombre_punto TEXT NOT NULL, punto_supervisor TEXT NOT NULL," +
                    "Riesgo TEXT NOT NULL, Zonas TEXT NOT NULL, " +
                    "PRIMARY KEY(id))");
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF EXISTS makes this a no-op when the table was never created.
            db.execSQL("DROP TABLE IF EXISTS punto_ronda;");
        }
    };

    // A file at version 1 runs MIGRATION_1_2 and then MIGRATION_2_3; a file already at version 3
    // runs neither.
    public static SeifRoomBD getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (SeifRoomBD.class) {
                if (INSTANCE == null) {
                    // The application context is used so the long-lived singleton does not hold a
                    // reference to whatever Activity or Service called it first.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext() ,
                            SeifRoomBD.class, "seif_riesgos")
                            .allowMainThreadQueries()
                            .addCallback(sRoomDatabaseCallback)
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                            .build();
                }
            }
        }
        return INSTANCE;
    }


    // onOpen runs each time the database is opened. Its queued task only logs and calls the three
    // DAO getters, which makes each DAO be created and cached.
    public static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback() {

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
            databaseWriteExecutor.execute(() -> {
                Log.v("DATA","INSTANCE FIRST TIME");
                INSTANCE.sedeDao(); INSTANCE.puntosRondaDao(); INSTANCE.loginDao();
            });
        }
    };
}
