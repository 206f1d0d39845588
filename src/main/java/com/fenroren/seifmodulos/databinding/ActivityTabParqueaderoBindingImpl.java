/*
 * Concrete binding for activity_tab_parqueadero whose only data work is connecting two image views
 * to click handlers on the ParqueaderoViewModel. setViewmodel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and, when any is set,
 * reuses or creates one listener object per image, points it at the current model and installs it.
 * With no model, both images get a null listener. No observable fields are registered, so model
 * changes reach the views only through setViewmodel.
 */
package com.fenroren.seifmodulos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel;

public class ActivityTabParqueaderoBindingImpl extends ActivityTabParqueaderoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 6 are id-mapped. Slots 0 to 2 (the root and the two images) are located by tag,
     * which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.idTextToolbar, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final ImageView mboundView2;

    /**
     * Kept across passes, so a model swap retargets the same listener object instead of allocating
     * a new one.
     */
    private OnClickListenerImpl mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mViewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener;

    /**
     * 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 sets both.
     */
    private  long mDirtyFlags = -1L;

    public ActivityTabParqueaderoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the two image views, and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTabParqueaderoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData or observable objects.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[3], (androidx.viewpager2.widget.ViewPager2) bindings[6]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
                // reinstalls both listeners.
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
        if (1 == variableId) {
            setViewmodel((ParqueaderoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ParqueaderoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener = null;
        com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel viewmodel = mViewmodel;

        // 0x3 covers both bits. Either a new model or a full invalidation rebuilds both listeners,
        // and the same mask guards the install step below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::onClickConfigurarEntorno
                    if (mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when given null. Here the model is known to be
                    // non-null, so the cached listener itself comes back.
                    viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel::onClickInspeccionarEspacio
                    if (mViewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener = mViewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null the locals stay null, so both images lose their click
            // listeners.
            this.mboundView1.setOnClickListener(viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewmodelOnClickInspeccionarEspacioAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click on the first image to onClickConfigurarEntorno of the stored model.
     * setValue changes the target in place, so an already installed listener calls the new model
     * from then on.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickConfigurarEntorno(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it serves the second image and forwards to
     * onClickInspeccionarEspacio.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel value;
        public OnClickListenerImpl1 setValue(com.fenroren.seifmodulos.modulos.parqueadero.ParqueaderoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickInspeccionarEspacio(arg0);
        }
    }
}
