/*
 * Shows each PojoElemento as a card whose element-type and equipment-type labels come from looking
 * up its ids in the static lists FragmentRegistroEntrada.dataElementos and dataPropietarios. In
 * entry mode a long press asks for confirmation and then hands the row position to
 * removeItemElemento; in any other mode the selection checkbox is shown instead. The "Ver más"
 * button opens a Dialog with a nested RecyclerView that AdapterDetalleElemento drives over a
 * one-item copy of the row. This adapter is that detail adapter's ListenerHolder, so photo changes
 * come back through ActualizarFotoElemento into the main list and on to listenerFotoElemento.
 * onActualizarUri and onActualizarPath answer for the row recorded in posDetalle.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroEntrada;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfacesRegistroElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElemento;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdapterElementos extends RecyclerView.Adapter<AdapterElementos.ViewHolder> implements AdapterDetalleElemento.ListenerHolder {
    /**
     * Receives the position of a row the user confirmed for deletion; this adapter never removes
     * items from its list itself.
     */
    private InterfacesRegistroElementos.RemoveItemElemento removeItemElemento;
    int Pos;
    /**
     * Set when "Ver más" is clicked and before the detail adapter is built, so the detail
     * callbacks read the row that opened the dialog; it stays 0 until the first click.
     */
    private int posDetalle;
    /**
     * dialogo para personalizar.
     */
    private static Dialog dialog;
    /**
     * Adapter-level field that every ViewHolder constructor overwrites, so it always uses the
     * context of the most recently created holder.
     */
    SnackBarCustomize snackBarCustomize;
    /**
     * The constructor replaces this empty list with the caller's list object; after the caller
     * changes that list, the caller must notify the adapter.
     */
    private List<PojoElemento> pojoElementosList = new ArrayList<>();
    /**
     * Compared with StringConfig.tagTipoIngresoEntrada on every bind by calling equals on it, so
     * it must not be null.
     */
    private String tipoRegistroElemento;
    private static RecyclerView recyclerViewElementoDetalle;
    private static LinearLayoutManager linearLayoutManager;
    /**
     * Static, so every AdapterElementos instance shares it; each "Ver más" click clears it and
     * adds one copy, so the detail adapter shows exactly one item.
     */
    private static List<PojoElemento> pojoDetalleElementoList = new ArrayList<>();
    private AdapterDetalleElemento adapterDetalleElemento;
    /**
     * Kept as a field because inside the anonymous click listener "this" would refer to the
     * listener, not to the adapter passed to AdapterDetalleElemento.
     */
    AdapterDetalleElemento.ListenerHolder listenerHolder = this;
    /**
     * Called without a null check in ActualizarFotoElemento, so it must be non-null before a photo
     * update arrives.
     */
    InterfacesRegistroElementos.UpdateFotoElemento listenerFotoElemento = null;


    public AdapterElementos(List<PojoElemento> pojoElementosList, InterfacesRegistroElementos.RemoveItemElemento removeItemElemento, InterfacesRegistroElementos.UpdateFotoElemento listenerFotoElemento, String tipoRegistroElemento) {
        this.pojoElementosList = pojoElementosList;
        this.removeItemElemento = removeItemElemento;
        this.tipoRegistroElemento = tipoRegistroElemento;
        this.listenerFotoElemento = listenerFotoElemento;
    }


    @Override
    public void ActualizarFotoElemento(int Pos, Uri uri, File file) {
        // The parameter Pos hides the field of the same name; the row index comes from the detail
        // adapter, not from the last bind. The adapter calls no notify method here, so redrawing
        // the list is left to listenerFotoElemento.
        pojoElementosList.get(Pos).setUrl(uri);
        pojoElementosList.get(Pos).setFile(file);
        listenerFotoElemento.onActualizarFotoElemento();
    }

    @Override
    public Uri onActualizarUri() {
        // Reads the main list rather than the detail copy, so it returns the URI most recently
        // stored by ActualizarFotoElemento for that row.
        return pojoElementosList.get(posDetalle).getUrl();
    }

    @Override
    public String onActualizarPath() {
        return pojoElementosList.get(posDetalle).getPath();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        private CardView mainLayout;
        private final TextView textViewTipoElemento;
        private final CheckBox checkBoxSeleccion;
        private final TextView textViewTipoEquipo;
        private final TableRow tableRowAutorizado;

        private final Button btnVerMas;


        public ViewHolder(View itemView) {
            super(itemView);
            textViewTipoElemento = itemView.findViewById(R.id.idTextviewTipoElemento);
            textViewTipoEquipo = itemView.findViewById(R.id.idTextviewTipoEquipo);
            tableRowAutorizado = itemView.findViewById(R.id.idTablerowAutorizado);
            checkBoxSeleccion = itemView.findViewById(R.id.idCheckboxSeleccion);
            btnVerMas = itemView.findViewById(R.id.idBtnVerMas);

            // This context is used for dialogs and for the snackbar, and the constructor below
            // casts it to Activity, so the RecyclerView must be inflated from an Activity context.
            context = itemView.getContext();

            mainLayout = itemView.findViewById(R.id.idCardviewEmpaque);
            /**
             * clase para mostrar snackbar personalizado
             */
            snackBarCustomize = new SnackBarCustomize(context, (Activity) context, ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content));
        }


    }

    /**
     * Adaptador para personalizar
     *
     * @param parent viewgroup
     * @return holder del item
     */
    @NonNull
    @Override
    public AdapterElementos.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself; the parent
        // is used only for layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_elementos, parent, false);
        return new ViewHolder(view);
    }

    /**
     * SI SE VA A PERSONALIZAR EL ITEM SE JALA DE ACA
     *
     * @param holder   vistas
     * @param position posicion
     */
    @Override
    public void onBindViewHolder(@NonNull final AdapterElementos.ViewHolder holder, final int position) {

        // Pos is overwritten on every bind, so it holds the last position bound, not the row whose
        // dialog is open; onActualizarUri and onActualizarPath read posDetalle instead.
        Pos = position;

        // A one-slot array lets the lambda write its result, because a lambda cannot assign to a
        // local variable. For example, an idTipoElemento of "3" together with a dataElementos
        // entry whose id is 3 gives that entry's value. When nothing matches, the label stays "",
        // and when several entries match, the last one wins.
        final String[] tipoElemento = {""};
        FragmentRegistroEntrada.dataElementos.forEach(model -> {
            Integer idTipoElemento = 0;
            // A non-numeric idTipoElemento is logged and treated as 0, so the row gets whatever
            // label id 0 maps to, or "" if no entry has id 0.
            try {
                idTipoElemento = Integer.valueOf(pojoElementosList.get(position).getIdTipoElemento());
            } catch (Exception e) {
                e.printStackTrace();
                idTipoElemento = 0;
            }
            if (model.getId().equals(idTipoElemento)) {
                tipoElemento[0] = model.getValue();
            }
        });

        final String[] tipoEquipo = {""};
        FragmentRegistroEntrada.dataPropietarios.forEach(model -> {
            // This parse has no try, so idTipoEquipo must be a numeric string or the bind throws
            // NumberFormatException.
            if (model.getId().equals(Integer.valueOf(pojoElementosList.get(position).getIdTipoEquipo()))) {
                tipoEquipo[0] = model.getValue();
            }
        });


        holder.textViewTipoElemento.setText(tipoElemento[0]);
        holder.textViewTipoEquipo.setText(tipoEquipo[0]);


        /**
         * click largo para eliminar
         */
        if (tipoRegistroElemento.equals(StringConfig.tagTipoIngresoEntrada)) {

            // Only entry-type registrations get the delete gesture.
            holder.mainLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(holder.context);
                    builder.setMessage("¿Esta seguro que desea eliminar este Elemento?").setCancelable(false)
                            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                // Passes the position captured at bind time. AlertDialog dismisses
                                // itself after a button press, so only the callback is needed
                                // here.
                                public void onClick(DialogInterface dialog, int id) {
                                    /**
                                     * se remueve el item.
                                     */
                                    removeItemElemento.onRemoveItemElemento(position);

                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog dialog = builder.create();
                    dialog.setTitle("Eliminar Elemento");
                    dialog.show();
                    // Returning false leaves the long click unconsumed, so the view's other
                    // handlers can still receive it.
                    return false;
                }
            });
            // fin click largo


        } else {
            // No listener is attached to the checkbox here, so its state is read elsewhere, if at
            // all.
            holder.checkBoxSeleccion.setVisibility(View.VISIBLE);

        }


        /**
         * clickLister para ver su informacion del elemento seleccionado para editar
         */
        holder.btnVerMas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so that repeated taps cannot stack dialogs; the dismiss listener below
                // turns the button back on.
                holder.btnVerMas.setEnabled(false);
                pojoDetalleElementoList.clear();


                // Logged at verbose level; this line has no effect on the flow.
                Log.v("tipoRegistroElemento", tipoRegistroElemento);
                // Each click replaces the static dialog, so it refers to the most recently opened
                // detail dialog of any instance.
                dialog = new Dialog(holder.context);
                dialog.setContentView(R.layout.content_layout_photo_empaque);
                int posisicion = position;
                posDetalle = posisicion;
                if (pojoElementosList.size() > 0) {


                    // The detail adapter gets a new PojoElemento holding the same field values
                    // instead of the row object itself. The File is not among the copied fields,
                    // and photo edits reach the main list only through ActualizarFotoElemento.
                    PojoElemento pojoElemento = new PojoElemento();
                    pojoElemento.setImagen(pojoElementosList.get(posisicion).getImagen());
                    pojoElemento.setUrl(pojoElementosList.get(posisicion).getUrl());
                    pojoElemento.setIdTipoEquipo(pojoElementosList.get(posisicion).getIdTipoEquipo());
                    pojoElemento.setIdTipoElemento(pojoElementosList.get(posisicion).getIdTipoElemento());
                    pojoElemento.setSerial(pojoElementosList.get(posisicion).getSerial());
                    pojoElemento.setMarca(pojoElementosList.get(posisicion).getMarca());
                    pojoElemento.setObservaciones(pojoElementosList.get(posisicion).getObservaciones());
                    pojoElemento.setPath(pojoElementosList.get(posisicion).getPath());
                    pojoDetalleElementoList.add(pojoElemento);


                    recyclerViewElementoDetalle = dialog.findViewById(R.id.idRecyclerViewFotosEmpaque);
                    recyclerViewElementoDetalle.setHasFixedSize(true);
                    linearLayoutManager = new LinearLayoutManager(holder.context);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerViewElementoDetalle.setLayoutManager(linearLayoutManager);
                    // The adapter passes listenerHolder (this adapter) and the row index to the
                    // detail adapter, which is how ActualizarFotoElemento learns which row to
                    // update.
                    adapterDetalleElemento = new AdapterDetalleElemento(pojoDetalleElementoList, StringConfig.tagRegistroEntrada, holder.context, listenerHolder, posisicion);
                    recyclerViewElementoDetalle.setAdapter(adapterDetalleElemento);


                    // Touching outside the dialog does not close it, so the button is re-enabled
                    // only through an explicit dismiss.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            holder.btnVerMas.setEnabled(true);
                        }
                    });
                    dialog.show();
                } else {
                    /**
                     * mostrar mensaje personalizado
                     */

                    snackBarCustomize.showInfoMessage("", StringConfig.mensajeSinFotosEmpaque);
                }
            }
        });
        /**
         * fin clickListerAbrirDialogo
         */


    }


    /**
     * Cantidad del tamaño dinamico de la lista.
     *
     * @return size
     */
    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the count reflects the list at the moment
        // RecyclerView asks.
        return pojoElementosList.size();
    }


}
