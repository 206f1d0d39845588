/*
 * Reads and writes the parqueadero_tipo_vehiculos table, whose rows hold an integer id and a
 * nullable name, through one shared RoomDatabase. insertAll and truncate follow the suspend
 * convention: they run on Room's transaction executor and resume the caller's continuation with
 * the result. getAll instead returns a LiveData that reruns its SELECT after every commit touching
 * the table. Clearing and reloading are separate calls, so each commits its own transaction.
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

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoTipoVehiculos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for parqueadero_tipo_vehiculos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoParqueaderoTipoVehiculos_Impl implements DaoParqueaderoTipoVehiculos {
  private final RoomDatabase __db;

  // Binds one entity per execution. Because the SQL is INSERT OR REPLACE, an item whose id already
  // exists overwrites that row instead of raising a constraint error.
  private final EntityInsertionAdapter<EntidadParqueaderoTipoVehiculos> __insertionAdapterOfEntidadParqueaderoTipoVehiculos;

  // A single compiled DELETE is shared by every truncate call. acquire hands out the cached
  // statement and release returns it for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoParqueaderoTipoVehiculos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadParqueaderoTipoVehiculos = new EntityInsertionAdapter<EntidadParqueaderoTipoVehiculos>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `parqueadero_tipo_vehiculos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadParqueaderoTipoVehiculos value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, and getAll reads it back as null through getString, so
        // a missing name survives the round trip.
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
        final String _query = "DELETE FROM parqueadero_tipo_vehiculos";
        return _query;
      }
    };
  }

  // The whole list goes into one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and the batch is rolled back. The result holds one row id per input
  // item, in list order. For example, two items that both have id 7 leave a single row (the
  // second) but still yield a two-element list.
  @Override
  public Object insertAll(final List<EntidadParqueaderoTipoVehiculos> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadParqueaderoTipoVehiculos.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadParqueaderoTipoVehiculos>> getAll() {
    // ORDER BY Nombre resolves to the lowercase nombre column because SQLite matches identifiers
    // case-insensitively, so observers get rows sorted by name.
    final String _sql = "SELECT * FROM parqueadero_tipo_vehiculos ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"parqueadero_tipo_vehiculos"}, false, new Callable<List<EntidadParqueaderoTipoVehiculos>>() {
      @Override
      public List<EntidadParqueaderoTipoVehiculos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<EntidadParqueaderoTipoVehiculos> _result = new ArrayList<EntidadParqueaderoTipoVehiculos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadParqueaderoTipoVehiculos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadParqueaderoTipoVehiculos(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is finalized, because the LiveData
        // may rerun the same statement any number of times while it is observed.
        _statement.release();
      }
    });
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in finally,
        // after endTransaction, so it is returned even if the DELETE throws.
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
