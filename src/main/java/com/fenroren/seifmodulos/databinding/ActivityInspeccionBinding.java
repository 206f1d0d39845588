/*
 * Exposes the views of the inspection layout as typed public fields and ties them to one optional
 * EscoltasInspeccionViewModel. Callers get an instance in one of two ways: an inflate overload
 * builds the view tree from R.layout.activity_inspeccion, while bind wraps a tree that is already
 * inflated. Each of these overloads ends in the ViewDataBinding base class. The concrete subclass
 * finds the views, hands them to the constructor, and implements setViewmodel so that later
 * view-model changes reach the views.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.escoltas.inspeccion.EscoltasInspeccionViewModel;
import com.fenroren.spinner.Spinner;

/**
 * Every view field is final and declared NonNull, so it is filled once in the constructor and
 * keeps the same view for the life of the binding.
 */
public abstract class ActivityInspeccionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton idBtnCam;

  @NonNull
  public final ImageButton idBtnCamEntorno;

  @NonNull
  public final ImageButton idBtnCamVehiculo;

  @NonNull
  public final Button idBtnEnviar;

  @NonNull
  public final CardView idCardviewGalery;

  @NonNull
  public final CardView idCardviewGaleryEntorno;

  @NonNull
  public final CardView idCardviewGaleryVehiculo;

  @NonNull
  public final CardView idCardviewInfo;

  @NonNull
  public final CardView idCardviewTipoEvento;

  @NonNull
  public final CheckBox idCheckboxCopyEmail;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final RecyclerView idRecyclerViewGalaryPhoto;

  @NonNull
  public final RecyclerView idRecyclerViewGalaryPhotoEntorno;

  @NonNull
  public final RecyclerView idRecyclerViewGalaryPhotoVehiculo;

  @NonNull
  public final NestedScrollView idScrollFinacompanamiento;

  @NonNull
  public final Spinner idSpinnerPlanta;

  @NonNull
  public final Spinner idSpinnerZona;

  @NonNull
  public final TextView idTextviewNombreGuarda;

  @NonNull
  public final TextView idTextviewPlanta;

  @NonNull
  public final TextView idTextviewTitle;

  @NonNull
  public final TextView idTextviewZona;

  @NonNull
  public final TextInputView tilObservacioens;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewmodel stores a value; getViewmodel just returns whatever is held here.
   */
  @Bindable
  protected EscoltasInspeccionViewModel mViewmodel;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount tells the
   * base class how many observable values the subclass will track, and the subclass passes 3.
   */
  protected ActivityInspeccionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton idBtnCam, ImageButton idBtnCamEntorno, ImageButton idBtnCamVehiculo,
      Button idBtnEnviar, CardView idCardviewGalery, CardView idCardviewGaleryEntorno,
      CardView idCardviewGaleryVehiculo, CardView idCardviewInfo, CardView idCardviewTipoEvento,
      CheckBox idCheckboxCopyEmail, TextInputEditText idEditTextObservaciones,
      RecyclerView idRecyclerViewGalaryPhoto, RecyclerView idRecyclerViewGalaryPhotoEntorno,
      RecyclerView idRecyclerViewGalaryPhotoVehiculo, NestedScrollView idScrollFinacompanamiento,
      Spinner idSpinnerPlanta, Spinner idSpinnerZona, TextView idTextviewNombreGuarda,
      TextView idTextviewPlanta, TextView idTextviewTitle, TextView idTextviewZona,
      TextInputView tilObservacioens, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnCam = idBtnCam;
    this.idBtnCamEntorno = idBtnCamEntorno;
    this.idBtnCamVehiculo = idBtnCamVehiculo;
    this.idBtnEnviar = idBtnEnviar;
    this.idCardviewGalery = idCardviewGalery;
    this.idCardviewGaleryEntorno = idCardviewGaleryEntorno;
    this.idCardviewGaleryVehiculo = idCardviewGaleryVehiculo;
    this.idCardviewInfo = idCardviewInfo;
    this.idCardviewTipoEvento = idCardviewTipoEvento;
    this.idCheckboxCopyEmail = idCheckboxCopyEmail;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idRecyclerViewGalaryPhoto = idRecyclerViewGalaryPhoto;
    this.idRecyclerViewGalaryPhotoEntorno = idRecyclerViewGalaryPhotoEntorno;
    this.idRecyclerViewGalaryPhotoVehiculo = idRecyclerViewGalaryPhotoVehiculo;
    this.idScrollFinacompanamiento = idScrollFinacompanamiento;
    this.idSpinnerPlanta = idSpinnerPlanta;
    this.idSpinnerZona = idSpinnerZona;
    this.idTextviewNombreGuarda = idTextviewNombreGuarda;
    this.idTextviewPlanta = idTextviewPlanta;
    this.idTextviewTitle = idTextviewTitle;
    this.idTextviewZona = idTextviewZona;
    this.tilObservacioens = tilObservacioens;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views pick up its values;
   * null is accepted.
   */
  public abstract void setViewmodel(@Nullable EscoltasInspeccionViewModel viewmodel);

  @Nullable
  public EscoltasInspeccionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityInspeccionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspeccionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: the base class inflates activity_inspeccion and returns its
    // binding as this type.
    return ViewDataBinding.<ActivityInspeccionBinding>inflateInternal(inflater, R.layout.activity_inspeccion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspeccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspeccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, but with an explicit component.
    return ViewDataBinding.<ActivityInspeccionBinding>inflateInternal(inflater, R.layout.activity_inspeccion, null, false, component);
  }

  @NonNull
  public static ActivityInspeccionBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from activity_inspeccion instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspeccionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from activity_inspeccion, since the base bind is asked for
    // that layout id.
    return (ActivityInspeccionBinding)bind(component, view, R.layout.activity_inspeccion);
  }
}
