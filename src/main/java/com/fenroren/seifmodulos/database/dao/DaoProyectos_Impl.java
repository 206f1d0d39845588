/*
 * Persists proyectos rows, each with thirteen columns: an id, several nullable text fields
 * (including latitud and longitud) and five integer reference ids. insertAll upserts a batch in
 * one transaction, and truncate empties the table in another. obtenerProyectos returns a LiveData
 * list sorted by Nombre, rebuilt whenever a commit touches the table. The bind indexes in the
 * insert adapter and the cursor reads in obtenerProyectos must both follow the column list in the
 * INSERT string and the entity constructor's argument order, or values land in the wrong fields.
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

import com.fenroren.seifmodulos.database.entidades.EntidadProyectos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for proyectos (clients).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoProyectos_Impl implements DaoProyectos {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntidadProyectos> __insertionAdapterOfEntidadProyectos;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoProyectos_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadProyectos = new EntityInsertionAdapter<EntidadProyectos>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders match thirteen bind calls below. A row with an existing id is
        // replaced wholesale, so every column is rewritten from the new entity.
        return "INSERT OR REPLACE INTO `proyectos` (`id`,`Nombre`,`nit`,`direccion`,`tel`,`correo`,`id_ciudad`,`id_categoria`,`latitud`,`longitud`,`id_tipo`,`id_subproyecto`,`id_crm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadProyectos value) {
        // Text columns get a null check and may store NULL. The id columns are bound directly as
        // longs and always store a number.
        stmt.bindLong(1, value.getId());
        if (value.getSNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSNombre());
        }
        if (value.getSNit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSNit());
        }
        if (value.getSDireccion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSDireccion());
        }
        if (value.getSTelefono() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSTelefono());
        }
        if (value.getSCorreo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSCorreo());
        }
        stmt.bindLong(7, value.getIdCiudad());
        stmt.bindLong(8, value.getIdCategoria());
        // Latitude and longitude are stored as text exactly as the entity holds them. Nothing here
        // parses or validates them as numbers.
        if (value.getSLat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSLat());
        }
        if (value.getSLng() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSLng());
        }
        // id_tipo, id_subproyecto and id_crm fill the last three placeholders. Their order here
        // must match the column list above.
        stmt.bindLong(11, value.getIdTipo());
        stmt.bindLong(12, value.getIdSubProyecto());
        stmt.bindLong(13, value.getIdCrm());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Proyectos";
        return _query;
      }
    };
  }

  // The batch is atomic: a throw from any row skips setTransactionSuccessful, so endTransaction
  // rolls back every row already written. Ids come back one per input item in the same order, even
  // when duplicate ids inside the list make later items overwrite earlier ones.
  @Override
  public Object insertAll(final List<EntidadProyectos> item, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadProyectos.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadProyectos>> obtenerProyectos() {
    // Sorting is by Nombre text. Rows with a NULL name sort first under SQLite's default ordering.
    final String _sql = "SELECT * FROM Proyectos ORDER BY Nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the proyectos table and reruns this callable after each commit to it. The false
    // flag keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"proyectos"}, false, new Callable<List<EntidadProyectos>>() {
      @Override
      public List<EntidadProyectos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All thirteen positions are resolved by name before the loop. A column renamed or
          // dropped in the schema throws here instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre");
          final int _cursorIndexOfSNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfSDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfSTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfSCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfIdCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "id_categoria");
          final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfSLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tipo");
          final int _cursorIndexOfIdSubProyecto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_subproyecto");
          final int _cursorIndexOfIdCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_crm");
          // getCount presizes the list, so the loop adds rows without regrowing it.
          final List<EntidadProyectos> _result = new ArrayList<EntidadProyectos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadProyectos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSNombre;
            _tmpSNombre = _cursor.getString(_cursorIndexOfSNombre);
            final String _tmpSNit;
            _tmpSNit = _cursor.getString(_cursorIndexOfSNit);
            final String _tmpSDireccion;
            _tmpSDireccion = _cursor.getString(_cursorIndexOfSDireccion);
            final String _tmpSTelefono;
            _tmpSTelefono = _cursor.getString(_cursorIndexOfSTelefono);
            final String _tmpSCorreo;
            _tmpSCorreo = _cursor.getString(_cursorIndexOfSCorreo);
            final int _tmpIdCiudad;
            _tmpIdCiudad = _cursor.getInt(_cursorIndexOfIdCiudad);
            final int _tmpIdCategoria;
            _tmpIdCategoria = _cursor.getInt(_cursorIndexOfIdCategoria);
            final String _tmpSLat;
            _tmpSLat = _cursor.getString(_cursorIndexOfSLat);
            final String _tmpSLng;
            _tmpSLng = _cursor.getString(_cursorIndexOfSLng);
            final int _tmpIdTipo;
            _tmpIdTipo = _cursor.getInt(_cursorIndexOfIdTipo);
            final int _tmpIdSubProyecto;
            _tmpIdSubProyecto = _cursor.getInt(_cursorIndexOfIdSubProyecto);
            final int _tmpIdCrm;
            _tmpIdCrm = _cursor.getInt(_cursorIndexOfIdCrm);
            // The arguments follow the entity constructor's order, which is the same order as the
            // column list in the INSERT string.
            _item = new EntidadProyectos(_tmpId,_tmpSNombre,_tmpSNit,_tmpSDireccion,_tmpSTelefono,_tmpSCorreo,_tmpIdCiudad,_tmpIdCategoria,_tmpSLat,_tmpSLng,_tmpIdTipo,_tmpIdSubProyecto,_tmpIdCrm);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is finalized, because reruns keep using
        // the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled DELETE is borrowed from the shared statement and handed back in finally
        // after endTransaction, whether the delete succeeds or throws.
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
}
