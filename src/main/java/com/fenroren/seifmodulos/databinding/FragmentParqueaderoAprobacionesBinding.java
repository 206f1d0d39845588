/*
 * Declares typed handles for four views of the fragment_parqueadero_aprobaciones layout, a slot
 * for its viewmodel, and static factories that inflate or bind that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when none is given. A subclass supplies setViewmodel and the view updates.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoAprobacionesViewModel;

public abstract class FragmentParqueaderoAprobacionesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImageViewNoData;

  @NonNull
  public final ImageView idImageViewRefrescar;

  @NonNull
  public final RecyclerView idRecyclerViewAprobaciones;

  @NonNull
  public final SearchView idSearchViewBuscador;

  @Bindable
  protected ParqueaderoAprobacionesViewModel mViewmodel;

  protected FragmentParqueaderoAprobacionesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idImageViewNoData, ImageView idImageViewRefrescar,
      RecyclerView idRecyclerViewAprobaciones, SearchView idSearchViewBuscador) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImageViewNoData = idImageViewNoData;
    this.idImageViewRefrescar = idImageViewRefrescar;
    this.idRecyclerViewAprobaciones = idRecyclerViewAprobaciones;
    this.idSearchViewBuscador = idSearchViewBuscador;
  }

  /**
   * Implementations store the viewmodel, possibly null, and queue a rebind.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoAprobacionesViewModel viewmodel);

  @Nullable
  public ParqueaderoAprobacionesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentParqueaderoAprobacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParqueaderoAprobacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parqueadero_aprobaciones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParqueaderoAprobacionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParqueaderoAprobacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParqueaderoAprobacionesBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_aprobaciones, null, false, component);
  }

  @NonNull
  public static FragmentParqueaderoAprobacionesBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParqueaderoAprobacionesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentParqueaderoAprobacionesBinding)bind(component, view, R.layout.fragment_parqueadero_aprobaciones);
  }
}
