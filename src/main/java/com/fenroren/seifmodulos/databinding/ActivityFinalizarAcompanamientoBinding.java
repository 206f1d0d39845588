/*
 * Holds typed references to the views of the activity_finalizar_acompanamiento layout and one
 * EscoltasAcompanamientoFinViewModel variable. It offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory path ends in the data binding
 * library's inflateInternal or bind with this layout id, and those return an instance of this type
 * whose final view fields are filled through the constructor. Callers then hand a model to
 * setViewmodel, whose implementation in ActivityFinalizarAcompanamientoBindingImpl stores it in
 * mViewmodel and schedules a rebind of the views.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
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

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento2.EscoltasAcompanamientoFinViewModel;

/**
 * Abstract because setViewmodel and the binding logic are supplied by
 * ActivityFinalizarAcompanamientoBindingImpl, while this type only fixes the public view fields
 * and the factories.
 */
public abstract class ActivityFinalizarAcompanamientoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton idAnadirNovedad;

  @NonNull
  public final ImageButton idBtnCamObsFinAcom;

  @NonNull
  public final Button idBtnFirmar;

  @NonNull
  public final CardView idCardviewInfoAcompanamiento;

  @NonNull
  public final CardView idCardviewInfoNovedadFinAcom;

  @NonNull
  public final CardView idCardviewNovedades;

  @NonNull
  public final TextInputEditText idEditTextObservaciones;

  @NonNull
  public final TextInputView idEditTextObservacionesFinAcom;

  @NonNull
  public final RecyclerView idRecyclerViewNovedades;

  @NonNull
  public final NestedScrollView idScrollFinacompanamiento;

  @NonNull
  public final TextView idTextviewCliente;

  @NonNull
  public final TextView idTextviewFecha;

  @NonNull
  public final TextView idTextviewHora;

  @NonNull
  public final TextView idTextviewTipoAcom;

  @NonNull
  public final Chronometer idTimeTranscurrrido;

  @NonNull
  public final TextView idtextMensajeObs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EscoltasAcompanamientoFinViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, seven in
   * ActivityFinalizarAcompanamientoBindingImpl. Each view argument arrives already located and
   * cast by the subclass and is stored once in its final field.
   */
  protected ActivityFinalizarAcompanamientoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton idAnadirNovedad, ImageButton idBtnCamObsFinAcom,
      Button idBtnFirmar, CardView idCardviewInfoAcompanamiento,
      CardView idCardviewInfoNovedadFinAcom, CardView idCardviewNovedades,
      TextInputEditText idEditTextObservaciones, TextInputView idEditTextObservacionesFinAcom,
      RecyclerView idRecyclerViewNovedades, NestedScrollView idScrollFinacompanamiento,
      TextView idTextviewCliente, TextView idTextviewFecha, TextView idTextviewHora,
      TextView idTextviewTipoAcom, Chronometer idTimeTranscurrrido, TextView idtextMensajeObs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAnadirNovedad = idAnadirNovedad;
    this.idBtnCamObsFinAcom = idBtnCamObsFinAcom;
    this.idBtnFirmar = idBtnFirmar;
    this.idCardviewInfoAcompanamiento = idCardviewInfoAcompanamiento;
    this.idCardviewInfoNovedadFinAcom = idCardviewInfoNovedadFinAcom;
    this.idCardviewNovedades = idCardviewNovedades;
    this.idEditTextObservaciones = idEditTextObservaciones;
    this.idEditTextObservacionesFinAcom = idEditTextObservacionesFinAcom;
    this.idRecyclerViewNovedades = idRecyclerViewNovedades;
    this.idScrollFinacompanamiento = idScrollFinacompanamiento;
    this.idTextviewCliente = idTextviewCliente;
    this.idTextviewFecha = idTextviewFecha;
    this.idTextviewHora = idTextviewHora;
    this.idTextviewTipoAcom = idTextviewTipoAcom;
    this.idTimeTranscurrrido = idTimeTranscurrrido;
    this.idtextMensajeObs = idtextMensajeObs;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets the model flag and requests a rebind. Passing null
   * makes the next pass clear the bound texts and the three click listeners.
   */
  public abstract void setViewmodel(@Nullable EscoltasAcompanamientoFinViewModel viewmodel);

  @Nullable
  public EscoltasAcompanamientoFinViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityFinalizarAcompanamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinalizarAcompanamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinalizarAcompanamientoBinding>inflateInternal(inflater, R.layout.activity_finalizar_acompanamiento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityFinalizarAcompanamientoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinalizarAcompanamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinalizarAcompanamientoBinding>inflateInternal(inflater, R.layout.activity_finalizar_acompanamiento, null, false, component);
  }

  /**
   * The view must come from activity_finalizar_acompanamiento, because the layout id passed in the
   * overload below selects which binding is built for it.
   */
  public static ActivityFinalizarAcompanamientoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinalizarAcompanamientoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFinalizarAcompanamientoBinding)bind(component, view, R.layout.activity_finalizar_acompanamiento);
  }
}
