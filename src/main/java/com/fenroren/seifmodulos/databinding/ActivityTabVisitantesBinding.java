/*
 * Typed handle on the activity_tab_visitantes layout. It exposes the toolbar, its title text, the
 * tab strip and the ViewPager2 as final fields, alongside the VisitantesViewModel the layout is
 * bound to. Instances come from the static inflate or bind factories, each resolving through
 * ViewDataBinding with this layout's resource id. A concrete subclass implements setViewmodel and
 * triggers the rebind.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel;

public abstract class ActivityTabVisitantesBinding extends ViewDataBinding {
    @NonNull
    public final TextView idTextToolbar;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel. It stays null until a
     * model is set.
     */
    @Bindable
    protected VisitantesViewModel mViewmodel;

    /**
     * The views arrive already looked up from the inflated tree and are stored unchanged.
     * _localFieldCount is handed through to ViewDataBinding.
     */
    protected ActivityTabVisitantesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView idTextToolbar, TabLayout tablayout, Toolbar toolbar,
            ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idTextToolbar = idTextToolbar;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    public abstract void setViewmodel(@Nullable VisitantesViewModel viewmodel);

    @Nullable
    public VisitantesViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityTabVisitantesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTabVisitantesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches
        // getRoot() itself.
        return ViewDataBinding.<ActivityTabVisitantesBinding>inflateInternal(inflater, R.layout.activity_tab_visitantes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTabVisitantesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTabVisitantesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must place the binding's root into the hierarchy, for
        // example as the activity's content view.
        return ViewDataBinding.<ActivityTabVisitantesBinding>inflateInternal(inflater, R.layout.activity_tab_visitantes, null, false, component);
    }

    public static ActivityTabVisitantesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabVisitantesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that was already inflated. The cast assumes the view came from
        // activity_tab_visitantes.
        return (ActivityTabVisitantesBinding)bind(component, view, R.layout.activity_tab_visitantes);
    }
}
