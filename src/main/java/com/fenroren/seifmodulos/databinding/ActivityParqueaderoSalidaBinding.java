/*
 * Binds the activity_parqueadero_salida layout, which has a toolbar, a toolbar title and a
 * fragment container, to a ParqueaderoSalidaViewModel. The static inflate and bind factories
 * resolve through ViewDataBinding with this layout's resource, and
 * ActivityParqueaderoSalidaBindingImpl supplies the concrete behaviour.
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
import androidx.fragment.app.FragmentContainerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel;

/**
 * Only three views are exposed. The screen's content is expected to come from fragments placed in
 * idFragmentContainerView.
 */
public abstract class ActivityParqueaderoSalidaBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView idFragmentContainerView;

  @NonNull
  public final TextView idTextToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The value last passed to setViewmodel; it is null before that call.
   */
  @Bindable
  protected ParqueaderoSalidaViewModel mViewmodel;

  /**
   * Arguments map to fields by position, so the container, title and toolbar order must match what
   * the concrete constructor passes.
   */
  protected ActivityParqueaderoSalidaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView idFragmentContainerView, TextView idTextToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFragmentContainerView = idFragmentContainerView;
    this.idTextToolbar = idTextToolbar;
    this.toolbar = toolbar;
  }

  /**
   * In ActivityParqueaderoSalidaBindingImpl this only stores the reference.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoSalidaViewModel viewmodel);

  @Nullable
  public ParqueaderoSalidaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoSalidaBinding>inflateInternal(inflater, R.layout.activity_parqueadero_salida, null, false, component);
  }

  @NonNull
  public static ActivityParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoSalidaBinding>inflateInternal(inflater, R.layout.activity_parqueadero_salida, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParqueaderoSalidaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoSalidaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityParqueaderoSalidaBinding)bind(component, view, R.layout.activity_parqueadero_salida);
  }
}
