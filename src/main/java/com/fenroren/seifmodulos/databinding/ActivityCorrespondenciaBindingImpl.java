/*
 * Maps the mail layout's root, toolbar, tabs and pager into the fields of
 * ActivityCorrespondenciaBinding, keeping only the rebind bookkeeping the base class expects. The
 * constructor fills a four-slot array through mapBindings, passes the views up, and marks the
 * binding dirty; executeBindings just clears that mark. setViewmodel keeps the reference for
 * getViewmodel without scheduling any work.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.correspondencia.CorrespondenciaViewModel;

/**
 * Binding for the mail screen. The tabs and the pager are set up by CorrespondenciaActivity, so
 * the layout holds no expressions.
 */
public class ActivityCorrespondenciaBindingImpl extends ActivityCorrespondenciaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // The superclass constructor call reads these slot numbers, so a changed slot needs the
    // matching cast changed too.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tablayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityCorrespondenciaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 4: the root plus the 3 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The views reach the superclass in its parameter order rather than slot order: slot 2 first,
   * then 1 and 3.
   */
  private ActivityCorrespondenciaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: the layout observes nothing.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so it can be found later from that root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit in use; it keeps hasPendingBindings true until the next
        // executeBindings.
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
      setViewmodel((CorrespondenciaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no expression in this layout reads the variable.
   */
  public void setViewmodel(@Nullable CorrespondenciaViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so the base class has no change to route here.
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
