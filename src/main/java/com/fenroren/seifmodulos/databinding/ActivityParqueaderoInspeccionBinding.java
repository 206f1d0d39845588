/*
 * Keeps typed references to the views of the parking-inspection layout and to the
 * ParqueaderoNuevoViewModel bound to it, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. The factories that take no component delegate to
 * overloads that pass DataBindingUtil's default component. Those overloads hand the layout
 * resource to ViewDataBinding.inflateInternal, or to ViewDataBinding's bind. The view fields are
 * assigned once in the constructor and never reassigned. The subclass in
 * ActivityParqueaderoInspeccionBindingImpl supplies setViewmodel and the logic that writes the
 * view model's state into these views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.ParqueaderoNuevoViewModel;

public abstract class ActivityParqueaderoInspeccionBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnCrearNovedad;

  @NonNull
  public final LinearLayout idContainerCrearNovedad;

  @NonNull
  public final ImageView idImageViewNoData;

  @NonNull
  public final ImageView idImageViewRefrescar;

  @NonNull
  public final RecyclerView idRecyclerViewAprobaciones;

  @NonNull
  public final SearchView idSearchViewBuscadorVehiculo;

  @NonNull
  public final TextView idTextToolbar;

  @NonNull
  public final TextView idtextViewdesliza;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model last passed to setViewmodel, which the subclass reads on each rebind; it
   * stays null until a view model is set and may be set back to null.
   */
  @Bindable
  protected ParqueaderoNuevoViewModel mViewmodel;

  /**
   * The subclass passes the views already cast from its mapped view array, so each argument must
   * be the matching view of activity_parqueadero_inspeccion. _localFieldCount is how many
   * observable fields the subclass tracks, which is 1 in the shown implementation.
   */
  protected ActivityParqueaderoInspeccionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnCrearNovedad, LinearLayout idContainerCrearNovedad,
      ImageView idImageViewNoData, ImageView idImageViewRefrescar,
      RecyclerView idRecyclerViewAprobaciones, SearchView idSearchViewBuscadorVehiculo,
      TextView idTextToolbar, TextView idtextViewdesliza, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnCrearNovedad = idBtnCrearNovedad;
    this.idContainerCrearNovedad = idContainerCrearNovedad;
    this.idImageViewNoData = idImageViewNoData;
    this.idImageViewRefrescar = idImageViewRefrescar;
    this.idRecyclerViewAprobaciones = idRecyclerViewAprobaciones;
    this.idSearchViewBuscadorVehiculo = idSearchViewBuscadorVehiculo;
    this.idTextToolbar = idTextToolbar;
    this.idtextViewdesliza = idtextViewdesliza;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mViewmodel, mark the binding dirty and request a rebind;
   * null is accepted.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoNuevoViewModel viewmodel);

  @Nullable
  public ParqueaderoNuevoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root as well as being returned with
   * its binding.
   */
  @NonNull
  public static ActivityParqueaderoInspeccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoInspeccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoInspeccionBinding>inflateInternal(inflater, R.layout.activity_parqueadero_inspeccion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityParqueaderoInspeccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoInspeccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoInspeccionBinding>inflateInternal(inflater, R.layout.activity_parqueadero_inspeccion, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_parqueadero_inspeccion,
   * because the shared bind call is keyed to that layout resource.
   */
  public static ActivityParqueaderoInspeccionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParqueaderoInspeccionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind call returns the base binding type, so the cast narrows it to this layout's
    // binding.
    return (ActivityParqueaderoInspeccionBinding)bind(component, view, R.layout.activity_parqueadero_inspeccion);
  }
}
