/*
 * Keeps a local SQLite queue of visit records saved while offline. Each row holds a user id, a
 * table tag, a date, a JSON payload and an estado text flag. Records enter with estado "1" through
 * addVisitaOffline, and ActualizarEstado and ActualizarEstadoTodo change that flag later. The
 * count methods read the flag back per user: '1' for pending rows and '0' for the other count.
 * Rows can be deleted by row id, by user, or by user, tag and date together. Every method opens
 * the database through the helper and closes it before returning, so no connection is held between
 * calls.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenroren.seifmodulos.App.Util.StringBD;
import com.fenroren.seifmodulos.App.Util.StringConfig;

public class BDVisitasOffiline extends SQLiteOpenHelper {
    /**
     * Kept so onCreate can build a BDSafetytrack helper over the same database.
     */
    private final Context context;
    public BDVisitasOffiline(Context context)
    {
        // Name and version come from StringBD; raising DATABASE_VERSION makes Android call
        // onUpgrade on the next open.
        super(context, StringBD.DATABASE_NAME,null, StringBD.DATABASE_VERSION );
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
       // estado is declared TEXT, so SQLite type affinity stores the integers written by
       // ActualizarEstado as text such as '0' and '1'. That is why the count queries compare
       // against quoted strings.
       sqLiteDatabase.execSQL("CREATE TABLE visitas_offline(id_registro_offline INTEGER PRIMARY KEY AUTOINCREMENT, iduser_visita_offline TEXT, tabla_nombre TEXT, fecha_visita_offline TEXT,valores_visitas_offline TEXT,estado TEXT  )");
       // The file is shared: when this helper opens it first, the other helpers' tables are made too.
       new BDSafetytrack(context).onCreate(sqLiteDatabase);


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drops only this helper's table, so stored rows are lost on a version change; onCreate
        // then rebuilds the table.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS visitas_offline");
        onCreate(sqLiteDatabase);

    }

    /**
     * Sets estado for one row, found by id_registro_offline. Passing 0 moves the row into
     * getDataconErrores' count, and passing 1 moves it into getCantidadVisitas' count. Exceptions
     * from update are printed and not rethrown.
     */
    public void ActualizarEstado(String idVisita, int estado) {
        SQLiteDatabase bd = this.getWritableDatabase();
        ContentValues valores = new ContentValues();
        valores.put("estado",estado);

        try {
            // update returns the number of rows changed, which is 0 when no row has that id.
            int updateIdivisita = bd.update("visitas_offline",valores, "id_registro_offline=?",new String[]{String.valueOf(idVisita)});
            Log.i("updateIdivisita",String.valueOf(updateIdivisita));

            bd.update("visitas_offline",valores, "id_registro_offline=?",new String[]{String.valueOf(idVisita)});
        } catch (Exception e){
            e.printStackTrace();
        }
        bd.close();

    }

    public void borrarVisitasOffline(String id) {
        SQLiteDatabase bd=this.getWritableDatabase();
        bd.delete("visitas_offline","id_registro_offline=?",new String[]{String.valueOf(id)});
        bd.close();
    }

    public void borrarVisitasOfflineUsuario(String user) {
        SQLiteDatabase bd=this.getWritableDatabase();
        bd.delete("visitas_offline","iduser_visita_offline=?",new String[]{String.valueOf(user)});
        bd.close();
    }

    /**
     * Inserts a row with estado "1" so it counts as pending, then returns a message for the user.
     * The message is StringConfig.mensajeInsertNovedadOffline when tabla_visita equals
     * StringConfig.tagNovedad, a generic text otherwise, and an error text if an exception is
     * thrown.
     */
    public String addVisitaOffline(int idUsuario, String tabla_visita, String fechaVisita, String jsonVisita) {
        String mensaje;
        SQLiteDatabase bd = this.getWritableDatabase();
        ContentValues valores = new ContentValues();
        valores.put("iduser_visita_offline", String.valueOf(idUsuario));
        valores.put("tabla_nombre", tabla_visita);
        valores.put("fecha_visita_offline", fechaVisita);
        valores.put("valores_visitas_offline", jsonVisita);
        valores.put("estado", "1");
        Log.v("OFFLINE", valores.toString());
        try {
            bd.insert("visitas_offline", null, valores);
            if (tabla_visita.equals(StringConfig.tagNovedad)) {
                mensaje = StringConfig.mensajeInsertNovedadOffline;
            } else {
                mensaje = "Visita Almacenada en Pendientes";
            }
        } catch (Exception e) {
            e.printStackTrace();
            mensaje = "Error al insertar en Pendientes";
        }
        bd.close();
        return mensaje;
    }

    /**
     * Counts this user's rows whose estado is '0'. A count(*) query yields one row, so the 0
     * default only applies if the cursor is empty.
     */
    public int getDataconErrores(String idUsuario){
        String query="SELECT count(*) FROM visitas_offline WHERE iduser_visita_offline = ? AND estado = '0'";
        SQLiteDatabase base = this.getReadableDatabase();
        Cursor cursor = base.rawQuery(query, new String[]{String.valueOf(idUsuario)});

        int cantidad = 0;

        if(cursor.moveToFirst()){
            cantidad = cursor.getInt(0);
        }

        cursor.close();
        base.close();
        return cantidad;
    }

    /**
     * Finds the row id for a user, date and tag. When several rows match, the loop overwrites
     * idVisita each time, so the last row returned wins; with no match the result is "0". For
     * example, matching rows with ids 4 and then 9 yield "9".
     */
    public String getIdVisita(int idUsuario, String fechaVisita,String tipoVisita) {
        SQLiteDatabase database = this.getReadableDatabase();
        String queryIdVisita = "SELECT id_registro_offline FROM visitas_offline WHERE iduser_visita_offline = ? AND fecha_visita_offline = ? AND tabla_nombre = ?";
        Log.v("Consulta",queryIdVisita);
        Cursor cursor = database.rawQuery(queryIdVisita, new String[]{String.valueOf(idUsuario), String.valueOf(fechaVisita), String.valueOf(tipoVisita)});
        String idVisita="0";
        if(cursor.moveToFirst()){
            do {
                idVisita = cursor.getString(0);
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        Log.v("idVisita",idVisita);
        return idVisita;
    }

    /**
     * Counts this user's pending rows (estado '1'); ActualizarEstadoTodo moves every row into this
     * count.
     */
    public int getCantidadVisitas(String idUsuario){
        String query="SELECT count(*) FROM visitas_offline WHERE iduser_visita_offline = ? AND estado='1'";
        SQLiteDatabase base = this.getReadableDatabase();
        Cursor cursor = base.rawQuery(query, new String[]{String.valueOf(idUsuario)});

        int cantidad = 0;

        if(cursor.moveToFirst()){
            cantidad = cursor.getInt(0);
        }

         cursor.close();
        base.close();
        return cantidad;
    }

    /**
     * Counts every row of every user, whatever its estado, by loading the full result set and
     * reading its size.
     */
    public int getCantidadRegistros(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT *  FROM visitas_offline", null);
        int cantidad = cursor.getCount();
        cursor.close();
        db.close();

        return cantidad;
    }

    /**
     * Deletes every row that matches user, tag and date together. Passing the same three values
     * given to addVisitaOffline removes the rows it inserted.
     */
    public void borrarVisitaAcomOffline(String textIdUserApp, String tagAcom, String textFecha) {
        SQLiteDatabase bd=this.getWritableDatabase();
        bd.delete("visitas_offline","iduser_visita_offline=? AND tabla_nombre=? AND fecha_visita_offline=?",new String[]{String.valueOf(textIdUserApp), String.valueOf(tagAcom), String.valueOf(textFecha)});
        bd.close();

    }

    /**
     * Removes all rows of one tag for one user, regardless of date or estado.
     */
    public void deleteRegistros(String TipoVisita,String idUser){
        SQLiteDatabase bd=this.getWritableDatabase();
        bd.delete("visitas_offline","tabla_nombre=? AND iduser_visita_offline = ?",new String[]{String.valueOf(TipoVisita), String.valueOf(idUser)});
        bd.close();
    }
    /**
     * The null where clause updates every row of every user to estado 1, so getDataconErrores then
     * returns 0 for all users.
     */
    public void ActualizarEstadoTodo() {
        SQLiteDatabase bd = this.getWritableDatabase();
        ContentValues valores = new ContentValues();
        valores.put("estado",1);

        try {
            bd.update("visitas_offline",valores, null,null);
        } catch (Exception e){
            e.printStackTrace();
        }

        bd.close();

    }
}
