/*
 * Builds the switch-filter screen's binding. The constructor maps the RelativeLayout root and
 * eight views with ids into nine slots, casts them into the parent's fields and marks itself
 * dirty. No field is observed and the layout holds no expressions, so the dirty-flag cycle is the
 * only logic. invalidateAll sets a bit and requests a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether any bit remains, each under the instance lock.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

/**
 * Binds fragment_show_filter. The fragment reads and writes the switches itself.
 */
public class FragmentShowFilterBindingImpl extends FragmentShowFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots follow the layout's id order; for example switch_code is slot 3, so switchCode is
        // read from bindings[3] even though it is the parent's first view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.switch_driver, 2);
        sViewsWithIds.put(R.id.switch_code, 3);
        sViewsWithIds.put(R.id.switch_plaque, 4);
        sViewsWithIds.put(R.id.switch_group, 5);
        sViewsWithIds.put(R.id.switch_type, 6);
        sViewsWithIds.put(R.id.switch_sim_card, 7);
        sViewsWithIds.put(R.id.switch_unique_code, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShowFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0 and the eight mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShowFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the slots are read as 3, 2, 5, 4, 7, 6, 8, 1 to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[3]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[2]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[5]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[4]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[7]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[6]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first, flag-clearing
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's flags, since it holds no child binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.fragment; another id leaves everything unchanged, and a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.ShowFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; nothing is marked dirty.
     */
    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.ShowFilterFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * With zero local fields nothing can notify this binding, so it always declines.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole pass is resetting the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
