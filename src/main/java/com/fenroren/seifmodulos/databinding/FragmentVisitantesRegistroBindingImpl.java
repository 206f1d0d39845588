/*
 * Binds a visitor-registration form layout to a VisitantesRegistroViewModel. It keeps text fields,
 * enabled states, error flags, visibilities and button clicks in step with the model's LiveData.
 * Each observed LiveData owns one bit in mDirtyFlags. A change sets its bit, a rebind runs
 * executeBindings, and that method snapshots and clears the bits, re-reads only the flagged values
 * and writes them into views. Eight InverseBindingListener fields carry typed text back into the
 * model. Four small listener classes forward clicks to the current model's handlers.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.BR;
import com.fenroren.seifmodulos.R;

/**
 * Holds the root ScrollView itself, while the base class holds the other views. This class also
 * owns the dirty-bit bookkeeping that decides which view updates run on each pass.
 */
public class FragmentVisitantesRegistroBindingImpl extends FragmentVisitantesRegistroBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the array that mapBindings fills. The 18 bound views take slots 0
     * to 17. These nine entries take 18 to 26, which is why the public constructor asks for 27
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, a view with idConstraintLayout lands in slot 18, and the private
        // constructor casts that slot to ConstraintLayout.
        sViewsWithIds.put(R.id.idConstraintLayout, 18);
        sViewsWithIds.put(R.id.idBtnLecturaCedula, 19);
        sViewsWithIds.put(R.id.tilNombrePersona, 20);
        sViewsWithIds.put(R.id.idMultiToggleIngresaVehiculo, 21);
        sViewsWithIds.put(R.id.idSpinerTipoVehiculo, 22);
        sViewsWithIds.put(R.id.idRecyclerViewFotografias, 23);
        sViewsWithIds.put(R.id.idSpinnerDestino, 24);
        sViewsWithIds.put(R.id.idRecyclerViewElementos, 25);
        sViewsWithIds.put(R.id.idLinearLayoutNoData, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickAgregarElementosAndroidViewViewOnClickListener;
    /**
     * The four click wrappers start null. Each is created on the first pass that has a model and
     * reused afterwards, re-pointed at the current model through its setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTextAutorizadorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the authorizer field's text changes. It reads the text as a String and stores
        // it in sAutorizadoPor, so the model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sAutorizadoPor.getValue()
            //         is padresAutorizados
            java.lang.String padresAutorizados = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextAutorizador);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sAutorizadoPor != null
            boolean viewmodelSAutorizadoPorJavaLangObjectNull = false;
            // viewmodel.sAutorizadoPor
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSAutorizadoPor = null;

            // A null model means setViewmodel has not supplied one yet, so the typed text is
            // dropped instead of stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // The LiveData is fetched again on every change, so the write always goes to
                // whatever the current model exposes, even after setViewmodel swapped it.
                viewmodelSAutorizadoPor = viewmodel.getSAutorizadoPor();

                // The model may also return a null LiveData; the text is then dropped the same
                // way.
                viewmodelSAutorizadoPorJavaLangObjectNull = (viewmodelSAutorizadoPor) != (null);
                if (viewmodelSAutorizadoPorJavaLangObjectNull) {

                    // Uses setValue, which MutableLiveData only allows on the main thread.
                    // Text-change callbacks from an EditText arrive there. The stored value can
                    // come back through onFieldChange as field 11, bit 0x800, and lead to setText
                    // on this same field.
                    viewmodelSAutorizadoPor.setValue(((java.lang.String) (padresAutorizados)));
                }
            }
        }
    };
    /**
     * Same pattern for the ID-number field: its text reaches sCedula only when both the model and
     * that LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener idEditTextCedulaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sCedula.getValue()
            //         is cedulaCed
            java.lang.String cedulaCed = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextCedula);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sCedula != null
            boolean viewmodelSCedulaJavaLangObjectNull = false;
            // viewmodel.sCedula
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;

            // Checking for a null model lets a text change that happens before any model is bound
            // pass without a NullPointerException.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSCedula = viewmodel.getSCedula();

                viewmodelSCedulaJavaLangObjectNull = (viewmodelSCedula) != (null);
                if (viewmodelSCedulaJavaLangObjectNull) {

                    // This value is what the sCedula branch under bit 0x200 reads back and shows
                    // in the same field.
                    viewmodelSCedula.setValue(((java.lang.String) (cedulaCed)));
                }
            }
        }
    };
    /**
     * Copies the brand field's text into sMarca. The matching display write is the setText under
     * bit 0x4, while the field's enabled state comes separately from enabledMarca.
     */
    private androidx.databinding.InverseBindingListener idEditTextMarcaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sMarca.getValue()
            //         is marca
            java.lang.String marca = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextMarca);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sMarca != null
            boolean viewmodelSMarcaJavaLangObjectNull = false;
            // viewmodel.sMarca
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSMarca = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSMarca = viewmodel.getSMarca();

                viewmodelSMarcaJavaLangObjectNull = (viewmodelSMarca) != (null);
                if (viewmodelSMarcaJavaLangObjectNull) {

                    viewmodelSMarca.setValue(((java.lang.String) (marca)));
                }
            }
        }
    };
    /**
     * Copies the person-name field's text into sNombrePersona. The same field's enabled state is
     * driven separately by enabledNombrePersona under bit 0x10.
     */
    private androidx.databinding.InverseBindingListener idEditTextNombrePersonaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sNombrePersona.getValue()
            //         is etNombrePersonaVar
            java.lang.String etNombrePersonaVar = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextNombrePersona);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sNombrePersona != null
            boolean viewmodelSNombrePersonaJavaLangObjectNull = false;
            // viewmodel.sNombrePersona
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSNombrePersona = viewmodel.getSNombrePersona();

                viewmodelSNombrePersonaJavaLangObjectNull = (viewmodelSNombrePersona) != (null);
                if (viewmodelSNombrePersonaJavaLangObjectNull) {

                    viewmodelSNombrePersona.setValue(((java.lang.String) (etNombrePersonaVar)));
                }
            }
        }
    };
    /**
     * Copies the observations field's text into sObservaciones, the value that executeBindings
     * reads back under bit 0x400.
     */
    private androidx.databinding.InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sObservaciones.getValue()
            //         is observaciones
            java.lang.String observaciones = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sObservaciones != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;
            // viewmodel.sObservaciones
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSObservaciones = viewmodel.getSObservaciones();

                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {

                    viewmodelSObservaciones.setValue(((java.lang.String) (observaciones)));
                }
            }
        }
    };
    /**
     * Copies the plate field's text into sPlaca, paired with the setText under bit 0x4000 and the
     * enabled state under bit 0x8.
     */
    private androidx.databinding.InverseBindingListener idEditTextPlacaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sPlaca.getValue()
            //         is placa
            java.lang.String placa = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextPlaca);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sPlaca != null
            boolean viewmodelSPlacaJavaLangObjectNull = false;
            // viewmodel.sPlaca
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSPlaca = viewmodel.getSPlaca();

                viewmodelSPlacaJavaLangObjectNull = (viewmodelSPlaca) != (null);
                if (viewmodelSPlacaJavaLangObjectNull) {

                    viewmodelSPlaca.setValue(((java.lang.String) (placa)));
                }
            }
        }
    };
    /**
     * The date text view is two-way as well. Whatever it shows, including text just set from
     * sFechaActual, is copied back into sFechaActual.
     */
    private androidx.databinding.InverseBindingListener idTxtViewFechaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sFechaActual.getValue()
            //         is fecha
            java.lang.String fecha = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTxtViewFecha);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sFechaActual != null
            boolean viewmodelSFechaActualJavaLangObjectNull = false;
            // viewmodel.sFechaActual
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSFechaActual = viewmodel.getSFechaActual();

                viewmodelSFechaActualJavaLangObjectNull = (viewmodelSFechaActual) != (null);
                if (viewmodelSFechaActualJavaLangObjectNull) {

                    viewmodelSFechaActual.setValue(((java.lang.String) (fecha)));
                }
            }
        }
    };
    /**
     * Copies the time view's text into sHoraActual, the value that the branch under bit 0x2 writes
     * back into this view.
     */
    private androidx.databinding.InverseBindingListener idTxtViewHoraandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sHoraActual.getValue()
            //         is hora
            java.lang.String hora = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTxtViewHora);
            // viewmodel
            com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sHoraActual
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
            // viewmodel.sHoraActual != null
            boolean viewmodelSHoraActualJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSHoraActual = viewmodel.getSHoraActual();

                viewmodelSHoraActualJavaLangObjectNull = (viewmodelSHoraActual) != (null);
                if (viewmodelSHoraActualJavaLangObjectNull) {

                    viewmodelSHoraActual.setValue(((java.lang.String) (hora)));
                }
            }
        }
    };
    /**
     * Bits 0 to 15 each mark one LiveData field, 0x10000 marks a new model and 0x20000 a full
     * rebind. Starting at -1 sets every bit, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point after inflation. mapBindings walks the tree under root and returns 27 views,
     * placed by their binding tags or by the sViewsWithIds table.
     */
    public FragmentVisitantesRegistroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the view lookup happens once, before the superclass constructor call, which
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the base class. A cast throws ClassCastException if a layout view
     * is not of the expected type.
     */
    private FragmentVisitantesRegistroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of LiveData fields the base class tracks, matching ids 0 to 15 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 16
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.Button) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (org.honorato.multistatetogglebutton.MultiStateToggleButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.fenroren.spinner.Spinner) bindings[22]
            , (com.fenroren.spinner.Spinner) bindings[8]
            , (com.fenroren.spinner.Spinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[3]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[9]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[20]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[11]
            );
        // Clears the tags that marked each bound view for mapBindings, now that the views are held
        // in fields.
        this.idBtnAddElemento.setTag(null);
        this.idBtnEnviar.setTag(null);
        this.idBtnValidarCedula.setTag(null);
        this.idButtonFotoVehiculo.setTag(null);
        this.idCardViewVehiculo.setTag(null);
        this.idEditTextAutorizador.setTag(null);
        this.idEditTextCedula.setTag(null);
        this.idEditTextMarca.setTag(null);
        this.idEditTextNombrePersona.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idEditTextPlaca.setTag(null);
        this.idSpinerVehiculosRegistrados.setTag(null);
        this.idTxtViewFecha.setTag(null);
        this.idTxtViewHora.setTag(null);
        // The root ScrollView is only stored here; executeBindings never writes to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilCedula.setTag(null);
        this.tilMarca.setTag(null);
        this.tilPlaca.setTag(null);
        // Stores this binding on the root view so the root can later be matched back to this
        // binding.
        setRootTag(root);
        // Requests the first full pass, which sets every value, installs the text watchers and
        // attaches listeners if a model is already present.
        invalidateAll();
    }

    /**
     * Forces every branch of executeBindings to run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20000 sits in every branch mask, so this
                // single bit already selects all of them. The lock guards mDirtyFlags against the
                // other methods that set and read it.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * Reports whether any change still waits for executeBindings. It reads under the same lock as
     * the writers, so a half-updated value is never seen.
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
     * Variable id 1 is the viewmodel, the same id that setViewmodel passes to
     * notifyPropertyChanged. Any other id changes nothing and is reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // VisitantesRegistroViewModel.
            setViewmodel((com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. On the next pass every LiveData observer is unregistered, text goes null,
     * flags go false and the button listeners are removed.
     */
    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel Viewmodel) {
        // Assigned before the flag is set, so the pass that follows, which copies mViewmodel into
        // a local once, sees the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any field bits already pending. Because 0x10000 sits in every branch mask,
            // all values and listeners are re-read from the new model.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Asks for a pass instead of binding immediately.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires. localFieldId is the id given to
     * updateLiveDataRegistration and picks which handler marks its bit. An unknown id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The casts are unchecked; each id was registered with a LiveData of the type named
            // here, so they hold as long as ids and registrations stay matched.
            case 0 :
                return onChangeViewmodelCVehiculo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSHoraActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSMarca((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnabledPlaca((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelEnabledNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelVVehiculos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelSFechaActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelEnabledMarca((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelSNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelSCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelSAutorizadoPor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            // Ids 12, 13 and 15 are plain LiveData, which the model does not expose as mutable.
            // They drive error states only, with no inverse listener.
            case 12 :
                return onChangeViewmodelErrorHelperCedula((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelErrorHelperPlaca((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelSPlaca((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelErrorHelperMarca((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for ids outside 0 to 15.
        return false;
    }
    /**
     * Field 0 maps to bit 1<<0 = 0x1. Every handler below follows the rule bit = 1 <<
     * localFieldId; for example sCedula is id 9 and bit 0x200.
     */
    private boolean onChangeViewmodelCVehiculo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCVehiculo, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other fieldId returns false and
        // requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Field 1, bit 0x2, for the time text.
     */
    private boolean onChangeViewmodelSHoraActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHoraActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, bit 0x4, for the brand text.
     */
    private boolean onChangeViewmodelSMarca(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSMarca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, bit 0x8, for whether the plate field is enabled.
     */
    private boolean onChangeViewmodelEnabledPlaca(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledPlaca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, bit 0x10, for whether the person-name field is enabled.
     */
    private boolean onChangeViewmodelEnabledNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledNombrePersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, bit 0x20, for the visibility of the registered-vehicles spinner.
     */
    private boolean onChangeViewmodelVVehiculos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVVehiculos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, bit 0x40, for the date text.
     */
    private boolean onChangeViewmodelSFechaActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFechaActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, bit 0x80, for whether the brand field is enabled.
     */
    private boolean onChangeViewmodelEnabledMarca(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledMarca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, bit 0x100, for the person-name text.
     */
    private boolean onChangeViewmodelSNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombrePersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, bit 0x200, for the ID-number text.
     */
    private boolean onChangeViewmodelSCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSCedula, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, bit 0x400, for the observations text.
     */
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, bit 0x800, for the authorizer text.
     */
    private boolean onChangeViewmodelSAutorizadoPor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSAutorizadoPor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, bit 0x1000, for the ID-number layout's error state.
     */
    private boolean onChangeViewmodelErrorHelperCedula(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperCedula, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, bit 0x2000, for the plate layout's error state.
     */
    private boolean onChangeViewmodelErrorHelperPlaca(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPlaca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, bit 0x4000, for the plate text.
     */
    private boolean onChangeViewmodelSPlaca(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSPlaca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, bit 0x8000, for the brand layout's error state; this is the highest field bit,
     * just below the model bit 0x10000.
     */
    private boolean onChangeViewmodelErrorHelperMarca(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperMarca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes over the same masks. The first reads each flagged value and re-registers
     * its observer; the second writes those values into views. A value is never read without being
     * written, and never written without being read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under one lock means a change arriving mid-pass sets
        // a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null text, false flags and 0 ints. A branch that is skipped leaves its
        // local unused, because the matching write is behind the same mask.
        java.lang.String viewmodelSHoraActualGetValue = null;
        java.lang.String viewmodelSMarcaGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledPlaca = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = null;
        int viewmodelVVehiculosViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledNombrePersona = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculos = false;
        // Read once so the whole pass uses one model even if setViewmodel runs meanwhile.
        com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCVehiculo = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSMarca = null;
        java.lang.String viewmodelSFechaActualGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVVehiculos = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledMarca = null;
        java.lang.String viewmodelSCedulaGetValue = null;
        java.lang.String observaciones = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSAutorizadoPor = null;
        android.view.View.OnClickListener viewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelSNombrePersonaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperPlaca = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperMarca = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
        android.view.View.OnClickListener viewmodelOnClickEnviarAndroidViewViewOnClickListener = null;
        int viewmodelCVehiculoViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewmodelOnClickAgregarElementosAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelSAutorizadoPorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledMarca = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperCedula = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperCedulaGetValue = false;
        android.view.View.OnClickListener viewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCVehiculo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = null;
        java.lang.String viewmodelSPlacaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledPlaca = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledNombrePersona = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperMarca = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperPlaca = false;

        // 0x3ffff covers bits 0 to 17, every bit set outside this method. With none of them set
        // the pass does nothing.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Runs when cVehiculo changed (0x1), the model changed (0x10000) or a full rebind was
            // requested (0x20000). Each read branch below has this shape with its own low bit.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // With a null model the LiveData stays null, and the value read from it falls
                    // back to null too.
                    if (viewmodel != null) {
                        // read viewmodel.cVehiculo
                        viewmodelCVehiculo = viewmodel.getCVehiculo();
                    }
                    // Points observer id 0 at the current LiveData and drops any earlier one.
                    // Passing null only unregisters, so a removed model stops sending changes.
                    updateLiveDataRegistration(0, viewmodelCVehiculo);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.cVehiculo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCVehiculo = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCVehiculo != null ? viewmodelCVehiculo.getValue() : null);
                // Records in the local copy of the flags which outcome was taken: 0x200000 for
                // true and 0x100000 for false.
                if((dirtyFlags & 0x30001L) != 0) {
                    // safeUnbox maps a null Boolean to false. Example: a model with cVehiculo
                    // holding null gives false here and GONE for the vehicle card.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelCVehiculo) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.cVehiculo.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelCVehiculoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelCVehiculo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // sHoraActual on observer id 1 and bit 0x2; a null value is passed as null text to
            // setText.
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sHoraActual
                        viewmodelSHoraActual = viewmodel.getSHoraActual();
                    }
                    updateLiveDataRegistration(1, viewmodelSHoraActual);


                    // read viewmodel.sHoraActual.getValue()
                    viewmodelSHoraActualGetValue = viewmodelSHoraActual != null ? viewmodelSHoraActual.getValue() : null;
            }
            // sMarca on observer id 2 and bit 0x4.
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sMarca
                        viewmodelSMarca = viewmodel.getSMarca();
                    }
                    updateLiveDataRegistration(2, viewmodelSMarca);


                    // read viewmodel.sMarca.getValue()
                    viewmodelSMarcaGetValue = viewmodelSMarca != null ? viewmodelSMarca.getValue() : null;
            }
            // enabledPlaca on observer id 3; a null value unboxes to false and disables the plate
            // field.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabledPlaca
                        viewmodelEnabledPlaca = viewmodel.getEnabledPlaca();
                    }
                    updateLiveDataRegistration(3, viewmodelEnabledPlaca);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledPlaca.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledPlaca = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledPlaca != null ? viewmodelEnabledPlaca.getValue() : null);
            }
            // enabledNombrePersona on observer id 4; a null value unboxes to false and disables
            // the name field.
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabledNombrePersona
                        viewmodelEnabledNombrePersona = viewmodel.getEnabledNombrePersona();
                    }
                    updateLiveDataRegistration(4, viewmodelEnabledNombrePersona);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledNombrePersona.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledNombrePersona = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledNombrePersona != null ? viewmodelEnabledNombrePersona.getValue() : null);
            }
            // vVehiculos controls the registered-vehicles spinner. True shows it; false or null
            // hides it with GONE, which also frees its space. Example: null gives false, so
            // setVisibility(GONE).
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.vVehiculos
                        viewmodelVVehiculos = viewmodel.getVVehiculos();
                    }
                    updateLiveDataRegistration(5, viewmodelVVehiculos);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vVehiculos.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculos = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVVehiculos != null ? viewmodelVVehiculos.getValue() : null);
                // Same local record as for cVehiculo, here 0x80000 for true and 0x40000 for false.
                if((dirtyFlags & 0x30020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculos) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vVehiculos.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelVVehiculosViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // sFechaActual on observer id 6 and bit 0x40.
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sFechaActual
                        viewmodelSFechaActual = viewmodel.getSFechaActual();
                    }
                    updateLiveDataRegistration(6, viewmodelSFechaActual);


                    // read viewmodel.sFechaActual.getValue()
                    viewmodelSFechaActualGetValue = viewmodelSFechaActual != null ? viewmodelSFechaActual.getValue() : null;
            }
            // The click handlers depend only on the model, not on any LiveData, so only the model
            // bit or a full rebind re-reads them.
            if ((dirtyFlags & 0x30000L) != 0) {

                    // With a null model the four locals stay null, and the writes below remove the
                    // buttons' listeners.
                    if (viewmodel != null) {
                        // read (viewmodel)::onClickAgregarElementos
                        viewmodelOnClickAgregarElementosAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarElementosAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarElementosAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAgregarElementosAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read (viewmodel)::onClickValidarCedula
                        viewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = (((mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read (viewmodel)::onClickEnviar
                        viewmodelOnClickEnviarAndroidViewViewOnClickListener = (((mViewmodelOnClickEnviarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEnviarAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickEnviarAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read (viewmodel)::onClickTomarFotoObservaciones
                        viewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // enabledMarca on observer id 7; null unboxes to false, which disables the brand
            // field.
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabledMarca
                        viewmodelEnabledMarca = viewmodel.getEnabledMarca();
                    }
                    updateLiveDataRegistration(7, viewmodelEnabledMarca);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledMarca.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledMarca = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledMarca != null ? viewmodelEnabledMarca.getValue() : null);
            }
            // sNombrePersona on observer id 8 and bit 0x100.
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sNombrePersona
                        viewmodelSNombrePersona = viewmodel.getSNombrePersona();
                    }
                    updateLiveDataRegistration(8, viewmodelSNombrePersona);


                    // read viewmodel.sNombrePersona.getValue()
                    viewmodelSNombrePersonaGetValue = viewmodelSNombrePersona != null ? viewmodelSNombrePersona.getValue() : null;
            }
            // sCedula on observer id 9 and bit 0x200.
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sCedula
                        viewmodelSCedula = viewmodel.getSCedula();
                    }
                    updateLiveDataRegistration(9, viewmodelSCedula);


                    // read viewmodel.sCedula.getValue()
                    viewmodelSCedulaGetValue = viewmodelSCedula != null ? viewmodelSCedula.getValue() : null;
            }
            // sObservaciones on observer id 10 and bit 0x400; its value goes into the local named
            // observaciones.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sObservaciones
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                    }
                    updateLiveDataRegistration(10, viewmodelSObservaciones);


                    // read viewmodel.sObservaciones.getValue()
                    observaciones = viewmodelSObservaciones != null ? viewmodelSObservaciones.getValue() : null;
            }
            // sAutorizadoPor on observer id 11 and bit 0x800.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sAutorizadoPor
                        viewmodelSAutorizadoPor = viewmodel.getSAutorizadoPor();
                    }
                    updateLiveDataRegistration(11, viewmodelSAutorizadoPor);


                    // read viewmodel.sAutorizadoPor.getValue()
                    viewmodelSAutorizadoPorGetValue = viewmodelSAutorizadoPor != null ? viewmodelSAutorizadoPor.getValue() : null;
            }
            // errorHelperCedula on observer id 12 and bit 0x1000; a null value counts as no error.
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperCedula
                        viewmodelErrorHelperCedula = viewmodel.getErrorHelperCedula();
                    }
                    updateLiveDataRegistration(12, viewmodelErrorHelperCedula);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperCedula.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperCedulaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperCedula != null ? viewmodelErrorHelperCedula.getValue() : null);
            }
            // errorHelperPlaca on observer id 13 and bit 0x2000; a null value counts as no error.
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperPlaca
                        viewmodelErrorHelperPlaca = viewmodel.getErrorHelperPlaca();
                    }
                    updateLiveDataRegistration(13, viewmodelErrorHelperPlaca);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperPlaca.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperPlaca = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperPlaca != null ? viewmodelErrorHelperPlaca.getValue() : null);
            }
            // sPlaca on observer id 14 and bit 0x4000.
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sPlaca
                        viewmodelSPlaca = viewmodel.getSPlaca();
                    }
                    updateLiveDataRegistration(14, viewmodelSPlaca);


                    // read viewmodel.sPlaca.getValue()
                    viewmodelSPlacaGetValue = viewmodelSPlaca != null ? viewmodelSPlaca.getValue() : null;
            }
            // errorHelperMarca on observer id 15 and bit 0x8000; a null value counts as no error.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperMarca
                        viewmodelErrorHelperMarca = viewmodel.getErrorHelperMarca();
                    }
                    updateLiveDataRegistration(15, viewmodelErrorHelperMarca);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperMarca.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperMarca = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperMarca != null ? viewmodelErrorHelperMarca.getValue() : null);
            }

            // Second pass. Each write uses the same mask as its read, so a view is touched only
            // when its input was re-read on this pass.
            if ((dirtyFlags & 0x30000L) != 0) {

                // The add-element button calls onClickAgregarElementos. A null local from a
                // missing model clears any earlier listener.
                this.idBtnAddElemento.setOnClickListener(viewmodelOnClickAgregarElementosAndroidViewViewOnClickListener);
                this.idBtnEnviar.setOnClickListener(viewmodelOnClickEnviarAndroidViewViewOnClickListener);
                this.idBtnValidarCedula.setOnClickListener(viewmodelOnClickValidarCedulaAndroidViewViewOnClickListener);
                // The vehicle-photo button is wired to onClickTomarFotoObservaciones.
                this.idButtonFotoVehiculo.setOnClickListener(viewmodelOnClickTomarFotoObservacionesAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                // Shows or hides the vehicle card from cVehiculo: VISIBLE when true, GONE when
                // false or null.
                this.idCardViewVehiculo.setVisibility(viewmodelCVehiculoViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                // Writes sAutorizadoPor into the authorizer field; its watcher then sends the text
                // back into the same LiveData.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextAutorizador, viewmodelSAutorizadoPorGetValue);
            }
            // Text watchers are installed only on a full rebind, not on a model swap. The inverse
            // listeners read mViewmodel each time they fire, so they follow a new model without
            // being reattached.
            if ((dirtyFlags & 0x20000L) != 0) {

                // The null before, on and after hooks leave the inverse listener as the only
                // action taken on each text change of the authorizer field.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextAutorizador, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextAutorizadorandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextCedula, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextCedulaandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextMarca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextMarcaandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextNombrePersona, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextNombrePersonaandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextPlaca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextPlacaandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewFecha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewFechaandroidTextAttrChanged);
                // The date and time views get watchers too, so their shown text flows back into
                // sFechaActual and sHoraActual.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewHora, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewHoraandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                // Writes sCedula into the ID-number field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextCedula, viewmodelSCedulaGetValue);
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                // The brand field's enabled state and its text use separate bits, 0x80 and 0x4, so
                // either can update alone.
                this.idEditTextMarca.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledMarca);
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                // Writes sMarca into the brand field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextMarca, viewmodelSMarcaGetValue);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                // Enables or disables the name field; null from the model disables it.
                this.idEditTextNombrePersona.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledNombrePersona);
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                // Writes sNombrePersona into the name field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextNombrePersona, viewmodelSNombrePersonaGetValue);
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                // Writes sObservaciones into the observations field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, observaciones);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                // Enables or disables the plate field from enabledPlaca.
                this.idEditTextPlaca.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledPlaca);
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                // Writes sPlaca into the plate field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextPlaca, viewmodelSPlacaGetValue);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                // Applies the VISIBLE or GONE value worked out from vVehiculos to the
                // registered-vehicles spinner.
                this.idSpinerVehiculosRegistrados.setVisibility(viewmodelVVehiculosViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                // Writes sFechaActual into the date view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewFecha, viewmodelSFechaActualGetValue);
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                // Writes sHoraActual into the time view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewHora, viewmodelSHoraActualGetValue);
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                // Turns the ID-number layout's error state on or off from errorHelperCedula; null
                // turns it off.
                this.tilCedula.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperCedulaGetValue);
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                // Turns the brand layout's error state on or off from errorHelperMarca.
                this.tilMarca.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperMarca);
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                // Turns the plate layout's error state on or off from errorHelperPlaca.
                this.tilPlaca.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperPlaca);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose handler this listener calls. It is overwritten on each pass that has a
         * model, so one instance serves successive models.
         */
        private com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value;
        /**
         * Returns this wrapper so the caller can both store the model and get the listener to
         * attach in one expression.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result stands for "no listener" and never a
            // listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickAgregarElementos. This relies on value being
            // non-null, which holds because the wrapper is attached only after setValue received a
            // model.
            this.value.onClickAgregarElementos(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickValidarCedula on the stored model; it is attached to the
     * validate-ID button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value) {
            this.value = value;
            // Same null rule as the other wrappers: a null model returns no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Would throw NullPointerException if value were null; the attach path only sets it
            // from a non-null model.
            this.value.onClickValidarCedula(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickEnviar; it is attached to the send button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value;
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the send button's view to the model's onClickEnviar.
            this.value.onClickEnviar(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickTomarFotoObservaciones; it is attached to the vehicle-photo
     * button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value;
        public OnClickListenerImpl3 setValue(com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onClickTomarFotoObservaciones.
            this.value.onClickTomarFotoObservaciones(arg0); 
        }
    }
}
