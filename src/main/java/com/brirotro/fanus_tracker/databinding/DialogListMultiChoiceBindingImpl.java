/*
 * Resolves the multi-choice dialog views in one pass over the view tree and tracks whether a
 * rebind is pending. The public constructor maps the id-carrying views into an array sized for
 * this layout. The private constructor hands the array entries to the parent by position, then
 * invalidateAll schedules a rebind. The dirty flags are guarded by the binding's own lock:
 * invalidation sets bits, executeBindings clears them, and hasPendingBindings reports whether any
 * remain.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirotro.fanus_tracker.R;

public class DialogListMultiChoiceBindingImpl extends DialogListMultiChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, btn_cancel
     * maps to 12, so bindings[12] is passed as btnCancel.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_search, 1);
        sViewsWithIds.put(R.id.lin_title_dialog_first, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.txt_title_dialog, 4);
        sViewsWithIds.put(R.id.lin_search_second, 5);
        sViewsWithIds.put(R.id.img_close_search, 6);
        sViewsWithIds.put(R.id.edit_filter_search, 7);
        sViewsWithIds.put(R.id.imd_search_back, 8);
        sViewsWithIds.put(R.id.recycler_choice_dialog, 9);
        sViewsWithIds.put(R.id.lin_btn, 10);
        sViewsWithIds.put(R.id.lin_cancel, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.lin_two_btn, 13);
        sViewsWithIds.put(R.id.btn_confirm_choice_dialog, 14);
        sViewsWithIds.put(R.id.btn_cancel_choice_dialog, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogListMultiChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots hold the root at index 0 plus the 15 ids numbered 1 to 15. The count must
        // exceed the largest index, or the mapping would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogListMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // so the view can be mapped back to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the activity bit, replacing the initial all-ones value, so one bit
                // stays pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable id is accepted. For any other id nothing is stored, and the
        // false result tells the caller that the variable does not belong to this layout.
        if (com.brirotro.fanus_tracker.BR.activity == variableId) {
            setActivity((com.brirotro.fanus_tracker.view.activity.DialogListChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so the views are not
     * touched.
     */
    public void setActivity(@Nullable com.brirotro.fanus_tracker.view.activity.DialogListChoice Activity) {
        this.mActivity = Activity;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the activity, so executing bindings only clears every pending
            // bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag 1 (0x2L): activity
        flag mapping end*/
}
