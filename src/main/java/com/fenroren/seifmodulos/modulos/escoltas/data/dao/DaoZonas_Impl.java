/*
 * Keeps tbl_zonas, whose rows carry an id, a name and the idPlanta they belong to. Zones can be
 * bulk-inserted, deleted all at once, or observed filtered by idPlanta. The insert adapter and the
 * delete statement are built once in the constructor and shared by all calls. Both writes are
 * suspend functions run in a transaction. Any change they make to tbl_zonas causes each LiveData
 * returned by getAll to run its filtered SELECT again.
 */
package com.fenroren.seifmodulos.modulos.escoltas.data.dao;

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

import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadZonas;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for tbl_zonas.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoZonas_Impl implements DaoZonas {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadZonas> __insertionAdapterOfEntidadZonas;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoZonas_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds three placeholders in column order: id, sNombre and idPlanta. Either string becomes
    // SQL NULL when absent. OR ABORT rejects a row whose id is already stored.
    this.__insertionAdapterOfEntidadZonas = new EntityInsertionAdapter<EntidadZonas>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_zonas` (`id`,`sNombre`,`idPlanta`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadZonas value) {
        stmt.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        if (value.getIdPlanta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdPlanta());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_zonas";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<EntidadZonas>> getAll(final String idPlanta) {
    final String _sql = "SELECT * FROM tbl_zonas WHERE idPlanta = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when getAll is called, and every refresh of this LiveData reuses
    // that value. Because idPlanta = NULL is never true in SQL, a null idPlanta always yields an
    // empty list.
    if (idPlanta == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idPlanta);
    }
    // Invalidation is tracked for the whole table, so a write to zones of any planta triggers a
    // new run of the query for this one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_zonas"}, false, new Callable<List<EntidadZonas>>() {
      @Override
      public List<EntidadZonas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "sNombre");
          final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
          // The list is sized from the cursor's row count. No matching rows gives an empty list.
          final List<EntidadZonas> _result = new ArrayList<EntidadZonas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadZonas _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpIdPlanta;
            _tmpIdPlanta = _cursor.getString(_cursorIndexOfIdPlanta);
            _item = new EntidadZonas(_tmpId,_tmpSNombre,_tmpIdPlanta);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this callable is finalized, because each
        // refresh runs it again.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAll(final List<EntidadZonas> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the batch. If any zone fails, for example because its id is a
        // duplicate, the exception skips the commit and endTransaction discards the zones already
        // inserted. The returned row ids match the input order.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadZonas.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in finally after endTransaction, so it returns to the shared
        // statement for the next truncate even when the delete fails.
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
}
