/*
 * Connects the new-parking layout to ParqueaderoNuevoViewModel. It shows idImageViewNoData only
 * while the view model's vNoData LiveData holds true, and sends clicks on idBtnConfigurarAcceso
 * and on the unnamed image in slot 1 to onClickConfigurarEntorno. Setters and LiveData callbacks
 * set bits in mDirtyFlags under a lock: 0x1 means the LiveData value changed, 0x2 means the view
 * model was replaced, and 0x4 means a full invalidation. executeBindings takes and clears those
 * bits and writes only what they mark. No other view in the layout is written here.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.BR;

public class ActivityParqueaderoNuevoBindingImpl extends ActivityParqueaderoNuevoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idTextToolbar, 5);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.constraintLayout, 6);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idContainerProceso, 7);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idTextViewSeleccionProceso, 8);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idCheckBoxEntrada, 9);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idCheckBoxSalida, 10);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idTextViewSeleccionTipoVehiculo, 11);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idContainerTiposVehiculo, 12);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idGridViewInfoCupos, 13);
        sViewsWithIds.put(com.fenroren.seifmodulos.R.id.idBtnCrearNovedades, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This image has no id in the lookup table, so it is reached only through slot 1 of the mapped
     * array; it shares the configure listener with idBtnConfigurarAcceso.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The listener is created on the first pass that has a view model and is then reused, with
     * setValue swapping the view model inside it.
     */
    private OnClickListenerImpl mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener;

    public ActivityParqueaderoNuevoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 covers slots 0 to 14. Slots 6 to 14 come from sViewsWithIds, and the remaining
        // slots hold the views this binding writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParqueaderoNuevoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the vNoData LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.GridView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags are cleared only on the four views that carry bindings: the button, the no-data
        // image, the root and the slot 1 image.
        this.idBtnConfigurarAcceso.setTag(null);
        this.idImageViewNoData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first invalidation ensures the first pass sets the image's visibility and both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten instead of ORed, because 0x4 alone satisfies both the
                // 0x7 and 0x6 checks in executeBindings.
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
        // Only id 1, the viewmodel variable, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * After this call the next pass re-reads vNoData and rebuilds the listener. With null, the
     * image becomes GONE and both click listeners are cleared.
     */
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVNoData, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after marking 0x1 has the base
        // class schedule a rebind limited to the visibility.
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
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVNoData = null;
        java.lang.Boolean viewmodelVNoDataGetValue = null;
        OnClickListenerImpl viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData = false;
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {


                // Unlike the visibility, the listener is rebuilt only when the view model changed
                // or everything was invalidated. A LiveData-only pass leaves the local null, and
                // the 0x6 check below keeps that null from being installed.
                if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {
                    // read viewmodel::onClickConfigurarEntorno
                    viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = ((mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener).setValue(viewmodel);
                }


                if (viewmodel != null) {
                    // read viewmodel.vNoData
                    viewmodelVNoData = viewmodel.getVNoData();
                }
                // This moves the observation to the current vNoData, or drops it when absent, so
                // later value changes reach onFieldChange as local id 0.
                updateLiveDataRegistration(0, viewmodelVNoData);


                if (viewmodelVNoData != null) {
                    // read viewmodel.vNoData.getValue()
                    viewmodelVNoDataGetValue = viewmodelVNoData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vNoData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVNoDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vNoData.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views get the same listener instance, or null when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.idBtnConfigurarAcceso.setOnClickListener(viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a vNoData value of true makes the image VISIBLE, while false or null makes
            // it GONE.
            this.idImageViewNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelVNoDataVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that receives clicks, read at click time from the last setValue
         * call.
         */
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller installs no listener rather
            // than one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue with a non-null view model, so value
            // is set when a click arrives.
            this.value.onClickConfigurarEntorno(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
