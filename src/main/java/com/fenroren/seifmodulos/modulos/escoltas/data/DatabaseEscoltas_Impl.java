/*
 * Room database implementation for the escort catalogue tables: zones, escort types, packing types
 * and plants. createOpenHelper builds a RoomOpenHelper whose delegate creates the four tables and
 * drops them on destructive migration. On open, the delegate checks that each table's columns
 * match the expected schema, and it forwards lifecycle events to any registered callbacks. The
 * invalidation tracker watches the same four tables so that observable queries refresh after
 * writes. Each DAO getter creates its implementation on first use and caches it, and
 * clearAllTables empties every table in a single transaction.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoPlantas_Impl;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposAcomp_Impl;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoTiposEmpaque_Impl;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas;
import com.fenroren.seifmodulos.modulos.escoltas.data.dao.DaoZonas_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of DatabaseEscoltas: the escort module's catalogue tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseEscoltas_Impl extends DatabaseEscoltas {
  // volatile so that the unlocked first check in the getters sees a DAO that another thread has
  // fully built.
  private volatile DaoZonas _daoZonas;

  private volatile DaoTiposAcomp _daoTiposAcomp;

  private volatile DaoTiposEmpaque _daoTiposEmpaque;

  private volatile DaoPlantas _daoPlantas;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate's number is the schema version Room compares with the stored one to decide on
    // migration; the two hash strings after the delegate are the identity hashes RoomOpenHelper
    // checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table has a non-null INTEGER primary key id and a non-null sNombre; tbl_zonas also
        // has a non-null TEXT idPlanta and declares no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_zonas` (`id` INTEGER NOT NULL, `sNombre` TEXT NOT NULL, `idPlanta` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tipos_acompanamiento` (`id` INTEGER NOT NULL, `sNombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tipos_empaque` (`id` INTEGER NOT NULL, `sNombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_plantas` (`id` INTEGER NOT NULL, `sNombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash written next, which Room reads on later opens
        // to confirm that the stored schema is this one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '948f84821bb72ca921deec447eb934f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped; room_master_table stays and is overwritten by the
        // INSERT OR REPLACE when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_zonas`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_tipos_acompanamiento`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_tipos_empaque`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_plantas`");
        // mCallbacks holds the RoomDatabase.Callback instances registered on the builder; it is
        // null when none were added, hence the check.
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
        // mDatabase is set before the invalidation tracker starts and before callbacks run, so
        // both work against the open database.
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
        // Removes any full-text-search sync triggers before migration steps run, so that
        // migrations do not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table is read back from SQLite with TableInfo.read and compared with the expected
      // columns, foreign keys and indices. The first mismatch returns false with both
      // descriptions, and RoomOpenHelper turns that into an error when the database is opened.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTblZonas = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, not-null, primary-key position, default value and
        // origin; id has position 1 because it is the only key column, and every other column has
        // 0.
        _columnsTblZonas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblZonas.put("sNombre", new TableInfo.Column("sNombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblZonas.put("idPlanta", new TableInfo.Column("idPlanta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE TABLE statements declare no foreign keys or
        // indices, so the comparison expects none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblZonas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblZonas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblZonas = new TableInfo("tbl_zonas", _columnsTblZonas, _foreignKeysTblZonas, _indicesTblZonas);
        final TableInfo _existingTblZonas = TableInfo.read(_db, "tbl_zonas");
        if (! _infoTblZonas.equals(_existingTblZonas)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_zonas(com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas).\n"
                  + " Expected:\n" + _infoTblZonas + "\n"
                  + " Found:\n" + _existingTblZonas);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTiposAcompanamiento = new HashMap<String, TableInfo.Column>(2);
        _columnsTblTiposAcompanamiento.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTiposAcompanamiento.put("sNombre", new TableInfo.Column("sNombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTiposAcompanamiento = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTiposAcompanamiento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTiposAcompanamiento = new TableInfo("tbl_tipos_acompanamiento", _columnsTblTiposAcompanamiento, _foreignKeysTblTiposAcompanamiento, _indicesTblTiposAcompanamiento);
        final TableInfo _existingTblTiposAcompanamiento = TableInfo.read(_db, "tbl_tipos_acompanamiento");
        if (! _infoTblTiposAcompanamiento.equals(_existingTblTiposAcompanamiento)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_tipos_acompanamiento(com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTipoAcomp).\n"
                  + " Expected:\n" + _infoTblTiposAcompanamiento + "\n"
                  + " Found:\n" + _existingTblTiposAcompanamiento);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTiposEmpaque = new HashMap<String, TableInfo.Column>(2);
        _columnsTblTiposEmpaque.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTiposEmpaque.put("sNombre", new TableInfo.Column("sNombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTiposEmpaque = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTiposEmpaque = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTiposEmpaque = new TableInfo("tbl_tipos_empaque", _columnsTblTiposEmpaque, _foreignKeysTblTiposEmpaque, _indicesTblTiposEmpaque);
        final TableInfo _existingTblTiposEmpaque = TableInfo.read(_db, "tbl_tipos_empaque");
        if (! _infoTblTiposEmpaque.equals(_existingTblTiposEmpaque)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_tipos_empaque(com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque).\n"
                  + " Expected:\n" + _infoTblTiposEmpaque + "\n"
                  + " Found:\n" + _existingTblTiposEmpaque);
        }
        final HashMap<String, TableInfo.Column> _columnsTblPlantas = new HashMap<String, TableInfo.Column>(2);
        _columnsTblPlantas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlantas.put("sNombre", new TableInfo.Column("sNombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPlantas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPlantas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPlantas = new TableInfo("tbl_plantas", _columnsTblPlantas, _foreignKeysTblPlantas, _indicesTblPlantas);
        final TableInfo _existingTblPlantas = TableInfo.read(_db, "tbl_plantas");
        if (! _infoTblPlantas.equals(_existingTblPlantas)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_plantas(com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadPlantas).\n"
                  + " Expected:\n" + _infoTblPlantas + "\n"
                  + " Found:\n" + _existingTblPlantas);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "948f84821bb72ca921deec447eb934f6", "51f96987f183dd143b6bed6dcaa94d64");
    // The helper takes the database name and the factory from the builder's configuration, with
    // the Room callback attached, so create, open and migrate all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; the four names listed
    // are the tables whose changes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_zonas","tbl_tipos_acompanamiento","tbl_tipos_empaque","tbl_plantas");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together; if one throws, none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_zonas`");
      _db.execSQL("DELETE FROM `tbl_tipos_acompanamiento`");
      _db.execSQL("DELETE FROM `tbl_tipos_empaque`");
      _db.execSQL("DELETE FROM `tbl_plantas`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies pending pages into the main file.
      // VACUUM then rebuilds the file to reclaim the freed space, but SQLite refuses VACUUM inside
      // a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoZonas getDaoZonas() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // read under the lock keeps two threads from each creating one. Every later call returns the
    // same instance.
    if (_daoZonas != null) {
      return _daoZonas;
    } else {
      synchronized(this) {
        if(_daoZonas == null) {
          // The DAO takes this database, so its queries run against the helper built in
          // createOpenHelper.
          _daoZonas = new DaoZonas_Impl(this);
        }
        return _daoZonas;
      }
    }
  }

  @Override
  public DaoTiposAcomp getDaoTipoAcompanamiento() {
    // Same lazy, locked creation as getDaoZonas, so one DaoTiposAcomp_Impl serves the whole
    // database.
    if (_daoTiposAcomp != null) {
      return _daoTiposAcomp;
    } else {
      synchronized(this) {
        if(_daoTiposAcomp == null) {
          _daoTiposAcomp = new DaoTiposAcomp_Impl(this);
        }
        return _daoTiposAcomp;
      }
    }
  }

  @Override
  public DaoTiposEmpaque getDaoTipoEmp() {
    // Same pattern again: unlocked check first, then a locked check that creates the packing-type
    // DAO at most once.
    if (_daoTiposEmpaque != null) {
      return _daoTiposEmpaque;
    } else {
      synchronized(this) {
        if(_daoTiposEmpaque == null) {
          _daoTiposEmpaque = new DaoTiposEmpaque_Impl(this);
        }
        return _daoTiposEmpaque;
      }
    }
  }

  @Override
  public DaoPlantas getDaoPlantas() {
    // Same pattern for plants; because the lock is on this database object, all four getters share
    // one monitor.
    if (_daoPlantas != null) {
      return _daoPlantas;
    } else {
      synchronized(this) {
        if(_daoPlantas == null) {
          _daoPlantas = new DaoPlantas_Impl(this);
        }
        return _daoPlantas;
      }
    }
  }
}
