/*
 * Writes, clears and reads the usuarios table through one RoomDatabase that every method shares.
 * insertAll and truncate are suspend calls run through CoroutinesRoom.execute, each inside an
 * explicit transaction. insertAll uses the adapter's INSERT OR REPLACE, and truncate reuses one
 * shared DELETE statement. getAll and getAllActivos each return LiveData that the invalidation
 * tracker queries again after any change to usuarios. A successful write or truncate therefore
 * refreshes both lists for active observers.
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

import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for usuarios.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoUsuarios_Impl implements DaoUsuarios {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadUsuarios> __insertionAdapterOfEntidadUsuarios;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoUsuarios_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadUsuarios = new EntityInsertionAdapter<EntidadUsuarios>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an entity with an existing id overwrite that row, so the same id
        // appears at most once.
        return "INSERT OR REPLACE INTO `usuarios` (`id`,`nombre`,`activo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadUsuarios value) {
        // Binding order is id, nombre, activo, matching the column list. Each string field is
        // checked for null separately, because a null must go through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        if (value.getSActivo() == null) {
          stmt.bindNull(3);
        } else {
          // activo is bound as text here and read back with getString.
          stmt.bindString(3, value.getSActivo());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so Usuarios names the same table as
        // usuarios in the insert and in the tracked table list.
        final String _query = "DELETE FROM Usuarios";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadUsuarios> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All inserts share one transaction. If any entity throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows inserted before it.
        __db.beginTransaction();
        try {
          // The returned list holds one row id per entity, in the same order. An empty input
          // returns an empty list.
          List<Long> _result = __insertionAdapterOfEntidadUsuarios.insertAndReturnIdsList(item);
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
        // Acquiring before beginTransaction and releasing in finally returns the shared statement
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          // The deleted row count is discarded, and the result is Unit.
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

  @Override
  public LiveData<List<EntidadUsuarios>> getAll() {
    // Sorted by name descending with no filter. getAllActivos reverses the order and keeps only
    // active rows.
    final String _sql = "SELECT * FROM `Usuarios` ORDER BY Nombre DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracked name is usuarios, so any write to that table triggers a fresh query. false runs
    // the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"usuarios"}, false, new Callable<List<EntidadUsuarios>>() {
      @Override
      public List<EntidadUsuarios> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps SELECT * correct whatever the column order is. A
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfSActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final List<EntidadUsuarios> _result = new ArrayList<EntidadUsuarios>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadUsuarios _item;
            final int _tmpId;
            // A NULL id reads as 0 through getInt, while NULL nombre or activo values stay null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSActivo;
            _tmpSActivo = _cursor.getString(_cursorIndexOfSActivo);
            _item = new EntidadUsuarios(_tmpId,_tmpSNombre,_tmpSActivo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is kept for every re-query of this LiveData and released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadUsuarios>> getAllActivos() {
    // Returns only rows whose activo equals 1, sorted by name ascending. The row mapping is the
    // same as in getAll.
    final String _sql = "SELECT * FROM Usuarios WHERE activo = 1 ORDER BY Nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"usuarios"}, false, new Callable<List<EntidadUsuarios>>() {
      @Override
      public List<EntidadUsuarios> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfSActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final List<EntidadUsuarios> _result = new ArrayList<EntidadUsuarios>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadUsuarios _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSActivo;
            _tmpSActivo = _cursor.getString(_cursorIndexOfSActivo);
            _item = new EntidadUsuarios(_tmpId,_tmpSNombre,_tmpSActivo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the loop finishes or throws.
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
