/*
 * Common base for the mixed-list row holders, each of which must fill itself from one PojoObjects.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {


    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Called by ViewHolderResolver for each row, with the wrapped item and its position.
     */
    public abstract void bind(PojoObjects myModelObject, int position);
}
