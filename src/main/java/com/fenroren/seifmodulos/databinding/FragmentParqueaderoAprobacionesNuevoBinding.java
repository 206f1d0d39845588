/*
 * Holds typed references to the four views of the fragment_parqueadero_aprobaciones_nuevo layout,
 * plus the bindable view model that feeds them. Callers get an instance from an inflate overload
 * when a new view tree is built, or from bind when the tree already exists. Both routes go through
 * ViewDataBinding's own inflate and bind helpers for this layout, and those helpers return the
 * concrete subclass that fills these fields. After that, setViewmodel hands the screen its
 * ParqueaderoSalidaViewModel, and getViewmodel reads it back.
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
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel;

public abstract class FragmentParqueaderoAprobacionesNuevoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImageViewNoData;

  @NonNull
  public final ImageView idImageViewRefrescar;

  @NonNull
  public final RecyclerView idRecyclerViewAprobaciones;

  @NonNull
  public final SearchView idSearchViewBuscador;

  /**
   * Set through setViewmodel; null until a model is given.
   */
  @Bindable
  protected ParqueaderoSalidaViewModel mViewmodel;

  /**
   * Receives the views already located in the inflated tree, and the number of observable fields
   * the binding tracks, which the base class uses to size its observer slots.
   */
  protected FragmentParqueaderoAprobacionesNuevoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idImageViewNoData, ImageView idImageViewRefrescar,
      RecyclerView idRecyclerViewAprobaciones, SearchView idSearchViewBuscador) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImageViewNoData = idImageViewNoData;
    this.idImageViewRefrescar = idImageViewRefrescar;
    this.idRecyclerViewAprobaciones = idRecyclerViewAprobaciones;
    this.idSearchViewBuscador = idSearchViewBuscador;
  }

  /**
   * The concrete binding implements this: it stores the model and marks the bindings dirty so the
   * views refresh from it.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoSalidaViewModel viewmodel);

  @Nullable
  public ParqueaderoSalidaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentParqueaderoAprobacionesNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated root is added
    // to root, or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParqueaderoAprobacionesNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take a component are marked deprecated; they pass it straight to
    // inflateInternal with this layout's resource id.
    return ViewDataBinding.<FragmentParqueaderoAprobacionesNuevoBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_aprobaciones_nuevo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParqueaderoAprobacionesNuevoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParqueaderoAprobacionesNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParqueaderoAprobacionesNuevoBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_aprobaciones_nuevo, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout.
   */
  public static FragmentParqueaderoAprobacionesNuevoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParqueaderoAprobacionesNuevoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentParqueaderoAprobacionesNuevoBinding)bind(component, view, R.layout.fragment_parqueadero_aprobaciones_nuevo);
  }
}
