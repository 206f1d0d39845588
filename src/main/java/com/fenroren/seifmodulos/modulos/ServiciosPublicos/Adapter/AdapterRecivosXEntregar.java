/*
 * Shows a list of PojoRecivosEntregar rows, each with a contract number, an invoice number and a
 * selection checkbox. Tapping a checkbox writes its checked state straight back into the list
 * item. The list is held by reference, so whoever passed it in can read the selections later.
 */
package com.fenroren.seifmodulos.modulos.ServiciosPublicos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseRecivosEntregar.PojoRecivosEntregar;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecivosXEntregar extends RecyclerView.Adapter<AdapterRecivosXEntregar.RecyclerViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, so this default only holds
     * for the instant before the constructor body runs.
     */
    private List<PojoRecivosEntregar> pojoRecivosEntregars = new ArrayList<>();

    /**
     * Keeps the caller's list reference itself, not a copy, so notifyDataSetChanged after the
     * caller edits the list shows the change, and checkbox edits reach the caller's objects.
     */
    public AdapterRecivosXEntregar(List<PojoRecivosEntregar> pojoRecivosEntregars){
        this.pojoRecivosEntregars = pojoRecivosEntregars;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_recivosxentregar,parent,false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        holder.textViewNumContrato.setText(pojoRecivosEntregars.get(position).getNumeroContrato());
        holder.textViewNumFactura.setText(pojoRecivosEntregars.get(position).getNumeroFactura());
        // Holders are recycled, so the checkbox state is reset from the model on every bind;
        // otherwise a row could show the previous row's tick.
        holder.checkBoxSeleccion.setChecked(pojoRecivosEntregars.get(position).isValueCheck());
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time instead of capturing the bind-time position,
                // because the row may have moved since binding; NO_POSITION means the holder is no
                // longer tied to an item.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                pojoRecivosEntregars.get(adapterPosition).setValueCheck(holder.checkBoxSeleccion.isChecked());
            }
        };
        // A fresh listener is set on every bind, replacing the one a recycled holder carried from
        // its earlier row.
        holder.checkBoxSeleccion.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return pojoRecivosEntregars.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView textViewNumContrato;
        private final TextView textViewNumFactura;
        private final CheckBox checkBoxSeleccion;
        Context context;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            textViewNumContrato = itemView.findViewById(R.id.idTextviewNumContrato);
            textViewNumFactura = itemView.findViewById(R.id.idTextviewNumFactura);
            checkBoxSeleccion = itemView.findViewById(R.id.idCheckboxSeleccion);
        }
    }
}
