/*
 * Binds the routing layout, whose slot-1 LinearLayout holds an included search view that has its
 * own binding. The child binding is registered as the single tracked field, so a change reported
 * on it sets a dirty bit here. Invalidation, pending checks, the lifecycle owner and the binding
 * pass are all forwarded to the child. The fragment variable is stored but read by no pass.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.RoutingFragment;

public class FragmentRoutingBindingImpl extends FragmentRoutingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 7 to match the bindings array: root 0, include container 1, child binding 2, id
        // views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include named search_view lies inside the view at slot 1. Its binding, inflated from
        // R.layout.search_view, is stored at slot 2.
        sIncludes.setIncludes(1
                , new String[]{"search_view"}
                , new int[]{2}
                , new int[]{R.layout.search_view});
        // The id-tagged views take slots 3 to 6, after the root, the container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_confirm_routing, 5);
        sViewsWithIds.put(R.id.btn_cancel_routing, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The container of the include. It has no public field and is kept only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentRoutingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 so mapBindings allocates the same number of slots that sIncludes was sized for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRoutingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for linFilter, which onFieldChange later
        // matches.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (SearchViewBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Registers the child so that changes reported on it reach onFieldChange with id 0;
        // otherwise they would never mark this binding dirty.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a different bit from the 0x1 set on a child change, so either one makes the
            // flags nonzero.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so the whole tree is rebound and not only this level.
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if the child has any, even when this binding's own flags are zero.
        if (linFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((RoutingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RoutingFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (linFilter) is registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeLinFilter((SearchViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLinFilter(SearchViewBinding LinFilter, int fieldId) {
        // fieldId 0 is the whole-object change id. It sets bit 0x1 and returns true, which asks
        // the framework for a rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flags, then runs the child's pending pass inside the same pass, so
        // both levels finish together.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(linFilter);
    }

}
