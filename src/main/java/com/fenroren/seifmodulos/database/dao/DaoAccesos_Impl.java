/*
 * Reads and writes access rows in a Room database, each row holding an id, a name, a subproject id
 * and a site id. Writes (insertAll, truncate) and the one-shot id lookup are suspending calls run
 * through CoroutinesRoom, and each write runs in its own transaction. The list queries return
 * LiveData that the database's invalidation tracker re-runs whenever the accesos table changes.
 * The insert adapter and the delete statement are built once in the constructor and reused by
 * every call. Query statements are taken from Room's pool per call and handed back after their
 * last run.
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

import com.fenroren.seifmodulos.database.entidades.EntidadAccesos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for accesos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAccesos_Impl implements DaoAccesos {
  // The database every statement, transaction and LiveData in this class goes through; it is set
  // once at construction and, being final, never replaced.
  private final RoomDatabase __db;

  // Compiled once for the class; it binds each EntidadAccesos into the four-column INSERT OR
  // REPLACE, so no SQL is built per row.
  private final EntityInsertionAdapter<EntidadAccesos> __insertionAdapterOfEntidadAccesos;

  // Reused DELETE statement; the acquire/release pair in truncate lets repeated calls share one
  // compiled statement instead of preparing it each time.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoAccesos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadAccesos = new EntityInsertionAdapter<EntidadAccesos>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key is deleted and the new one
        // written, so sending the same list again overwrites rows instead of failing with a
        // constraint error.
        return "INSERT OR REPLACE INTO `accesos` (`id`,`Nombre`,`id_subproyecto`,`id_sede`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadAccesos value) {
        // Placeholders are bound by position and must follow the column order in the INSERT text:
        // 1 id, 2 Nombre, 3 id_subproyecto, 4 id_sede.
        stmt.bindLong(1, value.getId());
        // Only the name can be null here, and it is bound as SQL NULL because bindString does not
        // accept null; the int fields are bound straight as longs.
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        stmt.bindLong(3, value.getIdSubProyecto());
        stmt.bindLong(4, value.getIdSede());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are not case sensitive, so Accesos reaches the same table as
        // `accesos` in the insert.
        final String _query = "DELETE FROM Accesos";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadAccesos> item, final Continuation<? super List<Long>> continuation) {
    // The true flag makes Room run the callable on its transaction executor; the id list reaches
    // the caller when the suspended call resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        __db.beginTransaction();
        try {
          // Returns one row id per input item, in list order; an empty list gives an empty result
          // and commits nothing.
          List<Long> _result = __insertionAdapterOfEntidadAccesos.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadAccesos>> getAll() {
    final String _sql = "SELECT * FROM Accesos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the accesos table, so each committed change made while it is active
    // re-runs call and posts a fresh list. The false flag means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"accesos"}, false, new Callable<List<EntidadAccesos>>() {
      @Override
      public List<EntidadAccesos> call() throws Exception {
        // The same pooled statement runs on every refresh, which is why it is released only in
        // finalize and not after the first query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order; a missing column makes
          // this throw instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfIdSubProyecto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_subproyecto");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          // Sized to the row count so the loop never grows the list; zero rows give an empty list,
          // not null.
          final List<EntidadAccesos> _result = new ArrayList<EntidadAccesos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadAccesos _item;
            final int _tmpId;
            // A NULL in an int column reads as 0 here, while getString returns null for a NULL
            // name.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdSubProyecto;
            _tmpIdSubProyecto = _cursor.getInt(_cursorIndexOfIdSubProyecto);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            _item = new EntidadAccesos(_tmpId,_tmpSNombre,_tmpIdSubProyecto,_tmpIdSede);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is collected, at which point the LiveData can no longer re-run
        // the query, so the pooled statement can go back to Room.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadAccesos>> obtenerAccesos() {
    // Same query and mapping as getAll, so both LiveData sources emit identical lists from the
    // same table.
    final String _sql = "SELECT * FROM Accesos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"accesos"}, false, new Callable<List<EntidadAccesos>>() {
      @Override
      public List<EntidadAccesos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfIdSubProyecto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_subproyecto");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          final List<EntidadAccesos> _result = new ArrayList<EntidadAccesos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadAccesos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdSubProyecto;
            _tmpIdSubProyecto = _cursor.getInt(_cursorIndexOfIdSubProyecto);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            _item = new EntidadAccesos(_tmpId,_tmpSNombre,_tmpIdSubProyecto,_tmpIdSede);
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
  public Object obtenerIdAcceso(final String nombreAcceso, final Continuation<? super Integer> continuation) {
    // DISTINCT folds repeated ids for one name, but only the first row the cursor returns is used,
    // and with no ORDER BY which one comes first is left to SQLite.
    final String _sql = "SELECT DISTINCT id FROM Accesos WHERE Nombre  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `Nombre = NULL` is never true in SQL, so the lookup then
    // finds no row and resolves to null.
    if (nombreAcceso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombreAcceso);
    }
    // False means a plain read, run on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No matching row gives null rather than an exception, so callers receive a nullable
          // Integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single run, so it goes back to the pool as soon as the cursor
          // is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> obtenerAccesoSeleccionado(final String idAcceso) {
    // The id is compared against a bound string, not an int. No limit is applied, so the result is
    // a list, with DISTINCT folding repeated names into one entry.
    final String _sql = "SELECT DISTINCT Nombre FROM Accesos WHERE id  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idAcceso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idAcceso);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"accesos"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is the only selected column, Nombre; NULL names are kept in the list as null
          // entries.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public LiveData<List<EntidadAccesos>> getAccesosSedes(final int idSede) {
    // Filters by site; bindLong widens the int id, so any int value can be bound.
    final String _sql = "SELECT * FROM Accesos WHERE id_sede=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSede);
    return __db.getInvalidationTracker().createLiveData(new String[]{"accesos"}, false, new Callable<List<EntidadAccesos>>() {
      @Override
      public List<EntidadAccesos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfIdSubProyecto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_subproyecto");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          final List<EntidadAccesos> _result = new ArrayList<EntidadAccesos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadAccesos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final int _tmpIdSubProyecto;
            _tmpIdSubProyecto = _cursor.getInt(_cursorIndexOfIdSubProyecto);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            _item = new EntidadAccesos(_tmpId,_tmpSNombre,_tmpIdSubProyecto,_tmpIdSede);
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
        // The statement is acquired before the transaction and released in the finally after the
        // transaction ends, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; the count of deleted rows is discarded and the call resolves to
          // Unit.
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
