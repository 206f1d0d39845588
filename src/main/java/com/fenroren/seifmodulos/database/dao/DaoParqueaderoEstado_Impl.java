/*
 * Reads and writes parqueadero_estados rows in Room, each state having an id, a name, an
 * abbreviation and a color string. Bulk insert and delete-all are suspending writes, each inside
 * its own transaction. getAll returns LiveData that re-queries when parqueadero_estados changes.
 * obtenerEstado is a one-shot suspending lookup of one state by id. The insert adapter and delete
 * statement are created in the constructor and shared across calls.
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

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEstados;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for parqueadero_estados.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoParqueaderoEstado_Impl implements DaoParqueaderoEstado {
  private final RoomDatabase __db;

  // Binds each EntidadParqueaderoEstados into the INSERT OR REPLACE; it is created once and reused
  // for every bulk insert.
  private final EntityInsertionAdapter<EntidadParqueaderoEstados> __insertionAdapterOfEntidadParqueaderoEstados;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoParqueaderoEstado_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadParqueaderoEstados = new EntityInsertionAdapter<EntidadParqueaderoEstados>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced, so sending the list of states again
        // refreshes names, abbreviations and colors.
        return "INSERT OR REPLACE INTO `parqueadero_estados` (`id`,`nombre`,`abreviacion`,`color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadParqueaderoEstados value) {
        // Bound in INSERT column order: 1 id, 2 nombre, 3 abreviacion, 4 color. Each text field
        // becomes SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        if (value.getSAbreviacion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSAbreviacion());
        }
        if (value.getSColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSColor());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parqueadero_estados";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadParqueaderoEstados> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction per call, so if any row throws, nothing from the list is committed.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadParqueaderoEstados.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadParqueaderoEstados>> getAll() {
    final String _sql = "SELECT * FROM parqueadero_estados";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query on each change to parqueadero_estados while observed; the pooled statement
    // is kept for those re-runs and released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parqueadero_estados"}, false, new Callable<List<EntidadParqueaderoEstados>>() {
      @Override
      public List<EntidadParqueaderoEstados> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfSAbreviacion = CursorUtil.getColumnIndexOrThrow(_cursor, "abreviacion");
          final int _cursorIndexOfSColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<EntidadParqueaderoEstados> _result = new ArrayList<EntidadParqueaderoEstados>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadParqueaderoEstados _item;
            final int _tmpId;
            // A NULL id reads as 0 and NULL text columns read as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSAbreviacion;
            _tmpSAbreviacion = _cursor.getString(_cursorIndexOfSAbreviacion);
            final String _tmpSColor;
            _tmpSColor = _cursor.getString(_cursorIndexOfSColor);
            _item = new EntidadParqueaderoEstados(_tmpId,_tmpSNombre,_tmpSAbreviacion,_tmpSColor);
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
        // The shared statement is acquired before the transaction and released only after it ends,
        // in finally, so it is returned for reuse even if the delete throws.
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

  @Override
  public Object obtenerEstado(final int idEstado, final Continuation<? super EntidadParqueaderoEstados> continuation) {
    // The id filter may match no row; the lookup then resolves to null instead of throwing.
    final String _sql = "SELECT * FROM parqueadero_estados WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, idEstado);
    return CoroutinesRoom.execute(__db, false, new Callable<EntidadParqueaderoEstados>() {
      @Override
      public EntidadParqueaderoEstados call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved before moveToFirst, so a schema mismatch throws even when
          // no row matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfSAbreviacion = CursorUtil.getColumnIndexOrThrow(_cursor, "abreviacion");
          final int _cursorIndexOfSColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final EntidadParqueaderoEstados _result;
          // Only the first row is mapped into an entity; the rest of the cursor is ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSAbreviacion;
            _tmpSAbreviacion = _cursor.getString(_cursorIndexOfSAbreviacion);
            final String _tmpSColor;
            _tmpSColor = _cursor.getString(_cursorIndexOfSColor);
            _result = new EntidadParqueaderoEstados(_tmpId,_tmpSNombre,_tmpSAbreviacion,_tmpSColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, since no LiveData keeps this statement.
          _statement.release();
        }
      }
    }, continuation);
  }
}
