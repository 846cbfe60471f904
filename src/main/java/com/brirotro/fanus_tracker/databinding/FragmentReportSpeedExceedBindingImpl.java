/*
 * Turns an inflated report layout into typed widget references and keeps the one nested search
 * view binding in step with it. The public constructor gathers the layout's views into a 16-slot
 * array using the two static tables. The private constructor casts each slot to its widget type,
 * hands the slots to the superclass, and calls invalidateAll to schedule the first pass. Each pass
 * in executeBindings only clears the dirty word and runs the nested binding's pending work. The
 * fragment variable is stored, but no binding step here reads it.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

public class FragmentReportSpeedExceedBindingImpl extends FragmentReportSpeedExceedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the container holding the included search view, slot 2 that
        // included binding, and slots 3 to 15 the id'd views below, so the size 16 is one past the
        // highest slot used.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 holds a single include of the search_view layout, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"search_view"}, new int[] {2}, new int[] {R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; for example edit_max_speed goes to slot 8, which
        // the private constructor casts to EditText.
        sViewsWithIds.put(R.id.lin_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.btn_from_date_time, 6);
        sViewsWithIds.put(R.id.btn_to_date_time, 7);
        sViewsWithIds.put(R.id.edit_max_speed, 8);
        sViewsWithIds.put(R.id.chk_is_shift, 9);
        sViewsWithIds.put(R.id.btn_get_fences, 10);
        sViewsWithIds.put(R.id.txt_selected_fences, 11);
        sViewsWithIds.put(R.id.btn_confirm_date_report, 12);
        sViewsWithIds.put(R.id.btn_chart, 13);
        sViewsWithIds.put(R.id.chart, 14);
        sViewsWithIds.put(R.id.rec_report_speed_exceed, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // bit 0: linFilter changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentReportSpeedExceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into the slot array first, so the private constructor receives every
        // widget already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReportSpeedExceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the nested search view uses it, as
        // local field 0. Slots go in the superclass's parameter order rather than slot order, so
        // slot 13 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.brirotro.fanus_tracker.databinding.SearchViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers from the two views that have no
        // id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the initial dirty word of -1, with every bit set, by just the full-rebind bit,
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind, so hasPendingBindings already reports true while the
                // pass is waiting.
                mDirtyFlags = 0x4L;
        }
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and then the nested binding is asked, so pending
            // work in either one counts.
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
        // Only the fragment id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast, while null is stored as
        // is.
        boolean variableSet = true;
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.ReportSpeedExceedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.ReportSpeedExceedFragment Fragment) {
        // Only stores the field; it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search view uses the same lifecycle owner.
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
        // Only field id 0 sets bit 0 and reports a change; any other field id is ignored.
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
            // Flags are cleared before the nested pass, so a change arriving during it sets bits
            // again for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linFilter);
    }
}
