/*
 * Declares the views and the bindable DialogActividadViewModel for the sede configuration dialog
 * layout: a spinner, a save image and three text views. Every inflate and bind entry point ends in
 * the library's inflateInternal or bind with R.layout.dialog_activity_configuracion_sede. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). A subclass must
 * implement setViewmodel and push model data into the views.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.DialogActividadViewModel;
import com.fenroren.spinner.Spinner;

public abstract class DialogActivityConfiguracionSedeBinding extends ViewDataBinding {
  @NonNull
  public final Spinner idSpinnerSede;

  @NonNull
  public final AppCompatImageView imgGuarda;

  @NonNull
  public final AppCompatTextView titulo;

  @NonNull
  public final AppCompatTextView titulo1;

  @NonNull
  public final AppCompatTextView titulo2;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; it is null until a model is
   * set.
   */
  @Bindable
  protected DialogActividadViewModel mViewmodel;

  /**
   * The subclass passes the views in the order it reads them from its mapped view array.
   * _localFieldCount is the number of observable values the subclass tracks.
   */
  protected DialogActivityConfiguracionSedeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner idSpinnerSede, AppCompatImageView imgGuarda,
      AppCompatTextView titulo, AppCompatTextView titulo1, AppCompatTextView titulo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSpinnerSede = idSpinnerSede;
    this.imgGuarda = imgGuarda;
    this.titulo = titulo;
    this.titulo1 = titulo1;
    this.titulo2 = titulo2;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable DialogActividadViewModel viewmodel);

  @Nullable
  public DialogActividadViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * parent supplies layout parameters; attachToParent decides whether the inflated root is added
   * to it.
   */
  @NonNull
  public static DialogActivityConfiguracionSedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityConfiguracionSedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Kept for callers that supply their own binding component.
    return ViewDataBinding.<DialogActivityConfiguracionSedeBinding>inflateInternal(inflater, R.layout.dialog_activity_configuracion_sede, parent, attachToParent, component);
  }

  @NonNull
  public static DialogActivityConfiguracionSedeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityConfiguracionSedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivityConfiguracionSedeBinding>inflateInternal(inflater, R.layout.dialog_activity_configuracion_sede, null, false, component);
  }

  /**
   * For a view already inflated from this layout, typically its root, rather than inflating a new
   * one.
   */
  public static DialogActivityConfiguracionSedeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityConfiguracionSedeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogActivityConfiguracionSedeBinding)bind(component, view, R.layout.dialog_activity_configuracion_sede);
  }
}
