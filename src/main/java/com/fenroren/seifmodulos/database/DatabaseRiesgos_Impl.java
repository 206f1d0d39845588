/*
 * Implements the DatabaseRiesgos Room database over 26 SQLite tables. It supplies the open helper,
 * whose callback creates, drops and validates the schema, plus the invalidation tracker that
 * watches those same tables, a bulk wipe of every row, and lazily cached DAO instances. Opening
 * goes through createOpenHelper. RoomOpenHelper compares the identity hash stored in the file with
 * the one passed here, then calls back into createAllTables, dropAllTables or onValidateSchema as
 * the file requires. The table names appear in five lists (create, drop, validate, tracker,
 * clear), which must be kept in step. Every DAO getter uses the database instance as its lock.
 */
package com.fenroren.seifmodulos.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroren.seifmodulos.database.dao.DaoAccesos;
import com.fenroren.seifmodulos.database.dao.DaoAccesos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos;
import com.fenroren.seifmodulos.database.dao.DaoDepartamentos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias;
import com.fenroren.seifmodulos.database.dao.DaoEquivalencias_Impl;
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline;
import com.fenroren.seifmodulos.database.dao.DaoFotosOffline_Impl;
import com.fenroren.seifmodulos.database.dao.DaoGPS;
import com.fenroren.seifmodulos.database.dao.DaoGPS_Impl;
import com.fenroren.seifmodulos.database.dao.DaoLogin;
import com.fenroren.seifmodulos.database.dao.DaoLogin_Impl;
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo;
import com.fenroren.seifmodulos.database.dao.DaoMarcasVehiculo_Impl;
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales;
import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales_Impl;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoAccesos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEspacios_Impl;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoEstado_Impl;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos;
import com.fenroren.seifmodulos.database.dao.DaoParqueaderoTipoVehiculos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoPermisos;
import com.fenroren.seifmodulos.database.dao.DaoPermisos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoPropietarios;
import com.fenroren.seifmodulos.database.dao.DaoPropietarios_Impl;
import com.fenroren.seifmodulos.database.dao.DaoProyectos;
import com.fenroren.seifmodulos.database.dao.DaoProyectos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoPuestos;
import com.fenroren.seifmodulos.database.dao.DaoPuestos_Impl;
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda;
import com.fenroren.seifmodulos.database.dao.DaoPuntosRonda_Impl;
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas;
import com.fenroren.seifmodulos.database.dao.DaoRiesgoPreguntas_Impl;
import com.fenroren.seifmodulos.database.dao.DaoSedes;
import com.fenroren.seifmodulos.database.dao.DaoSedes_Impl;
import com.fenroren.seifmodulos.database.dao.DaoTablas;
import com.fenroren.seifmodulos.database.dao.DaoTablas_Impl;
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas;
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesEspecificas_Impl;
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales;
import com.fenroren.seifmodulos.database.dao.DaoTipificacionesGenerales_Impl;
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento;
import com.fenroren.seifmodulos.database.dao.DaoTiposElemento_Impl;
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona;
import com.fenroren.seifmodulos.database.dao.DaoTiposPersona_Impl;
import com.fenroren.seifmodulos.database.dao.DaoUsuarios;
import com.fenroren.seifmodulos.database.dao.DaoUsuarios_Impl;
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline;
import com.fenroren.seifmodulos.database.dao.DaoVisitasOffline_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The concrete database for DatabaseRiesgos, with unchecked and deprecation warnings suppressed
 * for the whole class. Its 26 volatile DAO fields start null, and each matching getter fills its
 * field at most once. Every caller therefore receives the same DAO object for the life of this
 * database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseRiesgos_Impl extends DatabaseRiesgos {
  // Null until getDaoTablas first runs. It is volatile so that a thread reading it outside the
  // lock sees either null or a fully built object, never a half-constructed one.
  private volatile DaoTablas _daoTablas;

  private volatile DaoPermisos _daoPermisos;

  private volatile DaoLogin _daoLogin;

  private volatile DaoProyectos _daoProyectos;

  // Filled by getDaoParametrosG, whose name differs from this field's, so search by the getter
  // name when tracing callers.
  private volatile DaoParametrosGenerales _daoParametrosGenerales;

  private volatile DaoSedes _daoSedes;

  // Filled by getDaoTipificacionesGen.
  private volatile DaoTipificacionesGenerales _daoTipificacionesGenerales;

  // Filled by getDaoTipificacionesEsp.
  private volatile DaoTipificacionesEspecificas _daoTipificacionesEspecificas;

  // Filled by getDaoDpto.
  private volatile DaoDepartamentos _daoDepartamentos;

  private volatile DaoAccesos _daoAccesos;

  // Filled by getDaoEstadoPq.
  private volatile DaoParqueaderoEstado _daoParqueaderoEstado;

  // Filled by getDaoTipoVehiculoPq.
  private volatile DaoParqueaderoTipoVehiculos _daoParqueaderoTipoVehiculos;

  // Filled by getDaoTipoPersona.
  private volatile DaoTiposPersona _daoTiposPersona;

  // Filled by getDaoAccesosPq and separate from _daoAccesos, which backs getDaoAccesos.
  private volatile DaoParqueaderoAccesos _daoParqueaderoAccesos;

  private volatile DaoPuntosRonda _daoPuntosRonda;

  // Filled by getDaoEspaciosPq.
  private volatile DaoParqueaderoEspacios _daoParqueaderoEspacios;

  private volatile DaoRiesgoPreguntas _daoRiesgoPreguntas;

  private volatile DaoVisitasOffline _daoVisitasOffline;

  private volatile DaoFotosOffline _daoFotosOffline;

  private volatile DaoTiposElemento _daoTiposElemento;

  private volatile DaoPropietarios _daoPropietarios;

  private volatile DaoGPS _daoGPS;

  private volatile DaoMarcasVehiculo _daoMarcasVehiculo;

  private volatile DaoEquivalencias _daoEquivalencias;

  private volatile DaoUsuarios _daoUsuarios;

  private volatile DaoPuestos _daoPuestos;

  // The RoomDatabase base class calls this while the database is being initialized. It wires the
  // schema callback below into a SupportSQLiteOpenHelper built by the factory in the
  // configuration. Nothing is opened here: the callback methods run only once something first asks
  // the helper for a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper wraps the delegate, and 8 is the schema version the delegate declares. The
    // two strings after the delegate are the identity hash, which createAllTables writes into
    // room_master_table, and a legacy hash. On open the helper reads the stored hash and refuses
    // to open if it matches neither, rather than run against an unknown schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS stops a statement from failing when its table is already present.
      // None of the tables gets a FOREIGN KEY clause or an index, which matches the empty key and
      // index sets that onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Login is keyed by iduser, a table-level PRIMARY KEY without AUTOINCREMENT. Every column
        // is NOT NULL, so an insert carrying a null for a field such as token fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Login` (`iduser` INTEGER NOT NULL, `idperfil` TEXT NOT NULL, `subproyectoid` TEXT NOT NULL, `email` TEXT NOT NULL, `perfil` TEXT NOT NULL, `nombreusuario` TEXT NOT NULL, `username` TEXT NOT NULL, `foto` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`iduser`))");
        // Permisos is keyed by idApp. A second row with an existing idApp collides with that key,
        // and the outcome depends on the conflict strategy of the statement that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Permisos` (`idApp` INTEGER NOT NULL, `Nombre_app` TEXT NOT NULL, `permiso` INTEGER NOT NULL, `Label_app` TEXT NOT NULL, `moduloid` INTEGER NOT NULL, PRIMARY KEY(`idApp`))");
        // Tablas is the only table keyed by text. Nombre is its primary key, so no two rows can
        // share a Nombre, while Cantidad, Estado and TipoRegistro are integers and UltimaAct is
        // stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tablas` (`Cantidad` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `Label` TEXT NOT NULL, `Estado` INTEGER NOT NULL, `UltimaAct` TEXT NOT NULL, `TipoRegistro` INTEGER NOT NULL, PRIMARY KEY(`Nombre`))");
        // proyectos has 13 columns keyed by id. latitud and longitud are TEXT rather than REAL, so
        // comparing or sorting two of them is textual: '10.5' sorts before '9.1'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proyectos` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `nit` TEXT NOT NULL, `direccion` TEXT NOT NULL, `tel` TEXT NOT NULL, `correo` TEXT NOT NULL, `id_ciudad` INTEGER NOT NULL, `id_categoria` INTEGER NOT NULL, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `id_tipo` INTEGER NOT NULL, `id_subproyecto` INTEGER NOT NULL, `id_crm` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each parametro is stored with its valor and observacion as text, one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parametros_generales` (`id` INTEGER NOT NULL, `parametro` TEXT NOT NULL, `valor` TEXT NOT NULL, `observacion` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // sedes repeats the direccion, tel, correo, id_ciudad, coordinate and id_crm columns of
        // proyectos and adds foto_sede. Its coordinates are again held as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sedes` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `direccion` TEXT NOT NULL, `tel` TEXT NOT NULL, `correo` TEXT NOT NULL, `id_ciudad` INTEGER NOT NULL, `foto_sede` TEXT NOT NULL, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `id_crm` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A two-column id and nombre table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipificaciones_generales` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // idTipificacionGeneral links by value only. With no FOREIGN KEY declared, SQLite accepts
        // an id that has no row in tipificaciones_generales and keeps these rows if that parent
        // row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipificaciones_especificas` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `idTipificacionGeneral` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nombre is capitalized here but lowercase nombre in the tipificaciones tables.
        // onValidateSchema compares column names as exact map keys, so changing the case here
        // without changing it there makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `departamentos` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each row points to an id_subproyecto and an id_sede through plain integer values, with
        // no declared foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accesos` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `id_subproyecto` INTEGER NOT NULL, `id_sede` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // nombre, abreviacion and color are all text for each id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parqueadero_estados` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `abreviacion` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A two-column id and nombre table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parqueadero_tipo_vehiculos` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A two-column id and Nombre table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipos_persona` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same four-column shape as accesos, except that the name column is lowercase nombre. That
        // difference matters to the exact-name check in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parqueadero_accesos` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `id_subproyecto` INTEGER NOT NULL, `id_sede` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // puntos_ronda is the first AUTOINCREMENT table. SQLite assigns id and, through
        // sqlite_sequence, never hands out a value again, even after the row with the largest id
        // is deleted. ID_Puntos and idSede are TEXT here, whereas id_sede in accesos and
        // parqueadero_espacios is INTEGER. idZona is an integer stored beside a text Zonas.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `puntos_ronda` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID_Puntos` TEXT NOT NULL, `idSede` TEXT NOT NULL, `nfc` TEXT NOT NULL, `nombre_punto` TEXT NOT NULL, `punto_supervisor` TEXT NOT NULL, `Riesgo` TEXT NOT NULL, `idZona` INTEGER NOT NULL, `Zonas` TEXT NOT NULL)");
        // Three levels are flattened into one row: id_piso with nombre_piso, id_zona with
        // nombre_zona, and id_espacio with nombre_espacio. Each row also carries id_sede and
        // id_tipo_vehiculo, under an autoincremented id that is separate from id_espacio.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parqueadero_espacios` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_piso` INTEGER NOT NULL, `id_sede` INTEGER NOT NULL, `nombre_piso` TEXT NOT NULL, `id_zona` INTEGER NOT NULL, `nombre_zona` TEXT NOT NULL, `id_espacio` INTEGER NOT NULL, `nombre_espacio` TEXT NOT NULL, `id_tipo_vehiculo` INTEGER NOT NULL)");
        // Each row repeats nfc, nombre_punto and punto_supervisor, which puntos_ronda also holds,
        // and carries two integer counters, consecutivo and consecutivo_pregunta. The row id is
        // autoincremented.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `riesgos_preguntas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_punto` INTEGER NOT NULL, `nfc` TEXT NOT NULL, `id_pregunta` INTEGER NOT NULL, `pregunta` TEXT NOT NULL, `nombre_punto` TEXT NOT NULL, `punto_supervisor` TEXT NOT NULL, `consecutivo` INTEGER NOT NULL, `consecutivo_pregunta` INTEGER NOT NULL)");
        // Rows are keyed by an autoincremented idregistro. Apart from NOT NULL, the schema puts no
        // CHECK on nombre_tabla, valores or the integer estado, so any value of the right type is
        // stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visitas_offline` (`idregistro` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iduser` INTEGER NOT NULL, `nombre_tabla` TEXT NOT NULL, `fecha_visita` TEXT NOT NULL, `nombreusuario` TEXT NOT NULL, `valores` TEXT NOT NULL, `estado` INTEGER NOT NULL)");
        // Same layout as visitas_offline plus id_visita, contenido and nombre_archivo. id_visita
        // is a bare integer with no FOREIGN KEY, so deleting a row in visitas_offline leaves the
        // matching rows here in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fotos_offline` (`idregistro` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iduser` INTEGER NOT NULL, `nombre_tabla` TEXT NOT NULL, `fecha_visita` TEXT NOT NULL, `id_visita` INTEGER NOT NULL, `contenido` TEXT NOT NULL, `nombre_archivo` TEXT NOT NULL, `estado` INTEGER NOT NULL)");
        // A two-column id and Nombre table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipos_elemento` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A two-column id and Nombre table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `propietarios` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each row is appended under an autoincremented idregistro with the iduser, a text fecha
        // and a text valores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gps` (`idregistro` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iduser` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `valores` TEXT NOT NULL)");
        // idTipoVehiculo is a plain integer column, not a declared foreign key to
        // parqueadero_tipo_vehiculos.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marcas_vehiculo` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `idTipoVehiculo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each id pairs a Nombre with a Label, both text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equivalencias` (`id` INTEGER NOT NULL, `Nombre` TEXT NOT NULL, `Label` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // activo is TEXT rather than INTEGER, so the schema accepts any string in it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usuarios` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `activo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A two-column id and nombre table, the last entity table created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `puestos` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is bookkeeping for the open helper, outside the 26 entity tables. It
        // is absent from dropAllTables, clearAllTables and the invalidation tracker, so it
        // survives both a destructive migration and a wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses key 42, so INSERT OR REPLACE overwrites the same single row on each
        // run instead of adding rows. The hash written here must equal the identity hash passed to
        // RoomOpenHelper, or the next open fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc6dec125d31f41630875179370b8bde')");
      }

      // The helper calls this when it falls back to a destructive migration. It drops every entity
      // table and all their rows, including those in visitas_offline, fotos_offline and gps,
      // before createAllTables rebuilds an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Login`");
        _db.execSQL("DROP TABLE IF EXISTS `Permisos`");
        _db.execSQL("DROP TABLE IF EXISTS `Tablas`");
        _db.execSQL("DROP TABLE IF EXISTS `proyectos`");
        _db.execSQL("DROP TABLE IF EXISTS `parametros_generales`");
        _db.execSQL("DROP TABLE IF EXISTS `sedes`");
        _db.execSQL("DROP TABLE IF EXISTS `tipificaciones_generales`");
        _db.execSQL("DROP TABLE IF EXISTS `tipificaciones_especificas`");
        _db.execSQL("DROP TABLE IF EXISTS `departamentos`");
        _db.execSQL("DROP TABLE IF EXISTS `accesos`");
        _db.execSQL("DROP TABLE IF EXISTS `parqueadero_estados`");
        _db.execSQL("DROP TABLE IF EXISTS `parqueadero_tipo_vehiculos`");
        _db.execSQL("DROP TABLE IF EXISTS `tipos_persona`");
        _db.execSQL("DROP TABLE IF EXISTS `parqueadero_accesos`");
        _db.execSQL("DROP TABLE IF EXISTS `puntos_ronda`");
        _db.execSQL("DROP TABLE IF EXISTS `parqueadero_espacios`");
        _db.execSQL("DROP TABLE IF EXISTS `riesgos_preguntas`");
        _db.execSQL("DROP TABLE IF EXISTS `visitas_offline`");
        _db.execSQL("DROP TABLE IF EXISTS `fotos_offline`");
        _db.execSQL("DROP TABLE IF EXISTS `tipos_elemento`");
        _db.execSQL("DROP TABLE IF EXISTS `propietarios`");
        _db.execSQL("DROP TABLE IF EXISTS `gps`");
        _db.execSQL("DROP TABLE IF EXISTS `marcas_vehiculo`");
        _db.execSQL("DROP TABLE IF EXISTS `equivalencias`");
        _db.execSQL("DROP TABLE IF EXISTS `usuarios`");
        _db.execSQL("DROP TABLE IF EXISTS `puestos`");
        // mCallbacks holds the callbacks added when the database was built and can be null if none
        // were added. Each onDestructiveMigration runs after all the drops, so it sees a file with
        // no entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so each registered callback's onCreate runs
      // against tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has completed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so that anything reached through this instance during the steps below,
        // including callback onOpen code, finds the open database rather than null.
        mDatabase = _db;
        // Sets up the tracking state the InvalidationTracker uses to notice writes to the watched
        // tables. It has to happen before observers can rely on change notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes Room's FTS content-sync triggers, so a migration's
      // table changes do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper calls this to compare the file's real tables with the expected definitions,
      // one table at a time in the order below. It returns at the first mismatch, so later tables
      // are not inspected once one fails. A false result makes the helper throw with the message
      // built here, so the database fails to open instead of running queries against columns that
      // are not there.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (1 for the single key column, 0 otherwise), the default value (none) and
        // the origin. Each must agree with what TableInfo.read finds for equality to hold.
        _columnsLogin.put("iduser", new TableInfo.Column("iduser", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("idperfil", new TableInfo.Column("idperfil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("subproyectoid", new TableInfo.Column("subproyectoid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("perfil", new TableInfo.Column("perfil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("nombreusuario", new TableInfo.Column("nombreusuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("foto", new TableInfo.Column("foto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected Login table declares no foreign keys and no indices, and every
        // table below repeats this.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("Login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        // Reads the table as it actually exists in the file. A table missing altogether yields no
        // columns, so the comparison fails for it too.
        final TableInfo _existingLogin = TableInfo.read(_db, "Login");
        // Example: if a file's Login table lacks token, 8 columns are read against 9 expected.
        // equals is then false, and the result names Login and EntidadLogin followed by the
        // Expected and Found descriptions, ending validation at this table.
        if (! _infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "Login(com.fenroren.seifmodulos.database.entidades.EntidadLogin).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        // Permisos expects 5 columns with idApp at key position 1. Declaring permiso as TEXT in
        // the file, for instance, would fail here.
        final HashMap<String, TableInfo.Column> _columnsPermisos = new HashMap<String, TableInfo.Column>(5);
        _columnsPermisos.put("idApp", new TableInfo.Column("idApp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermisos.put("Nombre_app", new TableInfo.Column("Nombre_app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermisos.put("permiso", new TableInfo.Column("permiso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermisos.put("Label_app", new TableInfo.Column("Label_app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermisos.put("moduloid", new TableInfo.Column("moduloid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermisos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermisos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermisos = new TableInfo("Permisos", _columnsPermisos, _foreignKeysPermisos, _indicesPermisos);
        final TableInfo _existingPermisos = TableInfo.read(_db, "Permisos");
        if (! _infoPermisos.equals(_existingPermisos)) {
          return new RoomOpenHelper.ValidationResult(false, "Permisos(com.fenroren.seifmodulos.database.entidades.EntidadPermisos).\n"
                  + " Expected:\n" + _infoPermisos + "\n"
                  + " Found:\n" + _existingPermisos);
        }
        // Tablas expects 6 columns. Nombre, a TEXT column, has key position 1 even though Cantidad
        // is put first; insertion order in the map does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsTablas = new HashMap<String, TableInfo.Column>(6);
        _columnsTablas.put("Cantidad", new TableInfo.Column("Cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablas.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablas.put("Label", new TableInfo.Column("Label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablas.put("Estado", new TableInfo.Column("Estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablas.put("UltimaAct", new TableInfo.Column("UltimaAct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablas.put("TipoRegistro", new TableInfo.Column("TipoRegistro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablas = new TableInfo("Tablas", _columnsTablas, _foreignKeysTablas, _indicesTablas);
        final TableInfo _existingTablas = TableInfo.read(_db, "Tablas");
        if (! _infoTablas.equals(_existingTablas)) {
          return new RoomOpenHelper.ValidationResult(false, "Tablas(com.fenroren.seifmodulos.database.entidades.EntidadTabla).\n"
                  + " Expected:\n" + _infoTablas + "\n"
                  + " Found:\n" + _existingTablas);
        }
        // proyectos expects 13 columns, the most of any table, with id as the key and latitud and
        // longitud as TEXT.
        final HashMap<String, TableInfo.Column> _columnsProyectos = new HashMap<String, TableInfo.Column>(13);
        _columnsProyectos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("nit", new TableInfo.Column("nit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("direccion", new TableInfo.Column("direccion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("tel", new TableInfo.Column("tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("correo", new TableInfo.Column("correo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("id_ciudad", new TableInfo.Column("id_ciudad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("id_categoria", new TableInfo.Column("id_categoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("latitud", new TableInfo.Column("latitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("longitud", new TableInfo.Column("longitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("id_tipo", new TableInfo.Column("id_tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("id_subproyecto", new TableInfo.Column("id_subproyecto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProyectos.put("id_crm", new TableInfo.Column("id_crm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProyectos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProyectos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProyectos = new TableInfo("proyectos", _columnsProyectos, _foreignKeysProyectos, _indicesProyectos);
        final TableInfo _existingProyectos = TableInfo.read(_db, "proyectos");
        if (! _infoProyectos.equals(_existingProyectos)) {
          return new RoomOpenHelper.ValidationResult(false, "proyectos(com.fenroren.seifmodulos.database.entidades.EntidadProyectos).\n"
                  + " Expected:\n" + _infoProyectos + "\n"
                  + " Found:\n" + _existingProyectos);
        }
        // parametros_generales expects 4 columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsParametrosGenerales = new HashMap<String, TableInfo.Column>(4);
        _columnsParametrosGenerales.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametrosGenerales.put("parametro", new TableInfo.Column("parametro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametrosGenerales.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParametrosGenerales.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParametrosGenerales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParametrosGenerales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParametrosGenerales = new TableInfo("parametros_generales", _columnsParametrosGenerales, _foreignKeysParametrosGenerales, _indicesParametrosGenerales);
        final TableInfo _existingParametrosGenerales = TableInfo.read(_db, "parametros_generales");
        if (! _infoParametrosGenerales.equals(_existingParametrosGenerales)) {
          return new RoomOpenHelper.ValidationResult(false, "parametros_generales(com.fenroren.seifmodulos.database.entidades.EntidadParametrosGenerales).\n"
                  + " Expected:\n" + _infoParametrosGenerales + "\n"
                  + " Found:\n" + _existingParametrosGenerales);
        }
        // sedes expects 10 columns, with foto_sede, latitud and longitud as TEXT and id_ciudad and
        // id_crm as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSedes = new HashMap<String, TableInfo.Column>(10);
        _columnsSedes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("direccion", new TableInfo.Column("direccion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("tel", new TableInfo.Column("tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("correo", new TableInfo.Column("correo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("id_ciudad", new TableInfo.Column("id_ciudad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("foto_sede", new TableInfo.Column("foto_sede", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("latitud", new TableInfo.Column("latitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("longitud", new TableInfo.Column("longitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSedes.put("id_crm", new TableInfo.Column("id_crm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSedes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSedes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSedes = new TableInfo("sedes", _columnsSedes, _foreignKeysSedes, _indicesSedes);
        final TableInfo _existingSedes = TableInfo.read(_db, "sedes");
        if (! _infoSedes.equals(_existingSedes)) {
          return new RoomOpenHelper.ValidationResult(false, "sedes(com.fenroren.seifmodulos.database.entidades.EntidadSedes).\n"
                  + " Expected:\n" + _infoSedes + "\n"
                  + " Found:\n" + _existingSedes);
        }
        // tipificaciones_generales expects 2 columns with a lowercase nombre.
        final HashMap<String, TableInfo.Column> _columnsTipificacionesGenerales = new HashMap<String, TableInfo.Column>(2);
        _columnsTipificacionesGenerales.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipificacionesGenerales.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipificacionesGenerales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipificacionesGenerales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipificacionesGenerales = new TableInfo("tipificaciones_generales", _columnsTipificacionesGenerales, _foreignKeysTipificacionesGenerales, _indicesTipificacionesGenerales);
        final TableInfo _existingTipificacionesGenerales = TableInfo.read(_db, "tipificaciones_generales");
        if (! _infoTipificacionesGenerales.equals(_existingTipificacionesGenerales)) {
          return new RoomOpenHelper.ValidationResult(false, "tipificaciones_generales(com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales).\n"
                  + " Expected:\n" + _infoTipificacionesGenerales + "\n"
                  + " Found:\n" + _existingTipificacionesGenerales);
        }
        // tipificaciones_especificas expects 3 columns. Its foreign-key set stays empty, matching
        // idTipificacionGeneral being a plain column.
        final HashMap<String, TableInfo.Column> _columnsTipificacionesEspecificas = new HashMap<String, TableInfo.Column>(3);
        _columnsTipificacionesEspecificas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipificacionesEspecificas.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipificacionesEspecificas.put("idTipificacionGeneral", new TableInfo.Column("idTipificacionGeneral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipificacionesEspecificas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipificacionesEspecificas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipificacionesEspecificas = new TableInfo("tipificaciones_especificas", _columnsTipificacionesEspecificas, _foreignKeysTipificacionesEspecificas, _indicesTipificacionesEspecificas);
        final TableInfo _existingTipificacionesEspecificas = TableInfo.read(_db, "tipificaciones_especificas");
        if (! _infoTipificacionesEspecificas.equals(_existingTipificacionesEspecificas)) {
          return new RoomOpenHelper.ValidationResult(false, "tipificaciones_especificas(com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas).\n"
                  + " Expected:\n" + _infoTipificacionesEspecificas + "\n"
                  + " Found:\n" + _existingTipificacionesEspecificas);
        }
        // departamentos expects id and a capitalized Nombre.
        final HashMap<String, TableInfo.Column> _columnsDepartamentos = new HashMap<String, TableInfo.Column>(2);
        _columnsDepartamentos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartamentos.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartamentos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartamentos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartamentos = new TableInfo("departamentos", _columnsDepartamentos, _foreignKeysDepartamentos, _indicesDepartamentos);
        final TableInfo _existingDepartamentos = TableInfo.read(_db, "departamentos");
        if (! _infoDepartamentos.equals(_existingDepartamentos)) {
          return new RoomOpenHelper.ValidationResult(false, "departamentos(com.fenroren.seifmodulos.database.entidades.EntidadDepartamentos).\n"
                  + " Expected:\n" + _infoDepartamentos + "\n"
                  + " Found:\n" + _existingDepartamentos);
        }
        // accesos expects 4 columns: a capitalized Nombre and integer id_subproyecto and id_sede.
        final HashMap<String, TableInfo.Column> _columnsAccesos = new HashMap<String, TableInfo.Column>(4);
        _columnsAccesos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccesos.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccesos.put("id_subproyecto", new TableInfo.Column("id_subproyecto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccesos.put("id_sede", new TableInfo.Column("id_sede", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccesos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccesos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccesos = new TableInfo("accesos", _columnsAccesos, _foreignKeysAccesos, _indicesAccesos);
        final TableInfo _existingAccesos = TableInfo.read(_db, "accesos");
        if (! _infoAccesos.equals(_existingAccesos)) {
          return new RoomOpenHelper.ValidationResult(false, "accesos(com.fenroren.seifmodulos.database.entidades.EntidadAccesos).\n"
                  + " Expected:\n" + _infoAccesos + "\n"
                  + " Found:\n" + _existingAccesos);
        }
        // parqueadero_estados expects 4 columns, every one but id as TEXT.
        final HashMap<String, TableInfo.Column> _columnsParqueaderoEstados = new HashMap<String, TableInfo.Column>(4);
        _columnsParqueaderoEstados.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEstados.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEstados.put("abreviacion", new TableInfo.Column("abreviacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEstados.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParqueaderoEstados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParqueaderoEstados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParqueaderoEstados = new TableInfo("parqueadero_estados", _columnsParqueaderoEstados, _foreignKeysParqueaderoEstados, _indicesParqueaderoEstados);
        final TableInfo _existingParqueaderoEstados = TableInfo.read(_db, "parqueadero_estados");
        if (! _infoParqueaderoEstados.equals(_existingParqueaderoEstados)) {
          return new RoomOpenHelper.ValidationResult(false, "parqueadero_estados(com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados).\n"
                  + " Expected:\n" + _infoParqueaderoEstados + "\n"
                  + " Found:\n" + _existingParqueaderoEstados);
        }
        // parqueadero_tipo_vehiculos expects id and a lowercase nombre.
        final HashMap<String, TableInfo.Column> _columnsParqueaderoTipoVehiculos = new HashMap<String, TableInfo.Column>(2);
        _columnsParqueaderoTipoVehiculos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoTipoVehiculos.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParqueaderoTipoVehiculos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParqueaderoTipoVehiculos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParqueaderoTipoVehiculos = new TableInfo("parqueadero_tipo_vehiculos", _columnsParqueaderoTipoVehiculos, _foreignKeysParqueaderoTipoVehiculos, _indicesParqueaderoTipoVehiculos);
        final TableInfo _existingParqueaderoTipoVehiculos = TableInfo.read(_db, "parqueadero_tipo_vehiculos");
        if (! _infoParqueaderoTipoVehiculos.equals(_existingParqueaderoTipoVehiculos)) {
          return new RoomOpenHelper.ValidationResult(false, "parqueadero_tipo_vehiculos(com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos).\n"
                  + " Expected:\n" + _infoParqueaderoTipoVehiculos + "\n"
                  + " Found:\n" + _existingParqueaderoTipoVehiculos);
        }
        // tipos_persona expects 2 columns. The failure message names the entity
        // EntidadTipoPersonas, which is not formed from the table name.
        final HashMap<String, TableInfo.Column> _columnsTiposPersona = new HashMap<String, TableInfo.Column>(2);
        _columnsTiposPersona.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposPersona.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiposPersona = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiposPersona = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiposPersona = new TableInfo("tipos_persona", _columnsTiposPersona, _foreignKeysTiposPersona, _indicesTiposPersona);
        final TableInfo _existingTiposPersona = TableInfo.read(_db, "tipos_persona");
        if (! _infoTiposPersona.equals(_existingTiposPersona)) {
          return new RoomOpenHelper.ValidationResult(false, "tipos_persona(com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas).\n"
                  + " Expected:\n" + _infoTiposPersona + "\n"
                  + " Found:\n" + _existingTiposPersona);
        }
        // parqueadero_accesos expects the accesos shape with a lowercase nombre, the only
        // difference from the accesos check above.
        final HashMap<String, TableInfo.Column> _columnsParqueaderoAccesos = new HashMap<String, TableInfo.Column>(4);
        _columnsParqueaderoAccesos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoAccesos.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoAccesos.put("id_subproyecto", new TableInfo.Column("id_subproyecto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoAccesos.put("id_sede", new TableInfo.Column("id_sede", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParqueaderoAccesos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParqueaderoAccesos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParqueaderoAccesos = new TableInfo("parqueadero_accesos", _columnsParqueaderoAccesos, _foreignKeysParqueaderoAccesos, _indicesParqueaderoAccesos);
        final TableInfo _existingParqueaderoAccesos = TableInfo.read(_db, "parqueadero_accesos");
        if (! _infoParqueaderoAccesos.equals(_existingParqueaderoAccesos)) {
          return new RoomOpenHelper.ValidationResult(false, "parqueadero_accesos(com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos).\n"
                  + " Expected:\n" + _infoParqueaderoAccesos + "\n"
                  + " Found:\n" + _existingParqueaderoAccesos);
        }
        // puntos_ronda expects 9 columns. AUTOINCREMENT is not part of the comparison; only id's
        // INTEGER type, NOT NULL flag and key position are checked.
        final HashMap<String, TableInfo.Column> _columnsPuntosRonda = new HashMap<String, TableInfo.Column>(9);
        _columnsPuntosRonda.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("ID_Puntos", new TableInfo.Column("ID_Puntos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("idSede", new TableInfo.Column("idSede", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("nfc", new TableInfo.Column("nfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("nombre_punto", new TableInfo.Column("nombre_punto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("punto_supervisor", new TableInfo.Column("punto_supervisor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("Riesgo", new TableInfo.Column("Riesgo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("idZona", new TableInfo.Column("idZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuntosRonda.put("Zonas", new TableInfo.Column("Zonas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPuntosRonda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPuntosRonda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPuntosRonda = new TableInfo("puntos_ronda", _columnsPuntosRonda, _foreignKeysPuntosRonda, _indicesPuntosRonda);
        final TableInfo _existingPuntosRonda = TableInfo.read(_db, "puntos_ronda");
        if (! _infoPuntosRonda.equals(_existingPuntosRonda)) {
          return new RoomOpenHelper.ValidationResult(false, "puntos_ronda(com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda).\n"
                  + " Expected:\n" + _infoPuntosRonda + "\n"
                  + " Found:\n" + _existingPuntosRonda);
        }
        // parqueadero_espacios expects 9 columns: id as key, five integer id_ columns and three
        // nombre_ text columns.
        final HashMap<String, TableInfo.Column> _columnsParqueaderoEspacios = new HashMap<String, TableInfo.Column>(9);
        _columnsParqueaderoEspacios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("id_piso", new TableInfo.Column("id_piso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("id_sede", new TableInfo.Column("id_sede", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("nombre_piso", new TableInfo.Column("nombre_piso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("id_zona", new TableInfo.Column("id_zona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("nombre_zona", new TableInfo.Column("nombre_zona", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("id_espacio", new TableInfo.Column("id_espacio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("nombre_espacio", new TableInfo.Column("nombre_espacio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParqueaderoEspacios.put("id_tipo_vehiculo", new TableInfo.Column("id_tipo_vehiculo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParqueaderoEspacios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParqueaderoEspacios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParqueaderoEspacios = new TableInfo("parqueadero_espacios", _columnsParqueaderoEspacios, _foreignKeysParqueaderoEspacios, _indicesParqueaderoEspacios);
        final TableInfo _existingParqueaderoEspacios = TableInfo.read(_db, "parqueadero_espacios");
        if (! _infoParqueaderoEspacios.equals(_existingParqueaderoEspacios)) {
          return new RoomOpenHelper.ValidationResult(false, "parqueadero_espacios(com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios).\n"
                  + " Expected:\n" + _infoParqueaderoEspacios + "\n"
                  + " Found:\n" + _existingParqueaderoEspacios);
        }
        // riesgos_preguntas expects 9 columns keyed by id, with id_punto, id_pregunta and both
        // consecutivo counters as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRiesgosPreguntas = new HashMap<String, TableInfo.Column>(9);
        _columnsRiesgosPreguntas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("id_punto", new TableInfo.Column("id_punto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("nfc", new TableInfo.Column("nfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("id_pregunta", new TableInfo.Column("id_pregunta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("pregunta", new TableInfo.Column("pregunta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("nombre_punto", new TableInfo.Column("nombre_punto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("punto_supervisor", new TableInfo.Column("punto_supervisor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("consecutivo", new TableInfo.Column("consecutivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiesgosPreguntas.put("consecutivo_pregunta", new TableInfo.Column("consecutivo_pregunta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiesgosPreguntas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiesgosPreguntas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiesgosPreguntas = new TableInfo("riesgos_preguntas", _columnsRiesgosPreguntas, _foreignKeysRiesgosPreguntas, _indicesRiesgosPreguntas);
        final TableInfo _existingRiesgosPreguntas = TableInfo.read(_db, "riesgos_preguntas");
        if (! _infoRiesgosPreguntas.equals(_existingRiesgosPreguntas)) {
          return new RoomOpenHelper.ValidationResult(false, "riesgos_preguntas(com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas).\n"
                  + " Expected:\n" + _infoRiesgosPreguntas + "\n"
                  + " Found:\n" + _existingRiesgosPreguntas);
        }
        // visitas_offline expects 7 columns keyed by idregistro rather than id.
        final HashMap<String, TableInfo.Column> _columnsVisitasOffline = new HashMap<String, TableInfo.Column>(7);
        _columnsVisitasOffline.put("idregistro", new TableInfo.Column("idregistro", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitasOffline.put("iduser", new TableInfo.Column("iduser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitasOffline.put("nombre_tabla", new TableInfo.Column("nombre_tabla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitasOffline.put("fecha_visita", new TableInfo.Column("fecha_visita", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitasOffline.put("nombreusuario", new TableInfo.Column("nombreusuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitasOffline.put("valores", new TableInfo.Column("valores", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitasOffline.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitasOffline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitasOffline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitasOffline = new TableInfo("visitas_offline", _columnsVisitasOffline, _foreignKeysVisitasOffline, _indicesVisitasOffline);
        final TableInfo _existingVisitasOffline = TableInfo.read(_db, "visitas_offline");
        if (! _infoVisitasOffline.equals(_existingVisitasOffline)) {
          return new RoomOpenHelper.ValidationResult(false, "visitas_offline(com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline).\n"
                  + " Expected:\n" + _infoVisitasOffline + "\n"
                  + " Found:\n" + _existingVisitasOffline);
        }
        // fotos_offline expects 8 columns keyed by idregistro, with contenido and nombre_archivo
        // as TEXT and id_visita as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFotosOffline = new HashMap<String, TableInfo.Column>(8);
        _columnsFotosOffline.put("idregistro", new TableInfo.Column("idregistro", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("iduser", new TableInfo.Column("iduser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("nombre_tabla", new TableInfo.Column("nombre_tabla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("fecha_visita", new TableInfo.Column("fecha_visita", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("id_visita", new TableInfo.Column("id_visita", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("contenido", new TableInfo.Column("contenido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("nombre_archivo", new TableInfo.Column("nombre_archivo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFotosOffline.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFotosOffline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFotosOffline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFotosOffline = new TableInfo("fotos_offline", _columnsFotosOffline, _foreignKeysFotosOffline, _indicesFotosOffline);
        final TableInfo _existingFotosOffline = TableInfo.read(_db, "fotos_offline");
        if (! _infoFotosOffline.equals(_existingFotosOffline)) {
          return new RoomOpenHelper.ValidationResult(false, "fotos_offline(com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline).\n"
                  + " Expected:\n" + _infoFotosOffline + "\n"
                  + " Found:\n" + _existingFotosOffline);
        }
        // tipos_elemento expects id and Nombre.
        final HashMap<String, TableInfo.Column> _columnsTiposElemento = new HashMap<String, TableInfo.Column>(2);
        _columnsTiposElemento.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiposElemento.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiposElemento = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiposElemento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiposElemento = new TableInfo("tipos_elemento", _columnsTiposElemento, _foreignKeysTiposElemento, _indicesTiposElemento);
        final TableInfo _existingTiposElemento = TableInfo.read(_db, "tipos_elemento");
        if (! _infoTiposElemento.equals(_existingTiposElemento)) {
          return new RoomOpenHelper.ValidationResult(false, "tipos_elemento(com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento).\n"
                  + " Expected:\n" + _infoTiposElemento + "\n"
                  + " Found:\n" + _existingTiposElemento);
        }
        // propietarios expects id and Nombre.
        final HashMap<String, TableInfo.Column> _columnsPropietarios = new HashMap<String, TableInfo.Column>(2);
        _columnsPropietarios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropietarios.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropietarios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropietarios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropietarios = new TableInfo("propietarios", _columnsPropietarios, _foreignKeysPropietarios, _indicesPropietarios);
        final TableInfo _existingPropietarios = TableInfo.read(_db, "propietarios");
        if (! _infoPropietarios.equals(_existingPropietarios)) {
          return new RoomOpenHelper.ValidationResult(false, "propietarios(com.fenroren.seifmodulos.database.entidades.EntidadPropietarios).\n"
                  + " Expected:\n" + _infoPropietarios + "\n"
                  + " Found:\n" + _existingPropietarios);
        }
        // gps expects 4 columns keyed by idregistro, and its message names EntidadGPS.
        final HashMap<String, TableInfo.Column> _columnsGps = new HashMap<String, TableInfo.Column>(4);
        _columnsGps.put("idregistro", new TableInfo.Column("idregistro", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("iduser", new TableInfo.Column("iduser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("valores", new TableInfo.Column("valores", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGps = new TableInfo("gps", _columnsGps, _foreignKeysGps, _indicesGps);
        final TableInfo _existingGps = TableInfo.read(_db, "gps");
        if (! _infoGps.equals(_existingGps)) {
          return new RoomOpenHelper.ValidationResult(false, "gps(com.fenroren.seifmodulos.database.entidades.EntidadGPS).\n"
                  + " Expected:\n" + _infoGps + "\n"
                  + " Found:\n" + _existingGps);
        }
        // marcas_vehiculo expects 3 columns, with idTipoVehiculo as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMarcasVehiculo = new HashMap<String, TableInfo.Column>(3);
        _columnsMarcasVehiculo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcasVehiculo.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcasVehiculo.put("idTipoVehiculo", new TableInfo.Column("idTipoVehiculo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarcasVehiculo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarcasVehiculo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarcasVehiculo = new TableInfo("marcas_vehiculo", _columnsMarcasVehiculo, _foreignKeysMarcasVehiculo, _indicesMarcasVehiculo);
        final TableInfo _existingMarcasVehiculo = TableInfo.read(_db, "marcas_vehiculo");
        if (! _infoMarcasVehiculo.equals(_existingMarcasVehiculo)) {
          return new RoomOpenHelper.ValidationResult(false, "marcas_vehiculo(com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo).\n"
                  + " Expected:\n" + _infoMarcasVehiculo + "\n"
                  + " Found:\n" + _existingMarcasVehiculo);
        }
        // equivalencias expects 3 columns, with Nombre and Label as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEquivalencias = new HashMap<String, TableInfo.Column>(3);
        _columnsEquivalencias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquivalencias.put("Nombre", new TableInfo.Column("Nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquivalencias.put("Label", new TableInfo.Column("Label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquivalencias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquivalencias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquivalencias = new TableInfo("equivalencias", _columnsEquivalencias, _foreignKeysEquivalencias, _indicesEquivalencias);
        final TableInfo _existingEquivalencias = TableInfo.read(_db, "equivalencias");
        if (! _infoEquivalencias.equals(_existingEquivalencias)) {
          return new RoomOpenHelper.ValidationResult(false, "equivalencias(com.fenroren.seifmodulos.database.entidades.EntidadEquivalencias).\n"
                  + " Expected:\n" + _infoEquivalencias + "\n"
                  + " Found:\n" + _existingEquivalencias);
        }
        // usuarios expects 3 columns, and activo must read back as TEXT for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsUsuarios = new HashMap<String, TableInfo.Column>(3);
        _columnsUsuarios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarios.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarios.put("activo", new TableInfo.Column("activo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsuarios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsuarios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsuarios = new TableInfo("usuarios", _columnsUsuarios, _foreignKeysUsuarios, _indicesUsuarios);
        final TableInfo _existingUsuarios = TableInfo.read(_db, "usuarios");
        if (! _infoUsuarios.equals(_existingUsuarios)) {
          return new RoomOpenHelper.ValidationResult(false, "usuarios(com.fenroren.seifmodulos.database.entidades.EntidadUsuarios).\n"
                  + " Expected:\n" + _infoUsuarios + "\n"
                  + " Found:\n" + _existingUsuarios);
        }
        // puestos expects id and nombre, the final table checked.
        final HashMap<String, TableInfo.Column> _columnsPuestos = new HashMap<String, TableInfo.Column>(2);
        _columnsPuestos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPuestos.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPuestos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPuestos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPuestos = new TableInfo("puestos", _columnsPuestos, _foreignKeysPuestos, _indicesPuestos);
        final TableInfo _existingPuestos = TableInfo.read(_db, "puestos");
        if (! _infoPuestos.equals(_existingPuestos)) {
          return new RoomOpenHelper.ValidationResult(false, "puestos(com.fenroren.seifmodulos.database.entidades.EntidadPuestos).\n"
                  + " Expected:\n" + _infoPuestos + "\n"
                  + " Found:\n" + _existingPuestos);
        }
        // Reached only when all 26 tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, so nothing is rebuilt after a migration, including the triggers removed in
      // onPreMigrate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "dc6dec125d31f41630875179370b8bde", "55e12e16c0500d343c224676c6a79def");
    // Takes the context and file name from the Room configuration. With the supporting SQLite
    // library, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation. The callback above
    // supplies its create, migrate and open behaviour.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when any of the listed tables is written to.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these names, which must match the table names in
    // createAllTables. Observers get no change notices for a table that is not listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Login","Permisos","Tablas","proyectos","parametros_generales","sedes","tipificaciones_generales","tipificaciones_especificas","departamentos","accesos","parqueadero_estados","parqueadero_tipo_vehiculos","tipos_persona","parqueadero_accesos","puntos_ronda","parqueadero_espacios","riesgos_preguntas","visitas_offline","fotos_offline","tipos_elemento","propietarios","gps","marcas_vehiculo","equivalencias","usuarios","puestos");
  }

  // Deletes every row from all 26 entity tables in one transaction, keeping the tables themselves
  // and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens it if needed, which can run creation or migration on
    // first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the database rather than on _db directly, so the invalidation tracker is
      // brought in step with the transaction.
      super.beginTransaction();
      // Without foreign keys the order of these deletes does not matter. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every delete, leaving
      // all tables as they were.
      _db.execSQL("DELETE FROM `Login`");
      _db.execSQL("DELETE FROM `Permisos`");
      _db.execSQL("DELETE FROM `Tablas`");
      _db.execSQL("DELETE FROM `proyectos`");
      _db.execSQL("DELETE FROM `parametros_generales`");
      _db.execSQL("DELETE FROM `sedes`");
      _db.execSQL("DELETE FROM `tipificaciones_generales`");
      _db.execSQL("DELETE FROM `tipificaciones_especificas`");
      _db.execSQL("DELETE FROM `departamentos`");
      _db.execSQL("DELETE FROM `accesos`");
      _db.execSQL("DELETE FROM `parqueadero_estados`");
      _db.execSQL("DELETE FROM `parqueadero_tipo_vehiculos`");
      _db.execSQL("DELETE FROM `tipos_persona`");
      _db.execSQL("DELETE FROM `parqueadero_accesos`");
      _db.execSQL("DELETE FROM `puntos_ronda`");
      _db.execSQL("DELETE FROM `parqueadero_espacios`");
      _db.execSQL("DELETE FROM `riesgos_preguntas`");
      _db.execSQL("DELETE FROM `visitas_offline`");
      _db.execSQL("DELETE FROM `fotos_offline`");
      _db.execSQL("DELETE FROM `tipos_elemento`");
      _db.execSQL("DELETE FROM `propietarios`");
      // DELETE leaves AUTOINCREMENT counters in sqlite_sequence untouched. If gps last held
      // idregistro 57, the first row inserted after the wipe gets 58, not 1.
      _db.execSQL("DELETE FROM `gps`");
      _db.execSQL("DELETE FROM `marcas_vehiculo`");
      _db.execSQL("DELETE FROM `equivalencias`");
      _db.execSQL("DELETE FROM `usuarios`");
      _db.execSQL("DELETE FROM `puestos`");
      // Marks success only after all 26 deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Placing it in finally means a failed delete never leaves the
      // transaction open.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file. The cursor is
      // closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had an
      // outer one open. In that case this call does not reclaim the freed space.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read handles every call after the first, and the
  // synchronized block ensures two threads racing on the first call build only one DaoTablas_Impl.
  @Override
  public DaoTablas getDaoTablas() {
    if (_daoTablas != null) {
      return _daoTablas;
    } else {
      // Locks on this database, the same monitor every DAO getter here uses, so first calls to
      // different getters briefly wait on each other.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_daoTablas == null) {
          _daoTablas = new DaoTablas_Impl(this);
        }
        return _daoTablas;
      }
    }
  }

  // Same locked lazy creation as getDaoTablas, returning one DaoPermisos_Impl bound to this
  // database.
  @Override
  public DaoPermisos getDaoPermisos() {
    if (_daoPermisos != null) {
      return _daoPermisos;
    } else {
      synchronized(this) {
        if(_daoPermisos == null) {
          _daoPermisos = new DaoPermisos_Impl(this);
        }
        return _daoPermisos;
      }
    }
  }

  // Builds DaoLogin_Impl on first use and returns that same object afterwards.
  @Override
  public DaoLogin getDaoLogin() {
    if (_daoLogin != null) {
      return _daoLogin;
    } else {
      synchronized(this) {
        if(_daoLogin == null) {
          _daoLogin = new DaoLogin_Impl(this);
        }
        return _daoLogin;
      }
    }
  }

  // Builds DaoProyectos_Impl on first use and returns that same object afterwards.
  @Override
  public DaoProyectos getDaoProyectos() {
    if (_daoProyectos != null) {
      return _daoProyectos;
    } else {
      synchronized(this) {
        if(_daoProyectos == null) {
          _daoProyectos = new DaoProyectos_Impl(this);
        }
        return _daoProyectos;
      }
    }
  }

  // Named getDaoParametrosG but caches into _daoParametrosGenerales, returning one
  // DaoParametrosGenerales_Impl per database instance.
  @Override
  public DaoParametrosGenerales getDaoParametrosG() {
    if (_daoParametrosGenerales != null) {
      return _daoParametrosGenerales;
    } else {
      synchronized(this) {
        if(_daoParametrosGenerales == null) {
          _daoParametrosGenerales = new DaoParametrosGenerales_Impl(this);
        }
        return _daoParametrosGenerales;
      }
    }
  }

  // Builds DaoSedes_Impl on first use and returns that same object afterwards.
  @Override
  public DaoSedes getDaoSedes() {
    if (_daoSedes != null) {
      return _daoSedes;
    } else {
      synchronized(this) {
        if(_daoSedes == null) {
          _daoSedes = new DaoSedes_Impl(this);
        }
        return _daoSedes;
      }
    }
  }

  // Named getDaoTipificacionesGen and backed by _daoTipificacionesGenerales, created once under
  // the shared lock.
  @Override
  public DaoTipificacionesGenerales getDaoTipificacionesGen() {
    if (_daoTipificacionesGenerales != null) {
      return _daoTipificacionesGenerales;
    } else {
      synchronized(this) {
        if(_daoTipificacionesGenerales == null) {
          _daoTipificacionesGenerales = new DaoTipificacionesGenerales_Impl(this);
        }
        return _daoTipificacionesGenerales;
      }
    }
  }

  // Named getDaoTipificacionesEsp and backed by _daoTipificacionesEspecificas, created once under
  // the shared lock.
  @Override
  public DaoTipificacionesEspecificas getDaoTipificacionesEsp() {
    if (_daoTipificacionesEspecificas != null) {
      return _daoTipificacionesEspecificas;
    } else {
      synchronized(this) {
        if(_daoTipificacionesEspecificas == null) {
          _daoTipificacionesEspecificas = new DaoTipificacionesEspecificas_Impl(this);
        }
        return _daoTipificacionesEspecificas;
      }
    }
  }

  // Named getDaoDpto and backed by _daoDepartamentos, holding a single DaoDepartamentos_Impl.
  @Override
  public DaoDepartamentos getDaoDpto() {
    if (_daoDepartamentos != null) {
      return _daoDepartamentos;
    } else {
      synchronized(this) {
        if(_daoDepartamentos == null) {
          _daoDepartamentos = new DaoDepartamentos_Impl(this);
        }
        return _daoDepartamentos;
      }
    }
  }

  // Builds DaoAccesos_Impl on first use. Its cache is separate from the one behind
  // getDaoAccesosPq.
  @Override
  public DaoAccesos getDaoAccesos() {
    if (_daoAccesos != null) {
      return _daoAccesos;
    } else {
      synchronized(this) {
        if(_daoAccesos == null) {
          _daoAccesos = new DaoAccesos_Impl(this);
        }
        return _daoAccesos;
      }
    }
  }

  // Named getDaoEstadoPq and backed by _daoParqueaderoEstado.
  @Override
  public DaoParqueaderoEstado getDaoEstadoPq() {
    if (_daoParqueaderoEstado != null) {
      return _daoParqueaderoEstado;
    } else {
      synchronized(this) {
        if(_daoParqueaderoEstado == null) {
          _daoParqueaderoEstado = new DaoParqueaderoEstado_Impl(this);
        }
        return _daoParqueaderoEstado;
      }
    }
  }

  // Named getDaoTipoVehiculoPq and backed by _daoParqueaderoTipoVehiculos.
  @Override
  public DaoParqueaderoTipoVehiculos getDaoTipoVehiculoPq() {
    if (_daoParqueaderoTipoVehiculos != null) {
      return _daoParqueaderoTipoVehiculos;
    } else {
      synchronized(this) {
        if(_daoParqueaderoTipoVehiculos == null) {
          _daoParqueaderoTipoVehiculos = new DaoParqueaderoTipoVehiculos_Impl(this);
        }
        return _daoParqueaderoTipoVehiculos;
      }
    }
  }

  // Named getDaoTipoPersona and backed by _daoTiposPersona.
  @Override
  public DaoTiposPersona getDaoTipoPersona() {
    if (_daoTiposPersona != null) {
      return _daoTiposPersona;
    } else {
      synchronized(this) {
        if(_daoTiposPersona == null) {
          _daoTiposPersona = new DaoTiposPersona_Impl(this);
        }
        return _daoTiposPersona;
      }
    }
  }

  // Named getDaoAccesosPq and backed by _daoParqueaderoAccesos, not by _daoAccesos.
  @Override
  public DaoParqueaderoAccesos getDaoAccesosPq() {
    if (_daoParqueaderoAccesos != null) {
      return _daoParqueaderoAccesos;
    } else {
      synchronized(this) {
        if(_daoParqueaderoAccesos == null) {
          _daoParqueaderoAccesos = new DaoParqueaderoAccesos_Impl(this);
        }
        return _daoParqueaderoAccesos;
      }
    }
  }

  // Builds DaoPuntosRonda_Impl on first use and returns that same object afterwards.
  @Override
  public DaoPuntosRonda getDaoPuntosRonda() {
    if (_daoPuntosRonda != null) {
      return _daoPuntosRonda;
    } else {
      synchronized(this) {
        if(_daoPuntosRonda == null) {
          _daoPuntosRonda = new DaoPuntosRonda_Impl(this);
        }
        return _daoPuntosRonda;
      }
    }
  }

  // Named getDaoEspaciosPq and backed by _daoParqueaderoEspacios.
  @Override
  public DaoParqueaderoEspacios getDaoEspaciosPq() {
    if (_daoParqueaderoEspacios != null) {
      return _daoParqueaderoEspacios;
    } else {
      synchronized(this) {
        if(_daoParqueaderoEspacios == null) {
          _daoParqueaderoEspacios = new DaoParqueaderoEspacios_Impl(this);
        }
        return _daoParqueaderoEspacios;
      }
    }
  }

  // Builds DaoRiesgoPreguntas_Impl on first use and returns that same object afterwards.
  @Override
  public DaoRiesgoPreguntas getDaoRiesgoPreguntas() {
    if (_daoRiesgoPreguntas != null) {
      return _daoRiesgoPreguntas;
    } else {
      synchronized(this) {
        if(_daoRiesgoPreguntas == null) {
          _daoRiesgoPreguntas = new DaoRiesgoPreguntas_Impl(this);
        }
        return _daoRiesgoPreguntas;
      }
    }
  }

  // Builds DaoVisitasOffline_Impl on first use and returns that same object afterwards.
  @Override
  public DaoVisitasOffline getDaoVisitasOffline() {
    if (_daoVisitasOffline != null) {
      return _daoVisitasOffline;
    } else {
      synchronized(this) {
        if(_daoVisitasOffline == null) {
          _daoVisitasOffline = new DaoVisitasOffline_Impl(this);
        }
        return _daoVisitasOffline;
      }
    }
  }

  // Builds DaoFotosOffline_Impl on first use and returns that same object afterwards.
  @Override
  public DaoFotosOffline getDaoFotosOffline() {
    if (_daoFotosOffline != null) {
      return _daoFotosOffline;
    } else {
      synchronized(this) {
        if(_daoFotosOffline == null) {
          _daoFotosOffline = new DaoFotosOffline_Impl(this);
        }
        return _daoFotosOffline;
      }
    }
  }

  // Builds DaoTiposElemento_Impl on first use and returns that same object afterwards.
  @Override
  public DaoTiposElemento getDaoTiposElemento() {
    if (_daoTiposElemento != null) {
      return _daoTiposElemento;
    } else {
      synchronized(this) {
        if(_daoTiposElemento == null) {
          _daoTiposElemento = new DaoTiposElemento_Impl(this);
        }
        return _daoTiposElemento;
      }
    }
  }

  // Builds DaoPropietarios_Impl on first use and returns that same object afterwards.
  @Override
  public DaoPropietarios getDaoPropietarios() {
    if (_daoPropietarios != null) {
      return _daoPropietarios;
    } else {
      synchronized(this) {
        if(_daoPropietarios == null) {
          _daoPropietarios = new DaoPropietarios_Impl(this);
        }
        return _daoPropietarios;
      }
    }
  }

  // Builds DaoGPS_Impl on first use and returns that same object afterwards.
  @Override
  public DaoGPS getDaoGPS() {
    if (_daoGPS != null) {
      return _daoGPS;
    } else {
      synchronized(this) {
        if(_daoGPS == null) {
          _daoGPS = new DaoGPS_Impl(this);
        }
        return _daoGPS;
      }
    }
  }

  // Builds DaoEquivalencias_Impl on first use and returns that same object afterwards.
  @Override
  public DaoEquivalencias getDaoEquivalencias() {
    if (_daoEquivalencias != null) {
      return _daoEquivalencias;
    } else {
      synchronized(this) {
        if(_daoEquivalencias == null) {
          _daoEquivalencias = new DaoEquivalencias_Impl(this);
        }
        return _daoEquivalencias;
      }
    }
  }

  // Builds DaoMarcasVehiculo_Impl on first use and returns that same object afterwards.
  @Override
  public DaoMarcasVehiculo getDaoMarcasVehiculo() {
    if (_daoMarcasVehiculo != null) {
      return _daoMarcasVehiculo;
    } else {
      synchronized(this) {
        if(_daoMarcasVehiculo == null) {
          _daoMarcasVehiculo = new DaoMarcasVehiculo_Impl(this);
        }
        return _daoMarcasVehiculo;
      }
    }
  }

  // Builds DaoUsuarios_Impl on first use and returns that same object afterwards.
  @Override
  public DaoUsuarios getDaoUsuarios() {
    if (_daoUsuarios != null) {
      return _daoUsuarios;
    } else {
      synchronized(this) {
        if(_daoUsuarios == null) {
          _daoUsuarios = new DaoUsuarios_Impl(this);
        }
        return _daoUsuarios;
      }
    }
  }

  // Builds DaoPuestos_Impl on first use, the last of the 26 cached DAOs, all of which share this
  // database's monitor.
  @Override
  public DaoPuestos getDaoPuestos() {
    if (_daoPuestos != null) {
      return _daoPuestos;
    } else {
      synchronized(this) {
        if(_daoPuestos == null) {
          _daoPuestos = new DaoPuestos_Impl(this);
        }
        return _daoPuestos;
      }
    }
  }
}
