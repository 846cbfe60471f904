/*
 * Builds the summary-status row binding. The constructor takes the five totals views by id and the
 * date view by its binding tag from the inflated tree. setModel stores a SummeryStatusModel and
 * schedules a pass, and executeBindings then writes the model's pDateTime string into the date
 * view. Bit 0 marks a new model and bit 1 a full invalidation; either one rewrites the date.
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
 * Binds report_row_summary_status: the report date comes from the SummeryStatusModel; the adapter
 * writes the formatted totals.
 */
public class ReportRowSummaryStatusBindingImpl extends ReportRowSummaryStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The totals views take slots 2 to 6. The date view, which has an expression, is slot 1,
        // and the card root is slot 0, so the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_report_ss_total_dist, 2);
        sViewsWithIds.put(R.id.txt_report_ss_total_stop, 3);
        sViewsWithIds.put(R.id.txt_report_ss_total_on, 4);
        sViewsWithIds.put(R.id.txt_report_ss_max_speed, 5);
        sViewsWithIds.put(R.id.txt_report_ss_avg_speed, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ReportRowSummaryStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportRowSummaryStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping to base parameters: avg speed is slot 6, max speed slot 5, total distance slot
        // 2, total on slot 4 and total stop slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The card and the date view carry lookup tags, which are cleared once each is held in a
        // field.
        this.cardSummaryStatus.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the date view is set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit. It also ends the all-ones state set by the field
                // initializer.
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
        // Only BR.model is accepted. Other ids return false and leave the binding unchanged.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.SummeryStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.models.SummeryStatusModel Model) {
        // Stored first, so the scheduled pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            // Bitwise OR keeps any pending invalidation bit as well.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property hear of the change before the rebind is requested.
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock. A setModel that comes later sets bit 0 again and asks
            // for another pass, so the new model is picked up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the pass on one model even if setModel runs in between.
        com.brirotro.fanus_tracker.models.SummeryStatusModel model = mModel;
        java.lang.String modelPDateTime = null;

        // For example, after setModel the flags are 0x1 and 0x1 & 0x3 is nonzero, so the date is
        // rewritten; a pass with the flags at 0 skips the view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the string stays null, and the date view is given null text.
                if (model != null) {
                    // read model.pDateTime
                    modelPDateTime = model.getPDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date view is the only one written here. The totals views are not touched by this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
