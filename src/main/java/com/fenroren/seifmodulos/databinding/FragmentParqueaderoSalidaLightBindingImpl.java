/*
 * Connects a ParqueaderoSalidaViewModel to an inflated layout whose root is a CoordinatorLayout.
 * Clicks on the search button go to the view model, and the no-data image is shown only while the
 * view model's vNoData LiveData holds true. Changes arrive as bits in mDirtyFlags: setViewmodel
 * sets 0x2, a LiveData update routed through onFieldChange sets 0x1, and invalidateAll resets the
 * flags to 0x4. Each path asks for a rebind. executeBindings then takes and clears the flags under
 * the object lock, moves the LiveData observer to the current vNoData, and pushes only the view
 * updates whose bits are set.
 */
package com.fenroren.seifmodulos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.R;

public class FragmentParqueaderoSalidaLightBindingImpl extends FragmentParqueaderoSalidaLightBinding {

    /**
     * Null because the layout includes no other layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array. Slot 0 is the root, and slots 1 and 2 are the button and image, which are found
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idTvBuscarPorPlaca, 3);
        sViewsWithIds.put(R.id.idSearchViewBuscador, 4);
        sViewsWithIds.put(R.id.idContainerBuscarPlaca, 5);
        sViewsWithIds.put(R.id.idRecyclerViewAprobaciones, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private OnClickListenerImpl mViewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree once and fills 7 slots, the root plus six views, which the
     * private constructor then unpacks.
     */
    public FragmentParqueaderoSalidaLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentParqueaderoSalidaLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is used for vNoData. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The button and image were located through binding tags, which are cleared once the views
        // are captured.
        this.idBtnBuscarPlaca.setTag(null);
        this.idImageViewNoData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first executeBindings runs every
        // branch even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing. Nothing is lost, because every mask
                // in executeBindings includes 0x4, so all updates run anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set from another thread is seen.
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
        // Only variable id 1 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel Viewmodel) {
        // The field is assigned before the flag is set, so the rebind it triggers sees the new
        // view model. Null is allowed: on the next pass it removes the button listener and hides
        // the image.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks for id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the vNoData LiveData registered in executeBindings; no other local
            // field is observed.
            case 0 :
                return onChangeViewmodelVNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVNoData, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the binding dirty with 0x1, and returning true makes the base class
            // schedule a rebind.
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
            // Snapshot and clear under the lock: a change that lands while the views are being
            // updated sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelVNoDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVNoData = null;
        int viewmodelVNoDataViewVISIBLEViewGONE = 0;
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener = null;

        // Bits 0x1 (vNoData value), 0x2 (view model) and 0x4 (full rebind) all require re-reading
        // the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.vNoData
                    viewmodelVNoData = viewmodel.getVNoData();
                }
                // Called even with null, so the observer moves from an old LiveData to the current
                // one, or is dropped when there is none.
                updateLiveDataRegistration(0, viewmodelVNoData);


                // Example: a null view model, null LiveData or null value all unbox to false and
                // give GONE; only a stored true gives VISIBLE.
                if (viewmodelVNoData != null) {
                    // read viewmodel.vNoData.getValue()
                    viewmodelVNoDataGetValue = viewmodelVNoData.getValue();
                }


                // read safeUnbox(viewmodel.vNoData.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVNoDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read safeUnbox(viewmodel.vNoData.getValue()) ? VISIBLE : GONE
            viewmodelVNoDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The listener changes only with the view model or a full rebind. One OnClickListenerImpl
        // is kept and re-pointed at the view model on each bind. With a null view model this block
        // is skipped and the local stays null, so the button's listener is removed below.
        if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {

                // reuse the cached listener instance
                viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener = mViewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener;
                if (viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener == null) {
                    viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener = viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener;
                }
                viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener = viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener.setValue(viewmodel);
        }
        }
        // Example: a vNoData-only change leaves the flags at 0x1. Since 0x1 & 0x6 is 0, the button
        // keeps its listener, while the 0x7 check below still updates the image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.idBtnBuscarPlaca.setOnClickListener(viewmodelOnClickBuscarPlacaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.idImageViewNoData.setVisibility(viewmodelVNoDataViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; it is replaced on every bind.
         */
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null view
            // model.
            this.value.onClickBuscarPlaca(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
