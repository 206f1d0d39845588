/*
 * Keeps the sedes table through Room. A batch of EntidadSedes is written in one transaction, the
 * table can be emptied, and several reads return LiveData that are recomputed whenever sedes is
 * invalidated. Lookups go both ways between an id and a Nombre, and rows turns the table size into
 * a one-shot suspending count. The full-row reads share one mapping, which reads every column by
 * name into the ten-argument EntidadSedes constructor. A column added to the entity therefore has
 * to be added to each of those reads and to the insert binding.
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

import com.fenroren.seifmodulos.database.entidades.EntidadSedes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for sedes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSedes_Impl implements DaoSedes {
  // Database that owns every statement here; the insertion adapter and the shared DELETE are
  // compiled against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadSedes> __insertionAdapterOfEntidadSedes;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Builds the insertion adapter and the truncate statement once; each is compiled on first use
  // and then reused by every later call on this instance.
  public DaoSedes_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadSedes = new EntityInsertionAdapter<EntidadSedes>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is bound as given. OR REPLACE deletes a row whose key already
        // exists and puts the new one in its place, so inserting a list again overwrites matching
        // rows instead of failing on a duplicate key.
        return "INSERT OR REPLACE INTO `sedes` (`id`,`Nombre`,`direccion`,`tel`,`correo`,`id_ciudad`,`foto_sede`,`latitud`,`longitud`,`id_crm`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadSedes value) {
        // Positions follow the column list: 1 id, 2 Nombre, 3 direccion, 4 tel, 5 correo, 6
        // id_ciudad, 7 foto_sede, 8 latitud, 9 longitud, 10 id_crm. Latitude and longitude are
        // bound as text.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each nullable string is checked and stored as SQL NULL
        // when missing.
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        if (value.getSDireccion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSDireccion());
        }
        if (value.getSTelefono() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSTelefono());
        }
        if (value.getSCorreo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSCorreo());
        }
        stmt.bindLong(6, value.getIdCiudad());
        if (value.getSFoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSFoto());
        }
        if (value.getSLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSLat());
        }
        if (value.getSLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSLng());
        }
        stmt.bindLong(10, value.getIdCrm());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The DELETE names Sedes while the LiveData table lists use sedes; SQLite matches table
        // names without regard to case, so both refer to the same table.
        final String _query = "DELETE FROM Sedes";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadSedes> item, final Continuation<? super List<Long>> continuation) {
    // true runs the insert on Room's transaction executor, and the Continuation resumes the caller
    // with one row id per entity, in list order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All entities go in under one transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadSedes.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadSedes>> getAll() {
    // Ordering by Nombre gives a list sorted by name; ties keep whatever order SQLite returns.
    final String _sql = "SELECT * FROM Sedes ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() each time sedes is invalidated while observed, so any insert or
    // truncate pushes a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<List<EntidadSedes>>() {
      @Override
      public List<EntidadSedes> call() throws Exception {
        // DBUtil.query runs the bound statement; the cursor is closed in finally so it is freed
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, before the loop; a missing column throws
          // instead of mapping the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfSTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfSCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfSFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_sede");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfSLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfIdCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_crm");
          // getCount presizes the list to the number of rows; an empty table gives an empty list,
          // never null.
          final List<EntidadSedes> _result = new ArrayList<EntidadSedes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadSedes _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSDireccion;
            _tmpSDireccion = _cursor.getString(_cursorIndexOfSDireccion);
            final String _tmpSTelefono;
            _tmpSTelefono = _cursor.getString(_cursorIndexOfSTelefono);
            final String _tmpSCorreo;
            _tmpSCorreo = _cursor.getString(_cursorIndexOfSCorreo);
            final int _tmpIdCiudad;
            _tmpIdCiudad = _cursor.getInt(_cursorIndexOfIdCiudad);
            final String _tmpSFoto;
            _tmpSFoto = _cursor.getString(_cursorIndexOfSFoto);
            final String _tmpSLat;
            _tmpSLat = _cursor.getString(_cursorIndexOfSLat);
            final String _tmpSLng;
            _tmpSLng = _cursor.getString(_cursorIndexOfSLng);
            final int _tmpIdCrm;
            _tmpIdCrm = _cursor.getInt(_cursorIndexOfIdCrm);
            // EntidadSedes takes id as its first constructor argument, so no setter call follows,
            // unlike the question and table entities.
            _item = new EntidadSedes(_tmpId,_tmpSNombre,_tmpSDireccion,_tmpSTelefono,_tmpSCorreo,_tmpIdCiudad,_tmpSFoto,_tmpSLat,_tmpSLng,_tmpIdCrm);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query holds its bound statement for the life of the LiveData, so the statement goes
      // back to Room's pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadSedes>> getSedeConfigurada(final int idSede) {
    final String _sql = "SELECT * FROM Sedes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idSede is bound as a long. The result is still a list, so an id with no row gives an empty
    // list, not null.
    _statement.bindLong(_argIndex, idSede);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<List<EntidadSedes>>() {
      @Override
      public List<EntidadSedes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfSTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfSCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfSFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_sede");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfSLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfIdCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_crm");
          final List<EntidadSedes> _result = new ArrayList<EntidadSedes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadSedes _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSDireccion;
            _tmpSDireccion = _cursor.getString(_cursorIndexOfSDireccion);
            final String _tmpSTelefono;
            _tmpSTelefono = _cursor.getString(_cursorIndexOfSTelefono);
            final String _tmpSCorreo;
            _tmpSCorreo = _cursor.getString(_cursorIndexOfSCorreo);
            final int _tmpIdCiudad;
            _tmpIdCiudad = _cursor.getInt(_cursorIndexOfIdCiudad);
            final String _tmpSFoto;
            _tmpSFoto = _cursor.getString(_cursorIndexOfSFoto);
            final String _tmpSLat;
            _tmpSLat = _cursor.getString(_cursorIndexOfSLat);
            final String _tmpSLng;
            _tmpSLng = _cursor.getString(_cursorIndexOfSLng);
            final int _tmpIdCrm;
            _tmpIdCrm = _cursor.getInt(_cursorIndexOfIdCrm);
            _item = new EntidadSedes(_tmpId,_tmpSNombre,_tmpSDireccion,_tmpSTelefono,_tmpSCorreo,_tmpIdCiudad,_tmpSFoto,_tmpSLat,_tmpSLng,_tmpIdCrm);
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
  public LiveData<List<EntidadSedes>> getSedesVisitantes() {
    // Same query and mapping as getAll, so this LiveData emits the same sorted list of every sede.
    final String _sql = "SELECT * FROM Sedes ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<List<EntidadSedes>>() {
      @Override
      public List<EntidadSedes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfSTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfSCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfSFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_sede");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfSLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfIdCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_crm");
          final List<EntidadSedes> _result = new ArrayList<EntidadSedes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadSedes _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSDireccion;
            _tmpSDireccion = _cursor.getString(_cursorIndexOfSDireccion);
            final String _tmpSTelefono;
            _tmpSTelefono = _cursor.getString(_cursorIndexOfSTelefono);
            final String _tmpSCorreo;
            _tmpSCorreo = _cursor.getString(_cursorIndexOfSCorreo);
            final int _tmpIdCiudad;
            _tmpIdCiudad = _cursor.getInt(_cursorIndexOfIdCiudad);
            final String _tmpSFoto;
            _tmpSFoto = _cursor.getString(_cursorIndexOfSFoto);
            final String _tmpSLat;
            _tmpSLat = _cursor.getString(_cursorIndexOfSLat);
            final String _tmpSLng;
            _tmpSLng = _cursor.getString(_cursorIndexOfSLng);
            final int _tmpIdCrm;
            _tmpIdCrm = _cursor.getInt(_cursorIndexOfIdCrm);
            _item = new EntidadSedes(_tmpId,_tmpSNombre,_tmpSDireccion,_tmpSTelefono,_tmpSCorreo,_tmpIdCiudad,_tmpSFoto,_tmpSLat,_tmpSLng,_tmpIdCrm);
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
  public LiveData<List<EntidadSedes>> getSedesParqueadero() {
    // Also identical to getAll: every sede sorted by Nombre, with no filter of its own.
    final String _sql = "SELECT * FROM Sedes ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<List<EntidadSedes>>() {
      @Override
      public List<EntidadSedes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfSTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfSCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfSFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_sede");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfSLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfIdCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_crm");
          final List<EntidadSedes> _result = new ArrayList<EntidadSedes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadSedes _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSDireccion;
            _tmpSDireccion = _cursor.getString(_cursorIndexOfSDireccion);
            final String _tmpSTelefono;
            _tmpSTelefono = _cursor.getString(_cursorIndexOfSTelefono);
            final String _tmpSCorreo;
            _tmpSCorreo = _cursor.getString(_cursorIndexOfSCorreo);
            final int _tmpIdCiudad;
            _tmpIdCiudad = _cursor.getInt(_cursorIndexOfIdCiudad);
            final String _tmpSFoto;
            _tmpSFoto = _cursor.getString(_cursorIndexOfSFoto);
            final String _tmpSLat;
            _tmpSLat = _cursor.getString(_cursorIndexOfSLat);
            final String _tmpSLng;
            _tmpSLng = _cursor.getString(_cursorIndexOfSLng);
            final int _tmpIdCrm;
            _tmpIdCrm = _cursor.getInt(_cursorIndexOfIdCrm);
            _item = new EntidadSedes(_tmpId,_tmpSNombre,_tmpSDireccion,_tmpSTelefono,_tmpSCorreo,_tmpIdCiudad,_tmpSFoto,_tmpSLat,_tmpSLng,_tmpIdCrm);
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
  public Object rows(final Continuation<? super Integer> continuation) {
    // count(*) without GROUP BY always yields exactly one row, so an empty table gives 0 and the
    // null branches below are not reached.
    final String _sql = "SELECT  count(*) FROM Sedes ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs this read on Room's query executor outside a transaction, and the Continuation
    // resumes the caller with the count. The read is one-shot, so the statement is released in
    // finally right after the cursor closes instead of in finalize.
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
          // After release the pooled statement may be reused by another query, so it must not be
          // touched again here.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> getSedesListString(final int idSede) {
    // DISTINCT Nombre filtered on a single id gives at most one entry per distinct name, wrapped
    // in a list. A NULL Nombre is kept as a null element, so the list can contain null.
    final String _sql = "SELECT DISTINCT Nombre FROM Sedes WHERE id = ? ORDER BY Nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSede);
    // Recomputed whenever sedes is invalidated, so a renamed sede shows up without a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
  public LiveData<String> ObtenerNombreSedeString(final int idSede) {
    // LIMIT 1 takes the first matching row; an unknown idSede and a NULL Nombre both emit null.
    final String _sql = "SELECT Nombre FROM Sedes WHERE id = ? ORDER BY Nombre ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSede);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false on an empty result, which is how a missing sede turns into null.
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
  public LiveData<Integer> ObtenerIDString(final String nombre) {
    // Reverse lookup of ObtenerNombreSedeString: the id of the first sede named exactly nombre. A
    // null nombre is bound as NULL, and Nombre = NULL is never true, so it always emits null.
    final String _sql = "SELECT id FROM Sedes WHERE Nombre = ? ORDER BY Nombre ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nombre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombre);
    }
    // Watches the same table, so the id updates if the name is later changed or the row removed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sedes"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The id is boxed so that the no-row case can be reported as null instead of 0.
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
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE is acquired before the transaction and released after endTransaction
        // in finally, so it returns to the pool even when the delete throws. A failed delete
        // leaves all rows in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is dropped here; callers
          // only learn that the call finished.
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
