/*
 * Runs each PuntosRondaDao operation against one RoomDatabase. The bulk insert and the full delete
 * each run in their own transaction, through an adapter or a shared statement built in the
 * constructor. Every read binds its arguments into a pooled RoomSQLiteQuery and returns a LiveData
 * whose Callable the invalidation tracker reruns after changes to puntos_ronda2. Each rerun maps
 * one list element per cursor row, or a single value that is null when nothing matches.
 */
package com.fenroren.seifmodulos.App.Data.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PuntosRondaDao_Impl implements PuntosRondaDao {
  // Supplies the connection, transactions and invalidation tracker for every method below.
  private final RoomDatabase __db;

  // Compiles the INSERT once and rebinds it for each element of the list passed to
  // insertPuntoRonda.
  private final EntityInsertionAdapter<PuntosRonda2> __insertionAdapterOfPuntosRonda2;

  // Lets repeated deleteAllPuntoRonda calls reuse one compiled DELETE.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPuntoRonda;

  public PuntosRondaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPuntosRonda2 = new EntityInsertionAdapter<PuntosRonda2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an object whose id is still 0 is
        // never written with the literal 0. An id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `puntos_ronda2` (`id`,`ID_Puntos`,`idSede`,`nfc`,`nombre_punto`,`punto_supervisor`,`Riesgo`,`Zonas`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PuntosRonda2 value) {
        // Placeholder order matches the column list above, with id at 1 through Zonas at 8. Absent
        // strings are bound as NULL because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getID_Puntos() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getID_Puntos());
        }
        if (value.getIdSede() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdSede());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNfc());
        }
        if (value.getNombre_punto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombre_punto());
        }
        if (value.getPunto_supervisor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPunto_supervisor());
        }
        if (value.getRiesgo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRiesgo());
        }
        if (value.getZonas() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZonas());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPuntoRonda = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM puntos_ronda2";
        return _query;
      }
    };
  }

  @Override
  public void insertPuntoRonda(final List<PuntosRonda2> puntosRonda2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert walks the list with one compiled statement inside this transaction. An ABORT
      // conflict on any element throws past setTransactionSuccessful, so a failure on the third of
      // five elements leaves none of them stored. An empty list inserts nothing and commits.
      __insertionAdapterOfPuntosRonda2.insert(puntosRonda2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPuntoRonda() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it, in finally, so it
    // returns to its slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPuntoRonda.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPuntoRonda.release(_stmt);
    }
  }

  @Override
  public LiveData<List<String>> ObtenerEscenarios(final String Zona, final String Sede) {
    final String _sql = "SELECT nombre_punto from puntos_ronda2 WHERE Zonas=? and idSede=? GROUP BY nombre_punto ORDER BY nombre_punto ASC ";
    // Two placeholders, filled in order: Zona goes to 1 and Sede to 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null Zona or Sede is bound as NULL, and Zonas=NULL is never true in SQL. The list then
    // comes out empty rather than matching rows that lack a zone.
    if (Zona == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Zona);
    }
    _argIndex = 2;
    if (Sede == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Sede);
    }
    // Watches only puntos_ronda2, so writes to other tables never rerun this query. The false
    // argument means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda2"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. No matching rows gives an empty list, never null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The bound query serves every rerun of call, so it is returned to the pool only when this
      // Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> ObtenerIDPuntoRonda(final String nfdProyecto) {
    final String _sql = "SELECT ID_Puntos from puntos_ronda2 WHERE nfc=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nfdProyecto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nfdProyecto);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda2"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Several rows can share one nfc, and with no ORDER BY only the first row SQLite returns
          // is used. No match and a NULL ID_Puntos both emit null.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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
  public LiveData<List<String>> ObtenerZonas(final String idSede) {
    // Lists each zone of one sede once, sorted, so zones B, A, B stored for that idSede emit [A,
    // B].
    final String _sql = "SELECT Zonas from puntos_ronda2 WHERE idSede=? GROUP BY Zonas ORDER BY Zonas ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idSede == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSede);
    }
    // Same pattern as ObtenerEscenarios with one placeholder. A null idSede binds NULL and yields
    // an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda2"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
  public LiveData<List<String>> ObtenerRiesgos(final String Escenario) {
    // Filters on nombre_punto alone, so points sharing a name in different sedes or zones pool
    // their risks into one list.
    final String _sql = "SELECT Riesgo from puntos_ronda2 WHERE nombre_punto=? GROUP BY Riesgo ORDER BY Riesgo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Escenario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Escenario);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda2"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
  public LiveData<List<PuntosRonda2>> Validarfc(final String tagNfc) {
    final String _sql = "SELECT * from puntos_ronda2 WHERE nfc=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagNfc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagNfc);
    }
    // Emits every row carrying this nfc, possibly several, or an empty list when no row has it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda2"}, false, new Callable<List<PuntosRonda2>>() {
      @Override
      public List<PuntosRonda2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name, since SELECT * returns table order rather than
          // the constructor's parameter order. The lookup throws if a column is gone.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIDPuntos = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_Puntos");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "idSede");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
          final int _cursorIndexOfNombrePunto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_punto");
          final int _cursorIndexOfPuntoSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "punto_supervisor");
          final int _cursorIndexOfRiesgo = CursorUtil.getColumnIndexOrThrow(_cursor, "Riesgo");
          final int _cursorIndexOfZonas = CursorUtil.getColumnIndexOrThrow(_cursor, "Zonas");
          final List<PuntosRonda2> _result = new ArrayList<PuntosRonda2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PuntosRonda2 _item;
            final String _tmpID_Puntos;
            _tmpID_Puntos = _cursor.getString(_cursorIndexOfIDPuntos);
            final String _tmpIdSede;
            _tmpIdSede = _cursor.getString(_cursorIndexOfIdSede);
            final String _tmpNfc;
            _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
            final String _tmpNombre_punto;
            _tmpNombre_punto = _cursor.getString(_cursorIndexOfNombrePunto);
            final String _tmpPunto_supervisor;
            _tmpPunto_supervisor = _cursor.getString(_cursorIndexOfPuntoSupervisor);
            final String _tmpRiesgo;
            _tmpRiesgo = _cursor.getString(_cursorIndexOfRiesgo);
            final String _tmpZonas;
            _tmpZonas = _cursor.getString(_cursorIndexOfZonas);
            // The constructor takes the seven text columns in this order and no id, so the id read
            // below is applied afterwards through setId.
            _item = new PuntosRonda2(_tmpID_Puntos,_tmpIdSede,_tmpNfc,_tmpNombre_punto,_tmpPunto_supervisor,_tmpRiesgo,_tmpZonas);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        // Released here, not in the finally of call, for the same reason as in the other
        // observable reads.
        _statement.release();
      }
    });
  }
}
