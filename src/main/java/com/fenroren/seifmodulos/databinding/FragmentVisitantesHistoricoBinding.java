/*
 * Exposes the four views of fragment_visitantes_historico as typed final fields and links the
 * layout to a VisitantesHistoricoViewModel held in mViewmodel. Static inflate and bind factories
 * hand the layout resource to ViewDataBinding and return a concrete subclass. Setting the
 * viewmodel is left to that subclass, and getViewmodel only reads it back.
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
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesHistoricoViewModel;

public abstract class FragmentVisitantesHistoricoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImageViewNoData;

  @NonNull
  public final ImageView idImageViewRefrescar;

  @NonNull
  public final RecyclerView idRecyclerViewAprobaciones;

  @NonNull
  public final SearchView idSearchViewBuscador;

  @Bindable
  protected VisitantesHistoricoViewModel mViewmodel;

  /**
   * idImageViewNoData and idImageViewRefrescar share a type, so they must be passed in this order;
   * a swap would compile but mix up the two images.
   */
  protected FragmentVisitantesHistoricoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idImageViewNoData, ImageView idImageViewRefrescar,
      RecyclerView idRecyclerViewAprobaciones, SearchView idSearchViewBuscador) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImageViewNoData = idImageViewNoData;
    this.idImageViewRefrescar = idImageViewRefrescar;
    this.idRecyclerViewAprobaciones = idRecyclerViewAprobaciones;
    this.idSearchViewBuscador = idSearchViewBuscador;
  }

  public abstract void setViewmodel(@Nullable VisitantesHistoricoViewModel viewmodel);

  @Nullable
  public VisitantesHistoricoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVisitantesHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_visitantes_historico and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitantesHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitantesHistoricoBinding>inflateInternal(inflater, R.layout.fragment_visitantes_historico, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the root view.
   */
  @NonNull
  public static FragmentVisitantesHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitantesHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitantesHistoricoBinding>inflateInternal(inflater, R.layout.fragment_visitantes_historico, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_visitantes_historico view using the default component.
   */
  public static FragmentVisitantesHistoricoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitantesHistoricoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVisitantesHistoricoBinding)bind(component, view, R.layout.fragment_visitantes_historico);
  }
}
