/*
 * Stores and observes the tipificaciones_generales table of id and nombre pairs through Room.
 * insertAll and truncate run inside a Room transaction through CoroutinesRoom.execute and resume
 * the caller's Continuation when done. The four queries return LiveData that the invalidation
 * tracker refreshes whenever this table changes. getAll and getListaTipificacionesGenerales run
 * the same SELECT and map rows the same way, while getListString and getnombreString each read a
 * single column. The insertion adapter and the DELETE statement are created in the constructor and
 * shared by all calls.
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

import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTipificacionesGenerales_Impl implements DaoTipificacionesGenerales {
  private final RoomDatabase db;

  // Built once per instance; it binds id to placeholder 1 and nombre to placeholder 2 for each
  // entity inserted.
  private final EntityInsertionAdapter<EntidadTipificacionesGenerales> __insertionAdapterOfEntidadTipificacionesGenerales;

  // Pooled DELETE; truncate must release what it acquires so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoTipificacionesGenerales_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEntidadTipificacionesGenerales = new EntityInsertionAdapter<EntidadTipificacionesGenerales>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, like the especificas insert, replaces the existing row on a duplicate id.
        return "INSERT OR REPLACE INTO `tipificaciones_generales` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadTipificacionesGenerales value) {
        stmt.bindLong(1, value.getId());
        // A null nombre is stored as SQL NULL rather than passed to bindString.
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipificaciones_generales";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadTipificacionesGenerales> item,
      final Continuation<? super List<Long>> continuation) {
    // The true flag runs the Callable in Room's transaction context; the Object returned is the
    // result or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All rows go in one transaction; a duplicate id replaces the existing row.
        db.beginTransaction();
        try {
          // One row id per entity in list order, e.g. three entities yield three ids; an empty
          // list yields an empty list.
          List<Long> _result = __insertionAdapterOfEntidadTipificacionesGenerales.insertAndReturnIdsList(item);
          // If any insert throws before this line, endTransaction rolls the whole batch back.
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
        // The statement is released in finally only after the transaction ends, so it returns to
        // the pool even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        db.beginTransaction();
        try {
          // Empties the table in one statement; on their next refresh the queries here emit empty
          // lists, and getnombreString emits null.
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
  public LiveData<List<EntidadTipificacionesGenerales>> getAll() {
    final String _sql = "SELECT * FROM tipificaciones_generales";
    // No arguments; the pooled query lives as long as the LiveData because each table change runs
    // call() again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering the table name ties this LiveData to insertAll and truncate above; false keeps
    // the read outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_generales"}, false, new Callable<List<EntidadTipificacionesGenerales>>() {
      @Override
      public List<EntidadTipificacionesGenerales> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // A missing column makes getColumnIndexOrThrow throw rather than map from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<EntidadTipificacionesGenerales> _result = new ArrayList<EntidadTipificacionesGenerales>(_cursor.getCount());
          // Every row is mapped; an empty table emits an empty list.
          while(_cursor.moveToNext()) {
            final EntidadTipificacionesGenerales _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadTipificacionesGenerales(_tmpId,_tmpSNombre);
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
  public LiveData<List<String>> getListString() {
    // No filter: emits every nombre, including null entries for rows whose nombre is NULL.
    final String _sql = "SELECT nombre FROM tipificaciones_generales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_generales"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only one column is selected, so index 0 is nombre.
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
        // Released only when the Callable is garbage-collected, because the LiveData may run it
        // again before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getnombreString(final String Nombre) {
    final String _sql = "SELECT id FROM tipificaciones_generales where nombre=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // nombre=NULL matches no row, so a null Nombre makes the LiveData emit null.
    if (Nombre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Nombre);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_generales"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // Reads only the first row; with duplicate names, which id wins depends on SQLite's row
          // order since there is no ORDER BY. No rows emits null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The boxed Integer keeps a NULL id as null instead of reading it as a number.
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
  public LiveData<List<EntidadTipificacionesGenerales>> getListaTipificacionesGenerales() {
    // Same SQL and mapping as getAll; both LiveData objects refresh on the same table changes.
    final String _sql = "SELECT * FROM tipificaciones_generales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"tipificaciones_generales"}, false, new Callable<List<EntidadTipificacionesGenerales>>() {
      @Override
      public List<EntidadTipificacionesGenerales> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<EntidadTipificacionesGenerales> _result = new ArrayList<EntidadTipificacionesGenerales>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTipificacionesGenerales _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadTipificacionesGenerales(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection, as in the other queries.
        _statement.release();
      }
    });
  }
}
