/*
 * Implements SedeDao on top of Room for the sede table. It offers a batch insert and a full
 * delete, each run inside its own transaction, plus four read queries that return LiveData. The
 * insert adapter and the delete statement are built once in the constructor, reused on every call,
 * and both go through the same RoomDatabase. Each read method binds its argument into a pooled
 * query at once, then hands a Callable to the invalidation tracker, which runs it while the
 * LiveData is observed and again whenever the sede table changes. Every column is written and read
 * as text, except the integer idSede argument of ObtenerNombreSede.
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

import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SedeDao_Impl implements SedeDao {

    // Database shared by every method here; it supplies the transactions, the query execution and
    // the invalidation tracker behind the LiveData results.
    private final RoomDatabase __db;

    // Built once and reused on each insert call; it turns one SedeDBPojo into one row of the
    // 13-column INSERT below.
    private final EntityInsertionAdapter<SedeDBPojo> __insertionAdapterOfSedeDBPojo;

    // One reusable DELETE statement; deleteAll must acquire it before use and release it after, so
    // each call does not compile a new statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SedeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSedeDBPojo = new EntityInsertionAdapter<SedeDBPojo>(__db){
            @Override
            public String createQuery() {
                // OR ABORT means a row that breaks a table constraint fails the statement with an
                // exception; inside insert's transaction that exception skips
                // setTransactionSuccessful, so the whole list is rolled back.
                return "INSERT OR ABORT INTO `sede` (`idSede`,`fecha_registro`,`Nombre_Sede`,`Direccion_Sede`,`Telefono`,`correo`,`SedeActiva`,`Cliente_idCliente`,`Ciudad_idCiudad`,`foto_Sede`,`Latitud`,`Longitud`,`idCrm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, SedeDBPojo value) {
                if (value.getIdSede() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdSede());
                }
                if (value.getFecha_registro() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFecha_registro());
                }
                if (value.getNombre_Sede() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNombre_Sede());
                }
                if (value.getDireccion_Sede() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDireccion_Sede());
                }
                if (value.getTelefono() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTelefono());
                }
                if (value.getCorreo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCorreo());
                }
                if (value.getSedeActiva() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSedeActiva());
                }
                if (value.getCliente_idCliente() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCliente_idCliente());
                }
                if (value.getCiudad_idCiudad() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCiudad_idCiudad());
                }
                if (value.getFoto_Sede() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFoto_Sede());
                }
                if (value.getLatitud() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLatitud());
                }
                if (value.getLongitud() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLongitud());
                }
                if (value.getIdCrm() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIdCrm());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sede";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<SedeDBPojo> sede) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws if it is.
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole list: either every row is written or, if any insert
        // throws, none are. An empty list commits a transaction that writes nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSedeDBPojo.insert(sede);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; after an exception it
            // rolls back, and the exception still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction opens and released in the finally block, so the shared
        // statement is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row of sede; the LiveData queries below watch this table, so observed
            // results are recomputed afterwards.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SedeDBPojo>> ObtenerSedes(final String idCliente) {
        // Rows for one client only, sorted by Nombre_Sede ascending.
        final String _sql = "SELECT * from sede WHERE Cliente_idCliente=? ORDER BY Nombre_Sede ASC";
        // Pooled query object with room for one argument; the argument is bound now, once, and
        // reused on every re-run of the Callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null idCliente binds SQL NULL, and because Cliente_idCliente=NULL is never true in
        // SQL, the result is an empty list, not an error.
        if (idCliente == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idCliente);
        }
        // The tracker runs the Callable while the LiveData is observed and again whenever the sede
        // table changes; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"sede"}, false, new Callable<List<SedeDBPojo>>() {
            @Override
            public List<SedeDBPojo> call() throws Exception {
                // Runs the bound query and returns a cursor that must be closed, which the finally
                // block does on every path.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run rather than once per
                    // row; a missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "idSede");
                    final int _cursorIndexOfFechaRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_registro");
                    final int _cursorIndexOfNombreSede = CursorUtil.getColumnIndexOrThrow(_cursor, "Nombre_Sede");
                    final int _cursorIndexOfDireccionSede = CursorUtil.getColumnIndexOrThrow(_cursor, "Direccion_Sede");
                    final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "Telefono");
                    final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
                    final int _cursorIndexOfSedeActiva = CursorUtil.getColumnIndexOrThrow(_cursor, "SedeActiva");
                    final int _cursorIndexOfClienteIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "Cliente_idCliente");
                    final int _cursorIndexOfCiudadIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "Ciudad_idCiudad");
                    final int _cursorIndexOfFotoSede = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_Sede");
                    final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitud");
                    final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitud");
                    final int _cursorIndexOfIdCrm = CursorUtil.getColumnIndexOrThrow(_cursor, "idCrm");
                    // Sized to the row count so adding rows never regrows the list; no matching
                    // rows give an empty list, never null.
                    final List<SedeDBPojo> _result = new ArrayList<SedeDBPojo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SedeDBPojo _item;
                        _item = new SedeDBPojo();
                        final String _tmpIdSede;
                        _tmpIdSede = _cursor.getString(_cursorIndexOfIdSede);
                        _item.setIdSede(_tmpIdSede);
                        final String _tmpFecha_registro;
                        _tmpFecha_registro = _cursor.getString(_cursorIndexOfFechaRegistro);
                        _item.setFecha_registro(_tmpFecha_registro);
                        final String _tmpNombre_Sede;
                        _tmpNombre_Sede = _cursor.getString(_cursorIndexOfNombreSede);
                        _item.setNombre_Sede(_tmpNombre_Sede);
                        final String _tmpDireccion_Sede;
                        _tmpDireccion_Sede = _cursor.getString(_cursorIndexOfDireccionSede);
                        _item.setDireccion_Sede(_tmpDireccion_Sede);
                        final String _tmpTelefono;
                        _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
                        _item.setTelefono(_tmpTelefono);
                        final String _tmpCorreo;
                        _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
                        _item.setCorreo(_tmpCorreo);
                        final String _tmpSedeActiva;
                        _tmpSedeActiva = _cursor.getString(_cursorIndexOfSedeActiva);
                        _item.setSedeActiva(_tmpSedeActiva);
                        final String _tmpCliente_idCliente;
                        _tmpCliente_idCliente = _cursor.getString(_cursorIndexOfClienteIdCliente);
                        _item.setCliente_idCliente(_tmpCliente_idCliente);
                        final String _tmpCiudad_idCiudad;
                        _tmpCiudad_idCiudad = _cursor.getString(_cursorIndexOfCiudadIdCiudad);
                        _item.setCiudad_idCiudad(_tmpCiudad_idCiudad);
                        final String _tmpFoto_Sede;
                        _tmpFoto_Sede = _cursor.getString(_cursorIndexOfFotoSede);
                        _item.setFoto_Sede(_tmpFoto_Sede);
                        final String _tmpLatitud;
                        _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
                        _item.setLatitud(_tmpLatitud);
                        final String _tmpLongitud;
                        _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
                        _item.setLongitud(_tmpLongitud);
                        final String _tmpIdCrm;
                        _tmpIdCrm = _cursor.getString(_cursorIndexOfIdCrm);
                        _item.setIdCrm(_tmpIdCrm);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query when the Callable is garbage collected, since the query
                // must stay bound for every re-run until then.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<String>> AllObtenerSedes() {
        // Every site name across all clients, sorted ascending; a name stored on several rows
        // appears once per row.
        final String _sql = "SELECT Nombre_Sede from sede ORDER BY Nombre_Sede ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"sede"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // Index 0 is the only column this SELECT returns.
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
    public LiveData<String> ObtenerID(final String nombre) {
        // No ORDER BY, so if several rows share the name, SQLite decides which idSede comes back.
        final String _sql = "SELECT idSede from sede WHERE Nombre_Sede=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (nombre == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nombre);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"sede"}, false, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    // Only the first row is read; with no match the LiveData emits null.
                    if (_cursor.moveToFirst()) {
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
    public LiveData<String> ObtenerNombreSede(final int idSede) {
        final String _sql = "SELECT Nombre_Sede from sede WHERE idSede=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound as an integer, unlike the string arguments of the other queries.
        _statement.bindLong(_argIndex, idSede);
        return __db.getInvalidationTracker().createLiveData(new String[]{"sede"}, false, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    // First row only; when no row has this idSede, the LiveData emits null.
                    if (_cursor.moveToFirst()) {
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
}
