/*
 * Keeps the exit screen's views in step with a ParqueaderoSalidaViewModel through a bit set of
 * dirty flags. setViewmodel and the per-LiveData change handlers set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the LiveData whose
 * own bit or the view-model bit is set, re-registers each one as an observed field, and pushes the
 * values into the views. The observations field also writes back through a text watcher installed
 * once. Bits 0 to 8 belong to the LiveData, 0x200 to the view model and 0x400 to a full rebind.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.BR;
import com.fenroren.seifmodulos.R;

/**
 * Binds a ParqueaderoSalidaViewModel to the exit layout: the date, the time and the six text
 * fields of the vehicle picked for exit follow their LiveData, the observations field writes back
 * into sObservacionesSalida, and the register button calls finalizarRegistro.
 */
public class FragmentParqueaderoSalidaBindingImpl extends FragmentParqueaderoSalidaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 10 the views that carry expressions; the four id-only
        // views take slots 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views come after the bound ones; the superclass constructor call reads them back
        // by these numbers.
        sViewsWithIds.put(R.id.idImagenViewFotoConductorSalida, 11);
        sViewsWithIds.put(R.id.idTextviewSinFotosEntrada, 12);
        sViewsWithIds.put(R.id.idRVFotosVehiculoSalida, 13);
        sViewsWithIds.put(R.id.tiObservacionesSalida, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mViewmodelFinalizarRegistroAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener idEditTextObservacionesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of idEditTextObservaciones and copies the text into
        // sObservacionesSalida. With no view model, or a null LiveData, the edit is dropped and
        // the view keeps its text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sObservacionesSalida.getValue()
            //         is viewmodel.sObservacionesSalida.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextObservaciones);
            // localize variables for thread safety
            // viewmodel
            com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel viewmodel = mViewmodel;
            // viewmodel.sObservacionesSalida != null
            boolean viewmodelSObservacionesSalidaJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sObservacionesSalida
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservacionesSalida = null;

            // Reads mViewmodel fresh on every change, so edits go to whichever model is current.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSObservacionesSalida = viewmodel.getSObservacionesSalida();

                viewmodelSObservacionesSalidaJavaLangObjectNull = (viewmodelSObservacionesSalida) != (null);
                // When the binding observes this LiveData, setValue triggers
                // onChangeViewmodelSObservacionesSalida, bit 0x1 and a new pass. That pass hands
                // the same string to setText, which skips an unchanged text, so typing does not
                // loop.
                if (viewmodelSObservacionesSalidaJavaLangObjectNull) {

                    // Text watchers fire on the UI thread, so setValue is safe here.
                    viewmodelSObservacionesSalida.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills the 15-slot array that the private
     * constructor reads.
     */
    public FragmentParqueaderoSalidaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, ten bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The views reach the superclass in its parameter order, which is not slot order: slot 10
     * first, then 9, 11, 13 and so on.
     */
    private FragmentParqueaderoSalidaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed LiveData fields, local ids 0 to 8, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[14]
            );
        // Clears the mapping tag on each of the ten views that carry expressions.
        this.idBtnRegistrarSalidaVehiculo.setTag(null);
        this.idEditTextObservaciones.setTag(null);
        this.idTextViewTipoPersonaSalida.setTag(null);
        this.idTextviewCedulaSalida.setTag(null);
        this.idTextviewMarcaSalida.setTag(null);
        this.idTextviewNombreConductorSalida.setTag(null);
        this.idTextviewPlacaSalida.setTag(null);
        this.idTextviewTipoVehiculoSalida.setTag(null);
        this.idTxtViewFecha.setTag(null);
        this.idTxtViewHora.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so it can be found from that view later.
        setRootTag(root);
        // Forces the first full bind, which also installs the text watcher once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x400, so all sections run.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; executeBindings runs later, or sooner through
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from 0x1 to 0x400, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the BR id of the viewmodel variable; any other id is reported as not handled.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel) variable);
        }
        else {
            // Returning false tells the caller that this id names no variable here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel Viewmodel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200 is the view model; every mask except the one-time 0x400 check includes it,
            // so a new view model re-reads all LiveData and the listener.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            // Slot n is handled by a method that sets bit 1 << n. For slot 4, sPlacaVehiculo, that
            // is 0x10, which the 0x610 section then picks up.
            case 0 :
                return onChangeViewmodelSObservacionesSalida((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSFechaActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSHoraActual((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSTipoVehiculo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSPlacaVehiculo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSMarcaVehiculo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSNombreConductor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSTipoPersona((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so the base class schedules no rebind for them.
        return false;
    }
    /**
     * Handler for slot 0; like the eight handlers below it, it marks only its own bit and leaves
     * the rest to the pass.
     */
    private boolean onChangeViewmodelSObservacionesSalida(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservacionesSalida, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class request a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x601, so the observations text is reread and reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSFechaActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFechaActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x602, so only the date is reread and redrawn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSHoraActual(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHoraActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x604 and idTxtViewHora.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTipoVehiculo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSTipoVehiculo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x608 and idTextviewTipoVehiculoSalida.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSPlacaVehiculo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSPlacaVehiculo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x610 and idTextviewPlacaSalida.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSMarcaVehiculo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSMarcaVehiculo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x620 and idTextviewMarcaSalida.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSNombreConductor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSNombreConductor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x640 and idTextviewNombreConductorSalida.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSCedula, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x680 and idTextviewCedulaSalida.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTipoPersona(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSTipoPersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x700 and idTextViewTipoPersonaSalida.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section reads its LiveData only when its own bit or a shared bit is set. A skipped
     * section leaves its local null and also skips the matching setText, so that view keeps its
     * text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a change that arrives during the pass marks a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a missing view model or LiveData ends up as a null text, which
        // clears the view.
        java.lang.String viewmodelSObservacionesSalidaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservacionesSalida = null;
        java.lang.String viewmodelSFechaActualGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFechaActual = null;
        java.lang.String viewmodelSHoraActualGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHoraActual = null;
        java.lang.String viewmodelSTipoVehiculoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoVehiculo = null;
        java.lang.String viewmodelSPlacaVehiculoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPlacaVehiculo = null;
        java.lang.String viewmodelSMarcaVehiculoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSMarcaVehiculo = null;
        java.lang.String viewmodelSNombreConductorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSNombreConductor = null;
        java.lang.String viewmodelSCedulaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSCedula = null;
        java.lang.String viewmodelSTipoPersonaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTipoPersona = null;
        // Read once into a local, so one pass never mixes two view models.
        com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel viewmodel = mViewmodel;
        // Stays null unless the 0x600 section runs with a model; a null then strips the button's
        // listener.
        android.view.View.OnClickListener viewmodelFinalizarRegistroAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0 to 10. Each inner mask joins one LiveData bit with 0x600, the view
        // model bit and the first-bind bit.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: the user types and bit 0x1 is set. 0x1 & 0x601 is nonzero, so only this
            // section and the observations setText run, while 0x1 & 0x602 is zero and the date is
            // not reread.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sObservacionesSalida
                        viewmodelSObservacionesSalida = viewmodel.getSObservacionesSalida();
                    }
                    // Called even with null: it moves the observer from the old LiveData to the
                    // current one, or drops it, so slot 0 tracks this model's field.
                    updateLiveDataRegistration(0, viewmodelSObservacionesSalida);

                    if (viewmodelSObservacionesSalida != null) {
                        // read viewmodel.sObservacionesSalida.getValue()
                        viewmodelSObservacionesSalidaGetValue = viewmodelSObservacionesSalida.getValue();
                    }
            }
            // Only a new view model or a full rebind changes the listener; LiveData bits leave it
            // alone.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewmodel != null) {
                    // The listener object is created once and pointed at each new view model.
                    viewmodelFinalizarRegistroAndroidViewViewOnClickListener = (((mViewmodelFinalizarRegistroAndroidViewViewOnClickListener == null) ? (mViewmodelFinalizarRegistroAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelFinalizarRegistroAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
            // Example for a new model: the flags are 0x200, and 0x200 & 0x602 is nonzero, so the
            // date and every other section reread from that model.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sFechaActual
                        viewmodelSFechaActual = viewmodel.getSFechaActual();
                    }
                    // Re-registering slot 1 moves the observer to this model's sFechaActual; a
                    // null argument removes it.
                    updateLiveDataRegistration(1, viewmodelSFechaActual);

                    if (viewmodelSFechaActual != null) {
                        // read viewmodel.sFechaActual.getValue()
                        viewmodelSFechaActualGetValue = viewmodelSFechaActual.getValue();
                    }
            }
            // Slots 2 to 8 follow the pattern of slot 1: fetch the LiveData, register it in its
            // slot, then take its current value if the LiveData exists.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sHoraActual
                        viewmodelSHoraActual = viewmodel.getSHoraActual();
                    }
                    updateLiveDataRegistration(2, viewmodelSHoraActual);

                    if (viewmodelSHoraActual != null) {
                        // read viewmodel.sHoraActual.getValue()
                        viewmodelSHoraActualGetValue = viewmodelSHoraActual.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sTipoVehiculo
                        viewmodelSTipoVehiculo = viewmodel.getSTipoVehiculo();
                    }
                    updateLiveDataRegistration(3, viewmodelSTipoVehiculo);

                    if (viewmodelSTipoVehiculo != null) {
                        // read viewmodel.sTipoVehiculo.getValue()
                        viewmodelSTipoVehiculoGetValue = viewmodelSTipoVehiculo.getValue();
                    }
            }
            // A change to sPlacaVehiculo alone, with flags 0x10, runs only this section and the
            // plate setText.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sPlacaVehiculo
                        viewmodelSPlacaVehiculo = viewmodel.getSPlacaVehiculo();
                    }
                    updateLiveDataRegistration(4, viewmodelSPlacaVehiculo);

                    if (viewmodelSPlacaVehiculo != null) {
                        // read viewmodel.sPlacaVehiculo.getValue()
                        viewmodelSPlacaVehiculoGetValue = viewmodelSPlacaVehiculo.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sMarcaVehiculo
                        viewmodelSMarcaVehiculo = viewmodel.getSMarcaVehiculo();
                    }
                    updateLiveDataRegistration(5, viewmodelSMarcaVehiculo);

                    if (viewmodelSMarcaVehiculo != null) {
                        // read viewmodel.sMarcaVehiculo.getValue()
                        viewmodelSMarcaVehiculoGetValue = viewmodelSMarcaVehiculo.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sNombreConductor
                        viewmodelSNombreConductor = viewmodel.getSNombreConductor();
                    }
                    updateLiveDataRegistration(6, viewmodelSNombreConductor);

                    if (viewmodelSNombreConductor != null) {
                        // read viewmodel.sNombreConductor.getValue()
                        viewmodelSNombreConductorGetValue = viewmodelSNombreConductor.getValue();
                    }
            }
            // 0x680 is 0x80, the sCedula bit, plus the shared 0x600.
            if ((dirtyFlags & 0x680L) != 0) {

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
            // 0x700 is the sTipoPersona bit 0x100 plus the shared 0x600, not three shared bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sTipoPersona
                        viewmodelSTipoPersona = viewmodel.getSTipoPersona();
                    }
                    updateLiveDataRegistration(8, viewmodelSTipoPersona);

                    // getValue returns null before any value is set, and setText then shows an
                    // empty field.
                    if (viewmodelSTipoPersona != null) {
                        // read viewmodel.sTipoPersona.getValue()
                        viewmodelSTipoPersonaGetValue = viewmodelSTipoPersona.getValue();
                    }
            }
        }
        // Tested outside the 0x7ff block, but the local was filled inside it under the same mask,
        // so the two stay in step.
        if ((dirtyFlags & 0x600L) != 0) {
            // Set even when null, so the button drops the listener of a removed view model.
            this.idBtnRegistrarSalidaVehiculo.setOnClickListener(viewmodelFinalizarRegistroAndroidViewViewOnClickListener);
        }
        // Pushes the model's text into the field; an unchanged text is left as is, so the cursor
        // survives the echo of the user's own edit.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextObservaciones, viewmodelSObservacionesSalidaGetValue);
        }
        // The text watcher is installed only on the first bind (0x400), so rebinds do not stack
        // watchers.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the inverse listener is given; the before, on and after text callbacks are all
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextObservaciones, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextObservacionesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Date and time come from sFechaActual and sHoraActual as finished strings; no
            // formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewFecha, viewmodelSFechaActualGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTxtViewHora, viewmodelSHoraActualGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The vehicle and driver fields follow; each updates only when its own bit or a shared
            // bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewTipoVehiculoSalida, viewmodelSTipoVehiculoGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewPlacaSalida, viewmodelSPlacaVehiculoGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewMarcaSalida, viewmodelSMarcaVehiculoGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewNombreConductorSalida, viewmodelSNombreConductorGetValue);
        }
        // Mask 0x680 matches the read above, so the local holds this pass's value whenever this
        // line runs.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextviewCedulaSalida, viewmodelSCedulaGetValue);
        }
        // Last section; with no model, every text set here ends up null.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextViewTipoPersonaSalida, viewmodelSTipoPersonaGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model set by the latest rebind; one instance is kept in
         * mViewmodelFinalizarRegistroAndroidViewViewOnClickListener and re-aimed at each new
         * model.
         */
        private com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, along with the clicked view, to the model stored by the latest
            // rebind.
            this.value.finalizarRegistro(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sObservacionesSalida
        flag 1 (0x2L): viewmodel.sFechaActual
        flag 2 (0x4L): viewmodel.sHoraActual
        flag 3 (0x8L): viewmodel.sTipoVehiculo
        flag 4 (0x10L): viewmodel.sPlacaVehiculo
        flag 5 (0x20L): viewmodel.sMarcaVehiculo
        flag 6 (0x40L): viewmodel.sNombreConductor
        flag 7 (0x80L): viewmodel.sCedula
        flag 8 (0x100L): viewmodel.sTipoPersona
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
