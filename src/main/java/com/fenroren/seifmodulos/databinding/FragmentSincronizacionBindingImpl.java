/*
 * Concrete binding for fragment_sincronizacion: it locates every view once at construction, then
 * keeps btnSubir's click listener in step with the current SincronizacionViewModel. setViewmodel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and, if either bit was set, installs or removes the
 * listener. Clicks pass through OnClickListenerImpl to the viewmodel's onClickDescargarTodo.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroren.seifmodulos.R;

public class FragmentSincronizacionBindingImpl extends FragmentSincronizacionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array filled by mapBindings; slots 0 (root
        // layout) and 1 (btnSubir) are not listed and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idSpinnerSede, 2);
        sViewsWithIds.put(R.id.idTvConvenciones, 3);
        sViewsWithIds.put(R.id.idIvPendiente, 4);
        sViewsWithIds.put(R.id.idTvPendiente, 5);
        sViewsWithIds.put(R.id.idIvDescargando, 6);
        sViewsWithIds.put(R.id.idTvDescargando, 7);
        sViewsWithIds.put(R.id.idIvDescargado, 8);
        sViewsWithIds.put(R.id.idTvDescargado, 9);
        sViewsWithIds.put(R.id.idIvNoDescargado, 10);
        sViewsWithIds.put(R.id.idTvNoDescargado, 11);
        sViewsWithIds.put(R.id.idtvTituloDescargados, 12);
        sViewsWithIds.put(R.id.idRecyclerViewBasesDatos, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewmodelOnClickDescargarTodoAndroidViewViewOnClickListener;
    // bit 0 (0x1L): viewmodel changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public FragmentSincronizacionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSincronizacionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.fenroren.spinner.Spinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags used while mapping, now that the views are held in fields.
        this.btnSubir.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no viewmodel yet, that pass installs a null click
        // listener on btnSubir.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending bit 0 can be dropped because executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 with every bit set, so this reports true even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the property id setViewmodel announces; any other id is ignored and reported
        // back as false.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setViewmodel arriving during this pass sets
            // fresh bits and its requested rebind runs again, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickDescargarTodoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                // The listener object is created once and reused; only its viewmodel reference
                // changes between rebinds.
                if (mViewmodelOnClickDescargarTodoAndroidViewViewOnClickListener == null) {
                    mViewmodelOnClickDescargarTodoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelOnClickDescargarTodoAndroidViewViewOnClickListener = mViewmodelOnClickDescargarTodoAndroidViewViewOnClickListener.setValue(viewmodel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewmodel(null), dirtyFlags is 0x1, the local listener stays null,
            // and btnSubir loses its click handler.
            this.btnSubir.setOnClickListener(viewmodelOnClickDescargarTodoAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the viewmodel that clicks are sent to; setValue returns null for a null viewmodel, so
     * the caller installs no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on a non-null value, since executeBindings attaches this listener only after
            // setValue received a non-null viewmodel.
            this.value.onClickDescargarTodo(arg0); 
        }
    }
}
