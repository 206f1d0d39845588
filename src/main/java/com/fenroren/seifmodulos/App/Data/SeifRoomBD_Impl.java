/*
 * Supplies the concrete SeifRoomBD that Room works with. createOpenHelper wires a RoomOpenHelper
 * delegate that creates the three tables on a fresh file, drops them for destructive migrations,
 * and validates the schema after opening or migrating. createInvalidationTracker names the tables
 * whose writes refresh LiveData queries. clearAllTables empties every table in one transaction.
 * Each DAO getter builds its DAO at most once per database, using double-checked locking on a
 * volatile field.
 */
package com.fenroren.seifmodulos.App.Data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.App.Data.Dao.LoginDao;
import com.fenroren.seifmodulos.App.Data.Dao.LoginDao_Impl;
import com.fenroren.seifmodulos.App.Data.Dao.PuntosRondaDao;
import com.fenroren.seifmodulos.App.Data.Dao.PuntosRondaDao_Impl;
import com.fenroren.seifmodulos.App.Data.Dao.SedeDao;
import com.fenroren.seifmodulos.App.Data.Dao.SedeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeifRoomBD_Impl extends SeifRoomBD {
  // These fields are volatile so a DAO assigned under the lock is fully visible to threads that
  // later read it without the lock.
  private volatile SedeDao _sedeDao;

  private volatile PuntosRondaDao _puntosRondaDao;

  private volatile LoginDao _loginDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to Delegate matches the @Database version. RoomOpenHelper compares the two hash
    // strings passed below with the identity hash stored in room_master_table to detect a schema
    // that differs from the one these tables describe.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // createAllTables runs only when the file is new. IF NOT EXISTS keeps it from failing if a
        // table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sede` (`idSede` TEXT NOT NULL, `fecha_registro` TEXT, `Nombre_Sede` TEXT, `Direccion_Sede` TEXT, `Telefono` TEXT, `correo` TEXT, `SedeActiva` TEXT, `Cliente_idCliente` TEXT, `Ciudad_idCiudad` TEXT, `foto_Sede` TEXT, `Latitud` TEXT, `Longitud` TEXT, `idCrm` TEXT, PRIMARY KEY(`idSede`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`iduser` INTEGER NOT NULL, `idperfil` TEXT, `subproyectoid` TEXT, `email` TEXT, `perfil` TEXT, `nombreusuario` TEXT, `username` TEXT, `foto` TEXT, PRIMARY KEY(`iduser`))");
        // Here id is declared AUTOINCREMENT, so inserted rows receive increasing ids when id is
        // left to the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `puntos_ronda2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID_Puntos` TEXT NOT NULL, `idSede` TEXT NOT NULL, `nfc` TEXT NOT NULL, `nombre_punto` TEXT NOT NULL, `punto_supervisor` TEXT NOT NULL, `Riesgo` TEXT NOT NULL, `Zonas` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity so the next open can compare against it. INSERT OR REPLACE on
        // the fixed id keeps exactly one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dfa75ab728bcf687ad15ee0da5501773')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sede`");
        _db.execSQL("DROP TABLE IF EXISTS `login`");
        _db.execSQL("DROP TABLE IF EXISTS `puntos_ronda2`");
        // mCallbacks is null when the builder registered no callbacks. SeifRoomBD registers
        // sRoomDatabaseCallback, so in this app the loop has one entry.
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
        // The open database is stored and the invalidation tracker is set up before callbacks run,
        // so sRoomDatabaseCallback's onOpen already sees a usable database.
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
        // Removes Room's full-text-search sync triggers before migrations run. None of the three
        // tables here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSede = new HashMap<String, TableInfo.Column>(13);
        // The TableInfo.Column arguments are name, type, not-null flag, position in the primary
        // key (1 means the first key column, 0 means not in the key), and default value (null
        // means none).
        _columnsSede.put("idSede", new TableInfo.Column("idSede", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("fecha_registro", new TableInfo.Column("fecha_registro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Nombre_Sede", new TableInfo.Column("Nombre_Sede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Direccion_Sede", new TableInfo.Column("Direccion_Sede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Telefono", new TableInfo.Column("Telefono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("correo", new TableInfo.Column("correo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("SedeActiva", new TableInfo.Column("SedeActiva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Cliente_idCliente", new TableInfo.Column("Cliente_idCliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Ciudad_idCiudad", new TableInfo.Column("Ciudad_idCiudad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("foto_Sede", new TableInfo.Column("foto_Sede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Latitud", new TableInfo.Column("Latitud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("Longitud", new TableInfo.Column("Longitud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSede.put("idCrm", new TableInfo.Column("idCrm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSede = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSede = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSede = new TableInfo("sede", _columnsSede, _foreignKeysSede, _indicesSede);
        final TableInfo _existingSede = TableInfo.read(_db, "sede");
        // For example, if a migration leaves sede missing a column or with a different type, the
        // two TableInfo values differ and validation stops here.
        if (! _infoSede.equals(_existingSede)) {
          return new RoomOpenHelper.ValidationResult(false, "sede(com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo).\n"
                  + " Expected:\n" + _infoSede + "\n"
                  + " Found:\n" + _existingSede);
        }
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(8);
        _columnsLogin.put("iduser", new TableInfo.Column("iduser", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("idperfil", new TableInfo.Column("idperfil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("subproyectoid", new TableInfo.Column("subproyectoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("perfil", new TableInfo.Column("perfil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("nombreusuario", new TableInfo.Column("nombreusuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("foto", new TableInfo.Column("foto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(_db, "login");
        if (! _infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "login(com.fenroren.seifmodulos.App.Data.Pojo.LoginDBPojo).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        final HashMap<String, TableInfo.Column> _columnsPuntosRonda2 = new HashMap<String, TableInfo.Column>(8);
        _columnsPuntosRonda2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every puntos_ronda2 column is expected NOT NULL, so any migration that creates this
        // table must declare the same nullability to pass.
        _columnsPuntosRonda2.put("ID_Puntos", new TableInfo.Column("ID_Puntos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda2.put("idSede", new TableInfo.Column("idSede", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda2.put("nfc", new TableInfo.Column("nfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda2.put("nombre_punto", new TableInfo.Column("nombre_punto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda2.put("punto_supervisor", new TableInfo.Column("punto_supervisor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda2.put("Riesgo", new TableInfo.Column("Riesgo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda2.put("Zonas", new TableInfo.Column("Zonas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPuntosRonda2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPuntosRonda2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPuntosRonda2 = new TableInfo("puntos_ronda2", _columnsPuntosRonda2, _foreignKeysPuntosRonda2, _indicesPuntosRonda2);
        final TableInfo _existingPuntosRonda2 = TableInfo.read(_db, "puntos_ronda2");
        if (! _infoPuntosRonda2.equals(_existingPuntosRonda2)) {
          return new RoomOpenHelper.ValidationResult(false, "puntos_ronda2(com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2).\n"
                  + " Expected:\n" + _infoPuntosRonda2 + "\n"
                  + " Found:\n" + _existingPuntosRonda2);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dfa75ab728bcf687ad15ee0da5501773", "58e9c7a4393bd52f11cefe36491ae697");
    // configuration.name is the file name given to the builder, "seif_riesgos", and the callback
    // ties the RoomOpenHelper above to the real open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any of these three tables marks it changed, and LiveData queries that read from
    // it run again.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sede","login","puntos_ronda2");
  }

  @Override
  public void clearAllTables() {
    // Room throws here only when main-thread queries are not allowed. This database allows them,
    // so the call can run on any thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or, if a delete
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sede`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `puntos_ronda2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SedeDao sedeDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_sedeDao != null) {
      return _sedeDao;
    } else {
      // The null check is repeated under the database's own lock, so two threads that both missed
      // the fast path still create only one DAO.
      synchronized(this) {
        if(_sedeDao == null) {
          _sedeDao = new SedeDao_Impl(this);
        }
        return _sedeDao;
      }
    }
  }

  @Override
  public PuntosRondaDao puntosRondaDao() {
    if (_puntosRondaDao != null) {
      return _puntosRondaDao;
    } else {
      // Same locking as sedeDao, so puntosRondaDao is created once per database.
      synchronized(this) {
        if(_puntosRondaDao == null) {
          _puntosRondaDao = new PuntosRondaDao_Impl(this);
        }
        return _puntosRondaDao;
      }
    }
  }

  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      // Same locking as sedeDao, so loginDao is created once per database.
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }
}
