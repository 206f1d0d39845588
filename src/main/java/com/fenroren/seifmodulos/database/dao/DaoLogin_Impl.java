/*
 * Implements the DaoLogin interface with Room over the Login table, which stores the user's
 * profile data and token in nine columns keyed for updates by iduser. Insert replaces a
 * conflicting row and returns its rowid, update rewrites all nine columns of the row with a
 * matching iduser, and a shared statement clears the whole table. Writes run through
 * CoroutinesRoom inside explicit transactions that roll back if a statement throws. The two reads
 * are LiveData values, the first row and the row count, that the invalidation tracker recomputes
 * after any write to the table; SQLite table names ignore case, so Login and login name the same
 * table.
 */
package com.fenroren.seifmodulos.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroren.seifmodulos.database.entidades.EntidadLogin;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoLogin_Impl implements DaoLogin {
  // Database that every adapter and statement here is bound to and that every transaction is
  // opened on.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that conflicts on a unique key is deleted and replaced instead of
  // raising an error.
  private final EntityInsertionAdapter<EntidadLogin> __insertionAdapterOfEntidadLogin;

  // Keyed by iduser: placeholder 10 is the WHERE key and placeholder 1 rewrites it with the same
  // value.
  private final EntityDeletionOrUpdateAdapter<EntidadLogin> __updateAdapterOfEntidadLogin;

  // Deletes every row of login with no filter; used only by eliminarUsuario.
  private final SharedSQLiteStatement __preparedStmtOfEliminarUsuario;

  public DaoLogin_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntidadLogin = new EntityInsertionAdapter<EntidadLogin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Login` (`iduser`,`idperfil`,`subproyectoid`,`email`,`perfil`,`nombreusuario`,`username`,`foto`,`token`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadLogin value) {
        // iduser is bound as given, with no nullif, so an id of 0 is stored as 0 rather than
        // receiving a generated rowid.
        stmt.bindLong(1, value.getIdUser());
        // Columns and getters pair as idperfil with isPerfil, perfil with getNombrePerfil and
        // username with getNickName; these pairs must stay in step with the cursor reads in
        // obtenerUsuario.
        if (value.isPerfil() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.isPerfil());
        }
        if (value.getSubProyectoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubProyectoId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getNombrePerfil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombrePerfil());
        }
        if (value.getNombreUsuario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombreUsuario());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getNombreFoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNombreFoto());
        }
        if (value.getSToken() == null) {
          // bindString rejects null, so a null token is bound as SQL NULL instead.
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSToken());
        }
      }
    };
    this.__updateAdapterOfEntidadLogin = new EntityDeletionOrUpdateAdapter<EntidadLogin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Login` SET `iduser` = ?,`idperfil` = ?,`subproyectoid` = ?,`email` = ?,`perfil` = ?,`nombreusuario` = ?,`username` = ?,`foto` = ?,`token` = ? WHERE `iduser` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntidadLogin value) {
        stmt.bindLong(1, value.getIdUser());
        if (value.isPerfil() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.isPerfil());
        }
        if (value.getSubProyectoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubProyectoId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getNombrePerfil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombrePerfil());
        }
        if (value.getNombreUsuario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombreUsuario());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getNombreFoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNombreFoto());
        }
        if (value.getSToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSToken());
        }
        // Binds the WHERE iduser; if no row has this iduser the update changes nothing and raises
        // no error.
        stmt.bindLong(10, value.getIdUser());
      }
    };
    this.__preparedStmtOfEliminarUsuario = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login";
        return _query;
      }
    };
  }

  @Override
  public Object insertarUsuario(final EntidadLogin item, Continuation<? super Long> continuation) {
    // The true flag runs the Callable on Room's transaction executor, and its Long result resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite rowid of the written row; when OR REPLACE removed
          // an old row, this is the rowid of the new one.
          long _result = __insertionAdapterOfEntidadLogin.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // setTransactionSuccessful is reached only if the insert did not throw; otherwise
          // endTransaction rolls the insert back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUsuario(final EntidadLogin item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // UPDATE OR ABORT throws on a constraint conflict, skipping the success mark so
          // endTransaction rolls the change back.
          __updateAdapterOfEntidadLogin.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object eliminarUsuario(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire and release both happen inside this Callable, so the shared statement is held
        // only for the duration of one call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarUsuario.acquire();
        __db.beginTransaction();
        try {
          // Nothing is bound because the statement has no placeholders; every stored user row is
          // removed at once.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the next call can reuse the compiled statement.
          __preparedStmtOfEliminarUsuario.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<EntidadLogin> obtenerUsuario() {
    final String _sql = "SELECT * FROM login";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a new value after any write to login, including the insert, update and delete
    // made through this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<EntidadLogin>() {
      @Override
      public EntidadLogin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfIsPerfil = CursorUtil.getColumnIndexOrThrow(_cursor, "idperfil");
          final int _cursorIndexOfSubProyectoId = CursorUtil.getColumnIndexOrThrow(_cursor, "subproyectoid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNombrePerfil = CursorUtil.getColumnIndexOrThrow(_cursor, "perfil");
          final int _cursorIndexOfNombreUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreusuario");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNombreFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
          final int _cursorIndexOfSToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final EntidadLogin _result;
          // Only the first row is read; any further rows are ignored, and an empty table makes the
          // LiveData emit null.
          if(_cursor.moveToFirst()) {
            final int _tmpIduser;
            _tmpIduser = _cursor.getInt(_cursorIndexOfIdUser);
            final String _tmpIsPerfil;
            // Each text column is checked with isNull before getString, so a NULL column becomes a
            // null field on the entity.
            if (_cursor.isNull(_cursorIndexOfIsPerfil)) {
              _tmpIsPerfil = null;
            } else {
              _tmpIsPerfil = _cursor.getString(_cursorIndexOfIsPerfil);
            }
            final String _tmpSubProyectoId;
            if (_cursor.isNull(_cursorIndexOfSubProyectoId)) {
              _tmpSubProyectoId = null;
            } else {
              _tmpSubProyectoId = _cursor.getString(_cursorIndexOfSubProyectoId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpNombrePerfil;
            if (_cursor.isNull(_cursorIndexOfNombrePerfil)) {
              _tmpNombrePerfil = null;
            } else {
              _tmpNombrePerfil = _cursor.getString(_cursorIndexOfNombrePerfil);
            }
            final String _tmpNombreUsuario;
            if (_cursor.isNull(_cursorIndexOfNombreUsuario)) {
              _tmpNombreUsuario = null;
            } else {
              _tmpNombreUsuario = _cursor.getString(_cursorIndexOfNombreUsuario);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpNombreFoto;
            if (_cursor.isNull(_cursorIndexOfNombreFoto)) {
              _tmpNombreFoto = null;
            } else {
              _tmpNombreFoto = _cursor.getString(_cursorIndexOfNombreFoto);
            }
            final String _tmpSToken;
            if (_cursor.isNull(_cursorIndexOfSToken)) {
              _tmpSToken = null;
            } else {
              _tmpSToken = _cursor.getString(_cursorIndexOfSToken);
            }
            // Argument order follows the column order of the insert: iduser, idperfil,
            // subproyectoid, email, perfil, nombreusuario, username, foto, token.
            _result = new EntidadLogin(_tmpIduser,_tmpIsPerfil,_tmpSubProyectoId,_tmpEmail,_tmpNombrePerfil,_tmpNombreUsuario,_tmpNickName,_tmpNombreFoto,_tmpSToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each rerun of call, so it is released only when this Callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> obtenerRegistros() {
    final String _sql = "SELECT count(*) FROM login";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one non-null row, so the value is the stored row count, for
          // example 0 right after eliminarUsuario; the null branches do not fire for this query.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
