/*
 * Lists visitors who can be checked out and sends checkout records for them. Typing in the search
 * view only stores the text in Filtro, and the refresh button sends it to the presenter when it is
 * non-empty and the device is online. The presenter answers through responseGetDataVisitantes,
 * which refills both lists and rebinds the RecyclerView on the UI thread. The static enviarSalida
 * posts a checkout through the shared static presenter, and the result comes back through
 * responsePostDataSalida. Both callbacks do nothing until setActivity has supplied an Activity.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.NetworkUtil;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.components.ToastCustom;
import com.fenroren.seifmodulos.deprecated.api_backup.response.Response;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter.AdapterVisitantesSalida;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfaceSalidaVisitante;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoVisitanteSalida;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Presenter.PresenterRegistroSalida;
import com.fenroren.seifmodulos.modulos.RegistroElementos.View.ActivityRegistroElementos;
import com.fenroren.seifmodulos.utilidades.GetFecha;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

public class FragmentRegistroSalida extends Fragment implements
        SearchView.OnQueryTextListener,
        InterfaceSalidaVisitante.InterfacesVisitantesViewSalida {
    SnackBarCustomize snackBarCustomize;
    /**
     * Starts as "0" and is overwritten in onCreate with the stored preference, which becomes ""
     * when the key is missing.
     */
    public static String idAcceso = "0";
    ImageView btnrefresh;
    public static boolean encontradolocal;
    /**
     * Static so that the static enviarSalida can reach it. Each onCreate replaces it, so it always
     * belongs to the most recently created fragment and is null before any onCreate.
     */
    static InterfaceSalidaVisitante.InterfacesVisitantesPresenter presenter;
    private RecyclerView rvAProbaciones;
    private AdapterVisitantesSalida adapterAprobaciones;
    /**
     * Bound to the adapter in cargarListas and refilled on each successful response.
     * listAprobacionesBackup is cleared and refilled in the same steps.
     */
    private List<PojoVisitanteSalida> listAprobaciones = new ArrayList<>();
    private List<PojoVisitanteSalida> listAprobacionesBackup = new ArrayList<>();
    private SearchView svAprobacion;
    private Context context;
    /**
     * Holds Settings.Secure.ANDROID_ID and is sent as the device identifier with every presenter
     * request. Being static, enviarSalida can use it.
     */
    private static String imei;
    private FloatingActionMenu famFiltros;
    private GetFecha fecha;
    private Activity activity;
    private View parentLayout;
    public static ImageView ivNoDatos;
    /**
     * Last text seen by the search view, updated on every keystroke and on submit. The refresh
     * button and actualizarListado send it as the query.
     */
    String Filtro = "";

    /**
     * The two parameters are not read, and the argument bundle stays empty.
     */
    public static FragmentRegistroSalida newInstance(String param1, String param2) {
        FragmentRegistroSalida fragment = new FragmentRegistroSalida();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        fecha = new GetFecha();
        // Passes this fragment as the view, so the presenter's results arrive at the response
        // methods below.
        presenter = new PresenterRegistroSalida(this, context);
        imei = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Reads the key "idAcceso" from the private preferences file "ACCESO".
        idAcceso = obtenerValor(context, "idAcceso", "ACCESO");
        // Casts the context to Activity and anchors the snackbar at the window's content view, so
        // the host must be an Activity.
        snackBarCustomize = new SnackBarCustomize(context, (Activity) context, ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_parqueadero_aprobaciones, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvAProbaciones = view.findViewById(R.id.idRecyclerViewAprobaciones);
        svAprobacion = view.findViewById(R.id.idSearchViewBuscador);
        ivNoDatos = view.findViewById(R.id.idImageViewNoData);
        btnrefresh = view.findViewById(R.id.idImageViewRefrescar);
        btnrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtro starts as "", so tapping refresh before typing only shows the error
                // toast. That toast uses activity, which stays null until setActivity is called.
                if (!Filtro.equals("")) {
                    configurarRecycler(Filtro);

                } else {
                    ToastCustom.Companion.crear(activity, "Filtro vacio, debe escribir algo",
                            ToastCustom.Companion.getGRAVITY_BOTTOM(),
                            ToastCustom.Companion.getERROR());

                }

            }
        });
        // Attaches an adapter over the still-empty list, so the RecyclerView has an adapter before
        // any data arrives.
        cargarListas();
    }

    private void cargarListas() {
        rvAProbaciones.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAProbaciones.setLayoutManager(layoutManager);
        adapterAprobaciones = new AdapterVisitantesSalida(listAprobaciones);
        rvAProbaciones.setAdapter(adapterAprobaciones);
        // Makes this fragment the query listener, which is how Filtro gets updated.
        svAprobacion.setOnQueryTextListener(this);
    }

    private void configurarRecycler(String filtro) {


        // The code treats a status of 0 as no connection. Any other value sends the request, whose
        // result arrives later in responseGetDataVisitantes.
        if (NetworkUtil.getConnectionStatus(context) != 0) {

            presenter.getDataVisitantes(imei, "ConsultarVisitantes", "FragmnetSalidaVisitantes", filtro);
        } else {

            AlertDialogHelper.alertaNoTienesConexion(requireActivity(), getString(R.string.este_modulo_no_funciona_sin_internet));
            // When offline, the no-data image is shown and the search view is hidden.
            ivNoDatos.setVisibility(View.VISIBLE);
            svAprobacion.setVisibility(View.GONE);
        }

    }

    /**
     * Must be called for results to show. Both response callbacks check this field and do nothing
     * while it is null.
     */
    public void setActivity(ActivityRegistroElementos activity) {
        this.activity = activity;

    }

    public String obtenerValor(Context context, String keyPref, String PREFS_KEY) {

        SharedPreferences settings = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        // Returns "" when the key is absent.
        return settings.getString(keyPref, "");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only stores the text and returns false, so the SearchView keeps its default handling. No
        // search runs until refresh is tapped.
        cargarQuery(query);

        return false;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        cargarQuery(newText);
        return false;
    }

    private void cargarQuery(String newText) {

        Filtro = newText;

    }

    /**
     * Replaces the layout manager and creates a fresh adapter over the given list instead of
     * updating the current one.
     */
    private void cargar(List<PojoVisitanteSalida> listfiltrada) {

        rvAProbaciones.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAProbaciones.setLayoutManager(layoutManager);


        adapterAprobaciones = new AdapterVisitantesSalida(listfiltrada);
        rvAProbaciones.setAdapter(adapterAprobaciones);
        adapterAprobaciones.notifyDataSetChanged();

    }

    /**
     * Matches case-insensitively on the name first, then on the identification number. Because of
     * the else-if, each visitor is added at most once. For example, "ANA" becomes "ana" and
     * matches a name "Mariana". An empty query matches every visitor, since "" is contained in any
     * string.
     */
    private List<PojoVisitanteSalida> filter(List<PojoVisitanteSalida> docs, String newText) {
        List<PojoVisitanteSalida> listfiltrada = new ArrayList<>();
        listfiltrada.clear();
        newText = newText.toLowerCase();
        for (PojoVisitanteSalida usuario : docs) {


            String sNombre = usuario.getNombrePersona().toLowerCase();
            String sCedula = usuario.getNumIdentificacion().toLowerCase();


            if (sNombre.contains(newText)) {
                Log.v("QUERY Text", sCedula + "|" + sNombre);
                listfiltrada.add(usuario);

            } else if (sCedula.contains(newText)) {
                Log.v("QUERY Text", sCedula + "|" + sNombre);
                listfiltrada.add(usuario);
            }


        }
        return listfiltrada;
    }


    @Override
    public void responseGetDataVisitantes(ResponseLocal responseLocal) {

        if (activity != null) {

            // Posts all list and view changes to the UI thread, whichever thread the presenter
            // calls from.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.v("ENTRAR", "responseGetDataVisitantes" + responseLocal.toString());
                    // Both lists are cleared before the error check, so an error response also
                    // empties the displayed list.
                    listAprobaciones.clear();
                    listAprobacionesBackup.clear();
                    if (!responseLocal.isError()) {
                        // The response's list is added through a raw Collection cast, so its
                        // elements are assumed to be PojoVisitanteSalida. A wrong type would only
                        // fail later, when an element is read.
                        listAprobaciones.addAll((Collection) responseLocal.getListObject());
                        listAprobacionesBackup.addAll((Collection) responseLocal.getListObject());

                        rvAProbaciones.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvAProbaciones.setLayoutManager(layoutManager);
                        adapterAprobaciones = new AdapterVisitantesSalida(listAprobaciones);
                        rvAProbaciones.setAdapter(adapterAprobaciones);

                        adapterAprobaciones.notifyDataSetChanged();

                        ToastCustom.Companion.crear(activity, responseLocal.getMensaje(),
                                ToastCustom.Companion.getGRAVITY_BOTTOM(),
                                ToastCustom.Companion.getINFO());


                        // Shows the no-data image for an empty result and hides it otherwise.
                        if (listAprobaciones.size() > 0) {
                            ivNoDatos.setVisibility(View.GONE);
                        } else {
                            ivNoDatos.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Tells the existing adapter that its list has just been cleared.
                        adapterAprobaciones.notifyDataSetChanged();
                        ivNoDatos.setVisibility(View.VISIBLE);
                        ToastCustom.Companion.crear(activity, responseLocal.getMensaje(),
                                ToastCustom.Companion.getGRAVITY_BOTTOM(),
                                ToastCustom.Companion.getERROR());

                    }

                }
            });

        }


    }

    /**
     * Intentionally empty. This screen does not use lookups by identification number.
     */
    @Override
    public void responseGetDataVisitanteCedula(ResponseLocal responseLocal) {

    }

    @Override
    public void actualizarListado(Response response) {
        // The snackbar shows the message whether or not the response is an error.
        snackBarCustomize.showInfoMessage("", response.getMensaje());
        if (!response.isError()) {
            listAprobaciones.clear();
            listAprobacionesBackup.clear();
            adapterAprobaciones.notifyDataSetChanged();
            // Re-queries with the current Filtro. Unlike the refresh button, this path does not
            // check for an empty filter or a connection.
            presenter.getDataVisitantes(imei, "ConsultarVisitantes", "FragmnetSalidaVisitantes", Filtro);

        }
    }

    @Override
    public void responsePostDataSalida(boolean error, String mensaje) {
        if (activity != null) {
            if (error) {
                // The dialog's only button just dismisses it.
                AlertDialogHelper.alertaErrorSimple(activity, getString(R.string.error_salida_vehiculo_exitoso), mensaje, (alertaAnterior, clEvent) -> {
                    alertaAnterior.dismiss();
                }, getString(R.string.btn_aceptar), false);
            } else {
                AlertDialogHelper.alertaExitosa(activity,"Registro Salida exitoso");
            }
        }
    }

    /**
     * Static so that callers can post a checkout without a fragment reference. It depends on the
     * static presenter and imei, so an instance's onCreate must have run first. The presenter
     * takes currentDate near the end of its argument list, not second as here.
     */
    public static void enviarSalida(String idEntrada, String currentDate, String obs, String idAcceso, JSONArray jsonArraySalidaPojos, String numIdentificacion) {

        presenter.postDataSalida(idEntrada, obs, idAcceso, jsonArraySalidaPojos, imei, "RegistroSalida", "TabViewActivityVisitantes", currentDate, numIdentificacion);

    }


}
