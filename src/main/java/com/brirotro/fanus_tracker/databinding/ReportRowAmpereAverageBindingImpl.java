/*
 * Copies an AmpereAverageModel's values into the report row's four text views. A long bit mask
 * records what needs refreshing: setModel sets 0x1 and invalidateAll resets the mask to 0x2.
 * executeBindings takes and clears the mask and rewrites every text when either bit is present.
 * The minimum, maximum and average ints are shown as decimal strings, and the date-time string is
 * shown unchanged. No observable fields are tracked, so only setModel or invalidateAll leads to an
 * update.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An implementation of ReportRowAmpereAverageBinding that uses ViewDataBinding to eliminate
 * findViewByIds.
 */
@SuppressWarnings("unused")
public class ReportRowAmpereAverageBindingImpl extends ReportRowAmpereAverageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits set, so the first pass treats everything as dirty.
     */
    private long mDirtyFlags = -1L;

    public ReportRowAmpereAverageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's tagged views into an array of 5 slots. sViewsWithIds is
        // null, so no views are placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportRowAmpereAverageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2 goes to
        // txtReportDistance, 4 to txtReportRate, 1 to txtReportTdDate and 3 to txtReportTime.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that identified these views during mapping, before setRootTag records
        // this binding on the root.
        this.cardTrafficDistance.setTag(null);
        this.txtReportDistance.setTag(null);
        this.txtReportRate.setTag(null);
        this.txtReportTdDate.setTag(null);
        this.txtReportTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still passes the
            // 0x3 test, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setModel or invalidateAll until executeBindings clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.AmpereAverageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.brirotro.fanus_tracker.models.AmpereAverageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first; the view update happens later in the scheduled rebind.
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock. A setModel that runs during this pass sets
        // a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMaxValueToString = null;
        java.lang.String modelMinValueToString = null;
        com.brirotro.fanus_tracker.models.AmpereAverageModel model = mModel;
        java.lang.String modelDateTime = null;
        java.lang.String modelAvgValueToString = null;
        int modelMaxValue = 0;
        int modelMinValue = 0;
        int modelAvgValue = 0;

        // 0x3 covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the three ints stay 0 and dateTime stays null, so the number
                // views show "0" and the date view gets null.
                if (model != null) {
                    // read model.maxValue
                    modelMaxValue = model.getMaxValue();
                    // read model.minValue
                    modelMinValue = model.getMinValue();
                    // read model.avgValue
                    modelAvgValue = model.getAvgValue();
                    // read model.dateTime
                    modelDateTime = model.getDateTime();
                }


                // read String.valueOf(model.maxValue)
                modelMaxValueToString = java.lang.String.valueOf(modelMaxValue);
                // read String.valueOf(model.minValue)
                modelMinValueToString = java.lang.String.valueOf(modelMinValue);
                // read String.valueOf(model.avgValue)
                modelAvgValueToString = java.lang.String.valueOf(modelAvgValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The distance view shows the minimum, the rate view the maximum and the time view the
            // average. For example, min 3, max 12 and avg 7 give "3", "12" and "7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportDistance, modelMinValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportRate, modelMaxValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportTdDate, modelDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportTime, modelAvgValueToString);
        }
    }
}
