/*
 * Scans QR codes with the camera and sends the decoded text down one of two lookup paths, chosen
 * by a general parameter observed from QrViewModel. onCreate wires the views, hides the torch
 * controls when the device has no flash, and stores each parameter update in parametro. onResume
 * and onPause start and stop the camera, with this activity as the result handler. Each decoded
 * code reaches handleResult. When the parameter is "1", the code must match a round point that
 * also has risk questions, and a match opens the question list. Any other non-empty parameter
 * needs only a matching point, and a match opens the rounds screen.
 */
package com.fenroren.seifmodulos.components.qr;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.zxing.Result;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityListaPreguntas;
import com.fenroren.seifmodulos.modulos.Rondas.View.ActivityRondas;

import java.util.List;

import kotlin.Lazy;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.koin.java.KoinJavaComponent;

public class LecturaQR extends AppCompatActivity implements ZXingScannerView.ResultHandler  {

    private ZXingScannerView mScannerView;
    /**
     * Only isFlashEncendido gets the false initializer. hasFlash stays null until onCreate assigns
     * it.
     */
    private Boolean hasFlash,isFlashEncendido = false;
    private TextView tvLinterna;
    private ImageView btnLinterna;
    /**
     * Koin resolves the view model lazily, on the first getValue(), which happens in onCreate.
     */
    Lazy<QrViewModel> qrViewModel = KoinJavaComponent.inject(QrViewModel.class);
    /**
     * Holds the latest general parameter. handleResult treats null or empty as not configured, so
     * a scan made before the first update shows that dialog.
     */
    private String parametro = "";
    /**
     * Assigned in onCreate and used as the Intent context inside the LiveData callbacks and dialog
     * listeners.
     */
    Context context;

    //region Observer para obtener el parametro
    Observer<String> observerParametro = new Observer<String>() {
        @Override
        public void onChanged(String response) {
            parametro=response;
        }
    };
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        mScannerView =  findViewById(R.id.idScanner);
        btnLinterna =  findViewById(R.id.idImageLintera);
        tvLinterna =  findViewById(R.id.idtvLintera);
        hasFlash=getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (!hasFlash){
            btnLinterna.setVisibility(View.GONE);
            tvLinterna.setVisibility(View.GONE);
        }

        btnLinterna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("LINTERNA", "onCLICK");

                // The flag picks the toggle direction, so the icon, the label and the scanner
                // flash all flip together on each click.
                if (!isFlashEncendido) {
                    btnLinterna.setBackground(getDrawable(R.drawable.ic_linterna_off));
                    tvLinterna.setText(R.string.text_linterna_off);
                    Log.v("LINTERNA", "on Encender");
                    onEventFlash(true);
                } else {
                    btnLinterna.setBackground(getDrawable(R.drawable.ic_linterna));
                    tvLinterna.setText(R.string.text_linterna);
                    Log.v("LINTERNA", "on Apagar");
                    onEventFlash(false);
                }
            }
        });
        context=this;

        // Observing with this activity as lifecycle owner ties the updates to the screen's
        // lifecycle.
        qrViewModel.getValue().getParametroGeneral().observe(this, observerParametro);
    }

    /**
     * Keeps the flag and the scanner flash in step; the click handler and handleResult both depend
     * on the flag matching the real torch state.
     */
    private void onEventFlash(Boolean estado) {
        Log.v("LINTERNA", "onEventFlash");
        isFlashEncendido = estado;
        mScannerView.setFlash(estado);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity for decoded results before starting the camera. This pairs with
        // stopCamera in onPause, so the camera runs only while the screen is in the foreground.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();

    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Resets the torch and its controls to off after every scan, so the next click turns it on
        // again.
        mScannerView.setFlash(false);
        btnLinterna.setBackground(getDrawable(R.drawable.ic_linterna));
        tvLinterna.setText(R.string.text_linterna);
        isFlashEncendido=false;

        if(result!= null) {
            // ZXing's Result.toString() returns the decoded text, and that text is the key used by
            // the lookups below.
            String resultString = result.toString();
            Log.i("TOKEN", result.toString());

            if(parametro!=null && !parametro.isEmpty()) {
                // Parameter "1" adds a second lookup for risk questions. Any other non-empty
                // value, for example "2", goes straight to the points check.
                if (parametro.equals("1")) {
                    if (!resultString.isEmpty()) {
                        // Captured so the anonymous observer can register this activity again as
                        // the result handler when it restarts the camera.
                        LecturaQR contextResult = this;
                        // The list delivered by Validarfc is the set of points matching the
                        // scanned text. A non-empty list means the point exists.
                        qrViewModel.getValue().Validarfc(resultString).observe(this, new Observer<List<EntidadPuntosRonda>>() {
                            @Override
                            public void onChanged(List<EntidadPuntosRonda> puntos) {
                                if (puntos.size() > 0) {
                                    qrViewModel.getValue().obtenerPreguntasRiesgo(resultString).observe(LecturaQR.this, list -> {
                                        if (list.size() > 0) {
                                            // Sends the scanned text as "tagNfc" with tipo
                                            // "Lectura", the same extras as the rounds branch.
                                            // finish() removes the scanner from the back stack.
                                            Intent intent = new Intent(context, ActivityListaPreguntas.class);
                                            intent.putExtra("tipo", "Lectura");
                                            intent.putExtra("tagNfc", resultString);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            AlertDialogHelper.alertaErrorSimple(
                                                    LecturaQR.this,
                                                    LecturaQR.this.getString(R.string.punto_sin_preguntas),
                                                    LecturaQR.this.getString(R.string.no_es_posible_realizar_marcacion_punto_sin_preguntas),
                                                    (dialog, which)-> dialog.dismiss(),
                                                    LecturaQR.this.getString(R.string.aceptar),
                                                    false);

                                            // Stopping, re-registering the handler and starting
                                            // the camera again lets the user scan another code
                                            // after a failed match.
                                            mScannerView.stopCamera();
                                            mScannerView.setResultHandler(contextResult);
                                            mScannerView.startCamera();
                                        }
                                    });
                                } else {
                                    MensajeNoEncontado();
                                    mScannerView.stopCamera();
                                    mScannerView.setResultHandler(contextResult);
                                    mScannerView.startCamera();
                                }
                            }
                        });
                    } else {
                        // Empty decoded text shows the not-found dialog but does not restart the
                        // camera.
                        MensajeNoEncontado();
                    }
                } else {
                    LecturaQR contextResult = this;
                    qrViewModel.getValue().Validarfc(resultString).observe(this, new Observer<List<EntidadPuntosRonda>>() {
                        @Override
                        public void onChanged(List<EntidadPuntosRonda> puntos) {
                            if (puntos.size() > 0) {
                                // Reached for any non-empty parameter other than "1". Only the
                                // point lookup has to succeed here.
                                Intent intent = new Intent(context, ActivityRondas.class);
                                intent.putExtra("tipo","Lectura");
                                intent.putExtra("tagNfc",resultString);
                                startActivity(intent);
                                finish();
                            } else {
                                MensajeNoEncontado();
                                mScannerView.stopCamera();
                                mScannerView.setResultHandler(contextResult);
                                mScannerView.startCamera();
                            }
                        }
                    });
                }
            }else{
                // A missing parameter blocks scanning entirely, and accepting this dialog leaves
                // for the main menu.
                MensajeNoParametro() ;
            }

        }else {
            MensajeNoReconocido();
        }

    }

    /**
     * Shared by the three not-found cases. It only dismisses itself; camera restarts are left to
     * the callers.
     */
    private void MensajeNoEncontado(){
        AlertDialogHelper.alertaErrorSimple(
                LecturaQR.this,
                "Punto No Encontrado",
                "El punto no existe o no ha sido relacionado",
                (dialog, which) -> dialog.dismiss(),
                LecturaQR.this.getString(R.string.aceptar),
                false);
    }

    private void MensajeNoParametro(){
        AlertDialogHelper.alertaErrorSimple(
                this,
                this.getString(R.string.riesgo_preguntas_no_configurado),
                this.getString(R.string.valida_con_tu_administrador),
                (dialog, which)-> {
                    dialog.dismiss();

                    // Returns to the main menu with logout set to "false", the same extra used by
                    // onBackPressed, and closes this screen.
                    Intent intent = new Intent(context, ActivityMainMenu.class);
                    intent.putExtra("logout","false");
                    startActivity(intent);
                    finish();
                },
                this.getString(R.string.aceptar),
                false);
    }

    /**
     * Used only when the scanner hands back a null result. The dialog just dismisses itself.
     */
    private void MensajeNoReconocido(){
        AlertDialogHelper.alertaErrorSimple(
                LecturaQR.this,
                "Punto No reconocido",
                "El punto no se puede leer",
                (dialog, which) -> dialog.dismiss(),
                LecturaQR.this.getString(R.string.aceptar),
                false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and explicitly opens the main menu with logout
        // "false", so leaving the scanner always ends on that screen.
        Intent intent = new Intent(context, ActivityMainMenu.class);
        intent.putExtra("logout","false");
        startActivity(intent);
        finish();
    }
}
