/*
 * Adapter that shows one card per table, with its name and an icon for its event code. It holds
 * the same list ActivityBasesDatos mutates, so the activity must call notifyDataSetChanged after
 * its changes. Tapping a card opens a yes/no dialog, and yes passes the row position to
 * ActivityBasesDatos.ActualizarUnitario.
 */
package com.fenroren.seifmodulos.configuracion.BasesDatos.View;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.deprecated.DescargaData.Model.DescargaDatosModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class rvAdapterBasesDatos extends RecyclerView.Adapter<rvAdapterBasesDatos.TablasViewHolder> {

    /**
     * The list is kept by reference, so the activity's changes show here on the next rebind.
     */
    List<DescargaDatosModel> datosTablas;


    rvAdapterBasesDatos(List<DescargaDatosModel> Datos) {
        this.datosTablas = Datos;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public TablasViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_basesdatos_card_view, viewGroup, false);
        return new TablasViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TablasViewHolder tablasViewHolder, final int i) {
        tablasViewHolder.nTabla.setText(datosTablas.get(i).getNombre());
        // Events 0 to 3 map to pending, downloading, done and failed icons. Any other value sets
        // no image, so a recycled holder keeps the icon it showed before.
        switch (datosTablas.get(i).getEvento()) {
            case 0:
                tablasViewHolder.Icon.setImageResource(R.drawable.ic_pendiente);
                break;
            case 1:
                tablasViewHolder.Icon.setImageResource(R.drawable.ic_download);
                break;
            case 2:
                tablasViewHolder.Icon.setImageResource(R.drawable.ic_okey);
                break;
            case 3:
                tablasViewHolder.Icon.setImageResource(R.drawable.ic_cancel);
                break;
        }



        // The listener is replaced on every bind and captures i as the position at bind time;
        // after the list rotates, notifyDataSetChanged rebinds so i follows the current order.
        tablasViewHolder.cvtablas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's context comes from the inflated item view and is cast to Activity
                // for its layout inflater.
                final Activity cn = (Activity) tablasViewHolder.context;
                View mView = cn.getLayoutInflater().inflate(R.layout.mensaje_validacion, null);
                TextView titulo = mView.findViewById(R.id.msjTitulo);
                TextView subtitulo = mView.findViewById(R.id.msjSubTitulo);
                Button btnSi = mView.findViewById(R.id.btnSi);
                Button btnNO = mView.findViewById(R.id.btnNO);
                btnNO.setVisibility(View.VISIBLE);
                titulo.setText("\u00bfDesea Descarga la base de datos?");
                subtitulo.setText(tablasViewHolder.nTabla.getText().toString());
                AlertDialog.Builder builder = new AlertDialog.Builder(tablasViewHolder.context);

                builder.setView(mView);
                // Not cancelable, so only the yes or no buttons close the prompt.
                builder.setCancelable(false);
                final AlertDialog dialog = builder.create();
                dialog.show();

                btnSi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download and its loader dialog start before this confirmation
                        // closes.
                        ActivityBasesDatos.ActualizarUnitario(i, cn, tablasViewHolder.context);
                        dialog.dismiss();
                    }
                });

                btnNO.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        return datosTablas.size();
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss using the default time zone.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Caches the card, icon and name views plus the item context that the click handler uses.
     */
    static class TablasViewHolder extends RecyclerView.ViewHolder {
        CardView cvtablas;
        AppCompatImageView Icon;
        AppCompatTextView nTabla;


        Context context;

        TablasViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Replaces the calling thread's StrictMode policy with one that permits all
            // operations, and does so for every holder created.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            cvtablas = itemView.findViewById(R.id.cvBasesDatos);

            Icon = itemView.findViewById(R.id.Icon);
            nTabla = itemView.findViewById(R.id.nTabla);


        }

    }


}
