/*
 * Declares the base binding for the visitor registration layout, with one final field for each
 * view that has an id, all handed in by the constructor. It also declares the bindable view model
 * field, which a subclass writes through setViewmodel. The static inflate and bind methods create
 * the binding for fragment_visitantes_registro or attach it to an inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants that
 * take one.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.visitantes.fragment.VisitantesRegistroViewModel;
import com.fenroren.spinner.Spinner;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

/**
 * Being abstract with a protected constructor, instances come only from inflate or bind, and the
 * view-model logic lives in a subclass.
 */
public abstract class FragmentVisitantesRegistroBinding extends ViewDataBinding {
  public final ImageButton idBtnAddElemento;

  public final Button idBtnEnviar;

  public final FloatingActionButton idBtnLecturaCedula;

  public final Button idBtnValidarCedula;

  /**
   * This is the clans FloatingActionButton, a different type from the Material one in
   * idBtnLecturaCedula, so the imports must not be mixed.
   */
  public final com.github.clans.fab.FloatingActionButton idButtonFotoVehiculo;

  public final CardView idCardViewVehiculo;

  public final ConstraintLayout idConstraintLayout;

  public final EditText idEditTextAutorizador;

  public final TextInputEditText idEditTextCedula;

  public final TextInputEditText idEditTextMarca;

  public final TextInputEditText idEditTextNombrePersona;

  public final EditText idEditTextObservaciones;

  public final TextInputEditText idEditTextPlaca;

  public final LinearLayout idLinearLayoutNoData;

  public final MultiStateToggleButton idMultiToggleIngresaVehiculo;

  public final RecyclerView idRecyclerViewElementos;

  public final RecyclerView idRecyclerViewFotografias;

  public final Spinner idSpinerTipoVehiculo;

  public final Spinner idSpinerVehiculosRegistrados;

  public final Spinner idSpinnerDestino;

  public final AppCompatTextView idTxtViewFecha;

  public final AppCompatTextView idTxtViewHora;

  /**
   * The til fields are of the project's TextInputView type, separate from the Material
   * TextInputEditText fields above.
   */
  public final TextInputView tilCedula;

  public final TextInputView tilMarca;

  public final TextInputView tilNombrePersona;

  public final TextInputView tilPlaca;

  @Bindable
  protected VisitantesRegistroViewModel mViewmodel;

  /**
   * View parameters follow alphabetical id order, and callers must keep that order: several share
   * a type, such as five TextInputEditText or three Spinner, so a swap would still compile.
   */
  protected FragmentVisitantesRegistroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton idBtnAddElemento, Button idBtnEnviar,
      FloatingActionButton idBtnLecturaCedula, Button idBtnValidarCedula,
      com.github.clans.fab.FloatingActionButton idButtonFotoVehiculo, CardView idCardViewVehiculo,
      ConstraintLayout idConstraintLayout, EditText idEditTextAutorizador,
      TextInputEditText idEditTextCedula, TextInputEditText idEditTextMarca,
      TextInputEditText idEditTextNombrePersona, EditText idEditTextObservaciones,
      TextInputEditText idEditTextPlaca, LinearLayout idLinearLayoutNoData,
      MultiStateToggleButton idMultiToggleIngresaVehiculo, RecyclerView idRecyclerViewElementos,
      RecyclerView idRecyclerViewFotografias, Spinner idSpinerTipoVehiculo,
      Spinner idSpinerVehiculosRegistrados, Spinner idSpinnerDestino,
      AppCompatTextView idTxtViewFecha, AppCompatTextView idTxtViewHora, TextInputView tilCedula,
      TextInputView tilMarca, TextInputView tilNombrePersona, TextInputView tilPlaca) {
    // _localFieldCount tells the parent how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnAddElemento = idBtnAddElemento;
    this.idBtnEnviar = idBtnEnviar;
    this.idBtnLecturaCedula = idBtnLecturaCedula;
    this.idBtnValidarCedula = idBtnValidarCedula;
    this.idButtonFotoVehiculo = idButtonFotoVehiculo;
    this.idCardViewVehiculo = idCardViewVehiculo;
    this.idConstraintLayout = idConstraintLayout;
    this.idEditTextAutorizador = idEditTextAutorizador;
    this.idEditTextCedula = idEditTextCedula;
    this.idEditTextMarca = idEditTextMarca;
    this.idEditTextNombrePersona = idEditTextNombrePersona;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idEditTextPlaca = idEditTextPlaca;
    this.idLinearLayoutNoData = idLinearLayoutNoData;
    this.idMultiToggleIngresaVehiculo = idMultiToggleIngresaVehiculo;
    this.idRecyclerViewElementos = idRecyclerViewElementos;
    this.idRecyclerViewFotografias = idRecyclerViewFotografias;
    this.idSpinerTipoVehiculo = idSpinerTipoVehiculo;
    this.idSpinerVehiculosRegistrados = idSpinerVehiculosRegistrados;
    this.idSpinnerDestino = idSpinnerDestino;
    this.idTxtViewFecha = idTxtViewFecha;
    this.idTxtViewHora = idTxtViewHora;
    this.tilCedula = tilCedula;
    this.tilMarca = tilMarca;
    this.tilNombrePersona = tilNombrePersona;
    this.tilPlaca = tilPlaca;
  }

  /**
   * Implementations must store the value in mViewmodel, because getViewmodel returns only that
   * field.
   */
  public abstract void setViewmodel(@Nullable VisitantesRegistroViewModel viewmodel);

  @Nullable
  public VisitantesRegistroViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the app-wide default DataBindingComponent, and attachToRoot decides whether the new view
   * is added to root.
   */
  public static FragmentVisitantesRegistroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitantesRegistroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_visitantes_registro and returns the binding built for that
    // layout.
    return ViewDataBinding.<FragmentVisitantesRegistroBinding>inflateInternal(inflater, R.layout.fragment_visitantes_registro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params a parent would supply are not
   * applied to the root view.
   */
  public static FragmentVisitantesRegistroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitantesRegistroBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentVisitantesRegistroBinding>inflateInternal(inflater, R.layout.fragment_visitantes_registro, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_visitantes_registro layout.
   */
  public static FragmentVisitantesRegistroBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitantesRegistroBinding bind(View view, Object component) {
    // The parent bind looks up the binding for the given layout id, and the cast relies on that
    // layout producing this type.
    return (FragmentVisitantesRegistroBinding)bind(component, view, R.layout.fragment_visitantes_registro);
  }
}
