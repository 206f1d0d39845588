/*
 * Backs DatabaseVisitantes with three catalogue tables: visitantes_tipovehi, visitantes_estados
 * and visitantes_elementos. It hands out one lazily built DAO for each. createOpenHelper gives
 * RoomOpenHelper a version 1 delegate that creates, drops and validates all three tables together,
 * then builds the platform helper from the caller's configuration. When the file opens, onOpen
 * keeps the connection and starts the invalidation tracker, which watches the three tables listed
 * in createInvalidationTracker so that DAO LiveData queries refresh after writes. clearAllTables
 * and the DAO getters all act through this one helper and connection.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesEstado_Impl;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoElementos_Impl;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoVisitantesTipoVehiculos_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of DatabaseVisitantes: the visitor module's catalogue tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseVisitantes_Impl extends DatabaseVisitantes {
  // Each DAO field starts null, and its getter fills it once under the lock on this database, so
  // all callers share one instance per DAO.
  private volatile DaoVisitantesTipoVehiculos _daoVisitantesTipoVehiculos;

  private volatile DaoVisitantesEstado _daoVisitantesEstado;

  private volatile DaoVisitantesTipoElementos _daoVisitantesTipoElementos;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. When the file's stored version differs, RoomOpenHelper looks for
    // migrations in the configuration and otherwise may reset through dropAllTables and
    // createAllTables. The trailing strings are the expected identity hash and the legacy hash
    // accepted in its place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each table keys on id alone. These statements must stay in
        // step with onValidateSchema and with the DAOs' column names, such as tipo in
        // visitantes_elementos.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visitantes_tipovehi` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visitantes_estados` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `abreviacion` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visitantes_elementos` (`id` INTEGER NOT NULL, `tipo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 must hold the first hash passed after the delegate; RoomOpenHelper reads it back
        // on later opens and throws if it differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '860c5e5764eb00b08116d198ee791c64')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // All three tables are dropped before callbacks hear of the destructive migration, so
        // callbacks see the schema already gone; createAllTables rebuilds it afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `visitantes_tipovehi`");
        _db.execSQL("DROP TABLE IF EXISTS `visitantes_estados`");
        _db.execSQL("DROP TABLE IF EXISTS `visitantes_elementos`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to callbacks; RoomOpenHelper has already run createAllTables before
        // calling this.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before callbacks run, so both see the
        // opened connection.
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
        // Clears any FTS sync triggers ahead of migrations; onPostMigrate has nothing to restore,
        // as no FTS tables are declared.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks the three tables in order and returns at the first mismatch, so the message names
        // only one table even if several differ. For each table, the expected TableInfo lists each
        // column's type, NOT NULL flag and primary-key position (1 for id, 0 otherwise), with no
        // foreign keys or indices. equals then compares it with what the file holds.
        final HashMap<String, TableInfo.Column> _columnsVisitantesTipovehi = new HashMap<String, TableInfo.Column>(2);
        _columnsVisitantesTipovehi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitantesTipovehi.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitantesTipovehi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitantesTipovehi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitantesTipovehi = new TableInfo("visitantes_tipovehi", _columnsVisitantesTipovehi, _foreignKeysVisitantesTipovehi, _indicesVisitantesTipovehi);
        final TableInfo _existingVisitantesTipovehi = TableInfo.read(_db, "visitantes_tipovehi");
        if (! _infoVisitantesTipovehi.equals(_existingVisitantesTipovehi)) {
          return new RoomOpenHelper.ValidationResult(false, "visitantes_tipovehi(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos).\n"
                  + " Expected:\n" + _infoVisitantesTipovehi + "\n"
                  + " Found:\n" + _existingVisitantesTipovehi);
        }
        // visitantes_estados has id as key plus three NOT NULL TEXT columns. This map and its
        // CREATE statement must change together, or every open fails here.
        final HashMap<String, TableInfo.Column> _columnsVisitantesEstados = new HashMap<String, TableInfo.Column>(4);
        _columnsVisitantesEstados.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitantesEstados.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitantesEstados.put("abreviacion", new TableInfo.Column("abreviacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitantesEstados.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitantesEstados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitantesEstados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitantesEstados = new TableInfo("visitantes_estados", _columnsVisitantesEstados, _foreignKeysVisitantesEstados, _indicesVisitantesEstados);
        final TableInfo _existingVisitantesEstados = TableInfo.read(_db, "visitantes_estados");
        if (! _infoVisitantesEstados.equals(_existingVisitantesEstados)) {
          return new RoomOpenHelper.ValidationResult(false, "visitantes_estados(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesEstados).\n"
                  + " Expected:\n" + _infoVisitantesEstados + "\n"
                  + " Found:\n" + _existingVisitantesEstados);
        }
        // The text column of visitantes_elementos is named tipo, not nombre, and this check looks
        // for tipo.
        final HashMap<String, TableInfo.Column> _columnsVisitantesElementos = new HashMap<String, TableInfo.Column>(2);
        _columnsVisitantesElementos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitantesElementos.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitantesElementos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitantesElementos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitantesElementos = new TableInfo("visitantes_elementos", _columnsVisitantesElementos, _foreignKeysVisitantesElementos, _indicesVisitantesElementos);
        final TableInfo _existingVisitantesElementos = TableInfo.read(_db, "visitantes_elementos");
        if (! _infoVisitantesElementos.equals(_existingVisitantesElementos)) {
          return new RoomOpenHelper.ValidationResult(false, "visitantes_elementos(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos).\n"
                  + " Expected:\n" + _infoVisitantesElementos + "\n"
                  + " Found:\n" + _existingVisitantesElementos);
        }
        // Reached only when all three tables match, which lets RoomOpenHelper finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "860c5e5764eb00b08116d198ee791c64", "310f39e31f7f7ff0086ab8c8bd3f899d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These three names are the only tables whose writes notify observers. A table added to the
    // schema but left out here would not refresh LiveData queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "visitantes_tipovehi","visitantes_estados","visitantes_elementos");
  }

  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM all block on disk work, so the main thread is refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, endTransaction rolls back
      // and no table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `visitantes_tipovehi`");
      _db.execSQL("DELETE FROM `visitantes_estados`");
      _db.execSQL("DELETE FROM `visitantes_elementos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. The full checkpoint moves WAL pages into the
      // main file, and VACUUM then reclaims freed space, but only when no transaction is still
      // open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoVisitantesTipoVehiculos getDaoTipoVehiculoVt() {
    // Fast path with no locking once the field is set. The null check is repeated inside the lock
    // because another thread may have built the DAO between the two reads.
    if (_daoVisitantesTipoVehiculos != null) {
      return _daoVisitantesTipoVehiculos;
    } else {
      synchronized(this) {
        if(_daoVisitantesTipoVehiculos == null) {
          _daoVisitantesTipoVehiculos = new DaoVisitantesTipoVehiculos_Impl(this);
        }
        return _daoVisitantesTipoVehiculos;
      }
    }
  }

  @Override
  public DaoVisitantesEstado getDaoEstadoVt() {
    if (_daoVisitantesEstado != null) {
      return _daoVisitantesEstado;
    } else {
      synchronized(this) {
        if(_daoVisitantesEstado == null) {
          _daoVisitantesEstado = new DaoVisitantesEstado_Impl(this);
        }
        return _daoVisitantesEstado;
      }
    }
  }

  @Override
  public DaoVisitantesTipoElementos getDaoTipoElementoVt() {
    // Same double-checked pattern as the other getters, guarded by the same lock on this database.
    if (_daoVisitantesTipoElementos != null) {
      return _daoVisitantesTipoElementos;
    } else {
      synchronized(this) {
        if(_daoVisitantesTipoElementos == null) {
          _daoVisitantesTipoElementos = new DaoVisitantesTipoElementos_Impl(this);
        }
        return _daoVisitantesTipoElementos;
      }
    }
  }
}
