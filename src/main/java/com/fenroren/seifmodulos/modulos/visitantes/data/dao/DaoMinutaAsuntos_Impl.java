/*
 * Stores the agenda subjects of the minuta_asuntos table as id and nullable name pairs. The path
 * runs from suspend writes that upsert or wipe the whole table, each in its own transaction, to a
 * LiveData read that Room's invalidation tracker re-runs after every such commit. The adapter and
 * the delete statement are set up once in the constructor and reused on every call.
 */
package com.fenroren.seifmodulos.modulos.visitantes.data.dao;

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

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoMinutaAsuntos_Impl implements DaoMinutaAsuntos {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EntidadMinutaAsuntos> __insertionAdapterOfEntidadMinutaAsuntos;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoMinutaAsuntos_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEntidadMinutaAsuntos = new EntityInsertionAdapter<EntidadMinutaAsuntos>(__db) {
      @Override
      public String createQuery() {
        // The id is the conflict key here. A batch that repeats an id keeps the last item written,
        // because each later row replaces the earlier one.
        return "INSERT OR REPLACE INTO `minuta_asuntos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntidadMinutaAsuntos value) {
        statement.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSNombre());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM minuta_asuntos";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadMinutaAsuntos> item,
      final Continuation<? super List<Long>> arg1) {
    // Passing true marks the work as transactional, so Room runs it on its transaction executor.
    // The returned Object is the suspend result handed back through the continuation.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // If the list is empty, no row is written and the returned list of ids is empty.
          List<Long> _result = __insertionAdapterOfEntidadMinutaAsuntos.insertAndReturnIdsList(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        db.beginTransaction();
        try {
          // This removes every row. When the commit lands, the tracker marks minuta_asuntos as
          // changed, and getAll observers receive an empty list.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<List<EntidadMinutaAsuntos>> getAll() {
    final String _sql = "SELECT * FROM minuta_asuntos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only minuta_asuntos means writes to other tables never trigger this refresh.
    return db.getInvalidationTracker().createLiveData(new String[]{"minuta_asuntos"}, false, new Callable<List<EntidadMinutaAsuntos>>() {
      @Override
      public List<EntidadMinutaAsuntos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<EntidadMinutaAsuntos> _result = new ArrayList<EntidadMinutaAsuntos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadMinutaAsuntos _item;
            final int _tmpId;
            // The id is read as an int, matching the id field of the entity constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            if (_cursor.isNull(_cursorIndexOfSNombre)) {
              _tmpSNombre = null;
            } else {
              _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            }
            _item = new EntidadMinutaAsuntos(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here and not after a single run, because every refresh reuses
        // it.
        _statement.release();
      }
    });
  }
}
