/*
 * Manages rows of visitantes_elementos. Its text column is named tipo but is carried in the entity
 * through getSNombre and the constructor's second argument. The constructor builds a reusable
 * insertion adapter and a shared DELETE statement, which insertAll and truncate run as suspending
 * writes in a transaction. getAll gives LiveData of every row, refreshed by the invalidation
 * tracker, while getNombreElementos fetches one tipo value by id, blocking the calling thread.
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

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for visitantes_elementos; its tipo column holds the element type name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoVisitantesTipoElementos_Impl implements DaoVisitantesTipoElementos {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadVisitantesTipoElementos> __insertionAdapterOfEntidadVisitantesTipoElementos;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoVisitantesTipoElementos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadVisitantesTipoElementos = new EntityInsertionAdapter<EntidadVisitantesTipoElementos>(__db) {
      @Override
      public String createQuery() {
        // A duplicate id replaces the stored row, so calling insertAll with an id already present
        // updates its tipo.
        return "INSERT OR REPLACE INTO `visitantes_elementos` (`id`,`tipo`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadVisitantesTipoElementos value) {
        stmt.bindLong(1, value.getId());
        // getSNombre fills the tipo column. A null binds SQL NULL, which the NOT NULL column
        // rejects, and the whole insertAll rolls back.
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
        final String _query = "DELETE FROM visitantes_elementos";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<EntidadVisitantesTipoElementos>> getAll() {
    final String _sql = "SELECT * FROM visitantes_elementos";
    // Kept until finalize, because the LiveData may run this same statement again after each
    // change to visitantes_elementos.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"visitantes_elementos"}, false, new Callable<List<EntidadVisitantesTipoElementos>>() {
      @Override
      public List<EntidadVisitantesTipoElementos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Reads column tipo into the entity's name argument.
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<EntidadVisitantesTipoElementos> _result = new ArrayList<EntidadVisitantesTipoElementos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadVisitantesTipoElementos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadVisitantesTipoElementos(_tmpId,_tmpSNombre);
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
  public Object insertAll(final List<EntidadVisitantesTipoElementos> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per item in list order, and for this table the row id is the id
          // column.
          List<Long> _result = __insertionAdapterOfEntidadVisitantesTipoElementos.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public String getNombreElementos(final int tipoElementos) {
    final String _sql = "SELECT tipo FROM visitantes_elementos WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipoElementos);
    // Runs on the caller's thread rather than through CoroutinesRoom, after Room's check on
    // blocking queries and suspending transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Column 0 is tipo, the only column selected. A missing id and a stored NULL both return
        // null.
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
      _statement.release();
    }
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and always released in finally, even if the delete
        // throws.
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
