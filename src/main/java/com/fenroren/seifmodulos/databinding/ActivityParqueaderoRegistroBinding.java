/*
 * Binds the views of the activity_parqueadero_registro layout to typed fields and to a
 * ParqueaderoRegistroViewModel. The static inflate and bind factories all pass the same layout
 * resource to ViewDataBinding, which builds the concrete binding and fills the fields through the
 * protected constructor. The overloads without a component first fetch DataBindingUtil's default
 * component and then delegate to the overloads that take one. Callers inflate or bind first and
 * then hand over the view model through setViewmodel, whose effect the concrete subclass defines.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.registro.ParqueaderoRegistroViewModel;
import com.fenroren.spinner.Spinner;

public abstract class ActivityParqueaderoRegistroBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnEnviar;

  @NonNull
  public final FloatingActionButton idBtnLecturaCedula;

  @NonNull
  public final Button idBtnLimpiarConductor;

  @NonNull
  public final Button idBtnValidarCedulaParquedero;

  /**
   * This field is typed AppCompatImageButton here, while the light layout's binding types the same
   * name as a plain ImageView. Code shared by both screens can therefore rely only on ImageView
   * members.
   */
  @NonNull
  public final AppCompatImageButton idButtonFotoVehiculo;

  /**
   * This card and idImagenViewFotoConductor exist only in this layout's binding, not in the light
   * one, so code that touches them must know which binding it holds.
   */
  @NonNull
  public final CardView idCarViewInformacionConductor;

  @NonNull
  public final TextInputEditText idEditTextCedula2;

  @NonNull
  public final TextInputEditText idEditTextNombrePersona;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final TextInputEditText idEditTextPlaca2;

  @NonNull
  public final ImageView idImagenViewFotoConductor;

  @NonNull
  public final LinearLayout idLinearLayoutPersona;

  @NonNull
  public final LinearLayout idLinearLayoutTipoPersona;

  @NonNull
  public final RecyclerView idRecyclerViewFotografias2;

  @NonNull
  public final Spinner idSpinerMarcaVehiculo2;

  @NonNull
  public final Spinner idSpinerVehiculosRegistrados2;

  @NonNull
  public final Spinner idSpinnerTipoPersona2;

  @NonNull
  public final TextInputView idTextInputPlaca;

  @NonNull
  public final TextView idTextToolbar;

  @NonNull
  public final TextView idTextviewGaleryLoad;

  @NonNull
  public final TextView idTextviewHintCedula;

  @NonNull
  public final TextView idTextviewHintNombre;

  @NonNull
  public final TextView idTextviewHintTipoPersona;

  @NonNull
  public final TextView idTextviewPlacaSerial;

  @NonNull
  public final TextView idTextviewValorTipoVehiculo;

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
  public final Toolbar toolbar;

  /**
   * Only setViewmodel in a concrete subclass writes this field, and getViewmodel reads it; it
   * stays null until a view model is set.
   */
  @Bindable
  protected ParqueaderoRegistroViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments arrive in a fixed order that must match the assignments below, because many
   * share a type and a swapped pair would still compile.
   */
  protected ActivityParqueaderoRegistroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnEnviar, FloatingActionButton idBtnLecturaCedula,
      Button idBtnLimpiarConductor, Button idBtnValidarCedulaParquedero,
      AppCompatImageButton idButtonFotoVehiculo, CardView idCarViewInformacionConductor,
      TextInputEditText idEditTextCedula2, TextInputEditText idEditTextNombrePersona,
      TextInputEditText idEditTextObservaciones, TextInputEditText idEditTextPlaca2,
      ImageView idImagenViewFotoConductor, LinearLayout idLinearLayoutPersona,
      LinearLayout idLinearLayoutTipoPersona, RecyclerView idRecyclerViewFotografias2,
      Spinner idSpinerMarcaVehiculo2, Spinner idSpinerVehiculosRegistrados2,
      Spinner idSpinnerTipoPersona2, TextInputView idTextInputPlaca, TextView idTextToolbar,
      TextView idTextviewGaleryLoad, TextView idTextviewHintCedula, TextView idTextviewHintNombre,
      TextView idTextviewHintTipoPersona, TextView idTextviewPlacaSerial,
      TextView idTextviewValorTipoVehiculo, AppCompatTextView idTxtViewFecha,
      AppCompatTextView idTxtViewHora, TextInputView tilCedula, TextInputView tilNombrePersona,
      TextInputView tilObservaciones, Toolbar toolbar) {
    // Passes the component, root view and field count to the base class, which sizes its per-field
    // listener storage from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnEnviar = idBtnEnviar;
    this.idBtnLecturaCedula = idBtnLecturaCedula;
    this.idBtnLimpiarConductor = idBtnLimpiarConductor;
    this.idBtnValidarCedulaParquedero = idBtnValidarCedulaParquedero;
    this.idButtonFotoVehiculo = idButtonFotoVehiculo;
    this.idCarViewInformacionConductor = idCarViewInformacionConductor;
    this.idEditTextCedula2 = idEditTextCedula2;
    this.idEditTextNombrePersona = idEditTextNombrePersona;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idEditTextPlaca2 = idEditTextPlaca2;
    this.idImagenViewFotoConductor = idImagenViewFotoConductor;
    this.idLinearLayoutPersona = idLinearLayoutPersona;
    this.idLinearLayoutTipoPersona = idLinearLayoutTipoPersona;
    this.idRecyclerViewFotografias2 = idRecyclerViewFotografias2;
    this.idSpinerMarcaVehiculo2 = idSpinerMarcaVehiculo2;
    this.idSpinerVehiculosRegistrados2 = idSpinerVehiculosRegistrados2;
    this.idSpinnerTipoPersona2 = idSpinnerTipoPersona2;
    this.idTextInputPlaca = idTextInputPlaca;
    this.idTextToolbar = idTextToolbar;
    this.idTextviewGaleryLoad = idTextviewGaleryLoad;
    this.idTextviewHintCedula = idTextviewHintCedula;
    this.idTextviewHintNombre = idTextviewHintNombre;
    this.idTextviewHintTipoPersona = idTextviewHintTipoPersona;
    this.idTextviewPlacaSerial = idTextviewPlacaSerial;
    this.idTextviewValorTipoVehiculo = idTextviewValorTipoVehiculo;
    this.idTxtViewFecha = idTxtViewFecha;
    this.idTxtViewHora = idTxtViewHora;
    this.tilCedula = tilCedula;
    this.tilNombrePersona = tilNombrePersona;
    this.tilObservaciones = tilObservaciones;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so that the concrete binding decides what storing the view model triggers; null
   * clears it.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoRegistroViewModel viewmodel);

  @Nullable
  public ParqueaderoRegistroViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityParqueaderoRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_parqueadero_registro with a null parent and attachToRoot false,
    // and returns the binding that inflateInternal builds for that layout. The component is passed
    // through unchanged.
    return ViewDataBinding.<ActivityParqueaderoRegistroBinding>inflateInternal(inflater, R.layout.activity_parqueadero_registro, null, false, component);
  }

  @NonNull
  public static ActivityParqueaderoRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoRegistroBinding>inflateInternal(inflater, R.layout.activity_parqueadero_registro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParqueaderoRegistroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoRegistroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_parqueadero_registro.
    return (ActivityParqueaderoRegistroBinding)bind(component, view, R.layout.activity_parqueadero_registro);
  }
}
