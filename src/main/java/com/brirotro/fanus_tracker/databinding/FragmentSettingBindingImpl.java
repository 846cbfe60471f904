/*
 * Binds the settings layout by resolving its root and eight id-tagged views into array slots and
 * passing them to the parent's typed fields. The dirty flags only record whether the framework
 * still owes a binding pass, because no pass reads the fragment variable or writes a view.
 * Construction maps the views, tags the root and then schedules a first pass through
 * invalidateAll.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include is mapped to a child binding, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is kept for the root, so the eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_title, 1);
        sViewsWithIds.put(R.id.txt_user, 2);
        sViewsWithIds.put(R.id.txt_show_detail_filter, 3);
        sViewsWithIds.put(R.id.txt_stop_threshold, 4);
        sViewsWithIds.put(R.id.txt_about_us, 5);
        sViewsWithIds.put(R.id.txt_contact_us, 6);
        sViewsWithIds.put(R.id.txt_exit, 7);
        sViewsWithIds.put(R.id.txt_version, 8);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the eight id views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. After linTitle (slot 1)
        // comes txtAboutUs (slot 5), and txtUser (slot 2) comes second to last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flags across threads; 0x2 is nonzero, so a pass is reported as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            // Only BR.fragment is accepted and other ids return false. A non-null value of another
            // type throws ClassCastException.
            setFragment((SettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingFragment Fragment) {
        // Stores the reference only. No bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
