/*
 * Builds the Room database for the dynamic forms. It holds five tables: questions, question
 * values, table descriptors, forms and groups, and this code creates, drops, validates and clears
 * them, and hands out four DAOs. createOpenHelper returns an SQLite open helper whose
 * RoomOpenHelper callback creates the tables on a fresh file. On later opens it checks the on-disk
 * columns against the expected ones and records the open database for change tracking.
 * createInvalidationTracker names the same five tables so observers hear about writes. The DAO
 * getters lazily create and cache one instance each, locking on this database object.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas;
import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas_Impl;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios_Impl;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos_Impl;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DatabaseDinamicos_Impl extends DatabaseDinamicos {
  /**
   * The DAO fields are volatile so that the unlocked first check in each getter sees a DAO that
   * another thread has fully built.
   */
  private volatile DaoFDFormularios _daoFDFormularios;

  private volatile DaoFDGrupos _daoFDGrupos;

  private volatile DaoFDPreguntas _daoFDPreguntas;

  private volatile DaoFDValoresPreguntas _daoFDValoresPreguntas;

  /**
   * The 1 given to the Delegate is the schema version. The first hash string after the delegate is
   * the same value that createAllTables stores in room_master_table. A change to any table must
   * therefore be matched in the CREATE statements, the validation maps, the version and these
   * hashes together.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only fd_preguntas and fd_valores_preguntas get auto-incremented integer ids. fd_tablas
        // is keyed by its text column Nombre, and fd_formularios and fd_grupos by an integer id
        // that the inserting code must supply. Every column is NOT NULL, so inserting a null field
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fd_preguntas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_formulario` TEXT NOT NULL, `id_normbre_formulario` TEXT NOT NULL, `id_grupo` TEXT NOT NULL, `id_pregunta` TEXT NOT NULL, `nombre` TEXT NOT NULL, `nombre_formulario` TEXT NOT NULL, `id_tipo_campo` TEXT NOT NULL, `obligatorio` TEXT NOT NULL, `valor` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fd_valores_preguntas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NombreTabla` TEXT NOT NULL, `id_dato` TEXT NOT NULL, `nombre` TEXT NOT NULL, `indice` TEXT NOT NULL, `filtro` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fd_tablas` (`Cantidad` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `Label` TEXT NOT NULL, `Estado` INTEGER NOT NULL, `UltimaAct` TEXT NOT NULL, `TipoRegistro` INTEGER NOT NULL, PRIMARY KEY(`Nombre`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fd_formularios` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fd_grupos` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps one row with id 42. INSERT OR REPLACE keeps it a single row if
        // this statement runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e03a4490b81c9061674b813846e5edf')");
      }

      // Drops the five data tables but leaves room_master_table in place. Registered callbacks are
      // told about the destructive migration only after the tables are gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `fd_preguntas`");
        _db.execSQL("DROP TABLE IF EXISTS `fd_valores_preguntas`");
        _db.execSQL("DROP TABLE IF EXISTS `fd_tablas`");
        _db.execSQL("DROP TABLE IF EXISTS `fd_formularios`");
        _db.execSQL("DROP TABLE IF EXISTS `fd_grupos`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables. It just notifies
      // any registered callbacks, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be assigned before internalInitInvalidationTracker, so tracking is set up
      // on this connection. User callbacks run last, once tracking is ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text sync triggers before a migration runs. onPostMigrate is empty, so
      // nothing is restored here afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in a fixed order. The first mismatch returns failure with the expected
      // and found descriptions, and later tables are not checked. Each Column is built from its
      // name, type, not-null flag, primary-key position (1 for the key, 0 otherwise), no default
      // value, and a marker that it came from the entity.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 10 matches the ten fd_preguntas columns. The map is keyed by column name, so
        // column order in the CREATE statement does not affect the comparison, but a missing,
        // extra or retyped column does.
        final HashMap<String, TableInfo.Column> _columnsFdPreguntas = new HashMap<String, TableInfo.Column>(10);
        _columnsFdPreguntas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("id_formulario", new TableInfo.Column("id_formulario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("id_normbre_formulario", new TableInfo.Column("id_normbre_formulario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("id_grupo", new TableInfo.Column("id_grupo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("id_pregunta", new TableInfo.Column("id_pregunta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("nombre_formulario", new TableInfo.Column("nombre_formulario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("id_tipo_campo", new TableInfo.Column("id_tipo_campo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("obligatorio", new TableInfo.Column("obligatorio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdPreguntas.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFdPreguntas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFdPreguntas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFdPreguntas = new TableInfo("fd_preguntas", _columnsFdPreguntas, _foreignKeysFdPreguntas, _indicesFdPreguntas);
        // Reads the live table definition from the open database. A column added to the CREATE
        // statement but not to this map, or the reverse, makes equals fail and stops the open with
        // this message.
        final TableInfo _existingFdPreguntas = TableInfo.read(_db, "fd_preguntas");
        if (!_infoFdPreguntas.equals(_existingFdPreguntas)) {
          return new RoomOpenHelper.ValidationResult(false, "fd_preguntas(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas).\n"
                  + " Expected:\n" + _infoFdPreguntas + "\n"
                  + " Found:\n" + _existingFdPreguntas);
        }
        // fd_valores_preguntas has six columns, so the capacity is 6. As with fd_preguntas, only
        // id carries primary-key position 1, and it has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsFdValoresPreguntas = new HashMap<String, TableInfo.Column>(6);
        _columnsFdValoresPreguntas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdValoresPreguntas.put("NombreTabla", new TableInfo.Column("NombreTabla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdValoresPreguntas.put("id_dato", new TableInfo.Column("id_dato", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdValoresPreguntas.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdValoresPreguntas.put("indice", new TableInfo.Column("indice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdValoresPreguntas.put("filtro", new TableInfo.Column("filtro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFdValoresPreguntas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFdValoresPreguntas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFdValoresPreguntas = new TableInfo("fd_valores_preguntas", _columnsFdValoresPreguntas, _foreignKeysFdValoresPreguntas, _indicesFdValoresPreguntas);
        final TableInfo _existingFdValoresPreguntas = TableInfo.read(_db, "fd_valores_preguntas");
        if (!_infoFdValoresPreguntas.equals(_existingFdValoresPreguntas)) {
          return new RoomOpenHelper.ValidationResult(false, "fd_valores_preguntas(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas).\n"
                  + " Expected:\n" + _infoFdValoresPreguntas + "\n"
                  + " Found:\n" + _existingFdValoresPreguntas);
        }
        // For fd_tablas the text column Nombre holds primary-key position 1. Its three INTEGER
        // columns, Cantidad, Estado and TipoRegistro, are plain columns with position 0.
        final HashMap<String, TableInfo.Column> _columnsFdTablas = new HashMap<String, TableInfo.Column>(6);
        _columnsFdTablas.put("Cantidad", new TableInfo.Column("Cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdTablas.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdTablas.put("Label", new TableInfo.Column("Label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdTablas.put("Estado", new TableInfo.Column("Estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdTablas.put("UltimaAct", new TableInfo.Column("UltimaAct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdTablas.put("TipoRegistro", new TableInfo.Column("TipoRegistro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFdTablas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFdTablas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFdTablas = new TableInfo("fd_tablas", _columnsFdTablas, _foreignKeysFdTablas, _indicesFdTablas);
        final TableInfo _existingFdTablas = TableInfo.read(_db, "fd_tablas");
        if (!_infoFdTablas.equals(_existingFdTablas)) {
          return new RoomOpenHelper.ValidationResult(false, "fd_tablas(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDTablas).\n"
                  + " Expected:\n" + _infoFdTablas + "\n"
                  + " Found:\n" + _existingFdTablas);
        }
        // fd_formularios and fd_grupos share the same two-column shape. Their integer id has key
        // position 1 but no auto-increment, matching the CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsFdFormularios = new HashMap<String, TableInfo.Column>(2);
        _columnsFdFormularios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdFormularios.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFdFormularios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFdFormularios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFdFormularios = new TableInfo("fd_formularios", _columnsFdFormularios, _foreignKeysFdFormularios, _indicesFdFormularios);
        final TableInfo _existingFdFormularios = TableInfo.read(_db, "fd_formularios");
        if (!_infoFdFormularios.equals(_existingFdFormularios)) {
          return new RoomOpenHelper.ValidationResult(false, "fd_formularios(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios).\n"
                  + " Expected:\n" + _infoFdFormularios + "\n"
                  + " Found:\n" + _existingFdFormularios);
        }
        final HashMap<String, TableInfo.Column> _columnsFdGrupos = new HashMap<String, TableInfo.Column>(2);
        _columnsFdGrupos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFdGrupos.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFdGrupos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFdGrupos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFdGrupos = new TableInfo("fd_grupos", _columnsFdGrupos, _foreignKeysFdGrupos, _indicesFdGrupos);
        final TableInfo _existingFdGrupos = TableInfo.read(_db, "fd_grupos");
        if (!_infoFdGrupos.equals(_existingFdGrupos)) {
          return new RoomOpenHelper.ValidationResult(false, "fd_grupos(com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos).\n"
                  + " Expected:\n" + _infoFdGrupos + "\n"
                  + " Found:\n" + _existingFdGrupos);
        }
        // All five tables matched. A true result with a null message lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e03a4490b81c9061674b813846e5edf", "9115dc3e57e9458fd947e8f5d0a70bf6");
    // The database file name comes from the Room configuration, and the callback built above is
    // what receives the create, open and migration events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite open helper implementation is used.
    // This method only wires in the name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No shadow tables or views are declared. The five names must match the created tables, or
   * writes to an unlisted table would not notify observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fd_preguntas","fd_valores_preguntas","fd_tablas","fd_formularios","fd_grupos");
  }

  /**
   * Refuses to run on the main thread. All five DELETEs share one transaction, so either every
   * table is emptied or none is. The finally block ends the transaction even if a DELETE throws,
   * rolling it back in that case.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fd_preguntas`");
      _db.execSQL("DELETE FROM `fd_valores_preguntas`");
      _db.execSQL("DELETE FROM `fd_tablas`");
      _db.execSQL("DELETE FROM `fd_formularios`");
      _db.execSQL("DELETE FROM `fd_grupos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction is closed, a full WAL checkpoint followed by VACUUM shrinks the file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without a lock. The recheck under
   * the lock ensures concurrent first callers all get the same DaoFDFormularios_Impl.
   */
  @Override
  public DaoFDFormularios getDaoFDFormularios() {
    if (_daoFDFormularios != null) {
      return _daoFDFormularios;
    } else {
      synchronized(this) {
        if(_daoFDFormularios == null) {
          _daoFDFormularios = new DaoFDFormularios_Impl(this);
        }
        return _daoFDFormularios;
      }
    }
  }

  /**
   * Same pattern for groups. The lock is this database object, which the other three getters also
   * use, so first calls to different getters wait on each other briefly.
   */
  @Override
  public DaoFDGrupos getDaoFDGrupos() {
    if (_daoFDGrupos != null) {
      return _daoFDGrupos;
    } else {
      synchronized(this) {
        if(_daoFDGrupos == null) {
          _daoFDGrupos = new DaoFDGrupos_Impl(this);
        }
        return _daoFDGrupos;
      }
    }
  }

  /**
   * The questions DAO comes from the dinamicos package, unlike the other three. It is created
   * against this database with the same lazy, lock-guarded caching.
   */
  @Override
  public DaoFDPreguntas getDaoFDPreguntas() {
    if (_daoFDPreguntas != null) {
      return _daoFDPreguntas;
    } else {
      synchronized(this) {
        if(_daoFDPreguntas == null) {
          _daoFDPreguntas = new DaoFDPreguntas_Impl(this);
        }
        return _daoFDPreguntas;
      }
    }
  }

  /**
   * Once set, the values-DAO field is never cleared, so every later call returns the first
   * instance for the life of this database object.
   */
  @Override
  public DaoFDValoresPreguntas getDaoFDValoresPreguntas() {
    if (_daoFDValoresPreguntas != null) {
      return _daoFDValoresPreguntas;
    } else {
      synchronized(this) {
        if(_daoFDValoresPreguntas == null) {
          _daoFDValoresPreguntas = new DaoFDValoresPreguntas_Impl(this);
        }
        return _daoFDValoresPreguntas;
      }
    }
  }
}
