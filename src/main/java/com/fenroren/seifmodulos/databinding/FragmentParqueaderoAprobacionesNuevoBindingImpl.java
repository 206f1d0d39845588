/*
 * Connects the approvals layout to ParqueaderoSalidaViewModel. The model's vNoData LiveData drives
 * the visibility of the no-data image, and a tap on the refresh image calls onClickRefrescar.
 * invalidateAll, setViewmodel and the LiveData callback each record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under a lock and updates
 * only the views they affect. The constructor ends with invalidateAll, so the first pass always
 * sets both views.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.BR;
import com.fenroren.seifmodulos.R;

public class FragmentParqueaderoAprobacionesNuevoBindingImpl extends FragmentParqueaderoAprobacionesNuevoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the search view and the recycler view slots 3 and 4 of the bindings array.
        // mapBindings finds slots 0 to 2 (root, refresh image, no-data image) from the layout's
        // binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idSearchViewBuscador, 3);
        sViewsWithIds.put(R.id.idRecyclerViewAprobaciones, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewmodelOnClickRefrescarAndroidViewViewOnClickListener;

    public FragmentParqueaderoAprobacionesNuevoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per known view, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParqueaderoAprobacionesNuevoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, used for the vNoData LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            );
        this.idImageViewNoData.setTag(null);
        this.idImageViewRefrescar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Plain assignment is enough here because a full
                // pass already covers the 0x1 LiveData bit and the 0x2 view-model bit.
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
        // Id 1 is the view-model variable. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vNoData from the new model and also rebuild the
            // refresh click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the way a LiveData change is reported, marks bit 0x1; any other
     * field id is ignored.
     */
    private boolean onChangeViewmodelVNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVNoData, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelVNoData = null;
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData = false;
        int ViewmodelVNoDataVisibleGone = 0;
        OnClickListenerImpl viewmodelOnClickRefrescarAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVNoData1 = null;

        // 0x7 covers all three bits, so a LiveData change, a new model and a full invalidation
        // each recompute the no-data visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.vNoData
                    viewmodelVNoData1 = viewmodel.getVNoData();
                }
                // Moves observer slot 0 onto the current vNoData LiveData, or detaches it when
                // there is no model. Later value changes then return through onFieldChange with id
                // 0.
                updateLiveDataRegistration(0, viewmodelVNoData1);


                if (viewmodelVNoData1 != null) {
                    // read viewmodel.vNoData.getValue()
                    viewmodelVNoData = viewmodelVNoData1.getValue();
                }


                // read ViewmodelVNoData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVNoData);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData ? View.VISIBLE : View.GONE
                ViewmodelVNoDataVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null model, LiveData or value into false, so the image stays GONE
            // unless vNoData holds true, which gives VISIBLE.
            this.idImageViewNoData.setVisibility(ViewmodelVNoDataVisibleGone);
        }
        // The listener depends only on the model, so bits 0x2 and 0x4 rebuild it but a vNoData
        // change (0x1) alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewmodel != null) {
                viewmodelOnClickRefrescarAndroidViewViewOnClickListener = ((mViewmodelOnClickRefrescarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickRefrescarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickRefrescarAndroidViewViewOnClickListener).setValue(viewmodel);
            }
            // With a null model the variable stays null, which clears the refresh image's
            // listener.
            this.idImageViewRefrescar.setOnClickListener(viewmodelOnClickRefrescarAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefrescar(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
