/*
 * Notification screen for database-update messages, driven by the intent extras titulo, cuerpo,
 * remitente and tabla. As soon as it is created, it records the current date for the named table
 * through BDSafetytrack, before any choice is made. It then shows the message with two buttons.
 * "Actualizar Mas Tarde" only closes the screen, while the second button opens the main menu with
 * a logout extra of "false" and finishes this screen. It reuses the shared mensaje_validacion
 * layout, relabelling the confirm button and revealing the second one.
 */
package com.fenroren.seifmodulos.configuracion.Notificaciones.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenroren.seifmodulos.App.Data.BDSafetytrack;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.utilidades.GetFecha;

public class ActivityNotificacionBasesDatos extends AppCompatActivity {
    Context  context = this;
    /**
     * Built in a field initializer with this activity as its context, so it exists before onCreate
     * runs.
     */
    BDSafetytrack dataPrincipal = new BDSafetytrack(this);
    String     titulo_,cuerpo_,remitente_,tabla_;
    TextView   titulo,contenido;
    Button     aceptar;
    Button     cancelar;
    GetFecha fecha = new GetFecha();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mensaje_validacion);
        titulo_=getIntent().getStringExtra("titulo");
        cuerpo_=getIntent().getStringExtra("cuerpo");
        remitente_=getIntent().getStringExtra("remitente");
       tabla_=getIntent().getStringExtra("tabla");
         // Runs on every creation of the activity, including recreation after a configuration
         // change, and before the user picks either button. The meaning of the "0" argument is
         // defined by BDSafetytrack. A missing tabla extra is passed on as null.
         dataPrincipal.ActualizarRegistro(tabla_,fecha.getFechaActual(),"0");

        titulo=(TextView) findViewById(R.id.idtitulov);
        contenido=(TextView) findViewById(R.id.idmensajev);
        aceptar=(Button) findViewById(R.id.idbotonmensaje);
        // The layout's default confirm button is repurposed as the postpone choice; labels here
        // are fixed text, not string resources.
        aceptar.setText("Actualizar Mas Tarde");
        cancelar=(Button) findViewById(R.id.cancelarv);
        // Made visible here because this screen needs a second choice; the single-button
        // notification screen never touches it.
        cancelar.setVisibility(View.VISIBLE);
        cancelar.setText("Ir a Menu Principal y Actualizar");
        cancelar.setTextSize(14);

        titulo.setText(titulo_);
        contenido.setText(cuerpo_+"\n \n \n Atentamente, "+remitente_+ "\n ");

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNotificacionBasesDatos.this.finish();
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent(context, ActivityMainMenu.class);
                // The extra is the string "false", not a boolean; the main menu must read it as a
                // string.
                intent.putExtra("logout","false");
                startActivity(intent);
                // Finishing after starting the menu removes this dialog, so back from the menu
                // does not return to it.
                ActivityNotificacionBasesDatos.this.finish();
            }
        });


    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView text = findViewById(R.id.idTextToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        text.setText(getResources().getString(R.string.text_toolbar_notificacion));
    }
}
