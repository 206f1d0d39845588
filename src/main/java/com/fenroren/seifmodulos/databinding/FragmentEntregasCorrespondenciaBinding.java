/*
 * Declares the views and the bindable EntregaViewModel for the correspondence delivery fragment
 * layout. The views are a send button, a TextInputView, a text input field, a list RecyclerView
 * and a NestedScrollView. Each inflate overload reaches the library's inflateInternal with
 * R.layout.fragment_entregas_correspondencia, and each bind overload reaches its bind with that
 * layout. Callers that give no component get DataBindingUtil.getDefaultComponent(). A subclass
 * must implement setViewmodel and apply the model to the views.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.EntregaViewModel;

public abstract class FragmentEntregasCorrespondenciaBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnEnviarEntrega;

  @NonNull
  public final TextInputView idEditTextDirigidoA;

  @NonNull
  public final TextInputEditText idEditTxtEntregar;

  @NonNull
  public final RecyclerView idRecyclerViewCorrespondenciaEntregar;

  @NonNull
  public final NestedScrollView idScrollAcompaAmiento;

  /**
   * Stored by the subclass's setViewmodel and returned by getViewmodel; it is null until set.
   */
  @Bindable
  protected EntregaViewModel mViewmodel;

  /**
   * Views arrive already cast by the subclass. _localFieldCount is the number of observable values
   * that subclass tracks, passed unchanged to the parent.
   */
  protected FragmentEntregasCorrespondenciaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnEnviarEntrega, TextInputView idEditTextDirigidoA,
      TextInputEditText idEditTxtEntregar, RecyclerView idRecyclerViewCorrespondenciaEntregar,
      NestedScrollView idScrollAcompaAmiento) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnEnviarEntrega = idBtnEnviarEntrega;
    this.idEditTextDirigidoA = idEditTextDirigidoA;
    this.idEditTxtEntregar = idEditTxtEntregar;
    this.idRecyclerViewCorrespondenciaEntregar = idRecyclerViewCorrespondenciaEntregar;
    this.idScrollAcompaAmiento = idScrollAcompaAmiento;
  }

  /**
   * Implementations store the model and schedule the views to be updated from it.
   */
  public abstract void setViewmodel(@Nullable EntregaViewModel viewmodel);

  @Nullable
  public EntregaViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToParent false, the inflated root uses parent's layout parameters but is not added
   * to it.
   */
  @NonNull
  public static FragmentEntregasCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntregasCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntregasCorrespondenciaBinding>inflateInternal(inflater, R.layout.fragment_entregas_correspondencia, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEntregasCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentEntregasCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntregasCorrespondenciaBinding>inflateInternal(inflater, R.layout.fragment_entregas_correspondencia, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEntregasCorrespondenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning a binding for this layout id.
   */
  @Deprecated
  public static FragmentEntregasCorrespondenciaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEntregasCorrespondenciaBinding)bind(component, view, R.layout.fragment_entregas_correspondencia);
  }
}
