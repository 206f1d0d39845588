/*
 * Exposes the views of the fragment_registro layout as typed, final fields and ties that layout to
 * a ParqueaderoRegistroViewModel. Callers get an instance through the static inflate or bind
 * factories. These hand the layout resource to ViewDataBinding and return a concrete subclass,
 * which fills the fields through the protected constructor. The viewmodel sits in the protected
 * mViewmodel field: the subclass's setViewmodel stores it, and getViewmodel only reads it back.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.parqueadero.fragment.ParqueaderoRegistroViewModel;
import com.fenroren.spinner.Spinner;

/**
 * All view fields are fixed at construction, so adding, removing or retyping a view in the layout
 * must be matched in this constructor's parameter list and in the subclass that calls it.
 */
public abstract class FragmentRegistroBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final and refers to the view instance in the inflated
   * hierarchy, so reading it is a plain field access.
   */
  @NonNull
  public final Button idBtnEnviar;

  @NonNull
  public final FloatingActionButton idBtnLecturaCedula;

  @NonNull
  public final Button idBtnValidarCedula;

  @NonNull
  public final AppCompatImageButton idButtonFotoVehiculo;

  @NonNull
  public final TextInputEditText idEditTextCedula;

  @NonNull
  public final TextInputEditText idEditTextNombrePersona;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final TextInputEditText idEditTextPlaca;

  @NonNull
  public final ImageView idImagenViewFotoPersona;

  @NonNull
  public final LinearLayout idLinearLayoutPersona;

  @NonNull
  public final LinearLayout idLinearLayoutTipoPersona;

  @NonNull
  public final RecyclerView idRecyclerViewFotografias;

  @NonNull
  public final Spinner idSpinerMarcaVehiculo;

  @NonNull
  public final Spinner idSpinerTipoVehiculo;

  @NonNull
  public final Spinner idSpinerVehiculosRegistrados;

  @NonNull
  public final Spinner idSpinnerTipoPersona;

  @NonNull
  public final TextView idTextviewGaleryLoad;

  @NonNull
  public final TextView idTextviewGaleryNamePhoto;

  @NonNull
  public final AppCompatTextView idTxtViewFecha;

  @NonNull
  public final AppCompatTextView idTxtViewHora;

  @NonNull
  public final TextInputView tilCedula;

  @NonNull
  public final TextInputView tilNombrePersona;

  @NonNull
  public final TextInputView tilObservaciones;

  @NonNull
  public final TextInputView tilPlaca;

  @Bindable
  protected ParqueaderoRegistroViewModel mViewmodel;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest must come in field order:
   * several share a type (four TextInputEditText, four Spinner, four TextInputView), so a swap
   * would compile but wire the wrong view.
   */
  protected FragmentRegistroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idBtnEnviar, FloatingActionButton idBtnLecturaCedula, Button idBtnValidarCedula,
      AppCompatImageButton idButtonFotoVehiculo, TextInputEditText idEditTextCedula,
      TextInputEditText idEditTextNombrePersona, TextInputEditText idEditTextObservaciones,
      TextInputEditText idEditTextPlaca, ImageView idImagenViewFotoPersona,
      LinearLayout idLinearLayoutPersona, LinearLayout idLinearLayoutTipoPersona,
      RecyclerView idRecyclerViewFotografias, Spinner idSpinerMarcaVehiculo,
      Spinner idSpinerTipoVehiculo, Spinner idSpinerVehiculosRegistrados,
      Spinner idSpinnerTipoPersona, TextView idTextviewGaleryLoad,
      TextView idTextviewGaleryNamePhoto, AppCompatTextView idTxtViewFecha,
      AppCompatTextView idTxtViewHora, TextInputView tilCedula, TextInputView tilNombrePersona,
      TextInputView tilObservaciones, TextInputView tilPlaca) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnEnviar = idBtnEnviar;
    this.idBtnLecturaCedula = idBtnLecturaCedula;
    this.idBtnValidarCedula = idBtnValidarCedula;
    this.idButtonFotoVehiculo = idButtonFotoVehiculo;
    this.idEditTextCedula = idEditTextCedula;
    this.idEditTextNombrePersona = idEditTextNombrePersona;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idEditTextPlaca = idEditTextPlaca;
    this.idImagenViewFotoPersona = idImagenViewFotoPersona;
    this.idLinearLayoutPersona = idLinearLayoutPersona;
    this.idLinearLayoutTipoPersona = idLinearLayoutTipoPersona;
    this.idRecyclerViewFotografias = idRecyclerViewFotografias;
    this.idSpinerMarcaVehiculo = idSpinerMarcaVehiculo;
    this.idSpinerTipoVehiculo = idSpinerTipoVehiculo;
    this.idSpinerVehiculosRegistrados = idSpinerVehiculosRegistrados;
    this.idSpinnerTipoPersona = idSpinnerTipoPersona;
    this.idTextviewGaleryLoad = idTextviewGaleryLoad;
    this.idTextviewGaleryNamePhoto = idTextviewGaleryNamePhoto;
    this.idTxtViewFecha = idTxtViewFecha;
    this.idTxtViewHora = idTxtViewHora;
    this.tilCedula = tilCedula;
    this.tilNombrePersona = tilNombrePersona;
    this.tilObservaciones = tilObservaciones;
    this.tilPlaca = tilPlaca;
  }

  /**
   * Abstract, so the concrete subclass decides how a new viewmodel reaches mViewmodel and when
   * views rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoRegistroViewModel viewmodel);

  /**
   * Returns whatever mViewmodel holds, which is null if nothing has been stored.
   */
  @Nullable
  public ParqueaderoRegistroViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot false, root only
   * supplies layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_registro and returns the binding for it, typed to
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistroBinding>inflateInternal(inflater, R.layout.fragment_registro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistroBinding>inflateInternal(inflater, R.layout.fragment_registro, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_registro instead of inflating a new one.
   */
  public static FragmentRegistroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding is created for the view; the result is cast to this type.
   */
  @Deprecated
  public static FragmentRegistroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistroBinding)bind(component, view, R.layout.fragment_registro);
  }
}
