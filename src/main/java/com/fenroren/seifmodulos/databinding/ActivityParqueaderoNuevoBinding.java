/*
 * Keeps typed references to the views of the new-parking layout: the toolbar, the process
 * checkboxes, the vehicle-type container, the capacity grid, the buttons and the no-data image. It
 * also holds the ParqueaderoNuevoViewModel bound to that layout. Static factories inflate
 * activity_parqueadero_nuevo or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal or
 * bind. The view fields are fixed in the constructor, and ActivityParqueaderoNuevoBindingImpl
 * provides setViewmodel and the updates that push the view model's state into the views.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel;

public abstract class ActivityParqueaderoNuevoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button idBtnConfigurarAcceso;

  @NonNull
  public final Button idBtnCrearNovedades;

  @NonNull
  public final CheckBox idCheckBoxEntrada;

  @NonNull
  public final CheckBox idCheckBoxSalida;

  @NonNull
  public final LinearLayout idContainerProceso;

  @NonNull
  public final LinearLayout idContainerTiposVehiculo;

  @NonNull
  public final GridView idGridViewInfoCupos;

  @NonNull
  public final ImageView idImageViewNoData;

  @NonNull
  public final TextView idTextToolbar;

  @NonNull
  public final TextView idTextViewSeleccionProceso;

  @NonNull
  public final TextView idTextViewSeleccionTipoVehiculo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model last set through setViewmodel, which the subclass reads on each rebind.
   * It is null until one is set, and getViewmodel returns it as is.
   */
  @Bindable
  protected ParqueaderoNuevoViewModel mViewmodel;

  /**
   * The subclass supplies each view already cast from its mapped array. The arguments must match
   * this layout's views in the order listed, and _localFieldCount is 1 in the shown
   * implementation.
   */
  protected ActivityParqueaderoNuevoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Button idBtnConfigurarAcceso,
      Button idBtnCrearNovedades, CheckBox idCheckBoxEntrada, CheckBox idCheckBoxSalida,
      LinearLayout idContainerProceso, LinearLayout idContainerTiposVehiculo,
      GridView idGridViewInfoCupos, ImageView idImageViewNoData, TextView idTextToolbar,
      TextView idTextViewSeleccionProceso, TextView idTextViewSeleccionTipoVehiculo,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.idBtnConfigurarAcceso = idBtnConfigurarAcceso;
    this.idBtnCrearNovedades = idBtnCrearNovedades;
    this.idCheckBoxEntrada = idCheckBoxEntrada;
    this.idCheckBoxSalida = idCheckBoxSalida;
    this.idContainerProceso = idContainerProceso;
    this.idContainerTiposVehiculo = idContainerTiposVehiculo;
    this.idGridViewInfoCupos = idGridViewInfoCupos;
    this.idImageViewNoData = idImageViewNoData;
    this.idTextToolbar = idTextToolbar;
    this.idTextViewSeleccionProceso = idTextViewSeleccionProceso;
    this.idTextViewSeleccionTipoVehiculo = idTextViewSeleccionTipoVehiculo;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind; a null view
   * model is accepted and clears the click handlers on the next pass.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoNuevoViewModel viewmodel);

  @Nullable
  public ParqueaderoNuevoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is also added to root; the binding is
   * returned either way.
   */
  @NonNull
  public static ActivityParqueaderoNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the no-parent overload below, both fixed to the
   * activity_parqueadero_nuevo resource.
   */
  @NonNull
  @Deprecated
  public static ActivityParqueaderoNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoNuevoBinding>inflateInternal(inflater, R.layout.activity_parqueadero_nuevo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityParqueaderoNuevoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoNuevoBinding>inflateInternal(inflater, R.layout.activity_parqueadero_nuevo, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_parqueadero_nuevo, since the
   * shared bind call is keyed to that resource.
   */
  public static ActivityParqueaderoNuevoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParqueaderoNuevoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind call returns the base binding type, so the cast narrows it to this layout's
    // binding.
    return (ActivityParqueaderoNuevoBinding)bind(component, view, R.layout.activity_parqueadero_nuevo);
  }
}
