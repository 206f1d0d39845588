/*
 * Exposes the views of fragment_sincronizacion as typed final fields and links the layout to a
 * SincronizacionViewModel. Static inflate and bind factories pass the layout resource to
 * ViewDataBinding and return a concrete subclass. FragmentSincronizacionBindingImpl is one such
 * subclass: it wires btnSubir's clicks to the viewmodel whenever setViewmodel is called.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.sincronizacion.SincronizacionViewModel;
import com.fenroren.spinner.Spinner;

public abstract class FragmentSincronizacionBinding extends ViewDataBinding {
  /**
   * FragmentSincronizacionBindingImpl attaches a click listener only to btnSubir; the remaining
   * fields are plain view references.
   */
  @NonNull
  public final FloatingActionButton btnSubir;

  @NonNull
  public final AppCompatImageView idIvDescargado;

  @NonNull
  public final AppCompatImageView idIvDescargando;

  @NonNull
  public final AppCompatImageView idIvNoDescargado;

  @NonNull
  public final AppCompatImageView idIvPendiente;

  @NonNull
  public final RecyclerView idRecyclerViewBasesDatos;

  @NonNull
  public final Spinner idSpinnerSede;

  @NonNull
  public final AppCompatTextView idTvConvenciones;

  @NonNull
  public final AppCompatTextView idTvDescargado;

  @NonNull
  public final AppCompatTextView idTvDescargando;

  @NonNull
  public final AppCompatTextView idTvNoDescargado;

  @NonNull
  public final AppCompatTextView idTvPendiente;

  @NonNull
  public final AppCompatTextView idtvTituloDescargados;

  /**
   * Null until setViewmodel stores a value; in FragmentSincronizacionBindingImpl, storing it also
   * marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected SincronizacionViewModel mViewmodel;

  /**
   * Arguments must arrive in field order: six AppCompatTextView and four AppCompatImageView
   * parameters mean a swap would compile but point a field at the wrong view.
   */
  protected FragmentSincronizacionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnSubir, AppCompatImageView idIvDescargado,
      AppCompatImageView idIvDescargando, AppCompatImageView idIvNoDescargado,
      AppCompatImageView idIvPendiente, RecyclerView idRecyclerViewBasesDatos,
      Spinner idSpinnerSede, AppCompatTextView idTvConvenciones, AppCompatTextView idTvDescargado,
      AppCompatTextView idTvDescargando, AppCompatTextView idTvNoDescargado,
      AppCompatTextView idTvPendiente, AppCompatTextView idtvTituloDescargados) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubir = btnSubir;
    this.idIvDescargado = idIvDescargado;
    this.idIvDescargando = idIvDescargando;
    this.idIvNoDescargado = idIvNoDescargado;
    this.idIvPendiente = idIvPendiente;
    this.idRecyclerViewBasesDatos = idRecyclerViewBasesDatos;
    this.idSpinnerSede = idSpinnerSede;
    this.idTvConvenciones = idTvConvenciones;
    this.idTvDescargado = idTvDescargado;
    this.idTvDescargando = idTvDescargando;
    this.idTvNoDescargado = idTvNoDescargado;
    this.idTvPendiente = idTvPendiente;
    this.idtvTituloDescargados = idtvTituloDescargados;
  }

  /**
   * Null is allowed; in FragmentSincronizacionBindingImpl a null viewmodel leaves btnSubir with no
   * click listener after the next rebind.
   */
  public abstract void setViewmodel(@Nullable SincronizacionViewModel viewmodel);

  /**
   * Reads mViewmodel as stored, without running any pending bindings.
   */
  @Nullable
  public SincronizacionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSincronizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_sincronizacion and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSincronizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSincronizacionBinding>inflateInternal(inflater, R.layout.fragment_sincronizacion, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentSincronizacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSincronizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSincronizacionBinding>inflateInternal(inflater, R.layout.fragment_sincronizacion, null, false, component);
  }

  /**
   * Binds an already inflated fragment_sincronizacion view instead of inflating a new one, using
   * the default component.
   */
  public static FragmentSincronizacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSincronizacionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSincronizacionBinding)bind(component, view, R.layout.fragment_sincronizacion);
  }
}
