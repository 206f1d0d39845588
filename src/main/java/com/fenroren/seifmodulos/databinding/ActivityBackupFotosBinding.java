/*
 * Holds the view references and the view-model slot for the backup-photos layout, and offers the
 * static entry points that build one. The inflate methods build the activity_backup_fotos tree,
 * optionally inside a parent, and bind wraps a view already inflated from it. Both paths end in
 * the concrete subclass, which supplies setViewmodel. getViewmodel returns whatever that setter
 * last stored, so it is null until a model is set.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.backup.BackupViewModel;

/**
 * Binding for activity_backup_fotos: the list of backed-up photos, the panel shown when there are
 * none, and the button that frees the backup folder.
 */
public abstract class ActivityBackupFotosBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnLimpiar;

  @NonNull
  public final LinearLayout idLinearLayoutNoData;

  @NonNull
  public final RecyclerView idRecyclerViewBackup;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BackupViewModel mViewmodel;

  /**
   * The view arguments follow the field order; the subclass passes bindings[1], [4], [3] and [2].
   */
  protected ActivityBackupFotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idBtnLimpiar, LinearLayout idLinearLayoutNoData, RecyclerView idRecyclerViewBackup,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnLimpiar = idBtnLimpiar;
    this.idLinearLayoutNoData = idLinearLayoutNoData;
    this.idRecyclerViewBackup = idRecyclerViewBackup;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable BackupViewModel viewmodel);

  @Nullable
  public BackupViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBackupFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; in either case the binding
    // for the inflated layout root is returned.
    return ViewDataBinding.<ActivityBackupFotosBinding>inflateInternal(inflater, R.layout.activity_backup_fotos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupFotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root view gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached; the caller places the returned root view.
    return ViewDataBinding.<ActivityBackupFotosBinding>inflateInternal(inflater, R.layout.activity_backup_fotos, null, false, component);
  }

  public static ActivityBackupFotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupFotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from activity_backup_fotos.
    return (ActivityBackupFotosBinding)bind(component, view, R.layout.activity_backup_fotos);
  }
}
