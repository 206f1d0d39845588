/*
 * Hosts two tabs in a ViewPager2, with FragmentRecibe first and FragmentEntregas second, and sets
 * the tab titles by position through TabLayoutMediator. It keeps the FragmentEntregas instance so
 * that a layout onClick routed to this activity reaches the same fragment shown in the pager. Both
 * the toolbar up arrow and the back key go through a confirmation dialog aimed at
 * ActivityMainMenu.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.View;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Fragment.FragmentEntregas;
import com.fenroren.seifmodulos.modulos.ServiciosPublicos.Fragment.FragmentRecibe;
import com.fenroren.seifmodulos.utilidades.FragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Entrada del modulo de servicios publicos: pestañas de recepción de recibos y de entrega con firma.
 */
public class ActivityServiciosPublicos extends AppCompatActivity {

    /**
     * Kept so that addFirma forwards to the exact instance handed to the adapter.
     */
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
        ViewPager2 viewPager = findViewById(R.id.viewpager);
        // List order sets the tab positions: 0 is receipt and 1 is delivery, and titulos must keep
        // the same order.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), getLifecycle(),
                Arrays.asList(new FragmentRecibe(), fragmentEntregas)));
        List<String> titulos = Arrays.asList(getString(R.string.tab_Recibir), getString(R.string.tab_Entregar));
        new TabLayoutMediator(findViewById(R.id.tablayout), viewPager, (tab, position) -> tab.setText(titulos.get(position))).attach();
    }

    // android:onClick del boton enviar de fragment_entregas
    public void addFirma(View view) {
        // Depends on onCreate having assigned fragmentEntregas before any click can arrive.
        fragmentEntregas.addFirma(view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing the up arrow through onBackPressed makes both paths show the same dialog.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes the activity directly; the dialog decides
        // where to go.
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu.class.getCanonicalName());
    }
}
