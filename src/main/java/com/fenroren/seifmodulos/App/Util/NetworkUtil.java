/*
 * Detects whether the active network is Wi-Fi, mobile data or neither, and reflects that state in
 * the UI. getConnectionStatus yields one of three codes, and showTypeConnection turns a code (plus
 * 3, no server connection) into a message text. showMessageConnection shows that text as a
 * snackbar only while the Mensaje flag in the Conexion preferences is true, and then clears the
 * flag. showMessageOfflineOnline recolors the status bar and toolbar for offline or online.
 */
package com.fenroren.seifmodulos.App.Util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.R;

public class NetworkUtil {

    /**
     * Codes returned by getConnectionStatus and switched on by the show methods, which also accept
     * 3; 3 has no constant here.
     */
    public static final int NOT_CONNECTED = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    /**
     * Looks only at the active network, which must be in the CONNECTED state and of Wi-Fi or
     * mobile type. No active network, another network type, or a connecting state all return
     * NOT_CONNECTED.
     */
    public static int getConnectionStatus(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conn.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
                return WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
                return MOBILE;
        }
        return NOT_CONNECTED;
    }


    public static void showTypeConnection( int connection_status, Activity activity){

        // Codes outside 0 to 3 match no case, so nothing is shown and the preference flag is left
        // as it is.
        switch (connection_status) {
            case 0:
                showMessageConnection(connection_status, "Modulo Offline Activado", activity);
                break;
            case 1:
                showMessageConnection(connection_status, "Wifi activado, En linea...", activity);
                break;
            case 2:
                showMessageConnection(connection_status, "Datos Movil activados, En linea...", activity);
                break;
            case 3:
                showMessageConnection(connection_status, "Sin Conexión al Servidor", activity);
                break;
        }
    }

    /**
     * Uses secondary colors while offline and primary colors while online, and changes nothing
     * below API 21. The system bar background flag is added and translucent status cleared so that
     * setStatusBarColor takes effect.
     */
    public static void showMessageOfflineOnline(boolean isInternet, Toolbar toolbar, Activity ACTIVITY){
        Log.v("isInternet2", String.valueOf(isInternet));

        if(!isInternet){
            //Se encuentra en Offline
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = ACTIVITY.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ACTIVITY.getResources().getColor(R.color.secondaryColor));
                toolbar.setBackgroundColor(ACTIVITY.getResources().getColor(R.color.secondaryLightColor));

            }

        }else{

            if (Build.VERSION.SDK_INT >= 21) {
                Window window = ACTIVITY.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ACTIVITY.getResources().getColor(R.color.primaryDarkColor));
                toolbar.setBackgroundColor(ACTIVITY.getResources().getColor(R.color.primaryColor));
            }
        }
    }

    public static void showMessageConnection(int connection_status, String mensaje, Activity activity){

        SharedPreferencesManejo manejo = new SharedPreferencesManejo(activity.getApplicationContext());
        SnackBarCustomize snackBarCustomize = new SnackBarCustomize(activity.getApplicationContext(), activity, activity.getWindow().getDecorView().findViewById(android.R.id.content));

        // A missing key reads as an empty string, which parseBoolean treats as false, so no
        // snackbar appears until the value true has been stored.
        if(Boolean.parseBoolean(manejo.obtenerValor("Mensaje", "Conexion"))){

            // The offline and no-server codes use the error style, while Wi-Fi and mobile use the
            // success style. The message is passed as both arguments.
            switch (connection_status){
                case 0: //OFFLINE ACTIVADO
                    snackBarCustomize.showErrorMessageTop(mensaje, mensaje);
                    break;
                case 1: //EN LINEA WIFI
                    snackBarCustomize.showInfoSuccessTop(mensaje, mensaje);
                    break;
                case 2://EN LINEA DATOS MOVILES
                    snackBarCustomize.showInfoSuccessTop(mensaje, mensaje);
                    break;
                case 3: //SIN CONEXION AL SERVIDOR
                    snackBarCustomize.showErrorMessageTop(mensaje, mensaje);
                    break;
            }
            // The flag is reset even for a code outside 0 to 3, so at most one message is shown
            // until the flag is set to true again.
            manejo.guardarValor("Mensaje", "false", "Conexion");
        }
    }

}
