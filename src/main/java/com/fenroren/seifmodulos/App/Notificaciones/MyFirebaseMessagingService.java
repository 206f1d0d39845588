/*
 * Receives Firebase Cloud Messaging data payloads and turns each one into a local notification,
 * chosen by the payload's code value. onMessageReceived reads the message, title and code, then
 * dispatches. Code 1 opens a message screen, 3 opens a parking request screen and 4 opens a
 * database screen for one table. Codes 8 and 9 send the main menu a logout request, and 2 posts a
 * download notification without starting an activity. Each handler calls createNotificationChannel
 * before notify. The fields titulo, mensaje, code and remitente are instance state that each
 * incoming message overwrites.
 */
package com.fenroren.seifmodulos.App.Notificaciones;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacion;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacionBasesDatos;
import com.fenroren.seifmodulos.configuracion.Notificaciones.View.ActivityNotificacionParqueadero;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Each call to onMessageReceived overwrites these. remitente is assigned only for codes 1 to
     * 4, so for other codes it keeps the value from an earlier message.
     */
    String titulo = "";
    String mensaje = "";
    String code = "";
    String remitente = "";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // getData() is the key/value payload. A missing key gives null, and the handlers below
        // pass such nulls straight to the notification builder.
        mensaje = remoteMessage.getData().get("message");
        titulo = remoteMessage.getData().get("title");
        code = remoteMessage.getData().get("code");

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // The string literal is the receiver, so a null code simply fails every comparison. A code
        // other than 1, 2, 3, 4, 8 or 9 runs no handler and is only logged below.
        if ("8".equalsIgnoreCase(code)) {
            //logout
            showNotificationLogout(remoteMessage.getData().get("message"),remoteMessage.getData().get("title"));
        } else if ("1".equalsIgnoreCase(code)) {
            //Mensaje
            remitente = remoteMessage.getData().get("remitente");
            showNotification(remoteMessage.getData().get("message"),remoteMessage.getData().get("title"),remitente);
        } else if ("2".equalsIgnoreCase(code)) {
            //Descargar Datos
            remitente = remoteMessage.getData().get("remitente");
            DescargarParametros(remoteMessage.getData().get("message"),remoteMessage.getData().get("title"),remitente);
        } else if ("3".equalsIgnoreCase(code)) {
            //Solicitud Parqueadero
            remitente = remoteMessage.getData().get("remitente");
            showNotificationParqueadero(remoteMessage.getData().get("message"),remoteMessage.getData().get("title"),remitente);
        } else if ("4".equalsIgnoreCase(code)) {
            //Descarga de datos de una tabla
            remitente = remoteMessage.getData().get("remitente");
            // Only code 4 reads the tabla key. showNotificationDescargaData uses it to decide
            // whether anything is shown at all.
            String tabla =remoteMessage.getData().get("tabla");
            showNotificationDescargaData(remoteMessage.getData().get("message"),remoteMessage.getData().get("title"),remitente,tabla);
        }else if ("9".equalsIgnoreCase(code)) {
            //Forzar Deslogueo
            showNotificationLogoutForce(remoteMessage.getData().get("message"),remoteMessage.getData().get("title"));
        }
        Log.d(TAG, "Code: " + code);
    }

    private void DescargarParametros(String msg, String tit,String remitente) {
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "teshboss")
                .setAutoCancel(true)
                .setContentTitle(tit)
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_download)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The download, message, parking and table notifications all use id 0, so each new one
        // replaces whichever of them is still showing. The two logout handlers use id 1 instead.
        manager.notify(0, builder.build());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imei", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonObject.put("tag", "datos");
            jsonObject.put("accion", "DescargaInicial");
            JsonParser parser = new JsonParser();
            JsonObject json = (JsonObject) parser.parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a logout notification under id 1, then starts ActivityMainMenu with the extra logout
     * set to the string "true", not a boolean.
     */
    private void showNotificationLogout(String msg, String tit) {
        Log.d("ingresoservision", "ingresoservicio");
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "teshboss")
                .setAutoCancel(true)
                .setContentTitle(tit)
                .setContentText(msg)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(1, builder.build());

        Intent intent = new Intent(this, ActivityMainMenu.class);
        intent.putExtra("logout", "true");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // setFlags replaces the flags built so far, so after this line and the next the intent
        // carries NEW_TASK and CLEAR_TOP. NEW_TASK is needed because startActivity is called from
        // a service, not from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    private void showNotificationLogoutForce(String msg, String tit) {
        Log.d("ingresoservision", "ingresoservicio");
        // The session preferences are written only on API 29 and above. On older versions only the
        // notification and the activity launch happen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Preferences preferences = new Preferences(this);
            preferences.guardarValor("Sesion", false,"Configuracion","Boolean");
            preferences.guardarValor("ForzarDeslogueo", true,"Configuracion","Boolean");
        }
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "teshboss")
                .setAutoCancel(true)
                .setContentTitle(tit)
                .setContentText(msg)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(1, builder.build());

        Intent intent = new Intent(this, ActivityMainMenu.class);
        intent.putExtra("logout", "true");
        // force is a boolean extra while logout stays the string "true", so the receiving activity
        // must read each one with the matching type.
        intent.putExtra("force", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Posts the message notification, then at once opens ActivityNotificacion with the extras
     * titulo, cuerpo and remitente. The parking and table handlers use the same three extra keys.
     */
    private void showNotification(String msg, String tit,String remitente) {
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "teshboss")
                .setAutoCancel(true)
                .setContentTitle(tit)
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());
        Intent intent = new Intent(this, ActivityNotificacion.class);
        intent.putExtra("titulo",tit);
        intent.putExtra("cuerpo",msg);
        intent.putExtra("remitente",remitente);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void showNotificationParqueadero(String msg, String tit,String remitente) {
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "teshboss")
                .setAutoCancel(true)
                .setContentTitle(tit)
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_menu_parking)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());
        Intent intent = new Intent(this, ActivityNotificacionParqueadero.class);
        intent.putExtra("titulo",tit);
        intent.putExtra("cuerpo",msg);
        intent.putExtra("remitente",remitente);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * A new BDSafetytrack is built on every call to check the table. When
     * validarActualizacionAutomatica returns false, no notification or activity appears and the
     * message is dropped.
     */
    private void showNotificationDescargaData(String msg, String tit,String remitente,String Tabla) {
        BDSafetytrack bdSafetytrack= new BDSafetytrack(this);
        if (bdSafetytrack.validarActualizacionAutomatica(Tabla)) {
            createNotificationChannel();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "teshboss")
                    .setAutoCancel(true)
                    .setContentTitle(tit)
                    .setContentText(msg)
                    .setSmallIcon(R.drawable.ic_database)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.notify(0, builder.build());
            Intent intent = new Intent(this, ActivityNotificacionBasesDatos.class);
            intent.putExtra("titulo", tit);
            intent.putExtra("cuerpo", msg);
            intent.putExtra("remitente", remitente);
            intent.putExtra("tabla", Tabla);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * The channel id here must match the "teshboss" id passed to every builder above. Channels
     * exist only from API 26; on older versions this does nothing and NotificationCompat ignores
     * the builder's channel id. Creating the same id again on later messages does not add a second
     * channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("teshboss", "prueba", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("prueba2");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
