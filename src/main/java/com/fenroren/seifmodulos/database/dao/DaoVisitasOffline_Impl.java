/*
 * Implements DaoVisitasOffline against the `visitas_offline` table of a Room database. Writes are
 * suspend calls sent through CoroutinesRoom.execute, and each one runs inside its own transaction.
 * Reads come in two forms: LiveData lists that re-run their query whenever the table is written,
 * and a one-shot suspend list. The insert, delete and update adapters and the three shared
 * statements are built once in the constructor and reused by every call. Every read maps a row the
 * same way: it builds the entity from six columns and then sets idRegistro through its setter.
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

import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoVisitasOffline_Impl implements DaoVisitasOffline {
  // Database that every adapter, shared statement and query here runs against. It also supplies
  // the transactions and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Compiled once and reused by each insertarVisita call; it binds an entity into the INSERT
  // below.
  private final EntityInsertionAdapter<EntidadVisitasOffline> __insertionAdapterOfEntidadVisitasOffline;

  private final EntityDeletionOrUpdateAdapter<EntidadVisitasOffline> __deletionAdapterOfEntidadVisitasOffline;

  private final EntityDeletionOrUpdateAdapter<EntidadVisitasOffline> __updateAdapterOfEntidadVisitasOffline;

  // Shared statements are compiled once. Each use must acquire one, bind it, execute it and
  // release it, so concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHabilitarVisitas;

  private final SharedSQLiteStatement __preparedStmtOfEliminarTodo;

  private final SharedSQLiteStatement __preparedStmtOfEliminarVisitaById;

  public DaoVisitasOffline_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadVisitasOffline = new EntityInsertionAdapter<EntidadVisitasOffline>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key already exists overwrite that row instead of
        // failing. nullif turns an idRegistro of 0 into NULL, so an unsaved entity gets a key
        // assigned by the database; any other value is written as given.
        return "INSERT OR REPLACE INTO `visitas_offline` (`idregistro`,`iduser`,`nombre_tabla`,`fecha_visita`,`nombreusuario`,`valores`,`estado`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadVisitasOffline value) {
        // Bind positions 1 to 7 must follow the column order listed in createQuery; reordering one
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getIdRegistro());
        stmt.bindLong(2, value.getIdUser());
        // Null strings are bound with bindNull because binding a null String through bindString
        // throws.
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
        if (value.getNombreUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombreUsuario());
        }
        if (value.getSValores() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSValores());
        }
        stmt.bindLong(7, value.getNEstado());
      }
    };
    this.__deletionAdapterOfEntidadVisitasOffline = new EntityDeletionOrUpdateAdapter<EntidadVisitasOffline>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is matched, so every other field of the entity passed to
        // eliminarVisita is ignored.
        return "DELETE FROM `visitas_offline` WHERE `idregistro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadVisitasOffline value) {
        stmt.bindLong(1, value.getIdRegistro());
      }
    };
    this.__updateAdapterOfEntidadVisitasOffline = new EntityDeletionOrUpdateAdapter<EntidadVisitasOffline>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and the calling method then
        // rolls back. Placeholder 8 is the WHERE key and placeholder 1 rewrites idregistro with
        // the same value, so an update never moves a row to a new key.
        return "UPDATE OR ABORT `visitas_offline` SET `idregistro` = ?,`iduser` = ?,`nombre_tabla` = ?,`fecha_visita` = ?,`nombreusuario` = ?,`valores` = ?,`estado` = ? WHERE `idregistro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadVisitasOffline value) {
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
        if (value.getNombreUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombreUsuario());
        }
        if (value.getSValores() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSValores());
        }
        stmt.bindLong(7, value.getNEstado());
        // The key is bound twice, once as the new value and once as the WHERE match, both taken
        // from getIdRegistro.
        stmt.bindLong(8, value.getIdRegistro());
      }
    };
    this.__preparedStmtOfUpdateHabilitarVisitas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets estado to 1 on every row of the given user. These are exactly the rows that
        // obtenerPendientesSubir and obtenerPendientesSubirNoLive return.
        String _query = "UPDATE visitas_offline SET estado = 1 WHERE iduser=? ";
        return _query;
      }
    };
    this.__preparedStmtOfEliminarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the given user's rows, not the whole table.
        String _query = "DELETE FROM visitas_offline WHERE iduser=?";
        return _query;
      }
    };
    this.__preparedStmtOfEliminarVisitaById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so idRegistro matches the idregistro column. A
        // row is deleted only when both the user and the key match.
        String _query = "DELETE FROM visitas_offline WHERE iduser=? AND idRegistro=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertarVisita(final EntidadVisitasOffline item,
      Continuation<? super Long> continuation) {
    // Passing true runs the callable as a database transaction off the calling thread. The suspend
    // result is the value the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row, which after a replace is the new row's id; the
          // insert path yields -1 when SQLite reports a failure.
          long _result = __insertionAdapterOfEntidadVisitasOffline.insertAndReturnId(item);
          // The transaction is marked successful only after the insert succeeds. If the insert
          // throws, endTransaction in the finally block rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object eliminarVisita(final EntidadVisitasOffline item,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting an entity with no stored row
          // completes without error.
          __deletionAdapterOfEntidadVisitasOffline.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object actualizarVisita(final EntidadVisitasOffline item,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose idRegistro matches no row changes nothing and raises no error.
          __updateAdapterOfEntidadVisitasOffline.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateHabilitarVisitas(final int iduser, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. It is released in the
        // finally block so it returns to the pool even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHabilitarVisitas.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, iduser);
        __db.beginTransaction();
        try {
          // The number of affected rows is discarded; a user with no rows simply updates nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is not handed to another caller
          // while still in use.
          __preparedStmtOfUpdateHabilitarVisitas.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object eliminarTodo(final int iduser, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarTodo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, iduser);
        __db.beginTransaction();
        try {
          // Deletes every row for the user in one statement inside the transaction, so a failure
          // leaves the rows intact.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEliminarTodo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object eliminarVisitaById(final int iduser, final int idPendiente,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarVisitaById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, iduser);
        // Example: eliminarVisitaById(5, 12) binds 5 to iduser and 12 to idRegistro, so it removes
        // the row keyed 12 only if that row belongs to user 5.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idPendiente);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEliminarVisitaById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadVisitasOffline>> obtenerPendientes(final int iduser) {
    // Returns all of the user's rows whatever their estado.
    final String _sql = "SELECT * FROM visitas_offline WHERE iduser=?";
    // The query is acquired from Room's pool and bound once here. Every re-run of the LiveData
    // reuses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    // Listing `visitas_offline` means any write to that table invalidates the data and re-runs the
    // callable while the LiveData is observed. False means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visitas_offline"}, false, new Callable<List<EntidadVisitasOffline>>() {
      @Override
      public List<EntidadVisitasOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run and throw if missing, so the column order of
          // SELECT * does not matter.
          final int _cursorIndexOfIdRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfSNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfSFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfNombreUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreusuario");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "valores");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          // The list is sized from the cursor's row count to avoid regrowing while rows are added.
          final List<EntidadVisitasOffline> _result = new ArrayList<EntidadVisitasOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadVisitasOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfSNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfSFechaVisita);
            final String _tmpNombreUsuario;
            _tmpNombreUsuario = _cursor.getString(_cursorIndexOfNombreUsuario);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            // The constructor takes six values and no key, so idRegistro is copied into the entity
            // afterwards through setIdRegistro.
            _item = new EntidadVisitasOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpNombreUsuario,_tmpSValores,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdRegistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because every re-run
        // of the LiveData needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadVisitasOffline>> obtenerPendientesSubir(final int iduser) {
    // Narrows the result to rows with estado 1, which updateHabilitarVisitas sets for a whole
    // user.
    final String _sql = "SELECT * FROM visitas_offline WHERE iduser=? and estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    // Same re-query behaviour as obtenerPendientes: writes to the table trigger a fresh list for
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visitas_offline"}, false, new Callable<List<EntidadVisitasOffline>>() {
      @Override
      public List<EntidadVisitasOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfSNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfSFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfNombreUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreusuario");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "valores");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final List<EntidadVisitasOffline> _result = new ArrayList<EntidadVisitasOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadVisitasOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfSNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfSFechaVisita);
            final String _tmpNombreUsuario;
            _tmpNombreUsuario = _cursor.getString(_cursorIndexOfNombreUsuario);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            _item = new EntidadVisitasOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpNombreUsuario,_tmpSValores,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdRegistro);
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

  @Override
  public Object obtenerPendientesSubirNoLive(final int iduser,
      Continuation<? super List<EntidadVisitasOffline>> continuation) {
    // Same query as obtenerPendientesSubir, but it runs once when the caller suspends and returns
    // a plain list, not an observable one.
    final String _sql = "SELECT * FROM visitas_offline WHERE iduser=? and estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    // False means the read runs without a transaction. The list is delivered as the result of the
    // suspend call.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntidadVisitasOffline>>() {
      @Override
      public List<EntidadVisitasOffline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfSNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_tabla");
          final int _cursorIndexOfSFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_visita");
          final int _cursorIndexOfNombreUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreusuario");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "valores");
          final int _cursorIndexOfNEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          // An empty result yields an empty list, not null.
          final List<EntidadVisitasOffline> _result = new ArrayList<EntidadVisitasOffline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadVisitasOffline _item;
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIduser);
            final String _tmpSNombreTabla;
            _tmpSNombreTabla = _cursor.getString(_cursorIndexOfSNombreTabla);
            final String _tmpSFechaVisita;
            _tmpSFechaVisita = _cursor.getString(_cursorIndexOfSFechaVisita);
            final String _tmpNombreUsuario;
            _tmpNombreUsuario = _cursor.getString(_cursorIndexOfNombreUsuario);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final int _tmpNEstado;
            _tmpNEstado = _cursor.getInt(_cursorIndexOfNEstado);
            _item = new EntidadVisitasOffline(_tmpIduser,_tmpSNombreTabla,_tmpSFechaVisita,_tmpNombreUsuario,_tmpSValores,_tmpNEstado);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdRegistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after its single run, unlike the LiveData reads, which
          // keep theirs until finalization.
          _statement.release();
        }
      }
    }, continuation);
  }
}
