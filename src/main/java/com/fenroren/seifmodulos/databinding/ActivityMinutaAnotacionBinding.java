/*
 * Declares the binding type for the activity_minuta_anotacion layout. It holds final references to
 * that layout's toolbar, section containers, spinners, buttons, date and signature views and photo
 * list, plus a bindable MinutaAnotacionViewModel. Its static inflate and bind factories pass
 * DataBindingUtil's default component into ViewDataBinding, which returns a concrete subtype. A
 * subclass must implement setViewmodel and supply the views to the protected constructor.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shuhart.stepview.StepView;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.minuta.view.MinutaAnotacionViewModel;
import com.fenroren.spinner.Spinner;

public abstract class ActivityMinutaAnotacionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout idBarLayoutInit;

  @NonNull
  public final AppCompatButton idBtnFiltrar;

  @NonNull
  public final AppCompatButton idBtnFinalizar;

  @NonNull
  public final AppCompatButton idBtnFirmar;

  @NonNull
  public final TextInputEditText idEditTxtFecha;

  @NonNull
  public final ImageView idImageViewFecha;

  @NonNull
  public final ImageView idImageViewFirma;

  @NonNull
  public final ImageView idIvEditarFecha;

  @NonNull
  public final RecyclerView idRecyclerViewFotografias;

  @NonNull
  public final StepView idSVSeccion;

  @NonNull
  public final NestedScrollView idSeccionDos;

  @NonNull
  public final ConstraintLayout idSeccionUno;

  @NonNull
  public final Spinner idSpinnerAsunto;

  @NonNull
  public final Spinner idSpinnerPuesto;

  @NonNull
  public final Spinner idSpinnerUsuario;

  @NonNull
  public final TextInputLayout idTextInputFecha;

  @NonNull
  public final TextView idTextToolbar;

  @NonNull
  public final TextView idTextToolbarSede;

  @NonNull
  public final TextView idTextViewAsunto;

  @NonNull
  public final TextView idTextViewFirma;

  @NonNull
  public final TextView idTextViewObligatorio;

  @NonNull
  public final TextView idTextViewPuesto;

  @NonNull
  public final TextView idTextViewUsuario;

  @NonNull
  public final TextView idTituloFecha;

  @NonNull
  public final TextView idTituloHora;

  @NonNull
  public final TextView idTvFecha;

  @NonNull
  public final TextView idTvHora;

  @NonNull
  public final TextView idTvTituloSeccion;

  @NonNull
  public final ConstraintLayout idViewFecha;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MinutaAnotacionViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields a subclass may
   * register. The views are stored strictly by parameter position, so passing two views of the
   * same type in the wrong order compiles but wires the wrong widgets.
   */
  protected ActivityMinutaAnotacionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout idBarLayoutInit, AppCompatButton idBtnFiltrar, AppCompatButton idBtnFinalizar,
      AppCompatButton idBtnFirmar, TextInputEditText idEditTxtFecha, ImageView idImageViewFecha,
      ImageView idImageViewFirma, ImageView idIvEditarFecha, RecyclerView idRecyclerViewFotografias,
      StepView idSVSeccion, NestedScrollView idSeccionDos, ConstraintLayout idSeccionUno,
      Spinner idSpinnerAsunto, Spinner idSpinnerPuesto, Spinner idSpinnerUsuario,
      TextInputLayout idTextInputFecha, TextView idTextToolbar, TextView idTextToolbarSede,
      TextView idTextViewAsunto, TextView idTextViewFirma, TextView idTextViewObligatorio,
      TextView idTextViewPuesto, TextView idTextViewUsuario, TextView idTituloFecha,
      TextView idTituloHora, TextView idTvFecha, TextView idTvHora, TextView idTvTituloSeccion,
      ConstraintLayout idViewFecha, Toolbar toolbar) {
    // The super call has to come first, and it fixes the component, root view and observer count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBarLayoutInit = idBarLayoutInit;
    this.idBtnFiltrar = idBtnFiltrar;
    this.idBtnFinalizar = idBtnFinalizar;
    this.idBtnFirmar = idBtnFirmar;
    this.idEditTxtFecha = idEditTxtFecha;
    this.idImageViewFecha = idImageViewFecha;
    this.idImageViewFirma = idImageViewFirma;
    this.idIvEditarFecha = idIvEditarFecha;
    this.idRecyclerViewFotografias = idRecyclerViewFotografias;
    this.idSVSeccion = idSVSeccion;
    this.idSeccionDos = idSeccionDos;
    this.idSeccionUno = idSeccionUno;
    this.idSpinnerAsunto = idSpinnerAsunto;
    this.idSpinnerPuesto = idSpinnerPuesto;
    this.idSpinnerUsuario = idSpinnerUsuario;
    this.idTextInputFecha = idTextInputFecha;
    this.idTextToolbar = idTextToolbar;
    this.idTextToolbarSede = idTextToolbarSede;
    this.idTextViewAsunto = idTextViewAsunto;
    this.idTextViewFirma = idTextViewFirma;
    this.idTextViewObligatorio = idTextViewObligatorio;
    this.idTextViewPuesto = idTextViewPuesto;
    this.idTextViewUsuario = idTextViewUsuario;
    this.idTituloFecha = idTituloFecha;
    this.idTituloHora = idTituloHora;
    this.idTvFecha = idTvFecha;
    this.idTvHora = idTvHora;
    this.idTvTituloSeccion = idTvTituloSeccion;
    this.idViewFecha = idViewFecha;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable MinutaAnotacionViewModel viewmodel);

  @Nullable
  public MinutaAnotacionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the process-wide default component; root supplies layout parameters, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityMinutaAnotacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinutaAnotacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with this class's layout id fixed so the result can be cast to
    // this type.
    return ViewDataBinding.<ActivityMinutaAnotacionBinding>inflateInternal(inflater, R.layout.activity_minuta_anotacion, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, so layout parameters that need a parent are
   * not resolved at this point.
   */
  @NonNull
  public static ActivityMinutaAnotacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinutaAnotacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinutaAnotacionBinding>inflateInternal(inflater, R.layout.activity_minuta_anotacion, null, false, component);
  }

  /**
   * For a view inflated from this layout without data binding, such as an activity's content view,
   * this attaches the binding to it using the default component.
   */
  @NonNull
  public static ActivityMinutaAnotacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinutaAnotacionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_minuta_anotacion, because the layout id
    // is passed along for the lookup.
    return (ActivityMinutaAnotacionBinding)bind(component, view, R.layout.activity_minuta_anotacion);
  }
}
