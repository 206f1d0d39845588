/*
 * Keeps permission rows in the Permisos table. Each row ties an idApp to its Nombre_app and
 * Label_app strings, an integer permiso value and a moduloid. Rows arrive one at a time through
 * insertarPermiso and are wiped all together by limpiarPermisos. obtenerPermisos exposes every
 * row, and obtenerPermisosModulo exposes only the distinct positive module ids. Both readers are
 * LiveData bound to the Permisos table, so any insert or clear makes them query again and push a
 * new list to observers.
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

import com.fenroren.seifmodulos.database.entidades.EntidadPermisos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for Permisos, the logged-in user's module permissions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPermisos_Impl implements DaoPermisos {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadPermisos> __insertionAdapterOfEntidadPermisos;

  private final SharedSQLiteStatement __preparedStmtOfLimpiarPermisos;

  public DaoPermisos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadPermisos = new EntityInsertionAdapter<EntidadPermisos>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes the bind indexes 1 to 5 below. Adding or
        // reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `Permisos` (`idApp`,`Nombre_app`,`permiso`,`Label_app`,`moduloid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadPermisos value) {
        stmt.bindLong(1, value.getIdApp());
        if (value.getNombreApp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombreApp());
        }
        // permiso and moduloid are bound as longs with no null branch, so every inserted row
        // stores a number in both columns.
        stmt.bindLong(3, value.getBPermiso());
        if (value.getLabelApp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabelApp());
        }
        stmt.bindLong(5, value.getIdModulo());
      }
    };
    this.__preparedStmtOfLimpiarPermisos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Permisos";
        return _query;
      }
    };
  }

  // Each call writes one row in its own transaction. Loading n permissions this way therefore
  // commits n times, and each commit can wake both LiveData readers. An existing idApp is replaced
  // rather than rejected.
  @Override
  public Object insertarPermiso(final EntidadPermisos item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntidadPermisos.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadPermisos>> obtenerPermisos() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite scans the rows.
    final String _sql = "SELECT * FROM Permisos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Permisos"}, false, new Callable<List<EntidadPermisos>>() {
      @Override
      public List<EntidadPermisos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, because SELECT * does
          // not fix their order. getColumnIndexOrThrow throws if a column is renamed in the table.
          final int _cursorIndexOfIdApp = CursorUtil.getColumnIndexOrThrow(_cursor, "idApp");
          final int _cursorIndexOfNombreApp = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre_app");
          final int _cursorIndexOfBPermiso = CursorUtil.getColumnIndexOrThrow(_cursor, "permiso");
          final int _cursorIndexOfLabelApp = CursorUtil.getColumnIndexOrThrow(_cursor, "Label_app");
          final int _cursorIndexOfIdModulo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduloid");
          final List<EntidadPermisos> _result = new ArrayList<EntidadPermisos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadPermisos _item;
            final int _tmpIdApp;
            _tmpIdApp = _cursor.getInt(_cursorIndexOfIdApp);
            final String _tmpNombreApp;
            _tmpNombreApp = _cursor.getString(_cursorIndexOfNombreApp);
            final int _tmpBPermiso;
            _tmpBPermiso = _cursor.getInt(_cursorIndexOfBPermiso);
            final String _tmpLabelApp;
            _tmpLabelApp = _cursor.getString(_cursorIndexOfLabelApp);
            final int _tmpIdModulo;
            _tmpIdModulo = _cursor.getInt(_cursorIndexOfIdModulo);
            _item = new EntidadPermisos(_tmpIdApp,_tmpNombreApp,_tmpBPermiso,_tmpLabelApp,_tmpIdModulo);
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
  public LiveData<List<Integer>> obtenerPermisosModulo() {
    // IfNull turns a missing moduloid into 0, and the WHERE clause then drops it together with
    // explicit zeros or negatives. DISTINCT and GROUP BY both collapse repeats. For example,
    // moduloid values 3, 3, NULL, 0 and 5 yield 3 and 5, each once.
    final String _sql = "SELECT DISTINCT IfNull(moduloid,0) FROM Permisos WHERE IfNull(moduloid,0) >0 GROUP BY moduloid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Permisos"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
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
        // Returns the pooled query object once the LiveData's callable is collected, because the
        // statement must stay usable for every rerun until then.
        _statement.release();
      }
    });
  }

  // Deletes every row in one statement and one transaction, so readers never observe a partly
  // cleared table. The affected-row count from executeUpdateDelete is dropped and callers get
  // Unit.
  @Override
  public Object limpiarPermisos(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLimpiarPermisos.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfLimpiarPermisos.release(_stmt);
        }
      }
    }, continuation);
  }
}
