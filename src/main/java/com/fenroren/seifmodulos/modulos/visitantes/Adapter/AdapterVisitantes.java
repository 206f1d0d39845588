/*
 * Shows a mixed list of PojoObjects, where each entry carries a numeric type and a payload, with a
 * separate row kind for each type. Creating, binding and choosing view types are all handed to
 * ViewHolderResolver; this class only keeps the listener, the list and the inflater.
 * AdapterAprobacionesV fills the list with elements as type 1 and vehicles as type 2.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.modulos.visitantes.Holder.ViewHolderResolver;
import com.fenroren.seifmodulos.modulos.visitantes.Interface.VisitantesInterfaces;

import java.util.List;

public class AdapterVisitantes extends RecyclerView.Adapter<BaseViewHolder> {

    private VisitantesInterfaces.ListenerHolder listener;
    private List<PojoObjects> PojoObjectsList;
    private LayoutInflater layoutInflater;


    public AdapterVisitantes(VisitantesInterfaces.ListenerHolder listener, List<PojoObjects> PojoObjectsList, LayoutInflater layoutInflater) {
        this.listener = listener;
        this.PojoObjectsList = PojoObjectsList;
        this.layoutInflater = layoutInflater;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType here is the value returned by getItemViewType, so the resolver gets back
        // the kind it chose itself.
        return ViewHolderResolver.resolveViewHolder(listener, layoutInflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewHolderResolver.bindViewHolder(holder, PojoObjectsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return PojoObjectsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The resolver turns the stored type into the view type used to pick a holder in
        // onCreateViewHolder.
        return ViewHolderResolver.identifyViewHolderType(PojoObjectsList.get(position).getType());
    }

}
