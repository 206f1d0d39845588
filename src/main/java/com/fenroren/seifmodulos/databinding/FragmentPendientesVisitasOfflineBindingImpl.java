/*
 * Shows the offline-visits image of fragment_pendientes_visitas_offline only while the
 * VisitasViewModel's vData LiveData holds true. A new view model sets bit 0x2 in mDirtyFlags, a
 * LiveData change sets 0x1, and invalidateAll sets 0x4; each requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, re-registers the observer on the current vData,
 * and sets the image's visibility. The linear layout and recycler view are held for callers but
 * are not touched by any binding.
 */
package com.fenroren.seifmodulos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.R;

public class FragmentPendientesVisitasOfflineBindingImpl extends FragmentPendientesVisitasOfflineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The linear layout and recycler view have no binding expressions, so they are located by
        // id into slots 2 and 3. The tagged image takes slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.idLinearLayoutVisitasOffline, 2);
        sViewsWithIds.put(R.id.idRecyclerviewVisitasPendientes, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendientesVisitasOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The bindings array has 4 slots: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPendientesVisitasOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for vData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the image and the root were found by binding tags, so only those tags are cleared.
        this.idImagenviewVisitasOffline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a full first pass, so the image is GONE until a view model with a true vData
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. This is harmless because 0x4 alone makes every
                // 0x7-guarded update run.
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
        // Variable id 1 is the only one handled; other ids return false so the caller can try
        // elsewhere.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.pendientes.fragment.VisitasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.pendientes.fragment.VisitasViewModel Viewmodel) {
        // Null is allowed; the next pass then unregisters vData and hides the image.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the vData LiveData registered in executeBindings.
            case 0 :
                return onChangeViewmodelVData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVData, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true tells the base class to schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so updates that arrive
            // mid-bind are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelVDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVData = null;
        int viewmodelVDataViewVISIBLEViewGONE = 0;
        com.fenroren.seifmodulos.pendientes.fragment.VisitasViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.vData
                    viewmodelVData = viewmodel.getVData();
                }
                // Null here drops the observer from the previous LiveData, so an old view model's
                // vData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelVData);


                // Example: if vData holds null, safeUnbox gives false and the image is GONE; if it
                // holds true, the image is VISIBLE.
                if (viewmodelVData != null) {
                    // read viewmodel.vData.getValue()
                    viewmodelVDataGetValue = viewmodelVData.getValue();
                }


                // read safeUnbox(viewmodel.vData.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read safeUnbox(viewmodel.vData.getValue()) ? VISIBLE : GONE
            viewmodelVDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7 covers the vData, view model and full-rebind bits, so any of them rewrites the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.idImagenviewVisitasOffline.setVisibility(viewmodelVDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
