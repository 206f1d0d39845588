/*
 * Stores and reads photo records kept offline in the fotos_offline table, keyed by the idregistro
 * column and grouped by user. Writes are suspend calls that run through CoroutinesRoom.execute,
 * each inside its own transaction on __db. Reads come in two forms: LiveData queries that re-run
 * whenever a listed table changes, and one-shot suspend queries that return a list. All of them
 * share the one database handle and the adapters and reusable statements built once in the
 * constructor. Each statement taken with acquire must be handed back with release.
 */
package com.fenroren.seifmodulos.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroren.seifmodulos.database.entidades.EntidadFotosOffline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoFotosOffline_Impl implements DaoFotosOffline {
  // The single database that every adapter and statement is bound to; transactions begin and end
  // on it, and its invalidation tracker drives the LiveData queries.
  private final RoomDatabase __db;

  // Backs insertarVisita; because of INSERT OR IGNORE, a row that breaks a constraint is skipped
  // silently instead of raising an error.
  private final EntityInsertionAdapter<EntidadFotosOffline> __insertionAdapterOfEntidadFotosOffline;

  // Backs eliminarVisita; it matches on idregistro alone, so the other fields of the passed entity
  // play no part.
  private final EntityDeletionOrUpdateAdapter<EntidadFotosOffline> __deletionAdapterOfEntidadFotosOffline;

  // Backs actualizarVisita; it overwrites all eight columns of the matching row, and OR ABORT
  // makes a constraint violation raise and undo that statement.
  private final EntityDeletionOrUpdateAdapter<EntidadFotosOffline> __updateAdapterOfEntidadFotosOffline;

  // Reusable DELETE for all of one user's rows; taken with acquire and handed back with release in
  // eliminarTodo.
  private final SharedSQLiteStatement __preparedStmtOfEliminarTodo;

  // Reusable UPDATE that sets estado to 1 for one user; taken and handed back in
  // updateHabilitarFotos.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHabilitarFotos;

  // Reusable DELETE by file name; taken and handed back in eliminarFotoPorNombre.
  private final SharedSQLiteStatement __preparedStmtOfEliminarFotoPorNombre;

  // Only builds the adapters and statements; no SQL runs here, and each statement is compiled the
  // first time it is used.
  public DaoFotosOffline_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadFotosOffline = new EntityInsertionAdapter<EntidadFotosOffline>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid instead of
        // writing row 0. Any other id that already exists leaves that row untouched.
        return "INSERT OR IGNORE INTO `fotos_offline` (`idregistro`,`iduser`,`nombre_tabla`,`fecha_visita`,`id_visita`,`contenido`,`nombre_archivo`,`estado`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadFotosOffline value) {
        // Positions 1 to 8 must follow the column order of the INSERT text. The int fields are
        // bound directly, so iduser, id_visita and estado are never written as NULL.
        stmt.bindLong(1, value.getIdRegistro());
        stmt.bindLong(2, value.getIdUser());
        // bindString does not accept null, so each nullable text field is checked and bound as SQL
        // NULL when it is null.
        if (value.getSNombreTabla() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSNombreTabla());
        }
        if (value.getSFechaVisita() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSFechaVisita());
        }
        stmt.bindLong(5, value.getIdVisita());
        if (value.getSValores() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSValores());
        }
        if (value.getSNombreFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSNombreFile());
        }
        stmt.bindLong(8, value.getNEstado());
      }
    };
    this.__deletionAdapterOfEntidadFotosOffline = new EntityDeletionOrUpdateAdapter<EntidadFotosOffline>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fotos_offline` WHERE `idregistro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadFotosOffline value) {
        // Only the key is bound. If no row has this idregistro, nothing is deleted and no error is
        // raised.
        stmt.bindLong(1, value.getIdRegistro());
      }
    };
    this.__updateAdapterOfEntidadFotosOffline = new EntityDeletionOrUpdateAdapter<EntidadFotosOffline>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `fotos_offline` SET `idregistro` = ?,`iduser` = ?,`nombre_tabla` = ?,`fecha_visita` = ?,`id_visita` = ?,`contenido` = ?,`nombre_archivo` = ?,`estado` = ? WHERE `idregistro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadFotosOffline value) {
        // Position 1 rewrites idregistro and position 9 selects the row, both from the same
        // getter, so the key never changes; for id 7 the statement runs SET idregistro=7 … WHERE
        // idregistro=7.
        stmt.bindLong(1, value.getIdRegistro());
        stmt.bindLong(2, value.getIdUser());
        if (value.getSNombreTabla() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSNombreTabla());
        }
        if (value.getSFechaVisita() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSFechaVisita());
        }
        stmt.bindLong(5, value.getIdVisita());
        if (value.getSValores() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSValores());
        }
        if (value.getSNombreFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSNombreFile());
        }
        stmt.bindLong(8, value.getNEstado());
        // The WHERE key goes last, matching the ninth placeholder; a missing row means nothing is
        // updated, with no error.
        stmt.bindLong(9, value.getIdRegistro());
      }
    };
    this.__preparedStmtOfEliminarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the user, whatever its estado.
        final String _query = "DELETE FROM fotos_offline WHERE iduser=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHabilitarFotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets every row of the user to estado 1, whatever its current value;
        // obtenerPendientesSubir and obtenerCantidadPendientes count only estado = 1 rows.
        final String _query = "UPDATE fotos_offline SET estado = 1 WHERE iduser=? ";
        return _query;
      }
    };
    this.__preparedStmtOfEliminarFotoPorNombre = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a NULL argument this matches nothing, because NULL = NULL is not true in SQL.
        final String _query = "DELETE FROM fotos_offline WHERE nombre_archivo=?";
        return _query;
      }
    };
  }

  // Inserts one photo row; the caller gets neither the new row id nor any sign that the insert was
  // ignored.
  @Override
  public Object insertarVisita(final EntidadFotosOffline item,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so CoroutinesRoom runs it on Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, work, mark successful, then end in finally: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntidadFotosOffline.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose idregistro equals item's; all other fields of item are ignored.
  @Override
  public Object eliminarVisita(final EntidadFotosOffline item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, and that count is dropped here.
          __deletionAdapterOfEntidadFotosOffline.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row that has item's idregistro with all of item's fields.
  @Override
  public Object actualizarVisita(final EntidadFotosOffline item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEntidadFotosOffline.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes all of this user's photo rows inside one transaction, so either every row goes or none
  // does.
  @Override
  public Object eliminarTodo(final int iduser, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, or a fresh one while the shared one is
        // in use; release in finally lets later calls reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarTodo.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction opens; the statement keeps it until the
        // next bind.
        _stmt.bindLong(_argIndex, iduser);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and sits in finally, so the statement goes back
          // even when the delete throws.
          __preparedStmtOfEliminarTodo.release(_stmt);
        }
      }
    }, continuation);
  }

  // Enables all of the user's photos for upload at once by setting estado to 1 on every row.
  @Override
  public Object updateHabilitarFotos(final int iduser, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHabilitarFotos.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, iduser);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateHabilitarFotos.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row whose nombre_archivo equals the argument; more than one row can match.
  @Override
  public Object eliminarFotoPorNombre(final String sNombreArchivo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarFotoPorNombre.acquire();
        int _argIndex = 1;
        // A null name is bound as SQL NULL, which matches no row, so the call deletes nothing.
        if (sNombreArchivo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sNombreArchivo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEliminarFotoPorNombre.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns all of this user's rows, whatever their estado, and re-runs the query while observed
  // each time fotos_offline changes.
  @Override
  public LiveData<List<EntidadFotosOffline>> obtenerPendientes(final int iduser) {
    final String _sql = "SELECT * FROM fotos_offline WHERE iduser=?";
    // The pooled query is bound once here and then reused for every re-run, so it is released in
    // finalize and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    // The table array decides which writes trigger a re-run; false means the query does not run in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fotos_offline"}, false, new Callable<List<EntidadFotosOffline>>() {
      @Override
      public List<EntidadFotosOffline> call() throws Exception {
        // Third argument false leaves the cursor uncopied; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on each run; getColumnIndexOrThrow throws if the table
          // lacks one of these columns.
          final int _cursorIndexOfIdregistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfIdVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_visita");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfSNombreFile = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_archivo");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          // getCount sizes the list up front to match the number of rows returned.
          final List<EntidadFotosOffline> _result = new ArrayList<EntidadFotosOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFotosOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
            final int _tmpIdVisita;
            _tmpIdVisita = _cursor.getInt(_cursorIndexOfIdVisita);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final String _tmpSNombreFile;
            _tmpSNombreFile = _cursor.getString(_cursorIndexOfSNombreFile);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            // The constructor takes seven fields but not the key, so idregistro is read and set
            // right after.
            _item = new EntidadFotosOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpIdVisita,_tmpSValores,_tmpSNombreFile,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdregistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, as the LiveData may run
      // it many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like obtenerPendientes, but keeps only rows with estado = 1, the state set by
  // updateHabilitarFotos.
  @Override
  public LiveData<List<EntidadFotosOffline>> obtenerPendientesSubir(final int iduser) {
    final String _sql = "SELECT * FROM fotos_offline WHERE iduser=? and estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    return __db.getInvalidationTracker().createLiveData(new String[] {"fotos_offline"}, false, new Callable<List<EntidadFotosOffline>>() {
      @Override
      public List<EntidadFotosOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdregistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfIdVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_visita");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfSNombreFile = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_archivo");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final List<EntidadFotosOffline> _result = new ArrayList<EntidadFotosOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFotosOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
            final int _tmpIdVisita;
            _tmpIdVisita = _cursor.getInt(_cursorIndexOfIdVisita);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final String _tmpSNombreFile;
            _tmpSNombreFile = _cursor.getString(_cursorIndexOfSNombreFile);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            _item = new EntidadFotosOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpIdVisita,_tmpSValores,_tmpSNombreFile,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdregistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one Integer that counts the user's estado = 1 photos plus the user's visitas_offline and
  // gps rows; for 2 such photos, 3 visits and 5 GPS rows it emits 10.
  @Override
  public LiveData<Integer> obtenerCantidadPendientes(final int iduser) {
    // Photos still to upload plus the user's visits and GPS points. The three placeholders all take
    // the same user id, in textual order.
    final String _sql = "SELECT (count(*)+(SELECT count(*) FROM visitas_offline WHERE iduser=?)+(SELECT count(*) FROM gps WHERE iduser=?)) FROM fotos_offline WHERE iduser=? and estado = 1";
    // The second argument must equal the number of ? in the SQL, which is 3 here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Each of the three placeholders gets the same iduser, bound by position from 1 to 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    _argIndex = 2;
    _statement.bindLong(_argIndex, iduser);
    _argIndex = 3;
    _statement.bindLong(_argIndex, iduser);
    // All three tables are tracked, so a write to any of them re-runs the count.
    return __db.getInvalidationTracker().createLiveData(new String[] {"visitas_offline","gps","fotos_offline"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If there is no first row the result is null, a NULL value also gives null, and
          // otherwise column 0 is read as an int.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filters on the id_visita column, not on idregistro, and returns every photo row of that visit;
  // the list is empty if none match.
  @Override
  public Object obtenerFotosRegistros(final int idRegistro,
      final Continuation<? super List<EntidadFotosOffline>> continuation) {
    final String _sql = "SELECT * FROM fotos_offline WHERE id_visita=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idRegistro);
    // One-shot read: false means no transaction, and the result comes back through the
    // continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntidadFotosOffline>>() {
      @Override
      public List<EntidadFotosOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdregistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfIdVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_visita");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfSNombreFile = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_archivo");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final List<EntidadFotosOffline> _result = new ArrayList<EntidadFotosOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFotosOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
            final int _tmpIdVisita;
            _tmpIdVisita = _cursor.getInt(_cursorIndexOfIdVisita);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final String _tmpSNombreFile;
            _tmpSNombreFile = _cursor.getString(_cursorIndexOfSNombreFile);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            _item = new EntidadFotosOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpIdVisita,_tmpSValores,_tmpSNombreFile,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdregistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs only once, so it is released right after use, unlike in the LiveData
          // methods.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row whose nombre_archivo equals the argument.
  @Override
  public Object obtenerFotos(final String sNombreArchivo,
      final Continuation<? super List<EntidadFotosOffline>> continuation) {
    final String _sql = "SELECT * FROM fotos_offline WHERE nombre_archivo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, which no row equals, so the call returns an empty list.
    if (sNombreArchivo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sNombreArchivo);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntidadFotosOffline>>() {
      @Override
      public List<EntidadFotosOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdregistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfIdVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_visita");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfSNombreFile = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_archivo");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final List<EntidadFotosOffline> _result = new ArrayList<EntidadFotosOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFotosOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
            final int _tmpIdVisita;
            _tmpIdVisita = _cursor.getInt(_cursorIndexOfIdVisita);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final String _tmpSNombreFile;
            _tmpSNombreFile = _cursor.getString(_cursorIndexOfSNombreFile);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            _item = new EntidadFotosOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpIdVisita,_tmpSValores,_tmpSNombreFile,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdregistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally together with the cursor, so the pooled query goes back even when
          // mapping a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
