/*
 * Shows each download entry as a card with its name and an icon chosen from its evento code: 0
 * pending, 1 downloading, 2 done, 3 error. The adapter keeps the list it is given, so its owner
 * changes that list and then calls notifyDataSetChanged to redraw the cards.
 */
package com.fenroren.seifmodulos.deprecated.DescargaData.View;

import android.content.Context;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.deprecated.DescargaData.Model.DescargaDatosModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adaptador de la lista de tablas a descargar.
 */
public class rvAdapterTablasDescarga extends RecyclerView.Adapter<rvAdapterTablasDescarga.TablasViewHolder>{

    //Recycler view data
    List<DescargaDatosModel> datosTablas;

    //Adaptar lista
    public rvAdapterTablasDescarga(List<DescargaDatosModel> datosTablas){
        // Stores the caller's list itself, so changes the caller makes appear at the next bind.
        this.datosTablas = datosTablas;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public TablasViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_descarga_card_view, viewGroup, false);
        TablasViewHolder pvh = new TablasViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final TablasViewHolder personViewHolder, int i) {
        personViewHolder.nTabla.setText(datosTablas.get(i).getNombre());

            // An evento outside 0 to 3 matches no case, so the icon keeps whatever the recycled
            // holder showed last.
            switch (datosTablas.get(i).getEvento()){
                case 0://Pendiente
                    personViewHolder.Icon.setImageResource(R.drawable.ic_pendiente);
                    break;

                case 1://Descargando
                    personViewHolder.Icon.setImageResource(R.drawable.ic_download);
                    break;

                case 2://Descargado
                    personViewHolder.Icon.setImageResource(R.drawable.ic_okey);
                    break;

                case 3://Error
                    personViewHolder.Icon.setImageResource(R.drawable.ic_cancel);
                    break;
        }
    }



    @Override
    public int getItemCount() {
        // The count follows the shared list, so the owner's rotation, which removes one entry and
        // adds it back, leaves the count unchanged.
        return datosTablas.size();
    }



    public class TablasViewHolder extends RecyclerView.ViewHolder {
        CardView cvtablas;
        AppCompatImageView Icon;
        AppCompatTextView nTabla;
        Context context;
        /**
         * Looks up the card, icon and name views once for each inflated row, so binding only has
         * to set values.
         */
        TablasViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            cvtablas = itemView.findViewById(R.id.cvtablas);
            Icon = itemView.findViewById(R.id.Icon);
            nTabla = itemView.findViewById(R.id.nTabla);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }
    }


    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

}
