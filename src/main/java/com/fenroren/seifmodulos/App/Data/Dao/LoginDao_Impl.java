/*
 * Carries out each LoginDao operation on one RoomDatabase. Inserts, updates and the full delete
 * each use an adapter or a shared statement built in the constructor, and each runs inside its own
 * transaction. Reads bind a pooled RoomSQLiteQuery, map the first Cursor row into a LoginDBPojo,
 * String or Integer, and hand both back in finally. ObtenerUsuarioLive instead wraps that read in
 * a Callable that Room's invalidation tracker reruns whenever the login table changes.
 */
package com.fenroren.seifmodulos.App.Data.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroren.seifmodulos.App.Data.Pojo.LoginDBPojo;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // Supplies the connection, the transactions and the invalidation tracker that every method below
  // relies on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginDBPojo> __insertionAdapterOfLoginDBPojo;

  // Runs the UPDATE keyed on iduser. The affected-row count is discarded, so updating an iduser
  // that is not stored changes nothing and raises nothing.
  private final EntityDeletionOrUpdateAdapter<LoginDBPojo> __updateAdapterOfLoginDBPojo;

  // Lets repeated deleteAllLogin calls reuse one compiled DELETE instead of preparing it each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogin;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginDBPojo = new EntityInsertionAdapter<LoginDBPojo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `login` (`iduser`,`idperfil`,`subproyectoid`,`email`,`perfil`,`nombreusuario`,`username`,`foto`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginDBPojo value) {
        // Placeholders are 1-based and follow the column list in createQuery, so iduser goes to 1
        // and foto to 8. Reordering one side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getIduser());
        // Absent strings are bound as NULL explicitly, because bindString does not accept a null
        // value.
        if (value.getIdperfil() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdperfil());
        }
        if (value.getSubproyectoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubproyectoid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPerfil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPerfil());
        }
        if (value.getNombreusuario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombreusuario());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoto());
        }
      }
    };
    this.__updateAdapterOfLoginDBPojo = new EntityDeletionOrUpdateAdapter<LoginDBPojo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement's changes.
        // updateLogin then ends its transaction without marking it successful.
        return "UPDATE OR ABORT `login` SET `iduser` = ?,`idperfil` = ?,`subproyectoid` = ?,`email` = ?,`perfil` = ?,`nombreusuario` = ?,`username` = ?,`foto` = ? WHERE `iduser` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginDBPojo value) {
        stmt.bindLong(1, value.getIduser());
        if (value.getIdperfil() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdperfil());
        }
        if (value.getSubproyectoid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubproyectoid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPerfil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPerfil());
        }
        if (value.getNombreusuario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombreusuario());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoto());
        }
        // Parameter 9 feeds the WHERE clause with the same iduser as parameter 1. The row is
        // therefore found by its current key, and that key cannot be changed through this update.
        stmt.bindLong(9, value.getIduser());
      }
    };
    this.__preparedStmtOfDeleteAllLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login";
        return _query;
      }
    };
  }

  @Override
  public void insertLogin(final LoginDBPojo loginDBPojo) {
    // Room's guard against calling this blocking method inside a suspending transaction. It runs
    // before the transaction opens, so a failed check leaves nothing to roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginDBPojo.insert(loginDBPojo);
      // Reached only when insert did not throw. A duplicate key aborts first, and endTransaction
      // in finally then rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLogin(final LoginDBPojo loginDBPojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoginDBPojo.handle(loginDBPojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLogin() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // closes. It therefore returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogin.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLogin.release(_stmt);
    }
  }

  @Override
  public Integer obtenerIdGuarda(final String nombreGuarda) {
    final String _sql = "SELECT iduser from login WHERE nombreusuario=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and nombreusuario=NULL is never true in SQL, so the method
    // then returns null.
    if (nombreGuarda == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombreGuarda);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first matching row is read, so when several rows share the name the rest are
      // ignored. The isNull check keeps a NULL iduser as a Java null instead of a number.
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
      // Both are handed back even if reading throws. The released query may be reused by a later
      // call, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginDBPojo ObtenerUsuario() {
    final String _sql = "SELECT * from login LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name once, before the cursor moves. The lookup throws if SELECT
      // * no longer yields one of these columns.
      final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
      final int _cursorIndexOfIdperfil = CursorUtil.getColumnIndexOrThrow(_cursor, "idperfil");
      final int _cursorIndexOfSubproyectoid = CursorUtil.getColumnIndexOrThrow(_cursor, "subproyectoid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPerfil = CursorUtil.getColumnIndexOrThrow(_cursor, "perfil");
      final int _cursorIndexOfNombreusuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreusuario");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final LoginDBPojo _result;
      // With LIMIT 1 and no ORDER BY, the row returned when several exist is whichever SQLite
      // yields first. An empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new LoginDBPojo();
        _result.setIduser(_cursor.getInt(_cursorIndexOfIduser));
        _result.setIdperfil(_cursor.getString(_cursorIndexOfIdperfil));
        _result.setSubproyectoid(_cursor.getString(_cursorIndexOfSubproyectoid));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setPerfil(_cursor.getString(_cursorIndexOfPerfil));
        _result.setNombreusuario(_cursor.getString(_cursorIndexOfNombreusuario));
        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _result.setFoto(_cursor.getString(_cursorIndexOfFoto));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LoginDBPojo> ObtenerUsuarioLive() {
    final String _sql = "SELECT * from login LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call off the caller's thread each time login is invalidated and delivers
    // the result to observers. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<LoginDBPojo>() {
      @Override
      public LoginDBPojo call() throws Exception {
        // The same bound _statement serves every rerun, which is why this finally closes only the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIduser = CursorUtil.getColumnIndexOrThrow(_cursor, "iduser");
          final int _cursorIndexOfIdperfil = CursorUtil.getColumnIndexOrThrow(_cursor, "idperfil");
          final int _cursorIndexOfSubproyectoid = CursorUtil.getColumnIndexOrThrow(_cursor, "subproyectoid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPerfil = CursorUtil.getColumnIndexOrThrow(_cursor, "perfil");
          final int _cursorIndexOfNombreusuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreusuario");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
          final LoginDBPojo _result;
          if(_cursor.moveToFirst()) {
            _result = new LoginDBPojo();
            _result.setIduser(_cursor.getInt(_cursorIndexOfIduser));
            _result.setIdperfil(_cursor.getString(_cursorIndexOfIdperfil));
            _result.setSubproyectoid(_cursor.getString(_cursorIndexOfSubproyectoid));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setPerfil(_cursor.getString(_cursorIndexOfPerfil));
            _result.setNombreusuario(_cursor.getString(_cursorIndexOfNombreusuario));
            _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
            _result.setFoto(_cursor.getString(_cursorIndexOfFoto));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The pooled query is released when the Callable is garbage collected, since it must outlive
      // every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String obtenerNombreUser() {
    final String _sql = "SELECT nombreusuario from login LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // getString returns null for a NULL nombreusuario, so a null result means either an empty
      // table or a stored NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
