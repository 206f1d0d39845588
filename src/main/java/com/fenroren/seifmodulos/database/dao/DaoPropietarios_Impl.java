/*
 * Maps the propietarios table, an integer id plus a nullable Nombre, onto EntidadPropietarios
 * objects. Bulk writes and the full delete run as suspend operations inside Room transactions on
 * one shared RoomDatabase. getAll returns a LiveData that Room's invalidation tracker refreshes
 * whenever either write commits.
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

import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for propietarios.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPropietarios_Impl implements DaoPropietarios {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadPropietarios> __insertionAdapterOfEntidadPropietarios;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoPropietarios_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadPropietarios = new EntityInsertionAdapter<EntidadPropietarios>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE keys on id, so reloading the same ids refreshes their names instead of
        // failing.
        return "INSERT OR REPLACE INTO `propietarios` (`id`,`Nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadPropietarios value) {
        stmt.bindLong(1, value.getId());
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
        // This names the table Propietarios while the insert uses propietarios. SQLite treats
        // table names case-insensitively, so both statements hit the same table.
        final String _query = "DELETE FROM Propietarios";
        return _query;
      }
    };
  }

  // All items are written in one transaction, and a failure on any item rolls back the rest. The
  // returned list has one row id per item, in input order. An empty list commits an empty
  // transaction and returns an empty list.
  @Override
  public Object insertAll(final List<EntidadPropietarios> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadPropietarios.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadPropietarios>> getAll() {
    final String _sql = "SELECT * FROM Propietarios ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches propietarios and reruns the callable after each commit to it. The false
    // flag means the SELECT itself is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"propietarios"}, false, new Callable<List<EntidadPropietarios>>() {
      @Override
      public List<EntidadPropietarios> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final List<EntidadPropietarios> _result = new ArrayList<EntidadPropietarios>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadPropietarios _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadPropietarios(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally also covers a throw from getColumnIndexOrThrow, so a missing column
          // does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The DELETE and its transaction are separate from insertAll. A clear-then-reload sequence
  // commits twice, and observers may receive the empty list between the two commits.
  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
