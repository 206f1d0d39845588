/*
 * Holds typed references to every named view of the login layout plus the view-model slot, and
 * offers static factories that create the binding or look it up. The inflate methods build the
 * activity_login tree, optionally inside a parent. bind wraps a root already inflated from that
 * layout. Every entry point goes through the base class with the activity_login layout id, and
 * getViewmodel returns the model last stored by setViewmodel.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.login.LoginViewModel;

/**
 * Binding for the login screen; the concrete subclass fills in setViewmodel and the rebind logic,
 * while this class only holds the view references.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextInputEditText idEditTxtConexion;

    @NonNull
    public final TextInputEditText idEditTxtPasswd;

    @NonNull
    public final TextInputEditText idEditTxtUsuario;

    @NonNull
    public final AppCompatButton login;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;

    @NonNull
    public final ImageView mainImageviewPlaceholder;

    @NonNull
    public final ConstraintLayout mainTitle;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final TextInputView tilCodigo;

    @NonNull
    public final TextInputView tilPsswd;

    @NonNull
    public final TextInputView tilUsuario;

    @NonNull
    public final AppCompatTextView tvAppName;

    @NonNull
    public final AppCompatTextView tvUrl;

    @NonNull
    public final AppCompatTextView tvVersion;

    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * The sixteen view arguments arrive in field-name order and are stored unchanged;
     * _localFieldCount is the number of observables the base class reserves slots for.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, TextInputEditText idEditTxtConexion,
            TextInputEditText idEditTxtPasswd, TextInputEditText idEditTxtUsuario,
            AppCompatButton login, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
            ImageView mainImageviewPlaceholder, ConstraintLayout mainTitle, Toolbar mainToolbar,
            TextInputView tilCodigo, TextInputView tilPsswd, TextInputView tilUsuario,
            AppCompatTextView tvAppName, AppCompatTextView tvUrl, AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here, so the view references stay fixed for the
        // life of the binding.
        this.container = container;
        this.idEditTxtConexion = idEditTxtConexion;
        this.idEditTxtPasswd = idEditTxtPasswd;
        this.idEditTxtUsuario = idEditTxtUsuario;
        this.login = login;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.mainImageviewPlaceholder = mainImageviewPlaceholder;
        this.mainTitle = mainTitle;
        this.mainToolbar = mainToolbar;
        this.tilCodigo = tilCodigo;
        this.tilPsswd = tilPsswd;
        this.tilUsuario = tilUsuario;
        this.tvAppName = tvAppName;
        this.tvUrl = tvUrl;
        this.tvVersion = tvVersion;
    }

    /**
     * Implemented by the concrete subclass, which stores the model in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        // Null until setViewmodel has run.
        return mViewmodel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; the binding returned is for
        // the inflated layout root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must already be the root of an inflated
        // activity_login tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view belongs to a different layout.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
