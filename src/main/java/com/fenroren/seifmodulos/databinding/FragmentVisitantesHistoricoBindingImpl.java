/*
 * Binds the visitor-history layout to its view model. It shows or hides the no-data image from the
 * view model's Boolean LiveData, and it sends clicks on the refresh image to the view model's
 * onClickRefrescar. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full refresh.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVisitantesHistoricoBindingImpl extends FragmentVisitantesHistoricoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids that have no binding expressions to slots 3 and 4 of the bindings array,
     * which the constructor casts to the SearchView and the RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296804, 3);
        sViewsWithIds.put(2131296770, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOnClickRefrescarAndroidViewViewOnClickListener;

    public FragmentVisitantesHistoricoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a five-slot array, indices 0 to 4, before delegating;
        // slot 0 holds the root CoordinatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVisitantesHistoricoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the vData LiveData, as local field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            );
        // The binding tags are only needed while mapBindings locates the views, so they are
        // cleared once the views are found.
        this.idImageViewNoData.setTag(null);
        this.idImageViewRefrescar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings sets both views, even while no
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones starting value; 0x4 alone passes
                // both the 0x7 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass of executeBindings
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh both the image visibility and the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVData, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 set, which
        // refreshes visibility but not the listener.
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
        // Copying and resetting the flags under the lock means changes that arrive during this
        // pass set fresh bits and are handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue = false;
        com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVData = null;
        android.view.View.OnClickListener viewmodelOnClickRefrescarAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewmodelVDataGetValue = null;
        int viewmodelVDataGetValueViewVISIBLEViewGONE = 0;

        // Mask 0x7 means a LiveData change, a new view model or a full refresh all recompute the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.vData
                    viewmodelVData = viewmodel.getVData();
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // that is null, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewmodelVData);


                if (viewmodelVData != null) {
                    // read viewmodel.vData.getValue()
                    viewmodelVDataGetValue = viewmodelVData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vData.getValue()) ? View.VISIBLE : View.GONE
                viewmodelVDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 rebuilds the listener only for a new view model or a full refresh, not on
        // LiveData changes.
        if ((dirtyFlags & 0x6L) != 0) {

                // A single OnClickListenerImpl is created lazily and then reused, pointed at the
                // current view model; with no view model the local stays null and the click
                // listener is cleared.
                if (viewmodel != null) {
                    // read (viewmodel::onClickRefrescar)
                    viewmodelOnClickRefrescarAndroidViewViewOnClickListener = (((mViewmodelOnClickRefrescarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickRefrescarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickRefrescarAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: vData holding true gives VISIBLE, while false, a null value or no view
            // model gives GONE, because safeUnbox turns null into false.
            this.idImageViewNoData.setVisibility(viewmodelVDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.idImageViewRefrescar.setOnClickListener(viewmodelOnClickRefrescarAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel value;
        /**
         * Returns null for a null view model so no listener is installed; otherwise it returns
         * itself for setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model the last rebind stored.
            this.value.onClickRefrescar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
