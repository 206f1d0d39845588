/*
 * Gives typed access to the views of the activity_acompanamiento layout and holds the
 * EscoltasAcompanamientoViewModel bound to it. Callers obtain an instance through one of the
 * static inflate or bind methods, and the constructor stores each resolved view in a final field.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, and those call into ViewDataBinding with the layout id. A concrete subclass
 * implements setViewmodel, so the usual order is to inflate or bind first and then set the view
 * model.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.EscoltasAcompanamientoViewModel;
import com.fenroren.spinner.Spinner;

/**
 * Abstract because setViewmodel has no body here, so the actual instance returned by the factories
 * is a subclass of this type.
 */
public abstract class ActivityAcompanamientoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageButton idBtnAddEmpaque;

  @NonNull
  public final ImageButton idBtnCamObs;

  @NonNull
  public final Button idBtnIniciar;

  @NonNull
  public final CardView idCardviewGaleryObs;

  @NonNull
  public final CardView idCardviewInfo;

  @NonNull
  public final CardView idCardviewInfoAcompanamiento;

  @NonNull
  public final CardView idCardviewInfoEmpaque;

  @NonNull
  public final CardView idCardviewInfoNovedad;

  @NonNull
  public final CardView idCardviewNovedades;

  @NonNull
  public final ConstraintLayout idConstraintLayoutAcompanamiento;

  @NonNull
  public final TextInputEditText idEditTextFuncionarioIq;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final AppCompatRadioButton idRadioButtonNo;

  @NonNull
  public final AppCompatRadioButton idRadioButtonYes;

  @NonNull
  public final RadioGroup idRadioGroupNovedad;

  @NonNull
  public final RecyclerView idRecyclerViewEmpaques;

  @NonNull
  public final RecyclerView idRecyclerViewGalaryPhotoObs;

  @NonNull
  public final Spinner idSpinnerCliente;

  @NonNull
  public final Spinner idSpinnerTipoAcom;

  @NonNull
  public final TextView idTextViewObligatorios;

  @NonNull
  public final TextView idTextviewNombreGuarda;

  @NonNull
  public final TextView idTextviewNovedad;

  @NonNull
  public final TextView idTextviewPlanta;

  @NonNull
  public final TextView idTextviewZona;

  @NonNull
  public final TextInputView tilObservacioens;

  @NonNull
  public final TextInputView tilUsuario;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable so the binding machinery can observe it. It is protected so the subclass that
   * implements setViewmodel can assign it, and it stays null until that happens.
   */
  @Bindable
  protected EscoltasAcompanamientoViewModel mViewmodel;

  /**
   * Every view argument is stored unchanged in the field of the same name. Callers must pass views
   * already found in the inflated hierarchy, since the fields are final and cannot be filled in
   * later.
   */
  protected ActivityAcompanamientoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, ImageButton idBtnAddEmpaque, ImageButton idBtnCamObs,
      Button idBtnIniciar, CardView idCardviewGaleryObs, CardView idCardviewInfo,
      CardView idCardviewInfoAcompanamiento, CardView idCardviewInfoEmpaque,
      CardView idCardviewInfoNovedad, CardView idCardviewNovedades,
      ConstraintLayout idConstraintLayoutAcompanamiento, TextInputEditText idEditTextFuncionarioIq,
      TextInputEditText idEditTextObservaciones, AppCompatRadioButton idRadioButtonNo,
      AppCompatRadioButton idRadioButtonYes, RadioGroup idRadioGroupNovedad,
      RecyclerView idRecyclerViewEmpaques, RecyclerView idRecyclerViewGalaryPhotoObs,
      Spinner idSpinnerCliente, Spinner idSpinnerTipoAcom, TextView idTextViewObligatorios,
      TextView idTextviewNombreGuarda, TextView idTextviewNovedad, TextView idTextviewPlanta,
      TextView idTextviewZona, TextInputView tilObservacioens, TextInputView tilUsuario,
      Toolbar toolbar) {
    // Java requires the superclass constructor to run before any field is assigned, so the root
    // and component reach ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.idBtnAddEmpaque = idBtnAddEmpaque;
    this.idBtnCamObs = idBtnCamObs;
    this.idBtnIniciar = idBtnIniciar;
    this.idCardviewGaleryObs = idCardviewGaleryObs;
    this.idCardviewInfo = idCardviewInfo;
    this.idCardviewInfoAcompanamiento = idCardviewInfoAcompanamiento;
    this.idCardviewInfoEmpaque = idCardviewInfoEmpaque;
    this.idCardviewInfoNovedad = idCardviewInfoNovedad;
    this.idCardviewNovedades = idCardviewNovedades;
    this.idConstraintLayoutAcompanamiento = idConstraintLayoutAcompanamiento;
    this.idEditTextFuncionarioIq = idEditTextFuncionarioIq;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idRadioButtonNo = idRadioButtonNo;
    this.idRadioButtonYes = idRadioButtonYes;
    this.idRadioGroupNovedad = idRadioGroupNovedad;
    this.idRecyclerViewEmpaques = idRecyclerViewEmpaques;
    this.idRecyclerViewGalaryPhotoObs = idRecyclerViewGalaryPhotoObs;
    this.idSpinnerCliente = idSpinnerCliente;
    this.idSpinnerTipoAcom = idSpinnerTipoAcom;
    this.idTextViewObligatorios = idTextViewObligatorios;
    this.idTextviewNombreGuarda = idTextviewNombreGuarda;
    this.idTextviewNovedad = idTextviewNovedad;
    this.idTextviewPlanta = idTextviewPlanta;
    this.idTextviewZona = idTextviewZona;
    this.tilObservacioens = tilObservacioens;
    this.tilUsuario = tilUsuario;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which lets a caller clear the bound view model; what clearing does is left to
   * the implementing subclass.
   */
  public abstract void setViewmodel(@Nullable EscoltasAcompanamientoViewModel viewmodel);

  @Nullable
  public EscoltasAcompanamientoViewModel getViewmodel() {
    // Returns the field directly, so the result is null before any view model has been assigned.
    return mViewmodel;
  }

  @NonNull
  public static ActivityAcompanamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With root null no parent layout
    // parameters are applied, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcompanamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the result, and the layout id fixes which XML is
    // inflated whatever root is passed.
    return ViewDataBinding.<ActivityAcompanamientoBinding>inflateInternal(inflater, R.layout.activity_acompanamiento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcompanamientoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it behaves like inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcompanamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view detached, so the caller must place it, for
    // example with setContentView on the binding's root.
    return ViewDataBinding.<ActivityAcompanamientoBinding>inflateInternal(inflater, R.layout.activity_acompanamiento, null, false, component);
  }

  public static ActivityAcompanamientoBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere and only the field references are
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcompanamientoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding rather
    // than this type.
    return (ActivityAcompanamientoBinding)bind(component, view, R.layout.activity_acompanamiento);
  }
}
