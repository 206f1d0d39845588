/*
 * Binds a screen layout to a ParqueaderoRegistroViewModel. It puts the laid-out views into typed
 * slots, observes sixteen LiveData fields of the view model, and copies their values into the
 * views as text, enabled state, error state and visibility. Each LiveData change reaches
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings then takes and clears all the
 * bits at once and updates only the views whose mask matches. In the other direction, text
 * watchers on seven text views write the shown text back into the matching MutableLiveData, and
 * five click listeners forward taps to view model methods.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.BR;
import com.fenroren.seifmodulos.R;

/**
 * Extends the layout's binding type and fills its view fields through the private constructor. All
 * view model state is read through mViewmodel, and every view update happens inside
 * executeBindings.
 */
public class ActivityParqueaderoRegistroBindingImpl extends ActivityParqueaderoRegistroBinding  {

    /**
     * No included layouts are handed to mapBindings, so every slot is filled from views of this
     * single layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array. Slots 20 to 31 are found this way, and
     * executeBindings never reads or writes any of these twelve views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout passes nothing to mapBindings as included layouts.
        sIncludes = null;
        // Sized by the puts below. Each key is a view id and each value is the slot index the
        // constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297260, 20);
        sViewsWithIds.put(R.id.idTextToolbar, 21);
        sViewsWithIds.put(2131296917, 22);
        sViewsWithIds.put(2131296811, 23);
        sViewsWithIds.put(2131296600, 24);
        sViewsWithIds.put(2131296889, 25);
        sViewsWithIds.put(R.id.idBtnLecturaCedula, 26);
        sViewsWithIds.put(2131296891, 27);
        sViewsWithIds.put(R.id.idLinearLayoutTipoPersona, 28);
        sViewsWithIds.put(2131296893, 29);
        sViewsWithIds.put(R.id.idTextviewGaleryLoad, 30);
        sViewsWithIds.put(2131296780, 31);
    }
    /**
     * Root CoordinatorLayout taken from slot 0. It is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl2 mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener;
    /**
     * The five click listener fields are created on first use in executeBindings and then reused.
     * Each rebind with a non-null view model only re-points them with setValue.
     */
    private OnClickListenerImpl mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelRegistrarVehiculoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTextCedula2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after the user edits the cedula field. The read runs in the opposite direction to
        // executeBindings, from view to view model.
        @Override
        public void onChange() {
            // pushes the edited text back into viewmodel.sCedula
            java.lang.String cedulaText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextCedula2);
            // Reads mViewmodel at the moment of the change, not when the watcher was installed. A
            // view model swapped in later by setViewmodel therefore receives the text without the
            // watcher being reinstalled.
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // With no view model, or no LiveData behind sCedula, the typed text is dropped and
            // nothing else happens.
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = viewmodel.getSCedula();
                if (viewmodelSCedula != null) {
                    // Writing the value makes the observer registered in slot 8 report a change:
                    // onFieldChange sets bit 0x100, and the next executeBindings writes the same
                    // text into idEditTextCedula2.
                    viewmodelSCedula.setValue(cedulaText);
                }
            }
        }
    };
    /**
     * Same round trip for the person-name field. A change here comes back as slot 7, bit 0x80.
     */
    private androidx.databinding.InverseBindingListener idEditTextNombrePersonaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewmodel.sNombrePersona
            java.lang.String nombrePersonaText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextNombrePersona);
            // mViewmodel is read on every edit, so a null view model simply drops the text.
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = viewmodel.getSNombrePersona();
                if (viewmodelSNombrePersona != null) {
                    // Feeds slot 7; the next rebind applies the value to idEditTextNombrePersona.
                    viewmodelSNombrePersona.setValue(nombrePersonaText);
                }
            }
        }
    };
    /**
     * Same round trip for the observations field, using slot 12 and bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewmodel.sObservaciones
            java.lang.String observacionesText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = viewmodel.getSObservaciones();
                if (viewmodelSObservaciones != null) {
                    // Setting sObservaciones here later causes executeBindings to write the text
                    // back into idEditTextObservaciones under mask 0x31000.
                    viewmodelSObservaciones.setValue(observacionesText);
                }
            }
        }
    };
    /**
     * Same round trip for the plate field, using slot 14 and bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener idEditTextPlaca2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewmodel.sPlaca
            java.lang.String placaText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextPlaca2);
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = viewmodel.getSPlaca();
                if (viewmodelSPlaca != null) {
                    // For example, typing one more letter stores the new string in sPlaca.
                    // onFieldChange case 14 then sets 0x4000, and executeBindings applies it under
                    // mask 0x34000.
                    viewmodelSPlaca.setValue(placaText);
                }
            }
        }
    };
    /**
     * The watcher sits on a plain TextView, so any code that sets its text also pushes that text
     * into sTipoVehiculo.
     */
    private androidx.databinding.InverseBindingListener idTextviewValorTipoVehiculoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the shown text back into viewmodel.sTipoVehiculo
            java.lang.String tipoVehiculoText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTextviewValorTipoVehiculo);
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoVehiculo = viewmodel.getSTipoVehiculo();
                if (viewmodelSTipoVehiculo != null) {
                    // Feeds slot 6, bit 0x40, which executeBindings applies back to
                    // idTextviewValorTipoVehiculo.
                    viewmodelSTipoVehiculo.setValue(tipoVehiculoText);
                }
            }
        }
    };
    /**
     * A TextView watcher as well: whatever text is set on idTxtViewFecha is copied into
     * sFechaActual.
     */
    private androidx.databinding.InverseBindingListener idTxtViewFechaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the shown text back into viewmodel.sFechaActual
            java.lang.String fechaText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTxtViewFecha);
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = viewmodel.getSFechaActual();
                if (viewmodelSFechaActual != null) {
                    // Feeds slot 5, bit 0x20.
                    viewmodelSFechaActual.setValue(fechaText);
                }
            }
        }
    };
    /**
     * A TextView watcher: text set on idTxtViewHora is copied into sHoraActual.
     */
    private androidx.databinding.InverseBindingListener idTxtViewHoraandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the shown text back into viewmodel.sHoraActual
            java.lang.String horaText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTxtViewHora);
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = viewmodel.getSHoraActual();
                if (viewmodelSHoraActual != null) {
                    // Feeds slot 0, bit 0x1, which is the lowest dirty bit.
                    viewmodelSHoraActual.setValue(horaText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns a 32-entry array, indexes 0 to 31. The private
     * constructor then casts each entry to the type of its slot.
     */
    public ActivityParqueaderoRegistroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass 16 as the number of LiveData slots, local field ids 0 to 15, which
     * updateLiveDataRegistration and onFieldChange use. The casts follow the order of the
     * superclass constructor's parameters, so a new view field means changing both the slot index
     * and its position here.
     */
    private ActivityParqueaderoRegistroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.fenroren.spinner.Spinner) bindings[23]
            , (com.fenroren.spinner.Spinner) bindings[13]
            , (com.fenroren.spinner.Spinner) bindings[12]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[6]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[9]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Each view that mapBindings found by its layout tag has that tag cleared once it sits in
        // its slot. Views in slots 20 to 31, found by id, are not touched here.
        this.idBtnEnviar.setTag(null);
        this.idBtnLimpiarConductor.setTag(null);
        this.idBtnValidarCedulaParquedero.setTag(null);
        this.idButtonFotoVehiculo.setTag(null);
        this.idEditTextCedula2.setTag(null);
        this.idEditTextNombrePersona.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idEditTextPlaca2.setTag(null);
        this.idImagenViewFotoConductor.setTag(null);
        this.idLinearLayoutPersona.setTag(null);
        this.idSpinerVehiculosRegistrados2.setTag(null);
        this.idSpinnerTipoPersona2.setTag(null);
        this.idTextInputPlaca.setTag(null);
        this.idTextviewValorTipoVehiculo.setTag(null);
        this.idTxtViewFecha.setTag(null);
        this.idTxtViewHora.setTag(null);
        // Slot 0 is the root. It is not passed to the superclass, so it gets its own field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilCedula.setTag(null);
        this.tilNombrePersona.setTag(null);
        this.tilObservaciones.setTag(null);
        // Links the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings installs the text watchers and
        // reads all sixteen LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is also written by setViewmodel and the onFieldChange handlers, so every
        // read-modify-write goes through this lock.
        synchronized(this) {
                // Assigning the single bit 0x20000 is enough to refresh everything. Each update
                // block in executeBindings tests a mask that contains 0x20000, and the watcher
                // block tests 0x20000 alone.
                mDirtyFlags = 0x20000L;
        }
        // Only asks for a rebind. The view updates happen when executeBindings later runs and
        // finds the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bits 0x10000 and 0x20000 that cover all views, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and setViewmodel sends the same id to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel) variable);
        }
        else {
            // Any other id is reported back as not set, so the caller can tell the variable was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel Viewmodel) {
        // The field is assigned before the dirty bit is raised, so the executeBindings pass that
        // the bit triggers reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10000 is part of every LiveData mask, such as 0x30001 or 0x34000. All sixteen
            // fields are therefore re-read and re-registered on the new view model. The watcher
            // block, which tests 0x20000 alone, is skipped.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 1 changed, after the dirty bit is already
        // set.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the new view model; null is allowed and clears the bound
        // values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 shifted left by that slot. For example, slot 9 goes to
        // onChangeViewmodelErrorHelperCedula, which sets 0x200. Renumbering a slot means changing
        // its handler bit and every mask that tests it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSHoraActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnabledPlaca((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorHelperObservaciones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnabledNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelVVehiculos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSFechaActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSTipoVehiculo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelErrorHelperCedula((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelEnabledTipoPersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelVPersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelErrorHelperPlaca((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelSPlaca((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelErrorHelperNombrePersona((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 15 sets no bit and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelSHoraActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHoraActual, int fieldId) {
        // Only a BR._all notice, which is how an observed LiveData reports a new value, marks the
        // field dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the time text block in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the caller go on to schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledPlaca(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledPlaca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives idEditTextPlaca2's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperObservaciones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperObservaciones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives tilObservaciones' error flag.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledNombrePersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives idEditTextNombrePersona's enabled state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVVehiculos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVVehiculos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the visibility of idSpinerVehiculosRegistrados2.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSFechaActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFechaActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives the text of idTxtViewFecha.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTipoVehiculo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSTipoVehiculo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 drives the text of idTextviewValorTipoVehiculo.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombrePersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 drives the text of idEditTextNombrePersona.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSCedula, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 drives the text of idEditTextCedula2.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperCedula(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperCedula, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 drives tilCedula's error flag.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnabledTipoPersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledTipoPersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 drives idSpinnerTipoPersona2's enabled state.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVPersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVPersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 drives the visibility of idLinearLayoutPersona.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 drives the text of idEditTextObservaciones.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperPlaca(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPlaca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000 drives idTextInputPlaca's error flag.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSPlaca(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSPlaca, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 drives the text of idEditTextPlaca2.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperNombrePersona(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperNombrePersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8000 drives tilNombrePersona's error flag. It is the last of the
                    // sixteen LiveData bits.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the view model or a LiveData is null, the
        // views receive null text, false flags or GONE visibility rather than stale values.
        java.lang.String viewmodelSHoraActualGetValue = null;
        java.lang.Boolean errorHelperObservacionesViewmodelGetValue = null;
        java.lang.Boolean viewmodelEnabledPlacaGetValue = null;
        java.lang.Boolean enabledNombrePersonaViewmodelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledPlaca = null;
        java.lang.Boolean vVehiculosViewmodelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledNombrePersona = null;
        java.lang.Boolean errorHelperNombrePersonaViewmodelGetValue = null;
        java.lang.String viewmodelSTipoVehiculoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorHelperCedulaViewmodel = null;
        int viewmodelVVehiculosViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelSCedulaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorHelperObservacionesViewmodel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoVehiculo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorHelperNombrePersonaViewmodel = null;
        java.lang.Boolean vPersonaViewmodelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorHelperPlacaViewmodel = null;
        java.lang.Boolean errorHelperCedulaViewmodelGetValue = null;
        java.lang.Boolean errorHelperPlacaViewmodelGetValue = null;
        // The view model is read once, so every block in this pass works from the same instance
        // even if setViewmodel runs meanwhile.
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSNombrePersonaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = null;
        java.lang.String viewmodelSObservacionesGetValue = null;
        java.lang.Boolean viewmodelEnabledTipoPersonaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = null;
        int viewmodelVPersonaViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledTipoPersona = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVVehiculos = null;
        java.lang.String viewmodelSFechaActualGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVPersona = null;
        java.lang.String viewmodelSPlacaGetValue = null;
        // These unboxed copies default to false and are what the views actually receive. safeUnbox
        // also turns a null Boolean into false.
        boolean safeUnboxErrorHelperObservacionesViewmodelGetValue = false;
        boolean safeUnboxViewmodelEnabledPlacaGetValue = false;
        boolean safeUnboxEnabledNombrePersonaViewmodelGetValue = false;
        boolean safeUnboxVVehiculosViewmodelGetValue = false;
        boolean safeUnboxErrorHelperNombrePersonaViewmodelGetValue = false;
        boolean safeUnboxVPersonaViewmodelGetValue = false;
        boolean safeUnboxErrorHelperCedulaViewmodelGetValue = false;
        boolean safeUnboxErrorHelperPlacaViewmodelGetValue = false;
        boolean safeUnboxViewmodelEnabledTipoPersonaGetValue = false;
        // The listener locals stay null unless a view model is present. Passing null to
        // setOnClickListener later removes the previous listener.
        OnClickListenerImpl viewmodelMOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelMOnClickValidarCedulaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelMOnClickTomarFotoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelMOnLimpiarConductorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelRegistrarVehiculoAndroidViewViewOnClickListener = null;

        // 0x3ffff covers bits 0 to 17, the sixteen LiveData bits plus the view-model and
        // full-refresh bits. If none is set, no getter runs at all.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x30001 combines bit 0x1 with 0x10000 and 0x20000. For example, a new view
            // model sets 0x10000, 0x30001 & 0x10000 is non-zero, and the time is re-read.
            if (((dirtyFlags & 0x30001L) != 0)) {

                    // A null view model leaves viewmodelSHoraActual null, which ends the
                    // observation of slot 0 below.
                    if (viewmodel != null) {
                        // read viewmodel.sHoraActual
                        viewmodelSHoraActual = viewmodel.getSHoraActual();
                    }
                    // Called even with null, so the observer moves off the old LiveData and onto
                    // the current one, or onto none.
                    updateLiveDataRegistration(0, viewmodelSHoraActual);


                    if (viewmodelSHoraActual != null) {
                        // read viewmodel.sHoraActual.getValue()
                        viewmodelSHoraActualGetValue = viewmodelSHoraActual.getValue();
                    }
            }
            // Mask 0x30002: the enabled flag of idEditTextPlaca2.
            if (((dirtyFlags & 0x30002L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.enabledPlaca
                        viewmodelEnabledPlaca = viewmodel.getEnabledPlaca();
                    }
                    // Re-registers slot 1; later changes come back through case 1 as bit 0x2.
                    updateLiveDataRegistration(1, viewmodelEnabledPlaca);


                    if (viewmodelEnabledPlaca != null) {
                        // read viewmodel.enabledPlaca.getValue()
                        viewmodelEnabledPlacaGetValue = viewmodelEnabledPlaca.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledPlaca.getValue())
                safeUnboxViewmodelEnabledPlacaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledPlacaGetValue);
            }
            // Mask 0x30000 without any LiveData bit: the click listeners depend only on which view
            // model is set, not on any value it holds.
            if (((dirtyFlags & 0x30000L) != 0)) {

                    // With a null view model this block does nothing. All five listener locals
                    // stay null, and the taps are unhooked below.
                    if (viewmodel != null) {
                        // read viewmodel::onClickTomarFotoVehiculo
                        viewmodelMOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener).setValue(viewmodel));
                        viewmodelMOnClickValidarCedulaAndroidViewViewOnClickListener = (((mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener).setValue(viewmodel));
                        viewmodelMOnClickTomarFotoAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener).setValue(viewmodel));
                        viewmodelMOnLimpiarConductorAndroidViewViewOnClickListener = (((mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener == null) ? (mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener).setValue(viewmodel));
                        viewmodelRegistrarVehiculoAndroidViewViewOnClickListener = (((mViewmodelRegistrarVehiculoAndroidViewViewOnClickListener == null) ? (mViewmodelRegistrarVehiculoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelRegistrarVehiculoAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // Mask 0x30004: tilObservaciones' error flag.
            if (((dirtyFlags & 0x30004L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperObservaciones
                        errorHelperObservacionesViewmodel = viewmodel.getErrorHelperObservaciones();
                    }
                    // Re-registers slot 2. The getter returns LiveData, not MutableLiveData, so
                    // this field is only read here.
                    updateLiveDataRegistration(2, errorHelperObservacionesViewmodel);


                    if (errorHelperObservacionesViewmodel != null) {
                        // read viewmodel.errorHelperObservaciones.getValue()
                        errorHelperObservacionesViewmodelGetValue = errorHelperObservacionesViewmodel.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperObservaciones.getValue())
                safeUnboxErrorHelperObservacionesViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(errorHelperObservacionesViewmodelGetValue);
            }
            // Mask 0x30008: the enabled flag of the person-name field.
            if (((dirtyFlags & 0x30008L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.enabledNombrePersona
                        viewmodelEnabledNombrePersona = viewmodel.getEnabledNombrePersona();
                    }
                    // Re-registers slot 3.
                    updateLiveDataRegistration(3, viewmodelEnabledNombrePersona);


                    if (viewmodelEnabledNombrePersona != null) {
                        // read viewmodel.enabledNombrePersona.getValue()
                        enabledNombrePersonaViewmodelGetValue = viewmodelEnabledNombrePersona.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledNombrePersona.getValue())
                safeUnboxEnabledNombrePersonaViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabledNombrePersonaViewmodelGetValue);
            }
            // Mask 0x30010: the visibility of idSpinerVehiculosRegistrados2.
            if (((dirtyFlags & 0x30010L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.vVehiculos
                        viewmodelVVehiculos = viewmodel.getVVehiculos();
                    }
                    // Re-registers slot 4.
                    updateLiveDataRegistration(4, viewmodelVVehiculos);


                    if (viewmodelVVehiculos != null) {
                        // read viewmodel.vVehiculos.getValue()
                        vVehiculosViewmodelGetValue = viewmodelVVehiculos.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vVehiculos.getValue())
                safeUnboxVVehiculosViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vVehiculosViewmodelGetValue);
                // Records in the local copy which branch was taken: 0x80000 for visible, 0x40000
                // for gone. The field itself was already cleared above.
                if((dirtyFlags & 0x30010L) != 0) {
                    if(safeUnboxVVehiculosViewmodelGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodel.vVehiculos.getValue() ? View.VISIBLE : View.GONE
                    viewmodelVVehiculosViewVISIBLEViewGONE = ((safeUnboxVVehiculosViewmodelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x30020: the date text.
            if (((dirtyFlags & 0x30020L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sFechaActual
                        viewmodelSFechaActual = viewmodel.getSFechaActual();
                    }
                    // Re-registers slot 5, the same LiveData that idTxtViewFecha's watcher writes
                    // into.
                    updateLiveDataRegistration(5, viewmodelSFechaActual);


                    if (viewmodelSFechaActual != null) {
                        // read viewmodel.sFechaActual.getValue()
                        viewmodelSFechaActualGetValue = viewmodelSFechaActual.getValue();
                    }
            }
            // Mask 0x30040: the vehicle type text.
            if (((dirtyFlags & 0x30040L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sTipoVehiculo
                        viewmodelSTipoVehiculo = viewmodel.getSTipoVehiculo();
                    }
                    // Re-registers slot 6.
                    updateLiveDataRegistration(6, viewmodelSTipoVehiculo);


                    if (viewmodelSTipoVehiculo != null) {
                        // read viewmodel.sTipoVehiculo.getValue()
                        viewmodelSTipoVehiculoGetValue = viewmodelSTipoVehiculo.getValue();
                    }
            }
            // Mask 0x30080: the person-name text.
            if (((dirtyFlags & 0x30080L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sNombrePersona
                        viewmodelSNombrePersona = viewmodel.getSNombrePersona();
                    }
                    // Re-registers slot 7.
                    updateLiveDataRegistration(7, viewmodelSNombrePersona);


                    if (viewmodelSNombrePersona != null) {
                        // read viewmodel.sNombrePersona.getValue()
                        viewmodelSNombrePersonaGetValue = viewmodelSNombrePersona.getValue();
                    }
            }
            // Mask 0x30100: the cedula text.
            if (((dirtyFlags & 0x30100L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sCedula
                        viewmodelSCedula = viewmodel.getSCedula();
                    }
                    // Re-registers slot 8.
                    updateLiveDataRegistration(8, viewmodelSCedula);


                    if (viewmodelSCedula != null) {
                        // read viewmodel.sCedula.getValue()
                        viewmodelSCedulaGetValue = viewmodelSCedula.getValue();
                    }
            }
            // Mask 0x30200: tilCedula's error flag.
            if (((dirtyFlags & 0x30200L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperCedula
                        errorHelperCedulaViewmodel = viewmodel.getErrorHelperCedula();
                    }
                    // Re-registers slot 9.
                    updateLiveDataRegistration(9, errorHelperCedulaViewmodel);


                    if (errorHelperCedulaViewmodel != null) {
                        // read viewmodel.errorHelperCedula.getValue()
                        errorHelperCedulaViewmodelGetValue = errorHelperCedulaViewmodel.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperCedula.getValue())
                safeUnboxErrorHelperCedulaViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(errorHelperCedulaViewmodelGetValue);
            }
            // Mask 0x30400: the enabled flag of idSpinnerTipoPersona2.
            if (((dirtyFlags & 0x30400L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.enabledTipoPersona
                        viewmodelEnabledTipoPersona = viewmodel.getEnabledTipoPersona();
                    }
                    // Re-registers slot 10.
                    updateLiveDataRegistration(10, viewmodelEnabledTipoPersona);


                    if (viewmodelEnabledTipoPersona != null) {
                        // read viewmodel.enabledTipoPersona.getValue()
                        viewmodelEnabledTipoPersonaGetValue = viewmodelEnabledTipoPersona.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledTipoPersona.getValue())
                safeUnboxViewmodelEnabledTipoPersonaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledTipoPersonaGetValue);
            }
            // Mask 0x30800: the visibility of idLinearLayoutPersona.
            if (((dirtyFlags & 0x30800L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.vPersona
                        viewmodelVPersona = viewmodel.getVPersona();
                    }
                    // Re-registers slot 11.
                    updateLiveDataRegistration(11, viewmodelVPersona);


                    if (viewmodelVPersona != null) {
                        // read viewmodel.vPersona.getValue()
                        vPersonaViewmodelGetValue = viewmodelVPersona.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vPersona.getValue())
                safeUnboxVPersonaViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vPersonaViewmodelGetValue);
                // Same branch note as for vVehiculos, using 0x200000 for visible and 0x100000 for
                // gone in the local copy.
                if((dirtyFlags & 0x30800L) != 0) {
                    if(safeUnboxVPersonaViewmodelGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.vPersona.getValue() ? View.VISIBLE : View.GONE
                    viewmodelVPersonaViewVISIBLEViewGONE = ((safeUnboxVPersonaViewmodelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x31000: the observations text.
            if (((dirtyFlags & 0x31000L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sObservaciones
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                    }
                    // Re-registers slot 12.
                    updateLiveDataRegistration(12, viewmodelSObservaciones);


                    if (viewmodelSObservaciones != null) {
                        // read viewmodel.sObservaciones.getValue()
                        viewmodelSObservacionesGetValue = viewmodelSObservaciones.getValue();
                    }
            }
            // Mask 0x32000: idTextInputPlaca's error flag.
            if (((dirtyFlags & 0x32000L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperPlaca
                        errorHelperPlacaViewmodel = viewmodel.getErrorHelperPlaca();
                    }
                    // Re-registers slot 13.
                    updateLiveDataRegistration(13, errorHelperPlacaViewmodel);


                    if (errorHelperPlacaViewmodel != null) {
                        // read viewmodel.errorHelperPlaca.getValue()
                        errorHelperPlacaViewmodelGetValue = errorHelperPlacaViewmodel.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperPlaca.getValue())
                safeUnboxErrorHelperPlacaViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(errorHelperPlacaViewmodelGetValue);
            }
            // Mask 0x34000: the plate text.
            if (((dirtyFlags & 0x34000L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.sPlaca
                        viewmodelSPlaca = viewmodel.getSPlaca();
                    }
                    // Re-registers slot 14.
                    updateLiveDataRegistration(14, viewmodelSPlaca);


                    if (viewmodelSPlaca != null) {
                        // read viewmodel.sPlaca.getValue()
                        viewmodelSPlacaGetValue = viewmodelSPlaca.getValue();
                    }
            }
            // Mask 0x38000: tilNombrePersona's error flag.
            if (((dirtyFlags & 0x38000L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperNombrePersona
                        errorHelperNombrePersonaViewmodel = viewmodel.getErrorHelperNombrePersona();
                    }
                    // Re-registers slot 15, the highest slot the superclass was sized for.
                    updateLiveDataRegistration(15, errorHelperNombrePersonaViewmodel);


                    if (errorHelperNombrePersonaViewmodel != null) {
                        // read viewmodel.errorHelperNombrePersona.getValue()
                        errorHelperNombrePersonaViewmodelGetValue = errorHelperNombrePersonaViewmodel.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperNombrePersona.getValue())
                safeUnboxErrorHelperNombrePersonaViewmodelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(errorHelperNombrePersonaViewmodelGetValue);
            }
        }
        // Same mask as the block that built the listeners, so each button gets either the view
        // model's listener or null.
        if ((dirtyFlags & 0x30000L) != 0) {

            // The send button calls registrarVehiculo on the view model.
            this.idBtnEnviar.setOnClickListener(viewmodelRegistrarVehiculoAndroidViewViewOnClickListener);
            this.idBtnLimpiarConductor.setOnClickListener(viewmodelMOnLimpiarConductorAndroidViewViewOnClickListener);
            this.idBtnValidarCedulaParquedero.setOnClickListener(viewmodelMOnClickValidarCedulaAndroidViewViewOnClickListener);
            this.idButtonFotoVehiculo.setOnClickListener(viewmodelMOnClickTomarFotoVehiculoAndroidViewViewOnClickListener);
            // A tap on the driver image view calls onClickTomarFoto.
            this.idImagenViewFotoConductor.setOnClickListener(viewmodelMOnClickTomarFotoAndroidViewViewOnClickListener);
        }
        // The value read from sCedula goes into the field; null comes through as null text.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextCedula2, viewmodelSCedulaGetValue);
        }
        // Runs only on a full refresh, meaning the first pass after invalidateAll. setViewmodel
        // alone does not reinstall these watchers, because they look up mViewmodel on each change.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Only the after-change listener is passed; the before, on and after text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextCedula2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextCedula2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextNombrePersona, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextNombrePersonaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextPlaca2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextPlaca2androidTextAttrChanged);
            // This watcher and the two below are attached to display TextViews, so text set on
            // them by code is written back into the view model as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTextviewValorTipoVehiculo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTextviewValorTipoVehiculoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewFecha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewFechaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewHora, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewHoraandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // A null LiveData or value leaves the field disabled, because safeUnbox turned it into
            // false.
            this.idEditTextNombrePersona.setEnabled(safeUnboxEnabledNombrePersonaViewmodelGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Writes sNombrePersona into the same field whose watcher feeds sNombrePersona.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextNombrePersona, viewmodelSNombrePersonaGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Writes sObservaciones into the observations field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Disabled unless enabledPlaca holds true.
            this.idEditTextPlaca2.setEnabled(safeUnboxViewmodelEnabledPlacaGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Writes sPlaca into the plate field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextPlaca2, viewmodelSPlacaGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Either View.VISIBLE or View.GONE. A null vPersona hides the layout instead of
            // leaving it visible.
            this.idLinearLayoutPersona.setVisibility(viewmodelVPersonaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Hidden with GONE unless vVehiculos holds true.
            this.idSpinerVehiculosRegistrados2.setVisibility(viewmodelVVehiculosViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Disabled unless enabledTipoPersona holds true.
            this.idSpinnerTipoPersona2.setEnabled(safeUnboxViewmodelEnabledTipoPersonaGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Passes the error-helper value as a boolean; it is false when the LiveData or its
            // value is null.
            this.idTextInputPlaca.setErrorEnabled(safeUnboxErrorHelperPlacaViewmodelGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Writes sTipoVehiculo into the TextView that also watches itself back into
            // sTipoVehiculo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewValorTipoVehiculo, viewmodelSTipoVehiculoGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Writes sFechaActual into idTxtViewFecha.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewFecha, viewmodelSFechaActualGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Writes sHoraActual into idTxtViewHora.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewHora, viewmodelSHoraActualGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // tilCedula's error flag comes from errorHelperCedula.
            this.tilCedula.setErrorEnabled(safeUnboxErrorHelperCedulaViewmodelGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // tilNombrePersona's error flag comes from errorHelperNombrePersona.
            this.tilNombrePersona.setErrorEnabled(safeUnboxErrorHelperNombrePersonaViewmodelGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // tilObservaciones' error flag comes from errorHelperObservaciones. It is the last
            // view update of the pass.
            this.tilObservaciones.setErrorEnabled(safeUnboxErrorHelperObservacionesViewmodelGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model this listener forwards to. setValue replaces it on each rebind that has a
         * view model.
         */
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value;
        /**
         * Returns null for a null view model, so the caller ends up unhooking the click instead of
         * keeping a listener with no target.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value) {
            this.value = value;
            // Returns this only when value is set. All five listener classes share this rule.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickTomarFotoVehiculo, which idButtonFotoVehiculo is
            // wired to.
            this.value.onClickTomarFotoVehiculo(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the target is onClickValidarCedula.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value) {
            this.value = value;
            // Null in, null out, so the binding drops the click listener when there is no view
            // model.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on idBtnValidarCedulaParquedero to onClickValidarCedula.
            this.value.onClickValidarCedula(arg0); 
        }
    }
    /**
     * Same pattern, with onClickTomarFoto as the target.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value) {
            this.value = value;
            // Returns this only when a view model is given.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on idImagenViewFotoConductor to onClickTomarFoto.
            this.value.onClickTomarFoto(arg0); 
        }
    }
    /**
     * Same pattern, with registrarVehiculo as the target.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl3 setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value) {
            this.value = value;
            // Returns this only when a view model is given.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on idBtnEnviar to registrarVehiculo.
            this.value.registrarVehiculo(arg0); 
        }
    }
    /**
     * Same pattern, with onLimpiarConductor as the target.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl4 setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel value) {
            this.value = value;
            // Returns this only when a view model is given.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on idBtnLimpiarConductor to onLimpiarConductor.
            this.value.onLimpiarConductor(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sHoraActual
        flag 1 (0x2L): viewmodel.enabledPlaca
        flag 2 (0x4L): viewmodel.errorHelperObservaciones
        flag 3 (0x8L): viewmodel.enabledNombrePersona
        flag 4 (0x10L): viewmodel.vVehiculos
        flag 5 (0x20L): viewmodel.sFechaActual
        flag 6 (0x40L): viewmodel.sTipoVehiculo
        flag 7 (0x80L): viewmodel.sNombrePersona
        flag 8 (0x100L): viewmodel.sCedula
        flag 9 (0x200L): viewmodel.errorHelperCedula
        flag 10 (0x400L): viewmodel.enabledTipoPersona
        flag 11 (0x800L): viewmodel.vPersona
        flag 12 (0x1000L): viewmodel.sObservaciones
        flag 13 (0x2000L): viewmodel.errorHelperPlaca
        flag 14 (0x4000L): viewmodel.sPlaca
        flag 15 (0x8000L): viewmodel.errorHelperNombrePersona
        flag 16 (0x10000L): viewmodel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewmodel.vVehiculos.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewmodel.vVehiculos.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewmodel.vPersona.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewmodel.vPersona.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
