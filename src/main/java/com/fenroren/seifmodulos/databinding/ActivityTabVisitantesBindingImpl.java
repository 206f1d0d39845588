/*
 * Binds the visitors tab screen to a VisitantesViewModel so that tapping one image view calls the
 * model's onClickConfigurarEntorno. The constructor maps the layout into a six-slot view array,
 * passes the toolbar text, tab layout, toolbar and pager up to the parent class, keeps the root
 * and image view, and then marks everything dirty. setViewmodel, or setVariable with id 1, stores
 * the model, sets a dirty bit and asks for a rebind. executeBindings takes and clears the dirty
 * bits under the lock, then attaches a reused listener to the image view. Nothing is observed, so
 * onFieldChange always returns false.
 */
package com.fenroren.seifmodulos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.R;

public class ActivityTabVisitantesBindingImpl extends ActivityTabVisitantesBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are views found by id; slots 0 and 1 (root and image view) are not listed
        // here. For example, R.id.toolbar lands in bindings[2], which the constructor casts to
        // Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.idTextToolbar, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The only view whose listener this class sets, in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener;

    public ActivityTabVisitantesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTabVisitantesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is tracked, and the cast order
        // must match the slot map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces a first pass, so the click listener is set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the invalidate-all bit, instead of OR-ing it in. Any bits that were
                // already pending are covered by the full pass.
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
        // Id 1 is the view model variable; any other id returns false so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setViewmodel((com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change that arrives during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = null;
        com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel viewmodel = mViewmodel;
        // Mask 0x3 covers both the view model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local stays null, so the image view's click listener is
            // cleared. Otherwise the single cached listener is re-pointed at the current model
            // instead of being replaced.
            if (viewmodel != null) {
                // read viewmodel::onClickConfigurarEntorno
                viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = (((mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener).setValue(viewmodel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewmodelOnClickConfigurarEntornoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel value;
        public OnClickListenerImpl setValue(com.fenroren.seifmodulos.modulos.visitantes.VisitantesViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model.
            this.value.onClickConfigurarEntorno(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
