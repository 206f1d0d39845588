/*
 * Connects the login screen's views to a LoginViewModel in both directions. LiveData values from
 * the view model are written into the three text fields, the version label, and the enabled and
 * error state of the three input wrappers. Edits typed into the text fields flow back into the
 * view model's MutableLiveData through the inverse listeners. setViewmodel, invalidateAll and the
 * onChange handlers record pending work as bits in mDirtyFlags and then request a rebind, and
 * executeBindings later refreshes only the views whose bits are set. Each LiveData read there is
 * re-registered by local index 0–7, so later value changes come back through onFieldChange with
 * that same index.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that receive no bound values to their slot in the bindings array; the
     * private constructor reads them back by index, for example R.id.container lands in
     * bindings[12] and R.id.main_toolbar in bindings[16], while slots 0 to 7 hold the root and the
     * views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 8);
        sViewsWithIds.put(R.id.main_collapsing, 9);
        sViewsWithIds.put(R.id.main_imageview_placeholder, 10);
        sViewsWithIds.put(R.id.main_title, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.login, 13);
        sViewsWithIds.put(R.id.tvAppName, 14);
        sViewsWithIds.put(R.id.tvUrl, 15);
        sViewsWithIds.put(R.id.main_toolbar, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    // Each handler pushes the edited text back into the matching view model field
    private InverseBindingListener idEditTxtConexionandroidTextAttrChanged = new InverseBindingListener() {
        // The view model is read once into a local so the null check and the write use the same
        // reference; with no view model set, or a null LiveData, the typed text stays only in the
        // view and is not recorded anywhere.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(idEditTxtConexion);
            LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelCodigoConexion = viewmodel.getCodigo_conexion();
                if (viewmodelCodigoConexion != null) {
                    // setValue is LiveData's main-thread setter, which fits because text-change
                    // callbacks arrive on the UI thread; the write also sets flag 0x20 through
                    // onChangeViewmodelCodigoConexion, so the next rebind writes the value back
                    // into this same field.
                    viewmodelCodigoConexion.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for the password field: its edits go to getPsswd(), whose change then marks
     * flag 0x10.
     */
    private InverseBindingListener idEditTxtPasswdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(idEditTxtPasswd);
            LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelPsswd = viewmodel.getPsswd();
                if (viewmodelPsswd != null) {
                    viewmodelPsswd.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for the user field: its edits go to getUsuario(), whose change then marks flag
     * 0x4.
     */
    private InverseBindingListener idEditTxtUsuarioandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(idEditTxtUsuario);
            LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelUsuario = viewmodel.getUsuario();
                if (viewmodelUsuario != null) {
                    viewmodelUsuario.setValue(textString);
                }
            }
        }
    };

    /**
     * The array size of 17 must cover the highest slot used, which is 16 for main_toolbar in
     * sViewsWithIds, so indices 0 through 16 all exist.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of LiveData observers this binding keeps, matching local
        // field indices 0 to 7 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[1]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[5]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the views this binding writes to once mapping is done, and setRootTag
        // then marks the root so the binding can be found from it.
        this.idEditTxtConexion.setTag(null);
        this.idEditTxtPasswd.setTag(null);
        this.idEditTxtUsuario.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilCodigo.setTag(null);
        this.tilPsswd.setTag(null);
        this.tilUsuario.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Runs last because executeBindings reads every view field assigned above; it schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but flag 0x200 is part of every mask tested in
                // executeBindings, so all ten blocks run: every LiveData is re-read and
                // re-registered, and the three text watchers are attached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is still pending, meaning executeBindings has not yet consumed the
        // last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is known here. For any other id this returns false so
     * the caller can tell the variable was not taken. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x100 is included in every per-field mask (0x301 through 0x380), so changing
            // the view model re-fetches all eight LiveData and moves the observers to the new
            // instance. It does not include 0x200, so the text watchers are not re-attached; they
            // do not need to be, because they read mViewmodel each time they fire.
            mDirtyFlags |= 0x100L;
        }
        // Tells any observers of this binding that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field index passed to updateLiveDataRegistration in
        // executeBindings. Index n corresponds to dirty bit 1 << n, so the cases, the registration
        // calls and the flag masks must stay aligned. A return of true marks the binding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelConexionValida((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorHelperCodigo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelUsuario((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorHelperPsswd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelPsswd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelCodigoConexion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelVersionApp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelErrorHelperusuario((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelConexionValida(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelConexionValida, int fieldId) {
        // LiveData reports its changes with fieldId 0, so only that id sets this bit; for example,
        // conexionValida changing ORs in 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperCodigo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperCodigo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUsuario(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUsuario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperPsswd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPsswd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPsswd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPsswd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCodigoConexion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCodigoConexion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVersionApp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelVersionApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last of the eight handlers: bit 0x80 at index 7, which later drives tilUsuario's error
     * state.
     */
    private boolean onChangeViewmodelErrorHelperusuario(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperusuario, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsuarioGetValue = null;
        java.lang.String viewmodelPsswdGetValue = null;
        java.lang.String viewmodelVersionAppGetValue = null;
        java.lang.String viewmodelCodigoConexionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelVersionApp = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperusuario = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCodigoConexion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperPsswd = null;
        boolean viewmodelErrorHelperPsswdGetValue = false;
        boolean viewmodelErrorHelperusuarioGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUsuario = null;
        boolean viewmodelConexionValidaGetValue = false;
        boolean viewmodelErrorHelperCodigoGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPsswd = null;
        com.fenroren.seifmodulos.login.LoginViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelConexionValida = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperCodigo = null;

        // 0x3ff covers all ten flags; when none is set, nothing in the view model is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines the field's own bit with 0x100 (new view model) and 0x200 (full
            // invalidate). For example, if only the password value changed, dirtyFlags is 0x10 and
            // only this group's 0x310 block and the password setText below run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.conexionValida()
                        viewmodelConexionValida = viewmodel.getConexionValida();
                    }
                // Registration runs even when the LiveData is null, which drops the observer on a
                // previous instance instead of leaving it attached.
                updateLiveDataRegistration(0, viewmodelConexionValida);


                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing LiveData or an unset value all leave the user and password inputs
                    // disabled.
                    if (viewmodelConexionValida != null) {
                        // read viewmodel.conexionValida().getValue()
                        viewmodelConexionValidaGetValue = ViewDataBinding.safeUnbox(viewmodelConexionValida.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperCodigo()
                        viewmodelErrorHelperCodigo = viewmodel.getErrorHelperCodigo();
                    }
                updateLiveDataRegistration(1, viewmodelErrorHelperCodigo);


                    if (viewmodelErrorHelperCodigo != null) {
                        // read viewmodel.errorHelperCodigo().getValue()
                        viewmodelErrorHelperCodigoGetValue = ViewDataBinding.safeUnbox(viewmodelErrorHelperCodigo.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.usuario()
                        viewmodelUsuario = viewmodel.getUsuario();
                    }
                updateLiveDataRegistration(2, viewmodelUsuario);


                    // A null value stays null and is passed to setText as is.
                    if (viewmodelUsuario != null) {
                        // read viewmodel.usuario().getValue()
                        viewmodelUsuarioGetValue = viewmodelUsuario.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperPsswd()
                        viewmodelErrorHelperPsswd = viewmodel.getErrorHelperPsswd();
                    }
                updateLiveDataRegistration(3, viewmodelErrorHelperPsswd);


                    if (viewmodelErrorHelperPsswd != null) {
                        // read viewmodel.errorHelperPsswd().getValue()
                        viewmodelErrorHelperPsswdGetValue = ViewDataBinding.safeUnbox(viewmodelErrorHelperPsswd.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.psswd()
                        viewmodelPsswd = viewmodel.getPsswd();
                    }
                updateLiveDataRegistration(4, viewmodelPsswd);


                    if (viewmodelPsswd != null) {
                        // read viewmodel.psswd().getValue()
                        viewmodelPsswdGetValue = viewmodelPsswd.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.codigo_conexion()
                        viewmodelCodigoConexion = viewmodel.getCodigo_conexion();
                    }
                updateLiveDataRegistration(5, viewmodelCodigoConexion);


                    if (viewmodelCodigoConexion != null) {
                        // read viewmodel.codigo_conexion().getValue()
                        viewmodelCodigoConexionGetValue = viewmodelCodigoConexion.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.version_app()
                        viewmodelVersionApp = viewmodel.getVersion_app();
                    }
                updateLiveDataRegistration(6, viewmodelVersionApp);


                    if (viewmodelVersionApp != null) {
                        // read viewmodel.version_app().getValue()
                        viewmodelVersionAppGetValue = viewmodelVersionApp.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorHelperusuario()
                        viewmodelErrorHelperusuario = viewmodel.getErrorHelperusuario();
                    }
                updateLiveDataRegistration(7, viewmodelErrorHelperusuario);


                    if (viewmodelErrorHelperusuario != null) {
                        // read viewmodel.errorHelperusuario().getValue()
                        viewmodelErrorHelperusuarioGetValue1 = ViewDataBinding.safeUnbox(viewmodelErrorHelperusuario.getValue());
                    }
            }
        }
        // View updates test the same masks as the reads above, so each view is written only when
        // the value it shows was just re-read.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtConexion, viewmodelCodigoConexionGetValue);
        }
        // Only invalidateAll sets 0x200, so the inverse listeners are attached on the first bind
        // and on later full invalidations, never just because the view model changed.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtConexion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtConexionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtPasswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtPasswdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtUsuario, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtUsuarioandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtPasswd, viewmodelPsswdGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtUsuario, viewmodelUsuarioGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The error-helper booleans only toggle whether each wrapper shows an error; no error
            // text is set here.
            this.tilCodigo.setErrorEnabled(viewmodelErrorHelperCodigoGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // One connection flag drives both the password and the user wrappers, for example a
            // false value disables both at once while the code field stays usable.
            this.tilPsswd.setEnabled(viewmodelConexionValidaGetValue);
            this.tilUsuario.setEnabled(viewmodelConexionValidaGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tilPsswd.setErrorEnabled(viewmodelErrorHelperPsswdGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Same handling as the other two error flags, using index 7's value.
            this.tilUsuario.setErrorEnabled(viewmodelErrorHelperusuarioGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The version label is only written, never read back, so it has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewmodelVersionAppGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.conexionValida
        flag 1 (0x2L): viewmodel.errorHelperCodigo
        flag 2 (0x4L): viewmodel.usuario
        flag 3 (0x8L): viewmodel.errorHelperPsswd
        flag 4 (0x10L): viewmodel.psswd
        flag 5 (0x20L): viewmodel.codigo_conexion
        flag 6 (0x40L): viewmodel.version_app
        flag 7 (0x80L): viewmodel.errorHelperusuario
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
