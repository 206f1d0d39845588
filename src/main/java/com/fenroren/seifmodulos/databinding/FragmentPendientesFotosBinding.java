/*
 * Declares the typed view references and the FotosViewModel variable for the
 * fragment_pendientes_fotos layout, along with static factories that inflate or bind that layout.
 * Every factory ends in inflateInternal or bind with that layout id, passing either the default
 * component or the caller's one. setViewmodel is left to the subclass, which also marks the
 * binding dirty and schedules the rebind.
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
import com.fenroren.seifmodulos.pendientes.fragment.FotosViewModel;

public abstract class FragmentPendientesFotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImagenviewFragmentFotoOffline;

  @NonNull
  public final LinearLayout idLinearLayoutFotoOffline;

  @NonNull
  public final RecyclerView idRecyclerFotos;

  @Bindable
  protected FotosViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The three views
   * come from the subclass's mapped bindings array.
   */
  protected FragmentPendientesFotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idImagenviewFragmentFotoOffline, LinearLayout idLinearLayoutFotoOffline,
      RecyclerView idRecyclerFotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImagenviewFragmentFotoOffline = idImagenviewFragmentFotoOffline;
    this.idLinearLayoutFotoOffline = idLinearLayoutFotoOffline;
    this.idRecyclerFotos = idRecyclerFotos;
  }

  public abstract void setViewmodel(@Nullable FotosViewModel viewmodel);

  @Nullable
  public FotosViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPendientesFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendientesFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendientesFotosBinding>inflateInternal(inflater, R.layout.fragment_pendientes_fotos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPendientesFotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendientesFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendientesFotosBinding>inflateInternal(inflater, R.layout.fragment_pendientes_fotos, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pendientes_fotos instead of inflating a new one.
   */
  public static FragmentPendientesFotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendientesFotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendientesFotosBinding)bind(component, view, R.layout.fragment_pendientes_fotos);
  }
}
