/*
 * Implements DaoPuntosRonda as the Room data access for the puntos_ronda table. One path inserts
 * or replaces rows and another wipes the table, both as suspending calls, while every read returns
 * LiveData. All members share the RoomDatabase held in __db. The two write methods run their SQL
 * inside a transaction on Room's coroutine executor. Each read binds its argument once into a
 * pooled RoomSQLiteQuery and hands a Callable to the invalidation tracker, so a committed
 * insertAll or truncate makes active observers rerun their query and receive fresh results.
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

import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPuntosRonda_Impl implements DaoPuntosRonda {
    // Every statement, transaction and LiveData here goes through this database; it is supplied by
    // the caller and never replaced.
    private final RoomDatabase __db;

    // Reused for every insertAll call; it holds the insert SQL and maps one EntidadPuntosRonda
    // onto its nine placeholders.
    private final EntityInsertionAdapter<EntidadPuntosRonda> __insertionAdapterOfEntidadPuntosRonda;

    // Pooled DELETE statement used only by truncate; each acquire must be matched by a release so
    // later calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfTruncate;

    // Builds the insert adapter and the delete statement against the same database, so both run
    // inside transactions begun on __db.
    public DaoPuntosRonda_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Room's adapter takes the SQL from createQuery and calls bind once per entity before each
        // insert.
        this.__insertionAdapterOfEntidadPuntosRonda = new EntityInsertionAdapter<EntidadPuntosRonda>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any
                // nonzero id is inserted as given, and a clash with an existing row replaces it
                // under OR REPLACE.
                return "INSERT OR REPLACE INTO `puntos_ronda` (`id`,`ID_Puntos`,`idSede`,`nfc`,`nombre_punto`,`punto_supervisor`,`Riesgo`,`idZona`,`Zonas`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntidadPuntosRonda value) {
                // The id fills the nullif placeholder, so 0 means a new row. For example, with
                // rows 1 to 5 present, 0 usually yields rowid 6, while 3 overwrites row 3.
                stmt.bindLong(1, value.getId());
                // Each nullable text column binds SQL NULL when its getter returns null; the same
                // pattern repeats for parameters 3 to 7 and 9.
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
                // idZona has no null branch and is bound as an integer, matching the getInt used
                // when rows are read back.
                stmt.bindLong(8, value.getIdZona());
                if (value.getZonas() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getZonas());
                }
            }
        };
        // SharedSQLiteStatement lets repeated truncate calls reuse one compiled statement instead
        // of compiling the DELETE each time.
        this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of puntos_ronda is removed.
                final String _query = "DELETE FROM puntos_ronda";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<EntidadPuntosRonda> puntosRondas,
            Continuation<? super List<Long>> $completion) {
        // The true flag makes Room run the Callable in a transaction context on its coroutine
        // executor. The method returns Object because it is a Kotlin suspend function whose list
        // of rowids arrives through $completion.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // One transaction makes the batch atomic. If any insert throws,
                // setTransactionSuccessful is skipped, and endTransaction rolls back every row
                // written so far.
                __db.beginTransaction();
                try {
                    // Returns one rowid per input entity, in list order; for a replaced row it is
                    // the rowid of the row now stored.
                    List<Long> _result = __insertionAdapterOfEntidadPuntosRonda.insertAndReturnIdsList(puntosRondas);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Commits only if setTransactionSuccessful ran first. Being in finally, it
                    // also runs on failure, so the connection is not left with an open
                    // transaction.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object truncate(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the finally
                // below even if the delete throws, which returns it to the shared pool.
                final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
                __db.beginTransaction();
                try {
                    // The deleted-row count is discarded, so running this on an already empty
                    // table is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction, so the statement goes back to the pool
                    // only once it is no longer in use.
                    __preparedStmtOfTruncate.release(_stmt);
                }
            }
        }, $completion);
    }

    // Lists the distinct nombre_punto values stored under one Zonas value, sorted ascending. GROUP
    // BY removes duplicates, so rows named A, A and B in zone Z yield [A, B].
    @Override
    public LiveData<List<String>> ObtenerEscenarios(final String Zona) {
        final String _sql = "SELECT nombre_punto from puntos_ronda WHERE Zonas=? GROUP BY nombre_punto ORDER BY nombre_punto ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null Zona binds SQL NULL, and Zonas = NULL is never true in SQL, so the list is empty
        // instead of matching rows whose Zonas is NULL.
        if (Zona == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Zona);
        }
        // The tracker reruns call whenever puntos_ronda is invalidated, for example after
        // insertAll or truncate, and posts the new list to active observers. The false means the
        // query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<String> call() throws Exception {
                // The false argument means the cursor is not first copied into memory, and no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presizing to getCount avoids regrowth; an empty cursor yields an empty,
                    // non-null list.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only selected column; a NULL value comes back as a null
                        // element of the list.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Maps an NFC tag value to its ID_Puntos. When several rows share the tag, the SQL has no
    // ORDER BY, so which row comes first is left to SQLite.
    @Override
    public LiveData<String> ObtenerIDPuntoRonda(final String nfdProyecto) {
        final String _sql = "SELECT ID_Puntos from puntos_ronda WHERE nfc=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (nfdProyecto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nfdProyecto);
        }
        // Uses the same invalidation setup as the list queries, so after a truncate, observers
        // receive null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<String>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    // No matching row gives observers null rather than an exception; a null
                    // argument or a NULL ID_Puntos also gives null.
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
        });
    }

    // Distinct Zonas values for one idSede, in ascending order; getZonasListString runs identical
    // SQL, so both emit the same lists.
    @Override
    public LiveData<List<String>> ObtenerZonas(final String idSede) {
        final String _sql = "SELECT Zonas from puntos_ronda WHERE idSede=? GROUP BY Zonas ORDER BY Zonas ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (idSede == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idSede);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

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
        });
    }

    // Distinct Riesgo values for rows whose nombre_punto equals the argument, across every idSede
    // and zone, since no other column is filtered; getRiesgosListString runs the same query.
    @Override
    public LiveData<List<String>> ObtenerRiesgos(final String Escenario) {
        final String _sql = "SELECT Riesgo from puntos_ronda WHERE nombre_punto=? GROUP BY Riesgo ORDER BY Riesgo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (Escenario == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Escenario);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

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
        });
    }

    // Returns every full row whose nfc equals the tag. An empty list means the tag is not stored,
    // and more than one element means it is stored more than once.
    @Override
    public LiveData<List<EntidadPuntosRonda>> Validarfc(final String tagNfc) {
        final String _sql = "SELECT * from puntos_ronda WHERE nfc=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tagNfc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tagNfc);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<EntidadPuntosRonda>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<EntidadPuntosRonda> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name rather than position, so their order in the table
                    // does not matter; a missing column makes getColumnIndexOrThrow throw when
                    // call runs.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIDPuntos = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_Puntos");
                    final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "idSede");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                    final int _cursorIndexOfNombrePunto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_punto");
                    final int _cursorIndexOfPuntoSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "punto_supervisor");
                    final int _cursorIndexOfRiesgo = CursorUtil.getColumnIndexOrThrow(_cursor, "Riesgo");
                    final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
                    final int _cursorIndexOfZonas = CursorUtil.getColumnIndexOrThrow(_cursor, "Zonas");
                    final List<EntidadPuntosRonda> _result = new ArrayList<EntidadPuntosRonda>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntidadPuntosRonda _item;
                        // Each column is read into a local first because the entity is built
                        // through its eight-argument constructor, which takes every field except
                        // id.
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
                        final int _tmpIdZona;
                        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
                        final String _tmpZonas;
                        _tmpZonas = _cursor.getString(_cursorIndexOfZonas);
                        _item = new EntidadPuntosRonda(_tmpID_Puntos,_tmpIdSede,_tmpNfc,_tmpNombre_punto,_tmpPunto_supervisor,_tmpRiesgo,_tmpIdZona,_tmpZonas);
                        // The id is not a constructor argument, so the stored rowid is copied in
                        // afterwards. insertAll depends on it being nonzero to replace this row
                        // rather than add a new one.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Same SQL and result as ObtenerZonas: distinct Zonas for one idSede in ascending order, and
    // empty for a null idSede.
    @Override
    public LiveData<List<String>> getZonasListString(final String idSede) {
        final String _sql = "SELECT Zonas from puntos_ronda WHERE idSede=? GROUP BY Zonas ORDER BY Zonas ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (idSede == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idSede);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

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
        });
    }

    // Returns one full row per distinct Zonas value within an idSede, ordered by Zonas. Columns
    // outside GROUP BY are bare columns that SQLite takes from one row of each group without
    // saying which. So the id or nombre_punto of each returned entity may come from any point in
    // that zone; only Zonas, and idSede through the filter, are fixed.
    @Override
    public LiveData<List<EntidadPuntosRonda>> getZonasPuntosRonda(final String idSede) {
        final String _sql = "SELECT * from puntos_ronda WHERE idSede=? GROUP BY Zonas ORDER BY Zonas ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (idSede == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idSede);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<EntidadPuntosRonda>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<EntidadPuntosRonda> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The mapping is the same as in Validarfc; only the set of rows differs.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIDPuntos = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_Puntos");
                    final int _cursorIndexOfIdSede = CursorUtil.getColumnIndexOrThrow(_cursor, "idSede");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                    final int _cursorIndexOfNombrePunto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_punto");
                    final int _cursorIndexOfPuntoSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "punto_supervisor");
                    final int _cursorIndexOfRiesgo = CursorUtil.getColumnIndexOrThrow(_cursor, "Riesgo");
                    final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
                    final int _cursorIndexOfZonas = CursorUtil.getColumnIndexOrThrow(_cursor, "Zonas");
                    final List<EntidadPuntosRonda> _result = new ArrayList<EntidadPuntosRonda>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntidadPuntosRonda _item;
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
                        final int _tmpIdZona;
                        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
                        final String _tmpZonas;
                        _tmpZonas = _cursor.getString(_cursorIndexOfZonas);
                        _item = new EntidadPuntosRonda(_tmpID_Puntos,_tmpIdSede,_tmpNfc,_tmpNombre_punto,_tmpPunto_supervisor,_tmpRiesgo,_tmpIdZona,_tmpZonas);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Like ObtenerEscenarios but also filtered by idSede, so a zone name used in two sedes returns
    // only the points of the given one. Both arguments must be non-null for any row to match.
    @Override
    public LiveData<List<String>> getEscenariosListString(final String Zona, final String idSede) {
        final String _sql = "SELECT nombre_punto from puntos_ronda WHERE Zonas=? and idSede=? GROUP BY nombre_punto ORDER BY nombre_punto ASC ";
        // Two bind slots are reserved. Indexes are 1-based and follow the order of the
        // placeholders in the SQL: Zona first, then idSede.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (Zona == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Zona);
        }
        _argIndex = 2;
        if (idSede == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idSede);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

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
        });
    }

    // Identical query to ObtenerRiesgos; the two differ only in the name of the parameter.
    @Override
    public LiveData<List<String>> getRiesgosListString(final String escenario) {
        final String _sql = "SELECT Riesgo from puntos_ronda WHERE nombre_punto=? GROUP BY Riesgo ORDER BY Riesgo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (escenario == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, escenario);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"puntos_ronda"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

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
        });
    }
}
