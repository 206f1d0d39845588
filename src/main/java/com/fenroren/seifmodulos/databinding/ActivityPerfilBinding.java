/*
 * Connects the activity_perfil layout to typed view references and a PerfilViewModel variable. The
 * static inflate overloads build a new view tree from R.layout.activity_perfil, while the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones. The constructor stores each view
 * in a public final field so callers can reach views directly, and the view model is held in
 * mViewmodel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.TextInputView;
import com.fenroren.seifmodulos.perfil.PerfilViewModel;

public abstract class ActivityPerfilBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button idBtnEnviar;

  @NonNull
  public final TextInputEditText idEditTextEmail;

  @NonNull
  public final TextInputEditText idEditTxtPassword;

  @NonNull
  public final TextInputEditText idEditTxtRePassword;

  @NonNull
  public final TextInputEditText idEditTxtUserName;

  /**
   * Typed as a plain View, so toolbar-specific calls need a cast or a lookup inside it.
   */
  @NonNull
  public final View idLayoutToolbar;

  @NonNull
  public final BottomNavigationView idNavigationBottom;

  @NonNull
  public final TextView idTextViewPerfil;

  @NonNull
  public final TextView idTextViewUserName;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextInputView tilEmail;

  @NonNull
  public final TextInputView tilPsswd;

  @NonNull
  public final TextInputView tilRePsswd;

  @NonNull
  public final TextInputView tilUsuario;

  /**
   * Marked Bindable so changes can be announced to the binding; it stays null until setViewmodel
   * runs.
   */
  @Bindable
  protected PerfilViewModel mViewmodel;

  protected ActivityPerfilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Button idBtnEnviar, TextInputEditText idEditTextEmail,
      TextInputEditText idEditTxtPassword, TextInputEditText idEditTxtRePassword,
      TextInputEditText idEditTxtUserName, View idLayoutToolbar,
      BottomNavigationView idNavigationBottom, TextView idTextViewPerfil,
      TextView idTextViewUserName, ImageView imgProfile, TextInputView tilEmail,
      TextInputView tilPsswd, TextInputView tilRePsswd, TextInputView tilUsuario) {
    // The superclass keeps the root view and component; the fields below take the parameters in
    // the same order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.idBtnEnviar = idBtnEnviar;
    this.idEditTextEmail = idEditTextEmail;
    this.idEditTxtPassword = idEditTxtPassword;
    this.idEditTxtRePassword = idEditTxtRePassword;
    this.idEditTxtUserName = idEditTxtUserName;
    this.idLayoutToolbar = idLayoutToolbar;
    this.idNavigationBottom = idNavigationBottom;
    this.idTextViewPerfil = idTextViewPerfil;
    this.idTextViewUserName = idTextViewUserName;
    this.imgProfile = imgProfile;
    this.tilEmail = tilEmail;
    this.tilPsswd = tilPsswd;
    this.tilRePsswd = tilRePsswd;
    this.tilUsuario = tilUsuario;
  }

  /**
   * Left abstract so a concrete subclass decides how the model reaches mViewmodel; null is allowed
   * by the annotation.
   */
  public abstract void setViewmodel(@Nullable PerfilViewModel viewmodel);

  @Nullable
  public PerfilViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned binding's root view is detached and the
    // caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityPerfilBinding>inflateInternal(inflater, R.layout.activity_perfil, null, false, component);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the tree to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityPerfilBinding>inflateInternal(inflater, R.layout.activity_perfil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass's bind which binding to build for this view; the result
    // is cast to this type.
    return (ActivityPerfilBinding)bind(component, view, R.layout.activity_perfil);
  }
}
