/*
 * Concrete binding for activity_restaurar_sesion that keeps the two edit texts in two-way sync
 * with the view model's usuario and psswd LiveData values. mDirtyFlags records what has changed:
 * setViewmodel, LiveData change callbacks and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. In the other direction, text watchers installed on a full invalidation
 * copy each edit back into the matching LiveData. The view model reference and the flags are
 * shared across these paths, and every flag update synchronizes on this binding.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarViewModel;

public class ActivityRestaurarSesionBindingImpl extends ActivityRestaurarSesionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view resource ids to slots in the array built by mapBindings. Slots 0 to 2 (the root
     * and the two edit texts) are not listed here because they are found by tag, which is why the
     * constructor clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.idTextToolbar, 4);
        sViewsWithIds.put(R.id.tilUsuario, 5);
        sViewsWithIds.put(R.id.tilPsswd, 6);
        sViewsWithIds.put(R.id.btnRestaurar, 7);
        sViewsWithIds.put(R.id.btnLimpiar, 8);
        sViewsWithIds.put(R.id.textAclaracion, 9);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Runs on every text change of the password field and writes the current text into
     * viewmodel.getPsswd(). It does nothing when no view model is set or when the getter returns
     * null. mViewmodel is read at each change, so the listener follows whichever model is current.
     */
    private InverseBindingListener idEditTxtPasswdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idEditTxtPasswdandroidTextString0 = TextViewBindingAdapter.getTextString(idEditTxtPasswd);
            RestaurarViewModel viewModel = mViewmodel;
            boolean viewModelNull0 = false;

            viewModelNull0  = (viewModel != null);

            if (viewModelNull0) {
                MutableLiveData<String> viewModelPsswd0 = null;
                boolean viewModelPsswdNull0 = false;

                viewModelPsswd0 = viewModel.getPsswd();

                viewModelPsswdNull0  = (viewModelPsswd0 != null);

                if (viewModelPsswdNull0) {
                    viewModelPsswd0.setValue(idEditTxtPasswdandroidTextString0);
                }
            }
        }
    };
    /**
     * Same write-back as the password listener, but for the usuario field and
     * viewmodel.getUsuario().
     */
    private InverseBindingListener idEditTxtUsuarioandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idEditTxtUsuarioandroidTextString0 = TextViewBindingAdapter.getTextString(idEditTxtUsuario);
            RestaurarViewModel viewModel = mViewmodel;
            boolean viewModelNull0 = false;

            viewModelNull0  = (viewModel != null);

            if (viewModelNull0) {
                MutableLiveData<String> viewModelUsuario0 = null;
                boolean viewModelUsuarioNull0 = false;

                viewModelUsuario0 = viewModel.getUsuario();

                viewModelUsuarioNull0  = (viewModelUsuario0 != null);

                if (viewModelUsuarioNull0) {
                    viewModelUsuario0.setValue(idEditTxtUsuarioandroidTextString0);
                }
            }
        }
    };

    /**
     * The bits mean: 0x1 the usuario LiveData changed, 0x2 the psswd LiveData changed, 0x4 a new
     * view model, and 0x8 a full invalidation. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityRestaurarSesionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots in total: the root, the two edit texts, and the seven id-mapped views at 3 to 9.
    // The array indexes used below must match sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRestaurarSesionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the usuario LiveData and slot 1 is psswd. These match the
        // ids passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatButton) bindings[8], (androidx.appcompat.widget.AppCompatButton) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (com.fenroren.seifmodulos.components.TextInputView) bindings[6], (com.fenroren.seifmodulos.components.TextInputView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.idEditTxtPasswd.setTag(null);
        this.idEditTxtUsuario.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which installs the text watchers and reads both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask tested in executeBindings (0xd,
                // 0xe and 0x8) contains that bit. Assigning rather than OR-ing only drops bits
                // that 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewmodel property id, the same number passed to notifyPropertyChanged. Any
        // other id is reported as unhandled by returning false.
        if (1 == variableId) {
            setViewmodel((RestaurarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RestaurarViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData fields. It does not reinstall the watchers, because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true lets the
        // base class schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUsuario((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPsswd((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUsuario(MutableLiveData<String> ViewmodelUsuario, int fieldId) {
        // Only fieldId 0 marks usuario dirty. Any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPsswd(MutableLiveData<String> ViewmodelPsswd, int fieldId) {
        // Mirrors onChangeViewmodelUsuario but sets 0x2 for the password value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so any change that arrives during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsuarioGetValue = null;
        java.lang.String viewmodelPsswdGetValue = null;
        com.fenroren.seifmodulos.configuracion.sesion.RestaurarViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUsuario = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPsswd = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a usuario change leaves dirtyFlags at 0x1. 0x1 & 0xd is nonzero but 0x1 &
            // 0xe is zero, so only this branch runs and the password field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.usuario
                    viewmodelUsuario = viewmodel.getUsuario();
                }
                // Called even when viewmodelUsuario is null, so observation of a previous model's
                // LiveData is dropped when the model is replaced or cleared.
                updateLiveDataRegistration(0, viewmodelUsuario);

                if (viewmodelUsuario != null) {
                    // read viewmodel.usuario.getValue()
                    viewmodelUsuarioGetValue = viewmodelUsuario.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.psswd
                    viewmodelPsswd = viewmodel.getPsswd();
                }
                // Same re-registration as slot 0, this time for the psswd LiveData in slot 1.
                updateLiveDataRegistration(1, viewmodelPsswd);

                if (viewmodelPsswd != null) {
                    // read viewmodel.psswd.getValue()
                    viewmodelPsswdGetValue = viewmodelPsswd.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the view when its content already matches. This
            // keeps the watcher's write-back from feeding the same text around in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtPasswd, viewmodelPsswdGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full invalidation, so they stay in place across view
            // model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtPasswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtPasswdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtUsuario, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtUsuarioandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtUsuario, viewmodelUsuarioGetValue);
        }
    }
}
