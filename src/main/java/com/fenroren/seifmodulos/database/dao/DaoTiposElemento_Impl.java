/*
 * Gives Room access to the tipos_elemento table, whose rows pair an id with a Nombre column.
 * insertAll writes a batch of rows in one transaction and truncate empties the table; both go
 * through CoroutinesRoom.execute, so callers suspend until the work finishes. getAll exposes the
 * whole table as LiveData that queries it again whenever the table is invalidated. The name column
 * is spelled Nombre with a capital N, both in the INSERT and in the cursor lookup.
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

import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTiposElemento_Impl implements DaoTiposElemento {
  private final RoomDatabase db;

  // Built once in the constructor and reused for every entity inserted by insertAll.
  private final EntityInsertionAdapter<EntidadTiposElemento> __insertionAdapterOfEntidadTiposElemento;

  // Pooled DELETE shared by truncate calls; each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoTiposElemento_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEntidadTiposElemento = new EntityInsertionAdapter<EntidadTiposElemento>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces the existing row when an insert hits a unique constraint, instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `tipos_elemento` (`id`,`Nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadTiposElemento value) {
        // Placeholder 1 takes id and 2 takes the name, in the order of the column list above.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL rather than passed to bindString.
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
        final String _query = "DELETE FROM tipos_elemento";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadTiposElemento> item,
      final Continuation<? super List<Long>> continuation) {
    // The true flag runs the Callable in Room's transaction context; the returned Object is the
    // result or the suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // One row id per entity in list order; an empty list returns an empty list.
          List<Long> _result = __insertionAdapterOfEntidadTiposElemento.insertAndReturnIdsList(item);
          // If any insert throws first, endTransaction rolls back every row in the batch.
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
        // Released in finally after the transaction ends, so the statement returns to the pool
        // even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        db.beginTransaction();
        try {
          // Deletes every row; the deleted-row count is dropped.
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
  public LiveData<List<EntidadTiposElemento>> getAll() {
    final String _sql = "SELECT * FROM tipos_elemento";
    // No arguments; the pooled query is held for the LiveData's lifetime because call() runs it
    // again on each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insertAll or truncate on tipos_elemento triggers a new run and a fresh list; false keeps
    // the read outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"tipos_elemento"}, false, new Callable<List<EntidadTiposElemento>>() {
      @Override
      public List<EntidadTiposElemento> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A missing column throws here instead of reading from a wrong index.
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final List<EntidadTiposElemento> _result = new ArrayList<EntidadTiposElemento>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTiposElemento _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadTiposElemento(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, since the LiveData can run it
        // again before then.
        _statement.release();
      }
    });
  }
}
