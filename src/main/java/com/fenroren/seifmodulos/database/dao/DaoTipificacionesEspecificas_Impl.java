/*
 * Reads and writes the tipificaciones_especificas table through Room, where each row holds an id,
 * a nombre and the idTipificacionGeneral it belongs to. The write methods insertAll and truncate
 * hand a Callable to CoroutinesRoom.execute, which runs it inside a transaction and resumes the
 * caller's Continuation with the result. The read methods return LiveData built by the
 * invalidation tracker, so each query runs again whenever this table changes while it is observed.
 * The insertion adapter and the delete statement are built once in the constructor and reused by
 * every call.
 */
package com.fenroren.seifmodulos.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTipificacionesEspecificas_Impl implements DaoTipificacionesEspecificas {
  // Shared database handle; the adapter, the delete statement and every LiveData below are tied to
  // it.
  private final RoomDatabase db;

  // Compiled once per instance and reused for each entity; it binds the entity's fields to the
  // three placeholders in column order.
  private final EntityInsertionAdapter<EntidadTipificacionesEspecificas> __insertionAdapterOfEntidadTipificacionesEspecificas;

  // Pooled DELETE statement; each acquire in truncate is matched by a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoTipificacionesEspecificas_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEntidadTipificacionesEspecificas = new EntityInsertionAdapter<EntidadTipificacionesEspecificas>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tipificaciones_especificas` (`id`,`nombre`,`idTipificacionGeneral`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadTipificacionesEspecificas value) {
        // Placeholders are 1-based: 1 is id, 2 is nombre and 3 is idTipificacionGeneral, matching
        // the column list in createQuery.
        stmt.bindLong(1, value.getId());
        // A null nombre is written as SQL NULL instead of being passed to bindString.
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        stmt.bindLong(3, value.getIdTipificacionGeneral());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipificaciones_especificas";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadTipificacionesEspecificas> item,
      final Continuation<? super List<Long>> continuation) {
    // The true flag makes Room run the Callable in a transaction context; the returned Object is
    // either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Yields one row id per entity, in list order; two entities give a list of two ids, and
          // an empty list commits an empty transaction and returns an empty list.
          List<Long> _result = __insertionAdapterOfEntidadTipificacionesEspecificas.insertAndReturnIdsList(item);
          // Without this mark endTransaction rolls back, so an exception on any item undoes every
          // earlier insert in the same batch.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        db.beginTransaction();
        try {
          // Removes every row; the count of deleted rows is dropped and the caller only gets Unit.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadTipificacionesEspecificas>> getAll() {
    final String _sql = "SELECT * FROM tipificaciones_especificas";
    // Zero bind arguments; the pooled query is kept for the LiveData's lifetime because call()
    // runs it again on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the table by name makes any insertAll or truncate here run call() again and emit a
    // fresh list; false runs the read outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_especificas"}, false, new Callable<List<EntidadTipificacionesEspecificas>>() {
      @Override
      public List<EntidadTipificacionesEspecificas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved once per run; a missing column throws instead of reading the
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfIdTipificacionGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipificacionGeneral");
          final List<EntidadTipificacionesEspecificas> _result = new ArrayList<EntidadTipificacionesEspecificas>(_cursor.getCount());
          // Every row is mapped into the result. An empty table yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final EntidadTipificacionesEspecificas _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            // getString gives null for a NULL nombre, so entities may carry a null name.
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdTipificacionGeneral;
            _tmpIdTipificacionGeneral = _cursor.getInt(_cursorIndexOfIdTipificacionGeneral);
            _item = new EntidadTipificacionesEspecificas(_tmpId,_tmpSNombre,_tmpIdTipificacionGeneral);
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
  public LiveData<List<String>> getListString(final String idGeneral) {
    final String _sql = "SELECT nombre FROM tipificaciones_especificas where idTipificacionGeneral=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idGeneral binds NULL, and idTipificacionGeneral=NULL is never true in SQL, so the
    // LiveData then emits an empty list.
    if (idGeneral == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGeneral);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_especificas"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only nombre is selected, so it is always column 0.
            _item = _cursor.getString(0);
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
  public LiveData<Integer> getnombreString(final String Nombre) {
    final String _sql = "SELECT id FROM tipificaciones_especificas where nombre=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Nombre binds NULL, which nombre=NULL never matches, so the LiveData emits null.
    if (Nombre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Nombre);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_especificas"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read; if several rows share the nombre, which id comes back
          // depends on SQLite's row order because the query has no ORDER BY. No match emits null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The result is a boxed Integer, so a NULL id is checked first and kept as null
            // instead of read as a number.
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

  @Override
  public LiveData<List<EntidadTipificacionesEspecificas>> getListaTipificacionesEspecificas(
      final String idGeneral) {
    // Same filter and NULL rule as getListString, but every column is mapped into an entity
    // instead of just the name.
    final String _sql = "SELECT * FROM tipificaciones_especificas where idTipificacionGeneral=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idGeneral == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGeneral);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_especificas"}, false, new Callable<List<EntidadTipificacionesEspecificas>>() {
      @Override
      public List<EntidadTipificacionesEspecificas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfIdTipificacionGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipificacionGeneral");
          final List<EntidadTipificacionesEspecificas> _result = new ArrayList<EntidadTipificacionesEspecificas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTipificacionesEspecificas _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdTipificacionGeneral;
            _tmpIdTipificacionGeneral = _cursor.getInt(_cursorIndexOfIdTipificacionGeneral);
            _item = new EntidadTipificacionesEspecificas(_tmpId,_tmpSNombre,_tmpIdTipificacionGeneral);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection for the same reason as in getAll.
        _statement.release();
      }
    });
  }
}
