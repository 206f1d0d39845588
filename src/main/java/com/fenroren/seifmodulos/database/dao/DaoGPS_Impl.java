/*
 * Implements the DaoGPS interface with Room over the gps table, whose rows hold a record id, a
 * user id and two text columns, fecha and valores. Insert, delete and update each go through an
 * entity adapter, and a shared statement deletes all rows of one user; all of these are built once
 * in the constructor against the same RoomDatabase and reused by later calls. Each write opens its
 * own transaction, and endTransaction rolls the write back when the statement throws before
 * setTransactionSuccessful. Reads come in two forms: one-shot suspending queries run through
 * CoroutinesRoom, and LiveData queries that the invalidation tracker reruns whenever the gps table
 * changes.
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

import com.fenroren.seifmodulos.database.entidades.EntidadGPS;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoGPS_Impl implements DaoGPS {
  // Database that every adapter and query in this class is bound to and that every transaction
  // below is opened on.
  private final RoomDatabase __db;

  // Its query text is compiled once and rebound for each insert, so the column order in
  // createQuery must match the slot numbers used in bind.
  private final EntityInsertionAdapter<EntidadGPS> __insertionAdapterOfEntidadGPS;

  // Deletes by idregistro alone, so only the entity's record id matters; its other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<EntidadGPS> __deletionAdapterOfEntidadGPS;

  // Matches the row by the entity's current idregistro and also writes idregistro back, so the key
  // is rewritten with the same value rather than changed.
  private final EntityDeletionOrUpdateAdapter<EntidadGPS> __updateAdapterOfEntidadGPS;

  // Shared so repeated eliminarTodo calls reuse one compiled statement; each acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfEliminarTodo;

  public DaoGPS_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadGPS = new EntityInsertionAdapter<EntidadGPS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh entity with idRegistro 0 gets a new
        // rowid from SQLite, while a nonzero id that already exists leaves that row untouched.
        return "INSERT OR IGNORE INTO `gps` (`idregistro`,`iduser`,`fecha`,`valores`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadGPS value) {
        stmt.bindLong(1, value.getIdRegistro());
        stmt.bindLong(2, value.getIdUser());
        // bindString rejects null, so each nullable text column is branched and a null field is
        // stored as SQL NULL.
        if (value.getSFecha() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSFecha());
        }
        if (value.getSValores() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSValores());
        }
      }
    };
    this.__deletionAdapterOfEntidadGPS = new EntityDeletionOrUpdateAdapter<EntidadGPS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gps` WHERE `idregistro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadGPS value) {
        // Binds the only placeholder, the WHERE key; an id with no matching row simply deletes
        // nothing.
        stmt.bindLong(1, value.getIdRegistro());
      }
    };
    this.__updateAdapterOfEntidadGPS = new EntityDeletionOrUpdateAdapter<EntidadGPS>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gps` SET `idregistro` = ?,`iduser` = ?,`fecha` = ?,`valores` = ? WHERE `idregistro` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadGPS value) {
        stmt.bindLong(1, value.getIdRegistro());
        stmt.bindLong(2, value.getIdUser());
        if (value.getSFecha() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSFecha());
        }
        if (value.getSValores() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSValores());
        }
        // Placeholder 5 is the WHERE key, bound from the same getter as placeholder 1; an entity
        // whose id has no row updates nothing and raises no error.
        stmt.bindLong(5, value.getIdRegistro());
      }
    };
    this.__preparedStmtOfEliminarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gps WHERE iduser=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertarVisita(final EntidadGPS item, Continuation<? super Unit> continuation) {
    // The true flag runs the Callable on Room's transaction executor instead of the caller's
    // thread; the returned Object is the suspend result handed back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Because of OR IGNORE, an item whose nonzero idregistro already exists leaves the table
          // as it was and raises no error.
          __insertionAdapterOfEntidadGPS.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object eliminarVisita(final EntidadGPS item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows it deleted, but the count is dropped, so callers cannot
          // tell a missing row from a deleted one.
          __deletionAdapterOfEntidadGPS.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object actualizarVisita(final EntidadGPS item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // UPDATE OR ABORT throws on a constraint conflict, which skips the success mark so
          // endTransaction rolls the update back.
          __updateAdapterOfEntidadGPS.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void eliminarTodo(int iduser) {
    // Unlike the other writes this method is not suspending and runs on the calling thread; Room's
    // assertion rejects the call when it is mixed with a suspending transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement; the binding below overwrites whatever a previous
    // call bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarTodo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, iduser);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release on both success and failure, so the statement goes back
      // for reuse only after the transaction is closed.
      __db.endTransaction();
      __preparedStmtOfEliminarTodo.release(_stmt);
    }
  }

  @Override
  public Object getValidarRegistroGPS(final int iduser, final String valores,
      Continuation<? super List<EntidadGPS>> continuation) {
    // Exact text match on valores for one user; a non-empty result means that payload is already
    // stored for that user.
    final String _sql = "SELECT * FROM gps WHERE iduser=? AND valores=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    _argIndex = 2;
    // A null valores binds NULL, and valores=NULL is never true in SQL, so in that case the list
    // comes back empty.
    if (valores == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, valores);
    }
    // The false flag runs a plain read with no transaction; the statement is released in finally
    // after this single run.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntidadGPS>>() {
      @Override
      public List<EntidadGPS> call() throws Exception {
        // No cancellation signal is passed, so once started the query runs to completion even if
        // the coroutine is cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfSFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "valores");
          // getCount sizes the list up front, for example 3 matching rows give an initial capacity
          // of 3.
          final List<EntidadGPS> _result = new ArrayList<EntidadGPS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIdUser);
            final String _tmpSFecha;
            _tmpSFecha = _cursor.getString(_cursorIndexOfSFecha);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            // idregistro is not a constructor argument, so it is read from the row and set on the
            // item afterwards.
            final EntidadGPS _item = new EntidadGPS(_tmpIduser,_tmpSFecha,_tmpSValores);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdRegistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> getCantidad(int iduser) {
    final String _sql = "SELECT count(*) FROM gps WHERE iduser=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, iduser);
    // The tracker reruns this Callable after any write to gps, for any user, so observers of one
    // user also recompute after writes made for another user.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gps"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one non-null row, so the value is the user's row count, for
          // example 0 when the user has no rows; the null branches do not fire for this query.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of call, so it can only be released when this
      // Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadGPS>> getAll(int idUser) {
    final String _sql = "SELECT * FROM gps WHERE iduser=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUser);
    // Same invalidation rule as getCantidad: any write to gps pushes a freshly read list to active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gps"}, false, new Callable<List<EntidadGPS>>() {
      @Override
      public List<EntidadGPS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfSFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "valores");
          final List<EntidadGPS> _result = new ArrayList<EntidadGPS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIdUser);
            final String _tmpSFecha;
            _tmpSFecha = _cursor.getString(_cursorIndexOfSFecha);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            final EntidadGPS _item = new EntidadGPS(_tmpIduser,_tmpSFecha,_tmpSValores);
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
  public Object getAllNoLive(final int idUser, Continuation<? super List<EntidadGPS>> continuation) {
    // Same query and row mapping as getAll, but run once through a coroutine, so the statement is
    // released in finally rather than in finalize.
    final String _sql = "SELECT * FROM gps WHERE iduser=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUser);
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntidadGPS>>() {
      @Override
      public List<EntidadGPS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "idregistro");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfSFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfSValores = CursorUtil.getColumnIndexOrThrow(_cursor, "valores");
          final List<EntidadGPS> _result = new ArrayList<EntidadGPS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIdUser);
            final String _tmpSFecha;
            _tmpSFecha = _cursor.getString(_cursorIndexOfSFecha);
            final String _tmpSValores;
            _tmpSValores = _cursor.getString(_cursorIndexOfSValores);
            // Text columns are read with getString without an isNull check, so a NULL fecha or
            // valores reaches the entity as whatever the cursor returns for NULL.
            final EntidadGPS _item = new EntidadGPS(_tmpIduser,_tmpSFecha,_tmpSValores);
            final int _tmpIdRegistro;
            _tmpIdRegistro = _cursor.getInt(_cursorIndexOfIdRegistro);
            _item.setIdRegistro(_tmpIdRegistro);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
