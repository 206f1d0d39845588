/*
 * Dialog-style screen that shows one notification passed in through the intent extras "titulo",
 * "cuerpo" and "remitente", reusing the mensaje_validacion layout. The body is followed by a
 * sign-off with the sender's name, and the single button closes the screen.
 */
package com.fenroren.seifmodulos.configuracion.Notificaciones.View;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenroren.seifmodulos.R;

public class ActivityNotificacion extends AppCompatActivity {
    Context  context = this;
    String     titulo_,cuerpo_,remitente_;
    TextView   titulo,contenido;
    Button     aceptar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mensaje_validacion);

        // Missing extras come back as null. setText shows a null title as empty, but the body
        // concatenation below prints the word null.
        titulo_=getIntent().getStringExtra("titulo");
        cuerpo_=getIntent().getStringExtra("cuerpo");
        remitente_=getIntent().getStringExtra("remitente");


        titulo=(TextView) findViewById(R.id.idtitulov);
        contenido=(TextView) findViewById(R.id.idmensajev);
        aceptar=(Button) findViewById(R.id.idbotonmensaje);


        titulo.setText(titulo_);
        // Example: cuerpo "Reunion" and remitente "Soporte" produce "Reunion", blank spacing
        // lines, then "Atentamente, Soporte" and a trailing newline.
        contenido.setText(cuerpo_+"\n \n \n Atentamente, "+remitente_+ "\n ");

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen launched this one.
                ActivityNotificacion.this.finish();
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
