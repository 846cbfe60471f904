/*
 * Concrete binding for the traffic distance layout. It first maps the inflated tree into an array
 * of 14 slots, then hands the typed views to the parent constructor. After that it runs a
 * dirty-flag cycle whose only real work is rebinding the included search view. Static tables say
 * which slot holds each view with an id and which slot holds the included layout. A whole-object
 * change notified by the included binding sets bit 0x1, invalidateAll sets 0x4, and
 * executeBindings clears every bit before running the included binding's pending work. The
 * fragment variable is stored, but executeBindings never reads it.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.BR;

public class FragmentReportTrafficDistanceBindingImpl extends FragmentReportTrafficDistanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. setIncludes says the view in slot 1 hosts the search_view
        // layout, and that layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"search_view"},
            new int[] {2},
            new int[] {com.brirotro.fanus_tracker.R.layout.search_view});
        // Maps each view id to its slot, for example lin_title to 3 and rec_report_td to 13. Slots
        // 0 and 1 are not listed here, yet the constructor reads them as the root RelativeLayout
        // and the LinearLayout hosting the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.lin_title, 3);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.txt_title, 4);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.btn_from_date_time, 5);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.btn_to_date_time, 6);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.edit_min_stop_speed, 7);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.edit_min_stop_duration, 8);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.chk_is_shift, 9);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.btn_get_fences, 10);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.txt_selected_fences, 11);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.btn_confirm_date_report, 12);
        sViewsWithIds.put(com.brirotro.fanus_tracker.R.id.rec_report_td, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without ids that are still captured from slots 0 and 1, so the constructor can clear
     * their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view once and returns the slot array that the private constructor
     * unpacks.
     */
    public FragmentReportTrafficDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportTrafficDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields the base class observes, and field 0 is the included
        // search view, which is why onFieldChange handles only case 0. Arguments follow the
        // parent's parameter order rather than slot order; for example, bindings[12] becomes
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
        // Registers linFilter as a child of this binding. This call must follow super, because
        // linFilter is only assigned inside the parent constructor.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the layout put on the view so it could be located during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // The field initializer has just set every flag bit. This call narrows the flags to 0x4
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit from the included binding is
                // replaced by 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind also reaches the search view.
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when its own flags are nonzero or when the included binding has
        // work of its own.
        synchronized(this) {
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
        if (BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.ReportTrafficDistanceFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.ReportTrafficDistanceFragment Fragment) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to any
        // single field returns false and marks nothing.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
