/*
 * Builds cascading spinners from the RondasViewModel's LiveData, checks the form, and hands the
 * report to a RondasPresenter, which calls back through VerRespuesta and then
 * responsePostDataFoto. The presenter exists only after the user LiveData emits, so onClickEnviar
 * blocks sending until then. Zone, scenario and general typification each swap the query behind
 * the next spinner on a new selection, removing the old observers so an earlier query cannot
 * refill a spinner later. Photos collect in two parallel lists, one for display and one of file
 * Uris for upload, and idRegistro carries the id from the report answer to that upload.
 */
package com.fenroren.seifmodulos.modulos.Rondas.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.UI.AlertDialogPreLoad;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.components.gps;
import com.fenroren.seifmodulos.dashboard.RondasViewModel;
import com.fenroren.seifmodulos.database.entidades.EntidadLogin;
import com.fenroren.seifmodulos.database.entidades.EntidadPuntosRonda;
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesEspecificas;
import com.fenroren.seifmodulos.database.entidades.EntidadTipificacionesGenerales;
import com.fenroren.seifmodulos.modulos.Rondas.Interface.Rondas;
import com.fenroren.seifmodulos.modulos.Rondas.Presenter.RondasPresenter;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.PermisosCheck;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.fenroren.seifmodulos.utilidades.fotografia.AdapterFotos;
import com.fenroren.seifmodulos.utilidades.fotografia.Foto;
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.json.JSONArray;
import org.koin.java.KoinJavaComponent;

/**
 * Free risk report. Opened from the menu with tipo "Manual" (zone, scenario and risk chosen from the
 * sede's points) or by an NFC/QR read with tipo "Lectura" and tagNfc (the read point fixes sede,
 * zone and scenario). The report is kept offline by the model, then sent; photos go after the
 * answer.
 */
public class ActivityRondas extends AppCompatActivity implements Rondas.View {
    /**
     * tipoGestion goes unchanged to registrarRiesgo; only "Lectura" together with a non-null
     * tagNfc takes the tag path.
     */
    String tipoGestion, tagNfc;
    /**
     * Starts from the saved configuration and is replaced by the read point's sede; the zone,
     * scenario and report calls all use the current value.
     */
    int idSede;
    EntidadLogin dataUser;
    Rondas.Presenter rondasPresenter;
    Lazy<RondasViewModel> lazyRondasViewModel = KoinJavaComponent.inject(RondasViewModel.class);
    Spinner spZona, spEscenario, spRiesgo, spTipificacionGeneral, spTipificacionEspecifica;
    EditText etObservaciones;
    TextView tvSede;
    /** Point given by the read tag; null in "Manual" mode. */
    EntidadPuntosRonda puntoLeido;
    /**
     * Kept index-aligned with the zone spinner's names, so a spinner position indexes it directly;
     * listaGenerales and listaEspecificas follow the same rule for their spinners.
     */
    List<EntidadPuntosRonda> listaZonas = new ArrayList<>();
    List<EntidadTipificacionesGenerales> listaGenerales = new ArrayList<>();
    List<EntidadTipificacionesEspecificas> listaEspecificas = new ArrayList<>();
    /**
     * The current query behind each dependent spinner, kept so its observers can be removed when
     * the parent selection changes.
     */
    LiveData<List<String>> dataEscenarios, dataRiesgos;
    LiveData<List<EntidadTipificacionesEspecificas>> dataEspecificas;
    /**
     * listaFotos feeds the adapter and fileUri feeds the upload; both grow together in
     * onClickTomarFoto and are never cleared.
     */
    List<Foto> listaFotos = new ArrayList<>();
    List<Uri> fileUri = new ArrayList<>();
    AdapterFotos adapterFotos;
    AlertDialogPreLoad alertDialogPreLoad;
    private gps administradorGps;
    /**
     * Replaced by the id from the report answer before the photos are sent with it; stays "0"
     * until VerRespuesta runs.
     */
    private String idRegistro = "0";
    PermisosCheck permisosCheck = PermisosCheck.Companion.getInstance(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rondas);

        permisosCheck.validarPermisos();
        administradorGps = new gps(this, 0L, true, findViewById(android.R.id.content), this);
        // The last known location is requested now, so onClickEnviar can read its latitude and
        // longitude later.
        administradorGps.obtenerUltimaUbicacion();

        Toolbar toolbar = findViewById(R.id.idToolbarGeneral);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.text_nav_rondas);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tipoGestion = getIntent().getStringExtra("tipo");
        tagNfc = getIntent().getStringExtra("tagNfc");
        idSede = (int) new Preferences(this).obtenerValor("idSede", "Configuracion", "Int");

        tvSede = findViewById(R.id.idTextViewSede);
        spZona = findViewById(R.id.idSpinnerZona);
        spEscenario = findViewById(R.id.idSpinnerEscenario);
        spRiesgo = findViewById(R.id.idSpinnerRiesgo);
        spTipificacionGeneral = findViewById(R.id.idSpinnerTipificacionGeneral);
        spTipificacionEspecifica = findViewById(R.id.idSpinnerTipificacionEspecifica);
        etObservaciones = findViewById(R.id.idEditTextObservaciones);
        RecyclerView rvFotos = findViewById(R.id.idRecyclerViewFotos);
        rvFotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterFotos = new AdapterFotos(listaFotos);
        rvFotos.setAdapter(adapterFotos);
        alertDialogPreLoad = new AlertDialogPreLoad(this);
        alertDialogPreLoad.createAlertDialogPreLoad();

        RondasViewModel viewModel = lazyRondasViewModel.getValue();
        // Each emission builds a new presenter with the latest user; until the first one arrives
        // the presenter is null and onClickEnviar lists "Usuario" as missing.
        viewModel.getDataUsers().observe(this, usuario -> {
            dataUser = usuario;
            rondasPresenter = new RondasPresenter(this, getApplicationContext(), dataUser, viewModel);
        });

        // Zone → scenarios of that zone in the sede → risks of that scenario.
        spZona.setOnItemSelectedListener(new Seleccion(posicion -> {
            if (dataEscenarios != null) dataEscenarios.removeObservers(this);
            // Example: choosing position 2 queries the scenarios of listaZonas.get(2).getZonas()
            // in the current idSede.
            dataEscenarios = viewModel.ObtenerEscenarios(listaZonas.get(posicion).getZonas(), String.valueOf(idSede));
            // With a read point, its nombre_punto is the scenario that gets selected and locked.
            dataEscenarios.observe(this, escenarios -> llenarSpinner(spEscenario, escenarios,
                    puntoLeido == null ? null : puntoLeido.getNombre_punto()));
        }));
        spEscenario.setOnItemSelectedListener(new Seleccion(posicion -> {
            if (dataRiesgos != null) dataRiesgos.removeObservers(this);
            // Takes the selected text rather than the position, because the scenario list holds
            // plain strings.
            dataRiesgos = viewModel.ObtenerRiesgos((String) spEscenario.getSelectedItem());
            dataRiesgos.observe(this, riesgos -> llenarSpinner(spRiesgo, riesgos,
                    puntoLeido == null ? null : puntoLeido.getRiesgo()));
        }));
        spTipificacionGeneral.setOnItemSelectedListener(new Seleccion(posicion -> {
            if (dataEspecificas != null) dataEspecificas.removeObservers(this);
            // The id of the general typification at that position selects its specific ones.
            dataEspecificas = viewModel.obtenerListaTipificacionEspecifica(String.valueOf(listaGenerales.get(posicion).getId()));
            dataEspecificas.observe(this, especificas -> {
                // Kept so the send step can map the spinner position back to an id.
                listaEspecificas = especificas;
                List<String> nombres = new ArrayList<>();
                for (EntidadTipificacionesEspecificas especifica : especificas) nombres.add(especifica.getSNombre());
                llenarSpinner(spTipificacionEspecifica, nombres, null);
            });
        }));
        // General typifications depend on neither sede nor point, so they load in both modes.
        viewModel.getListaTipificacionesGenerales().observe(this, generales -> {
            listaGenerales = generales;
            List<String> nombres = new ArrayList<>();
            for (EntidadTipificacionesGenerales general : generales) nombres.add(general.getSNombre());
            llenarSpinner(spTipificacionGeneral, nombres, null);
        });

        // A read tag fixes the point, and with it the sede, before the zones are loaded.
        if ("Lectura".equals(tipoGestion) && tagNfc != null) {
            viewModel.Validarfc(tagNfc).observe(this, puntos -> {
                // The first non-empty result wins: later emissions and empty lists never reload
                // the sede, so zones load only once, and an unknown tag leaves the form with no
                // sede or zones.
                if (puntos.isEmpty() || puntoLeido != null) return;
                puntoLeido = puntos.get(0);
                // parseInt throws NumberFormatException if the point's idSede is not an integer
                // string.
                idSede = Integer.parseInt(puntoLeido.getIdSede());
                cargarSedeYZonas(viewModel);
            });
        } else {
            // Manual mode: the sede from preferences is used directly, and since puntoLeido stays
            // null nothing is locked.
            cargarSedeYZonas(viewModel);
        }
    }

    private void cargarSedeYZonas(RondasViewModel viewModel) {
        viewModel.ObtenerNombreSede(idSede).observe(this, nombre -> tvSede.setText(nombre));
        viewModel.ObtenerZonasPuntosRonda(String.valueOf(idSede)).observe(this, zonas -> {
            listaZonas = zonas;
            List<String> nombres = new ArrayList<>();
            for (EntidadPuntosRonda zona : zonas) nombres.add(zona.getZonas());
            // With a read point, its zone is selected and locked, and the zone listener then loads
            // that zone's scenarios.
            llenarSpinner(spZona, nombres, puntoLeido == null ? null : puntoLeido.getZonas());
        });
    }

    /**
     * Fills the spinner; a value fixed by the read point is selected and locked.
     */
    private void llenarSpinner(Spinner spinner, List<String> items, String fijo) {
        // The new adapter replaces the old one, so any earlier selection is dropped and the
        // spinner falls back to its first item, if there is one.
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        // A value missing from the list leaves the spinner enabled at its default; for example,
        // items [A, B, C] with fijo "B" select index 1 and lock it, and a locked spinner is never
        // enabled again here.
        if (fijo != null && items.contains(fijo)) {
            spinner.setSelection(items.indexOf(fijo));
            spinner.setEnabled(false);
        }
    }

    public void onClickTomarFoto(View view) {
        new TomarFoto(this).lanzarIntentX(new TomarFoto.TomarFotoCallBack<Foto>() {
            @Override
            public void onResponse(Foto foto) {
                // The order of listaFotos is also the order of the gallery names and of fileUri.
                listaFotos.add(foto);
                // A file:// Uri, so the photo service finds the file by the Uri's path.
                fileUri.add(Uri.fromFile(foto.getFArchivo()));
                adapterFotos.notifyDataSetChanged();
            }

            // A cancelled capture adds nothing to either list.
            @Override
            public void onCancelar() {
            }
        });
    }

    /**
     * The button stays disabled while the report is sent; only a failed check enables it again.
     */
    public void onClickEnviar(View view) {
        // Disabled first so that a second tap cannot start another send while this one runs.
        view.setEnabled(false);
        List<String> faltantes = new ArrayList<>();
        if (spZona.getSelectedItem() == null) faltantes.add("Zona");
        if (spEscenario.getSelectedItem() == null) faltantes.add("Escenario");
        if (spRiesgo.getSelectedItem() == null) faltantes.add("Riesgo");
        // General typification has no check of its own; the specific list is loaded only from a
        // general selection.
        if (spTipificacionEspecifica.getSelectedItem() == null) faltantes.add("Tipificación específica");
        // Whitespace-only text counts as empty, and the trimmed text is what gets sent.
        if (etObservaciones.getText().toString().trim().isEmpty()) faltantes.add("Observaciones");
        if (rondasPresenter == null) faltantes.add("Usuario");
        if (!faltantes.isEmpty()) {
            AlertDialogHelper.alertaCamposObligatorios(this, faltantes);
            view.setEnabled(true);
            return;
        }
        // The report carries only the photo names; the files go later through postDataFotos.
        JSONArray galeria = new JSONArray();
        for (Foto foto : listaFotos) galeria.put(foto.getNombreFoto());

        alertDialogPreLoad.showDialog();
        // The zone and specific typification ids come from listaZonas and listaEspecificas at the
        // spinners' positions, which match because each spinner is filled from that same list.
        rondasPresenter.registrarRiesgo(tipoGestion, idSede,
                (String) spZona.getSelectedItem(),
                String.valueOf(listaZonas.get(spZona.getSelectedItemPosition()).getIdZona()),
                (String) spEscenario.getSelectedItem(),
                (String) spRiesgo.getSelectedItem(),
                etObservaciones.getText().toString().trim(), galeria,
                String.valueOf(administradorGps.getLat_Ult_Conocida()),
                String.valueOf(administradorGps.getLng_Ult_Conocida()),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                "ActivityRondas", new GetFecha().getFechaActual(),
                String.valueOf(listaEspecificas.get(spTipificacionEspecifica.getSelectedItemPosition()).getId()),
                dataUser.getSubProyectoId());
    }

    /**
     * Whatever the answer, accepting the dialog sends the photos (if any) and returns to the menu.
     */
    @Override
    public void VerRespuesta(boolean error, String mensaje, String idVisita) {
        // Stored before the UI work so the photo upload below uses the id from this answer.
        idRegistro = idVisita;
        // Dialogs must be shown on the UI thread, whichever thread the presenter calls back on.
        runOnUiThread(() -> {
            alertDialogPreLoad.dismissDialog();
            AlertDialogHelper.OnClickListener continuar = (dialogHelper, v) -> {
                dialogHelper.dismiss();
                // With photos, the upload runs and responsePostDataFoto closes the dialog and
                // opens the menu; without photos the menu opens at once.
                if (fileUri.size() > 0) {
                    alertDialogPreLoad.showDialog();
                    rondasPresenter.postDataFotos(fileUri, String.valueOf(dataUser.getIdUser()), idRegistro, "Riesgos");
                } else {
                    irAlMenu();
                }
            };
            // Both branches share continuar, so photos are sent even after an error answer, using
            // the id that answer gave.
            if (error) {
                AlertDialogHelper.alertaErrorSimple(this, getString(R.string.respuesta_peticion_errada), mensaje,
                        continuar, getString(R.string.aceptar), false);
            } else {
                AlertDialogHelper.alertaExitosoSimple(this, getString(R.string.respuesta_peticion), mensaje,
                        continuar, getString(R.string.aceptar));
            }
        });
    }

    @Override
    public void responsePostDataFoto(String mensaje) {
        // mensaje is not shown; any upload answer ends the screen.
        alertDialogPreLoad.dismissDialog();
        irAlMenu();
    }

    private void irAlMenu() {
        Intent intent = new Intent(this, ActivityMainMenu.class);
        // logout goes as the string "false"; finish removes this screen so Back cannot return to
        // the sent form.
        intent.putExtra("logout", "false");
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same confirmation as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; alertaIrAtras receives the menu's class name as
        // its target.
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu.class.getCanonicalName());
    }

    /** Runs the action with the chosen position; nothing to do when the list empties. */
    private static class Seleccion implements AdapterView.OnItemSelectedListener {
        /**
         * A single-method interface, so each listener can be written as a lambda.
         */
        interface Accion { void alElegir(int posicion); }
        private final Accion accion;
        Seleccion(Accion accion) { this.accion = accion; }
        /**
         * Also fires for the automatic first selection after an adapter is set, which starts the
         * zone-to-risk cascade without a tap.
         */
        @Override public void onItemSelected(AdapterView<?> parent, View view, int posicion, long id) { accion.alElegir(posicion); }
        @Override public void onNothingSelected(AdapterView<?> parent) { }
    }
}
