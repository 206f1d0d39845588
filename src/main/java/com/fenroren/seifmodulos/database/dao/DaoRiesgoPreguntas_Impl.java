/*
 * Stores and reads the question rows of riesgos_preguntas through Room. Writes (insertAll,
 * truncate) run as suspending calls inside a transaction on Room's executor. Reads filtered by an
 * nfc value come back as LiveData that re-run their query whenever riesgos_preguntas changes. One
 * insertion adapter and one shared DELETE statement are built once in the constructor and reused
 * by every call, so the instance must be created with the same RoomDatabase it then queries. Rows
 * are mapped to EntidadRiesgoPreguntas by column name, and the id is set after construction.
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

import com.fenroren.seifmodulos.database.entidades.EntidadRiesgoPreguntas;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for riesgos_preguntas, the questions of each round point (matched on its nfc tag).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRiesgoPreguntas_Impl implements DaoRiesgoPreguntas {
  // Database that owns every statement below; all reads, writes and transactions of this DAO go
  // through it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one entity at a time; insertAll feeds it
  // the whole list inside one transaction.
  private final EntityInsertionAdapter<EntidadRiesgoPreguntas> __insertionAdapterOfEntidadRiesgoPreguntas;

  // Compiled once and handed out by acquire/release, so repeated truncate calls reuse the same
  // DELETE instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoRiesgoPreguntas_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadRiesgoPreguntas = new EntityInsertionAdapter<EntidadRiesgoPreguntas>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
        // written with the literal key 0. OR REPLACE means a row that clashes on a key is deleted
        // and the new one takes its place.
        return "INSERT OR REPLACE INTO `riesgos_preguntas` (`id`,`id_punto`,`nfc`,`id_pregunta`,`pregunta`,`nombre_punto`,`punto_supervisor`,`consecutivo`,`consecutivo_pregunta`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadRiesgoPreguntas value) {
        // Parameter positions follow the column list of the query: 1 is id, 2 id_punto, 3 nfc, and
        // so on up to 9 for consecutivo_pregunta. Adding a column means changing both the query
        // and these indexes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPunto());
        // Each nullable string is tested first because bindString does not take null; a null field
        // is stored as SQL NULL.
        if (value.getSNfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSNfc());
        }
        stmt.bindLong(4, value.getIdPregunta());
        if (value.getSPregunta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSPregunta());
        }
        if (value.getSNombrePunto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSNombrePunto());
        }
        if (value.getSPuntoSupervisor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSPuntoSupervisor());
        }
        stmt.bindLong(8, value.getNConsecutivo());
        stmt.bindLong(9, value.getNConsecutivoPregunta());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM riesgos_preguntas";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadRiesgoPreguntas> item, final Continuation<? super List<Long>> continuation) {
    // Passing true runs the callable on Room's transaction executor. The Continuation makes this
    // the Java side of a suspending call, so the caller resumes with the list of row ids.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction wraps the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row, so the table never keeps half a batch.
        __db.beginTransaction();
        try {
          // The returned ids are in the same order as item, one per entity.
          List<Long> _result = __insertionAdapterOfEntidadRiesgoPreguntas.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EntidadRiesgoPreguntas>> getAll(final String resultado) {
    final String _sql = "SELECT * FROM riesgos_preguntas WHERE nfc=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag is bound as NULL, and nfc=NULL is never true in SQL, so it yields an empty list
    // rather than the rows whose nfc is null.
    if (resultado == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resultado);
    }
    // The LiveData re-runs call() whenever riesgos_preguntas is invalidated while it has
    // observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"riesgos_preguntas"}, false, new Callable<List<EntidadRiesgoPreguntas>>() {
      @Override
      public List<EntidadRiesgoPreguntas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a change of column order leaves the mapping intact,
          // while a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdPunto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_punto");
          final int _cursorIndexOfSNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
          final int _cursorIndexOfIdPregunta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pregunta");
          final int _cursorIndexOfSPregunta = CursorUtil.getColumnIndexOrThrow(_cursor, "pregunta");
          final int _cursorIndexOfSNombrePunto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_punto");
          final int _cursorIndexOfSPuntoSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "punto_supervisor");
          final int _cursorIndexOfNConsecutivo = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutivo");
          final int _cursorIndexOfNConsecutivoPregunta = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutivo_pregunta");
          final List<EntidadRiesgoPreguntas> _result = new ArrayList<EntidadRiesgoPreguntas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadRiesgoPreguntas _item;
            final int _tmpIdPunto;
            _tmpIdPunto = _cursor.getInt(_cursorIndexOfIdPunto);
            final String _tmpSNfc;
            _tmpSNfc = _cursor.getString(_cursorIndexOfSNfc);
            final int _tmpIdPregunta;
            _tmpIdPregunta = _cursor.getInt(_cursorIndexOfIdPregunta);
            final String _tmpSPregunta;
            _tmpSPregunta = _cursor.getString(_cursorIndexOfSPregunta);
            final String _tmpSNombrePunto;
            _tmpSNombrePunto = _cursor.getString(_cursorIndexOfSNombrePunto);
            final String _tmpSPuntoSupervisor;
            _tmpSPuntoSupervisor = _cursor.getString(_cursorIndexOfSPuntoSupervisor);
            final int _tmpNConsecutivo;
            _tmpNConsecutivo = _cursor.getInt(_cursorIndexOfNConsecutivo);
            final int _tmpNConsecutivoPregunta;
            _tmpNConsecutivoPregunta = _cursor.getInt(_cursorIndexOfNConsecutivoPregunta);
            // id is not a constructor argument, so it is read and applied through setId after the
            // entity is built.
            _item = new EntidadRiesgoPreguntas(_tmpIdPunto,_tmpSNfc,_tmpIdPregunta,_tmpSPregunta,_tmpSNombrePunto,_tmpSPuntoSupervisor,_tmpNConsecutivo,_tmpNConsecutivoPregunta);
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

      // The statement is bound once and reused by every re-run of call(), so it is only returned
      // to the pool when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> ObtenerNombreNFC(final String resultado) {
    // LIMIT 1 keeps only the first matching row, so when several questions share a tag the name
    // comes from whichever row SQLite returns first.
    final String _sql = "SELECT nombre_punto FROM riesgos_preguntas WHERE nfc=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resultado == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resultado);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"riesgos_preguntas"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty result and a NULL nombre_punto both emit null, so observers cannot tell an
          // unknown tag from a point with no name.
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
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool whether the delete succeeds or throws.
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
