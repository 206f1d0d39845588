/*
 * Backs DatabaseMinuta with one table, minuta_asuntos, and one DAO. createOpenHelper gives
 * RoomOpenHelper a version 2 delegate that creates, drops and checks the schema, then builds the
 * platform helper from the caller's DatabaseConfiguration. When the file opens, onOpen keeps the
 * connection and starts the invalidation tracker, which watches the table listed in
 * createInvalidationTracker. clearAllTables and the DAO all work through this helper and
 * connection.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of DatabaseMinuta: the minuta subjects table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseMinuta_Impl extends DatabaseMinuta {
  // Volatile so that a thread reading it outside the lock in getDaoMinutaAsuntos sees a fully
  // built DAO once another thread has set it.
  private volatile DaoMinutaAsuntos _daoMinutaAsuntos;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 2 with the version stored in the file to choose between
    // onCreate, a migration or a destructive reset. The two strings after the delegate are the
    // identity hash expected in room_master_table and a legacy hash accepted in its place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key and both columns are NOT NULL; onValidateSchema must describe exactly
        // these columns, or every open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `minuta_asuntos` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads row 42 back on later opens and throws if it differs from the first
        // hash passed to the helper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46b566c0ef16938ab4df2195f10d8791')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive reset; each registered callback gets onDestructiveMigration
        // after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `minuta_asuntos`");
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
        // The connection is stored before the tracker is set up on it, so callbacks only run once
        // both are ready.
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
        // Builds the expected shape of minuta_asuntos and compares it with what TableInfo.read
        // finds. The 1 on id is its primary-key position, and the 0 on nombre means it is not part
        // of the key. Any difference, such as a missing column or a changed type, returns an
        // invalid result showing both shapes, and the open then fails.
        final HashMap<String, TableInfo.Column> _columnsMinutaAsuntos = new HashMap<String, TableInfo.Column>(2);
        _columnsMinutaAsuntos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMinutaAsuntos.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMinutaAsuntos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMinutaAsuntos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMinutaAsuntos = new TableInfo("minuta_asuntos", _columnsMinutaAsuntos, _foreignKeysMinutaAsuntos, _indicesMinutaAsuntos);
        final TableInfo _existingMinutaAsuntos = TableInfo.read(_db, "minuta_asuntos");
        if (! _infoMinutaAsuntos.equals(_existingMinutaAsuntos)) {
          return new RoomOpenHelper.ValidationResult(false, "minuta_asuntos(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos).\n"
                  + " Expected:\n" + _infoMinutaAsuntos + "\n"
                  + " Found:\n" + _existingMinutaAsuntos);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "46b566c0ef16938ab4df2195f10d8791", "2a0d4e6f6bad6a53d1611e44835cac94");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only minuta_asuntos is tracked. With no FTS shadow tables or views, both maps stay empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "minuta_asuntos");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `minuta_asuntos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint and VACUUM shrink the file after the delete. VACUUM is skipped while
      // an outer transaction is still open, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoMinutaAsuntos getDaoMinutaAsuntos() {
    // Double-checked lazy creation: the unlocked read covers the usual case, and the second check
    // under the lock stops two threads from each building a DAO.
    if (_daoMinutaAsuntos != null) {
      return _daoMinutaAsuntos;
    } else {
      synchronized(this) {
        if(_daoMinutaAsuntos == null) {
          _daoMinutaAsuntos = new DaoMinutaAsuntos_Impl(this);
        }
        return _daoMinutaAsuntos;
      }
    }
  }
}
