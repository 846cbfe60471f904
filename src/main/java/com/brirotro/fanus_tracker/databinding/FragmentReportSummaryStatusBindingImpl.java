/*
 * Builds typed widget references for the summary-status report layout and keeps its nested search
 * view binding current. The public constructor places the views into 14 slots using the static
 * tables. The private constructor casts the slots in the superclass's parameter order, links the
 * included binding, and calls invalidateAll to schedule the first pass. executeBindings only
 * clears the dirty word and runs the nested binding. The fragment set through setFragment is
 * stored but not read here.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

public class FragmentReportSummaryStatusBindingImpl extends FragmentReportSummaryStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the include's container, 2 the included binding, and 3 to 13 the
        // views with ids, so the array needs 14 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds one search_view include, whose binding goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"search_view"}, new int[] {2}, new int[] {R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_from_date_time, 5);
        sViewsWithIds.put(R.id.btn_to_date_time, 6);
        sViewsWithIds.put(R.id.edit_min_stop_speed, 7);
        sViewsWithIds.put(R.id.edit_min_stop_duration, 8);
        sViewsWithIds.put(R.id.chk_is_shift, 9);
        sViewsWithIds.put(R.id.btn_get_fences, 10);
        sViewsWithIds.put(R.id.txt_selected_fences, 11);
        sViewsWithIds.put(R.id.btn_confirm_date_report, 12);
        // The list view's id maps to slot 13, which the constructor casts to RecyclerView and
        // passes as recReportSummaryStatus.
        sViewsWithIds.put(R.id.rec_report_summary_status, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // bit 0: linFilter changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentReportSummaryStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are located first, so the private constructor only casts slots that are
        // already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportSummaryStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, used by the nested search view as local field 0.
        // Slot 12 comes first because that is the superclass's first widget parameter,
        // btnConfirmDateReport.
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
        // Registers this binding as the container of the included search view binding.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout's binding markers from the two untagged containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates the root with this binding so binding the same view again finds it.
        setRootTag(root);
        // Swaps the initial -1 dirty word for the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set ahead of requestRebind so the wait for the pass already counts as pending.
                mDirtyFlags = 0x4L;
        }
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are checked under the lock, then the nested binding's, and
            // pending work in either one returns true.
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
        // Any other id returns false untouched. A value of the wrong type throws
        // ClassCastException, and null is stored.
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.ReportSummaryStatusFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.ReportSummaryStatusFragment Fragment) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included search view on the same lifecycle owner.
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
        // Field id 0 sets bit 0 and reports a change; any other field id reports none.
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
            // Reset before the nested pass, so changes raised during it set fresh bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linFilter);
    }
}
