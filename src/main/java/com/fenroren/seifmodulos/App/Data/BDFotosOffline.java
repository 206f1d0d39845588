/*
 * Keeps a SQLite table of offline photo records, one row per photo with user id, visit id, visit
 * type tag, file URI and date, all stored as text. Callers add rows with addFotosOffline, count
 * them, and remove them by URI, by user, by user plus type plus date, by visit plus URI plus user,
 * or all at once. Every public method opens its own connection, runs one statement and closes it,
 * so no connection is held between calls. The database name and version come from StringBD and are
 * shared with the other helpers.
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

public class BDFotosOffline extends SQLiteOpenHelper {

    /**
     * Kept so onCreate can build a BDSafetytrack helper on the same context.
     */
    private final Context context;


  public BDFotosOffline(Context context) {
        // All helpers share this file and version, so after a version change only the first helper
        // to open the file gets onUpgrade; the others then find the file already at the new
        // version.
        super(context, StringBD.DATABASE_NAME, null, StringBD.DATABASE_VERSION);
        this.context = context;


    }



    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE fotos_offline" +
              "("+ "id_registro_foto_offline"+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                "id_user_foto_offline"+" TEXT, " +
                "id_visita_foto_offline"+" TEXT, " +
                "tipo_visita_foto_offline"+" TEXT, " +
                "uri_foto_offline"+" TEXT,"+
                "fecha_foto_offline"+" TEXT )");
        // The file is shared: when this helper opens it first, the other helpers' tables are made too.
        new BDSafetytrack(context).onCreate(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and recreates it empty; rows stored before the upgrade are lost.
        db.execSQL("DROP TABLE IF EXISTS fotos_offline");
        // Rebuilding through onCreate also runs BDSafetytrack's onCreate again on the same
        // database.
        onCreate(db);
    }

    public void borrarFotosOffline(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Removes every row for every user but keeps the table.
        db.delete("fotos_offline",null,null);
        db.close();
    }

    public void borrarFotosOfllineUnidad(String uri_foto){
        SQLiteDatabase db=this.getWritableDatabase();
        // String.valueOf on a null URI gives the text "null", so a null argument matches rows
        // holding that text, not SQL NULL rows.
        db.delete("fotos_offline", "uri_foto_offline"+"=?",new String[]{String.valueOf(uri_foto)});
        db.close();
    }

    public void borrarVisitasOfflineUsuario(String IDua){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("fotos_offline", "id_user_foto_offline"+"=?",new String[]{String.valueOf(IDua)});
        db.close();



     }

    /**
     * Returns a user-facing message; insert failures reported by insert returning -1 do not throw,
     * so they are checked and the error text is returned for them.
     */
    public String addFotosOffline(String IDuser,String idVisita,String nombre,String uri,String fecha){
        String mensaje="";
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id_user_foto_offline",IDuser);
        values.put("id_visita_foto_offline",idVisita);
        values.put("tipo_visita_foto_offline",nombre);
        // A null uri is stored as the text "null" rather than as NULL.
        values.put("uri_foto_offline",String.valueOf(uri));
        values.put("fecha_foto_offline",fecha);
        try {
            Log.v("Data Fotos Insert:",String.valueOf(values));
            long resultado = db.insert("fotos_offline",null, values);
            if(resultado == -1)
                mensaje="Error al insertar en Pendientes";
            else if(nombre.equals(StringConfig.tagNovedad))
                mensaje = StringConfig.mensajeInsertFotoNovedadOffline;
            else
                mensaje = "Fotos Almacenadas en Pendientes";

        } catch (Exception e) {
            e.printStackTrace();
            mensaje="Error al insertar en Pendientes";
        }
        // Reached on success and on a caught failure, so the connection is closed in both cases.
        db.close();

        return mensaje;
    }

    /**
     * All three values must match exactly; fecha is compared as text, so it must be in the same
     * string form used when the row was added.
     */
    public void borrarFotoVisitaAcomOffline(String IDua, String tagAcom, String fecha){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("fotos_offline",
                "id_user_foto_offline"+"=? AND "+
                        "tipo_visita_foto_offline"+"=? AND "+
                        "fecha_foto_offline"+"=?",
                new String[]{String.valueOf(IDua), String.valueOf(tagAcom), String.valueOf(fecha)});
        db.close();


    }

    /**
     * Reads every row of all users only to count them; returns 0 for an empty table.
     */
    public int getCantidadRegistros(){
        String query = "SELECT "+"*"+" FROM " + "fotos_offline";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    public int getCantidadFotos(String idUser){
        // count(*) gives one row even when no photos match, so the result is 0 rather than an
        // empty cursor.
        String countQuery = "SELECT count(*) FROM "+ "fotos_offline"+" WHERE "+"id_user_foto_offline"+" = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery,new String[]{String.valueOf(idUser)});
        int count = 0;
        if(cursor.moveToFirst()){
            count = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return count;
    }

    /**
     * idRegistro is matched against the visit id column, not the autoincrement row id.
     */
    public void borrarRegistroOffline(String idRegistro, String uri,String idua){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("fotos_offline","id_visita_foto_offline"+"=? AND "+
                "uri_foto_offline"+"=? AND "+
                "id_user_foto_offline" + "=?",
                new String[]{String.valueOf(idRegistro), String.valueOf(uri), String.valueOf(idua)});
        db.close();

    }

}
