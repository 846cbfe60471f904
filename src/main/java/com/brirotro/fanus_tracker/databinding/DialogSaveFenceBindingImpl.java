/*
 * Resolves the save fence dialog views in one walk of the view tree and keeps a single dirty bit
 * for rebinding. The public constructor fills an 11-slot array from the id map. The private
 * constructor passes the entries to the parent by position, and invalidateAll marks the binding
 * dirty and schedules a rebind. executeBindings only clears the flags, since no expression or
 * variable is bound here.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirotro.fanus_tracker.R;

public class DialogSaveFenceBindingImpl extends DialogSaveFenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide which array entry each field receives. For example, edt_code maps to 7,
     * and bindings[7] becomes edtCode, the second view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_header, 1);
        sViewsWithIds.put(R.id.txv_title, 2);
        sViewsWithIds.put(R.id.imb_close, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.edt_title, 5);
        sViewsWithIds.put(R.id.txt_code, 6);
        sViewsWithIds.put(R.id.edt_code, 7);
        sViewsWithIds.put(R.id.txt_description, 8);
        sViewsWithIds.put(R.id.edt_description, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSaveFenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the root at index 0 and the ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSaveFenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. It replaces the initial all-ones value, so one
                // pending rebind remains after construction.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
