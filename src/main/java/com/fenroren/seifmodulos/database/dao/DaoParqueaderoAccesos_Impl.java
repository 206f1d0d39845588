/*
 * Stores and reads parqueadero_accesos rows. insertAll upserts a batch and truncate wipes the
 * table, each as a suspend call inside a transaction. getAll and getAccesosSedes expose the table
 * as LiveData lists that Room re-queries after every change to it. Both reads map each cursor row
 * through the same four column indexes into EntidadParqueaderoAccesos and differ only in the
 * id_sede filter.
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

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoAccesos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for parqueadero_accesos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoParqueaderoAccesos_Impl implements DaoParqueaderoAccesos {
  private final RoomDatabase __db;

  // Upserts by id; the column order in its query sets bind positions 1 to 4 used below.
  private final EntityInsertionAdapter<EntidadParqueaderoAccesos> __insertionAdapterOfEntidadParqueaderoAccesos;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoParqueaderoAccesos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadParqueaderoAccesos = new EntityInsertionAdapter<EntidadParqueaderoAccesos>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `parqueadero_accesos` (`id`,`nombre`,`id_subproyecto`,`id_sede`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadParqueaderoAccesos value) {
        // The id is bound as given, so the caller supplies the key and a repeated id overwrites
        // the earlier row.
        stmt.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        // isSubProyecto goes into id_subproyecto as a number, and the read side returns it through
        // getInt to the same constructor position.
        stmt.bindLong(3, value.isSubProyecto());
        // Only nombre is nullable on this path; the three integer columns are always bound as
        // numbers.
        stmt.bindLong(4, value.getIdSede());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parqueadero_accesos";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadParqueaderoAccesos> item, final Continuation<? super List<Long>> continuation) {
    // Runs as a transactional write off the caller's flow and resumes the coroutine with the list
    // of rowids.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One rowid per entity, in input order; an existing id is overwritten rather than
          // raising a conflict error.
          List<Long> _result = __insertionAdapterOfEntidadParqueaderoAccesos.insertAndReturnIdsList(item);
          // Skipped when an insert throws, so endTransaction rolls back the whole batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadParqueaderoAccesos>> getAll() {
    final String _sql = "SELECT * FROM parqueadero_accesos";
    // Held for the life of the LiveData and released in finalize, because every invalidation
    // re-runs this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert or delete on parqueadero_accesos makes observers receive a newly queried list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parqueadero_accesos"}, false, new Callable<List<EntidadParqueaderoAccesos>>() {
      @Override
      public List<EntidadParqueaderoAccesos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfIsSubProyecto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_subproyecto");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<EntidadParqueaderoAccesos> _result = new ArrayList<EntidadParqueaderoAccesos>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final EntidadParqueaderoAccesos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIsSubProyecto;
            _tmpIsSubProyecto = _cursor.getInt(_cursorIndexOfIsSubProyecto);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            _item = new EntidadParqueaderoAccesos(_tmpId,_tmpSNombre,_tmpIsSubProyecto,_tmpIdSede);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the pool before the transaction begins and returned in the
        // finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction and even when the delete throws, so the pooled statement is
          // always handed back.
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadParqueaderoAccesos>> getAccesosSedes(final int idSede) {
    // Filters by id_sede alone; a sede with no access rows emits an empty list.
    final String _sql = "SELECT * FROM parqueadero_accesos WHERE id_sede=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idSede is bound once, when the LiveData is created, so watching a different sede needs a new
    // call.
    _statement.bindLong(_argIndex, idSede);
    // Re-runs on any change to parqueadero_accesos, not only on changes to rows of this sede.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parqueadero_accesos"}, false, new Callable<List<EntidadParqueaderoAccesos>>() {
      @Override
      public List<EntidadParqueaderoAccesos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfIsSubProyecto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_subproyecto");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          final List<EntidadParqueaderoAccesos> _result = new ArrayList<EntidadParqueaderoAccesos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadParqueaderoAccesos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIsSubProyecto;
            _tmpIsSubProyecto = _cursor.getInt(_cursorIndexOfIsSubProyecto);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            _item = new EntidadParqueaderoAccesos(_tmpId,_tmpSNombre,_tmpIsSubProyecto,_tmpIdSede);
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
