/*
 * Connects the views of the acompañamiento activity layout to an EscoltasAcompanamientoViewModel:
 * the constructor finds the views, stores them and queues a full bind. Each LiveData the binding
 * observes has its own bit in mDirtyFlags, bit 0x100 means the viewmodel was replaced and bit
 * 0x200 means everything is stale. onFieldChange and setViewmodel set these bits, and
 * executeBindings later reads and clears them and refreshes only the views that depend on a set
 * bit. Two inverse listeners copy typed text back into the viewmodel's MutableLiveData, and three
 * small listener classes pass button clicks on to viewmodel methods.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

/**
 * Holds the bound views in the superclass fields plus the one extra layout view it toggles, and
 * keeps all pending work as bits in mDirtyFlags, guarded by this object's monitor.
 */
public class ActivityAcompanamientoBindingImpl extends ActivityAcompanamientoBinding {

    /**
     * No included layouts take part, so this stays null and is passed as is to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array that mapBindings fills; slots 10 to
     * 28 are found this way, and slots 0 to 9 are the views this class updates or clears tags on
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.idConstraintLayoutAcompanamiento, 11);
        sViewsWithIds.put(R.id.idCardviewInfo, 12);
        sViewsWithIds.put(R.id.idCardviewInfoAcompanamiento, 13);
        sViewsWithIds.put(R.id.idTextviewPlanta, 14);
        sViewsWithIds.put(R.id.idSpinnerCliente, 15);
        sViewsWithIds.put(R.id.idTextviewZona, 16);
        sViewsWithIds.put(R.id.idSpinnerTipoAcom, 17);
        sViewsWithIds.put(R.id.idCardviewInfoEmpaque, 18);
        sViewsWithIds.put(R.id.idCardviewNovedades, 19);
        sViewsWithIds.put(R.id.idRecyclerViewEmpaques, 20);
        sViewsWithIds.put(R.id.idCardviewInfoNovedad, 21);
        sViewsWithIds.put(R.id.idTextviewNovedad, 22);
        sViewsWithIds.put(R.id.idRadioGroupNovedad, 23);
        sViewsWithIds.put(R.id.idRadioButtonYes, 24);
        sViewsWithIds.put(R.id.idRadioButtonNo, 25);
        sViewsWithIds.put(R.id.idCardviewGaleryObs, 26);
        sViewsWithIds.put(R.id.idRecyclerViewGalaryPhotoObs, 27);
        sViewsWithIds.put(R.id.idTextViewObligatorios, 28);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    // variables
    private OnClickListenerImpl mViewmodelOnClickIniciarAcompAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on first need in executeBindings and then reused, with
     * only their viewmodel reference changed on each rebind.
     */
    private OnClickListenerImpl1 mViewmodelOnClickAgregarEmpaqueAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener idEditTextFuncionarioIqandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the funcionario edit text changes; it reads the current text and stores it in
        // sFuncionario, but only if both the viewmodel and that LiveData exist, otherwise the
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sFuncionario.value
            //         is viewmodel.sFuncionario.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextFuncionarioIq);
            // localize variables for thread safety
            // viewmodel.sFuncionario != null
            boolean viewmodelSFuncionarioJavaLangObjectNull = false;
            // viewmodel.sFuncionario
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFuncionario = null;
            // viewmodel
            com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel viewmodel = mViewmodel;



            // The same boolean is reused first for the viewmodel check and then for the LiveData
            // check.
            viewmodelSFuncionarioJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelSFuncionarioJavaLangObjectNull) {


                viewmodelSFuncionario = viewmodel.getSFuncionario();

                viewmodelSFuncionarioJavaLangObjectNull = (viewmodelSFuncionario) != (null);
                if (viewmodelSFuncionarioJavaLangObjectNull) {




                    // setValue makes the LiveData notify its observers, which brings a change with
                    // local id 7 back to onFieldChange and then a rebind that writes the same text
                    // into the view; TextViewBindingAdapter.setText leaves the view alone when the
                    // text has not changed, so this does not loop.
                    viewmodelSFuncionario.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the funcionario listener, for the observaciones edit text and
     * sObservaciones.
     */
    private InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sObservaciones.value
            //         is viewmodel.sObservaciones.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            // localize variables for thread safety
            // viewmodel.sObservaciones != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;
            // viewmodel.sObservaciones
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
            // viewmodel
            com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel viewmodel = mViewmodel;



            viewmodelSObservacionesJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelSObservacionesJavaLangObjectNull) {


                viewmodelSObservaciones = viewmodel.getSObservaciones();

                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {




                    viewmodelSObservaciones.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 29 is the size of the bindings array, one slot per index from 0 to 28 used in the
     * constructor below.
     */
    public ActivityAcompanamientoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed on is the number of local observable slots, matching ids 0 to 7 in
     * onFieldChange and the updateLiveDataRegistration calls; the array casts must keep the slot
     * order that sViewsWithIds and the layout give.
     */
    private ActivityAcompanamientoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.fenroren.spinner.Spinner) bindings[15]
            , (com.fenroren.spinner.Spinner) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[6]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clearing the tags on slots 0 to 9 removes the markers mapBindings used to find these
        // views.
        this.coordinatorlayout.setTag(null);
        this.idBtnAddEmpaque.setTag(null);
        this.idBtnCamObs.setTag(null);
        this.idBtnIniciar.setTag(null);
        this.idEditTextFuncionarioIq.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idTextviewNombreGuarda.setTag(null);
        // This LinearLayoutCompat has no field in the superclass, so it is kept here for the
        // visibility toggle in executeBindings.
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.tilObservacioens.setTag(null);
        this.tilUsuario.setTag(null);
        // Tags the root view so the binding can be found again from it.
        setRootTag(root);
        // Queues a first full bind, so every view gets its value even if no LiveData ever changes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200 instead of or-ing it in, which is enough because 0x200 is part of every
     * mask executeBindings tests, so all views are refreshed and the text watchers attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made in a row are handled in one pass.
        requestRebind();
    }

    /**
     * Any set bit, even from a change not yet bound, counts as pending; this is read under the
     * same lock that executeBindings uses to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this binding knows; for any other id it returns false and
     * nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the object for id 1 is of another type.
            setViewmodel((com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The viewmodel is stored before the bit is set, so a bind that runs after this sees the new
     * object.
     */
    @Override
    public void setViewmodel(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x100 is in every field mask in executeBindings, so changing the viewmodel
            // re-reads all eight LiveData values and rebuilds the click listeners, but does not
            // reattach the text watchers, which need 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Property id 1 is the same viewmodel id used in setVariable, so observers of this binding
        // hear about the swap.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so each case must stay in
     * step with the slot numbers used in executeBindings; an unknown slot is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsDetalleNovedad((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorHelperObservaciones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnabledObservaciones((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnabledFotosObservaciones((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelErrorHelperFuncionario((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSNombreEscolta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSFuncionario((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit: slot 0 sets 0x1, slot 1 sets 0x2, up to slot 7, which sets
     * 0x80.
     */
    private boolean onChangeViewmodelIsDetalleNovedad(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsDetalleNovedad, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, marks the value stale;
        // other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperObservaciones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledObservaciones(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledFotosObservaciones(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledFotosObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperFuncionario(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperFuncionario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which only the sNombreEscolta read and the idTextviewNombreGuarda text depend on.
     */
    private boolean onChangeViewmodelSNombreEscolta(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombreEscolta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSFuncionario(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFuncionario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates: it takes a copy of the dirty bits, reads only the LiveData whose
     * bits are set, re-registers observers and then writes the new values into the views.
     */
    @Override
    protected void executeBindings() {
        // The copy is taken and mDirtyFlags cleared inside the lock, so a change that comes in
        // during this pass sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.isDetalleNovedad().getValue()
        boolean viewmodelIsDetalleNovedadGetValue = false;
        // viewmodel.isDetalleNovedad().getValue() ? View.VISIBLE : View.GONE
        int viewmodelIsDetalleNovedadViewVISIBLEViewGONE = 0;
        // viewmodel.isDetalleNovedad()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsDetalleNovedad = null;
        // viewmodel.sObservaciones
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        // viewmodel.sObservaciones.getValue()
        java.lang.String viewmodelSObservacionesGetValue = null;
        // viewmodel.errorHelperObservaciones
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperObservaciones = null;
        // viewmodel.errorHelperObservaciones.getValue()
        boolean viewmodelErrorHelperObservacionesGetValue = false;
        // viewmodel.enabledObservaciones
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledObservaciones = null;
        // viewmodel
        com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel viewmodel = mViewmodel;
        // viewmodel.errorHelperFuncionario
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperFuncionario = null;
        // viewmodel.errorHelperFuncionario.getValue()
        boolean viewmodelErrorHelperFuncionarioGetValue = false;
        // viewmodel.enabledObservaciones.getValue()
        boolean viewmodelEnabledObservacionesGetValue = false;
        // viewmodel.enabledFotosObservaciones
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledFotosObservaciones = null;
        // viewmodel.enabledFotosObservaciones.getValue()
        boolean viewmodelEnabledFotosObservacionesGetValue = false;
        // viewmodel.onClickTomarFotoObservaciones(androidView)
        OnClickListenerImpl2 viewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClick = null;
        // viewmodel.sNombreEscolta
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombreEscolta = null;
        // viewmodel.sFuncionario
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFuncionario = null;
        // viewmodel.onClickIniciarAcomp(androidView)
        OnClickListenerImpl viewmodelOnClickIniciarAcompAndroidViewViewOnClick = null;
        // viewmodel.sNombreEscolta.getValue()
        java.lang.String viewmodelSNombreEscoltaGetValue = null;
        // viewmodel.onClickAgregarEmpaque(androidView)
        OnClickListenerImpl1 viewmodelOnClickAgregarEmpaqueAndroidViewViewOnClick = null;
        // viewmodel.sFuncionario.getValue()
        java.lang.String viewmodelSFuncionarioGetValue = null;

        // 0x3ff covers bits 0x1 to 0x200, that is every field bit plus the viewmodel and
        // full-refresh bits; when none is set, no value is read and the later blocks only see
        // default values that their own masks keep from being written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask has the form 0x300 plus one field bit: 0x301 is true when isDetalleNovedad
            // changed, when the viewmodel was replaced, or on a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isDetalleNovedad()
                        viewmodelIsDetalleNovedad = viewmodel.isDetalleNovedad();
                    }
                    // Registering slot 0, even with null, replaces the previous observer for that
                    // slot, so a swapped viewmodel's old LiveData stops triggering rebinds here.
                    updateLiveDataRegistration(0, viewmodelIsDetalleNovedad);


                    // safeUnbox turns a null Boolean into false, so a missing viewmodel, a missing
                    // LiveData or a null value all lead to View.GONE; for example, a value of true
                    // gives View.VISIBLE.
                    if (viewmodelIsDetalleNovedad != null) {
                        // read viewmodel.isDetalleNovedad().getValue()
                        viewmodelIsDetalleNovedadGetValue = ViewDataBinding.safeUnbox(viewmodelIsDetalleNovedad.getValue());
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewmodelIsDetalleNovedadGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.isDetalleNovedad().getValue() ? View.VISIBLE : View.GONE
                    viewmodelIsDetalleNovedadViewVISIBLEViewGONE = ((viewmodelIsDetalleNovedadGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listeners depend only on the viewmodel, so only 0x100 or 0x200 rebuild
            // them; with a null viewmodel these locals stay null and the buttons lose their
            // listeners.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onClickIniciarAcomp(androidView)
                        viewmodelOnClickIniciarAcompAndroidViewViewOnClick = (((mViewmodelOnClickIniciarAcompAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickIniciarAcompAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickIniciarAcompAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.onClickAgregarEmpaque(androidView)
                        viewmodelOnClickAgregarEmpaqueAndroidViewViewOnClick = (((mViewmodelOnClickAgregarEmpaqueAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarEmpaqueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickAgregarEmpaqueAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // With a null viewmodel or value, the error flag unboxes to false, which turns the
            // observaciones error off.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getErrorHelperObservaciones()
                        viewmodelErrorHelperObservaciones = viewmodel.getErrorHelperObservaciones();
                    }
                    // Slot 1 here must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewmodelErrorHelperObservaciones);


                    // read viewmodel.errorHelperObservaciones.getValue()
                    viewmodelErrorHelperObservacionesGetValue = ViewDataBinding.safeUnbox(viewmodelErrorHelperObservaciones != null ? viewmodelErrorHelperObservaciones.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEnabledObservaciones()
                        viewmodelEnabledObservaciones = viewmodel.getEnabledObservaciones();
                    }
                    updateLiveDataRegistration(2, viewmodelEnabledObservaciones);


                    // read viewmodel.enabledObservaciones.getValue()
                    viewmodelEnabledObservacionesGetValue = ViewDataBinding.safeUnbox(viewmodelEnabledObservaciones != null ? viewmodelEnabledObservaciones.getValue() : null);
            }
            // The camera button's listener is rebuilt in this block too, because the setOnClick
            // call below needs the listener and the enabled flag together whenever either one
            // changes.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEnabledFotosObservaciones()
                        viewmodelEnabledFotosObservaciones = viewmodel.getEnabledFotosObservaciones();
                        // read viewmodel.onClickTomarFotoObservaciones(androidView)
                        viewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClick = (((mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
                    // Slot 3 is registered after the listener is built; a null viewmodel registers
                    // null, which removes the old observer.
                    updateLiveDataRegistration(3, viewmodelEnabledFotosObservaciones);


                    // read viewmodel.enabledFotosObservaciones.getValue()
                    viewmodelEnabledFotosObservacionesGetValue = ViewDataBinding.safeUnbox(viewmodelEnabledFotosObservaciones != null ? viewmodelEnabledFotosObservaciones.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getErrorHelperFuncionario()
                        viewmodelErrorHelperFuncionario = viewmodel.getErrorHelperFuncionario();
                    }
                    updateLiveDataRegistration(4, viewmodelErrorHelperFuncionario);


                    // read viewmodel.errorHelperFuncionario.getValue()
                    viewmodelErrorHelperFuncionarioGetValue = ViewDataBinding.safeUnbox(viewmodelErrorHelperFuncionario != null ? viewmodelErrorHelperFuncionario.getValue() : null);
            }
            // Strings are not unboxed, so a null name stays null and is passed to setText as is.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sNombreEscolta
                        viewmodelSNombreEscolta = viewmodel.getSNombreEscolta();
                    }
                    updateLiveDataRegistration(5, viewmodelSNombreEscolta);


                    // The null check keeps a missing sNombreEscolta from throwing; the text then
                    // stays null.
                    if (viewmodelSNombreEscolta != null) {
                        // read viewmodel.sNombreEscolta.getValue()
                        viewmodelSNombreEscoltaGetValue = viewmodelSNombreEscolta.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sObservaciones
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                    }
                    updateLiveDataRegistration(6, viewmodelSObservaciones);


                    if (viewmodelSObservaciones != null) {
                        // read viewmodel.sObservaciones.getValue()
                        viewmodelSObservacionesGetValue = viewmodelSObservaciones.getValue();
                    }
            }
            // sFuncionario is the LiveData that the funcionario inverse listener writes into, so
            // typing sets 0x80 and comes back through this block.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sFuncionario
                        viewmodelSFuncionario = viewmodel.getSFuncionario();
                    }
                    updateLiveDataRegistration(7, viewmodelSFuncionario);


                    if (viewmodelSFuncionario != null) {
                        // read viewmodel.sFuncionario.getValue()
                        viewmodelSFuncionarioGetValue = viewmodelSFuncionario.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Passing null here, when the viewmodel is null, removes any listener set before.
            this.idBtnAddEmpaque.setOnClickListener(viewmodelOnClickAgregarEmpaqueAndroidViewViewOnClick);
            this.idBtnIniciar.setOnClickListener(viewmodelOnClickIniciarAcompAndroidViewViewOnClick);
        }
        // Runs whenever the listener or enabledFotosObservaciones may have changed.
        if ((dirtyFlags & 0x308L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and also the clickable state, so the
            // camera button only responds while enabledFotosObservaciones is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.idBtnCamObs, viewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClick, viewmodelEnabledFotosObservacionesGetValue);
        }
        // Writes the LiveData text into the funcionario field; the adapter skips the write when
        // the text is already the same.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextFuncionarioIq, viewmodelSFuncionarioGetValue);
        }
        // Only a full refresh attaches the text watchers, and the ones attached in the first bind
        // stay on the views for the binding's life.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change listener argument is given, so each edit just runs the inverse
            // listener that copies the text into the viewmodel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextFuncionarioIq, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextFuncionarioIqandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewNombreGuarda, viewmodelSNombreEscoltaGetValue);
        }
        // Uses the VISIBLE or GONE value worked out in the 0x301 block above; GONE also removes
        // the layout's space.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView5.setVisibility(viewmodelIsDetalleNovedadViewVISIBLEViewGONE);
        }
        // enabledObservaciones controls only the observaciones input container; the camera button
        // has its own flag in the 0x308 block.
        if ((dirtyFlags & 0x304L) != 0) {

            this.tilObservacioens.setEnabled(viewmodelEnabledObservacionesGetValue);
        }
        // setErrorEnabled only switches the error area on or off; no error text is set here.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tilObservacioens.setErrorEnabled(viewmodelErrorHelperObservacionesGetValue);
        }
        // Same error switch for the funcionario input container, driven by errorHelperFuncionario.
        if ((dirtyFlags & 0x310L) != 0) {

            this.tilUsuario.setErrorEnabled(viewmodelErrorHelperFuncionarioGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel that clicks are sent to, replaced on each rebind through setValue.
         */
        private com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel value;
        /**
         * Returns null when given a null viewmodel, so the caller sets a null listener instead of
         * one that would have nothing to call.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel value) {
            this.value = value;
            // Returning this lets executeBindings store the cached instance and hand it to the
            // view in one expression.
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to onClickIniciarAcomp; it is only attached while value
         * is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIniciarAcomp(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickAgregarEmpaque on the add
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgregarEmpaque(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickTomarFotoObservaciones; executeBindings attaches it
     * through setOnClick together with the clickable flag.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel value;
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTomarFotoObservaciones(arg0); 
        }
    }
}
