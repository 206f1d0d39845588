/*
 * Handles Firebase's new-token callback by passing the token to two private helpers in turn and
 * printing it to standard output. The class keeps no state apart from a log tag.
 */
package com.fenroren.seifmodulos.App.Notificaciones;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    public MyFirebaseInstanceIDService() {
    }

    @Override
    public void onNewToken(@NonNull String token) {
        registerToken(token);
        System.out.println("TOKEN" + token);
        sendRegistrationToServer(token);
    }

    private void registerToken(String token) {
        OkHttpClient client = new OkHttpClient();
        RequestBody body = new FormBody.Builder()
                .add("Token", token)
                .build();
        System.out.println("TOKEN" + token);
    }

    private void sendRegistrationToServer(String token) {
    }
}
