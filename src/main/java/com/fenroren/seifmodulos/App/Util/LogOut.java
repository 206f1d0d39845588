/*
 * Logs the current user out by sending a logout request with the device IMEI and the user id. On a
 * success status it clears the stored login flag and restarts at the login screen.
 * desloguearusuario builds the request and shows a loading dialog, which is dismissed on the
 * success, error and JSON-exception paths alike. An error status, a failed request or a
 * body-building failure ends in a message dialog, and a success status hands off to deslogueo. The
 * subdomain is read once at construction and reused for every request from this instance.
 */
package com.fenroren.seifmodulos.App.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.api.ApiAdapter;
import com.fenroren.seifmodulos.api.ApiCallback;
import com.fenroren.seifmodulos.api.SafeApiRequest;
import com.fenroren.seifmodulos.api.response.ResponseJson;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.login.LoginActivity;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Clase de Deslogueo
 */
public class LogOut {

    //Variables Globales
    String imei;
    /**
     * Context used to build the message dialogs and to start the login activity; getContext
     * returns it.
     */
    Context context;
    /**
     * Activity that hosts the dialogs and is finished once logout succeeds.
     */
    Activity activity;
    /**
     * Name of the preferences file holding the isLogin flag that deslogueo clears.
     */
    private String PREFS_KEY_SESSION = "VariablesSesion";
    GetFecha  fecha;
    /**
     * Subdomain sent with the logout call; it stays empty until the constructor loads it from the
     * Configuracion preferences.
     */
    String sSubdominio = "";
    Preferences preferences;

    /**
     * The subdomain is read here only, so a value changed in preferences after construction is not
     * seen by desloguearusuario.
     */
    public LogOut(String imei, Context context, Activity activity) {
        this.imei = imei;
        this.context = context;
        this.activity = activity;
        preferences = new Preferences(this.context);
        sSubdominio = String.valueOf(preferences.obtenerValor("Subdominio", "Configuracion", "String"));
        fecha = new GetFecha();
    }

    public String getImei() {
        return imei;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sends the logout request for idUser with a body of imei, app LogOut, userID and accion
     * logend. If building that body throws JSONException, no request is sent and the onShowMensaje
     * dialog appears instead.
     */
    public void desloguearusuario(String idUser) {
        //Alerta que Aparece cargando los datos
        AlertDialogHelper dialog = AlertDialogHelper.alertaCargandoDatos(activity);
        dialog.show();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("imei", getImei());
            jsonParams.put("app", "LogOut");
            jsonParams.put("userID", idUser);
            jsonParams.put("accion", "logend");

            // The body is built with org.json and then reparsed through its string form into a
            // Gson JsonObject, which is the type postLogout takes.
            JsonParser parser = new JsonParser();
            JsonObject mJson = (JsonObject) parser.parse(jsonParams.toString());
            Call<ResponseJson> call = new ApiAdapter().getPeticion().postLogout(mJson, sSubdominio);
            // SafeApiRequest receives the call, its URL, the current date and the context along
            // with the callback, and the callback methods below decide what the user sees.
            SafeApiRequest.INSTANCE.obtenerRespuesta(call, call.request().url().toString(), fecha.getFechaActual(), new ApiCallback<ResponseJson>() {
                @Override
                public void onSuccess(ResponseJson ref) {
                    Log.v("LOGOUT", "onSuccess");
                    // The loading dialog is dismissed before any status check, so it closes even
                    // when the status matches neither branch.
                    dialog.dismiss();
                    // Only the exact statuses error and success are handled. Any other status just
                    // closes the loading dialog and leaves the login flag untouched.
                    if (ref.getSStatus().equals("error")) {

                        // Shows a non-cancelable dialog with the server's statusMessage; only its
                        // button can close it.
                        View view = activity.getLayoutInflater().inflate(R.layout.mensaje_validacion, null);
                        TextView mensajeTitulo = view.findViewById(R.id.tvTituloValidacionMensaje);
                        TextView mensajeDescripcion = view.findViewById(R.id.tvDescripcionValidacionMensaje);
                        Button mensajeBoton = view.findViewById(R.id.btEntendido);
                        mensajeTitulo.setText("Intento de deslogueo");
                        mensajeDescripcion.setText(ref.getStatusMessage());

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setView(view);
                        builder.setCancelable(false);
                        AlertDialog dialogMensaje = builder.create();
                        dialogMensaje.show();

                        mensajeBoton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogMensaje.dismiss();
                            }
                        });

                    } else if (ref.getSStatus().equals("success")) {
                        // The server message is passed on so that LoginActivity receives it as the
                        // logoutmsg extra.
                        deslogueo(ref.getStatusMessage());
                    }

                }

                @Override
                public void onError(ResponseJson ref) {
                    // A failed request shows a fixed no-connection alert built from string
                    // resources, and ref is not read.
                    Log.v("LOGOUT", "onError");
                    dialog.dismiss();

                    AlertDialogHelper.alertaErrorSimple(activity,
                            activity.getString(R.string.intento_de_deslogueo),
                            activity.getString(R.string.no_tienes_conexion),
                            (dialog, resId) -> {
                                // This dialog is the lambda's own parameter, not the loading
                                // dialog dismissed above, so the listener closes whatever dialog
                                // AlertDialogHelper hands it.
                                dialog.dismiss();
                            },
                            activity.getString(R.string.aceptar),
                            false
                    );
                }
            }, context);

        } catch (JSONException e) {
            // The loading dialog must be closed here as well, because no callback runs when the
            // request was never sent.
            e.printStackTrace();
            dialog.dismiss();
            onShowMensaje();
        }
    }


    /**
     * Alerta de mensaje sin conexión a Internet
     */
    private void onShowMensaje() {
        // Uses the same non-cancelable layout as the error-status branch, but with a fixed
        // description; only its button closes it.
        View view = activity.getLayoutInflater().inflate(R.layout.mensaje_validacion, null);
        TextView mensajeTitulo = (TextView) view.findViewById(R.id.tvTituloValidacionMensaje);
        TextView mensajeDescripcion = (TextView) view.findViewById(R.id.tvDescripcionValidacionMensaje);
        Button mensajeBoton = (Button) view.findViewById(R.id.btEntendido);
        mensajeTitulo.setText("Intento de deslogueo");
        mensajeDescripcion.setText("No hay Conexión a Internet");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialogMensaje = builder.create();
        dialogMensaje.show();
        mensajeBoton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMensaje.dismiss();
            }
        });
    }


    /**
     * Metodo de que guarda la información del deslogueo y llama la clase Login
     * Tambien destruye la variable de sesión
     */
    public void deslogueo(String mensje) {
        // The flag is cleared before navigating, so anything reading isLogin from VariablesSesion
        // already sees the user as logged out when LoginActivity starts.
        preferences.guardarValor("isLogin", false, PREFS_KEY_SESSION, "Boolean");
        activity.getLocalClassName();
        // The activity is started from context rather than activity, which is why NEW_TASK is
        // added below.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logoutmsg", mensje);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // addFlags keeps the NO_ANIMATION flag added on the line above along with CLEAR_TASK,
        // NEW_TASK and CLEAR_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, which is set
        // here.
        context.startActivity(intent);
        // Finishes the calling activity after the login screen has been launched.
        activity.finish();

    }

}
