/*
 * Keeps user profile data in a login table keyed by iduser. AnadirRegistro inserts a row,
 * ActualizarRegistro rewrites photo, email or display name from an encoded string, and
 * BorrarTablaLogin empties the table. Each method opens and closes its own connection.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenroren.seifmodulos.App.Util.StringBD;

/**
 * Uses the same database name and version as the other helpers; whichever helper first opens the
 * file also creates the other helpers' tables.
 */
public class BDLogin extends SQLiteOpenHelper {

    private final Context context;

    public BDLogin(Context context) {
        super(context, StringBD.DATABASE_NAME, null, StringBD.DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE login" +
                "(" +
                "iduser" + " INTEGER PRIMARY KEY," +
                "idperfil" + " TEXT," +
                "clienteid" + " TEXT," +
                "email" + " TEXT," +
                "username" + " TEXT," +
                "nombreperfil" + " TEXT," +
                "foto" + " TEXT," +
                "nombreusuario"+ " TEXT)");
        new BDSafetytrack(context).onCreate(db);

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and recreates it, so the stored user row is lost on an upgrade.
        db.execSQL("DROP TABLE IF EXISTS login");
        onCreate(db);
    }

    public void BorrarTablaLogin() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("login", null, null);
        db.close();
    }
    /**
     * iduser is the INTEGER PRIMARY KEY; inserting an existing iduser makes insert return -1
     * instead of throwing, so the old row stays and nothing signals the clash.
     */
    public void AnadirRegistro(String IDuSER, String IDPERFIL, String clienteid, String nombreperfil, String email,
                               String username, String nombreusuario, String Foto) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("iduser", IDuSER);
        values.put("idperfil", IDPERFIL);
        values.put("nombreperfil", nombreperfil);
        values.put("clienteid", clienteid);
        values.put("email", email);
        values.put("username", username);
        values.put("nombreusuario", nombreusuario);
        values.put("foto", Foto);
        Log.v("INSERT", values.toString());
        try {
            db.insert("login", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();

    }



    // datos holds "key\u03b8value" pairs separated by "\u03a8"
    public void ActualizarRegistro(String datos){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        String[] parts= datos.split("\u03a8");
        for(int i=0;i<parts.length;i++) {
            String ids[] = parts[i].split("\u03b8");
            // Keys other than Foto, Email and Nombre are ignored.
            switch (ids[0]) {

                case "Foto":
                    values.put("foto", ids[1]);
                    break;

                case "Email":
                    values.put("email", ids[1]);
                    break;

                case "Nombre":

                    values.put("nombreusuario", ids[1]);
                    break;

            }

        }

        try {
            // No where clause, so every row in login is updated. If no known key was found, values
            // is empty and update throws, which the catch only prints.
            db.update("login",values,null,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
    }

}
