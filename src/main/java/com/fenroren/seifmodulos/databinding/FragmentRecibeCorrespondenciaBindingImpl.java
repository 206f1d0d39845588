/*
 * Keeps the views of one inflated layout in step with a RecibeViewModel and sends edits and clicks
 * back to it. setViewmodel, invalidateAll and LiveData changes set bits in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the view-model properties whose bits are set, re-registers observers on them, and writes
 * text, error flags, visibility and click listeners. Observed LiveData report back through
 * onFieldChange, which turns slots 0–7 into bits 0x1–0x80. Three InverseBindingListeners copy
 * typed text back into MutableLiveData, and three click stubs forward taps to view-model methods.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

/**
 * The view fields and mViewmodel used through this are inherited from
 * FragmentRecibeCorrespondenciaBinding. This class adds the dirty-bit bookkeeping, the root
 * LinearLayout and the listener objects.
 */
public class FragmentRecibeCorrespondenciaBindingImpl extends FragmentRecibeCorrespondenciaBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no child bindings to
     * resolve and hasPendingBindings has none to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps Android view ids to slots in the bindings array, for views that are found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views go into slots 12, 13 and 14, after the tagged views in slots 0–11.
        // None of them is passed to setTag(null) in the constructor, and none is touched by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idSpinnerTipoCorrespondencia, 12);
        sViewsWithIds.put(R.id.idRecyclerCorrespondencias, 13);
        sViewsWithIds.put(R.id.idLinearLayoutNoData, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener;

    public FragmentRecibeCorrespondenciaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array for slots 0–14. It must be at least one more than the
        // highest slot used here, 14, or mapBindings would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecibeCorrespondenciaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0–7, that onFieldChange and
        // updateLiveDataRegistration use. Each cast must match the real view type at that slot, or
        // construction fails with a ClassCastException before any binding runs.
        super(bindingComponent, root, 8
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (android.widget.Button) bindings[11]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.fenroren.spinner.Spinner) bindings[12]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[9]
            );
        // The tags were only needed so mapBindings could find these views. Setting them to null
        // leaves getTag free for other code on each view that this binding drives.
        this.idBtnAddCorrespondencia.setTag(null);
        this.idBtnEnviarRecibe.setTag(null);
        this.idBtnFechaVencimiento.setTag(null);
        this.idEditTextDirigidoA.setTag(null);
        this.idEditTextEntregadoPor.setTag(null);
        this.idEditTextRemitente.setTag(null);
        this.idEditTxtEntregar.setTag(null);
        this.idEditTxtRemitente.setTag(null);
        this.idEdittextFechaVencimiento.setTag(null);
        this.idLinearLayoutFechaVencimiento.setTag(null);
        // Slot 0 is the root LinearLayout. It has no inherited field, so this class keeps its own
        // final reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilEntregadoPor.setTag(null);
        // Links this binding to the root view, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        // Runs after the instance field initialisers, including mDirtyFlags and the three inverse
        // listeners. Because of that, its assignment replaces the all-ones starting value, and the
        // listeners exist before the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask in executeBindings contains 0x200, so
                // this one bit forces a full re-read, attaches the text watchers and drops any
                // earlier bits.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since there are no included child
            // bindings. Example: after executeBindings clears mDirtyFlags to 0 this returns false
            // until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a RecibeViewModel or null, or the
        // cast throws. Example: setVariable(2, vm) returns false and changes nothing.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel Viewmodel) {
        // The field is written before the lock is taken. Bit 0x100 is in every group mask, so the
        // next bind re-reads every property from the new model and re-registers slots 0–7 against
        // it, which drops observers left on the old model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone listening to this binding itself that variable 1 changed. This is separate
        // from the view refresh that requestRebind schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given earlier to updateLiveDataRegistration, and slot n maps to
        // bit 1<<n. Example: a change in slot 4, entregar_a, sets 0x10, so only the 0x310 group
        // re-reads and only idEditTxtEntregar gets new text. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorHelperRemitente((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorHelperEntregarPor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelRemitente((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelVMostrarFechaV((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelEntregarA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelErrorHelperEntregarA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelFechaVencimiento((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelEntregarPor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which leads to a fresh read of errorHelperRemitente and a new setErrorEnabled
     * call on idEditTextRemitente.
     */
    private boolean onChangeViewmodelErrorHelperRemitente(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperRemitente, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and any other id returns false. A true result makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-reads errorHelperEntregarPor and updates the error state of
     * tilEntregadoPor.
     */
    private boolean onChangeViewmodelErrorHelperEntregarPor(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperEntregarPor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-reads remitente and sets the text of idEditTxtRemitente.
     */
    private boolean onChangeViewmodelRemitente(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRemitente, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which re-reads vMostrarFechaV and recomputes the visibility of
     * idLinearLayoutFechaVencimiento.
     */
    private boolean onChangeViewmodelVMostrarFechaV(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVMostrarFechaV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-reads entregar_a and sets the text of idEditTxtEntregar.
     */
    private boolean onChangeViewmodelEntregarA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEntregarA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which re-reads errorHelperEntregarA and updates the error state of
     * idEditTextDirigidoA.
     */
    private boolean onChangeViewmodelErrorHelperEntregarA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperEntregarA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which re-reads fecha_vencimiento and sets the text of
     * idEdittextFechaVencimiento.
     */
    private boolean onChangeViewmodelFechaVencimiento(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFechaVencimiento, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-reads entregar_por and sets the text of idEditTextEntregadoPor.
     */
    private boolean onChangeViewmodelEntregarPor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEntregarPor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy of the bits, taken and cleared together under the lock. A change
        // that arrives during this pass sets fresh bits and asks for another rebind, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its LiveData is
        // null: null text, error disabled, GONE, and no click listeners.
        java.lang.Boolean viewmodelErrorHelperRemitenteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperRemitenteGetValue = false;
        com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperRemitente = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperEntregarPor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRemitente = null;
        OnClickListenerImpl viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelEntregarAGetValue = null;
        int viewmodelVMostrarFechaVViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelVMostrarFechaVGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVMostrarFechaVGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregarA = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperEntregarA = null;
        java.lang.String viewmodelFechaVencimientoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFechaVencimiento = null;
        java.lang.Boolean viewmodelErrorHelperEntregarPorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperEntregarPorGetValue = false;
        java.lang.String viewmodelEntregarPorGetValue1 = null;
        java.lang.Boolean viewmodelErrorHelperEntregarAGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperEntregarAGetValue = false;
        OnClickListenerImpl1 viewmodelOnClickEnviarAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregarPor = null;
        java.lang.String viewmodelRemitenteGetValue = null;
        OnClickListenerImpl2 viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVMostrarFechaV1 = null;

        // 0x3ff covers bits 0–9, so the read phase is skipped when none of the tracked inputs
        // changed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group's mask is 0x300 plus its own slot bit, so it runs for a new model, a full
            // bind or its own LiveData. Example: with only 0x4 set, 0x4 & 0x301 is 0 and this
            // group is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperRemitente
                        viewmodelErrorHelperRemitente = viewmodel.getErrorHelperRemitente();
                    }
                    // Called even when the model is null, so a registration from an earlier model
                    // is swapped for null rather than left observing it.
                    updateLiveDataRegistration(0, viewmodelErrorHelperRemitente);


                    if (viewmodelErrorHelperRemitente != null) {
                        // read viewmodel.errorHelperRemitente.getValue()
                        viewmodelErrorHelperRemitenteGetValue = viewmodelErrorHelperRemitente.getValue();
                    }
                    // a missing value counts as false
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperRemitenteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperRemitenteGetValue);
                }
            // The click targets depend only on the model, so they are refreshed just for bits
            // 0x100 and 0x200. One listener object of each kind is created lazily and reused, and
            // setValue points it at the current model.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel::onClickAgregarCorrespondencia
                        viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener = mViewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener;
                        if (viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener == null) {
                            viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener = viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener;
                        }
                        // Returns the same cached object here, because viewmodel is known to be
                        // non-null inside this branch.
                        viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener = viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel::onClickEnviar
                        viewmodelOnClickEnviarAndroidViewViewOnClickListener = mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
                        if (viewmodelOnClickEnviarAndroidViewViewOnClickListener == null) {
                            viewmodelOnClickEnviarAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mViewmodelOnClickEnviarAndroidViewViewOnClickListener = viewmodelOnClickEnviarAndroidViewViewOnClickListener;
                        }
                        viewmodelOnClickEnviarAndroidViewViewOnClickListener = viewmodelOnClickEnviarAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel::onClickFechaVencimiento
                        viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener = mViewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener;
                        if (viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener == null) {
                            viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mViewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener = viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener;
                        }
                        viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener = viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
                }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperEntregarPor
                        viewmodelErrorHelperEntregarPor = viewmodel.getErrorHelperEntregarPor();
                    }
                    updateLiveDataRegistration(1, viewmodelErrorHelperEntregarPor);


                    if (viewmodelErrorHelperEntregarPor != null) {
                        // read viewmodel.errorHelperEntregarPor.getValue()
                        viewmodelErrorHelperEntregarPorGetValue = viewmodelErrorHelperEntregarPor.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperEntregarPorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperEntregarPorGetValue);
                }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.remitente
                        viewmodelRemitente = viewmodel.getRemitente();
                    }
                    updateLiveDataRegistration(2, viewmodelRemitente);


                    if (viewmodelRemitente != null) {
                        // read viewmodel.remitente.getValue()
                        viewmodelRemitenteGetValue = viewmodelRemitente.getValue();
                    }
                }
            // A null or false value unboxes to false and gives View.GONE. Example: getValue()
            // returning Boolean.TRUE gives View.VISIBLE, while an unset MutableLiveData returns
            // null and hides the layout.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.vMostrarFechaV
                        viewmodelVMostrarFechaV1 = viewmodel.getVMostrarFechaV();
                    }
                    updateLiveDataRegistration(3, viewmodelVMostrarFechaV1);


                    if (viewmodelVMostrarFechaV1 != null) {
                        // read viewmodel.vMostrarFechaV.getValue()
                        viewmodelVMostrarFechaVGetValue = viewmodelVMostrarFechaV1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vMostrarFechaV.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelVMostrarFechaVGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVMostrarFechaVGetValue);

                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVMostrarFechaVGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vMostrarFechaV.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelVMostrarFechaVViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVMostrarFechaVGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entregar_a
                        viewmodelEntregarA = viewmodel.getEntregar_a();
                    }
                    updateLiveDataRegistration(4, viewmodelEntregarA);


                    if (viewmodelEntregarA != null) {
                        // read viewmodel.entregar_a.getValue()
                        viewmodelEntregarAGetValue = viewmodelEntregarA.getValue();
                    }
                }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperEntregarA
                        viewmodelErrorHelperEntregarA = viewmodel.getErrorHelperEntregarA();
                    }
                    updateLiveDataRegistration(5, viewmodelErrorHelperEntregarA);


                    if (viewmodelErrorHelperEntregarA != null) {
                        // read viewmodel.errorHelperEntregarA.getValue()
                        viewmodelErrorHelperEntregarAGetValue = viewmodelErrorHelperEntregarA.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperEntregarAGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperEntregarAGetValue);
                }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fecha_vencimiento
                        viewmodelFechaVencimiento = viewmodel.getFecha_vencimiento();
                    }
                    updateLiveDataRegistration(6, viewmodelFechaVencimiento);


                    if (viewmodelFechaVencimiento != null) {
                        // read viewmodel.fecha_vencimiento.getValue()
                        viewmodelFechaVencimientoGetValue = viewmodelFechaVencimiento.getValue();
                    }
                }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entregar_por
                        viewmodelEntregarPor = viewmodel.getEntregar_por();
                    }
                    updateLiveDataRegistration(7, viewmodelEntregarPor);


                    if (viewmodelEntregarPor != null) {
                        // read viewmodel.entregar_por.getValue()
                        viewmodelEntregarPorGetValue1 = viewmodelEntregarPor.getValue();
                    }
                }
        }
        // With a null model the three locals stay null, so every button loses its listener rather
        // than keeping one bound to an old model.
        if ((dirtyFlags & 0x300L) != 0) {

            this.idBtnAddCorrespondencia.setOnClickListener(viewmodelOnClickAgregarCorrespondenciaAndroidViewViewOnClickListener);
            this.idBtnEnviarRecibe.setOnClickListener(viewmodelOnClickEnviarAndroidViewViewOnClickListener);
            this.idBtnFechaVencimiento.setOnClickListener(viewmodelOnClickFechaVencimientoAndroidViewViewOnClickListener);
        }
        // The write phase checks each view against the same mask as its read, so each view is
        // written only when its input changed or on a model change or full bind.
        if ((dirtyFlags & 0x320L) != 0) {

            this.idEditTextDirigidoA.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperEntregarAGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // already matches. The value echoed back after the user types therefore does not
            // rewrite the field or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextEntregadoPor, viewmodelEntregarPorGetValue1);
        }
        // Each watcher calls the matching InverseBindingListener after the text changes. Only
        // three fields are two-way. idEdittextFechaVencimiento is filled one way from
        // fecha_vencimiento.
        if ((dirtyFlags & 0x200L) != 0) {
            // text watchers for two-way binding are attached only on the first full bind

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextEntregadoPor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextEntregadoPorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtEntregar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtEntregarandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtRemitente, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtRemitenteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The flag comes from safeUnbox, so a null errorHelperRemitente value turns the error
            // off.
            this.idEditTextRemitente.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperRemitenteGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtEntregar, viewmodelEntregarAGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtRemitente, viewmodelRemitenteGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEdittextFechaVencimiento, viewmodelFechaVencimientoGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Uses the visibility already worked out in the 0x308 read group, and both steps share
            // the same mask.
            this.idLinearLayoutFechaVencimiento.setVisibility(viewmodelVMostrarFechaVViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The error flag for tilEntregadoPor is driven by errorHelperEntregarPor, not by the
            // edit text it sits next to.
            this.tilEntregadoPor.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperEntregarPorGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that taps are sent to. It is replaced on each rebind that carries bit 0x100 or
         * 0x200.
         */
        private com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel value;
        /**
         * Returns null for a null model, so the caller sets no listener instead of one that points
         * nowhere.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged to onClickAgregarCorrespondencia.
            this.value.onClickAgregarCorrespondencia(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards to onClickEnviar and is attached to
     * idBtnEnviarRecibe.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEnviar(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards to onClickFechaVencimiento and is
     * attached to idBtnFechaVencimiento.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel value;
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFechaVencimiento(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTextEntregadoPorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on idEditTextEntregadoPor. The edit is dropped without error
        // if the model or its entregar_por LiveData is null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.entregar_por
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextEntregadoPor);
            // localize variables for thread safety
            // viewmodel.entregar_por
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregarPor = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.entregar_por != null
            boolean viewmodelEntregarPorJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel viewmodel = mViewmodel;



            // Example: the user types into idEditTextEntregadoPor. setValue sets the new string,
            // the observer in slot 7 marks 0x80, and the rebind calls setText with equal text, so
            // nothing is written back.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEntregarPor = viewmodel.getEntregar_por();

                viewmodelEntregarPorJavaLangObjectNull = (viewmodelEntregarPor) != (null);
                if (viewmodelEntregarPorJavaLangObjectNull) {




                    viewmodelEntregarPor.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idEditTxtEntregarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on idEditTxtEntregar. It reads mViewmodel once, so a model
        // swapped mid-call cannot split the null check from the write.
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.entregar_a
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtEntregar);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.entregar_a != null
            boolean viewmodelEntregarAJavaLangObjectNull = false;
            // viewmodel.entregar_a
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregarA = null;



            // Example: typing into idEditTxtEntregar stores the text in entregar_a. The observer
            // in slot 4 then sets bit 0x10, and the rebind finds the text already equal.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEntregarA = viewmodel.getEntregar_a();

                viewmodelEntregarAJavaLangObjectNull = (viewmodelEntregarA) != (null);
                if (viewmodelEntregarAJavaLangObjectNull) {




                    viewmodelEntregarA.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idEditTxtRemitenteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on idEditTxtRemitente and writes into remitente, the LiveData
        // observed in slot 2.
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.remitente
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtRemitente);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.remitente != null
            boolean viewmodelRemitenteJavaLangObjectNull = false;
            // viewmodel.remitente
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRemitente = null;



            // With no model, or a null remitente LiveData, the typed text stays only in the view
            // until a model is set. A model set later overwrites that text on its first bind.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRemitente = viewmodel.getRemitente();

                viewmodelRemitenteJavaLangObjectNull = (viewmodelRemitente) != (null);
                if (viewmodelRemitenteJavaLangObjectNull) {




                    viewmodelRemitente.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHelperRemitente
        flag 1 (0x2L): viewmodel.errorHelperEntregarPor
        flag 2 (0x4L): viewmodel.remitente
        flag 3 (0x8L): viewmodel.vMostrarFechaV
        flag 4 (0x10L): viewmodel.entregar_a
        flag 5 (0x20L): viewmodel.errorHelperEntregarA
        flag 6 (0x40L): viewmodel.fecha_vencimiento
        flag 7 (0x80L): viewmodel.entregar_por
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): full rebind (text watchers)
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vMostrarFechaV.getValue()) is false -> View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vMostrarFechaV.getValue()) is true -> View.VISIBLE
    */
}
