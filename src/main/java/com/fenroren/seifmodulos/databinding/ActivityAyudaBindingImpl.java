/*
 * Connects the help layout's views to the fields of ActivityAyudaBinding and keeps only the rebind
 * bookkeeping the base class requires. The constructor has mapBindings fill a six-slot array and
 * passes the views up. It then sets dirty bit 0x2 and asks for a rebind, and executeBindings does
 * nothing but clear that bit. setViewmodel keeps the model reference but sets no bit and sends no
 * change notice, so swapping models schedules no pass.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.ayuda.AyudaViewModel;

/**
 * Binding for the help screen. The page, the progress bar and the no-connection section are
 * driven by AyudaActivity itself, so the layout holds no expressions.
 */
public class ActivityAyudaBindingImpl extends ActivityAyudaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // The superclass constructor call below reads these slots by number, so if a slot changes
    // here, the matching cast must change too.
    sViewsWithIds.put(R.id.idLayoutToolbar, 1);
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.pbDinamicos, 3);
    sViewsWithIds.put(R.id.SeccionSinConexion, 4);
    sViewsWithIds.put(R.id.idNavigationBottom, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAyudaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 6: the root plus the 5 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the array filled by mapBindings. The views go to the superclass in its parameter
   * order rather than slot order: slot 4 first, then 1, 5, 3 and 2.
   */
  private ActivityAyudaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the layout observes nothing.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so it can be looked up later from that root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding uses. Any nonzero value keeps hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the generated id of the "viewmodel" variable
    if (1 == variableId) {
      setViewmodel((AyudaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no expression in this layout reads the variable.
   */
  public void setViewmodel(@Nullable AyudaViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
