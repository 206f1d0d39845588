/*
 * Connects the finalizar acompanamiento screen to EscoltasAcompanamientoFinViewModel. It observes
 * seven LiveData fields of the model and mirrors them into text, visibility and error state on the
 * views, routes three button clicks to the model, and writes edits of the observations field back
 * into sObservaciones. Change tracking runs through one bit mask, mDirtyFlags: setViewmodel,
 * invalidateAll and onFieldChange only set bits and request a rebind, and executeBindings later
 * takes and clears the mask and updates only the views whose bits are set. Each observed LiveData
 * has a numbered slot from 0 to 6, shared by updateLiveDataRegistration, onFieldChange and the
 * flag with the same bit index.
 */
package com.fenroren.seifmodulos.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.BR;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel;

/**
 * Instances are normally obtained through the inflate and bind factories of
 * ActivityFinalizarAcompanamientoBinding rather than constructed directly.
 */
public class ActivityFinalizarAcompanamientoBindingImpl extends ActivityFinalizarAcompanamientoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout pulls in no included layouts, so there is nothing to bind into nested
        // binding objects.
        sIncludes = null;
        // Maps the ids of views that are found by id to their slot in the bindings array, here
        // slots 11 to 17. The views in slots 0 to 10 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.idScrollFinacompanamiento, 12);
        sViewsWithIds.put(R.id.idCardviewInfoAcompanamiento, 13);
        sViewsWithIds.put(R.id.idTimeTranscurrrido, 14);
        sViewsWithIds.put(R.id.idCardviewInfoNovedadFinAcom, 15);
        sViewsWithIds.put(R.id.idCardviewNovedades, 16);
        sViewsWithIds.put(R.id.idRecyclerViewNovedades, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener;
    /**
     * These listener holders, and the one declared just above, are created on the first pass with
     * a non-null model and then reused, with only their target model replaced.
     */
    private OnClickListenerImpl1 mViewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClickFirmarAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sObservaciones.getValue()
            //         is viewmodel.sObservaciones.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            // localize variables for thread safety
            // viewmodel
            EscoltasAcompanamientoFinViewModel viewmodel = mViewmodel;
            // viewmodel.sObservaciones != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sObservaciones
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;



            // When the model or its sObservaciones is null, the typed text is dropped and nothing
            // is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSObservaciones = viewmodel.getSObservaciones();

                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {




                    // Runs from the text watcher on the main thread, as MutableLiveData.setValue
                    // requires. If the binding observes this LiveData, the change returns as slot
                    // 0 and the rebind writes the same text back, which the setText adapter skips
                    // because it is unchanged.
                    viewmodelSObservaciones.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFinalizarAcompanamientoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 18-slot array, one slot per bound
        // view, using sViewsWithIds for the views found by id. Indices 0 to 17 match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityFinalizarAcompanamientoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the located views to the parent in its parameter order, with 7 as the count of
        // LiveData slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Chronometer) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the binding tags on the views found by tag, slots 0 to 10, so each view's tag is
        // free for other uses. The views found by id keep their tags.
        this.idAnadirNovedad.setTag(null);
        this.idBtnCamObsFinAcom.setTag(null);
        this.idBtnFirmar.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idEditTextObservacionesFinAcom.setTag(null);
        this.idTextviewCliente.setTag(null);
        this.idTextviewFecha.setTag(null);
        this.idTextviewHora.setTag(null);
        this.idTextviewTipoAcom.setTag(null);
        this.idtextMensajeObs.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can look the binding up again from
        // the root.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with just 0x100, which every mask in executeBindings includes, so the first pass sets
        // every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 0x100 alone already selects every update.
                // requestRebind then schedules executeBindings instead of running it inline.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag waits for executeBindings. It takes the same lock that guards
            // setting and clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewmodel reports through notifyPropertyChanged. Any other id is
        // ignored and answered with false, so callers can tell that the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x80 is in every update mask except the text-watcher one, so a new model
            // refreshes all texts, the visibility, the error state and the listeners, and
            // re-registers every LiveData slot against the new model's fields. Example: 0x80 &
            // 0x190 = 0x80, which is non-zero, so the client text is read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // library request a rebind; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSHoraActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVMensajeObs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelSFechaActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSCliente((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSTipoAcom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelErrorHelperFuncionario((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so any other id is ignored. Bit 0x1 is
        // later matched by mask 0x181, which updates only the observations text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSHoraActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHoraActual, int fieldId) {
        // Bit 0x2 reaches only the time text, through mask 0x182.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVMensajeObs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVMensajeObs, int fieldId) {
        // Bit 0x4 reruns only the visibility block, through mask 0x184.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSFechaActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFechaActual, int fieldId) {
        // Bit 0x8 reaches only the date text, through mask 0x188.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSCliente(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSCliente, int fieldId) {
        // Bit 0x10 reaches only the client text, through mask 0x190.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTipoAcom(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSTipoAcom, int fieldId) {
        // Bit 0x20 reaches only the type text, through mask 0x1a0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperFuncionario(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperFuncionario, int fieldId) {
        // Bit 0x40 drives only setErrorEnabled on the observations input, through mask 0x1c0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSObservacionesGetValue = null;
        java.lang.String viewmodelSHoraActualGetValue = null;
        android.view.View.OnClickListener viewmodelOnClickAgregarFotoAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelSFechaActualGetValue = null;
        java.lang.String viewmodelSClienteGetValue = null;
        java.lang.String viewmodelSTipoAcomGetValue = null;
        // Read once, so the whole pass works with one model even if setViewmodel replaces it
        // meanwhile.
        com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel viewmodel = mViewmodel;
        int viewmodelVMensajeObsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        android.view.View.OnClickListener viewmodelOnClickFirmarAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
        OnClickListenerImpl1 viewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVMensajeObs = null;
        boolean viewmodelVMensajeObsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCliente = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperFuncionario = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoAcom = null;
        boolean viewmodelErrorHelperFuncionarioGetValue = false;

        // 0x1ff covers flags 0 to 8. When none is set no model value is read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: if only sCliente changed, the mask is 0x10. 0x10 & 0x181 is 0, so this
            // block is skipped, and only the 0x190 block reads the client.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sObservaciones
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                    }
                    // Called even with a null LiveData, so the slot drops its observer on an old
                    // field when the model or its field goes away. LiveData observation takes
                    // effect only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewmodelSObservaciones);

                    if (viewmodelSObservaciones != null) {
                        // read viewmodel.sObservaciones.getValue()
                        viewmodelSObservacionesGetValue = viewmodelSObservaciones.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sHoraActual
                        viewmodelSHoraActual = viewmodel.getSHoraActual();
                    }
                    updateLiveDataRegistration(1, viewmodelSHoraActual);

                    if (viewmodelSHoraActual != null) {
                        // read viewmodel.sHoraActual.getValue()
                        viewmodelSHoraActualGetValue = viewmodelSHoraActual.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.vMensajeObs
                        viewmodelVMensajeObs = viewmodel.getVMensajeObs();
                    }
                    updateLiveDataRegistration(2, viewmodelVMensajeObs);

                    // read viewmodel.vMensajeObs.getValue()
                    viewmodelVMensajeObsGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelVMensajeObs != null) ? viewmodelVMensajeObs.getValue() : null);
                // safeUnbox turns a null model, LiveData or value into false, so the observation
                // message is shown only for a stored true. The 0x400 and 0x200 bits record the
                // chosen branch in the local copy only.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelVMensajeObsGetValue) {
                            dirtyFlags |= 0x400L;
                        viewmodelVMensajeObsViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        viewmodelVMensajeObsViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
            }
            // Listeners depend only on the model and not on any LiveData, hence mask 0x180. With a
            // null model the three locals stay null, and the buttons lose their listeners below.
            if (((dirtyFlags & 0x180L) != 0)) {

                if (viewmodel != null) {


                    // Each holder is created once and then retargeted with setValue, which returns
                    // the holder itself for a non-null model.
                    viewmodelOnClickAgregarFotoAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener).setValue(viewmodel));


                    viewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener).setValue(viewmodel));


                    viewmodelOnClickFirmarAndroidViewViewOnClickListener = (((mViewmodelOnClickFirmarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFirmarAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickFirmarAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sFechaActual
                        viewmodelSFechaActual = viewmodel.getSFechaActual();
                    }
                    updateLiveDataRegistration(3, viewmodelSFechaActual);

                    if (viewmodelSFechaActual != null) {
                        // read viewmodel.sFechaActual.getValue()
                        viewmodelSFechaActualGetValue = viewmodelSFechaActual.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sCliente
                        viewmodelSCliente = viewmodel.getSCliente();
                    }
                    updateLiveDataRegistration(4, viewmodelSCliente);

                    if (viewmodelSCliente != null) {
                        // read viewmodel.sCliente.getValue()
                        viewmodelSClienteGetValue = viewmodelSCliente.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sTipoAcom
                        viewmodelSTipoAcom = viewmodel.getSTipoAcom();
                    }
                    updateLiveDataRegistration(5, viewmodelSTipoAcom);

                    if (viewmodelSTipoAcom != null) {
                        // read viewmodel.sTipoAcom.getValue()
                        viewmodelSTipoAcomGetValue = viewmodelSTipoAcom.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperFuncionario
                        viewmodelErrorHelperFuncionario = viewmodel.getErrorHelperFuncionario();
                    }
                    updateLiveDataRegistration(6, viewmodelErrorHelperFuncionario);

                    // read viewmodel.errorHelperFuncionario.getValue()
                    viewmodelErrorHelperFuncionarioGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelErrorHelperFuncionario != null) ? viewmodelErrorHelperFuncionario.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // Each button gets its own holder, so the add-novelty, camera and sign buttons reach
            // different model methods.
            this.idAnadirNovedad.setOnClickListener(viewmodelOnClickAgregarNovedadAndroidViewViewOnClickListener);
            this.idBtnCamObsFinAcom.setOnClickListener(viewmodelOnClickAgregarFotoAndroidViewViewOnClickListener);
            this.idBtnFirmar.setOnClickListener(viewmodelOnClickFirmarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The setText adapter leaves the field alone when the text is unchanged, which keeps
            // the two-way loop with the inverse listener from resetting the field on every
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on full invalidation and after the setText above, so the first text from
            // the model is not echoed back into it. The watcher then forwards each later edit to
            // idEditTextObservacionesandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The error state is set on the TextInputView, not on the inner TextInputEditText,
            // which receives only the text.
            this.idEditTextObservacionesFinAcom.setErrorEnabled(viewmodelErrorHelperFuncionarioGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewCliente, viewmodelSClienteGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewFecha, viewmodelSFechaActualGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewHora, viewmodelSHoraActualGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewTipoAcom, viewmodelSTipoAcomGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // VISIBLE or GONE as chosen above. GONE also removes the message from the layout
            // space.
            this.idtextMensajeObs.setVisibility(viewmodelVMensajeObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this click goes to. setValue returns null for a null model, so its result can
         * be passed straight to setOnClickListener to clear the listener.
         */
        private com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the model.
            this.value.onClickAgregarFoto(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to onClickAgregarNovedad for the add
            // button.
            this.value.onClickAgregarNovedad(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel value;
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern again, forwarding the sign button's click to onClickFirmar.
            this.value.onClickFirmar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sObservaciones
        flag 1 (0x2L): viewmodel.sHoraActual
        flag 2 (0x4L): viewmodel.vMensajeObs
        flag 3 (0x8L): viewmodel.sFechaActual
        flag 4 (0x10L): viewmodel.sCliente
        flag 5 (0x20L): viewmodel.sTipoAcom
        flag 6 (0x40L): viewmodel.errorHelperFuncionario
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.vMensajeObs.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.vMensajeObs.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
