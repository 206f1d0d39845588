/*
 * Notification screen tied to the parking module. It shows the title, body and sender from the
 * intent extras in the shared mensaje_validacion layout and offers two buttons. The first only
 * closes the screen. The second, relabelled "Ir a Parqueadero", launches ParqueaderoActivity and
 * then finishes this screen.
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

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoActivity;

public class ActivityNotificacionParqueadero extends AppCompatActivity {
    Context  context = this;
    String     titulo_,cuerpo_,remitente_;
    TextView   titulo,contenido;
    Button     aceptar;
    Button     cancelar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mensaje_validacion);


        titulo_=getIntent().getStringExtra("titulo");
        cuerpo_=getIntent().getStringExtra("cuerpo");
        remitente_=getIntent().getStringExtra("remitente");

        titulo=(TextView) findViewById(R.id.idtitulov);
        contenido=(TextView) findViewById(R.id.idmensajev);
        aceptar=(Button) findViewById(R.id.idbotonmensaje);

        cancelar=(Button) findViewById(R.id.cancelarv);
        // The layout's second button is revealed here; the plain notification screen using the
        // same layout leaves it alone.
        cancelar.setVisibility(View.VISIBLE);
        cancelar.setText("Ir a Parqueadero");
        cancelar.setTextSize(14);

        titulo.setText(titulo_);
        // Same sign-off format as the other notification screens: body, spacing lines, then
        // "Atentamente, " and the sender, with null extras printed as null.
        contenido.setText(cuerpo_+"\n \n \n Atentamente, "+remitente_+ "\n ");

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNotificacionParqueadero.this.finish();
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent(context, ParqueaderoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If ParqueaderoActivity already exists in the target task, CLEAR_TOP removes the
                // activities above it rather than stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing right after startActivity keeps this dialog out of the back stack, so
                // back from the parking screen does not reopen it.
                ActivityNotificacionParqueadero.this.finish();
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
