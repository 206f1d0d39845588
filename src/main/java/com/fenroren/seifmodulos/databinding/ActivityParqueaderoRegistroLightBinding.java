/*
 * Binds the activity_parqueadero_registro_light layout to typed view fields and to the same
 * ParqueaderoRegistroViewModel type that the full registration layout uses. The inflate and bind
 * factories route through ViewDataBinding with the light layout's resource, and the overloads
 * without a component substitute DataBindingUtil's default component. The resulting concrete
 * binding fills the final fields through the protected constructor. After creation the caller
 * stores the view model with setViewmodel, which a concrete subclass implements.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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

/**
 * Most field names match the full registration binding, so one controller can drive either screen.
 * The differences are that this binding has no driver card or driver photo view, adds
 * idTextviewHintFoto and idTextviewHintObservaciones, and types idButtonFotoVehiculo differently.
 */
public abstract class ActivityParqueaderoRegistroLightBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnEnviar;

  @NonNull
  public final FloatingActionButton idBtnLecturaCedula;

  @NonNull
  public final Button idBtnLimpiarConductor;

  @NonNull
  public final Button idBtnValidarCedulaParquedero;

  /**
   * Typed as a plain ImageView rather than an image button, so only ImageView members are
   * available on it through this binding.
   */
  @NonNull
  public final ImageView idButtonFotoVehiculo;

  @NonNull
  public final TextInputEditText idEditTextCedula2;

  @NonNull
  public final TextInputEditText idEditTextNombrePersona;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final TextInputEditText idEditTextPlaca2;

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

  /**
   * This hint label and idTextviewHintObservaciones have no counterpart in the full layout's
   * binding, so shared code that uses them must check which binding it has.
   */
  @NonNull
  public final TextView idTextviewHintFoto;

  @NonNull
  public final TextView idTextviewHintNombre;

  @NonNull
  public final TextView idTextviewHintObservaciones;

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
   * Holds the view model stored by setViewmodel; it is null until that call happens.
   */
  @Bindable
  protected ParqueaderoRegistroViewModel mViewmodel;

  /**
   * The view arguments are assigned positionally to fields with the same names. Many of them share
   * TextView or TextInputEditText types, so the compiler cannot catch a reordering.
   */
  protected ActivityParqueaderoRegistroLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnEnviar, FloatingActionButton idBtnLecturaCedula,
      Button idBtnLimpiarConductor, Button idBtnValidarCedulaParquedero,
      ImageView idButtonFotoVehiculo, TextInputEditText idEditTextCedula2,
      TextInputEditText idEditTextNombrePersona, TextInputEditText idEditTextObservaciones,
      TextInputEditText idEditTextPlaca2, LinearLayout idLinearLayoutPersona,
      LinearLayout idLinearLayoutTipoPersona, RecyclerView idRecyclerViewFotografias2,
      Spinner idSpinerMarcaVehiculo2, Spinner idSpinerVehiculosRegistrados2,
      Spinner idSpinnerTipoPersona2, TextInputView idTextInputPlaca, TextView idTextToolbar,
      TextView idTextviewGaleryLoad, TextView idTextviewHintCedula, TextView idTextviewHintFoto,
      TextView idTextviewHintNombre, TextView idTextviewHintObservaciones,
      TextView idTextviewHintTipoPersona, TextView idTextviewPlacaSerial,
      TextView idTextviewValorTipoVehiculo, AppCompatTextView idTxtViewFecha,
      AppCompatTextView idTxtViewHora, TextInputView tilCedula, TextInputView tilNombrePersona,
      TextInputView tilObservaciones, Toolbar toolbar) {
    // Hands the root view and the observable field count to ViewDataBinding before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnEnviar = idBtnEnviar;
    this.idBtnLecturaCedula = idBtnLecturaCedula;
    this.idBtnLimpiarConductor = idBtnLimpiarConductor;
    this.idBtnValidarCedulaParquedero = idBtnValidarCedulaParquedero;
    this.idButtonFotoVehiculo = idButtonFotoVehiculo;
    this.idEditTextCedula2 = idEditTextCedula2;
    this.idEditTextNombrePersona = idEditTextNombrePersona;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idEditTextPlaca2 = idEditTextPlaca2;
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
    this.idTextviewHintFoto = idTextviewHintFoto;
    this.idTextviewHintNombre = idTextviewHintNombre;
    this.idTextviewHintObservaciones = idTextviewHintObservaciones;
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
   * A concrete subclass supplies the body and decides whether storing the value schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoRegistroViewModel viewmodel);

  @Nullable
  public ParqueaderoRegistroViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityParqueaderoRegistroLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoRegistroLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoRegistroLightBinding>inflateInternal(inflater, R.layout.activity_parqueadero_registro_light, null, false, component);
  }

  @NonNull
  public static ActivityParqueaderoRegistroLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoRegistroLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParqueaderoRegistroLightBinding>inflateInternal(inflater, R.layout.activity_parqueadero_registro_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParqueaderoRegistroLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParqueaderoRegistroLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_parqueadero_registro_light.
    return (ActivityParqueaderoRegistroLightBinding)bind(component, view, R.layout.activity_parqueadero_registro_light);
  }
}
