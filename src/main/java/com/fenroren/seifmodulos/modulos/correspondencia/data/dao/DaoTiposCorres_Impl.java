/*
 * Writes and reads rows of the tipos_correspondencia table through Room, using the one database
 * given to the constructor. insertAll and truncate suspend the caller and run their SQL inside a
 * transaction. getAll and validarTipoCorres return LiveData whose query runs again whenever Room's
 * invalidation tracker records a change to tipos_correspondencia, so each write made through this
 * class refreshes every active observer. Each row becomes an EntidadTipoCorres built from id,
 * Nombre and isFechaVencimiento, in that order.
 */
package com.fenroren.seifmodulos.modulos.correspondencia.data.dao;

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

import com.fenroren.seifmodulos.modulos.correspondencia.data.entidades.EntidadTipoCorres;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTiposCorres_Impl implements DaoTiposCorres {
  private final RoomDatabase __db;

  // Reused by every insertAll call; a row that conflicts with a stored row on a unique or primary
  // key is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<EntidadTipoCorres> __insertionAdapterOfEntidadTipoCorres;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoTiposCorres_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadTipoCorres = new EntityInsertionAdapter<EntidadTipoCorres>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tipos_correspondencia` (`id`,`Nombre`,`isFechaVencimiento`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntidadTipoCorres value) {
        // The id is bound exactly as given, so an entity with id 0 is written with id 0.
        statement.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, which getString reads back as null in the queries
        // below.
        if (value.getSNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSNombre());
        }
        statement.bindLong(3, value.getNFechaVencimiento());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipos_correspondencia";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadTipoCorres> entidades,
      final Continuation<? super List<Long>> arg1) {
    // With the second argument true, Room runs the callable on its transaction executor and
    // resumes the suspended caller through arg1 with one row id per entity, in list order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list is one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction discards the rows already written by this call.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadTipoCorres.insertAndReturnIdsList(entidades);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the shared statement can be handed out again even when the delete throws.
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
    }, arg0);
  }

  @Override
  public LiveData<List<EntidadTipoCorres>> getAll() {
    final String _sql = "SELECT * FROM tipos_correspondencia";
    // The query has no arguments, hence 0 bind slots; it is kept while the LiveData can still run
    // it and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tipos_correspondencia"}, false, new Callable<List<EntidadTipoCorres>>() {
      @Override
      public List<EntidadTipoCorres> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per run rather than per row; a missing column
          // makes getColumnIndexOrThrow throw, and that run fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfNFechaVencimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "isFechaVencimiento");
          final List<EntidadTipoCorres> _result = new ArrayList<EntidadTipoCorres>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTipoCorres _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpNFechaVencimiento;
            _tmpNFechaVencimiento = _cursor.getInt(_cursorIndexOfNFechaVencimiento);
            _item = new EntidadTipoCorres(_tmpId,_tmpSNombre,_tmpNFechaVencimiento);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage-collected, because the LiveData may
      // run the query again after any table change until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadTipoCorres>> validarTipoCorres(final int id) {
    // Only a row whose id matches and whose isFechaVencimiento is 1 is returned, so an id stored
    // with isFechaVencimiento 0, or an id not in the table, emits an empty list.
    final String _sql = "SELECT * FROM tipos_correspondencia where id=? and isFechaVencimiento=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created, and every later run uses that same
    // value.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tipos_correspondencia"}, false, new Callable<List<EntidadTipoCorres>>() {
      @Override
      public List<EntidadTipoCorres> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfNFechaVencimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "isFechaVencimiento");
          final List<EntidadTipoCorres> _result = new ArrayList<EntidadTipoCorres>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTipoCorres _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpNFechaVencimiento;
            _tmpNFechaVencimiento = _cursor.getInt(_cursorIndexOfNFechaVencimiento);
            _item = new EntidadTipoCorres(_tmpId,_tmpSNombre,_tmpNFechaVencimiento);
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
}
