/*
 * Writes rows of the fd_preguntas table and reads them back as EntidadFDPreguntas objects through
 * Room, using the database given to the constructor. insertAll and truncate suspend the caller and
 * run inside a transaction. getAll and obtenerPreguntas return LiveData whose query runs again
 * after any change that Room's invalidation tracker records on fd_preguntas, so a write made
 * through this class refreshes every active reader. Writing and reading pair fields with columns
 * in the same way, and several of those pairs do not share a name, so both sides have to be
 * changed together.
 */
package com.fenroren.seifmodulos.modulos.dinamicos.data.dao;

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

import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoFDPreguntas_Impl implements DaoFDPreguntas {
  // The single database that every statement, transaction and observer in this class uses.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; a row that conflicts with a
  // stored row on a unique or primary key is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<EntidadFDPreguntas> __insertionAdapterOfEntidadFDPreguntas;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DaoFDPreguntas_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadFDPreguntas = new EntityInsertionAdapter<EntidadFDPreguntas>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an entity whose id is 0 is never
        // written with id 0, while a nonzero id such as 7 is written unchanged.
        return "INSERT OR REPLACE INTO `fd_preguntas` (`id`,`id_formulario`,`id_normbre_formulario`,`id_grupo`,`id_pregunta`,`nombre`,`nombre_formulario`,`id_tipo_campo`,`obligatorio`,`valor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntidadFDPreguntas value) {
        // Bind positions 1 to 10 follow the column list in createQuery. Each string field is
        // checked first, so a null field is written as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getIdFORM_DINAMICOS_Formulario() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdFORM_DINAMICOS_Formulario());
        }
        if (value.getIdFORM_DINAMICOS_Nombre_Formulario() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIdFORM_DINAMICOS_Nombre_Formulario());
        }
        if (value.getIdFORM_DINAMICOS_GRUPOS() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIdFORM_DINAMICOS_GRUPOS());
        }
        if (value.getIdFORM_DINAMICOS_Preguntas() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIdFORM_DINAMICOS_Preguntas());
        }
        // getPregunta fills the nombre column, and the readers below put nombre back into the same
        // constructor slot.
        if (value.getPregunta() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPregunta());
        }
        // getModifica_A_ID fills the nombre_formulario column; the readers map nombre_formulario
        // back to the same field, so a round trip keeps the value.
        if (value.getModifica_A_ID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getModifica_A_ID());
        }
        if (value.getIdFORM_DINAMICOS_Tipos_campos() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getIdFORM_DINAMICOS_Tipos_campos());
        }
        if (value.getObligatorio() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getObligatorio());
        }
        if (value.getValor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getValor());
        }
      }
    };
    // Compiled once and shared by truncate calls. The DELETE has no WHERE clause, so it removes
    // every row of fd_preguntas.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fd_preguntas";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EntidadFDPreguntas> entidades,
      final Continuation<? super List<Long>> arg1) {
    // Passing true runs the callable on Room's transaction executor; arg1 resumes the suspended
    // caller with one row id per entity, in list order, and an empty list gives an empty result.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole batch is one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction discards the rows already written by this call, so readers
        // never see part of a batch.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntidadFDPreguntas.insertAndReturnIdsList(entidades);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before beginTransaction and released after endTransaction in the finally block,
        // so the shared statement returns for reuse even when the delete fails.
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
    }, arg0);
  }

  // Each change to fd_preguntas makes this LiveData read the whole table again and emit a new
  // list; the false flag runs the query outside a transaction.
  @Override
  public LiveData<List<EntidadFDPreguntas>> getAll() {
    final String _sql = "SELECT * FROM fd_preguntas";
    // No arguments, hence 0 bind slots; the query object stays alive while the callable can still
    // run and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable's result type is a list, so each invalidation of fd_preguntas re-queries and
    // emits every row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fd_preguntas"}, false, new Callable<List<EntidadFDPreguntas>>() {
      @Override
      public List<EntidadFDPreguntas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, not once per row, so the table's
          // column order does not matter; a missing column makes getColumnIndexOrThrow throw and
          // fails that run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFORMDINAMICOSFormulario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_formulario");
          final int _cursorIndexOfIdFORMDINAMICOSNombreFormulario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_normbre_formulario");
          final int _cursorIndexOfIdFORMDINAMICOSGRUPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grupo");
          final int _cursorIndexOfIdFORMDINAMICOSPreguntas = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pregunta");
          final int _cursorIndexOfPregunta = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfModificaAID = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_formulario");
          final int _cursorIndexOfIdFORMDINAMICOSTiposcampos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tipo_campo");
          final int _cursorIndexOfObligatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatorio");
          final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
          // The list is sized to the cursor's row count, so it does not grow while it is filled.
          final List<EntidadFDPreguntas> _result = new ArrayList<EntidadFDPreguntas>(_cursor.getCount());
          // Every row the query returns is read. An empty table emits an empty list, never null.
          while(_cursor.moveToNext()) {
            final EntidadFDPreguntas _item;
            final String _tmpIdFORMDINAMICOSFormulario;
            _tmpIdFORMDINAMICOSFormulario = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSFormulario);
            final String _tmpIdFORMDINAMICOSNombreFormulario;
            _tmpIdFORMDINAMICOSNombreFormulario = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSNombreFormulario);
            final String _tmpIdFORMDINAMICOSGRUPOS;
            _tmpIdFORMDINAMICOSGRUPOS = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSGRUPOS);
            final String _tmpIdFORMDINAMICOSPreguntas;
            _tmpIdFORMDINAMICOSPreguntas = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSPreguntas);
            final String _tmpPregunta;
            _tmpPregunta = _cursor.getString(_cursorIndexOfPregunta);
            final String _tmpModificaAID;
            _tmpModificaAID = _cursor.getString(_cursorIndexOfModificaAID);
            final String _tmpIdFORMDINAMICOSTiposcampos;
            _tmpIdFORMDINAMICOSTiposcampos = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSTiposcampos);
            final String _tmpObligatorio;
            _tmpObligatorio = _cursor.getString(_cursorIndexOfObligatorio);
            final String _tmpValor;
            _tmpValor = _cursor.getString(_cursorIndexOfValor);
            // The constructor takes the nine string columns in the order id_formulario,
            // id_normbre_formulario, id_grupo, id_pregunta, nombre, nombre_formulario,
            // id_tipo_campo, obligatorio, valor, matching the bind positions 2 to 10 used on
            // insert.
            _item = new EntidadFDPreguntas(_tmpIdFORMDINAMICOSFormulario,_tmpIdFORMDINAMICOSNombreFormulario,_tmpIdFORMDINAMICOSGRUPOS,_tmpIdFORMDINAMICOSPreguntas,_tmpPregunta,_tmpModificaAID,_tmpIdFORMDINAMICOSTiposcampos,_tmpObligatorio,_tmpValor);
            // The constructor has no id parameter, so the id column is applied through setId after
            // the object is built.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is kept until the callable is garbage-collected, because the LiveData may run it
      // again after every table change until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits only rows whose id_normbre_formulario equals nombreFormulario. It still re-queries after
  // any change to fd_preguntas, including changes to rows that have another form name.
  @Override
  public LiveData<List<EntidadFDPreguntas>> obtenerPreguntas(final String nombreFormulario) {
    final String _sql = "SELECT * FROM fd_preguntas WHERE id_normbre_formulario = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and because "= NULL" never matches in SQL,
    // obtenerPreguntas(null) emits an empty list even when some rows have a NULL
    // id_normbre_formulario.
    if (nombreFormulario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombreFormulario);
    }
    // The name bound above is fixed for this LiveData. Reading another form's rows needs a new
    // call that returns a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fd_preguntas"}, false, new Callable<List<EntidadFDPreguntas>>() {
      @Override
      public List<EntidadFDPreguntas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads rows with the same steps as getAll, so a change to the column mapping there has
          // to be repeated here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFORMDINAMICOSFormulario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_formulario");
          final int _cursorIndexOfIdFORMDINAMICOSNombreFormulario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_normbre_formulario");
          final int _cursorIndexOfIdFORMDINAMICOSGRUPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "id_grupo");
          final int _cursorIndexOfIdFORMDINAMICOSPreguntas = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pregunta");
          final int _cursorIndexOfPregunta = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfModificaAID = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_formulario");
          final int _cursorIndexOfIdFORMDINAMICOSTiposcampos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tipo_campo");
          final int _cursorIndexOfObligatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatorio");
          final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
          final List<EntidadFDPreguntas> _result = new ArrayList<EntidadFDPreguntas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntidadFDPreguntas _item;
            final String _tmpIdFORMDINAMICOSFormulario;
            _tmpIdFORMDINAMICOSFormulario = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSFormulario);
            final String _tmpIdFORMDINAMICOSNombreFormulario;
            _tmpIdFORMDINAMICOSNombreFormulario = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSNombreFormulario);
            final String _tmpIdFORMDINAMICOSGRUPOS;
            _tmpIdFORMDINAMICOSGRUPOS = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSGRUPOS);
            final String _tmpIdFORMDINAMICOSPreguntas;
            _tmpIdFORMDINAMICOSPreguntas = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSPreguntas);
            final String _tmpPregunta;
            _tmpPregunta = _cursor.getString(_cursorIndexOfPregunta);
            final String _tmpModificaAID;
            _tmpModificaAID = _cursor.getString(_cursorIndexOfModificaAID);
            final String _tmpIdFORMDINAMICOSTiposcampos;
            _tmpIdFORMDINAMICOSTiposcampos = _cursor.getString(_cursorIndexOfIdFORMDINAMICOSTiposcampos);
            final String _tmpObligatorio;
            _tmpObligatorio = _cursor.getString(_cursorIndexOfObligatorio);
            final String _tmpValor;
            _tmpValor = _cursor.getString(_cursorIndexOfValor);
            _item = new EntidadFDPreguntas(_tmpIdFORMDINAMICOSFormulario,_tmpIdFORMDINAMICOSNombreFormulario,_tmpIdFORMDINAMICOSGRUPOS,_tmpIdFORMDINAMICOSPreguntas,_tmpPregunta,_tmpModificaAID,_tmpIdFORMDINAMICOSTiposcampos,_tmpObligatorio,_tmpValor);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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
}
