/*
 * Stores and reads vehicle-type rows of visitantes_tipovehi (id and nombre) over the RoomDatabase
 * passed in. The constructor prepares an insertion adapter and a shared DELETE that later calls
 * reuse. insertAll and truncate are suspending writes, each wrapped in its own transaction. getAll
 * returns LiveData of every row that the invalidation tracker recomputes after writes, and
 * obtenerTipoVehiculo reads one row by id as a suspending call.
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

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoVehiculos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for visitantes_tipovehi.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoVisitantesTipoVehiculos_Impl implements DaoVisitantesTipoVehiculos {
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds id, then nombre, for each entity; the column order in
  // createQuery must match the bind positions.
  private final EntityInsertionAdapter<EntidadVisitantesTipoVehiculos> __insertionAdapterOfEntidadVisitantesTipoVehiculos;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoVisitantesTipoVehiculos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadVisitantesTipoVehiculos = new EntityInsertionAdapter<EntidadVisitantesTipoVehiculos>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a reloaded catalogue overwrite rows with the same id instead of raising
        // a constraint error.
        return "INSERT OR REPLACE INTO `visitantes_tipovehi` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadVisitantesTipoVehiculos value) {
        stmt.bindLong(1, value.getId());
        // A null nombre binds SQL NULL, which the NOT NULL column rejects, so that insertAll call
        // throws and rolls back.
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
      }
    };
    // Shared truncate statement; every acquire in truncate is paired with a release.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visitantes_tipovehi";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<EntidadVisitantesTipoVehiculos>> getAll() {
    final String _sql = "SELECT * FROM visitantes_tipovehi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only visitantes_tipovehi, so each write there gives active observers a freshly read
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visitantes_tipovehi"}, false, new Callable<List<EntidadVisitantesTipoVehiculos>>() {
      @Override
      public List<EntidadVisitantesTipoVehiculos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          // Preallocated to the row count. With no rows the loop is skipped and an empty list is
          // returned.
          final List<EntidadVisitantesTipoVehiculos> _result = new ArrayList<EntidadVisitantesTipoVehiculos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadVisitantesTipoVehiculos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _item = new EntidadVisitantesTipoVehiculos(_tmpId,_tmpSNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to the callable being collected, so the statement lives as long as the
      // LiveData can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAll(final List<EntidadVisitantesTipoVehiculos> item, final Continuation<? super List<Long>> continuation) {
    // The whole list is inserted in one transaction: either every item lands or, if one fails,
    // none does. For example, a list of three items returns three row ids in the same order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadVisitantesTipoVehiculos.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object obtenerTipoVehiculo(final int idTipoVehiculo, final Continuation<? super EntidadVisitantesTipoVehiculos> continuation) {
    final String _sql = "SELECT * FROM visitantes_tipovehi WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTipoVehiculo);
    // false: a single read needs no transaction. The result is null when no row has that id.
    return CoroutinesRoom.execute(__db, false, new Callable<EntidadVisitantesTipoVehiculos>() {
      @Override
      public EntidadVisitantesTipoVehiculos call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final EntidadVisitantesTipoVehiculos _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            _result = new EntidadVisitantesTipoVehiculos(_tmpId,_tmpSNombre);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement serves one call only.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes every row. After the transaction ends, the invalidation tracker notifies getAll
        // observers, which then receive an empty list.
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
