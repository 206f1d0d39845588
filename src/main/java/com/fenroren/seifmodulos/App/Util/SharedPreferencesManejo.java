/*
 * Reads and writes string values in a preferences file named by PREFS_KEY, opening that file on
 * every call. A missing key reads as an empty string. guardarValor commits synchronously and
 * ignores whether the commit succeeded.
 */
package com.fenroren.seifmodulos.App.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManejo {

    Context context;

    public SharedPreferencesManejo(Context context) {
        this.context = context;
    }

    public String obtenerValor(String keyPref, String PREFS_KEY ){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        return prefs.getString(keyPref, "");
    }

    public void guardarValor(String keyPref, String valor, String PREFS_KEY ){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyPref, valor);
        editor.commit();
    }
}
