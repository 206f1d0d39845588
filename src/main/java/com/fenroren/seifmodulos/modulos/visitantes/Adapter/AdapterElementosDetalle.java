/*
 * Binds a list of PojoElementos to rows that show a photo, registration date, serial, brand, entry
 * zone, observations and, only for some owners, a valid-until date. The photo is loaded by Glide
 * from the item's URL, cropped to a circle, with a progress placeholder and the app logo if
 * loading fails. The adapter's context, not the parent's, is used both to inflate rows and for
 * Glide.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.visitantes.Pojo.PojoElementos;
import com.fenroren.seifmodulos.utilidades.Utilidad;

import java.util.ArrayList;
import java.util.List;

public class AdapterElementosDetalle extends RecyclerView.Adapter<AdapterElementosDetalle.RecyclerViewHolder> {
    private List<PojoElementos> pojoElementos = new ArrayList<>();
    Context context;

    /**
     * Keeps the given list itself; changes made to it show up only after the caller notifies the
     * adapter.
     */
    public AdapterElementosDetalle(Context context, List<PojoElementos> pojoElementos) {
        this.pojoElementos = pojoElementos;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_elementos_detalles, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The resource image set here is replaced when Glide applies its placeholder and then the
        // loaded photo.
        holder.imagen.setImageResource(pojoElementos.get(position).getImagen());
        System.out.println("fec"+pojoElementos.get(position).getFechaRegistro());
        // A null date leaves whatever text the recycled view already holds.
        if(pojoElementos.get(position).getFechaRegistro() != null) {
            holder.textViewFechaRegistro.setText(pojoElementos.get(position).getFechaRegistro());
        }
        holder.textViewZonaIngreso.setText(pojoElementos.get(position).getZonaIngreso());
        holder.textViewSerial.setText(pojoElementos.get(position).getSerial());
        holder.textViewMarca.setText(pojoElementos.get(position).getMarca());
        holder.textViewObservaciones.setText(pojoElementos.get(position).getObservacion());

        // The "valid until" date is only written for owner id "2"; other rows show it empty.
        // A null owner id throws.
        if (pojoElementos.get(position).getIdPropietario().equals("2")) {
            holder.textViewFechaHasta.setText(pojoElementos.get(position).getFechaHasta());
        } else {
            holder.textViewFechaHasta.setText("");
        }


        // centerCrop fills the view, then circleCrop masks it to a circle, and dontAnimate turns
        // off the crossfade.
        Glide.with(context)
                .load(pojoElementos.get(position).getUrl())
                .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                .error(R.drawable.logo)
                .centerCrop()
                .dontAnimate()
                .circleCrop()
                .into(holder.imagen);

    }

    @Override
    public int getItemCount() {
        return pojoElementos.size();
    }

    /**
     * Looks up the seven views once when the holder is built, so binding only sets their content.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imagen;
        private final TextView textViewFechaRegistro;
        private final TextView textViewSerial;
        private final TextView textViewMarca;
        private final TextView textViewZonaIngreso;
        private final TextView textViewFechaHasta;
        private final TextView textViewObservaciones;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imagen = itemView.findViewById(R.id.idImageniewGalery);
            textViewFechaRegistro = itemView.findViewById(R.id.idTextviewFechaRegistro);
            textViewSerial = itemView.findViewById(R.id.idTextviewSerial);
            textViewMarca = itemView.findViewById(R.id.idTextviewMarca);
            textViewZonaIngreso = itemView.findViewById(R.id.idTextviewZonaingreso);
            textViewFechaHasta = itemView.findViewById(R.id.idTextviewFechaHasta);
            textViewObservaciones = itemView.findViewById(R.id.idTextviewObservaciones);

        }
    }
}
