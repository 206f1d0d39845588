/*
 * Holds the view references and view-model slot for the mail layout, along with the static
 * factories that produce them. inflate builds the activity_correspondencia tree, optionally inside
 * a parent, and bind wraps an existing root of that layout. The concrete subclass behind both
 * paths supplies setViewmodel. Until that setter runs, getViewmodel returns null.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_correspondencia: the toolbar, the tabs and the pager that holds the
 * receive and delivery fragments.
 */
public abstract class ActivityCorrespondenciaBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected CorrespondenciaViewModel mViewmodel;

  /**
   * The view arguments follow the field order; the subclass passes bindings[2], [1] and [3].
   */
  protected ActivityCorrespondenciaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, Toolbar toolbar, ViewPager2 viewpager) {
    // The base class reserves _localFieldCount observable slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which only stores the model for getViewmodel to return.
   */
  public abstract void setViewmodel(@Nullable CorrespondenciaViewModel viewmodel);

  @Nullable
  public CorrespondenciaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; the returned binding belongs to the
    // inflated layout root.
    return ViewDataBinding.<ActivityCorrespondenciaBinding>inflateInternal(inflater, R.layout.activity_correspondencia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached; the caller places the returned root view.
    return ViewDataBinding.<ActivityCorrespondenciaBinding>inflateInternal(inflater, R.layout.activity_correspondencia, null, false, component);
  }

  public static ActivityCorrespondenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCorrespondenciaBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from activity_correspondencia.
    return (ActivityCorrespondenciaBinding)bind(component, view, R.layout.activity_correspondencia);
  }
}
