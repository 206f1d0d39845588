/*
 * Keeps the form records of the fd_formularios table, each an id with a nullable name. The suspend
 * writes run inside a transaction: insertAll upserts a batch and truncate empties the table.
 * getAll hands back LiveData tied to the same table, so each committed write makes it re-run its
 * SELECT and emit a fresh list. The insertion adapter and the shared DELETE statement are built
 * once in the constructor and reused on every call, so both depend on the RoomDatabase passed in.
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

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoFDFormularios_Impl implements DaoFDFormularios {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EntidadFDFormularios> __insertionAdapterOfEntidadFDFormularios;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoFDFormularios_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEntidadFDFormularios = new EntityInsertionAdapter<EntidadFDFormularios>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an id that is already stored overwrite that row instead of failing on
        // the key; inserting {1, "A"} over an existing {1, "B"} leaves one row, named A.
        return "INSERT OR REPLACE INTO `fd_formularios` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntidadFDFormularios value) {
        statement.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, and getAll maps NULL back to null, so a missing name
        // comes back unchanged.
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
        final String _query = "DELETE FROM fd_formularios";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadFDFormularios> item,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole batch, so an exception on any row rolls back the rows
        // already written before it.
        db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadFDFormularios.insertAndReturnIdsList(item);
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
  public LiveData<List<EntidadFDFormularios>> getAll() {
    final String _sql = "SELECT * FROM fd_formularios";
    // The query takes zero bind arguments. The LiveData reuses this one query object on every
    // re-run, so it is released in finalize and not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"fd_formularios"}, false, new Callable<List<EntidadFDFormularios>>() {
      @Override
      public List<EntidadFDFormularios> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop; if a column is
          // absent this throws rather than reading a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<EntidadFDFormularios> _result = new ArrayList<EntidadFDFormularios>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFDFormularios _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            if (_cursor.isNull(_cursorIndexOfSNombre)) {
              _tmpSNombre = null;
            } else {
              _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            }
            _item = new EntidadFDFormularios(_tmpId,_tmpSNombre);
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
