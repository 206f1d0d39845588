/*
 * Holds the group records of the fd_grupos table, each an id plus a nullable name, and moves them
 * between entity objects and rows. insertAll and truncate are suspend writes that commit inside a
 * transaction. getAll observes the table through LiveData and refreshes whenever one of those
 * writes commits. The constructor builds the upsert adapter and the DELETE statement that the
 * later calls reuse.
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

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoFDGrupos_Impl implements DaoFDGrupos {
  private final RoomDatabase db;

  // Turns each EntidadFDGrupos into the bound values of one upsert; insertAll runs it over every
  // item of the list.
  private final EntityInsertionAdapter<EntidadFDGrupos> __insertionAdapterOfEntidadFDGrupos;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoFDGrupos_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEntidadFDGrupos = new EntityInsertionAdapter<EntidadFDGrupos>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fd_grupos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntidadFDGrupos value) {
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
        final String _query = "DELETE FROM fd_grupos";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadFDGrupos> item,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // The result has one row id per item, in the order of the input list.
          List<Long> _result = __insertionAdapterOfEntidadFDGrupos.insertAndReturnIdsList(item);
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
        // The DELETE is taken from a shared pool. It is returned in the finally block after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        db.beginTransaction();
        try {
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
  public LiveData<List<EntidadFDGrupos>> getAll() {
    final String _sql = "SELECT * FROM fd_grupos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes re-trigger this query. false means the read itself
    // does not open a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"fd_grupos"}, false, new Callable<List<EntidadFDGrupos>>() {
      @Override
      public List<EntidadFDGrupos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          // The list is sized to the row count. An empty table gives an empty list, not null.
          final List<EntidadFDGrupos> _result = new ArrayList<EntidadFDGrupos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFDGrupos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            // A NULL name column yields a null field, the same way insert binds a null name.
            if (_cursor.isNull(_cursorIndexOfSNombre)) {
              _tmpSNombre = null;
            } else {
              _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            }
            _item = new EntidadFDGrupos(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is reclaimed, because each refresh
        // of the LiveData calls it again with the same statement.
        _statement.release();
      }
    });
  }
}
