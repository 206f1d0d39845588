/*
 * Binds the correspondence-receiving layout to a RecibeViewModel and exposes each of its
 * identified views as a final field. Instances come only from the static inflate or bind helpers.
 * Those helpers hand the layout resource id to ViewDataBinding and return the concrete subclass it
 * builds, since this class is abstract. Overloads without a component argument delegate to the
 * component overloads, passing DataBindingUtil.getDefaultComponent().
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.correspondencia.fragment.RecibeViewModel;
import com.fenroren.spinner.Spinner;

public abstract class FragmentRecibeCorrespondenciaBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton idBtnAddCorrespondencia;

  @NonNull
  public final Button idBtnEnviarRecibe;

  @NonNull
  public final FloatingActionButton idBtnFechaVencimiento;

  @NonNull
  public final TextInputView idEditTextDirigidoA;

  @NonNull
  public final TextInputEditText idEditTextEntregadoPor;

  @NonNull
  public final TextInputView idEditTextRemitente;

  @NonNull
  public final TextInputEditText idEditTxtEntregar;

  @NonNull
  public final TextInputEditText idEditTxtRemitente;

  @NonNull
  public final AppCompatTextView idEdittextFechaVencimiento;

  @NonNull
  public final LinearLayout idLinearLayoutFechaVencimiento;

  @NonNull
  public final LinearLayout idLinearLayoutNoData;

  @NonNull
  public final RecyclerView idRecyclerCorrespondencias;

  @NonNull
  public final Spinner idSpinnerTipoCorrespondencia;

  @NonNull
  public final TextInputView tilEntregadoPor;

  @Bindable
  protected RecibeViewModel mViewmodel;

  protected FragmentRecibeCorrespondenciaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton idBtnAddCorrespondencia, Button idBtnEnviarRecibe,
      FloatingActionButton idBtnFechaVencimiento, TextInputView idEditTextDirigidoA,
      TextInputEditText idEditTextEntregadoPor, TextInputView idEditTextRemitente,
      TextInputEditText idEditTxtEntregar, TextInputEditText idEditTxtRemitente,
      AppCompatTextView idEdittextFechaVencimiento, LinearLayout idLinearLayoutFechaVencimiento,
      LinearLayout idLinearLayoutNoData, RecyclerView idRecyclerCorrespondencias,
      Spinner idSpinnerTipoCorrespondencia, TextInputView tilEntregadoPor) {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observable
    // fields the subclass tracks. The view fields are then assigned exactly once, which is why
    // they can be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnAddCorrespondencia = idBtnAddCorrespondencia;
    this.idBtnEnviarRecibe = idBtnEnviarRecibe;
    this.idBtnFechaVencimiento = idBtnFechaVencimiento;
    this.idEditTextDirigidoA = idEditTextDirigidoA;
    this.idEditTextEntregadoPor = idEditTextEntregadoPor;
    this.idEditTextRemitente = idEditTextRemitente;
    this.idEditTxtEntregar = idEditTxtEntregar;
    this.idEditTxtRemitente = idEditTxtRemitente;
    this.idEdittextFechaVencimiento = idEdittextFechaVencimiento;
    this.idLinearLayoutFechaVencimiento = idLinearLayoutFechaVencimiento;
    this.idLinearLayoutNoData = idLinearLayoutNoData;
    this.idRecyclerCorrespondencias = idRecyclerCorrespondencias;
    this.idSpinnerTipoCorrespondencia = idSpinnerTipoCorrespondencia;
    this.tilEntregadoPor = tilEntregadoPor;
  }

  /**
   * Left to the subclass; for getViewmodel to return the new value, the implementation has to
   * write it into mViewmodel.
   */
  public abstract void setViewmodel(@Nullable RecibeViewModel viewmodel);

  @Nullable
  public RecibeViewModel getViewmodel() {
    // Returns whatever was last stored, or null if no view model has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static FragmentRecibeCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecibeCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type is fixed by the explicit type argument, while the layout id selects which
    // resource is inflated.
    return ViewDataBinding.<FragmentRecibeCorrespondenciaBinding>inflateInternal(inflater, R.layout.fragment_recibe_correspondencia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecibeCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecibeCorrespondenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root view carries no
    // parent-derived layout parameters. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentRecibeCorrespondenciaBinding>inflateInternal(inflater, R.layout.fragment_recibe_correspondencia, null, false, component);
  }

  public static FragmentRecibeCorrespondenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecibeCorrespondenciaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for
    // R.layout.fragment_recibe_correspondencia, so view should be the root of a tree inflated from
    // that layout.
    return (FragmentRecibeCorrespondenciaBinding)bind(component, view, R.layout.fragment_recibe_correspondencia);
  }
}
