/*
 * Lists the PojoElementoVisitante entries of one visitor, with each row built as a
 * ViewHolderVisitantesSalida that receives the same listener. Binding is handed to the holder's
 * bind method along with the item and its position.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElementoVisitante;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder must cast each holder to
 * ViewHolderVisitantesSalida.
 */
public class AdapterViositantesSalidaElementos extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private List<PojoElementoVisitante> formularioList = new ArrayList<>();
    /**
     * The same listener instance goes to every holder created by this adapter.
     */
    private ViewHolderVisitantesSalida.ListenerHolder listener;

    public AdapterViositantesSalidaElementos(LayoutInflater inflater, ViewHolderVisitantesSalida.ListenerHolder listener, List<PojoElementoVisitante> formularioList) {
        this.formularioList = formularioList;
        this.listener = listener;
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The adapter inflates rows with the supplied inflater, not one taken from the parent's
        // context.
        View view = inflater.inflate(R.layout.item_laout_elementos, parent, false);
        ViewHolderVisitantesSalida holder = new ViewHolderVisitantesSalida(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ViewHolderVisitantesSalida) holder).bind(formularioList.get(position), position);

    }

    @Override
    public int getItemCount() {
        // The constructor stores the list as given without a null check, so a null list fails
        // here.
        return formularioList.size();
    }

}
