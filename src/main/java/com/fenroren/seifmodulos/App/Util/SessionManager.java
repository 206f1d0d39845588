/*
 * Keeps two session booleans in the AndroidHiveLogin preferences file. One records whether the
 * user is logged in and reads false when unset. The other records whether the local database needs
 * updating; it reads true until quitarActualizar stores false. The constructor creates one editor
 * that every write reuses, and each write commits synchronously.
 */
package com.fenroren.seifmodulos.App.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SessionManager {
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Sharedpref file name
    private static final String PREF_NAME = "AndroidHiveLogin";
    // All Shared Preferences Keys
    private static final String KEY_IS_LOGGEDIN = "isLoggedIn";

    private static final String BASE_BD = "baseActualizada";

    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    private static String TAG = SessionManager.class.getSimpleName();

    /**
     * Crea la sesion de Login
     */
    public void setLogin(boolean isLoggedIn) {
        Log.v("isLoggedIn", String.valueOf(isLoggedIn));
        // The value is committed right away, so isLoggedIn on any instance reads the new value
        // afterwards.
        editor.putBoolean(KEY_IS_LOGGEDIN, isLoggedIn);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGEDIN, false);
    }

    public boolean actualizar() {
        // Defaults to true, so it returns true on a fresh install until quitarActualizar has run.
        return pref.getBoolean(BASE_BD, true);
    }


    public void quitarActualizar() {
        editor.putBoolean(BASE_BD, false);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }



}
