/*
 * Reads and writes parametros_generales in Room, a table of named parameters, each with a text
 * value and an observation. Bulk insert and delete-all are suspending writes run through
 * CoroutinesRoom, each in its own transaction. getAll and the two lookups by parameter name return
 * LiveData that the invalidation tracker refreshes whenever parametros_generales changes.
 * getParametroGeneral and getValidarParametro run the same query with the same mapping, so they
 * emit the same value for the same name. The insert adapter and delete statement are built once
 * and reused, and each LiveData query keeps its own pooled statement until it is collected.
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

import com.fenroren.seifmodulos.database.entidades.EntidadParametrosGenerales;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for parametros_generales, key/value settings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoParametrosGenerales_Impl implements DaoParametrosGenerales {
  private final RoomDatabase __db;

  // Compiled once; it binds id, parametro, valor and observacion into the INSERT OR REPLACE for
  // every row of a bulk insert.
  private final EntityInsertionAdapter<EntidadParametrosGenerales> __insertionAdapterOfEntidadParametrosGenerales;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoParametrosGenerales_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadParametrosGenerales = new EntityInsertionAdapter<EntidadParametrosGenerales>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a reload overwrite rows whose key already exists instead of aborting the
        // batch.
        return "INSERT OR REPLACE INTO `parametros_generales` (`id`,`parametro`,`valor`,`observacion`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadParametrosGenerales value) {
        stmt.bindLong(1, value.getId());
        // Each of the three text fields is optional: a null getter value is bound as SQL NULL,
        // since bindString cannot take null.
        if (value.getSParametro() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSParametro());
        }
        if (value.getSValor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSValor());
        }
        if (value.getSObservacion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSObservacion());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parametros_generales";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadParametrosGenerales> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All rows go in under one transaction; an exception skips setTransactionSuccessful, so
        // endTransaction rolls back the partial batch.
        __db.beginTransaction();
        try {
          // The returned row ids line up with the input list; an empty input gives an empty list.
          List<Long> _result = __insertionAdapterOfEntidadParametrosGenerales.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadParametrosGenerales>> getAll() {
    final String _sql = "SELECT * FROM parametros_generales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes the list after each committed change to parametros_generales while it is observed;
    // the reads are not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parametros_generales"}, false, new Callable<List<EntidadParametrosGenerales>>() {
      @Override
      public List<EntidadParametrosGenerales> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name since SELECT * fixes no order; a renamed column throws
          // here instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSParametro = CursorUtil.getColumnIndexOrThrow(_cursor, "parametro");
          final int _cursorIndexOfSValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
          final int _cursorIndexOfSObservacion = CursorUtil.getColumnIndexOrThrow(_cursor, "observacion");
          final List<EntidadParametrosGenerales> _result = new ArrayList<EntidadParametrosGenerales>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadParametrosGenerales _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSParametro;
            _tmpSParametro = _cursor.getString(_cursorIndexOfSParametro);
            final String _tmpSValor;
            _tmpSValor = _cursor.getString(_cursorIndexOfSValor);
            final String _tmpSObservacion;
            _tmpSObservacion = _cursor.getString(_cursorIndexOfSObservacion);
            _item = new EntidadParametrosGenerales(_tmpId,_tmpSParametro,_tmpSValor,_tmpSObservacion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is re-run on every refresh, so it can go back to the pool only once
        // the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released after it in
        // finally, so it is returned whether or not the delete succeeds.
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
  public LiveData<String> getParametroGeneral(final String parametro) {
    // Emits a single value: with no ORDER BY, if one parameter name has several distinct values,
    // only the first row SQLite yields is used.
    final String _sql = "SELECT DISTINCT valor FROM parametros_generales WHERE parametro =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name compares as `parametro = NULL`, which never matches, so the LiveData emits null.
    if (parametro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parametro);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"parametros_generales"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No row and a NULL valor both emit null. The value is re-read whenever the table
          // changes, so an emitted null can later become a value after an insert.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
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
  public LiveData<String> getValidarParametro(final String parametro) {
    // Same SQL, binding and mapping as getParametroGeneral; the two differ only in name.
    final String _sql = "SELECT DISTINCT valor FROM parametros_generales WHERE parametro =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parametro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parametro);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"parametros_generales"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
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
}
