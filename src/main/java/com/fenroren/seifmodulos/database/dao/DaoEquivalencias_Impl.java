/*
 * Reads and writes equivalencias rows in Room, each mapping a field name (Nombre) to a display
 * label (Label) under an integer id. Bulk insert, delete-all and the single label lookup are
 * suspending calls run through CoroutinesRoom, and the writes each run in a transaction. getAll
 * and obtenerequivalencias return LiveData that re-queries whenever the equivalencias table
 * changes. The insert adapter and delete statement are created once in the constructor and shared
 * by all calls, while each query takes a pooled statement and releases it after its last run.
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

import com.fenroren.seifmodulos.database.entidades.EntidadEquivalencias;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for equivalencias (field labels).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoEquivalencias_Impl implements DaoEquivalencias {
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE for this table and binds each entity into it, so bulk
  // inserts reuse one statement.
  private final EntityInsertionAdapter<EntidadEquivalencias> __insertionAdapterOfEntidadEquivalencias;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoEquivalencias_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadEquivalencias = new EntityInsertionAdapter<EntidadEquivalencias>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced, so loading the same labels again updates
        // them instead of raising an error.
        return "INSERT OR REPLACE INTO `equivalencias` (`id`,`Nombre`,`Label`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadEquivalencias value) {
        // Positions follow the INSERT column list: 1 id, 2 Nombre, 3 Label. Both strings may be
        // null and are then bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        if (value.getSLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSLabel());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this clears the same table the
        // adapter writes to.
        final String _query = "DELETE FROM Equivalencias";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadEquivalencias> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If any row fails, the transaction ends without being marked successful and none of the
        // list is kept.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadEquivalencias.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadEquivalencias>> getAll() {
    final String _sql = "SELECT * FROM Equivalencias";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call each time the equivalencias table changes while the LiveData is observed; the
    // pooled statement must survive those runs, so it is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"equivalencias"}, false, new Callable<List<EntidadEquivalencias>>() {
      @Override
      public List<EntidadEquivalencias> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "Label");
          final List<EntidadEquivalencias> _result = new ArrayList<EntidadEquivalencias>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadEquivalencias _item;
            final int _tmpId;
            // A NULL id reads as 0, and getString gives null for NULL text, so Nombre and Label
            // can come back null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSLabel;
            _tmpSLabel = _cursor.getString(_cursorIndexOfSLabel);
            _item = new EntidadEquivalencias(_tmpId,_tmpSNombre,_tmpSLabel);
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
  public LiveData<List<EntidadEquivalencias>> obtenerequivalencias() {
    // Identical query and row mapping to getAll, so either method yields the same list.
    final String _sql = "SELECT * FROM Equivalencias";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"equivalencias"}, false, new Callable<List<EntidadEquivalencias>>() {
      @Override
      public List<EntidadEquivalencias> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "Label");
          final List<EntidadEquivalencias> _result = new ArrayList<EntidadEquivalencias>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadEquivalencias _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSLabel;
            _tmpSLabel = _cursor.getString(_cursorIndexOfSLabel);
            _item = new EntidadEquivalencias(_tmpId,_tmpSNombre,_tmpSLabel);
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
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in finally after endTransaction, so
        // a failed delete still hands the statement back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object obtenerLabelCampo(final String sNombre, final Continuation<? super String> continuation) {
    // Looks up the label for one field name. DISTINCT collapses duplicate labels for that name,
    // but if the name maps to several different labels only the first row read is returned, in
    // whatever order SQLite yields without ORDER BY.
    final String _sql = "SELECT DISTINCT Label FROM Equivalencias WHERE Nombre  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a null name yields `Nombre = NULL`, which matches nothing, so the call resolves to
    // null.
    if (sNombre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sNombre);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty result and a NULL Label both resolve to null, so callers cannot tell an
          // unknown name from a missing label.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Single-use statement, returned to the pool right after the one query.
          _statement.release();
        }
      }
    }, continuation);
  }
}
