/*
 * Binds the minuta annotation screen to a MinutaAnotacionViewModel. It copies eight LiveData
 * values into texts, an edit field and section visibilities, writes edits of idEditTxtFecha back
 * into sObservaciones, and connects five clickable views to view model methods. The work runs
 * through dirty bits in mDirtyFlags: setViewmodel, invalidateAll and each LiveData change callback
 * set a bit and request a rebind. executeBindings later takes and clears the bits and refreshes
 * only the views whose mask matches. Until a view model is supplied through setViewmodel or
 * setVariable, every bound text is null and the bound sections are GONE.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel;

public class ActivityMinutaAnotacionBindingImpl extends ActivityMinutaAnotacionBinding  {

    /**
     * No included layouts take part, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no bound expression to their slot in the array
     * mapBindings builds; these take slots 14 to 30, and every slot must stay below the 31 passed
     * to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.idBarLayoutInit, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.idTextToolbar, 16);
        sViewsWithIds.put(R.id.idViewFecha, 17);
        sViewsWithIds.put(R.id.idTituloFecha, 18);
        sViewsWithIds.put(R.id.idTituloHora, 19);
        sViewsWithIds.put(R.id.idSVSeccion, 20);
        sViewsWithIds.put(R.id.idTextViewPuesto, 21);
        sViewsWithIds.put(R.id.idSpinnerPuesto, 22);
        sViewsWithIds.put(R.id.idTextViewUsuario, 23);
        sViewsWithIds.put(R.id.idSpinnerUsuario, 24);
        sViewsWithIds.put(R.id.idTextViewAsunto, 25);
        sViewsWithIds.put(R.id.idSpinnerAsunto, 26);
        sViewsWithIds.put(R.id.idTextViewObligatorio, 27);
        sViewsWithIds.put(R.id.idTextInputFecha, 28);
        sViewsWithIds.put(R.id.idRecyclerViewFotografias, 29);
        sViewsWithIds.put(R.id.idTextViewFirma, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBindingImpl.OnClickListenerImpl mViewmodelOnClickSiguienteAndroidViewViewOnClickListener;
    /**
     * These cached listeners, with the one declared above, are created on first use in
     * executeBindings and reused afterwards, each re-pointed at the current view model through
     * setValue.
     */
    private com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBindingImpl.OnClickListenerImpl1 mViewmodelOnClickEditarFechaAndroidViewViewOnClickListener;
    private com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBindingImpl.OnClickListenerImpl2 mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
    private com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBindingImpl.OnClickListenerImpl3 mViewmodelOnClickFirmarAndroidViewViewOnClickListener;
    private com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBindingImpl.OnClickListenerImpl4 mViewmodelOnClickTomarFotosAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener idEditTxtFechaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of idEditTxtFecha changes, after executeBindings installs this as its
        // text watcher, and copies the text into sObservaciones, the same LiveData shown in that
        // field, so the field works both ways.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sObservaciones.getValue()
            //         is viewmodel.sObservaciones.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtFecha);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel viewmodel = mViewmodel;
            // viewmodel.sObservaciones
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
            // viewmodel.sObservaciones != null
            boolean viewmodelSObservacionesJavaLangObjectNull = false;



            // With no view model set, the typed text is dropped without error.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSObservaciones = viewmodel.getSObservaciones();

                // A null LiveData from the getter also drops the edit.
                viewmodelSObservacionesJavaLangObjectNull = (viewmodelSObservaciones) != (null);
                if (viewmodelSObservacionesJavaLangObjectNull) {




                    // Writing the LiveData notifies the observer registered under local field 3,
                    // so onFieldChange sets bit 0x8 and the next pass sends the value back into
                    // this same field.
                    viewmodelSObservaciones.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as bits. 0x1 to 0x80 are the eight LiveData fields in onFieldChange order,
     * 0x100 is a new view model, and 0x200 means rebind everything. Starting at -1 marks every bit
     * before the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 31-slot array with its views, placing id-only views by
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityMinutaAnotacionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMinutaAnotacionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching the eight cases of
        // onFieldChange and the registration indexes 0 to 7 in executeBindings. Each slot is cast
        // to a fixed view type, so a view that changes slot or type in the layout fails here with
        // a ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.shuhart.stepview.StepView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.fenroren.spinner.Spinner) bindings[26]
            , (com.fenroren.spinner.Spinner) bindings[22]
            , (com.fenroren.spinner.Spinner) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clears the plain tags on the expression-bound views, which mapping no longer needs.
        this.idBtnFiltrar.setTag(null);
        this.idBtnFinalizar.setTag(null);
        this.idBtnFirmar.setTag(null);
        this.idEditTxtFecha.setTag(null);
        this.idImageViewFecha.setTag(null);
        this.idImageViewFirma.setTag(null);
        this.idIvEditarFecha.setTag(null);
        this.idSeccionDos.setTag(null);
        this.idSeccionUno.setTag(null);
        this.idTextToolbarSede.setTag(null);
        this.idTvFecha.setTag(null);
        this.idTvHora.setTag(null);
        this.idTvTituloSeccion.setTag(null);
        // Slot 0 is the root layout itself; it is kept in a field and its tag cleared like the
        // others.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x200 instead of adding it. That is enough because every mask
     * tested in executeBindings includes 0x200, and 0x200 alone is also what installs the text
     * watcher on idEditTxtFecha.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change notice until executeBindings clears the flags; the read takes the
        // same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id. Id 1 is the viewmodel variable; any other id is
     * ignored and reported as false, so callers can tell nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // An object that is not a MinutaAnotacionViewModel throws ClassCastException here.
            setViewmodel((com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every mask of executeBindings except the 0x200-only watcher block. The next
     * pass therefore re-reads all eight values, moves the LiveData registrations to this view
     * model's objects and rebinds the five click listeners. A null argument unregisters the old
     * LiveData, nulls the bound texts, hides the sections and removes the click listeners.
     */
    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding that variable 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the index it was registered under
     * in executeBindings, and the return value tells the base class whether to request a rebind.
     * The casts hold only while each index is registered with the LiveData type named in its case.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVFirma((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSHora((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSSede((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSObservaciones((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelVSeccionDos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSFecha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSTituloSeccion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelVSeccionUno((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown index causes no rebind.
        return false;
    }
    /**
     * Each of the eight handlers maps its field to one dirty bit, doubling from 0x1 for index 0 up
     * to 0x80 for index 7. fieldId 0 stands for a change of the whole value, and any other fieldId
     * is ignored.
     */
    private boolean onChangeViewmodelVFirma(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVFirma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits from other changes that are still waiting for the next
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * SHora sets 0x2, which the 0x302 masks turn into a refresh of idTvHora.
     */
    private boolean onChangeViewmodelSHora(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSHora, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * SSede sets 0x4, which reaches idTextToolbarSede through the 0x304 masks.
     */
    private boolean onChangeViewmodelSSede(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSSede, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * SObservaciones sets 0x8, which refreshes idEditTxtFecha, including after the inverse
     * listener above writes it.
     */
    private boolean onChangeViewmodelSObservaciones(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSObservaciones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * VSeccionDos sets 0x10, which drives the visibility of idSeccionDos.
     */
    private boolean onChangeViewmodelVSeccionDos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVSeccionDos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * SFecha sets 0x20 for idTvFecha.
     */
    private boolean onChangeViewmodelSFecha(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSFecha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * STituloSeccion sets 0x40 for idTvTituloSeccion.
     */
    private boolean onChangeViewmodelSTituloSeccion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSTituloSeccion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * VSeccionUno sets 0x80 for the visibility of idSeccionUno.
     */
    private boolean onChangeViewmodelVSeccionUno(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelVSeccionUno, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads, under each dirty mask, the LiveData from the view
     * model, re-registers it and reads its value; after the batch it writes those values into
     * views under the same masks. Each mask is one field's bit plus 0x100 and 0x200. Example: a
     * VFirma change alone gives 0x1, and 0x1 & 0x301 is nonzero, so only idImageViewFirma's
     * visibility is written; 0x1 & 0x302 is zero, so the hour text is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // written sets a fresh bit and gets its own later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSTituloSeccionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVFirma = null;
        java.lang.Boolean viewmodelVSeccionUnoGetValue = null;
        // The view model is read once, so a setViewmodel call during this pass only affects the
        // next one.
        com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSFecha = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSTituloSeccion = null;
        java.lang.String viewmodelSFechaGetValue = null;
        java.lang.Boolean viewmodelVFirmaGetValue = null;
        boolean viewmodelVFirmaGetValueViewVISIBLEViewGONE = false;
        android.view.View.OnClickListener viewmodelOnClickEnviarAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelSHoraGetValue = null;
        android.view.View.OnClickListener viewmodelOnClickFirmarAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSHora = null;
        java.lang.String viewmodelSObservacionesGetValue = null;
        int viewmodelVFirmaViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewmodelOnClickEditarFechaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickTomarFotosAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewmodelVSeccionDosGetValue = null;
        boolean viewmodelVSeccionDosGetValueViewVISIBLEViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVSeccionDos = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelVSeccionUno = null;
        android.view.View.OnClickListener viewmodelOnClickSiguienteAndroidViewViewOnClickListener = null;
        int viewmodelVSeccionDosViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSObservaciones = null;
        int viewmodelVSeccionUnoViewVISIBLEViewGONE = 0;
        boolean viewmodelVSeccionUnoGetValueViewVISIBLEViewGONE = false;
        java.lang.String viewmodelSSedeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSSede = null;

        // 0x3ff covers all ten pending bits; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs for a VFirma change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.VFirma
                        viewmodelVFirma = viewmodel.getVFirma();
                    }
                    // Registering index 0 even when the getter returned null lets the base class
                    // drop its observer on the old LiveData; from here on the LiveData object
                    // returned by the getter is observed instead.
                    updateLiveDataRegistration(0, viewmodelVFirma);


                    // A null LiveData or a null value unboxes to false below, so the signature
                    // image stays GONE until VFirma holds true.
                    if (viewmodelVFirma != null) {
                        // read viewmodel.VFirma.getValue()
                        viewmodelVFirmaGetValue = viewmodelVFirma.getValue();
                    }
                // read safeUnbox(viewmodel.VFirma.getValue())
                viewmodelVFirmaGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVFirmaGetValue);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewmodelVFirmaGetValueViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read safeUnbox(viewmodel.VFirma.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelVFirmaViewVISIBLEViewGONE = (viewmodelVFirmaGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // A null view model, null LiveData or null value all end as a null text for idTvHora.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SHora
                        viewmodelSHora = viewmodel.getSHora();
                    }
                    updateLiveDataRegistration(1, viewmodelSHora);


                    if (viewmodelSHora != null) {
                        // read viewmodel.SHora.getValue()
                        viewmodelSHoraGetValue = viewmodelSHora.getValue();
                    }
            }
            // Sede text for idTextToolbarSede, read the same way and registered as index 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SSede
                        viewmodelSSede = viewmodel.getSSede();
                    }
                    updateLiveDataRegistration(2, viewmodelSSede);


                    if (viewmodelSSede != null) {
                        // read viewmodel.SSede.getValue()
                        viewmodelSSedeGetValue = viewmodelSSede.getValue();
                    }
            }
            // Observaciones value for idEditTxtFecha, registered as index 3, so writes from the
            // inverse listener come back through here.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SObservaciones
                        viewmodelSObservaciones = viewmodel.getSObservaciones();
                    }
                    updateLiveDataRegistration(3, viewmodelSObservaciones);


                    if (viewmodelSObservaciones != null) {
                        // read viewmodel.SObservaciones.getValue()
                        viewmodelSObservacionesGetValue = viewmodelSObservaciones.getValue();
                    }
            }
            // The visibility of idSeccionDos follows the same null-to-GONE rule as VFirma.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.VSeccionDos
                        viewmodelVSeccionDos = viewmodel.getVSeccionDos();
                    }
                    updateLiveDataRegistration(4, viewmodelVSeccionDos);


                    if (viewmodelVSeccionDos != null) {
                        // read viewmodel.VSeccionDos.getValue()
                        viewmodelVSeccionDosGetValue = viewmodelVSeccionDos.getValue();
                    }
                // read safeUnbox(viewmodel.VSeccionDos.getValue())
                viewmodelVSeccionDosGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVSeccionDosGetValue);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewmodelVSeccionDosGetValueViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read safeUnbox(viewmodel.VSeccionDos.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelVSeccionDosViewVISIBLEViewGONE = (viewmodelVSeccionDosGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The click listeners depend only on the view model, so bits 0x100 and 0x200 rebuild
            // them and no LiveData change does.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With a null view model this block is skipped and the listener locals stay
                    // null, which detaches the clicks below.
                    if (viewmodel != null) {
                        // read viewmodel::onClickSiguiente
                        viewmodelOnClickSiguienteAndroidViewViewOnClickListener = (((mViewmodelOnClickSiguienteAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickSiguienteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickSiguienteAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onClickEditarFecha
                        viewmodelOnClickEditarFechaAndroidViewViewOnClickListener = (((mViewmodelOnClickEditarFechaAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEditarFechaAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickEditarFechaAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onClickEnviar
                        viewmodelOnClickEnviarAndroidViewViewOnClickListener = (((mViewmodelOnClickEnviarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEnviarAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickEnviarAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onClickFirmar
                        viewmodelOnClickFirmarAndroidViewViewOnClickListener = (((mViewmodelOnClickFirmarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFirmarAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnClickFirmarAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onClickTomarFotos
                        viewmodelOnClickTomarFotosAndroidViewViewOnClickListener = (((mViewmodelOnClickTomarFotosAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTomarFotosAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnClickTomarFotosAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // Fecha text for idTvFecha, registered as index 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SFecha
                        viewmodelSFecha = viewmodel.getSFecha();
                    }
                    updateLiveDataRegistration(5, viewmodelSFecha);


                    if (viewmodelSFecha != null) {
                        // read viewmodel.SFecha.getValue()
                        viewmodelSFechaGetValue = viewmodelSFecha.getValue();
                    }
            }
            // Section title text for idTvTituloSeccion, registered as index 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.STituloSeccion
                        viewmodelSTituloSeccion = viewmodel.getSTituloSeccion();
                    }
                    updateLiveDataRegistration(6, viewmodelSTituloSeccion);


                    if (viewmodelSTituloSeccion != null) {
                        // read viewmodel.STituloSeccion.getValue()
                        viewmodelSTituloSeccionGetValue = viewmodelSTituloSeccion.getValue();
                    }
            }
            // Visibility of idSeccionUno, where a null value or false gives GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.VSeccionUno
                        viewmodelVSeccionUno = viewmodel.getVSeccionUno();
                    }
                    updateLiveDataRegistration(7, viewmodelVSeccionUno);


                    if (viewmodelVSeccionUno != null) {
                        // read viewmodel.VSeccionUno.getValue()
                        viewmodelVSeccionUnoGetValue = viewmodelVSeccionUno.getValue();
                    }
                // read safeUnbox(viewmodel.VSeccionUno.getValue())
                viewmodelVSeccionUnoGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVSeccionUnoGetValue);
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewmodelVSeccionUnoGetValueViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read safeUnbox(viewmodel.VSeccionUno.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelVSeccionUnoViewVISIBLEViewGONE = (viewmodelVSeccionUnoGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Click routes: idBtnFiltrar calls onClickSiguiente, idBtnFinalizar calls
            // onClickEnviar, idBtnFirmar calls onClickFirmar, idImageViewFecha calls
            // onClickTomarFotos and idIvEditarFecha calls onClickEditarFecha.
            this.idBtnFiltrar.setOnClickListener(viewmodelOnClickSiguienteAndroidViewViewOnClickListener);
            this.idBtnFinalizar.setOnClickListener(viewmodelOnClickEnviarAndroidViewViewOnClickListener);
            this.idBtnFirmar.setOnClickListener(viewmodelOnClickFirmarAndroidViewViewOnClickListener);
            this.idImageViewFecha.setOnClickListener(viewmodelOnClickTomarFotosAndroidViewViewOnClickListener);
            this.idIvEditarFecha.setOnClickListener(viewmodelOnClickEditarFechaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // This write also follows the user's own typing, because the inverse listener sets
            // sObservaciones, which marks 0x8 again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtFecha, viewmodelSObservacionesGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The watcher that feeds edits back to sObservaciones is installed only on a full
            // invalidate, which the constructor triggers, and not on a view model change. Each
            // edit reaches whichever mViewmodel is set at that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtFecha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtFechaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // GONE takes the view out of layout, not only out of sight.
            this.idImageViewFirma.setVisibility(viewmodelVFirmaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Shows or removes the second section according to VSeccionDos.
            this.idSeccionDos.setVisibility(viewmodelVSeccionDosViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Shows or removes the first section according to VSeccionUno.
            this.idSeccionUno.setVisibility(viewmodelVSeccionUnoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Each text refresh is guarded by its own field's mask, so texts whose source did not
            // change are not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextToolbarSede, viewmodelSSedeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvFecha, viewmodelSFechaGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvHora, viewmodelSHoraGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvTituloSeccion, viewmodelSTituloSeccionGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click goes to; replaced on each rebind through setValue.
         */
        private MinutaAnotacionViewModel value;
        /**
         * Returns this listener, or null when the view model is null, so the caller hands null to
         * setOnClickListener instead of a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(MinutaAnotacionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClickSiguiente.
            this.value.onClickSiguiente(arg0); 
        }
    }
    /**
     * Same pattern forwarding to onClickEditarFecha; the stubs below differ only in the method
     * they call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MinutaAnotacionViewModel value;
        public OnClickListenerImpl1 setValue(MinutaAnotacionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClickEditarFecha.
            this.value.onClickEditarFecha(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MinutaAnotacionViewModel value;
        public OnClickListenerImpl2 setValue(MinutaAnotacionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClickEnviar, wired to idBtnFinalizar.
            this.value.onClickEnviar(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MinutaAnotacionViewModel value;
        public OnClickListenerImpl3 setValue(MinutaAnotacionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClickFirmar, wired to idBtnFirmar.
            this.value.onClickFirmar(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MinutaAnotacionViewModel value;
        public OnClickListenerImpl4 setValue(MinutaAnotacionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClickTomarFotos, wired to idImageViewFecha.
            this.value.onClickTomarFotos(arg0); 
        }
    }
}
