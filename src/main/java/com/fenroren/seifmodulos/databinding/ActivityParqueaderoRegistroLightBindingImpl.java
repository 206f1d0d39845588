/*
 * Binds a registration form's views to a ParqueaderoRegistroViewModel in both directions. LiveData
 * values from the view model fill text fields, switch enabled state, visibility and error display,
 * and text watchers write user edits back into the view model's MutableLiveData. Changes are
 * tracked in the bit mask mDirtyFlags: one bit per observed LiveData, one for a new view model and
 * one for a full refresh. The onChange handlers and setViewmodel set bits, and executeBindings
 * takes a snapshot of the mask and updates only the views whose bits are set. Four click-listener
 * stubs forward button clicks to view model methods, and LiveData observers and click listeners
 * are only wired once a non-null view model has been set.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel;

public class ActivityParqueaderoRegistroLightBindingImpl extends ActivityParqueaderoRegistroLightBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view. These
     * fourteen entries fill slots 18 to 31, views with an id but no binding expression, so they
     * are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance of the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys appear either as plain integers or as R.id constants; both are view ids. The value
        // is the slot the constructor reads back, here 18, which is cast to a Toolbar.
        sViewsWithIds.put(2131297260, 18);
        // Slot 19 is read back as a TextView and passed to the superclass constructor like every
        // other slot.
        sViewsWithIds.put(R.id.idTextToolbar, 19);
        sViewsWithIds.put(2131296917, 20);
        sViewsWithIds.put(2131296811, 21);
        sViewsWithIds.put(2131296889, 22);
        sViewsWithIds.put(2131296891, 23);
        sViewsWithIds.put(2131296893, 24);
        // Slots 25, 26 and 27 are all read back as plain TextViews.
        sViewsWithIds.put(R.id.idTextviewHintObservaciones, 25);
        sViewsWithIds.put(R.id.idTextviewHintFoto, 26);
        sViewsWithIds.put(R.id.idTextviewGaleryLoad, 27);
        // Slot 28 is read back as a RecyclerView.
        sViewsWithIds.put(2131296780, 28);
        // Slot 29 is read back as a FloatingActionButton, and slots 30 and 31 below as
        // LinearLayouts.
        sViewsWithIds.put(R.id.idBtnLecturaCedula, 29);
        sViewsWithIds.put(R.id.idLinearLayoutPersona, 30);
        sViewsWithIds.put(R.id.idLinearLayoutTipoPersona, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener;
    /**
     * Each cached click-listener stub is created the first time executeBindings sees a non-null
     * view model and is then reused. On later passes setValue swaps in the current view model
     * instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl1 mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener;
    /**
     * Backs the click listener set on idBtnValidarCedulaParquedero, forwarding to
     * onClickValidarCedula.
     */
    @Nullable
    private OnClickListenerImpl2 mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener;
    /**
     * Backs the click listener set on idBtnEnviar, forwarding to registrarIngresoVehiculo.
     */
    @Nullable
    private OnClickListenerImpl3 mViewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTextCedula2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher attached in executeBindings whenever idEditTextCedula2's text
        // changes. It copies that text into viewmodel.sCedula, completing the view-to-model half
        // of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sCedula
            //         is (String) viewmodel.sCedula.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sCedula != null
            boolean viewmodelSCedulaJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sCedula
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula2 = null;
            // (String) viewmodel.sCedula.setValue()
            java.lang.String viewmodelSCedulaSetValue = null;



            // Reads mViewmodel at the moment of the edit, so the watcher keeps writing to the
            // current view model after setViewmodel replaces it, without being reattached.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model bound, the edit is simply not recorded anywhere.
            if (viewmodelJavaLangObjectNull) {




                // The LiveData is fetched on every change rather than cached in the listener, so
                // the write always goes to whatever instance getSCedula returns now.
                viewmodelSCedula2 = viewmodel.getSCedula();

                viewmodelSCedulaJavaLangObjectNull = (viewmodelSCedula2) != (null);
                // A null LiveData also drops the edit instead of throwing.
                if (viewmodelSCedulaJavaLangObjectNull) {




                    // Converts the view's current CharSequence text to a String for the
                    // String-typed LiveData.
                    viewmodelSCedulaSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextCedula2);

                    // LiveData.setValue must run on the main thread, which text watchers do. The
                    // new value reaches onFieldChange case 7, sets bit 0x80 and schedules a
                    // rebind, where setText finds identical text and leaves the field alone, so
                    // the round trip ends there.
                    viewmodelSCedula2.setValue(((java.lang.String) (viewmodelSCedulaSetValue)));
                }
            }
        }
    };
    /**
     * Same pattern for idEditTextNombrePersona: edits go into viewmodel.sNombrePersona, whose
     * changes come back through local field 2 (bit 0x4).
     */
    private androidx.databinding.InverseBindingListener idEditTextNombrePersonaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sNombrePersona
            //         is (String) viewmodel.sNombrePersona.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sNombrePersona != null
            boolean viewmodelSNombrePersonaJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sNombrePersona
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona2 = null;
            // (String) viewmodel.sNombrePersona.setValue()
            java.lang.String viewmodelSNombrePersonaSetValue = null;



            // Without a view model, typing in this field changes nothing in the model.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // Fetched again on each keystroke, like the other inverse listeners.
                viewmodelSNombrePersona2 = viewmodel.getSNombrePersona();

                viewmodelSNombrePersonaJavaLangObjectNull = (viewmodelSNombrePersona2) != (null);
                if (viewmodelSNombrePersonaJavaLangObjectNull) {




                    // Reads the text the user has just typed; it becomes the new LiveData value as
                    // is, with no trimming or validation here.
                    viewmodelSNombrePersonaSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextNombrePersona);

                    // Triggers onChangeViewmodelSNombrePersona, and the resulting rebind passes
                    // the same text back to setText, which then does nothing.
                    viewmodelSNombrePersona2.setValue(((java.lang.String) (viewmodelSNombrePersonaSetValue)));
                }
            }
        }
    };
    /**
     * Two-way link for idEditTextObservaciones and viewmodel.sObservaciones, reported back through
     * local field 8 (bit 0x100).
     */
    private androidx.databinding.InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sObservaciones
            //         is (String) viewmodel.sObservaciones.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sObservaciones != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sObservaciones
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones2 = null;
            // (String) viewmodel.sObservaciones.setValue()
            java.lang.String viewmodelSObservacionesSetValue = null;



            // The edit is kept only while both the view model and its sObservaciones LiveData
            // exist.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSObservaciones2 = viewmodel.getSObservaciones();

                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones2) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {




                    // Reads the text of idEditTextObservaciones as it stands after the change.
                    viewmodelSObservacionesSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);

                    // Observers of sObservaciones, including this binding through slot 8, see
                    // every keystroke as a separate value.
                    viewmodelSObservaciones2.setValue(((java.lang.String) (viewmodelSObservacionesSetValue)));
                }
            }
        }
    };
    /**
     * Two-way link for idEditTextPlaca2 and viewmodel.sPlaca, reported back through local field 11
     * (bit 0x800). The same field's enabled state comes from enabledPlaca.
     */
    private androidx.databinding.InverseBindingListener idEditTextPlaca2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sPlaca
            //         is (String) viewmodel.sPlaca.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sPlaca != null
            boolean viewmodelSPlacaJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sPlaca
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca2 = null;
            // (String) viewmodel.sPlaca.setValue()
            java.lang.String viewmodelSPlacaSetValue = null;



            // No view model means the edit is dropped; nothing is buffered for a view model set
            // later.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSPlaca2 = viewmodel.getSPlaca();

                viewmodelSPlacaJavaLangObjectNull = (viewmodelSPlaca2) != (null);
                if (viewmodelSPlacaJavaLangObjectNull) {




                    // Also runs when executeBindings itself calls setText with a new sPlaca value,
                    // because the watcher cannot tell user edits from programmatic ones.
                    viewmodelSPlacaSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextPlaca2);

                    // In that programmatic case the value written back equals the one just read,
                    // and the next setText with identical text is skipped, so the loop stops after
                    // one round.
                    viewmodelSPlaca2.setValue(((java.lang.String) (viewmodelSPlacaSetValue)));
                }
            }
        }
    };
    /**
     * Watches idTextviewValorTipoVehiculo and writes its text into viewmodel.sTipoVehiculo,
     * reported back through local field 6 (bit 0x40).
     */
    private androidx.databinding.InverseBindingListener idTextviewValorTipoVehiculoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sTipoVehiculo
            //         is (String) viewmodel.sTipoVehiculo.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sTipoVehiculo != null
            boolean viewmodelSTipoVehiculoJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sTipoVehiculo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoVehiculo2 = null;
            // (String) viewmodel.sTipoVehiculo.setValue()
            java.lang.String viewmodelSTipoVehiculoSetValue = null;



            // As with the other fields, a missing view model or LiveData leaves the model
            // unchanged.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSTipoVehiculo2 = viewmodel.getSTipoVehiculo();

                viewmodelSTipoVehiculoJavaLangObjectNull = (viewmodelSTipoVehiculo2) != (null);
                if (viewmodelSTipoVehiculoJavaLangObjectNull) {




                    // Whatever text the view holds at that moment, including text put there by
                    // setText during a bind, is copied into the model.
                    viewmodelSTipoVehiculoSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTextviewValorTipoVehiculo);

                    // Writing back a value that arrived from sTipoVehiculo is harmless: the
                    // follow-up rebind sees no text change.
                    viewmodelSTipoVehiculo2.setValue(((java.lang.String) (viewmodelSTipoVehiculoSetValue)));
                }
            }
        }
    };
    /**
     * Watches idTxtViewFecha and writes its text into viewmodel.sFechaActual, reported back
     * through local field 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener idTxtViewFechaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sFechaActual
            //         is (String) viewmodel.sFechaActual.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sFechaActual != null
            boolean viewmodelSFechaActualJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sFechaActual
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual2 = null;
            // (String) viewmodel.sFechaActual.setValue()
            java.lang.String viewmodelSFechaActualSetValue = null;



            // Skips the write when no view model is bound.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSFechaActual2 = viewmodel.getSFechaActual();

                viewmodelSFechaActualJavaLangObjectNull = (viewmodelSFechaActual2) != (null);
                if (viewmodelSFechaActualJavaLangObjectNull) {




                    // Picks up the view's text after each change, whether set by the user or by
                    // the binding.
                    viewmodelSFechaActualSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTxtViewFecha);

                    // Feeds sFechaActual, whose observers include this binding through slot 5.
                    viewmodelSFechaActual2.setValue(((java.lang.String) (viewmodelSFechaActualSetValue)));
                }
            }
        }
    };
    /**
     * Watches idTxtViewHora and writes its text into viewmodel.sHoraActual, reported back through
     * local field 0 (bit 0x1).
     */
    private androidx.databinding.InverseBindingListener idTxtViewHoraandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) viewmodel.sHoraActual
            //         is (String) viewmodel.sHoraActual.setValue((java.lang.String) callbackArg_0)
            // viewmodel
            ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.sHoraActual != null
            boolean viewmodelSHoraActualJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sHoraActual
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual2 = null;
            // (String) viewmodel.sHoraActual.setValue()
            java.lang.String viewmodelSHoraActualSetValue = null;



            // Skips the write when no view model is bound.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSHoraActual2 = viewmodel.getSHoraActual();

                viewmodelSHoraActualJavaLangObjectNull = (viewmodelSHoraActual2) != (null);
                if (viewmodelSHoraActualJavaLangObjectNull) {




                    // Reads the text that idTxtViewHora holds right after the change.
                    viewmodelSHoraActualSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTxtViewHora);

                    // Feeds sHoraActual; the observer in slot 0 then sets bit 0x1 and schedules a
                    // rebind.
                    viewmodelSHoraActual2.setValue(((java.lang.String) (viewmodelSHoraActualSetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated hierarchy under root and fills a 32-slot array. Slots 0 to 17
     * are the tagged views whose tags are cleared below, and slots 18 to 31 come from the id table
     * above.
     */
    public ActivityParqueaderoRegistroLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the number of observed local fields, matching cases 0 to
     * 13 in onFieldChange and the registration slots used in executeBindings. Each following
     * argument casts one slot to the view type the superclass expects.
     */
    private ActivityParqueaderoRegistroLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.fenroren.spinner.Spinner) bindings[21]
            , (com.fenroren.spinner.Spinner) bindings[12]
            , (com.fenroren.spinner.Spinner) bindings[11]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[6]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[9]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once every slot is filled.
        this.idBtnEnviar.setTag(null);
        this.idBtnLimpiarConductor.setTag(null);
        this.idBtnValidarCedulaParquedero.setTag(null);
        this.idButtonFotoVehiculo.setTag(null);
        this.idEditTextCedula2.setTag(null);
        this.idEditTextNombrePersona.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idEditTextPlaca2.setTag(null);
        this.idSpinerVehiculosRegistrados2.setTag(null);
        this.idSpinnerTipoPersona2.setTag(null);
        this.idTextInputPlaca.setTag(null);
        this.idTextviewValorTipoVehiculo.setTag(null);
        this.idTxtViewFecha.setTag(null);
        this.idTxtViewHora.setTag(null);
        // Slot 0 is the layout root, a CoordinatorLayout; in this class it is used only to clear
        // its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilCedula.setTag(null);
        this.tilNombrePersona.setTag(null);
        this.tilObservaciones.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, no LiveData is observed and
        // no listener or text watcher is attached.
        invalidateAll();
    }

    /**
     * Marks the whole binding for refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 15 (0x8000). Every mask tested in executeBindings includes this
                // bit, so one bit is enough to refresh every view, and it is the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x8000L;
        }
        // Schedules the pass instead of running it at once, so several invalidations before the
        // next frame are merged into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read happens under the same lock the writers use,
            // so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 1, the viewmodel variable, and returns false for any other id so
     * the caller knows this binding has no such variable. An object of another type under id 1
     * throws ClassCastException; null is accepted and unbinds the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((ParqueaderoRegistroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks flag 14 (0x4000).
     */
    public void setViewmodel(@Nullable ParqueaderoRegistroViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every per-LiveData mask in executeBindings also contains 0x4000 (for example 0xc080
            // for sCedula). A new view model therefore makes the next pass fetch each LiveData
            // again, re-register its observer and rebuild the click listeners. The text watchers
            // are not reattached, since they read mViewmodel themselves.
            mDirtyFlags |= 0x4000L;
        }
        // Signals that variable id 1 changed to anything observing this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Entry point for the LiveData observers registered in executeBindings. localFieldId is the
     * slot given to updateLiveDataRegistration, so case n must call the handler for the LiveData
     * registered as n. Returning true makes the superclass schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked and hold only while the slot numbers here and in
                // executeBindings stay in step.
                return onChangeViewmodelSHoraActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnabledPlaca((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorHelperObservaciones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelVVehiculos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSFechaActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSTipoVehiculo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelErrorHelperCedula((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelErrorHelperPlaca((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelSPlaca((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelErrorHelperNombrePersona((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelEnabledTipoPersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 13 are ignored and cause no rebind.
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId, here 1 << 0 = 0x1. It reacts only to fieldId 0,
     * the id a whole-value LiveData change arrives with, and returns false for any other fieldId.
     */
    private boolean onChangeViewmodelSHoraActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHoraActual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives idEditTextPlaca2.setEnabled and nothing else.
     */
    private boolean onChangeViewmodelEnabledPlaca(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes only idEditTextNombrePersona's text.
     */
    private boolean onChangeViewmodelSNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombrePersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives tilObservaciones.setErrorEnabled.
     */
    private boolean onChangeViewmodelErrorHelperObservaciones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later switches idSpinerVehiculosRegistrados2 between VISIBLE and GONE.
     */
    private boolean onChangeViewmodelVVehiculos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVVehiculos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later refreshes idTxtViewFecha's text.
     */
    private boolean onChangeViewmodelSFechaActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFechaActual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later refreshes idTextviewValorTipoVehiculo's text.
     */
    private boolean onChangeViewmodelSTipoVehiculo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSTipoVehiculo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: sCedula changes, so bit 0x80 is set. In executeBindings 0x80 & 0xc080 is non-zero,
     * so sCedula is reread and the text set, while 0x80 & 0xc000 and 0x80 & 0x8000 are zero, so
     * the listeners and watchers stay untouched.
     */
    private boolean onChangeViewmodelSCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSCedula, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later refreshes idEditTextObservaciones' text.
     */
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later drives tilCedula.setErrorEnabled.
     */
    private boolean onChangeViewmodelErrorHelperCedula(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperCedula, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later drives idTextInputPlaca.setErrorEnabled.
     */
    private boolean onChangeViewmodelErrorHelperPlaca(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later refreshes idEditTextPlaca2's text.
     */
    private boolean onChangeViewmodelSPlaca(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 << 12 = 0x1000 later drives tilNombrePersona.setErrorEnabled.
     */
    private boolean onChangeViewmodelErrorHelperNombrePersona(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperNombrePersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 << 13 = 0x2000 later drives idSpinnerTipoPersona2.setEnabled.
     */
    private boolean onChangeViewmodelEnabledTipoPersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledTipoPersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the batched update in two phases. The first reads every LiveData whose bit is set and
     * re-registers its observer; the second pushes the values into views. Locals start at null,
     * false or 0, so a skipped or missing source leaves a defined default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelEnabledPlacaGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculosInt0VISIBLEViewGONE = 0;
        java.lang.String viewmodelSNombrePersonaGetValue = null;
        // The view model is read once into a local so both phases work on the same instance even
        // if mViewmodel is reassigned during the pass.
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledPlaca = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperObservaciones = null;
        java.lang.Boolean viewmodelErrorHelperObservacionesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;
        java.lang.String viewmodelSFechaActualGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledTipoPersona = null;
        java.lang.Boolean viewmodelEnabledTipoPersonaGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledTipoPersonaGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperCedula = null;
        android.view.View.OnClickListener viewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperNombrePersona = null;
        java.lang.String viewmodelSPlacaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperPlaca = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperObservacionesGetValue = false;
        java.lang.Boolean viewmodelErrorHelperNombrePersonaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = null;
        java.lang.String viewmodelSTipoVehiculoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperNombrePersonaGetValue = false;
        android.view.View.OnClickListener viewmodelLimpiarConductorAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperCedulaGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        java.lang.String viewmodelSObservacionesGetValue = null;
        android.view.View.OnClickListener viewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledPlacaGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
        java.lang.String viewmodelSCedulaGetValue = null;
        java.lang.Boolean viewmodelVVehiculosGetValue = null;
        android.view.View.OnClickListener viewmodelValidarCedulaAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoVehiculo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperPlacaGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVVehiculos = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
        java.lang.Boolean viewmodelErrorHelperCedulaGetValue = null;
        java.lang.Boolean viewmodelErrorHelperPlacaGetValue = null;
        java.lang.String viewmodelSHoraActualGetValue = null;

        // 0xffff covers all sixteen flags. With none set the first phase is skipped, and every
        // mask in the second phase also fails, so no view is touched.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: with only sHoraActual changed, dirtyFlags is 0x1 and 0x1 & 0xc001 is
            // non-zero, so only this block and its matching setText run. After setViewmodel the
            // mask is 0x4000, which matches too because 0xc001 contains 0x4000.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read viewmodel.sHoraActual
                    viewmodelSHoraActual = null;
                // With no view model the LiveData stays null, which unregisters slot 0 below.
                if (viewmodel != null) {
                    // read viewmodel.sHoraActual
                    viewmodelSHoraActual = viewmodel.getSHoraActual();
                }
                // Attaches the observer in slot 0 to this LiveData, or detaches it when the
                // LiveData is null, so later changes reach onFieldChange case 0. LiveData
                // observation takes effect only once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, viewmodelSHoraActual);


                // A null LiveData leaves the value null, which setText later shows as empty text.
                if (viewmodelSHoraActual != null) {
                    // read viewmodel.sHoraActual.getValue()
                    viewmodelSHoraActualGetValue = viewmodelSHoraActual.getValue();
                }
            }
            // Runs for enabledPlaca changes (0x2) or either whole-binding flag (0xc000).
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read viewmodel.enabledPlaca
                    viewmodelEnabledPlaca = null;
                if (viewmodel != null) {
                    // read viewmodel.enabledPlaca
                    viewmodelEnabledPlaca = viewmodel.getEnabledPlaca();
                }
                updateLiveDataRegistration(1, viewmodelEnabledPlaca);


                // A null LiveData leaves the Boolean null; safeUnbox then turns null into false,
                // so a missing value disables the field instead of throwing on unboxing.
                if (viewmodelEnabledPlaca != null) {
                    // read viewmodel.enabledPlaca.getValue()
                    viewmodelEnabledPlacaGetValue = viewmodelEnabledPlaca.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledPlaca.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledPlacaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledPlacaGetValue);
            }
            // Runs for sNombrePersona changes (0x4) or either whole-binding flag.
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read viewmodel.sNombrePersona
                    viewmodelSNombrePersona = null;
                if (viewmodel != null) {
                    // read viewmodel.sNombrePersona
                    viewmodelSNombrePersona = viewmodel.getSNombrePersona();
                }
                updateLiveDataRegistration(2, viewmodelSNombrePersona);


                if (viewmodelSNombrePersona != null) {
                    // read viewmodel.sNombrePersona.getValue()
                    viewmodelSNombrePersonaGetValue = viewmodelSNombrePersona.getValue();
                }
            }
            // This mask is only the two whole-binding flags, so click listeners are rebuilt for a
            // new view model or a full refresh and never for a LiveData change.
            if ((dirtyFlags & 0xc000L) != 0) {



                    // read viewmodel
                    viewmodel = mViewmodel;

                // With a null view model all four listener locals stay null, and the buttons'
                // listeners are removed below. Otherwise each stub is allocated on first use,
                // reused after that, and setValue returns the stub itself.
                if (viewmodel != null) {
                    // read viewmodel::onClickTomarFotoVehiculo
                    viewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickValidarCedula
                    viewmodelValidarCedulaAndroidViewViewOnClickListener = (((mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onLimpiarConductor
                    viewmodelLimpiarConductorAndroidViewViewOnClickListener = (((mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener == null) ? (mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnLimpiarConductorAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::registrarIngresoVehiculo
                    viewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener = (((mViewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener == null) ? (mViewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
            // Runs for errorHelperObservaciones changes (0x8) or either whole-binding flag. This
            // and the other error helpers are observed as read-only LiveData.
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read viewmodel.errorHelperObservaciones
                    viewmodelErrorHelperObservaciones = null;
                if (viewmodel != null) {
                    // read viewmodel.errorHelperObservaciones
                    viewmodelErrorHelperObservaciones = viewmodel.getErrorHelperObservaciones();
                }
                updateLiveDataRegistration(3, viewmodelErrorHelperObservaciones);


                // A null value is unboxed to false, which turns error display off.
                if (viewmodelErrorHelperObservaciones != null) {
                    // read viewmodel.errorHelperObservaciones.getValue()
                    viewmodelErrorHelperObservacionesGetValue = viewmodelErrorHelperObservaciones.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperObservaciones.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperObservacionesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperObservacionesGetValue);
            }
            // Runs for vVehiculos changes (0x10) or either whole-binding flag.
            if ((dirtyFlags & 0xc010L) != 0) {

                    // read viewmodel.vVehiculos
                    viewmodelVVehiculos = null;
                if (viewmodel != null) {
                    // read viewmodel.vVehiculos
                    viewmodelVVehiculos = viewmodel.getVVehiculos();
                }
                updateLiveDataRegistration(4, viewmodelVVehiculos);


                // true maps to VISIBLE; false or null map to GONE, which removes
                // idSpinerVehiculosRegistrados2 from the layout rather than just hiding it.
                if (viewmodelVVehiculos != null) {
                    // read viewmodel.vVehiculos.getValue()
                    viewmodelVVehiculosGetValue = viewmodelVVehiculos.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.vVehiculos.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculosInt0VISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVVehiculosGetValue))?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
            // Runs for sFechaActual changes (0x20) or either whole-binding flag.
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read viewmodel.sFechaActual
                    viewmodelSFechaActual = null;
                if (viewmodel != null) {
                    // read viewmodel.sFechaActual
                    viewmodelSFechaActual = viewmodel.getSFechaActual();
                }
                updateLiveDataRegistration(5, viewmodelSFechaActual);


                if (viewmodelSFechaActual != null) {
                    // read viewmodel.sFechaActual.getValue()
                    viewmodelSFechaActualGetValue = viewmodelSFechaActual.getValue();
                }
            }
            // Runs for sTipoVehiculo changes (0x40) or either whole-binding flag.
            if ((dirtyFlags & 0xc040L) != 0) {

                    // read viewmodel.sTipoVehiculo
                    viewmodelSTipoVehiculo = null;
                if (viewmodel != null) {
                    // read viewmodel.sTipoVehiculo
                    viewmodelSTipoVehiculo = viewmodel.getSTipoVehiculo();
                }
                updateLiveDataRegistration(6, viewmodelSTipoVehiculo);


                if (viewmodelSTipoVehiculo != null) {
                    // read viewmodel.sTipoVehiculo.getValue()
                    viewmodelSTipoVehiculoGetValue = viewmodelSTipoVehiculo.getValue();
                }
            }
            // Runs for sCedula changes (0x80) or either whole-binding flag.
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read viewmodel.sCedula
                    viewmodelSCedula = null;
                if (viewmodel != null) {
                    // read viewmodel.sCedula
                    viewmodelSCedula = viewmodel.getSCedula();
                }
                updateLiveDataRegistration(7, viewmodelSCedula);


                if (viewmodelSCedula != null) {
                    // read viewmodel.sCedula.getValue()
                    viewmodelSCedulaGetValue = viewmodelSCedula.getValue();
                }
            }
            // Runs for sObservaciones changes (0x100) or either whole-binding flag.
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read viewmodel.sObservaciones
                    viewmodelSObservaciones = null;
                if (viewmodel != null) {
                    // read viewmodel.sObservaciones
                    viewmodelSObservaciones = viewmodel.getSObservaciones();
                }
                updateLiveDataRegistration(8, viewmodelSObservaciones);


                if (viewmodelSObservaciones != null) {
                    // read viewmodel.sObservaciones.getValue()
                    viewmodelSObservacionesGetValue = viewmodelSObservaciones.getValue();
                }
            }
            // Runs for errorHelperCedula changes (0x200) or either whole-binding flag.
            if ((dirtyFlags & 0xc200L) != 0) {

                    // read viewmodel.errorHelperCedula
                    viewmodelErrorHelperCedula = null;
                if (viewmodel != null) {
                    // read viewmodel.errorHelperCedula
                    viewmodelErrorHelperCedula = viewmodel.getErrorHelperCedula();
                }
                updateLiveDataRegistration(9, viewmodelErrorHelperCedula);


                if (viewmodelErrorHelperCedula != null) {
                    // read viewmodel.errorHelperCedula.getValue()
                    viewmodelErrorHelperCedulaGetValue = viewmodelErrorHelperCedula.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperCedula.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperCedulaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperCedulaGetValue);
            }
            // Runs for errorHelperPlaca changes (0x400) or either whole-binding flag.
            if ((dirtyFlags & 0xc400L) != 0) {

                    // read viewmodel.errorHelperPlaca
                    viewmodelErrorHelperPlaca = null;
                if (viewmodel != null) {
                    // read viewmodel.errorHelperPlaca
                    viewmodelErrorHelperPlaca = viewmodel.getErrorHelperPlaca();
                }
                updateLiveDataRegistration(10, viewmodelErrorHelperPlaca);


                if (viewmodelErrorHelperPlaca != null) {
                    // read viewmodel.errorHelperPlaca.getValue()
                    viewmodelErrorHelperPlacaGetValue = viewmodelErrorHelperPlaca.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperPlaca.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperPlacaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperPlacaGetValue);
            }
            // Runs for sPlaca changes (0x800) or either whole-binding flag.
            if ((dirtyFlags & 0xc800L) != 0) {

                    // read viewmodel.sPlaca
                    viewmodelSPlaca = null;
                if (viewmodel != null) {
                    // read viewmodel.sPlaca
                    viewmodelSPlaca = viewmodel.getSPlaca();
                }
                updateLiveDataRegistration(11, viewmodelSPlaca);


                if (viewmodelSPlaca != null) {
                    // read viewmodel.sPlaca.getValue()
                    viewmodelSPlacaGetValue = viewmodelSPlaca.getValue();
                }
            }
            // 0xd000 is 0xc000 | 0x1000: flag 12 plus the two whole-binding flags. The mask no
            // longer reads as 0xc0xx because flag 12's bit falls in the same hex digit as 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read viewmodel.errorHelperNombrePersona
                    viewmodelErrorHelperNombrePersona = null;
                if (viewmodel != null) {
                    // read viewmodel.errorHelperNombrePersona
                    viewmodelErrorHelperNombrePersona = viewmodel.getErrorHelperNombrePersona();
                }
                updateLiveDataRegistration(12, viewmodelErrorHelperNombrePersona);


                if (viewmodelErrorHelperNombrePersona != null) {
                    // read viewmodel.errorHelperNombrePersona.getValue()
                    viewmodelErrorHelperNombrePersonaGetValue = viewmodelErrorHelperNombrePersona.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.errorHelperNombrePersona.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperNombrePersonaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperNombrePersonaGetValue);
            }
            // 0xe000 is 0xc000 | 0x2000, the same idea for flag 13.
            if ((dirtyFlags & 0xe000L) != 0) {

                    // read viewmodel.enabledTipoPersona
                    viewmodelEnabledTipoPersona = null;
                if (viewmodel != null) {
                    // read viewmodel.enabledTipoPersona
                    viewmodelEnabledTipoPersona = viewmodel.getEnabledTipoPersona();
                }
                updateLiveDataRegistration(13, viewmodelEnabledTipoPersona);


                if (viewmodelEnabledTipoPersona != null) {
                    // read viewmodel.enabledTipoPersona.getValue()
                    viewmodelEnabledTipoPersonaGetValue = viewmodelEnabledTipoPersona.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enabledTipoPersona.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledTipoPersonaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledTipoPersonaGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {

            // Giving a view a non-null click listener also makes it clickable; passing null
            // removes the earlier listener.
            this.idBtnEnviar.setOnClickListener(viewmodelRegistrarIngresoVehiculoAndroidViewViewOnClickListener);
            this.idBtnLimpiarConductor.setOnClickListener(viewmodelLimpiarConductorAndroidViewViewOnClickListener);
            this.idBtnValidarCedulaParquedero.setOnClickListener(viewmodelValidarCedulaAndroidViewViewOnClickListener);
            this.idButtonFotoVehiculo.setOnClickListener(viewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Skipped by the adapter when the text is unchanged, which keeps the cursor in place
            // while the user types and ends the write-back loop with the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextCedula2, viewmodelSCedulaGetValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Attached only under flag 15, so on the first pass and after invalidateAll, not after
            // setViewmodel; the watchers look up mViewmodel on each change and need no
            // reattaching. With the before, on and after callbacks null, only the inverse listener
            // is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextCedula2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextCedula2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextNombrePersona, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextNombrePersonaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextPlaca2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextPlaca2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTextviewValorTipoVehiculo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTextviewValorTipoVehiculoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewFecha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewFechaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewHora, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewHoraandroidTextAttrChanged);
        }
        // Refreshes the name field only when sNombrePersona or a whole-binding flag is set.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextNombrePersona, viewmodelSNombrePersonaGetValue);
        }
        // Refreshes the observations field only when sObservaciones or a whole-binding flag is
        // set.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Uses the unboxed enabledPlaca value, so a null LiveData value leaves
            // idEditTextPlaca2 disabled.
            this.idEditTextPlaca2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledPlacaGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // A programmatic text change here also fires idEditTextPlaca2's watcher, which writes
            // the same value back into sPlaca.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextPlaca2, viewmodelSPlacaGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Uses the VISIBLE or GONE value worked out in the first phase from vVehiculos.
            this.idSpinerVehiculosRegistrados2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelVVehiculosInt0VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // A missing enabledTipoPersona value disables idSpinnerTipoPersona2, because null
            // unboxes to false.
            this.idSpinnerTipoPersona2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabledTipoPersonaGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Only error display is switched here; the error text itself is not bound.
            this.idTextInputPlaca.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperPlacaGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Also fires idTextviewValorTipoVehiculo's watcher when the text differs, feeding the
            // same value back into sTipoVehiculo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewValorTipoVehiculo, viewmodelSTipoVehiculoGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Shows sFechaActual, or empty text when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewFecha, viewmodelSFechaActualGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Shows sHoraActual, or empty text when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewHora, viewmodelSHoraActualGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Turns tilCedula's error display on or off from errorHelperCedula, with null treated
            // as false.
            this.tilCedula.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperCedulaGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Uses the 0xd000 mask from the first phase, so it runs for errorHelperNombrePersona
            // changes or either whole-binding flag.
            this.tilNombrePersona.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperNombrePersonaGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Last step of the pass; tilObservaciones' error display follows
            // errorHelperObservaciones, with null treated as false.
            this.tilObservaciones.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelErrorHelperObservacionesGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model to forward clicks to, replaced on each bind through setValue.
         */
        private ParqueaderoRegistroViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener, and this
         * otherwise, so assignment and lookup fit in one expression.
         */
        public OnClickListenerImpl setValue(ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, idButtonFotoVehiculo, to the view model.
            this.value.onClickTomarFotoVehiculo(arg0); 
        }
    }
    /**
     * Stub behind idBtnValidarCedulaParquedero; it follows the same setValue rule as the other
     * stubs.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl1 setValue(ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickValidarCedula on the stored view model.
            this.value.onClickValidarCedula(arg0); 
        }
    }
    /**
     * Stub behind idBtnLimpiarConductor, bound to onLimpiarConductor.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl2 setValue(ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLimpiarConductor on the stored view model.
            this.value.onLimpiarConductor(arg0); 
        }
    }
    /**
     * Stub behind idBtnEnviar, bound to registrarIngresoVehiculo.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ParqueaderoRegistroViewModel value;
        public OnClickListenerImpl3 setValue(ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to registrarIngresoVehiculo on the stored view model.
            this.value.registrarIngresoVehiculo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sHoraActual
        flag 1 (0x2L): viewmodel.enabledPlaca
        flag 2 (0x4L): viewmodel.sNombrePersona
        flag 3 (0x8L): viewmodel.errorHelperObservaciones
        flag 4 (0x10L): viewmodel.vVehiculos
        flag 5 (0x20L): viewmodel.sFechaActual
        flag 6 (0x40L): viewmodel.sTipoVehiculo
        flag 7 (0x80L): viewmodel.sCedula
        flag 8 (0x100L): viewmodel.sObservaciones
        flag 9 (0x200L): viewmodel.errorHelperCedula
        flag 10 (0x400L): viewmodel.errorHelperPlaca
        flag 11 (0x800L): viewmodel.sPlaca
        flag 12 (0x1000L): viewmodel.errorHelperNombrePersona
        flag 13 (0x2000L): viewmodel.enabledTipoPersona
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): null
    flag mapping end*/
}
