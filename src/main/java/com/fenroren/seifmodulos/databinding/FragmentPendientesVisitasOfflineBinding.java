/*
 * Declares the typed view references and the VisitasViewModel variable for the
 * fragment_pendientes_visitas_offline layout, plus static factories to inflate or bind it. The
 * factories either fill in the default component or take the caller's one, then call
 * inflateInternal or bind with this layout id. The subclass implements setViewmodel, which records
 * the view model and triggers a rebind.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.pendientes.fragment.VisitasViewModel;

public abstract class FragmentPendientesVisitasOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImagenviewVisitasOffline;

  @NonNull
  public final LinearLayout idLinearLayoutVisitasOffline;

  @NonNull
  public final RecyclerView idRecyclerviewVisitasPendientes;

  @Bindable
  protected VisitasViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views arrive
   * already cast from the subclass's bindings array.
   */
  protected FragmentPendientesVisitasOfflineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idImagenviewVisitasOffline,
      LinearLayout idLinearLayoutVisitasOffline, RecyclerView idRecyclerviewVisitasPendientes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImagenviewVisitasOffline = idImagenviewVisitasOffline;
    this.idLinearLayoutVisitasOffline = idLinearLayoutVisitasOffline;
    this.idRecyclerviewVisitasPendientes = idRecyclerviewVisitasPendientes;
  }

  public abstract void setViewmodel(@Nullable VisitasViewModel viewmodel);

  @Nullable
  public VisitasViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentPendientesVisitasOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendientesVisitasOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendientesVisitasOfflineBinding>inflateInternal(inflater, R.layout.fragment_pendientes_visitas_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere yet.
   */
  @NonNull
  public static FragmentPendientesVisitasOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendientesVisitasOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendientesVisitasOfflineBinding>inflateInternal(inflater, R.layout.fragment_pendientes_visitas_offline, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pendientes_visitas_offline without inflating
   * again.
   */
  public static FragmentPendientesVisitasOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendientesVisitasOfflineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPendientesVisitasOfflineBinding)bind(component, view, R.layout.fragment_pendientes_visitas_offline);
  }
}
