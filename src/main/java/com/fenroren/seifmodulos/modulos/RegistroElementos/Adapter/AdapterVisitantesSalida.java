/*
 * Lists visitors waiting to check out, showing each one's photo, identification number, name and
 * entry time. Tapping the photo opens an enlarged copy in a dialog that closes on tap. When
 * ActivityRegistroElementos.isAcceso is set, the info button opens an AlertDialogPreLoad layout
 * listing the visitor's elements through AdapterViositantesSalidaElementos, with this adapter as
 * the rows' listener, plus an observations field. Accepting serializes each element to JSON and
 * passes it, with the entry id, the current date, the observations and the selected access, to
 * FragmentRegistroSalida.enviarSalida. ObtenerIDs joins every entry id into one comma-separated
 * string.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenroren.seifmodulos.App.UI.AlertDialogPreLoad;
import com.fenroren.seifmodulos.App.UI.BoxLoaderView;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroSalida;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoVisitanteSalida;
import com.fenroren.seifmodulos.modulos.RegistroElementos.View.ActivityRegistroElementos;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passed as the ListenerHolder to the holders of each nested element list, through listenerHolder.
 */
public class AdapterVisitantesSalida extends RecyclerView.Adapter<AdapterVisitantesSalida.RecyclerViewHolder> implements ViewHolderVisitantesSalida.ListenerHolder {
    /**
     * Static, so all instances share it; each info click points it at the recycler of the newest
     * dialog.
     */
    private static RecyclerView recyclerViewInfoDetalle;
    List<PojoVisitanteSalida> listAprobaciones = new ArrayList<>();
    /**
     * Needed because "this" inside the anonymous click listeners would refer to the listener.
     */
    ViewHolderVisitantesSalida.ListenerHolder listenerHolder = this;
    BoxLoaderView mLoader;
    /**
     * Rebuilt on every photo tap; only the most recent builder is kept.
     */
    AlertDialog.Builder alert;
    AlertDialog dialog1;
    /**
     * Replaced on every info click; the Aceptar and Cancelar listeners dismiss whatever instance
     * the field holds when they run.
     */
    private AlertDialogPreLoad alertDialogPreLoad;
    private static Dialog dialog;


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvNombre;
        TextView tvCedula;
        TextView tvHoraEntrada;
        TextView tvPlaca;
        TextView tvMarca;
        TextView tvTipoVehiculo;
        TextView tvEstado;
        TextView tvIcon;
        Context context;
        ImageView ivimagen;

        Button btnInfoDetalle;
        private CardView mainLayout;

        public RecyclerViewHolder(@NonNull final View itemView) {
            super(itemView);

            context = itemView.getContext();
            ivimagen = (ImageView) itemView.findViewById(R.id.fotopersona);
            tvNombre = (TextView) itemView.findViewById(R.id.txtViewNombres);
            tvCedula = (TextView) itemView.findViewById(R.id.txtViewCedula);
            tvHoraEntrada = (TextView) itemView.findViewById(R.id.txtViewHora);
            tvPlaca = (TextView) itemView.findViewById(R.id.txtViewPlaca);
            tvMarca = (TextView) itemView.findViewById(R.id.txtViewMarca);
            tvTipoVehiculo = (TextView) itemView.findViewById(R.id.txtViewTipoVehiculo);
            mainLayout =  itemView.findViewById(R.id.cardAprobaciones);
            tvEstado = (TextView) itemView.findViewById(R.id.txtViewEstado);
            tvIcon = (TextView) itemView.findViewById(R.id.txtViewEstadoIcono);
            // Plate, brand and vehicle-type views are hidden in every row, and this adapter never
            // fills them.
            tvPlaca.setVisibility(View.GONE);
            tvMarca.setVisibility(View.GONE);
            tvTipoVehiculo.setVisibility(View.GONE);
            btnInfoDetalle= itemView.findViewById(R.id.idBtnInfoDetalle);


        }
    }


    public AdapterVisitantesSalida(List<PojoVisitanteSalida> listAprobaciones) {
        this.listAprobaciones = listAprobaciones;
    }


    @NonNull
    @Override
    public AdapterVisitantesSalida.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_aprobacionessalida, parent, false);
        return new AdapterVisitantesSalida.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int i) {
        // The adapter reads the date from this object only when Aceptar is pressed, so the exit
        // date is the click time, not the bind time.
        GetFecha fecha = new GetFecha();
        // Re-enabled on each bind because a recycled holder may still have the button disabled
        // from an earlier info click.
        holder.btnInfoDetalle.setEnabled(true);

        holder.tvCedula.setText(listAprobaciones.get(i).getNumIdentificacion());
        holder.tvNombre.setText(listAprobaciones.get(i).getNombrePersona());
        holder.tvHoraEntrada.setText(listAprobaciones.get(i).getFechaRegistro());

        // Shows a circular progress drawable while the photo loads and the logo drawable if
        // loading fails.
        Glide.with(holder.context)
                .load(listAprobaciones.get(i).getFotoPersona())
                .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(holder.context))
                .error(R.drawable.logo)
                .into(holder.ivimagen);








        /**
         * click para detalles de la foto persona
         */
        holder.ivimagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = (LayoutInflater) holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The adapter inflates with a null root because the view is handed to the dialog
                // builder, which supplies the parent.
                View dialoglayout = inflater.inflate(R.layout.imagedialog, null);
                ImageView imagdetalle = (ImageView) dialoglayout.findViewById(R.id.image_dialog);
                Glide.with(holder.context)
                        .load(listAprobaciones.get(i).getFotoPersona())
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(holder.context))
                        .error(R.drawable.logo)
                        .into(imagdetalle);

                alert = new AlertDialog.Builder(holder.context);
                alert.setView(dialoglayout);
                final AlertDialog dialogfoto = alert.create();
                dialogfoto.show();
                imagdetalle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogfoto.dismiss();

                    }
                });


            }
        });

        holder.btnInfoDetalle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens when an access point is selected; otherwise a toast asks for one.
                if (ActivityRegistroElementos.isAcceso) {
                    // Stays disabled while the dialog is open; only Cancelar or a later rebind
                    // turns it back on.
                    holder.btnInfoDetalle.setEnabled(false);
                    alertDialogPreLoad = new AlertDialogPreLoad(holder.context);
                    // The lookups below read the static AlertDialogPreLoad.alertLayout, so they
                    // come after this call with the info layout.
                    alertDialogPreLoad.createAlertDialogCustomizedSInTheme(R.layout.content_layout_info_visitante_elementos);

                    /**
                     * recycler view detalle
                     */

                    recyclerViewInfoDetalle = AlertDialogPreLoad.alertLayout.findViewById(R.id.idRecyclerViewInfoVisitante);
                    LinearLayoutManager linearLayoutDetalleManager = new LinearLayoutManager(holder.context);
                    linearLayoutDetalleManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerViewInfoDetalle.setLayoutManager(linearLayoutDetalleManager);
                    // Casting holder.context to Activity requires an Activity context, and it
                    // supplies the inflater for the nested rows.
                    AdapterViositantesSalidaElementos adapterViositantes = new AdapterViositantesSalidaElementos(((Activity)holder.context).getLayoutInflater(), listenerHolder,listAprobaciones.get(i).getPojoElementoVisitanteList());
                    recyclerViewInfoDetalle.setAdapter(adapterViositantes);


                    EditText etObservaciones = AlertDialogPreLoad.alertLayout.findViewById(R.id.idEditTextObservaciones);

                    Button btnAceptar = AlertDialogPreLoad.alertLayout.findViewById(R.id.idBtnAceptar);
                    Button btnCancelar = AlertDialogPreLoad.alertLayout.findViewById(R.id.idBtnCancelar);

                    // Shows the cancel button, which is the path that re-enables btnInfoDetalle.
                    btnCancelar.setVisibility(View.VISIBLE);
                    btnAceptar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the payload is built; the EditText is
                            // still read afterwards for the observations.
                            alertDialogPreLoad.dismissDialog();

                            // Each element becomes one JSON object with ten keys, so a visitor
                            // with 2 elements sends an array of 2 objects. A null element list
                            // sends an empty array.
                            JSONArray jsonArrayElementos = new JSONArray();
                            if (listAprobaciones.get(i).getPojoElementoVisitanteList() != null) {
                                for (int x = 0; x < listAprobaciones.get(i).getPojoElementoVisitanteList().size(); x++) {

                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("idElemento", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getIdElemento());
                                        jsonObject.put("marcaElemento", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getMarcaElemento());
                                        jsonObject.put("serial", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getSerial());
                                        jsonObject.put("observacionesElemento", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getObservacionesElemento());
                                        jsonObject.put("fotoelemento", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getFotoelemento());
                                        jsonObject.put("idPropietario", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getIdPropietario());
                                        jsonObject.put("tipoelemento", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getTipoelemento());
                                        jsonObject.put("idActivo", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getIdActivo());
                                        jsonObject.put("fechavencimiento", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).getFechavencimiento());
                                        // checkSalida carries the value of isSalida.
                                        jsonObject.put("checkSalida", listAprobaciones.get(i).getPojoElementoVisitanteList().get(x).isSalida());
                                    } catch (Exception e) {
                                        // A failed put is only logged, so the object is still
                                        // added, holding the keys written before the failure.
                                        e.printStackTrace();
                                    }
                                    jsonArrayElementos.put(jsonObject);
                                }
                            }

                            // Arguments, in order: the entry id, the current date, the
                            // observations text, the static idAcceso, the element array and the
                            // visitor's identification number.
                            FragmentRegistroSalida.enviarSalida(listAprobaciones.get(i).getIdEntrada(), fecha.getFechaActual(), etObservaciones.getText().toString(), ActivityRegistroElementos.idAcceso, jsonArrayElementos, listAprobaciones.get(i).getNumIdentificacion());

                        }
                    });
                    btnCancelar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling re-enables the info button before dismissing, so the row
                            // can be opened again.
                            holder.btnInfoDetalle.setEnabled(true);
                            alertDialogPreLoad.dismissDialog();
                        }
                    });

                    alertDialogPreLoad.showDialog();

                } else {
                    Toast.makeText(holder.context, "Debe seleccionar Acceso", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    public static String obtenerValor(Context context, String KEY_PREFERENCE) {
        // Reads the private "ConfigServer" preferences and returns "" when the key is absent.
        SharedPreferences preference = context.getSharedPreferences("ConfigServer", Context.MODE_PRIVATE);
        return preference.getString(KEY_PREFERENCE, "");
    }


    @Override
    public int getItemCount() {
        return listAprobaciones.size();
    }


    /**
     * Joins every entry id with commas. For example, ids 5 and 9 build "5,9," and the trailing
     * comma is then cut to give "5,9". An empty list returns "".
     */
    public String ObtenerIDs() {
        String respuesta = "";
        if (!listAprobaciones.isEmpty()) {
            for (int i = 0; i < listAprobaciones.size(); i++) {
                respuesta += listAprobaciones.get(i).getIdEntrada() + ",";
            }
            // Reached only when the list is non-empty, so the string has at least one character
            // and ends with the comma being removed.
            respuesta = respuesta.substring(0, respuesta.length() - 1);
        }
        return respuesta;
    }





}
