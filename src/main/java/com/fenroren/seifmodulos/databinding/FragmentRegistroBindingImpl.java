/*
 * Binds a parking-registration form layout to a ParqueaderoRegistroViewModel. LiveData strings are
 * written into edit texts and text views, and Boolean LiveData drives enabled state, visibility
 * and error display. Four views forward clicks to view-model methods. A single long, mDirtyFlags,
 * records what changed: each observed LiveData owns one bit, the view model owns bit 16 and a full
 * refresh owns bit 17. Change callbacks and setters set bits under the instance lock and request a
 * rebind; executeBindings later takes and clears the bits, rereads only the dirty values and
 * pushes them to views, while six inverse listeners copy user edits back into the matching
 * MutableLiveData.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroren.seifmodulos.R;

/**
 * The view fields used below (idBtnEnviar, tilCedula and the rest) and mViewmodel are not declared
 * here, so they come from FragmentRegistroBinding; this subclass only supplies the wiring between
 * them and the view model.
 */
public class FragmentRegistroBindingImpl extends FragmentRegistroBinding {

    /**
     * Null because this layout maps no included layouts; mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 19 to 24 of the bindings array built by mapBindings; the
     * constructor reads those slots by index, so an id and its slot number must stay paired.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Static, so the tables are built once and shared by every instance of this binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is later cast to FloatingActionButton; if this entry's slot changes, the cast in
        // the private constructor must change with it.
        sViewsWithIds.put(R.id.idBtnLecturaCedula, 19);
        sViewsWithIds.put(R.id.idLinearLayoutTipoPersona, 20);
        sViewsWithIds.put(R.id.idTextviewGaleryNamePhoto, 21);
        sViewsWithIds.put(R.id.idTextviewGaleryLoad, 22);
        // Keyed by a literal resource id rather than an R.id constant; the view it finds lands in
        // slot 23, which the private constructor casts to com.fenroren.spinner.Spinner.
        sViewsWithIds.put(2131296810, 23);
        // Slot 24 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 25 entries.
        sViewsWithIds.put(R.id.idRecyclerViewFotografias, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener;
    /**
     * Like the listener field above, this holder is kept across rebinds so executeBindings can
     * re-point one instance at a new view model instead of allocating a new listener each pass.
     */
    @Nullable
    private OnClickListenerImpl1 mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener;
    /**
     * Cached holder for the send button's click target; stays null until the first bind with a
     * non-null view model.
     */
    @Nullable
    private OnClickListenerImpl2 mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
    /**
     * Cached holder for the photo image view's click target; created lazily in executeBindings and
     * reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl3 mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener idEditTextCedulaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in idEditTextCedula, once executeBindings has installed it
        // with setTextWatcher; it copies the current text into viewmodel.SCedula, and if either
        // the view model or that LiveData is null the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewmodel.SCedula.get()
            //         is viewmodel.SCedula.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idEditTextCedula);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.SCedula
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.SCedula != null
            boolean viewmodelSCedulaJavaLangObjectNull = false;


            // Both checks are needed because the view model may be unset and its getter may also
            // return null; only when both are present is the text written back.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // Fetched on every edit rather than cached, so a LiveData replaced inside the view
                // model is still the one that receives the text.
                viewmodelSCedula = viewmodel.getSCedula();

                viewmodelSCedulaJavaLangObjectNull = (viewmodelSCedula) != (null);
                if (viewmodelSCedulaJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter, which fits because text-change
                    // callbacks arrive on the UI thread. It notifies this binding's own slot-8
                    // registration, which sets bit 0x100 and queues setText on the same view;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the round trip ends there instead of looping.
                    viewmodelSCedula.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path for the person-name field: text from idEditTextNombrePersona goes into
     * viewmodel.SNombrePersona, observed at slot 7 with dirty bit 0x80.
     */
    private InverseBindingListener idEditTextNombrePersonaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.SNombrePersona.get()
            //         is viewmodel.SNombrePersona.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idEditTextNombrePersona);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.SNombrePersona
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.SNombrePersona != null
            boolean viewmodelSNombrePersonaJavaLangObjectNull = false;


            // A missing view model or missing LiveData means the typed name is not stored
            // anywhere; the view keeps the text but the model does not see it.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // Getter is called at edit time, so this listener follows whatever view model
                // mViewmodel holds at that moment without being reinstalled.
                viewmodelSNombrePersona = viewmodel.getSNombrePersona();

                viewmodelSNombrePersonaJavaLangObjectNull = (viewmodelSNombrePersona) != (null);
                if (viewmodelSNombrePersonaJavaLangObjectNull) {




                    // Triggers the slot-7 observer, marking 0x80 and scheduling a setText whose
                    // unchanged text makes it a no-op.
                    viewmodelSNombrePersona.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies text typed into idEditTextObservaciones into viewmodel.SObservaciones; the observer
     * for that LiveData is slot 10, dirty bit 0x400.
     */
    private InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.SObservaciones.get()
            //         is viewmodel.SObservaciones.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            // localize variables for thread safety
            // viewmodel.SObservaciones != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;
            // viewmodel.SObservaciones
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;



            // The local declarations above are ordered differently from the sibling listeners, but
            // the logic is identical: view model, then LiveData, then write.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // May return null; the check below keeps a null LiveData from being written to.
                viewmodelSObservaciones = viewmodel.getSObservaciones();

                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {




                    // The write echoes back through slot 10 as dirty bit 0x400 and a setText on
                    // this same view, which is skipped when the text is equal.
                    viewmodelSObservaciones.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies text from idEditTextPlaca into viewmodel.SPlaca; this field is also the one whose
     * enabled state follows enabledPlaca, so a disabled view simply produces no edits.
     */
    private InverseBindingListener idEditTextPlacaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.SPlaca.get()
            //         is viewmodel.SPlaca.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idEditTextPlaca);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.SPlaca != null
            boolean viewmodelSPlacaJavaLangObjectNull = false;
            // viewmodel.SPlaca
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = null;
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;


            // Without a view model bound, typed plate text is ignored by this listener.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // Read fresh on each change, so a view model swapped by setViewmodel receives
                // later edits immediately.
                viewmodelSPlaca = viewmodel.getSPlaca();

                viewmodelSPlacaJavaLangObjectNull = (viewmodelSPlaca) != (null);
                if (viewmodelSPlacaJavaLangObjectNull) {




                    // Feeds back through slot 14, dirty bit 0x4000, which reruns setText on
                    // idEditTextPlaca with the same text.
                    viewmodelSPlaca.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of idTxtViewFecha into viewmodel.SFechaActual whenever that view's text
     * changes, including changes made by setText during a bind.
     */
    private InverseBindingListener idTxtViewFechaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.SFechaActual.get()
            //         is viewmodel.SFechaActual.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idTxtViewFecha);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.SFechaActual != null
            boolean viewmodelSFechaActualJavaLangObjectNull = false;
            // viewmodel.SFechaActual
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            // Nothing is stored when the view model or its SFechaActual LiveData is null.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // SFechaActual is observed at slot 6, so a write here sets dirty bit 0x40.
                viewmodelSFechaActual = viewmodel.getSFechaActual();

                viewmodelSFechaActualJavaLangObjectNull = (viewmodelSFechaActual) != (null);
                if (viewmodelSFechaActualJavaLangObjectNull) {




                    // When executeBindings sets this view's text from SFechaActual, this listener
                    // writes the same string back; the echo then stops because setText sees no
                    // difference.
                    viewmodelSFechaActual.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of idTxtViewHora into viewmodel.SHoraActual, the value observed at slot 1
     * with dirty bit 0x2.
     */
    private InverseBindingListener idTxtViewHoraandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.SHoraActual.get()
            //         is viewmodel.SHoraActual.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idTxtViewHora);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
            // viewmodel.SHoraActual
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.SHoraActual != null
            boolean viewmodelSHoraActualJavaLangObjectNull = false;


            // Both levels of null are tolerated; the change is dropped rather than raising an
            // error.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // The getter runs on each change, so the current view model always receives the
                // value.
                viewmodelSHoraActual = viewmodel.getSHoraActual();

                viewmodelSHoraActualJavaLangObjectNull = (viewmodelSHoraActual) != (null);
                if (viewmodelSHoraActualJavaLangObjectNull) {




                    // A write here marks bit 0x2 through the slot-1 observer, and the resulting
                    // setText on idTxtViewHora is skipped when the text already matches.
                    viewmodelSHoraActual.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Multiple Event Handler Holder Classes
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; set through setValue and replaced in place
         * when the view model changes.
         */
        private com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * into setOnClickListener and a null view model leaves the view without a listener.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value) {
            this.value = value;
            // executeBindings only calls setValue with a non-null view model, so in the shown code
            // this always returns the holder itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check, relying on the listener being attached only
            // after setValue received a non-null view model.
            this.value.onClickTomarFotoVehiculo(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickValidarCedula; attached to idBtnValidarCedula by executeBindings.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value;
        /**
         * Same contract as the other holders: stores the view model and returns this, or null when
         * given null.
         */
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickValidarCedula with the clicked view; requires a prior non-null
            // setValue.
            this.value.onClickValidarCedula(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickEnviar; executeBindings attaches it to idBtnEnviar.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value;
        /**
         * Returning null for a null view model lets the caller clear the button's listener in one
         * step.
         */
        public OnClickListenerImpl2 setValue(com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onClickEnviar; value must already be set.
            this.value.onClickEnviar(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickTomarFoto; executeBindings attaches it to idImagenViewFotoPersona,
     * so tapping that image starts the view model's handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value;
        /**
         * Reused on every rebind; only the stored view model changes.
         */
        public OnClickListenerImpl3 setValue(com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickTomarFoto on the stored view model; this holder is only attached after
            // a non-null setValue.
            this.value.onClickTomarFoto(arg0); 
        }
    }

    /**
     * mapBindings walks the root once and returns an array of 25 views (slots 0 to 24), using
     * sViewsWithIds for the id-based slots, before the private constructor casts each slot.
     */
    public FragmentRegistroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every index used here must match where mapBindings stored the
     * corresponding view.
     */
    private FragmentRegistroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching local field ids 0 to 15 used by
        // updateLiveDataRegistration and onFieldChange; the casts that follow fix which array slot
        // each inherited view field reads, so a layout change that moves a view must move its
        // index here too.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.fenroren.spinner.Spinner) bindings[23]
            , (com.fenroren.spinner.Spinner) bindings[12]
            , (com.fenroren.spinner.Spinner) bindings[11]
            , (com.fenroren.spinner.Spinner) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[3]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[6]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[16]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[13]
            );
        // Clears the view tags that mapBindings used to locate bound views, so those markers do
        // not stay on the views after lookup.
        this.idBtnEnviar.setTag(null);
        this.idBtnValidarCedula.setTag(null);
        this.idButtonFotoVehiculo.setTag(null);
        this.idEditTextCedula.setTag(null);
        this.idEditTextNombrePersona.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idEditTextPlaca.setTag(null);
        this.idImagenViewFotoPersona.setTag(null);
        this.idLinearLayoutPersona.setTag(null);
        this.idSpinerTipoVehiculo.setTag(null);
        this.idSpinerVehiculosRegistrados.setTag(null);
        this.idSpinnerTipoPersona.setTag(null);
        this.idTxtViewFecha.setTag(null);
        this.idTxtViewHora.setTag(null);
        // The root ScrollView from slot 0 is kept in a local field because the base class does not
        // declare it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilCedula.setTag(null);
        this.tilNombrePersona.setTag(null);
        this.tilObservaciones.setTag(null);
        this.tilPlaca.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs the first full bind; without it the views would show nothing from the view model
        // until some value changed.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of every bound value and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 17 (0x20000) and drops any other pending bits; every mask in
                // executeBindings includes 0x20000, for example 0x20000 & 0x30001 is 0x20000, so
                // all values are reread. The initial all-ones value is overwritten here during
                // construction.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is owed; any set bit, from any value, counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a layout variable by id; only id 1 is handled, as the view
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id passed to notifyPropertyChanged in setViewmodel.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable is not part of this
            // layout; the argument is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; null is accepted and clears all bound values and click listeners on
     * the next bind.
     */
    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel Viewmodel) {
        // Assigned before the bit is set, so the rebind triggered below reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 16 (0x10000) appears in every value mask of executeBindings, so all sixteen
            // values are reread from the new view model and every LiveData registration is moved
            // to it. It does not include 0x20000, so the text watchers stay as installed; they
            // read mViewmodel at edit time and follow the swap anyway.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the new view model to the views.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, and slot n always maps to dirty bit 1 << n, for example slot 11
     * maps to 0x800. A true return means a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked; each case must keep the same slot-to-LiveData pairing as the
        // registration calls in executeBindings or the wrong bit would be marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnabledTipoVehiculo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSHoraActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnabledPlaca((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorHelperObservaciones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelEnabledNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelVVehiculos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelSFechaActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSNombrePersona((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelVPersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelErrorHelperCedula((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelErrorHelperPlaca((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelErrorHelperNombrePersona((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelSPlaca((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelEnabledTipoPersona((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so any other id is ignored and reported as no
     * change; the same rule holds for every handler below.
     */
    private boolean onChangeViewmodelEnabledTipoVehiculo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledTipoVehiculo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the enabledTipoVehiculo block and the setEnabled call on
                    // idSpinerTipoVehiculo.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: marks 0x2 so the next pass rereads SHoraActual and sets idTxtViewHora's
     * text.
     */
    private boolean onChangeViewmodelSHoraActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHoraActual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler: marks 0x4, which reruns the enabledPlaca read and
     * idEditTextPlaca.setEnabled.
     */
    private boolean onChangeViewmodelEnabledPlaca(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler for errorHelperObservaciones; bit 0x8 refreshes tilObservaciones' error
     * state.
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
     * Slot 4 handler; bit 0x10 refreshes whether idEditTextNombrePersona is enabled.
     */
    private boolean onChangeViewmodelEnabledNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledNombrePersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler; bit 0x20 recomputes the VISIBLE or GONE value for
     * idSpinerVehiculosRegistrados.
     */
    private boolean onChangeViewmodelVVehiculos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVVehiculos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 handler; bit 0x40 resets the text of idTxtViewFecha from SFechaActual.
     */
    private boolean onChangeViewmodelSFechaActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFechaActual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 handler; bit 0x80 resets the text of idEditTextNombrePersona.
     */
    private boolean onChangeViewmodelSNombrePersona(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombrePersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 handler; bit 0x100 resets the text of idEditTextCedula, which the inverse listener
     * also triggers after each edit.
     */
    private boolean onChangeViewmodelSCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSCedula, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 handler; bit 0x200 recomputes the visibility of idLinearLayoutPersona.
     */
    private boolean onChangeViewmodelVPersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVPersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 handler; bit 0x400 resets the text of idEditTextObservaciones.
     */
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 handler; bit 0x800 refreshes tilCedula's error state.
     */
    private boolean onChangeViewmodelErrorHelperCedula(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperCedula, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 handler; bit 0x1000 refreshes tilPlaca's error state.
     */
    private boolean onChangeViewmodelErrorHelperPlaca(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 handler; bit 0x2000 refreshes tilNombrePersona's error state.
     */
    private boolean onChangeViewmodelErrorHelperNombrePersona(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperNombrePersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 handler; bit 0x4000 resets the text of idEditTextPlaca.
     */
    private boolean onChangeViewmodelSPlaca(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 handler; bit 0x8000 refreshes whether idSpinnerTipoPersona is enabled. Together the
     * handlers cover bits 0x1 through 0x8000, which with bits 16 and 17 make up mask 0x3ffff.
     */
    private boolean onChangeViewmodelEnabledTipoPersona(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnabledTipoPersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every dirty value from the view model
     * into locals and refreshes LiveData registrations, then it writes those locals to views, each
     * write guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while this pass runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; a block that runs with a null view model
        // therefore pushes null text, false enabled state and, through safeUnbox, GONE visibility
        // to its views.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledTipoVehiculo = null;
        java.lang.String viewmodelSHoraActualGet = null;
        java.lang.Boolean viewmodelEnabledTipoVehiculoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledPlaca = null;
        java.lang.Boolean viewmodelEnabledPlacaGet = null;
        java.lang.Boolean viewmodelErrorHelperObservacionesGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledNombrePersona = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperObservaciones = null;
        java.lang.Boolean viewmodelEnabledNombrePersonaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVVehiculos = null;
        java.lang.String viewmodelSNombrePersonaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;
        java.lang.Boolean viewmodelVVehiculosGet = null;
        java.lang.String viewmodelSFechaActualGet = null;
        java.lang.Boolean viewmodelVPersonaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombrePersona = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVPersona = null;
        java.lang.String viewmodelSObservacionesGet = null;
        boolean viewmodelEnabledNombrePersonaGet1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
        java.lang.Boolean viewmodelErrorHelperCedulaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperCedula = null;
        java.lang.Boolean viewmodelErrorHelperPlacaGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperPlaca = null;
        java.lang.Boolean viewmodelErrorHelperNombrePersonaGet = null;
        java.lang.String viewmodelSCedulaGet = null;
        java.lang.String viewmodelSPlacaGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperNombrePersona = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlaca = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnabledTipoPersona = null;
        // Read once, so the whole pass works against one view model even if setViewmodel runs
        // meanwhile.
        com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel viewmodel = mViewmodel;
        boolean viewmodelErrorHelperObservacionesViewMo = false;
        int viewmodelVVehiculosViewVISIBLEViewGone = 0;
        boolean viewmodelErrorHelperCedulaViewModelGetV = false;
        boolean viewmodelVVehiculosViewModelGet = false;
        boolean viewmodelVPersonaViewModelGet = false;
        int viewmodelVPersonaViewVISIBLEViewGone = 0;
        boolean viewmodelErrorHelperPlacaViewModelGetVa = false;
        boolean viewmodelErrorHelperNombrePersonaViewMo = false;
        OnClickListenerImpl viewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnClickEnviarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnClickTomarFotoAndroidViewViewOnClickListener = null;
        boolean viewmodelEnabledPlacaGet1 = false;
        OnClickListenerImpl1 viewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewmodelEnabledTipoPersonaGet = null;
        boolean viewmodelEnabledTipoVehiculoGet1 = false;
        boolean viewmodelEnabledTipoPersonaViewModelGet = false;

        // 0x3ffff covers bits 0 to 17; with none of them set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30001 is bit 16, bit 17 and bit 0: the block runs when the view model is replaced,
            // on a full refresh, or when enabledTipoVehiculo itself changed. Each later block uses
            // the same pattern with its own low bit.
            if ((dirtyFlags & 0x30001L) != 0) {

                    // The getter may be skipped or return null; in both cases the LiveData local
                    // stays null and is handled below.
                    if (viewmodel != null) {
                        // read viewmodel.enabledTipoVehiculo
                        viewmodelEnabledTipoVehiculo = viewmodel.getEnabledTipoVehiculo();
                    }
                    // Re-registers slot 0 with the current LiveData, or drops the registration
                    // when it is null, so after a view model swap the old LiveData no longer
                    // drives this view.
                    updateLiveDataRegistration(0, viewmodelEnabledTipoVehiculo);


                    // A null LiveData leaves the value null, which safeUnbox then turns into
                    // false.
                    if (viewmodelEnabledTipoVehiculo != null) {
                        // read viewmodel.enabledTipoVehiculo.get()
                        viewmodelEnabledTipoVehiculoGet = viewmodelEnabledTipoVehiculo.getValue();
                    }


                    // read ViewModel.enabledTipoVehiculo.get()
                    viewmodelEnabledTipoVehiculoGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledTipoVehiculoGet);
            }
            // Reads SHoraActual when bit 0x2, 0x10000 or 0x20000 is set; the string is used as is,
            // null included.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SHoraActual
                        viewmodelSHoraActual = viewmodel.getSHoraActual();
                    }
                    // Slot 1 registration is refreshed before reading, so a later change to this
                    // LiveData reaches onChangeViewmodelSHoraActual.
                    updateLiveDataRegistration(1, viewmodelSHoraActual);


                    if (viewmodelSHoraActual != null) {
                        // read viewmodel.SHoraActual.get()
                        viewmodelSHoraActualGet = viewmodelSHoraActual.getValue();
                    }
            }
            // Reads enabledPlaca; a null Boolean becomes false after unboxing, so the plate field
            // is disabled when the value is unset.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enabledPlaca
                        viewmodelEnabledPlaca = viewmodel.getEnabledPlaca();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewmodelEnabledPlaca);


                    if (viewmodelEnabledPlaca != null) {
                        // read viewmodel.enabledPlaca.get()
                        viewmodelEnabledPlacaGet = viewmodelEnabledPlaca.getValue();
                    }


                    // read ViewModel.enabledPlaca.get()
                    viewmodelEnabledPlacaGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledPlacaGet);
            }
            // Reads errorHelperObservaciones, which is a read-only LiveData here; null unboxes to
            // false and turns the error display off.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperObservaciones
                        viewmodelErrorHelperObservaciones = viewmodel.getErrorHelperObservaciones();
                    }
                    // Slot 3 registration; a change later marks bit 0x8.
                    updateLiveDataRegistration(3, viewmodelErrorHelperObservaciones);


                    if (viewmodelErrorHelperObservaciones != null) {
                        // read viewmodel.errorHelperObservaciones.get()
                        viewmodelErrorHelperObservacionesGet = viewmodelErrorHelperObservaciones.getValue();
                    }


                    // read ViewModel.errorHelperObservaciones.get()
                    viewmodelErrorHelperObservacionesViewMo = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperObservacionesGet);
            }
            // Reads enabledNombrePersona; null unboxes to false, disabling the name field.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enabledNombrePersona
                        viewmodelEnabledNombrePersona = viewmodel.getEnabledNombrePersona();
                    }
                    // Slot 4 registration; its handler marks bit 0x10.
                    updateLiveDataRegistration(4, viewmodelEnabledNombrePersona);


                    if (viewmodelEnabledNombrePersona != null) {
                        // read viewmodel.enabledNombrePersona.get()
                        viewmodelEnabledNombrePersonaGet = viewmodelEnabledNombrePersona.getValue();
                    }


                    // read ViewModel.enabledNombrePersona.get()
                    viewmodelEnabledNombrePersonaGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledNombrePersonaGet);
            }
            // Reads VVehiculos and turns it into a visibility: true gives View.VISIBLE, false or
            // null gives View.GONE, so the registered-vehicles spinner disappears when the value
            // is unset.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.VVehiculos
                        viewmodelVVehiculos = viewmodel.getVVehiculos();
                    }
                    // Slot 5 registration; a change marks bit 0x20 and reruns this computation.
                    updateLiveDataRegistration(5, viewmodelVVehiculos);


                    if (viewmodelVVehiculos != null) {
                        // read viewmodel.VVehiculos.get()
                        viewmodelVVehiculosGet = viewmodelVVehiculos.getValue();
                    }


                    // read ViewModel.VVehiculos.get()
                    viewmodelVVehiculosViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVVehiculosGet);
                if((dirtyFlags & 0x30020L) != 0) {
                    if(viewmodelVVehiculosViewModelGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.VVehiculos.get() ? View.VISIBLE : View.GONE
                    viewmodelVVehiculosViewVISIBLEViewGone = ((viewmodelVVehiculosViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads SFechaActual for idTxtViewFecha; a null string is passed through to setText.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SFechaActual
                        viewmodelSFechaActual = viewmodel.getSFechaActual();
                    }
                    // Slot 6 registration, matching case 6 and bit 0x40.
                    updateLiveDataRegistration(6, viewmodelSFechaActual);


                    if (viewmodelSFechaActual != null) {
                        // read viewmodel.SFechaActual.get()
                        viewmodelSFechaActualGet = viewmodelSFechaActual.getValue();
                    }
            }
            // Reads SNombrePersona for the name field's text.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SNombrePersona
                        viewmodelSNombrePersona = viewmodel.getSNombrePersona();
                    }
                    // Slot 7 registration; the inverse name listener writes to this same LiveData.
                    updateLiveDataRegistration(7, viewmodelSNombrePersona);


                    if (viewmodelSNombrePersona != null) {
                        // read viewmodel.SNombrePersona.get()
                        viewmodelSNombrePersonaGet = viewmodelSNombrePersona.getValue();
                    }
            }
            // Reads SCedula for the Cedula field's text.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SCedula
                        viewmodelSCedula = viewmodel.getSCedula();
                    }
                    // Slot 8 registration; edits in idEditTextCedula come back through it as bit
                    // 0x100.
                    updateLiveDataRegistration(8, viewmodelSCedula);


                    if (viewmodelSCedula != null) {
                        // read viewmodel.SCedula.get()
                        viewmodelSCedulaGet = viewmodelSCedula.getValue();
                    }
            }
            // Reads VPersona and maps it to visibility the same way as VVehiculos: true gives
            // VISIBLE, false or null gives GONE for idLinearLayoutPersona.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.VPersona
                        viewmodelVPersona = viewmodel.getVPersona();
                    }
                    // Slot 9 registration; changes mark bit 0x200.
                    updateLiveDataRegistration(9, viewmodelVPersona);


                    if (viewmodelVPersona != null) {
                        // read viewmodel.VPersona.get()
                        viewmodelVPersonaGet = viewmodelVPersona.getValue();
                    }


                    // read ViewModel.VPersona.get()
                    viewmodelVPersonaViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVPersonaGet);
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewmodelVPersonaViewModelGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewModel.VPersona.get() ? View.VISIBLE : View.GONE
                    viewmodelVPersonaViewVISIBLEViewGone = ((viewmodelVPersonaViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads SObservaciones for the observations field's text.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SObservaciones
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                    }
                    // Slot 10 registration, matching case 10 and bit 0x400.
                    updateLiveDataRegistration(10, viewmodelSObservaciones);


                    if (viewmodelSObservaciones != null) {
                        // read viewmodel.SObservaciones.get()
                        viewmodelSObservacionesGet = viewmodelSObservaciones.getValue();
                    }
            }
            // Reads errorHelperCedula; null unboxes to false and hides the Cedula error display.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperCedula
                        viewmodelErrorHelperCedula = viewmodel.getErrorHelperCedula();
                    }
                    // Slot 11 registration; changes mark bit 0x800.
                    updateLiveDataRegistration(11, viewmodelErrorHelperCedula);


                    if (viewmodelErrorHelperCedula != null) {
                        // read viewmodel.errorHelperCedula.get()
                        viewmodelErrorHelperCedulaGet = viewmodelErrorHelperCedula.getValue();
                    }


                    // read ViewModel.errorHelperCedula.get()
                    viewmodelErrorHelperCedulaViewModelGetV = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperCedulaGet);
            }
            // Mask 0x31000 is bits 16 and 17 plus 0x1000, the errorHelperPlaca bit.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperPlaca
                        viewmodelErrorHelperPlaca = viewmodel.getErrorHelperPlaca();
                    }
                    // Slot 12 registration, matching case 12.
                    updateLiveDataRegistration(12, viewmodelErrorHelperPlaca);


                    if (viewmodelErrorHelperPlaca != null) {
                        // read viewmodel.errorHelperPlaca.get()
                        viewmodelErrorHelperPlacaGet = viewmodelErrorHelperPlaca.getValue();
                    }


                    // read ViewModel.errorHelperPlaca.get()
                    viewmodelErrorHelperPlacaViewModelGetVa = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperPlacaGet);
            }
            // Mask 0x32000 adds bit 0x2000 for errorHelperNombrePersona.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperNombrePersona
                        viewmodelErrorHelperNombrePersona = viewmodel.getErrorHelperNombrePersona();
                    }
                    // Slot 13 registration, matching case 13.
                    updateLiveDataRegistration(13, viewmodelErrorHelperNombrePersona);


                    if (viewmodelErrorHelperNombrePersona != null) {
                        // read viewmodel.errorHelperNombrePersona.get()
                        viewmodelErrorHelperNombrePersonaGet = viewmodelErrorHelperNombrePersona.getValue();
                    }


                    // read ViewModel.errorHelperNombrePersona.get()
                    viewmodelErrorHelperNombrePersonaViewMo = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperNombrePersonaGet);
            }
            // Mask 0x34000 adds bit 0x4000 for SPlaca.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SPlaca
                        viewmodelSPlaca = viewmodel.getSPlaca();
                    }
                    // Slot 14 registration; the inverse plate listener writes to this LiveData.
                    updateLiveDataRegistration(14, viewmodelSPlaca);


                    if (viewmodelSPlaca != null) {
                        // read viewmodel.SPlaca.get()
                        viewmodelSPlacaGet = viewmodelSPlaca.getValue();
                    }
            }
            // Mask 0x38000 adds bit 0x8000 for enabledTipoPersona; null unboxes to false.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enabledTipoPersona
                        viewmodelEnabledTipoPersona = viewmodel.getEnabledTipoPersona();
                    }
                    // Slot 15 is the last of the 16 slots declared to the superclass constructor.
                    updateLiveDataRegistration(15, viewmodelEnabledTipoPersona);


                    if (viewmodelEnabledTipoPersona != null) {
                        // read viewmodel.enabledTipoPersona.get()
                        viewmodelEnabledTipoPersonaGet = viewmodelEnabledTipoPersona.getValue();
                    }


                    // read ViewModel.enabledTipoPersona.get()
                    viewmodelEnabledTipoPersonaViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnabledTipoPersonaGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30000L) != 0) {

                // Only with a non-null view model are the four holders created (lazily, once) and
                // pointed at it; otherwise the locals stay null and the views below lose their
                // click listeners.
                if (viewmodel != null) {
                    // read viewmodel::onClickTomarFotoVehiculo
                    viewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickEnviar
                    viewmodelOnClickEnviarAndroidViewViewOnClickListener = (((mViewmodelOnClickEnviarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEnviarAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickEnviarAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickValidarCedula
                    viewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = (((mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickValidarCedulaAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickTomarFoto
                    viewmodelOnClickTomarFotoAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnClickTomarFotoAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // Click listeners depend only on the view model, so they are reapplied on a view-model
        // change (bit 16) or a full refresh (bit 17) and never for a single LiveData change.
        if ((dirtyFlags & 0x30000L) != 0) {
            // api target 1

            this.idBtnEnviar.setOnClickListener(viewmodelOnClickEnviarAndroidViewViewOnClickListener);
            // Each view gets the holder whose onClick calls the matching view-model method; a null
            // local clears the listener.
            this.idBtnValidarCedula.setOnClickListener(viewmodelOnClickValidarCedulaAndroidViewViewOnClickListener);
            this.idButtonFotoVehiculo.setOnClickListener(viewmodelOnClickTomarFotoVehiculoAndroidViewViewOnClickListener);
            this.idImagenViewFotoPersona.setOnClickListener(viewmodelOnClickTomarFotoAndroidViewViewOnClickListener);
        }
        // Sets the Cedula text; setText skips the update when the text is unchanged, which keeps
        // the cursor steady while the user types.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextCedula, viewmodelSCedulaGet);
        }
        // Only bit 17 installs the text watchers, so this runs on invalidateAll and not on
        // setViewmodel; the listeners look up mViewmodel at each edit, so reinstalling is not
        // needed after a swap.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextCedula, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextCedulaandroidTextAttrChanged);
            // Same watcher for the name field; only the after-change inverse listener is supplied,
            // the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextNombrePersona, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextNombrePersonaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextPlaca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextPlacaandroidTextAttrChanged);
            // The date and time text views also get inverse listeners, so text set on them by this
            // binding flows back into SFechaActual and SHoraActual.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewFecha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewFechaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTxtViewHora, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTxtViewHoraandroidTextAttrChanged);
        }
        // Uses the unboxed value, so a null enabledNombrePersona disables the name field.
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            this.idEditTextNombrePersona.setEnabled(viewmodelEnabledNombrePersonaGet1);
        }
        // Applies the name text read under bit 0x80, 16 or 17.
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextNombrePersona, viewmodelSNombrePersonaGet);
        }
        // Applies the observations text; a null string is passed through to setText.
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesGet);
        }
        // Enables or disables the plate field from enabledPlaca.
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            this.idEditTextPlaca.setEnabled(viewmodelEnabledPlacaGet1);
        }
        // Applies the plate text; the guard mask matches the SPlaca read block.
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextPlaca, viewmodelSPlacaGet);
        }
        // Shows or hides the person section with the VISIBLE or GONE value computed from VPersona.
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            this.idLinearLayoutPersona.setVisibility(viewmodelVPersonaViewVISIBLEViewGone);
        }
        // Enables the vehicle-type spinner from enabledTipoVehiculo, with null treated as false.
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            this.idSpinerTipoVehiculo.setEnabled(viewmodelEnabledTipoVehiculoGet1);
        }
        // Shows or hides the registered-vehicles spinner from VVehiculos.
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            this.idSpinerVehiculosRegistrados.setVisibility(viewmodelVVehiculosViewVISIBLEViewGone);
        }
        // Enables the person-type spinner from enabledTipoPersona.
        if ((dirtyFlags & 0x38000L) != 0) {
            // api target 1

            this.idSpinnerTipoPersona.setEnabled(viewmodelEnabledTipoPersonaViewModelGet);
        }
        // Sets the date text; with the inverse listener installed this write is echoed back into
        // SFechaActual, then stops because the text is equal.
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewFecha, viewmodelSFechaActualGet);
        }
        // Sets the time text, which likewise flows back into SHoraActual.
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewHora, viewmodelSHoraActualGet);
        }
        // Turns the Cedula error display on or off from errorHelperCedula; the error text itself
        // is not set by this binding.
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            this.tilCedula.setErrorEnabled(viewmodelErrorHelperCedulaViewModelGetV);
        }
        // Same for the name field, from errorHelperNombrePersona.
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            this.tilNombrePersona.setErrorEnabled(viewmodelErrorHelperNombrePersonaViewMo);
        }
        // Same for the observations field, from errorHelperObservaciones.
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            this.tilObservaciones.setErrorEnabled(viewmodelErrorHelperObservacionesViewMo);
        }
        // Same for the plate field, from errorHelperPlaca; with this the write phase covers every
        // value read above.
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            this.tilPlaca.setErrorEnabled(viewmodelErrorHelperPlacaViewModelGetVa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.enabledTipoVehiculo
        flag 1 (0x2L): viewmodel.SHoraActual
        flag 2 (0x4L): viewmodel.enabledPlaca
        flag 3 (0x8L): viewmodel.errorHelperObservaciones
        flag 4 (0x10L): viewmodel.enabledNombrePersona
        flag 5 (0x20L): viewmodel.VVehiculos
        flag 6 (0x40L): viewmodel.SFechaActual
        flag 7 (0x80L): viewmodel.SNombrePersona
        flag 8 (0x100L): viewmodel.SCedula
        flag 9 (0x200L): viewmodel.VPersona
        flag 10 (0x400L): viewmodel.SObservaciones
        flag 11 (0x800L): viewmodel.errorHelperCedula
        flag 12 (0x1000L): viewmodel.errorHelperPlaca
        flag 13 (0x2000L): viewmodel.errorHelperNombrePersona
        flag 14 (0x4000L): viewmodel.SPlaca
        flag 15 (0x8000L): viewmodel.enabledTipoPersona
        flag 16 (0x10000L): viewmodel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewmodel.VVehiculos.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewmodel.VVehiculos.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewmodel.VPersona.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewmodel.VPersona.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
