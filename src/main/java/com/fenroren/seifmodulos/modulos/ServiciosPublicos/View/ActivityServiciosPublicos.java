package com.fenroren.seifmodulos.modulos.ServiciosPublicos.View;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Fragment.FragmentEntregas;

/**
 * Entrada del modulo de servicios publicos: aloja la entrega de recibos con firma.
 */
public class ActivityServiciosPublicos extends AppCompatActivity {

    private FragmentEntregas fragmentEntregas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicios_publicos);

        Toolbar toolbar = findViewById(R.id.idToolbarServiciosPublicos);
        toolbar.setTitle(R.string.text_nav_servicios_publicos);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fragmentEntregas = new FragmentEntregas();
        // El fragmento registra su receptor de conectividad sobre esta actividad en onResume.
        fragmentEntregas.setActivity(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.idFrameLayoutServiciosPublicos, fragmentEntregas)
                .commitNow();
    }

    // android:onClick del boton enviar de fragment_entregas
    public void addFirma(View view) {
        fragmentEntregas.addFirma(view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu.class.getCanonicalName());
    }
}
