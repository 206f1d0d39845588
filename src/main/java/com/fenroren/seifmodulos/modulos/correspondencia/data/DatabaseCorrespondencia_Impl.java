/*
 * Opens the correspondence module's SQLite database through Room and manages one table,
 * tipos_correspondencia. createOpenHelper supplies a RoomOpenHelper delegate whose callbacks
 * create or drop that table, forward open and create events to registered callbacks, and check the
 * table on disk against the expected columns. createInvalidationTracker watches the same table so
 * observers hear of writes. getDaoTipoCorres builds one DaoTiposCorres_Impl lazily and shares it
 * with every caller.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres;
import com.fenroren.seifmodulos.modulos.correspondencia.data.dao.DaoTiposCorres_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of DatabaseCorrespondencia: the correspondence types table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseCorrespondencia_Impl extends DatabaseCorrespondencia {
  // Volatile so the unlocked read in getDaoTipoCorres sees a fully built DAO published by another
  // thread.
  private volatile DaoTiposCorres _daoTiposCorres;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 is the schema version that RoomOpenHelper compares with the file's stored version to
    // decide between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the non-null primary key, Nombre may be null, and isFechaVencimiento is a non-null
        // INTEGER; onValidateSchema expects exactly these.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipos_correspondencia` (`id` INTEGER NOT NULL, `Nombre` TEXT, `isFechaVencimiento` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here must equal the first hash passed to RoomOpenHelper below,
        // or Room treats the file as holding a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b36babb90abba9803d09c54e7cd244a9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped first and then each callback is told of the destructive migration,
        // so the callbacks see the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `tipos_correspondencia`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before callbacks run, so both work
        // against the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id has primary key position 1 and the others 0, and the notNull flags
        // mirror the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsTiposCorrespondencia = new HashMap<String, TableInfo.Column>(3);
        _columnsTiposCorrespondencia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposCorrespondencia.put("Nombre", new TableInfo.Column("Nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposCorrespondencia.put("isFechaVencimiento", new TableInfo.Column("isFechaVencimiento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiposCorrespondencia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiposCorrespondencia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiposCorrespondencia = new TableInfo("tipos_correspondencia", _columnsTiposCorrespondencia, _foreignKeysTiposCorrespondencia, _indicesTiposCorrespondencia);
        final TableInfo _existingTiposCorrespondencia = TableInfo.read(_db, "tipos_correspondencia");
        // Any difference in columns, keys or indices returns a failed result carrying both
        // descriptions, which makes opening fail instead of using a mismatched table.
        if (! _infoTiposCorrespondencia.equals(_existingTiposCorrespondencia)) {
          return new RoomOpenHelper.ValidationResult(false, "tipos_correspondencia(com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres).\n"
                  + " Expected:\n" + _infoTiposCorrespondencia + "\n"
                  + " Found:\n" + _existingTiposCorrespondencia);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b36babb90abba9803d09c54e7cd244a9", "aeef720f000212324cba22d0392da799");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the factory in the configuration; this method supplies only
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only one table is observed, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tipos_correspondencia");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tipos_correspondencia`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends so deleted pages reach the main file.
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoTiposCorres getDaoTipoCorres() {
    // Fast path without a lock. Inside the lock the null check is repeated, so two racing callers
    // still get the same instance.
    if (_daoTiposCorres != null) {
      return _daoTiposCorres;
    } else {
      synchronized(this) {
        if(_daoTiposCorres == null) {
          _daoTiposCorres = new DaoTiposCorres_Impl(this);
        }
        return _daoTiposCorres;
      }
    }
  }
}
