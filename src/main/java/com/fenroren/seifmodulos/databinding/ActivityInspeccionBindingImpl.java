/*
 * Implements the inspection binding. It maps the inflated views into slots, observes three
 * LiveData values of the view model, and copies them into the views on each rebind. Every change
 * source sets a bit in mDirtyFlags under the object's lock: a LiveData emission through
 * onFieldChange, a new view model through setViewmodel, or a full reset through invalidateAll.
 * executeBindings then takes and clears those bits and updates only the views whose mask overlaps
 * them. Text typed into the observations field flows back into the view model through an inverse
 * listener. The four buttons forward clicks to view-model methods through small reusable listener
 * classes.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.BR;
import com.fenroren.seifmodulos.R;

public class ActivityInspeccionBindingImpl extends ActivityInspeccionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to their slot in the
        // bindings array. Slots 0 to 7 go to views that carry binding tags instead, and the
        // highest slot, 23, fits the 24-slot array the constructor requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.idScrollFinacompanamiento, 9);
        sViewsWithIds.put(R.id.idCardviewInfo, 10);
        sViewsWithIds.put(R.id.idCardviewTipoEvento, 11);
        sViewsWithIds.put(R.id.idTextviewTitle, 12);
        sViewsWithIds.put(R.id.idTextviewPlanta, 13);
        sViewsWithIds.put(R.id.idSpinnerPlanta, 14);
        sViewsWithIds.put(R.id.idTextviewZona, 15);
        sViewsWithIds.put(R.id.idSpinnerZona, 16);
        sViewsWithIds.put(R.id.idCardviewGaleryEntorno, 17);
        sViewsWithIds.put(R.id.idRecyclerViewGalaryPhotoEntorno, 18);
        sViewsWithIds.put(R.id.idCardviewGaleryVehiculo, 19);
        sViewsWithIds.put(R.id.idRecyclerViewGalaryPhotoVehiculo, 20);
        sViewsWithIds.put(R.id.idCardviewGalery, 21);
        sViewsWithIds.put(R.id.idRecyclerViewGalaryPhoto, 22);
        sViewsWithIds.put(R.id.idCheckboxCopyEmail, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener;
    /**
     * These listener objects, with the one declared just above, are created on first use in
     * executeBindings and then reused; only their view-model reference changes.
     */
    private OnClickListenerImpl1 mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the observations text changes. It reads the current text and writes it into
        // the view model's sObservaciones LiveData. If either the view model or that LiveData is
        // null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sObservaciones
            //         is viewmodel.getSObservaciones().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel viewmodel = mViewmodel;
            // viewmodel.getSObservaciones()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
            // viewmodel.getSObservaciones() != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSObservaciones = viewmodel.getSObservaciones();

                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {




                    // setValue makes the LiveData emit, which returns through onFieldChange as bit
                    // 0x1 and writes the same text back. The adapter's setText skips unchanged
                    // text, so the field is not reset while the user types.
                    viewmodelSObservaciones.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.sObservaciones
        flag 1 (0x2L): viewmodel.sNombreGuarda
        flag 2 (0x4L): viewmodel.errorHelperObservaciones
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 24-slot array. Tagged views land at their tag index, and
     * views listed in sViewsWithIds land at the index mapped above.
     */
    public ActivityInspeccionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 observed fields, matching the LiveData slots 0 to 2 used by
     * updateLiveDataRegistration. Each view is cast from its slot in the order the parent
     * constructor expects.
     */
    private ActivityInspeccionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.CheckBox) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.fenroren.spinner.Spinner) bindings[14]
            , (com.fenroren.spinner.Spinner) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the binding tags that mapBindings read from these views.
        this.idBtnCam.setTag(null);
        this.idBtnCamEntorno.setTag(null);
        this.idBtnCamVehiculo.setTag(null);
        this.idBtnEnviar.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idTextviewNombreGuarda.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilObservacioens.setTag(null);
        // Marks root as belonging to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; the views show view-model values only after
        // executeBindings runs, not when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full rebind because every mask in
                // executeBindings includes 0x10. Overwriting other pending bits loses nothing,
                // since 0x10 already selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the same id setViewmodel passes to notifyPropertyChanged, is accepted. Any
        // other id is ignored and false tells the caller the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 selects the listener, observations, guard-name and error-helper blocks,
            // because each of their masks contains 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that the view model changed. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the observations
        // text, 1 for the guard name, 2 for the error helper. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSNombreGuarda((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorHelperObservaciones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        // LiveData emissions arrive with BR._all, so each emission takes this path. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSNombreGuarda(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombreGuarda, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperObservaciones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperObservaciones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSObservacionesGetValue = null;
        java.lang.String viewmodelSNombreGuardaGetValue = null;
        com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelErrorHelperObservacionesGetValue = null;
        boolean viewmodelErrorHelperObservacionesGetValue1 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombreGuarda = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperObservacionesDelegateLiveData = null;
        OnClickListenerImpl viewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnClickEnviarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits, so the null check is ready whenever any block below may run.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
        }
        // 0x19 combines 0x10, 0x8 and 0x1. For example, a guard-name emission sets only 0x2; 0x2 &
        // 0x19 is 0, so this block is skipped and only the 0x1a block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.getSObservaciones()
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                }

                // Re-registering slot 0 moves the observer to the current LiveData and drops the
                // old one, and a null view model stops observation. LiveData only delivers changes
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewmodelSObservaciones);


                // A null LiveData or null value leaves the text null, which empties the field.
                if (viewmodelSObservaciones != null) {
                        // read viewmodel.getSObservaciones().getValue()
                        viewmodelSObservacionesGetValue = viewmodelSObservaciones.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.getSNombreGuarda()
                        viewmodelSNombreGuarda = viewmodel.getSNombreGuarda();
                }

                // Slot 1 follows the guard-name LiveData the same way slot 0 follows the
                // observations text.
                updateLiveDataRegistration(1, viewmodelSNombreGuarda);


                if (viewmodelSNombreGuarda != null) {
                        // read viewmodel.getSNombreGuarda().getValue()
                        viewmodelSNombreGuardaGetValue = viewmodelSNombreGuarda.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.getErrorHelperObservaciones()
                        viewmodelErrorHelperObservacionesDelegateLiveData = viewmodel.getErrorHelperObservaciones();
                }

                // Slot 2 tracks the error-helper LiveData.
                updateLiveDataRegistration(2, viewmodelErrorHelperObservacionesDelegateLiveData);


                // The safeUnbox below turns a missing LiveData or a null value into false.
                if (viewmodelErrorHelperObservacionesDelegateLiveData != null) {
                        // read viewmodel.getErrorHelperObservaciones().getValue()
                        viewmodelErrorHelperObservacionesGetValue = viewmodelErrorHelperObservacionesDelegateLiveData.getValue();
                }


                // read safeUnbox(viewmodel.getErrorHelperObservaciones().getValue())
                viewmodelErrorHelperObservacionesGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperObservacionesGetValue);
        }
        // Listeners depend only on the view model object, not on any LiveData value, so only 0x10
        // or 0x8 rebuilds them. With a null view model all four stay null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onClickAgregarFotoEntorno
                    viewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickEnviar
                    viewmodelOnClickEnviarAndroidViewViewOnClickListener = (((mViewmodelOnClickEnviarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEnviarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickEnviarAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickAgregarFotoVehiculo
                    viewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickAgregarFotoInspeccion
                    viewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // With no view model, each button gets null, which removes the handler left by an earlier
        // view model so clicks no longer reach it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.idBtnCam.setOnClickListener(viewmodelOnClickAgregarFotoInspeccionAndroidViewViewOnClickListener);
            this.idBtnCamEntorno.setOnClickListener(viewmodelOnClickAgregarFotoEntornoAndroidViewViewOnClickListener);
            this.idBtnCamVehiculo.setOnClickListener(viewmodelOnClickAgregarFotoVehiculoAndroidViewViewOnClickListener);
            this.idBtnEnviar.setOnClickListener(viewmodelOnClickEnviarAndroidViewViewOnClickListener);
        }
        // The adapter returns early when the field already shows the same characters, so the
        // write-back from the inverse listener does not disturb editing.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesGetValue);
        }
        // Only the full-reset bit installs the inverse watcher, so it is attached on the first
        // bind and after invalidateAll, not for each new view model. It reads mViewmodel when it
        // fires, so it still follows later view models.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewNombreGuarda, viewmodelSNombreGuardaGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed error-helper value, which is false when the LiveData or its
            // value is missing.
            this.tilObservacioens.setErrorEnabled(viewmodelErrorHelperObservacionesGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null, so
         * the caller installs no handler with nothing to call.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickAgregarFotoEntorno on the stored view model.
            this.value.onClickAgregarFotoEntorno(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, used for the send button through onClickEnviar.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickEnviar on the stored view model.
            this.value.onClickEnviar(arg0); 
        }
    }
    /**
     * Same pattern, used for idBtnCamVehiculo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value;
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickAgregarFotoVehiculo on the stored view model.
            this.value.onClickAgregarFotoVehiculo(arg0); 
        }
    }
    /**
     * Same pattern, used for idBtnCam.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value;
        public OnClickListenerImpl3 setValue(com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickAgregarFotoInspeccion on the stored view model.
            this.value.onClickAgregarFotoInspeccion(arg0); 
        }
    }
}
