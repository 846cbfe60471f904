/*
 * Wraps an included alert binding inside a LinearLayout root and keeps the two in step. The
 * constructor registers the included binding as a contained binding in local field slot 0. Changes
 * the alert reports arrive at onFieldChange and set dirty bit 0x1, while invalidateAll sets 0x2
 * and also invalidates the alert. executeBindings clears the bits and runs the alert's bindings at
 * once, and hasPendingBindings and setLifecycleOwner also consult or forward to the alert.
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
 * All rebind work goes to the included apk_update_alert binding.
 */
public class DialogUpdateApkBindingImpl extends DialogUpdateApkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at index 0 includes apk_update_alert into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"apk_update_alert"},
            new int[] {1},
            new int[] {R.layout.apk_update_alert});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 matches the IncludedLayouts size, with slot 0 for the root and slot 1 for
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogUpdateApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, is observed.
        super(bindingComponent, root, 1
            , (com.brirotro.fanus_tracker.databinding.ApkUpdateAlertBinding) bindings[1]
            );
        // Must run after super assigns apkAlert; it makes the alert report its changes here and
        // bind as part of this binding.
        setContainedBinding(this.apkAlert);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The alert is invalidated too, so a full invalidation reaches the included views and not
        // only this binding's flag.
        apkAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the alert counts as pending here, since the alert is bound through this
        // binding.
        if (apkAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware bindings inside the alert observe the same owner.
        apkAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApkAlert((com.brirotro.fanus_tracker.databinding.ApkUpdateAlertBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApkAlert(com.brirotro.fanus_tracker.databinding.ApkUpdateAlertBinding ApkAlert, int fieldId) {
        // Only a whole-binding change marks this binding dirty; a notification for any single
        // property of the alert returns false and changes nothing here.
        if (fieldId == com.brirotro.fanus_tracker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the alert's pending bindings now, in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(apkAlert);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
