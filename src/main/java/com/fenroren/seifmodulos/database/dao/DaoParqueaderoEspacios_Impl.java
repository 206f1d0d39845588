/*
 * Stores and reads parqueadero_espacios rows, each tying an espacio to a piso, zona, sede and
 * vehicle type. Writes are suspend calls run inside a transaction. The two reads return LiveData
 * lists that Room's invalidation tracker re-queries whenever the table changes, filtered either by
 * sede or by zona and piso together. Unlike the other tables in this package, an id of 0 is sent
 * as NULL on insert, and on read the id is applied to the entity after construction instead of
 * being passed to its constructor.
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

import com.fenroren.seifmodulos.database.entidades.EntidadParqueaderoEspacios;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for parqueadero_espacios.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoParqueaderoEspacios_Impl implements DaoParqueaderoEspacios {
  private final RoomDatabase __db;

  // Shared by every insertAll call; the nine placeholders in its query line up one to one with the
  // binds below.
  private final EntityInsertionAdapter<EntidadParqueaderoEspacios> __insertionAdapterOfEntidadParqueaderoEspacios;

  // Pooled DELETE statement that truncate acquires and releases around each use.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoParqueaderoEspacios_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadParqueaderoEspacios = new EntityInsertionAdapter<EntidadParqueaderoEspacios>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, leaving the key for the database to
        // assign; any other id is used as given and, under OR REPLACE, replaces the row that holds
        // it. For example, two entities with id 0 give two rows, while two with id 7 leave one.
        return "INSERT OR REPLACE INTO `parqueadero_espacios` (`id`,`id_piso`,`id_sede`,`nombre_piso`,`id_zona`,`nombre_zona`,`id_espacio`,`nombre_espacio`,`id_tipo_vehiculo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadParqueaderoEspacios value) {
        // The id is bound as a plain long; the 0-to-NULL change happens in the SQL above, not
        // here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPiso());
        stmt.bindLong(3, value.getIdSede());
        // The text columns at positions 4, 6 and 8 may be bound as NULL, while the integer columns
        // are always bound as numbers.
        if (value.getSNombrePiso() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSNombrePiso());
        }
        stmt.bindLong(5, value.getIdZona());
        if (value.getSNombreZOna() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSNombreZOna());
        }
        stmt.bindLong(7, value.getIdEspacio());
        if (value.getSNombreEspacio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSNombreEspacio());
        }
        // Ninth and last position, matching id_tipo_vehiculo at the end of the column list.
        stmt.bindLong(9, value.getIdTipoVehiculo());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parqueadero_espacios";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadParqueaderoEspacios> item, final Continuation<? super List<Long>> continuation) {
    // Runs as a transactional write; the coroutine resumes with the rowid list once the batch
    // commits.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // For entities sent with id 0, this list is where their assigned keys appear, in input
          // order.
          List<Long> _result = __insertionAdapterOfEntidadParqueaderoEspacios.insertAndReturnIdsList(item);
          // An exception from any row skips this line, so endTransaction rolls back every row of
          // the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadParqueaderoEspacios>> getAll(final int idSede) {
    // This getAll takes a sede and filters by it, so rows of other sedes are never included.
    final String _sql = "SELECT * FROM parqueadero_espacios WHERE id_sede=?";
    // One placeholder, filled by idSede just below and kept until finalize releases the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSede);
    // Any write to parqueadero_espacios, including insertAll and truncate, makes observers receive
    // a freshly queried list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parqueadero_espacios"}, false, new Callable<List<EntidadParqueaderoEspacios>>() {
      @Override
      public List<EntidadParqueaderoEspacios> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdPiso = CursorUtil.getColumnIndexOrThrow(_cursor, "id_piso");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          final int _cursorIndexOfSNombrePiso = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_piso");
          final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "id_zona");
          final int _cursorIndexOfSNombreZOna = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_zona");
          final int _cursorIndexOfIdEspacio = CursorUtil.getColumnIndexOrThrow(_cursor, "id_espacio");
          final int _cursorIndexOfSNombreEspacio = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_espacio");
          final int _cursorIndexOfIdTipoVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tipo_vehiculo");
          // Sized to the row count; no matching rows gives an empty list rather than null.
          final List<EntidadParqueaderoEspacios> _result = new ArrayList<EntidadParqueaderoEspacios>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadParqueaderoEspacios _item;
            final int _tmpIdPiso;
            _tmpIdPiso = _cursor.getInt(_cursorIndexOfIdPiso);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            final String _tmpSNombrePiso;
            _tmpSNombrePiso = _cursor.getString(_cursorIndexOfSNombrePiso);
            final int _tmpIdZona;
            _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
            final String _tmpSNombreZOna;
            _tmpSNombreZOna = _cursor.getString(_cursorIndexOfSNombreZOna);
            final int _tmpIdEspacio;
            _tmpIdEspacio = _cursor.getInt(_cursorIndexOfIdEspacio);
            final String _tmpSNombreEspacio;
            _tmpSNombreEspacio = _cursor.getString(_cursorIndexOfSNombreEspacio);
            final int _tmpIdTipoVehiculo;
            _tmpIdTipoVehiculo = _cursor.getInt(_cursorIndexOfIdTipoVehiculo);
            // The constructor takes the eight non-key values in this order; the id is read
            // separately and applied just after.
            _item = new EntidadParqueaderoEspacios(_tmpIdPiso,_tmpIdSede,_tmpSNombrePiso,_tmpIdZona,_tmpSNombreZOna,_tmpIdEspacio,_tmpSNombreEspacio,_tmpIdTipoVehiculo);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Without this step the stored key, including one the database assigned, would not
            // reach the item.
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
        // Freed only when the Callable is collected, since the query runs again on every
        // invalidation.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntidadParqueaderoEspacios>> getEspaciosParqueo(final int idZona, final int idPiso) {
    // Both id_zona and id_piso must match, but id_sede is not part of the filter, so equal zona
    // and piso ids under different sedes come back together.
    final String _sql = "SELECT * FROM parqueadero_espacios WHERE id_zona=? AND id_piso =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idZona);
    // Placeholders are bound by position: 1 is id_zona and 2 is id_piso, in the order they appear
    // in the WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, idPiso);
    // Watches the same table as getAll, so both lists refresh after the same writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parqueadero_espacios"}, false, new Callable<List<EntidadParqueaderoEspacios>>() {
      @Override
      public List<EntidadParqueaderoEspacios> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdPiso = CursorUtil.getColumnIndexOrThrow(_cursor, "id_piso");
          final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sede");
          final int _cursorIndexOfSNombrePiso = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_piso");
          final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "id_zona");
          final int _cursorIndexOfSNombreZOna = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_zona");
          final int _cursorIndexOfIdEspacio = CursorUtil.getColumnIndexOrThrow(_cursor, "id_espacio");
          final int _cursorIndexOfSNombreEspacio = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_espacio");
          final int _cursorIndexOfIdTipoVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tipo_vehiculo");
          final List<EntidadParqueaderoEspacios> _result = new ArrayList<EntidadParqueaderoEspacios>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadParqueaderoEspacios _item;
            final int _tmpIdPiso;
            _tmpIdPiso = _cursor.getInt(_cursorIndexOfIdPiso);
            final int _tmpIdSede;
            _tmpIdSede = _cursor.getInt(_cursorIndexOfIdSede);
            final String _tmpSNombrePiso;
            _tmpSNombrePiso = _cursor.getString(_cursorIndexOfSNombrePiso);
            final int _tmpIdZona;
            _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
            final String _tmpSNombreZOna;
            _tmpSNombreZOna = _cursor.getString(_cursorIndexOfSNombreZOna);
            final int _tmpIdEspacio;
            _tmpIdEspacio = _cursor.getInt(_cursorIndexOfIdEspacio);
            final String _tmpSNombreEspacio;
            _tmpSNombreEspacio = _cursor.getString(_cursorIndexOfSNombreEspacio);
            final int _tmpIdTipoVehiculo;
            _tmpIdTipoVehiculo = _cursor.getInt(_cursorIndexOfIdTipoVehiculo);
            _item = new EntidadParqueaderoEspacios(_tmpIdPiso,_tmpIdSede,_tmpSNombrePiso,_tmpIdZona,_tmpSNombreZOna,_tmpIdEspacio,_tmpSNombreEspacio,_tmpIdTipoVehiculo);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // As in getAll, the key is set after construction so each item carries its stored id.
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
        // Same release-on-collect rule as getAll.
        _statement.release();
      }
    });
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken from the pool before the transaction opens; released in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction and also when the delete throws, so the shared statement
          // always goes back to the pool.
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, continuation);
  }
}
