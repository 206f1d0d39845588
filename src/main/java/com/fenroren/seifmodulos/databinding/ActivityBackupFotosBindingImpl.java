/*
 * Wires the backup layout's clean button to the current BackupViewModel. setViewmodel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags, points the single reused OnClickListenerImpl at the model, and installs it on
 * idBtnLimpiar. Nothing is observed, so only a new model or invalidateAll triggers that pass.
 */
package com.fenroren.seifmodulos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.R;

/**
 * Binds a BackupViewModel to the backup layout: a click on idBtnLimpiar goes to onClickLimpiar.
 */
public class ActivityBackupFotosBindingImpl extends ActivityBackupFotosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound button; the id-only views take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.idRecyclerViewBackup, 3);
        sViewsWithIds.put(R.id.idLinearLayoutNoData, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Cached across rebinds; stays null until the first pass that runs with a non-null view model.
     */
    private OnClickListenerImpl mViewmodelOnClickLimpiarAndroidViewViewOnClickListener;

    public ActivityBackupFotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the root, the bound button and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBackupFotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields: the only expression reads the view model itself.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.idBtnLimpiar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass run and set the button's listener, which is null if no view model
        // has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is a replaced view model and 0x2 everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 or 0x2 still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.backup.BackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.backup.BackupViewModel Viewmodel) {
        // The field is written before the flag is set, so the pass scheduled next reads the new
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable accepts; listeners on this binding are told
        // about the swap.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setViewmodel during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if the field changes
        // meanwhile.
        com.fenroren.seifmodulos.backup.BackupViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickLimpiarAndroidViewViewOnClickListener = null;

        // Both sections share mask 0x3, meaning either a new view model or invalidateAll. Example:
        // after setViewmodel(m) the flags are 0x1, 0x1 & 0x3 is nonzero, and the button gets the
        // listener bound to m.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // One listener instance is kept and pointed at each new view model.
                    viewmodelOnClickLimpiarAndroidViewViewOnClickListener = (((mViewmodelOnClickLimpiarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickLimpiarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickLimpiarAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // Set even when null, so the button drops the listener of a removed view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.idBtnLimpiar.setOnClickListener(viewmodelOnClickLimpiarAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to; it is replaced in place on every rebind that has a
         * model.
         */
        private com.fenroren.seifmodulos.backup.BackupViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.backup.BackupViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest rebind; a model set since then is used only
            // after the next pass.
            this.value.onClickLimpiar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
