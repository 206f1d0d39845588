/*
 * Keeps the marcas_vehiculo table, whose rows carry an idTipoVehiculo next to id and Nombre, in
 * SQLite through Room. insertAll and truncate are suspending writes that each run in one
 * transaction. getAll and getAllBy are LiveData reads sorted by Nombre that requery whenever
 * marcas_vehiculo changes; getAllBy keeps only the rows of one idTipoVehiculo.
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

import com.fenroren.seifmodulos.database.entidades.EntidadMarcasVehiculo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for marcas_vehiculo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoMarcasVehiculo_Impl implements DaoMarcasVehiculo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadMarcasVehiculo> __insertionAdapterOfEntidadMarcasVehiculo;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoMarcasVehiculo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadMarcasVehiculo = new EntityInsertionAdapter<EntidadMarcasVehiculo>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with a stored one on a unique key replaces it, so reloading the same
        // list updates rows instead of failing.
        return "INSERT OR REPLACE INTO `marcas_vehiculo` (`id`,`Nombre`,`idTipoVehiculo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadMarcasVehiculo value) {
        stmt.bindLong(1, value.getId());
        // Nombre is stored as SQL NULL when missing; id and idTipoVehiculo are always bound as
        // numbers.
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        // This is the column getAllBy filters on.
        stmt.bindLong(3, value.getIdTipoVehiculo());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marcas_vehiculo";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadMarcasVehiculo> item, final Continuation<? super List<Long>> continuation) {
    // Suspends the caller; true routes the callable to Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in list order; a failure anywhere skips
          // setTransactionSuccessful, and endTransaction rolls back every row of the batch.
          List<Long> _result = __insertionAdapterOfEntidadMarcasVehiculo.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadMarcasVehiculo>> getAll() {
    // Sorted by Nombre ascending; rows whose Nombre is NULL come first, as SQLite orders NULL
    // before any text.
    final String _sql = "SELECT * FROM marcas_vehiculo ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"marcas_vehiculo"}, false, new Callable<List<EntidadMarcasVehiculo>>() {
      @Override
      public List<EntidadMarcasVehiculo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfIdTipoVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipoVehiculo");
          // The list is sized from the cursor's row count; an empty table gives an empty list.
          final List<EntidadMarcasVehiculo> _result = new ArrayList<EntidadMarcasVehiculo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadMarcasVehiculo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdTipoVehiculo;
            _tmpIdTipoVehiculo = _cursor.getInt(_cursorIndexOfIdTipoVehiculo);
            _item = new EntidadMarcasVehiculo(_tmpId,_tmpSNombre,_tmpIdTipoVehiculo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since every table change reruns this same
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadMarcasVehiculo>> getAllBy(final int idTipoVehiculo) {
    // Sorts like getAll but keeps one type: with rows (1, A, 2), (2, B, 3) and (3, C, 2) as id,
    // Nombre, idTipoVehiculo, getAllBy(2) emits A then C.
    final String _sql = "SELECT * FROM marcas_vehiculo WHERE idTipoVehiculo=? ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTipoVehiculo);
    // Watches the whole marcas_vehiculo table, so a write to rows of any type reruns this query,
    // even when its own result stays the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"marcas_vehiculo"}, false, new Callable<List<EntidadMarcasVehiculo>>() {
      @Override
      public List<EntidadMarcasVehiculo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfIdTipoVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipoVehiculo");
          final List<EntidadMarcasVehiculo> _result = new ArrayList<EntidadMarcasVehiculo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadMarcasVehiculo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdTipoVehiculo;
            _tmpIdTipoVehiculo = _cursor.getInt(_cursorIndexOfIdTipoVehiculo);
            _item = new EntidadMarcasVehiculo(_tmpId,_tmpSNombre,_tmpIdTipoVehiculo);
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
        // Borrows the shared compiled DELETE; it goes back in finally after endTransaction,
        // whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; any LiveData from getAll or getAllBy then requeries and emits an
          // empty list.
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
