/*
 * Tracks, in the Tablas table, one row per catalogue with its count, label, state, last-update
 * text and TipoRegistro (1 fixed, 2 dynamic). Writes are suspending calls that each run one
 * compiled statement inside its own transaction, and most of them act on one TipoRegistro only.
 * Dynamic rows are deleted with truncateDinamicos, while fixed rows are reset to state 0 and count
 * 0 or deleted by name. Reads either return LiveData counts and lists that follow every change to
 * Tablas, or run once as suspending queries that release their statement straight away.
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

import com.fenroren.seifmodulos.database.entidades.EntidadTabla;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for Tablas, the download state of each catalogue table (TipoRegistro 1 fixed, 2 dynamic).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoTablas_Impl implements DaoTablas {
  // Database that every statement of this DAO is compiled against and every transaction is opened
  // on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadTabla> __insertionAdapterOfEntidadTabla;

  // Six shared statements, one per write query, are each compiled once and reused; on every call
  // acquire hands back the pooled copy, into which fresh arguments are bound.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCantidadTabla;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTabla;

  private final SharedSQLiteStatement __preparedStmtOfTruncateDinamicos;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResetTablas;

  private final SharedSQLiteStatement __preparedStmtOfEliminarTabla;

  private final SharedSQLiteStatement __preparedStmtOfLimpiarTablas;

  public DaoTablas_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadTabla = new EntityInsertionAdapter<EntidadTabla>(__db) {
      @Override
      public String createQuery() {
        // The insert has no separate id column. OR REPLACE means a row that clashes on a unique or
        // primary key of Tablas is deleted and replaced, so inserting a catalogue again overwrites
        // its row.
        return "INSERT OR REPLACE INTO `Tablas` (`Cantidad`,`Nombre`,`Label`,`Estado`,`UltimaAct`,`TipoRegistro`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadTabla value) {
        // Positions follow the column list: 1 Cantidad, 2 Nombre, 3 Label, 4 Estado, 5 UltimaAct,
        // 6 TipoRegistro; Estado is bound as a number.
        stmt.bindLong(1, value.getNCantidad());
        // bindString does not take null, so the name, label and last-update text are checked and
        // stored as SQL NULL when missing.
        if (value.getNombreTabla() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombreTabla());
        }
        if (value.getSLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSLabel());
        }
        stmt.bindLong(4, value.getBEstado());
        if (value.getSUltimaAct() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSUltimaAct());
        }
        stmt.bindLong(6, value.getNTipoRegistro());
      }
    };
    this.__preparedStmtOfUpdateCantidadTabla = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Tablas SET Cantidad=? WHERE Nombre =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTabla = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets state, date and count in one statement, so a row never shows a new state with the
        // old count. It touches every row whose Nombre matches, and none when nombreTabla is null.
        final String _query = "UPDATE Tablas SET Estado=?, UltimaAct=?, Cantidad=? WHERE Nombre = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateDinamicos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only TipoRegistro 2 rows are removed; fixed rows stay in place for updateResetTablas.
        final String _query = "DELETE FROM Tablas WHERE TipoRegistro = 2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResetTablas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fixed rows are kept but put back to Estado 0 and Cantidad 0; Label, UltimaAct and
        // dynamic rows are left as they are.
        final String _query = "UPDATE Tablas SET Estado = 0, Cantidad=0 WHERE TipoRegistro = 1";
        return _query;
      }
    };
    this.__preparedStmtOfEliminarTabla = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The TipoRegistro = 1 condition means a dynamic row with the same name is never deleted
        // here.
        final String _query = "DELETE FROM Tablas WHERE Nombre = ? AND TipoRegistro = 1";
        return _query;
      }
    };
    this.__preparedStmtOfLimpiarTablas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, fixed and dynamic alike.
        final String _query = "DELETE FROM Tablas";
        return _query;
      }
    };
  }

  @Override
  public Object insertarTabla(final EntidadTabla item, final Continuation<? super Long> continuation) {
    // Runs on Room's transaction executor and resumes the caller with the rowid returned for the
    // inserted or replaced row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfEntidadTabla.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadTabla>> obtenerTablas() {
    // Sorted by Nombre, with fixed and dynamic rows mixed together.
    final String _sql = "SELECT * FROM Tablas ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query each time Tablas is invalidated while observed, so changes written by
    // updateTabla reach observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tablas"}, false, new Callable<List<EntidadTabla>>() {
      @Override
      public List<EntidadTabla> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "Cantidad");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "Label");
          final int _cursorIndexOfBEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "Estado");
          final int _cursorIndexOfSUltimaAct = CursorUtil.getColumnIndexOrThrow(_cursor, "UltimaAct");
          final int _cursorIndexOfNTipoRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoRegistro");
          final List<EntidadTabla> _result = new ArrayList<EntidadTabla>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTabla _item;
            final String _tmpNombreTabla;
            _tmpNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSLabel;
            _tmpSLabel = _cursor.getString(_cursorIndexOfSLabel);
            final int _tmpBEstado;
            _tmpBEstado = _cursor.getInt(_cursorIndexOfBEstado);
            final String _tmpSUltimaAct;
            _tmpSUltimaAct = _cursor.getString(_cursorIndexOfSUltimaAct);
            final int _tmpNTipoRegistro;
            _tmpNTipoRegistro = _cursor.getInt(_cursorIndexOfNTipoRegistro);
            // Cantidad is not a constructor argument, so it is read and applied with setNCantidad
            // after the entity is built.
            _item = new EntidadTabla(_tmpNombreTabla,_tmpSLabel,_tmpBEstado,_tmpSUltimaAct,_tmpNTipoRegistro);
            final int _tmpNCantidad;
            _tmpNCantidad = _cursor.getInt(_cursorIndexOfNCantidad);
            _item.setNCantidad(_tmpNCantidad);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as this callable, so it returns to the pool only when
        // the LiveData is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateCantidadTabla(final int cantidad, final String nombreTabla, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound into the acquired statement before the transaction starts, in
        // placeholder order: Cantidad first, then Nombre.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCantidadTabla.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cantidad);
        _argIndex = 2;
        if (nombreTabla == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nombreTabla);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the changed-row count, which is dropped, so an unknown
          // name finishes without error and changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCantidadTabla.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTabla(final int estado, final String fecha, final int cantidad, final String nombreTabla, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders are bound in query order: estado to 1, fecha to 2, cantidad to 3 and
        // nombreTabla to 4. A null fecha clears UltimaAct.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTabla.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, estado);
        _argIndex = 2;
        if (fecha == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fecha);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cantidad);
        _argIndex = 4;
        if (nombreTabla == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nombreTabla);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction comes before release, so the statement is handed back only after the
          // transaction is closed, and both run even when the update throws.
          __db.endTransaction();
          __preparedStmtOfUpdateTabla.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> onObtenerCantidadTablasSInDescargar() {
    // Counts rows whose Estado is anything other than 2, fixed and dynamic alike; for example,
    // three rows with Estado 0, 1 and 2 give 2.
    final String _sql = "SELECT COUNT(*) FROM Tablas WHERE Estado <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tablas"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns one row, so the emitted value is 0 rather than null for an
          // empty table.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object onObtenerCantidadTablas(final Continuation<? super Integer> continuation) {
    // Counts only dynamic rows still at Estado 0. For the rows (Estado 0, Tipo 2), (Estado 0, Tipo
    // 1) and (Estado 2, Tipo 2), the result is 1.
    final String _sql = "SELECT COUNT(*) FROM Tablas WHERE Estado = 0 AND TipoRegistro = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs this one-shot read on Room's query executor without a transaction, and the
    // statement is released in finally once the cursor is closed.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object truncateDinamicos(final Continuation<? super Unit> continuation) {
    // Runs as a suspending call on the transaction executor and, like the other writes, returns
    // Unit once the delete has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateDinamicos.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTruncateDinamicos.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateResetTablas(final Continuation<? super Unit> continuation) {
    // Resumes with Unit after the reset commits; calling it twice leaves the same values.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResetTablas.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateResetTablas.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object eliminarTabla(final String nombreTabla, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before beginTransaction; a null name binds NULL, which matches no row,
        // so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarTabla.acquire();
        int _argIndex = 1;
        if (nombreTabla == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nombreTabla);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEliminarTabla.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object onObtenerTabla(final String nombreTabla, final Continuation<? super EntidadTabla> continuation) {
    final String _sql = "SELECT * FROM Tablas WHERE Nombre = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nombreTabla binds NULL, and Nombre = NULL never matches, so the result is null.
    if (nombreTabla == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombreTabla);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<EntidadTabla>() {
      @Override
      public EntidadTabla call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "Cantidad");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "Label");
          final int _cursorIndexOfBEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "Estado");
          final int _cursorIndexOfSUltimaAct = CursorUtil.getColumnIndexOrThrow(_cursor, "UltimaAct");
          final int _cursorIndexOfNTipoRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoRegistro");
          final EntidadTabla _result;
          // Only the first matching row is mapped; with no match the suspending call resumes with
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpNombreTabla;
            _tmpNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSLabel;
            _tmpSLabel = _cursor.getString(_cursorIndexOfSLabel);
            final int _tmpBEstado;
            _tmpBEstado = _cursor.getInt(_cursorIndexOfBEstado);
            final String _tmpSUltimaAct;
            _tmpSUltimaAct = _cursor.getString(_cursorIndexOfSUltimaAct);
            final int _tmpNTipoRegistro;
            _tmpNTipoRegistro = _cursor.getInt(_cursorIndexOfNTipoRegistro);
            _result = new EntidadTabla(_tmpNombreTabla,_tmpSLabel,_tmpBEstado,_tmpSUltimaAct,_tmpNTipoRegistro);
            final int _tmpNCantidad;
            _tmpNCantidad = _cursor.getInt(_cursorIndexOfNCantidad);
            _result.setNCantidad(_tmpNCantidad);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object onObtenerTablaLista(final String nombreTabla, final Continuation<? super List<EntidadTabla>> continuation) {
    // Same query as onObtenerTabla, but every matching row is kept, so no match gives an empty
    // list instead of null.
    final String _sql = "SELECT * FROM Tablas WHERE Nombre = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nombreTabla == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombreTabla);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntidadTabla>>() {
      @Override
      public List<EntidadTabla> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "Cantidad");
          final int _cursorIndexOfNombreTabla = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "Label");
          final int _cursorIndexOfBEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "Estado");
          final int _cursorIndexOfSUltimaAct = CursorUtil.getColumnIndexOrThrow(_cursor, "UltimaAct");
          final int _cursorIndexOfNTipoRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoRegistro");
          // getCount presizes the list; rows come in whatever order SQLite returns, since the
          // query has no ORDER BY.
          final List<EntidadTabla> _result = new ArrayList<EntidadTabla>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadTabla _item;
            final String _tmpNombreTabla;
            _tmpNombreTabla = _cursor.getString(_cursorIndexOfNombreTabla);
            final String _tmpSLabel;
            _tmpSLabel = _cursor.getString(_cursorIndexOfSLabel);
            final int _tmpBEstado;
            _tmpBEstado = _cursor.getInt(_cursorIndexOfBEstado);
            final String _tmpSUltimaAct;
            _tmpSUltimaAct = _cursor.getString(_cursorIndexOfSUltimaAct);
            final int _tmpNTipoRegistro;
            _tmpNTipoRegistro = _cursor.getInt(_cursorIndexOfNTipoRegistro);
            _item = new EntidadTabla(_tmpNombreTabla,_tmpSLabel,_tmpBEstado,_tmpSUltimaAct,_tmpNTipoRegistro);
            final int _tmpNCantidad;
            _tmpNCantidad = _cursor.getInt(_cursorIndexOfNCantidad);
            _item.setNCantidad(_tmpNCantidad);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object limpiarTablas(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before and released after the transaction in finally, so the pooled statement
        // comes back even if the delete throws, in which case no row is removed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfLimpiarTablas.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfLimpiarTablas.release(_stmt);
        }
      }
    }, continuation);
  }
}
