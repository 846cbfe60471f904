/*
 * Turns the stop-and-move report layout into typed widget references and keeps its nested search
 * view binding current. The public constructor gathers the views into 14 slots from the static
 * tables. The private constructor casts the slots in the superclass's parameter order, links the
 * included binding, and calls invalidateAll to schedule the first pass. executeBindings then
 * clears the dirty word and runs the nested binding's pending work. setFragment stores the
 * fragment without reading or binding it.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

public class FragmentReportStopMoveBindingImpl extends FragmentReportStopMoveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots are 0 for the root, 1 for the include's container, 2 for the included binding, and
        // 3 to 13 for the views with ids, so 14 is one past the highest slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 contains one search_view include, whose binding fills slot 2.
        sIncludes.setIncludes(1, new String[] {"search_view"}, new int[] {2}, new int[] {R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_from_date_time, 5);
        sViewsWithIds.put(R.id.btn_to_date_time, 6);
        // The speed field lands in slot 7 and the duration field in slot 8. The constructor passes
        // slot 8 first, as editMinStopDuration, and slot 7 second, as editMinStopSpeed, matching
        // the superclass's parameter order.
        sViewsWithIds.put(R.id.edit_min_stop_speed, 7);
        sViewsWithIds.put(R.id.edit_min_stop_duration, 8);
        sViewsWithIds.put(R.id.chk_is_shift, 9);
        sViewsWithIds.put(R.id.btn_get_fences, 10);
        sViewsWithIds.put(R.id.txt_selected_fences, 11);
        sViewsWithIds.put(R.id.btn_confirm_date_report, 12);
        sViewsWithIds.put(R.id.rec_report_sm, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // bit 0: linFilter changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentReportStopMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before the private constructor runs, so every cast there reads a
        // located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportStopMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, used by the nested search view as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.brirotro.fanus_tracker.databinding.SearchViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included search view binding.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding markers from the two views that have no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view so a later bind on it returns this binding.
        setRootTag(root);
        // Turns the initial all-bits dirty word into the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written before requestRebind so a pending pass is already visible to
                // hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then the nested binding's pending state; either
            // one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment id returns true. A wrong type fails the cast with ClassCastException,
        // and null is stored.
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.ReportStopMoveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.ReportStopMoveFragment Fragment) {
        // Stores the field only, with no dirty bit and no rebind request.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search view observes with the same owner as this binding.
        linFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinFilter((com.brirotro.fanus_tracker.databinding.SearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinFilter(com.brirotro.fanus_tracker.databinding.SearchViewBinding LinFilter, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; other field ids leave the flags alone.
        if (fieldId == 0) {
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
            // Cleared before the nested pass runs, so a change made during that pass marks the
            // word again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linFilter);
    }
}
