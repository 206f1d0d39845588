/*
 * Shows a list of risk questions in a RecyclerView, inflating item_preguntas_riesgos for each row
 * and passing the listener to every holder. A normal bind fills the row through setItem. After
 * ActualzarVista(pos), binds skip every row until position pos is bound again; that row also gets
 * ValidarItem, which refreshes its saved answer and photo. The list given to the constructor is
 * kept by reference, so edits the holders make to items are made in the adapter's own data.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.Rondas.Pojo.PojoPreguntaRiesgo;

import java.util.ArrayList;
import java.util.List;

public class AdapterListaPreguntas extends RecyclerView.Adapter {
    private List<PojoPreguntaRiesgo> pojoPreguntaRiesgosArrayList= new ArrayList<>();
    private List<RecyclerView.ViewHolder> viewHodler  =  new ArrayList<>();
    private ViewHolderPreguntaRiesgo.PreguntaRiesgoListener listener;
    private LayoutInflater inflater;
    /**
     * Target of the one-shot refresh; it is only read while actualizar is true.
     */
    int PosActualizar;
    boolean actualizar = false;

    public AdapterListaPreguntas(LayoutInflater inflater, ViewHolderPreguntaRiesgo.PreguntaRiesgoListener listener, List<PojoPreguntaRiesgo> pojoPreguntaRiesgosArrayList) {
        this.pojoPreguntaRiesgosArrayList = pojoPreguntaRiesgosArrayList;
        this.listener = listener;
        this.inflater = inflater;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_preguntas_riesgos, parent, false);

        return new ViewHolderPreguntaRiesgo(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // After ActualzarVista only the requested position is rebound
        if (actualizar)
        {
            // While the flag is set, a bind for any other position leaves that holder showing
            // whatever it showed before.
            if (PosActualizar == position) {
                ViewHolderPreguntaRiesgo fila = (ViewHolderPreguntaRiesgo) holder;
                fila.setItem(pojoPreguntaRiesgosArrayList.get(position), position);
                fila.ValidarItem(pojoPreguntaRiesgosArrayList.get(position), position);
                // Clearing the flag here, and not in ActualzarVista, makes the request last until
                // the target row is actually rebound.
                actualizar = false;
            }
        }
        else {
            ViewHolderPreguntaRiesgo fila = (ViewHolderPreguntaRiesgo) holder;
            fila.setItem(pojoPreguntaRiesgosArrayList.get(position), position);
            // A non-recyclable holder is not handed to another position, so its listeners stay
            // tied to the item they were bound with.
            fila.setIsRecyclable(false);
        }

    }

    @Override
    public int getItemCount() {
        return pojoPreguntaRiesgosArrayList.size();
    }
    /**
     * Requests a refresh of one row, for example after a photo is attached at that position.
     */
    public void ActualzarVista(int Pos)
    {
        PosActualizar = Pos;
        notifyItemChanged(Pos);
        // The flag is set after notifyItemChanged and is cleared once that position is rebound,
        // so later binds take the normal branch again.
        actualizar = true;

    }
}
