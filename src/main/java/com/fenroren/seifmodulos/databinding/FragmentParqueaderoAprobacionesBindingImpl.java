/*
 * Connects a layout with a search box, a list, a refresh image and a no-data image to a
 * ParqueaderoAprobacionesViewModel. The VData Boolean LiveData decides whether the no-data image
 * shows, and clicks on the refresh image go to onClickRefrescar. VData is observed in slot 0 and
 * marks bit 0x1, setViewmodel marks 0x2 and invalidateAll marks 0x4. executeBindings clears these
 * bits and reapplies only the parts whose masks overlap them. The search box and the list have no
 * expressions here and are only exposed through the base class fields.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

public class FragmentParqueaderoAprobacionesBindingImpl extends FragmentParqueaderoAprobacionesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and land at slots 3 and 4 of the five-slot bindings
        // array.
        sViewsWithIds.put(R.id.idSearchViewBuscador, 3);
        sViewsWithIds.put(R.id.idRecyclerViewAprobaciones, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickRefrescarAndroidViewViewOnClickListener;

    // Dirty flag for the binding expressions.
    private long mDirtyFlags = -1L;


    public FragmentParqueaderoAprobacionesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParqueaderoAprobacionesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for VData; bindings[2] is the no-data image and bindings[1] is
        // the refresh image.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used below (0x7 and 0x6), so a full invalidation sets
                // the visibility and the click listener again.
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
        // Variable id 1 is the only one accepted, as the viewmodel; any other id returns false.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls in both 0x7 and 0x6, so a new viewmodel makes the next pass re-read
            // VData and rebuild the listener.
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
        // fieldId 0 marks 0x1, which passes 0x7 but not 0x6, so a VData change updates visibility
        // and leaves the click listener as it is.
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
        java.lang.Boolean vDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vData = null;
        boolean viewmodelVDataGetValue = false;
        com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel viewmodel = mViewmodel;
        int idImageViewNoDataAndroidVisibilityVDataGetValueViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewmodelOnClickRefrescarAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.VData
                            vData = viewmodel.getVData();
                        }
                        // Points slot 0 at the current VData, or at none when the viewmodel or
                        // VData is null, so a replaced viewmodel's LiveData no longer triggers
                        // updates.
                        updateLiveDataRegistration(0, vData);


                        // Example: VData holding true gives VISIBLE; false, an unset value, a null
                        // VData or a null viewmodel all unbox to false and give GONE.
                        if (vData != null) {
                            // read viewmodel.VData.getValue()
                            vDataGetValue = vData.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.VData.getValue())
                        viewmodelVDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vDataGetValue);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewmodelVDataGetValue) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read viewmodel.VData.getValue() ? View.VISIBLE : View.GONE
                        idImageViewNoDataAndroidVisibilityVDataGetValueViewVISIBLEViewGONE = ((viewmodelVDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                    // viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;



                    // With a null viewmodel the local listener stays null, so the refresh image's
                    // click handler is removed.
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        if (mViewmodelOnClickRefrescarAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickRefrescarAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewmodelOnClickRefrescarAndroidViewViewOnClickListener = mViewmodelOnClickRefrescarAndroidViewViewOnClickListener.setValue(viewmodel);

                    }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied whenever any of bits 0x1, 0x2 or 0x4 is set.
            this.idImageViewNoData.setVisibility(idImageViewNoDataAndroidVisibilityVDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.idImageViewRefrescar.setOnClickListener(viewmodelOnClickRefrescarAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel value) {
            // Returns null for a null viewmodel, so the caller clears the listener instead of
            // attaching one.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the viewmodel's onClickRefrescar.
            value.onClickRefrescar(arg0);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewmodel.VData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.VData.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.VData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
