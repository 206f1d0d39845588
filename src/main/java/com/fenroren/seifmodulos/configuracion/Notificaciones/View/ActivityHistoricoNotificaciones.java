/*
 * Screen that lists stored notifications. On creation it asks DataNotificaciones for the records
 * once and hands that list to rvAdapterNotificacion inside a vertical RecyclerView. When the list
 * is empty it reveals a "no data" container. The toolbar's up arrow is handled through Utilidades,
 * while the system back key opens the main menu activity instead of the default back behaviour.
 */
package com.fenroren.seifmodulos.configuracion.Notificaciones.View;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.Data.DataNotificaciones;
import com.fenroren.seifmodulos.App.Util.Utilidades;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.configuracion.Notificaciones.Model.HistoricoNotificacionModel;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.util.ArrayList;
import java.util.List;

public class ActivityHistoricoNotificaciones extends AppCompatActivity {
    View parentLayout;
    public rvAdapterNotificacion AdapterNotificacion;
    Context context = this;
    RecyclerView rvNotificaciones;
    DataNotificaciones dataNotificaciones;
    /**
     * Starts as an empty list only so the field is never null before onCreate replaces it with the
     * loaded records.
     */
    private List<HistoricoNotificacionModel> listNotificaciones = new ArrayList<>();
    Utilidades util = new Utilidades(this, this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificaciones);
        dataNotificaciones = new DataNotificaciones(context);

        rvNotificaciones = findViewById(R.id.idRecyclerViewNotificaciones);
        // Declares that adapter content changes do not resize the RecyclerView itself, which lets
        // it skip relayout of its own bounds.
        rvNotificaciones.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotificaciones.setLayoutManager(linearLayoutManager);
        // Single read of the stored notifications; nothing in this screen reloads the list
        // afterwards. A null result would fail at the size check below.
        listNotificaciones = dataNotificaciones.ObtenerNotificaciones();
        AdapterNotificacion = new rvAdapterNotificacion(listNotificaciones);
        rvNotificaciones.setAdapter(AdapterNotificacion);

        // The empty-state container is only ever shown here, never hidden again, which holds
        // because the list is read just once.
        if (listNotificaciones.size() == 0) {
            findViewById(R.id.idContainerNoDataNotificaciones).setVisibility(View.VISIBLE);
        }

        parentLayout = findViewById(android.R.id.content);

        configToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Utilidades decides whether the item is the up button. Returning true when it handles it
        // stops the default menu handling.
        if (util.ItemOnbackPressed(item)) { return true;}
        return super.onOptionsItemSelected(item);
    }

    private void configToolbar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Opens the main menu by class name and does not call super, so the default finish-on-back
        // does not run here.
        Utilidad.Strings.INSTANCE.onLlamarActividad(context, ActivityMainMenu.class.getCanonicalName());
    }
}
