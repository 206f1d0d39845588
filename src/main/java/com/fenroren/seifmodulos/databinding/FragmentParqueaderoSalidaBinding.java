/*
 * Holds typed references to the views of the fragment_parqueadero_salida layout: its text views,
 * an image view, a recycler view, two observations inputs and a button, together with the bindable
 * ParqueaderoSalidaViewModel. Instances come from an inflate overload when a new tree is built, or
 * from bind when the tree already exists; both delegate to ViewDataBinding's helpers for this
 * layout. setViewmodel is left to the concrete subclass, and getViewmodel returns whatever was
 * stored.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.parqueadero.nuevo.salida.ParqueaderoSalidaViewModel;

public abstract class FragmentParqueaderoSalidaBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnRegistrarSalidaVehiculo;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final ImageView idImagenViewFotoConductorSalida;

  @NonNull
  public final RecyclerView idRVFotosVehiculoSalida;

  @NonNull
  public final TextView idTextViewTipoPersonaSalida;

  @NonNull
  public final TextView idTextviewCedulaSalida;

  @NonNull
  public final TextView idTextviewMarcaSalida;

  @NonNull
  public final TextView idTextviewNombreConductorSalida;

  @NonNull
  public final TextView idTextviewPlacaSalida;

  @NonNull
  public final TextView idTextviewSinFotosEntrada;

  @NonNull
  public final TextView idTextviewTipoVehiculoSalida;

  @NonNull
  public final AppCompatTextView idTxtViewFecha;

  @NonNull
  public final AppCompatTextView idTxtViewHora;

  @NonNull
  public final TextInputView tiObservacionesSalida;

  /**
   * Set through setViewmodel and null until then; getViewmodel returns it as is.
   */
  @Bindable
  protected ParqueaderoSalidaViewModel mViewmodel;

  /**
   * Takes the views already located in the inflated tree, in a fixed order that the concrete
   * subclass must match. Many parameters share the TextView type, so swapping two would still
   * compile but point fields at the wrong views.
   */
  protected FragmentParqueaderoSalidaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnRegistrarSalidaVehiculo,
      TextInputEditText idEditTextObservaciones, ImageView idImagenViewFotoConductorSalida,
      RecyclerView idRVFotosVehiculoSalida, TextView idTextViewTipoPersonaSalida,
      TextView idTextviewCedulaSalida, TextView idTextviewMarcaSalida,
      TextView idTextviewNombreConductorSalida, TextView idTextviewPlacaSalida,
      TextView idTextviewSinFotosEntrada, TextView idTextviewTipoVehiculoSalida,
      AppCompatTextView idTxtViewFecha, AppCompatTextView idTxtViewHora,
      TextInputView tiObservacionesSalida) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnRegistrarSalidaVehiculo = idBtnRegistrarSalidaVehiculo;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idImagenViewFotoConductorSalida = idImagenViewFotoConductorSalida;
    this.idRVFotosVehiculoSalida = idRVFotosVehiculoSalida;
    this.idTextViewTipoPersonaSalida = idTextViewTipoPersonaSalida;
    this.idTextviewCedulaSalida = idTextviewCedulaSalida;
    this.idTextviewMarcaSalida = idTextviewMarcaSalida;
    this.idTextviewNombreConductorSalida = idTextviewNombreConductorSalida;
    this.idTextviewPlacaSalida = idTextviewPlacaSalida;
    this.idTextviewSinFotosEntrada = idTextviewSinFotosEntrada;
    this.idTextviewTipoVehiculoSalida = idTextviewTipoVehiculoSalida;
    this.idTxtViewFecha = idTxtViewFecha;
    this.idTxtViewHora = idTxtViewHora;
    this.tiObservacionesSalida = tiObservacionesSalida;
  }

  /**
   * Left abstract; the concrete binding decides how storing a model updates the views.
   */
  public abstract void setViewmodel(@Nullable ParqueaderoSalidaViewModel viewmodel);

  @Nullable
  public ParqueaderoSalidaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the caller attaches the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take a component are marked deprecated; they pass it to inflateInternal along
    // with this layout's resource id.
    return ViewDataBinding.<FragmentParqueaderoSalidaBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_salida, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParqueaderoSalidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout_ attributes on the layout's root
    // are not resolved against any container.
    return ViewDataBinding.<FragmentParqueaderoSalidaBinding>inflateInternal(inflater, R.layout.fragment_parqueadero_salida, null, false, component);
  }

  public static FragmentParqueaderoSalidaBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_parqueadero_salida, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParqueaderoSalidaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind helper returns a general ViewDataBinding, so the result is cast to this
    // layout's binding type.
    return (FragmentParqueaderoSalidaBinding)bind(component, view, R.layout.fragment_parqueadero_salida);
  }
}
