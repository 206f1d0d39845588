/*
 * Data binding for the activity_ayuda layout. It exposes the help page's views as fields and holds
 * the bound AyudaViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ayuda. The non-deprecated ones
 * pass DataBindingUtil's default component. The view references are fixed when constructed.
 * setViewmodel is left to an implementation, while getViewmodel reads the protected mViewmodel
 * field.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.ayuda.AyudaViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_ayuda: the help web page under the shared toolbar, its progress bar, the
 * no-connection section shown when the page cannot load, and the bottom navigation.
 */
public abstract class ActivityAyudaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SeccionSinConexion;

  @NonNull
  public final View idLayoutToolbar;

  @NonNull
  public final BottomNavigationView idNavigationBottom;

  @NonNull
  public final ContentLoadingProgressBar pbDinamicos;

  @NonNull
  public final WebView webview;

  @Bindable
  protected AyudaViewModel mViewmodel;

  /**
   * The view arguments follow the field order; the subclass passes bindings[4], [1], [5], [3] and
   * [2] to match.
   */
  protected ActivityAyudaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout SeccionSinConexion, View idLayoutToolbar,
      BottomNavigationView idNavigationBottom, ContentLoadingProgressBar pbDinamicos,
      WebView webview) {
    // The base class is set up with the root view and local field count before the view references
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.SeccionSinConexion = SeccionSinConexion;
    this.idLayoutToolbar = idLayoutToolbar;
    this.idNavigationBottom = idNavigationBottom;
    this.pbDinamicos = pbDinamicos;
    this.webview = webview;
  }

  /**
   * Abstract here, so the concrete binding decides how the value is stored and which expressions
   * it refreshes.
   */
  public abstract void setViewmodel(@Nullable AyudaViewModel viewmodel);

  @Nullable
  public AyudaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no custom component take this path. It forwards DataBindingUtil's default
    // component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding is
    // typed to this class through the layout id.
    return ViewDataBinding.<ActivityAyudaBinding>inflateInternal(inflater, R.layout.activity_ayuda, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely and goes through the overload that inflates without a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached; the caller places the returned root view.
    return ViewDataBinding.<ActivityAyudaBinding>inflateInternal(inflater, R.layout.activity_ayuda, null, false, component);
  }

  public static ActivityAyudaBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAyudaBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from activity_ayuda.
    return (ActivityAyudaBinding)bind(component, view, R.layout.activity_ayuda);
  }
}
