/*
 * Typed handle on the activity_restaurar_sesion layout. It holds the layout's identified views as
 * final fields, together with the RestaurarViewModel the layout is bound to. Callers get an
 * instance from one of the static inflate or bind factories, and each of those resolves through
 * ViewDataBinding using this layout's resource id. Callers then call setViewmodel, which a
 * concrete subclass implements. The view fields are fixed at construction, and only the view model
 * reference changes afterwards.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.configuracion.sesion.RestaurarViewModel;

public abstract class ActivityRestaurarSesionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLimpiar;

    @NonNull
    public final AppCompatButton btnRestaurar;

    @NonNull
    public final TextInputEditText idEditTxtPasswd;

    @NonNull
    public final TextInputEditText idEditTxtUsuario;

    @NonNull
    public final TextView idTextToolbar;

    @NonNull
    public final AppCompatTextView textAclaracion;

    @NonNull
    public final TextInputView tilPsswd;

    @NonNull
    public final TextInputView tilUsuario;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected RestaurarViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
     * The view arguments arrive already looked up from the inflated tree and are stored as given.
     */
    protected ActivityRestaurarSesionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLimpiar, AppCompatButton btnRestaurar, TextInputEditText idEditTxtPasswd,
            TextInputEditText idEditTxtUsuario, TextView idTextToolbar, AppCompatTextView textAclaracion,
            TextInputView tilPsswd, TextInputView tilUsuario, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLimpiar = btnLimpiar;
        this.btnRestaurar = btnRestaurar;
        this.idEditTxtPasswd = idEditTxtPasswd;
        this.idEditTxtUsuario = idEditTxtUsuario;
        this.idTextToolbar = idTextToolbar;
        this.textAclaracion = textAclaracion;
        this.tilPsswd = tilPsswd;
        this.tilUsuario = tilUsuario;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so that the concrete binding can both store the model and mark which views need
     * refreshing before it requests a rebind.
     */
    public abstract void setViewmodel(@Nullable RestaurarViewModel viewmodel);

    @Nullable
    public RestaurarViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityRestaurarSesionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestaurarSesionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
        // layout parameters and the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityRestaurarSesionBinding>inflateInternal(inflater, R.layout.activity_restaurar_sesion, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRestaurarSesionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestaurarSesionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // binding's root into the view hierarchy.
        return ViewDataBinding.<ActivityRestaurarSesionBinding>inflateInternal(inflater, R.layout.activity_restaurar_sesion, null, false, component);
    }

    public static ActivityRestaurarSesionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRestaurarSesionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a tree that was already inflated. The cast assumes the view really came from
        // activity_restaurar_sesion.
        return (ActivityRestaurarSesionBinding)bind(component, view, R.layout.activity_restaurar_sesion);
    }
}
