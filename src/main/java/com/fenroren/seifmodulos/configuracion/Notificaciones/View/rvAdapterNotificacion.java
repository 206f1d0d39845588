/*
 * RecyclerView adapter that turns a list of HistoricoNotificacionModel records into
 * item_notificacion cards showing date, sender, title and message. Each bind sets a click listener
 * on the row's expand block that toggles the message block between visible and gone and swaps the
 * icon drawable to match. Expansion lives only in the row's views: onBindViewHolder sets text but
 * not visibility, so a recycled row keeps whatever expanded or collapsed state its views last had.
 * The list is held by reference, so outside changes appear only after the adapter is notified.
 */
package com.fenroren.seifmodulos.configuracion.Notificaciones.View;

import android.content.Context;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.configuracion.Notificaciones.Model.HistoricoNotificacionModel;

import java.util.List;

public class rvAdapterNotificacion extends RecyclerView.Adapter<rvAdapterNotificacion.ViewHolder> {
    /**
     * Held by reference, not copied; the adapter only reads it.
     */
    List<HistoricoNotificacionModel> datosNotificacion;
    /**
     * One flag shared by every row, recording only the last toggle; each row decides from its own
     * message block's visibility.
     */
    boolean oculto=true;

    /**
     * Package-private, so only classes in this package, such as the history activity, can build
     * the adapter.
     */
    rvAdapterNotificacion(List<HistoricoNotificacionModel> datosNotificacion){
        this.datosNotificacion = datosNotificacion;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the layout parameters resolve against it.
        View   v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notificacion,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder  viewHolder, int i) {
        // Position i indexes the list directly and must be below getItemCount at bind time.
        viewHolder.Fecha.setText(datosNotificacion.get(i).getFecha_Historico());
        viewHolder.Remitente.setText(datosNotificacion.get(i).getName_emisor());
        viewHolder.Titulo.setText(datosNotificacion.get(i).getTitulo());
        viewHolder.Mensaje.setText(datosNotificacion.get(i).getMensaje());

        // A fresh listener replaces the previous one on every bind. It captures this holder, so
        // the toggle acts on the views of whichever row the holder currently shows.
        viewHolder.BloqueExpandir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: a collapsed row (message GONE) becomes VISIBLE with the ic_expandir
                // drawable, and a second click hides it again with ic_contraer. A block that is
                // INVISIBLE also counts as not visible and expands.
                if (viewHolder.BloqueMensaje.getVisibility() != View.VISIBLE){
                    oculto=false;
                    viewHolder.Icon.setBackgroundResource(R.drawable.ic_expandir);
                    viewHolder.BloqueMensaje.setVisibility(View.VISIBLE);
                }else{
                    oculto=true;
                    viewHolder.Icon.setBackgroundResource(R.drawable.ic_contraer);
                    viewHolder.BloqueMensaje.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live from the held list, so it follows any change to that list once the adapter is
        // told about it.
        return datosNotificacion.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView                     cvnot;
        Context context;
        AppCompatTextView Fecha, Remitente, Titulo, Mensaje;
        LinearLayout      BloqueMensaje, BloqueExpandir;
        ImageView         Icon;

        ViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            StrictMode.ThreadPolicy pub = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(pub);

            // Each view is looked up once per holder and reused on every later bind of that
            // holder.
            cvnot = (CardView) itemView.findViewById(R.id.idCardViewNotificacion);
            Icon           = (ImageView) itemView.findViewById(R.id.idImageViewExpandir);
            Fecha  = (AppCompatTextView) itemView.findViewById(R.id.idTxtFecha);
            Remitente     = (AppCompatTextView) itemView.findViewById(R.id.idTxtRemitente);
            Titulo    = (AppCompatTextView) itemView.findViewById(R.id.idTxtTitulo);
            Mensaje       = (AppCompatTextView) itemView.findViewById(R.id.idTextMensaje);
            BloqueMensaje = (LinearLayout) itemView.findViewById(R.id.idBloqueMensaje);
            BloqueExpandir         = (LinearLayout) itemView.findViewById(R.id.idBloqueExpandir);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }


            });
        }
    }
}
