/*
 * Shows a RecyclerView of visitor entries, one card per PojoResponseVisitantes, with ID number,
 * name, registration date and a state label and colored badge looked up through
 * DataEstadosVisitantes. The detail button on a card opens a dialog that lists the entry's
 * elements and vehicles through AdapterVisitantes. For entries in the states that allow exit, the
 * same dialog also asks for an access zone and observations, and on accept it passes the entry id,
 * the current date, the zone id and a flag for each item to FragmentHistorico.enviarSalida. Rows
 * are replaced through addBusqueda or setFilter, and the static fields encontradolocal, ivNoDatos
 * and idAcceso of FragmentHistorico are read directly.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroren.seifmodulos.App.Data.DataAccesos;
import com.fenroren.seifmodulos.App.Data.DataEstadosVisitantes;
import com.fenroren.seifmodulos.App.Data.DataTipoVehiculos;
import com.fenroren.seifmodulos.App.UI.AlertDialogPreLoad;
import com.fenroren.seifmodulos.App.UI.BoxLoaderView;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.CustomSearchableSpinner;
import com.fenroren.seifmodulos.modulos.visitantes.Fragment.FragmentHistorico;
import com.fenroren.seifmodulos.modulos.visitantes.Interface.VisitantesInterfaces;
import com.fenroren.seifmodulos.modulos.visitantes.Pojo.PojoElementos;
import com.fenroren.seifmodulos.modulos.visitantes.Pojo.PojoResponseVisitantes;
import com.fenroren.seifmodulos.modulos.visitantes.Pojo.PojoVehiculo;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterAprobacionesV extends RecyclerView.Adapter<AdapterAprobacionesV.RecyclerViewHolder> implements VisitantesInterfaces.ListenerHolder {
    /**
     * Backing list for every row; the constructor swaps in the caller's list and setFilter swaps
     * in a fresh copy, so which list is mutated depends on which of the two ran last.
     */
    List<PojoResponseVisitantes> listAprobaciones = new ArrayList<>();
    /**
     * Static, so every adapter instance shares it; each tap on a detail button reassigns it to the
     * list inside the newly built dialog.
     */
    private static RecyclerView recyclerViewInfoDetalle;
    private static Dialog dialog;
    private AlertDialogPreLoad alertDialogPreLoad;


    AlertDialog.Builder alert;
    AlertDialog dialog1;
    VisitantesInterfaces.ListenerHolder listenerHolder;
    BoxLoaderView mLoader;


/**
 * Keeps the caller's list object rather than a copy, so a later addBusqueda clears and refills
 * that same list.
 */
public AdapterAprobacionesV(List<PojoResponseVisitantes> listAprobaciones) {
        this.listAprobaciones = listAprobaciones;

        }

/**
 * A null result keeps the current rows and shows the no-data image unless FragmentHistorico has
 * already found local data; a non-null result, even an empty one, replaces all rows.
 */
public void addBusqueda(List<PojoResponseVisitantes> pojoResponseVisitantes) {
        if (pojoResponseVisitantes == null) {
        if (!FragmentHistorico.encontradolocal)
        FragmentHistorico.ivNoDatos.setVisibility(View.VISIBLE);
        } else {
        // Clearing before addAll replaces the rows instead of appending to them, and the list
        // object stays the same.
        listAprobaciones.clear();
        listAprobaciones.addAll(pojoResponseVisitantes);
        notifyDataSetChanged();
        }
        }

@NonNull
@Override
public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_aprobacionesv, parent, false);
        return new RecyclerViewHolder(view);
        }

@Override
public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

        // The state and vehicle-type lookups are created again on every bind, using the holder's
        // context.
        final DataEstadosVisitantes dataEstadosVisitantes = new DataEstadosVisitantes(holder.context);
        final DataTipoVehiculos dataTipoVehiculos = new DataTipoVehiculos(holder.context);

        GetFecha getFecha = new GetFecha();

        holder.tvCedula.setText(listAprobaciones.get(position).getNumIdentificacion());
        holder.tvNombre.setText(listAprobaciones.get(position).getNombrePersona());
        holder.tvHoraEntrada.setText(listAprobaciones.get(position).getFechaRegistro());
        // State id, name, abbreviation and color all come from DataEstadosVisitantes keyed by
        // getIdEstado, so a row and its badge always match the same state record.
        holder.tvEstado.setText(" -- " + dataEstadosVisitantes.ObtenerNombre(listAprobaciones.get(position).getIdEstado()));
        holder.tvIcon.setText(dataEstadosVisitantes.ObtenerAbreviacion(listAprobaciones.get(position).getIdEstado()));
        // Color.parseColor throws IllegalArgumentException if the stored color string cannot be
        // parsed.
        holder.tvIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(dataEstadosVisitantes.ObtenerColor(listAprobaciones.get(position).getIdEstado()))));


        // The photo URL is built as the stored SERVER value, then the PROJECT value, then
        // "/_lib/file/img/", then the photo name; a missing preference adds an empty string in its
        // place.
        Glide.with(holder.context)
        .load(obtenerValor(holder.context, "SERVER") + obtenerValor(holder.context, "PROJECT") + "/_lib/file/img/" + listAprobaciones.get(position).getFotoPersona())
        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(holder.context))
        .error(R.drawable.logo)
        .centerCrop()
        .into(holder.ivimagen);

        // The click handlers capture the bind-time position and call
        // listAprobaciones.get(position) when they run, so they act on whatever entry sits at that
        // index at click time.
        holder.ivimagen.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {

        LayoutInflater inflater = (LayoutInflater) holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.imagedialog, null);

        final ImageView image = layout.findViewById(R.id.image_dialog);

        Glide.with(holder.context)
        .load(obtenerValor(holder.context, "SERVER") + obtenerValor(holder.context, "PROJECT") + "/_lib/file/img/" + listAprobaciones.get(position).getFotoPersona())
        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(holder.context))
        .error(R.drawable.logo)
        .centerCrop()
        .into(image);

        alert = new AlertDialog.Builder(holder.context);
        alert.setView(layout);

        final AlertDialog dialogfoto = alert.create();
        dialogfoto.show();
        // Tapping the enlarged image closes the preview dialog.
        image.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        dialogfoto.dismiss();
        }
        });


        }
        });


        // Re-enabled on every bind because the click below disables it and only the cancel button
        // turns it back on.
        holder.btnInfoDetalle.setEnabled(true);
        holder.btnInfoDetalle.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {


        // Disabling at once stops a double tap from building two dialogs.
        holder.btnInfoDetalle.setEnabled(false);

        alertDialogPreLoad = new AlertDialogPreLoad(holder.context);
        alertDialogPreLoad.createAlertDialogCustomized(R.layout.content_layout_info_visitante);
        recyclerViewInfoDetalle = alertDialogPreLoad.alertLayout.findViewById(R.id.idRecyclerViewInfoVisitante);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewInfoDetalle.setLayoutManager(linearLayoutManager);

        // Elements are added first with type 1 and vehicles after them with type 2;
        // AdapterVisitantes uses these types to pick the row layout.
        List<PojoObjects> pojoObjectsList = new ArrayList<>();

        if (listAprobaciones.get(position).getListaElementos() != null) {
        for (int i = 0; i < listAprobaciones.get(position).getListaElementos().size(); i++) {
        pojoObjectsList.add(new PojoObjects(1, listAprobaciones.get(position).getListaElementos().get(i)));
        }
        }

        if (listAprobaciones.get(position).getListaCehiculos() != null) {
        for (int i = 0; i < listAprobaciones.get(position).getListaCehiculos().size(); i++) {
        pojoObjectsList.add(new PojoObjects(2, listAprobaciones.get(position).getListaCehiculos().get(i)));
        }
        }

        AdapterVisitantes adapterVisitantes = new AdapterVisitantes(listenerHolder, pojoObjectsList, ((Activity) holder.context).getLayoutInflater());
        recyclerViewInfoDetalle.setAdapter(adapterVisitantes);

        // Solo en los estados 1 y 3 se permite registrar la salida
        if (listAprobaciones.get(position).getIdEstado().equals("1") || listAprobaciones.get(position).getIdEstado().equals("3")) {



        final List<String> listAcceso = new ArrayList<>();
        // Single-element arrays let the anonymous listeners below change the selected zone while
        // the variables stay effectively final.
        final boolean[] isAcceso = {false};
        final String[] idAcceso = {"0"};
        final DataAccesos dataAcceso = new DataAccesos(holder.context);
        CustomSearchableSpinner spZona = alertDialogPreLoad.alertLayout.findViewById(R.id.idAccesoSpinner);

        // When FragmentHistorico already holds a zone id other than "0", the spinner shows only
        // that zone after the hint and is locked; otherwise all zones from DataAccesos are
        // offered.
        if (!FragmentHistorico.idAcceso.equals("0")) {

        spZona.setTitle(holder.context.getResources().getString(R.string.hintzona));
        spZona.setPositiveButton("Cerrar");
        listAcceso.add(holder.context.getResources().getString(R.string.hintzona));
        listAcceso.addAll(dataAcceso.obtenerAccesoSeleccionado(FragmentHistorico.idAcceso));
        ArrayAdapter<String> adapterS = new ArrayAdapter<String>(holder.context, android.R.layout.simple_spinner_item, listAcceso);
        adapterS.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spZona.setAdapter(adapterS);
        spZona.setAdapter(adapterS);
        // Index 0 is the hint, so index 1 is the one preselected zone, and the listener set below
        // receives this selection and records its id.
        spZona.setSelection(1);
        spZona.setEnabled(false);

        } else {
        // Index 0 of the list is the hint text, so real zones begin at index 1.
        spZona.setTitle(holder.context.getResources().getString(R.string.hintzona));
        spZona.setPositiveButton("Cerrar");
        listAcceso.add(holder.context.getResources().getString(R.string.hintzona));
        listAcceso.addAll(dataAcceso.obtenerAccesos());
        ArrayAdapter<String> adapterS = new ArrayAdapter<String>(holder.context, android.R.layout.simple_spinner_item, listAcceso);
        adapterS.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spZona.setAdapter(adapterS);
        }

        final EditText etObservaciones = alertDialogPreLoad.alertLayout.findViewById(R.id.idEditTextObservaciones);

        final Button btnAceptar = alertDialogPreLoad.alertLayout.findViewById(R.id.idBtnAceptar);
        final Button btnCancelar = alertDialogPreLoad.alertLayout.findViewById(R.id.idBtnCancelar);
        btnCancelar.setVisibility(View.VISIBLE);


        spZona.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
@Override
public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        CustomSearchableSpinner.isSpinnerDialogOpen = false;
        // Choosing the hint at index 0 changes nothing, so an earlier valid choice stays in
        // effect.
        if (i == 0) {

        } else {
        isAcceso[0] = true;
        // Maps the shown zone name back to its id through DataAccesos.
        idAcceso[0] = dataAcceso.getIdAcceso(spZona.getSelectedItem().toString());
        }

        }

@Override
public void onNothingSelected(AdapterView<?> adapterView) {

        }
        });

        btnAceptar.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {

        // Accept goes ahead only after a real zone has been chosen and its id is not "0";
        // otherwise the dialog stays open and a toast asks for a zone.
        if (isAcceso[0] && !idAcceso[0].equals("0")) {
        alertDialogPreLoad.dismissDialog();
        JSONArray jsArrayVehiculos = new JSONArray();

        // Each vehicle becomes {idVehiculo, checkSalida}, with its exit flag turned into an int by
        // booleanToInt; items are cast to PojoVehiculo here and to PojoElementos below.
        if (listAprobaciones.get(position).getListaCehiculos() != null) {
        for (int i = 0; i < listAprobaciones.get(position).getListaCehiculos().size(); i++) {
        JSONObject rec = new JSONObject();
        try {
        rec.put("idVehiculo", ((PojoVehiculo) listAprobaciones.get(position).getListaCehiculos().get(i)).getIdVehiculo());
        rec.put("checkSalida", ((PojoVehiculo) listAprobaciones.get(position).getListaCehiculos().get(i)).booleanToInt());
        } catch (Exception e1) {
        e1.printStackTrace();
        }

        // The record is added even if a put above failed, so it may hold fewer keys than two.
        jsArrayVehiculos.put(rec);
        }
        }


        JSONArray jsArrayElemento = new JSONArray();
        if (listAprobaciones.get(position).getListaElementos() != null) {
        for (int i = 0; i < listAprobaciones.get(position).getListaElementos().size(); i++) {
        JSONObject rec = new JSONObject();
        try {
        rec.put("idElemento", ((PojoElementos) listAprobaciones.get(position).getListaElementos().get(i)).getIdElemento());
        rec.put("checkSalida", ((PojoElementos) listAprobaciones.get(position).getListaElementos().get(i)).booleanToInt());
        } catch (Exception e1) {
        e1.printStackTrace();
        }
        jsArrayElemento.put(rec);
        }
        }

        // Sends the exit for this entry with the current date from GetFecha, the typed
        // observations, the chosen zone id and both JSON arrays; FragmentHistorico does the
        // sending.
        FragmentHistorico.enviarSalida(listAprobaciones.get(position).getIdEntrada(), getFecha.getFechaActual(), etObservaciones.getText().toString(), idAcceso[0], jsArrayVehiculos, jsArrayElemento);


        } else {
        Toast.makeText(holder.context, "Debe seleccionar Zona", Toast.LENGTH_LONG).show();
        }
        }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // Cancel turns the detail button back on; accept does not, so after accept the button
        // stays disabled until the row is bound again.
        holder.btnInfoDetalle.setEnabled(true);
        alertDialogPreLoad.dismissDialog();
        }
        });
        }
        // Shown for every state; entries outside the allowed states get the detail list only,
        // without the zone, observation and button handlers.
        alertDialogPreLoad.showDialog();
        }
        });

        }

/**
 * Reads a string from the private "ConfigServer" SharedPreferences and returns "" when the key is
 * absent.
 */
public static String obtenerValor(Context context, String var) {
        SharedPreferences prefs = context.getSharedPreferences("ConfigServer", Context.MODE_PRIVATE);
        return prefs.getString(var, "");
        }


@Override
public int getItemCount() {
        return listAprobaciones.size();
        }

/**
 * Binds the card views once per holder and keeps the item's context for inflating, for Glide and
 * for dialogs.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    TextView tvCedula;
    TextView tvNombre;
    TextView tvMarca;
    TextView tvPlaca;
    ImageView ivimagen;
    TextView tvHoraEntrada;
    TextView tvTipoVehiculo;
    Button btnInfoDetalle;
    TextView tvEstado;
    TextView tvIcon;


    private CardView mainLayout;
    Context context;


    public RecyclerViewHolder(View itemView) {
        super(itemView);

        ivimagen = itemView.findViewById(R.id.fotopersona);
        tvNombre = itemView.findViewById(R.id.txtViewNombres);
        tvCedula = itemView.findViewById(R.id.txtViewCedula);
        tvHoraEntrada = itemView.findViewById(R.id.txtViewHora);
        tvPlaca = itemView.findViewById(R.id.txtViewPlaca);
        tvMarca = itemView.findViewById(R.id.txtViewMarca);
        tvTipoVehiculo = itemView.findViewById(R.id.txtViewTipoVehiculo);
        mainLayout = itemView.findViewById(R.id.cardAprobaciones);

        tvEstado = itemView.findViewById(R.id.txtViewEstado);
        tvIcon = itemView.findViewById(R.id.txtViewEstadoIcono);

        // Plate, brand, photo and vehicle type are hidden for every row, and the bind never
        // changes their visibility.
        tvPlaca.setVisibility(View.GONE);
        tvMarca.setVisibility(View.GONE);
        ivimagen.setVisibility(View.GONE);
        tvTipoVehiculo.setVisibility(View.GONE);


        btnInfoDetalle = itemView.findViewById(R.id.idBtnInfoDetalle);


        context = itemView.getContext();
    }
}

/**
 * Swaps in a new copy of newList, so later changes to the caller's list do not reach the adapter.
 */
public void setFilter(List<PojoResponseVisitantes> newList) {
        listAprobaciones = new ArrayList<>();
        listAprobaciones.addAll(newList);
        notifyDataSetChanged();
        }

/**
 * Joins the entry ids of the current rows with commas; ids "5" and "9" build "5,9," and the
 * trailing comma is then cut, giving "5,9", while an empty list returns "".
 */
public String ObtenerIDs() {
        String listaid = "";
        if (!listAprobaciones.isEmpty()) {
        for (int i = 0; i < listAprobaciones.size(); i++) {
        listaid = listaid + listAprobaciones.get(i).getIdEntrada() + ",";
        }
        listaid = listaid.substring(0, listaid.length() - 1);
        }
        return listaid;
        }

}
