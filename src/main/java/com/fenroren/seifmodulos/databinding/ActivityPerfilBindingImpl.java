/*
 * Keeps the profile screen's views in step with a PerfilViewModel in both directions: LiveData
 * values from the view model fill the texts and error states, and edits in four text fields are
 * written back into the view model's MutableLiveData. Shared state is the 12-bit mask in
 * mDirtyFlags, one bit per observed LiveData slot plus one for the view model and one for the
 * first pass. onFieldChange and setViewmodel only set bits and ask for a rebind. executeBindings
 * later reads and clears the mask, then refreshes just the views whose mask bits were set. The
 * constructor must end with invalidateAll so the first pass binds everything and installs the text
 * watchers.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

/**
 * Each view-typed field read here is handed up to ActivityPerfilBinding by the private
 * constructor, in the exact order that superclass constructor expects.
 */
public class ActivityPerfilBindingImpl extends ActivityPerfilBinding  {

    /**
     * No included layouts take part, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions; mapBindings puts them at slots
        // 14, 15 and 16 of the 17-slot bindings array, after the tagged views in slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idLayoutToolbar, 14);
        sViewsWithIds.put(R.id.idNavigationBottom, 15);
        sViewsWithIds.put(R.id.img_profile, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Slot 4 of the bindings array; executeBindings gives it the onClickAgregarFoto listener.
     */
    @NonNull
    private final com.github.clans.fab.FloatingActionButton mboundView4;
    // variables
    private OnClickListenerImpl mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created on first need and then reused on every later pass, with
     * only their target view model swapped through setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnClickEnviarAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEditTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies the current text into
        // viewmodel.getEmail(); if the view model or that LiveData is null the edit is dropped.
        // Because slot 0 observes the same LiveData, the write sets bit 0x1 and leads to a rebind
        // that pushes the text back. The TextViewBindingAdapter setter leaves the view alone when
        // the text is unchanged, so this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEmail().getValue()
            String viewmodelEmailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTextEmail);
            // viewmodel.getEmail() != null
            boolean viewmodelEmailJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.perfil.PerfilViewModel viewmodel = mViewmodel;
            // viewmodel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.getEmail();
                // viewmodel.getEmail() != null
                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {


                    // MutableLiveData.setValue must be called on the main thread; the text watcher
                    // that calls onChange runs there.
                    viewmodelEmail.setValue(((java.lang.String) viewmodelEmailGetValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idEditTxtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the password field: its text goes into viewmodel.getPsswd(), observed
        // at slot 6 (bit 0x40), and nothing is written when either the view model or the LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getPsswd().getValue()
            String viewmodelPsswdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtPassword);
            // viewmodel.getPsswd() != null
            boolean viewmodelPsswdJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.perfil.PerfilViewModel viewmodel = mViewmodel;
            // viewmodel.getPsswd()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPsswd = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPsswd = viewmodel.getPsswd();
                // viewmodel.getPsswd() != null
                viewmodelPsswdJavaLangObjectNull = (viewmodelPsswd) != (null);
                if (viewmodelPsswdJavaLangObjectNull) {


                    viewmodelPsswd.setValue(((java.lang.String) viewmodelPsswdGetValue));
                }
            }
        }
    };
    /**
     * Repeat-password field: text goes into viewmodel.getPsswd_ver(), which slot 9 (bit 0x200)
     * observes, so the write comes back as a rebind of idEditTxtRePassword only.
     */
    private androidx.databinding.InverseBindingListener idEditTxtRePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getPsswd_ver().getValue()
            String viewmodelPsswdVerGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtRePassword);
            // viewmodel.getPsswd_ver() != null
            boolean viewmodelPsswdVerJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.perfil.PerfilViewModel viewmodel = mViewmodel;
            // viewmodel.getPsswd_ver()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPsswdVer = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPsswdVer = viewmodel.getPsswd_ver();
                // viewmodel.getPsswd_ver() != null
                viewmodelPsswdVerJavaLangObjectNull = (viewmodelPsswdVer) != (null);
                if (viewmodelPsswdVerJavaLangObjectNull) {


                    viewmodelPsswdVer.setValue(((java.lang.String) viewmodelPsswdVerGetValue));
                }
            }
        }
    };
    /**
     * User-name field: text goes into viewmodel.getNombre_usuario(), observed at slot 3 (bit 0x8).
     * The locals are declared in a different order than in the other three listeners, but the null
     * checks and the write are the same.
     */
    private androidx.databinding.InverseBindingListener idEditTxtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getNombre_usuario().getValue()
            String viewmodelNombreUsuarioGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditTxtUserName);
            // viewmodel.getNombre_usuario() != null
            boolean viewmodelNombreUsuarioJavaLangObjectNull = false;
            // viewmodel
            com.fenroren.seifmodulos.perfil.PerfilViewModel viewmodel = mViewmodel;
            // viewmodel.getNombre_usuario()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNombreUsuario = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNombreUsuario = viewmodel.getNombre_usuario();
                // viewmodel.getNombre_usuario() != null
                viewmodelNombreUsuarioJavaLangObjectNull = (viewmodelNombreUsuario) != (null);
                if (viewmodelNombreUsuarioJavaLangObjectNull) {


                    viewmodelNombreUsuario.setValue(((java.lang.String) viewmodelNombreUsuarioGetValue));
                }
            }
        }
    };
    // We initialize the mDirtyFlags to -1 to signify all bits dirty.
    //     This will ensure that if no bits were initially set during the
    //     constructor that all bits are still marked to be invalid on first
    // rebind.
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 17-slot array, tagged views at their
     * tag index and the three id-only views at the indices set in the static block.
     */
    public ActivityPerfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPerfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the count of local field slots that updateLiveDataRegistration may
        // use, 0 to 9, matching the cases in onFieldChange. Each cast must fit the view actually
        // found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[7]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[9]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[11]
            , (com.fenroren.seifmodulos.components.TextInputView) bindings[5]
            );
        // The binding tags that let mapBindings locate each view are cleared once the views are
        // captured in fields.
        this.container.setTag(null);
        this.idBtnEnviar.setTag(null);
        this.idEditTextEmail.setTag(null);
        this.idEditTxtPassword.setTag(null);
        this.idEditTxtRePassword.setTag(null);
        this.idEditTxtUserName.setTag(null);
        this.idTextViewPerfil.setTag(null);
        this.idTextViewUserName.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.github.clans.fab.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPsswd.setTag(null);
        this.tilRePsswd.setTag(null);
        this.tilUsuario.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view,
        // such as through DataBindingUtil.getBinding, finds this instance.
        setRootTag(root);
        // Without this call no bits would be pending, and the first executeBindings pass would
        // skip both the initial values and the text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 rather than OR-ing it is enough, because 0x800 is part of every mask
        // tested in executeBindings. For example, 0x800 & 0xc40 is 0x800, so the password section
        // still runs.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a LiveData change, a new view model or invalidateAll, counts
        // as pending until executeBindings clears the mask.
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
        // Id 1 is the same property id that setViewmodel passes to notifyPropertyChanged. Any
        // other id is ignored and reported as not set by returning false.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here; null is accepted and
            // unbinds the view model.
            setViewmodel((com.fenroren.seifmodulos.perfil.PerfilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.fenroren.seifmodulos.perfil.PerfilViewModel Viewmodel) {
        // The field is written before the bit is set, so the pass that follows reads the new view
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 is in every section mask of executeBindings, so a new view model, or null,
            // re-reads all ten LiveData sources and re-registers each slot against the new
            // objects.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's own properties see the change under id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n always
        // maps to dirty bit 1 << n; for example slot 5 is errorHelperEmail and bit 0x20. Returning
        // true tells the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorHelperPsswd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelNombreUsuario((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelErrorHelperUsuario((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelErrorHelperEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelPsswd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSPerfil((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelErrorHelperPsswdVer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelPsswdVer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        // fieldId 0 is the generic change notice a LiveData observer delivers, and only that sets
        // bit 0x1. Any other id is left unhandled and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperPsswd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPsswd, int fieldId) {
        // Bit 0x2 feeds only the tilPsswd error state in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSUserName, int fieldId) {
        // Bit 0x4 feeds only the idTextViewUserName label, through mask 0xc04.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNombreUsuario(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNombreUsuario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperUsuario(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperUsuario, int fieldId) {
        // Bit 0x10 feeds only the tilUsuario error state, through mask 0xc10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperEmail, int fieldId) {
        // Bit 0x20 feeds only the tilEmail error state, through mask 0xc20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPsswd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPsswd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSPerfil(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSPerfil, int fieldId) {
        // Bit 0x80 feeds only the idTextViewPerfil label, through mask 0xc80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHelperPsswdVer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelErrorHelperPsswdVer, int fieldId) {
        // Bit 0x100 feeds only tilRePsswd, through mask 0xd00, which is 0x100 plus the shared
        // 0xc00.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPsswdVer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPsswdVer, int fieldId) {
        // Bit 0x200 feeds only idEditTxtRePassword, through mask 0xe00.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a LiveData change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only pushed to views when the matching section also ran, because each
        // setter block below tests the same mask as the section that fills its value.
        java.lang.String viewmodelEmailValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperPsswd = null;
        java.lang.Boolean viewmodelErrorHelperPsswdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        boolean viewmodelErrorHelperPsswdValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSUserName = null;
        com.fenroren.seifmodulos.perfil.PerfilViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickAgregarFotoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnClickEnviarAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNombreUsuario = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperUsuario = null;
        boolean viewmodelErrorHelperUsuarioValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperEmail = null;
        java.lang.Boolean viewmodelErrorHelperUsuarioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPsswd = null;
        java.lang.Boolean viewmodelErrorHelperEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSPerfil = null;
        boolean viewmodelErrorHelperEmailValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelErrorHelperPsswdVer = null;
        java.lang.Boolean viewmodelErrorHelperPsswdVerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPsswdVer = null;
        java.lang.String viewmodelSUserNameValue = null;
        java.lang.String viewmodelNombreUsuarioValue = null;
        boolean viewmodelErrorHelperPsswdVerValue = false;
        java.lang.String viewmodelSPerfilValue = null;
        java.lang.String viewmodelPsswdVerValue = null;
        java.lang.String viewmodelPsswdValue = null;

        // 0xfff covers all twelve flags; with none set, the read phase is skipped and so is every
        // setter below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one source bit plus 0xc00 for a new view model or a full invalidation.
            // Example: an email change sets only 0x1, and 0x1 & 0xc01 is nonzero while 0x1 & 0xc40
            // is zero, so the email text is refreshed and the password text is left alone.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Called even when the LiveData is null, so slot 0 stops observing whatever
                    // LiveData the previous view model supplied and starts observing the current
                    // one.
                    updateLiveDataRegistration(0, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailValue = viewmodelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperPsswd
                        viewmodelErrorHelperPsswd = viewmodel.getErrorHelperPsswd();
                    }
                    // Slot 1 now tracks the current errorHelperPsswd LiveData; a later change to
                    // it arrives through onFieldChange as bit 0x2.
                    updateLiveDataRegistration(1, viewmodelErrorHelperPsswd);


                    if (viewmodelErrorHelperPsswd != null) {
                        // read viewmodel.errorHelperPsswd.getValue()
                        viewmodelErrorHelperPsswdGetValue = viewmodelErrorHelperPsswd.getValue();
                    }


                    // read safeUnbox(viewmodel.errorHelperPsswd.getValue())
                    viewmodelErrorHelperPsswdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperPsswdGetValue);
            }
            // The click listeners depend only on the view model, so only bit 0x400 or 0x800
            // refreshes them.
            if ((dirtyFlags & 0xc00L) != 0) {



                // setValue returns the holder itself for a non-null view model. When the view
                // model is null this block is skipped, the locals stay null, and the setters below
                // clear both click listeners.
                if (viewmodel != null) {
                    // read viewmodel::onClickAgregarFoto
                    viewmodelOnClickAgregarFotoAndroidViewViewOnClickListener = (((mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAgregarFotoAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickEnviar
                    viewmodelOnClickEnviarAndroidViewViewOnClickListener = (((mViewmodelOnClickEnviarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEnviarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickEnviarAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sUserName
                        viewmodelSUserName = viewmodel.getSUserName();
                    }
                    // Slot 2 follows sUserName; its value is only displayed in a label and has no
                    // inverse listener.
                    updateLiveDataRegistration(2, viewmodelSUserName);


                    if (viewmodelSUserName != null) {
                        // read viewmodel.sUserName.getValue()
                        viewmodelSUserNameValue = viewmodelSUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nombre_usuario
                        viewmodelNombreUsuario = viewmodel.getNombre_usuario();
                    }
                    // Slot 3 follows nombre_usuario, the same LiveData that
                    // idEditTxtUserNameandroidTextAttrChanged writes to.
                    updateLiveDataRegistration(3, viewmodelNombreUsuario);


                    if (viewmodelNombreUsuario != null) {
                        // read viewmodel.nombre_usuario.getValue()
                        viewmodelNombreUsuarioValue = viewmodelNombreUsuario.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperUsuario
                        viewmodelErrorHelperUsuario = viewmodel.getErrorHelperUsuario();
                    }
                    updateLiveDataRegistration(4, viewmodelErrorHelperUsuario);


                    if (viewmodelErrorHelperUsuario != null) {
                        // read viewmodel.errorHelperUsuario.getValue()
                        viewmodelErrorHelperUsuarioGetValue = viewmodelErrorHelperUsuario.getValue();
                    }


                    // read safeUnbox(viewmodel.errorHelperUsuario.getValue())
                    viewmodelErrorHelperUsuarioValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperUsuarioGetValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperEmail
                        viewmodelErrorHelperEmail = viewmodel.getErrorHelperEmail();
                    }
                    updateLiveDataRegistration(5, viewmodelErrorHelperEmail);


                    if (viewmodelErrorHelperEmail != null) {
                        // read viewmodel.errorHelperEmail.getValue()
                        viewmodelErrorHelperEmailGetValue = viewmodelErrorHelperEmail.getValue();
                    }


                    // read safeUnbox(viewmodel.errorHelperEmail.getValue())
                    viewmodelErrorHelperEmailValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperEmailGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.psswd
                        viewmodelPsswd = viewmodel.getPsswd();
                    }
                    // Slot 6 follows the LiveData that idEditTxtPasswordandroidTextAttrChanged
                    // writes to, so typing there comes back through this section.
                    updateLiveDataRegistration(6, viewmodelPsswd);


                    if (viewmodelPsswd != null) {
                        // read viewmodel.psswd.getValue()
                        viewmodelPsswdValue = viewmodelPsswd.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sPerfil
                        viewmodelSPerfil = viewmodel.getSPerfil();
                    }
                    // Slot 7 follows sPerfil, shown read-only in idTextViewPerfil.
                    updateLiveDataRegistration(7, viewmodelSPerfil);


                    if (viewmodelSPerfil != null) {
                        // read viewmodel.sPerfil.getValue()
                        viewmodelSPerfilValue = viewmodelSPerfil.getValue();
                    }
            }
            // errorHelperPsswd_ver uses bit 0x100, so its mask is 0x100 | 0xc00 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHelperPsswd_ver
                        viewmodelErrorHelperPsswdVer = viewmodel.getErrorHelperPsswd_ver();
                    }
                    updateLiveDataRegistration(8, viewmodelErrorHelperPsswdVer);


                    if (viewmodelErrorHelperPsswdVer != null) {
                        // read viewmodel.errorHelperPsswd_ver.getValue()
                        viewmodelErrorHelperPsswdVerGetValue = viewmodelErrorHelperPsswdVer.getValue();
                    }


                    // read safeUnbox(viewmodel.errorHelperPsswd_ver.getValue())
                    viewmodelErrorHelperPsswdVerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorHelperPsswdVerGetValue);
            }
            // psswd_ver uses bit 0x200, so its mask is 0x200 | 0xc00 = 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.psswd_ver
                        viewmodelPsswdVer = viewmodel.getPsswd_ver();
                    }
                    updateLiveDataRegistration(9, viewmodelPsswdVer);


                    if (viewmodelPsswdVer != null) {
                        // read viewmodel.psswd_ver.getValue()
                        viewmodelPsswdVerValue = viewmodelPsswdVer.getValue();
                    }
            }
        }
        // idBtnEnviar calls onClickEnviar and the floating button calls onClickAgregarFoto; both
        // get null when there is no view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.idBtnEnviar.setOnClickListener(viewmodelOnClickEnviarAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewmodelOnClickAgregarFotoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null value from a missing view model or LiveData is passed straight to the adapter
            // setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTextEmail, viewmodelEmailValue);
        }
        // Only the 0x800 pass installs the watchers, so a plain value change does not re-add them.
        // Each watcher's last argument is the inverse listener that copies the typed text back
        // into the view model.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtRePasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditTxtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTxtUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Password text comes from slot 6; the field's own edits reach here only through the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtPassword, viewmodelPsswdValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The repeat-password text is refreshed on bit 0x200 or on the shared 0xc00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtRePassword, viewmodelPsswdVerValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // User-name field text is refreshed on bit 0x8 or on the shared 0xc00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditTxtUserName, viewmodelNombreUsuarioValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Label text from sPerfil; null when the view model or LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextViewPerfil, viewmodelSPerfilValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Label text from sUserName, separate from the editable nombre_usuario value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextViewUserName, viewmodelSUserNameValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Each wrapper's error state follows its unboxed Boolean, false whenever the source is
            // null.
            this.tilEmail.setErrorEnabled(viewmodelErrorHelperEmailValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Driven by errorHelperPsswd through mask 0xc02.
            this.tilPsswd.setErrorEnabled(viewmodelErrorHelperPsswdValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Driven by errorHelperPsswd_ver through mask 0xd00.
            this.tilRePsswd.setErrorEnabled(viewmodelErrorHelperPsswdVerValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Driven by errorHelperUsuario through mask 0xc10.
            this.tilUsuario.setErrorEnabled(viewmodelErrorHelperUsuarioValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model for clicks, replaced on each pass that refreshes listeners.
         */
        private com.fenroren.seifmodulos.perfil.PerfilViewModel value;
        /**
         * Returning null for a null view model tells executeBindings to install no listener. It
         * also means a holder is only ever attached while it points at a real view model.
         */
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.perfil.PerfilViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickAgregarFoto. value was non-null when this holder
            // was attached, because setValue only returns the holder then.
            this.value.onClickAgregarFoto(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.perfil.PerfilViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in, null out, so no listener is
         * installed without a view model.
         */
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.perfil.PerfilViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickEnviar, the handler wired to idBtnEnviar.
            this.value.onClickEnviar(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.errorHelperPsswd
        flag 2 (0x4L): viewmodel.sUserName
        flag 3 (0x8L): viewmodel.nombre_usuario
        flag 4 (0x10L): viewmodel.errorHelperUsuario
        flag 5 (0x20L): viewmodel.errorHelperEmail
        flag 6 (0x40L): viewmodel.psswd
        flag 7 (0x80L): viewmodel.sPerfil
        flag 8 (0x100L): viewmodel.errorHelperPsswd_ver
        flag 9 (0x200L): viewmodel.psswd_ver
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
