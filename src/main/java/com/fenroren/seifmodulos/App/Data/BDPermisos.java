/*
 * Stores one row per app entry in a Permisos table with its name, label, permission flag and
 * module id, and answers menu and module-access queries from it. The int flag is saved as text,
 * and both permission queries match the value "1". Each method opens and closes its own
 * connection.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenroren.seifmodulos.App.Util.StringBD;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares one database file and version with the other helpers; onCreate here builds the Permisos
 * table and, when this helper opens the file first, the other helpers' tables.
 */
public class BDPermisos extends SQLiteOpenHelper {

    /**
     * Kept so onCreate can build a BDSafetytrack helper on the same context.
     */
    private final Context context;

    public BDPermisos(Context context) {
        super(context, StringBD.DATABASE_NAME, null, StringBD.DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Permisos" +
                "(" +
                "idApp" + " INTEGER PRIMARY KEY," +
                "Nombre_app" + " TEXT," +
                "Label_app" + " TEXT," +
                "permiso" + " TEXT," +
                "moduloid"+ " TEXT)");
        new BDSafetytrack(context).onCreate(db);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates the table, so all stored permissions are lost on an upgrade.
        db.execSQL("DROP TABLE IF EXISTS Permisos");
        onCreate(db);
    }

    public void BorrarTablaPermisos() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Permisos", null, null);
        db.close();
    }

    /**
     * idApp goes into the INTEGER PRIMARY KEY column; a duplicate id makes insert return -1
     * without an exception, leaving the earlier row as it was.
     */
    public void AnadirRegistro(String idApp, String nombre, String label, int permiso, String moduloID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idApp", idApp);
        values.put("Nombre_app", nombre);
        values.put("Label_app", label);
        // The int is kept as text, e.g. 1 becomes "1", which is what the queries below compare
        // against.
        values.put("permiso", String.valueOf(permiso));
        values.put("moduloid", moduloID);

        Log.v("INSERT PERMISO", values.toString());
        try {
            db.insert("Permisos", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();

    }


    /**
     * Returns the labels of granted entries in cursor order, or an empty list when none are
     * granted or the table is empty.
     */
    public List<String> ObtenerPermisos() {

        List<String> Menu = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();


        // permiso is a TEXT column, so SQLite compares the literal 1 as the text "1" and matches
        // the stored values.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "Permisos" + " where permiso" + "=1", null);

        // looping through all rows and adding to list

        if (cursor.moveToFirst()) {
            do {


                Log.d("data Permisos", cursor.getString(cursor.getColumnIndex("Label_app")));
                Menu.add(cursor.getString(cursor.getColumnIndex("Label_app")));


            } while (cursor.moveToNext());
        }

        // closing connection
        cursor.close();
        db.close();

        // returning labels
        return Menu;
    }

    /**
     * Returns idApp of the first row with that name, or an empty string when no row matches; if
     * names repeat, only the first found is returned.
     */
    public String ObtenerID(String Nombre_appProyecto) {

        String id = "";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + "Permisos" + " where "+"Nombre_app"+"=?", new String[]{String.valueOf(Nombre_appProyecto)});

        if (cursor.moveToFirst()) {
            id = cursor.getString(cursor.getColumnIndex("idApp"));
        }

        // closing connection
        cursor.close();
        db.close();

        return id;
    }


    /**
     * True when at least one row has this module id and the flag "1"; false for an unknown module
     * or an empty table.
     */
    public boolean ObtenerPermisosModulo(String modulo) {

        SQLiteDatabase db = this.getReadableDatabase();
        boolean permiso=false;

        // The module id is bound through the placeholder, while the constant flag is written into
        // the query text.
        String query ="SELECT * FROM " + "Permisos" + " where moduloid=? and permiso='"+"1"+ "'";
        Log.v("PERMISO", query);

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(modulo)});


        if (cursor.getCount()>0) {

            permiso = true;

        }

        // closing connection
        cursor.close();
        db.close();


        Log.v("PERMISOS","Modulo "+modulo+"permiso"+permiso);
        return permiso;
    }

}
