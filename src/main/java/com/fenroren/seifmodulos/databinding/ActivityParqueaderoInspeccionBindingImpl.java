/*
 * Connects the inspection layout to ParqueaderoNuevoViewModel. The view model's
 * vNoDataVehiculosAdentro LiveData decides which of the no-data image and the recycler list is
 * shown, and taps on the refresh image are routed to onClickRefrescarVehiculosAdentro. Every
 * change sets a bit in mDirtyFlags under the object's lock and asks for a rebind: 0x1 means the
 * LiveData value changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidation. executeBindings later takes and clears those bits and writes only the views whose
 * inputs are marked. The constructor calls invalidateAll, so the first pass writes every binding.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.BR;

public class ActivityParqueaderoInspeccionBindingImpl extends ActivityParqueaderoInspeccionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here fill slots 4 to 9 of the 10-slot array built by mapBindings. Slots 0
        // to 3 hold the root, the two images and the recycler view, which are the views the
        // constructor untags and executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idTextToolbar, 5);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idSearchViewBuscadorVehiculo, 6);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idContainerCrearNovedad, 7);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idtextViewdesliza, 8);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idBtnCrearNovedad, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The click listener is created lazily in executeBindings and reused on later passes; only the
     * view model stored inside it is swapped through setValue.
     */
    private OnClickListenerImpl mViewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener;

    public ActivityParqueaderoInspeccionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the highest slot index, 9, plus one. Each index used in the private
        // constructor must fall within that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityParqueaderoInspeccionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, the LiveData registered under local id 0.
        // The array indices must match the slots described above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.idImageViewNoData.setTag(null);
        this.idImageViewRefrescar.setTag(null);
        this.idRecyclerViewAprobaciones.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first invalidation makes the initial executeBindings pass set both visibilities and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. This loses nothing, because 0x4 lies
                // inside both the 0x7 and 0x6 masks, so it alone triggers every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use; any non-zero value means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewmodel variable, the same id passed to notifyPropertyChanged in
        // setViewmodel. Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. The next pass then drops the LiveData registration, sees
     * safeUnbox(null) as false, hides the no-data image, shows the list and removes the refresh
     * click listener.
     */
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This tells listeners registered on this binding that the viewmodel property changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVNoDataVehiculosAdentro((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVNoDataVehiculosAdentro(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVNoDataVehiculosAdentro, int fieldId) {
        // A LiveData change arrives with BR._all. Marking 0x1 and returning true makes the base
        // class schedule a rebind that recomputes only the visibilities.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVNoDataVehiculosAdentro = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentroViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentroViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelVNoDataVehiculosAdentroGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentro = false;
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener = null;

        // The visibilities depend on both the view model and its LiveData, so any of the three
        // bits (0x1, 0x2 or 0x4) recomputes them.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.vNoDataVehiculosAdentro
                    viewmodelVNoDataVehiculosAdentro = viewmodel.getVNoDataVehiculosAdentro();
                }
                // This moves the observation to the current LiveData, or drops it when there is
                // none, so later value changes reach onFieldChange as local id 0.
                updateLiveDataRegistration(0, viewmodelVNoDataVehiculosAdentro);


                if (viewmodelVNoDataVehiculosAdentro != null) {
                    // read viewmodel.vNoDataVehiculosAdentro.getValue()
                    viewmodelVNoDataVehiculosAdentroGetValue = viewmodelVNoDataVehiculosAdentro.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vNoDataVehiculosAdentro.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentro = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVNoDataVehiculosAdentroGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentro) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vNoDataVehiculosAdentro.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentroViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vNoDataVehiculosAdentro.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentroViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentro) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener depends only on the view model, so a LiveData-only change (0x1) skips this
        // step and leaves the installed listener in place.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model the local stays null, and the step at the end of the method
                // then clears the refresh image's listener.
                if (viewmodel != null) {
                    // read (viewmodel::onClickRefrescarVehiculosAdentro)
                    viewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener = ((mViewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener).setValue(viewmodel);
                }
        }
        // Example: a value of true gives the image VISIBLE and the recycler GONE; a value of false
        // or null gives the image GONE and the recycler VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.idImageViewNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentroViewVISIBLEViewGONE);
            this.idRecyclerViewAprobaciones.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVehiculosAdentroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.idImageViewRefrescar.setOnClickListener(viewmodelOnClickRefrescarVehiculosAdentroAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that receives the click, read at click time from the last
         * setValue call.
         */
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel value) {
            this.value = value;
            // Returning null for a null view model lets a caller install no listener at all
            // instead of one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this object only after setValue with a non-null view model,
            // so value is set here.
            this.value.onClickRefrescarVehiculosAdentro(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
