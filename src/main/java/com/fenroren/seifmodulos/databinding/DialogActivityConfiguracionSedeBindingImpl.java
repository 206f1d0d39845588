/*
 * Connects the sede dialog layout to a DialogActividadViewModel and shows the model's sSaludo
 * LiveData text in the titulo view. Three dirty bits drive updates: 0x1 when sSaludo emits, 0x2
 * when the model is replaced and 0x4 for invalidate-all. onFieldChange turns a change reported
 * from observed slot 0 into bit 0x1. Then executeBindings re-reads sSaludo, re-registers the
 * observation and sets the text. Any bit triggers the same full update.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

public class DialogActivityConfiguracionSedeBindingImpl extends DialogActivityConfiguracionSedeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the titulo view, is not listed; it is found by tag, which is why bindings[1]
        // becomes titulo and its tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgGuarda, 2);
        sViewsWithIds.put(R.id.titulo1, 3);
        sViewsWithIds.put(R.id.titulo2, 4);
        sViewsWithIds.put(R.id.idSpinnerSede, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogActivityConfiguracionSedeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogActivityConfiguracionSedeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the sSaludo LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (com.fenroren.spinner.Spinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titulo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, so the mask 0x7 in executeBindings matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.components.DialogActividadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.components.DialogActividadViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; the existing sSaludo bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSSaludo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSSaludo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSSaludo, int fieldId) {
        // Id 0 is the catch-all property id, which is how a LiveData emission is reported. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSSaludo = null;
        java.lang.String viewmodelSSaludoGetValue = null;
        com.fenroren.seifmodulos.components.DialogActividadViewModel viewmodel = mViewmodel;

        // The outer and inner checks use the same mask, so both pass or both fail.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sSaludo
                        viewmodelSSaludo = viewmodel.getSSaludo();
                    }
                    // This runs even when the model or its LiveData is null, so a previous
                    // LiveData is unregistered. LiveData updates only reach this binding while a
                    // lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewmodelSSaludo);


                    // A null LiveData or a null current value leaves the text as null.
                    if (viewmodelSSaludo != null) {
                        // read viewmodel.sSaludo.getValue()
                        viewmodelSSaludoGetValue = viewmodelSSaludo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; for example, invalidate-all (0x4) with no model sets titulo
            // to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titulo, viewmodelSSaludoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sSaludo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
