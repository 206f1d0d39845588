/*
 * Data-binding base for the light exit layout. The final fields hold the views found when the
 * layout is inflated, and mViewmodel holds the bound ParqueaderoSalidaViewModel, which only the
 * concrete subclass sets through setViewmodel. Every inflate overload ends in inflateInternal with
 * the same layout id; the shorter ones fill in the default binding component. bind wraps a view
 * that is already inflated. The class is abstract, so callers get an instance only through these
 * static factories.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel;

/**
 * Binding for the light exit layout: a plate search box with its button, the list of vehicles
 * found and the no-data image. It shares the view model type with the full exit binding.
 */
public abstract class FragmentParqueaderoSalidaLightBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnBuscarPlaca;

  @NonNull
  public final LinearLayout idContainerBuscarPlaca;

  @NonNull
  public final ImageView idImageViewNoData;

  @NonNull
  public final RecyclerView idRecyclerViewAprobaciones;

  @NonNull
  public final SearchView idSearchViewBuscador;

  @NonNull
  public final TextView idTvBuscarPorPlaca;

  @Bindable
  protected ParqueaderoSalidaViewModel mViewmodel;

  /**
   * The view arguments follow the field order above; the subclass passes bindings[1], [5], [2],
   * [6], [4] and [3] to match.
   */
  protected FragmentParqueaderoSalidaLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnBuscarPlaca, LinearLayout idContainerBuscarPlaca,
      ImageView idImageViewNoData, RecyclerView idRecyclerViewAprobaciones,
      SearchView idSearchViewBuscador, TextView idTvBuscarPorPlaca) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnBuscarPlaca = idBtnBuscarPlaca;
    this.idContainerBuscarPlaca = idContainerBuscarPlaca;
    this.idImageViewNoData = idImageViewNoData;
    this.idRecyclerViewAprobaciones = idRecyclerViewAprobaciones;
    this.idSearchViewBuscador = idSearchViewBuscador;
    this.idTvBuscarPorPlaca = idTvBuscarPorPlaca;
  }

  /**
   * Abstract, so how the value is stored and pushed to the layout is decided by the concrete
   * subclass.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoSalidaViewModel viewmodel);

  @Nullable
  public ParqueaderoSalidaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentParqueaderoSalidaLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil supplies the default component, which is null unless the app set one; root
    // also gives the layout params of the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParqueaderoSalidaLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal hand back the subclass instance without a cast.
    return ViewDataBinding.<FragmentParqueaderoSalidaLightBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_salida_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParqueaderoSalidaLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, so both container-less overloads share one inflate path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParqueaderoSalidaLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached; the caller places the returned root view in its container.
    return ViewDataBinding.<FragmentParqueaderoSalidaLightBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_salida_light, null, false, component);
  }

  public static FragmentParqueaderoSalidaLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParqueaderoSalidaLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the light exit layout.
    return (FragmentParqueaderoSalidaLightBinding)bind(component, view, R.layout.fragment_parqueadero_salida_light);
  }
}
