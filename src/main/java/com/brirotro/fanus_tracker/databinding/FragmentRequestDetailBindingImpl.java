/*
 * Concrete binding for the request detail layout. It maps the root into four slots and passes the
 * three views with ids to the parent. It also keeps a dirty-flag word that is only ever set and
 * cleared. With no included layouts and no observed local fields, onFieldChange always returns
 * false, and executeBindings does nothing beyond resetting the flags.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

public class FragmentRequestDetailBindingImpl extends FragmentRequestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        // Slots 1 to 3 hold the views with ids; slot 0 is the root RelativeLayout, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_title, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.recycler_r_detail, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRequestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so the base class never calls onFieldChange with an id this
        // class would act on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with 0x2 and then
                // schedules a binding pass.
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
        // Only BR.fragment is accepted; any other id returns false, and a wrong object type under
        // that id fails at the cast.
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.RequestDetailFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.RequestDetailFragment Fragment) {
        // Stores the value without marking anything dirty, so no rebind is triggered.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a binding pass is clearing the flags; no view is updated from the
            // fragment.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
