/*
 * Binds a list of PojoElemento items into rows of item_layout_elementos_detalles for a
 * RecyclerView, and lets a long press on a row's image start a photo capture. For entry
 * registrations (StringConfig.tagRegistroEntrada) it hides the date and zone rows, fills in
 * serial, brand and notes, and loads the image with Glide from the item's Uri or, when that is
 * null, from its path. Other registration types only show those rows. A finished capture is saved
 * in the adapter's shared photo fields and handed to ListenerHolder along with the constructor's
 * Pos, and the refresh icon asks the same listener for the image to reload.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroEntrada;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElemento;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Utilidad;
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdapterDetalleElemento extends RecyclerView.Adapter<AdapterDetalleElemento.ViewHolder> {
    //****************************************VARIABLES******************************************************
    TomarFoto tomaFoto;
    /**
     * The constructor replaces this list, so the adapter holds the caller's list itself;
     * getItemCount and every bind read it directly.
     */
    private List<PojoElemento> pojoElementoList = new ArrayList<>();
    /**
     * Compared with StringConfig.tagRegistroEntrada on every bind, so it must not be null, because
     * equals is called on it.
     */
    private String tipoRegistroElemento;
    private Context context;
    //@Photo
    private Uri contentUriElemento;
    /**
     * Photo from the most recent capture, with its Uri kept in contentUriElemento; these are
     * adapter fields, so a capture from any row overwrites them.
     */
    private File fotoFileElemento;
    boolean TomaFotografiaElemento = false;
    /**
     * Replaced by the captured photo's name when a capture reports back, and stays sinfoto.jpg
     * until then.
     */
    private String NombreFotoElemento = "sinfoto.jpg";
    //@@Listener
    ListenerHolder listenerHolder;
    //@@Interface
    public interface ListenerHolder {
        void ActualizarFotoElemento(int Position,Uri uriElemento, File fArchivo);
        Uri onActualizarUri();
        String onActualizarPath();
    }
    //------------------------------------------------DATA-----------------------------------------
    int Pos;

    /**
     * pos is kept as Pos and later reported as the position of every captured photo, whichever row
     * was pressed; the list is stored by reference, not copied.
     */
    public AdapterDetalleElemento(List<PojoElemento> pojoList, String tipoRegistro, Context context, ListenerHolder listenerHolder, int pos) {
        Log.v("pos", pos + "");
        this.pojoElementoList = pojoList;
        this.tipoRegistroElemento = tipoRegistro;
        this.context = context;
        this.listenerHolder = listenerHolder;
        this.Pos = pos;
    }

    /**
     * Inflates one row without attaching it to parent, as RecyclerView requires; the holder then
     * looks up its views once.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_layout_elementos_detalles, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills a row according to tipoRegistroElemento and attaches a new long-click listener and a
     * new refresh listener on each bind, so a recycled holder does not keep the previous row's
     * handlers.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //@Detalle de los Elementos

        Log.v("pojoElemento", String.valueOf(pojoElementoList));
        Log.v("tipoRegistroElemento", tipoRegistroElemento);
        // Entry registrations show serial, brand and notes with the image; any other type only
        // reveals the date and zone rows and sets no text or image here.
        if (tipoRegistroElemento.equals(StringConfig.tagRegistroEntrada)) {

            Log.v("serial", pojoElementoList.get(position).getSerial());
            Log.v("marca", pojoElementoList.get(position).getMarca());
            Log.v("observaciones", pojoElementoList.get(position).getObservaciones());

            //***************************VISIBILIDAD************************
            holder.linearLayoutFechaRegistro.setVisibility(View.GONE);
            holder.linearLayoutZonaIngreso.setVisibility(View.GONE);
            holder.linearLayoutFechaLimite.setVisibility(View.GONE);
            //****************************DATA***********************************
            holder.imagen.setImageResource(pojoElementoList.get(position).getImagen());
            holder.textViewSerial.setText(pojoElementoList.get(position).getSerial());
            holder.textViewMarca.setText(pojoElementoList.get(position).getMarca());
            holder.textViewObservaciones.setText(pojoElementoList.get(position).getObservaciones());
            //--------------------------IMAGEN ELEMENTO--------------------------------------
            Log.v("pojoElementoUri", pojoElementoList.get(position).getUrl() + "");
            Log.v("pojoElementoPath", pojoElementoList.get(position).getPath() + "");

            // A null Uri falls back to the stored path: an item with url null and a path string is
            // loaded from that path, while an item with a Uri ignores its path. Both branches crop
            // the image to a circle and show R.drawable.logo if loading fails.
            if (pojoElementoList.get(position).getUrl() == null) {
                Glide.with(context).load(pojoElementoList.get(position).getPath())
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(holder.imagen);
            } else {
                Glide.with(context).load(pojoElementoList.get(position).getUrl())
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(holder.imagen);
            }
        } else {
            //***************************VISIBILIDAD************************
            holder.linearLayoutFechaRegistro.setVisibility(View.VISIBLE);
            holder.linearLayoutZonaIngreso.setVisibility(View.VISIBLE);
            holder.linearLayoutFechaLimite.setVisibility(View.VISIBLE);
        }
        //-----------------------------------LISTENER EN LA FOTO-----------------------------

        holder.imagen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //--Aqui la Camara El Listener
                //--Iniciacion de Variable
                Activity activity = (Activity) context;
                new GetFecha();
                //----primero inicio
                TomaFotografiaElemento = true;
                TomaFotografiaElemento = true;
                //-@Iniciar
                tomaFoto = new TomarFoto(context);
                //@Implentacion de la foto
                tomaFoto.lanzarIntentX(new TomarFoto.TomarFotoCallBack<com.fenroren.seifmodulos.utilidades.fotografia.Foto>() {
                    // When the capture returns a Foto, its name and file are saved, turned into a
                    // Uri and pushed to the listener; onCancelar leaves every field unchanged.
                    @Override
                    public void onResponse(com.fenroren.seifmodulos.utilidades.fotografia.Foto param) {
                        NombreFotoElemento = param.getNombreFoto();
                        fotoFileElemento = param.getFArchivo();

                        // A file:// Uri, so the photo service finds the file by the Uri's path.
                        contentUriElemento = Uri.fromFile(fotoFileElemento);

                        // Written before the listener call, so FragmentRegistroEntrada's static
                        // index already holds Pos when ActualizarFotoElemento runs.
                        FragmentRegistroEntrada.PocisionElemento = Pos;
                        listenerHolder.ActualizarFotoElemento(Pos,contentUriElemento,fotoFileElemento);
                    }
                    @Override
                    public void onCancelar() { }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        //-------------------------------LISTEER DEL REFRESH------------------------------
        holder.imagenRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row is rebound first; the Glide load below then targets this holder's
                // image with whatever the listener currently supplies.
                notifyDataSetChanged();
                Log.v("CLICK REFRESH", String.valueOf(listenerHolder.onActualizarUri()));
                // onActualizarUri is called twice here, once for the log and once for the test; a
                // null Uri means the image is loaded from onActualizarPath instead.
                if (listenerHolder.onActualizarUri() == null) {
                    Glide.with(context).load(listenerHolder.onActualizarPath())
                            .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                            .error(R.drawable.logo)
                            .centerCrop()
                            .dontAnimate()
                            .circleCrop()
                            .into(holder.imagen);

                } else {
                    Glide.with(context).load(listenerHolder.onActualizarUri())
                            .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                            .error(R.drawable.logo)
                            .centerCrop()
                            .dontAnimate()
                            .circleCrop()
                            .into(holder.imagen);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the shared list; items the caller adds to it appear only after a notify call on
        // this adapter.
        return pojoElementoList.size();
    }
    //*************************************CLASS**********************************************************
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imagen;
        private final TextView textViewFechaRegistro;
        private final TextView textViewSerial;
        private final TextView textViewMarca;
        private final TextView textViewZonaIngreso;
        private final TextView textViewFechaHasta;
        private final TextView textViewObservaciones;
        //--LINEARLAYOUT
        private final LinearLayout linearLayoutZonaIngreso;
        private final LinearLayout linearLayoutFechaRegistro;
        private final LinearLayout linearLayoutFechaLimite;
        //--Refresh Imagen
        private final ImageView imagenRefresh;

        /**
         * Looks up every view once per row; the refresh icon is hidden here on each holder, and
         * nothing in this adapter shows it again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imagen = (ImageView) itemView.findViewById(R.id.idImageniewGalery);
            textViewFechaRegistro = (TextView) itemView.findViewById(R.id.idTextviewFechaRegistro);
            textViewSerial = (TextView) itemView.findViewById(R.id.idTextviewSerial);
            textViewMarca = (TextView) itemView.findViewById(R.id.idTextviewMarca);
            textViewZonaIngreso = (TextView) itemView.findViewById(R.id.idTextviewZonaingreso);
            textViewFechaHasta = (TextView) itemView.findViewById(R.id.idTextviewFechaHasta);
            textViewObservaciones = (TextView) itemView.findViewById(R.id.idTextviewObservaciones);
            linearLayoutZonaIngreso = (LinearLayout) itemView.findViewById(R.id.idLinearLayoutZonaIngreso);
            linearLayoutFechaRegistro = (LinearLayout) itemView.findViewById(R.id.idLinearLayoutFechaRegistro);
            linearLayoutFechaLimite = (LinearLayout) itemView.findViewById(R.id.idLinearLayoutFechaLimitePrestamo);
            imagenRefresh = (ImageView) itemView.findViewById(R.id.idImagenRefresh);
            imagenRefresh.setVisibility(View.GONE);
        }
    }
}
