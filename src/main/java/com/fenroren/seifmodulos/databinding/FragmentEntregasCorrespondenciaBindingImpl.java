/*
 * Binds a form layout to an EntregaViewModel in both directions. Two text fields show the
 * viewmodel's Entregar_a and Entregado_a LiveData strings and write user edits back to them, two
 * input wrappers turn their error state on or off from two Boolean LiveData, and two buttons
 * forward clicks to the viewmodel. Each source of change sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits and refreshes only the
 * views whose mask overlaps them. The four LiveData sit in observer slots 0 to 3, so onFieldChange
 * can map a change back to its bit.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

public class FragmentEntregasCorrespondenciaBindingImpl extends FragmentEntregasCorrespondenciaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view and the recycler view carry no binding expressions and are found by
        // their ids, which mapBindings places at slots 7 and 8 of the bindings array; the
        // constructor casts them from those positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idScrollAcompaAmiento, 7);
        sViewsWithIds.put(R.id.idRecyclerViewCorrespondenciaEntregar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final com.fenroren.seifmodulos.components.TextInputView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnClickFirmarAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTxtEntregarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.Entregar_a.getValue()
            //         is viewmodel.Entregar_a.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtEntregar);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.Entregar_a != null
            boolean viewmodelEntregar_aJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel viewmodel = mViewmodel;
            // viewmodel.Entregar_a
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregar_a = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEntregar_a = viewmodel.getEntregar_a();

                viewmodelEntregar_aJavaLangObjectNull = (viewmodelEntregar_a) != (null);
                if (viewmodelEntregar_aJavaLangObjectNull) {




                    // Setting the value fires this binding's own observer on slot 0, which sets
                    // bit 0x1, so the next pass pushes the same text back into idEditTxtEntregar.
                    viewmodelEntregar_a.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for mboundView5, writing into viewmodel.getEntregado_a(), the getter that
     * executeBindings reads under bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.EntregadoA.getValue()
            //         is viewmodel.EntregadoA.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel viewmodel = mViewmodel;
            // viewmodel.EntregadoA != null
            boolean viewmodelEntregadoAJavaLangObjectNull = false;
            // viewmodel.EntregadoA
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregadoA = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEntregadoA = viewmodel.getEntregado_a();

                viewmodelEntregadoAJavaLangObjectNull = (viewmodelEntregadoA) != (null);
                if (viewmodelEntregadoAJavaLangObjectNull) {




                    viewmodelEntregadoA.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag for the binding expressions.
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root and collects 9 views into an array indexed by binding position,
     * using sViewsWithIds for the two views found by id; the private constructor then takes the
     * typed views from that array.
     */
    public FragmentEntregasCorrespondenciaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEntregasCorrespondenciaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange;
        // bindings[6], [1] and [2] become the base class's public button and two input fields.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Each bound view's tag is reset to null once mapped; setRootTag then ties the root view
        // to this binding, and invalidateAll queues the first pass that fills every view.
        this.idBtnEnviarEntrega.setTag(null);
        this.idEditTextDirigidoA.setTag(null);
        this.idEditTxtEntregar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fenroren.seifmodulos.components.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings (0x3f, 0x31,
                // 0x32, 0x34, 0x38, 0x30, 0x20) includes it, so one full invalidation refreshes
                // all views and also attaches the text watchers, which run only under 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts at -1 with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewmodel, the only variable this binding accepts; any other id
        // returns false and leaves the binding unchanged, and a value of the wrong type fails at
        // the cast.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of every read mask, so a new viewmodel makes the next pass re-read
            // all four LiveData, re-register observers on them and rebuild both click listeners.
            // For example, flags of 0x10 alone overlap 0x31, 0x32, 0x34, 0x38 and 0x30 but not
            // 0x20, so the text watchers are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 is Entregar_a,
        // 1 Entregado_a, 2 ErrorHelperEntregarA and 3 ErrorHelperEntregadoA, and each handler sets
        // the matching bit; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEntregarA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEntregadoA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorHelperEntregarA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorHelperEntregadoA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEntregarA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEntregarA, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the bit; returning true tells
        // the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEntregadoA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEntregadoA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperEntregarA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperEntregarA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperEntregadoA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperEntregadoA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // arrives during the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelErrorHelperEntregarAGetValueViewDataBindingSafeUnboxViewmodelErrorHelperEntregarA = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperEntregadoA = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregadoA = null;
        java.lang.Boolean viewmodelErrorHelperEntregarAGetValue = null;
        java.lang.String viewmodelEntregadoAGetValue = null;
        java.lang.Boolean viewmodelErrorHelperEntregadoAGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperEntregarA = null;
        com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEntregarA1 = null;
        boolean viewmodelErrorHelperEntregadoAGetValueViewDataBindingSafeUnboxViewmodelErrorHelperEntregadoA = false;
        java.lang.String viewmodelEntregarAGetValue = null;
        OnClickListenerImpl viewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnClickFirmarAndroidViewViewOnClickListener = null;

        // 0x3f covers bits 0 to 5; if none of them is set, no LiveData is read and the locals keep
        // their null or false defaults.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: a change to Entregar_a sets only 0x1, which passes 0x31 but not 0x32,
                // 0x34 or 0x38, so only this block runs and, later on, only idEditTxtEntregar's
                // text is set.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.EntregarA
                            viewmodelEntregarA1 = viewmodel.getEntregar_a();
                        }
                        // Points observer slot 0 at the current LiveData, or at none when the
                        // viewmodel or the getter gives null, so the LiveData of a replaced
                        // viewmodel no longer triggers this binding.
                        updateLiveDataRegistration(0, viewmodelEntregarA1);


                        if (viewmodelEntregarA1 != null) {
                            // read viewmodel.EntregarA.getValue()
                            viewmodelEntregarAGetValue = viewmodelEntregarA1.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.EntregadoA
                            viewmodelEntregadoA = viewmodel.getEntregado_a();
                        }
                        updateLiveDataRegistration(1, viewmodelEntregadoA);


                        if (viewmodelEntregadoA != null) {
                            // read viewmodel.EntregadoA.getValue()
                            viewmodelEntregadoAGetValue = viewmodelEntregadoA.getValue();
                        }
                }
                // safeUnbox below turns a null Boolean into false, so a missing viewmodel, a null
                // LiveData or an unset value leaves the error state off.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.ErrorHelperEntregarA
                            viewmodelErrorHelperEntregarA = viewmodel.getErrorHelperEntregarA();
                        }
                        updateLiveDataRegistration(2, viewmodelErrorHelperEntregarA);


                        if (viewmodelErrorHelperEntregarA != null) {
                            // read viewmodel.ErrorHelperEntregarA.getValue()
                            viewmodelErrorHelperEntregarAGetValue = viewmodelErrorHelperEntregarA.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.ErrorHelperEntregarA.getValue())
                        viewmodelErrorHelperEntregarAGetValueViewDataBindingSafeUnboxViewmodelErrorHelperEntregarA = ViewDataBinding.safeUnbox(viewmodelErrorHelperEntregarAGetValue);
                }
                // Same steps for ErrorHelperEntregadoA in slot 3, whose result drives
                // mboundView4's error state.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.ErrorHelperEntregadoA
                            viewmodelErrorHelperEntregadoA = viewmodel.getErrorHelperEntregadoA();
                        }
                        updateLiveDataRegistration(3, viewmodelErrorHelperEntregadoA);


                        if (viewmodelErrorHelperEntregadoA != null) {
                            // read viewmodel.ErrorHelperEntregadoA.getValue()
                            viewmodelErrorHelperEntregadoAGetValue = viewmodelErrorHelperEntregadoA.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.ErrorHelperEntregadoA.getValue())
                        viewmodelErrorHelperEntregadoAGetValueViewDataBindingSafeUnboxViewmodelErrorHelperEntregadoA = ViewDataBinding.safeUnbox(viewmodelErrorHelperEntregadoAGetValue);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {

                    // viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;



                    // When the viewmodel is null, both listener locals stay null, so the
                    // setOnClickListener calls below remove the handlers instead of leaving ones
                    // tied to an earlier viewmodel.
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        if (mViewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue points the cached listener at the current viewmodel and returns
                        // it; it would return null only for a null viewmodel, which this branch
                        // never passes.
                        viewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener = mViewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener.setValue(viewmodel);

                        if (mViewmodelOnClickFirmarAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickFirmarAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewmodelOnClickFirmarAndroidViewViewOnClickListener = mViewmodelOnClickFirmarAndroidViewViewOnClickListener.setValue(viewmodel);

                    }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // idBtnEnviarEntrega calls onClickFirmar and mboundView3 calls
            // onClickValidarCorrespondencia; both are set again only when the viewmodel bit or the
            // full bit is set.
            this.idBtnEnviarEntrega.setOnClickListener(viewmodelOnClickFirmarAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewmodelOnClickValidarCorrespondenciaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // idEditTextDirigidoA's error state follows ErrorHelperEntregarA, while mboundView4's
            // follows ErrorHelperEntregadoA further down.
            this.idEditTextDirigidoA.setErrorEnabled(viewmodelErrorHelperEntregarAGetValueViewDataBindingSafeUnboxViewmodelErrorHelperEntregarA);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtEntregar, viewmodelEntregarAGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on a full pass (bit 0x20), so each field gets its
            // inverse listener once per invalidateAll, not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtEntregar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtEntregarandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setErrorEnabled(viewmodelErrorHelperEntregadoAGetValueViewDataBindingSafeUnboxViewmodelErrorHelperEntregadoA);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView5 shows Entregado_a; its own edits come back to this line through
            // mboundView5androidTextAttrChanged and bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelEntregadoAGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel value;
        /**
         * Stores the viewmodel and returns this, or returns null when given null, so the caller
         * then clears the view's listener.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the viewmodel's handler; the listener is attached only
            // while value is non-null.
            value.onClickValidarCorrespondencia(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but calls onClickFirmar; idBtnEnviarEntrega uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFirmar(arg0);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewmodel.EntregarA
        flag 1 (0x2L): viewmodel.EntregadoA
        flag 2 (0x4L): viewmodel.ErrorHelperEntregarA
        flag 3 (0x8L): viewmodel.ErrorHelperEntregadoA
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
