/*
 * Ties the stop/move report row to a StopMoveModel. The constructor collects nine views by id or
 * by binding tag. setModel records the model and flags a rebind, and executeBindings later copies
 * the model's start and end date-time strings into their two text views. Two dirty bits drive
 * this, bit 0 for a new model and bit 1 for full invalidation, and either one causes both texts to
 * be rewritten. The remaining views are exposed for other code to fill.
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
 * Binds report_row_stop_move: the start and end times come from the StopMoveModel; the adapter
 * fills the type, duration and address.
 */
public class ReportRowStopMoveBindingImpl extends ReportRowStopMoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed, at slots 3 to 8. The start and end time
        // views, which carry expressions, take slots 1 and 2, and the card root takes slot 0,
        // giving the size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_report_sm_type, 3);
        sViewsWithIds.put(R.id.txt_report_time, 4);
        sViewsWithIds.put(R.id.lin_report_sm_loc, 5);
        sViewsWithIds.put(R.id.txt_report_sm_location, 6);
        sViewsWithIds.put(R.id.lin_report_sm_add, 7);
        sViewsWithIds.put(R.id.txt_report_sm_address, 8);
    }

    public ReportRowStopMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportRowStopMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order, not their numbers. For example, slot 7
        // (lin_report_sm_add) is second, slot 2 (end time) is fourth and slot 1 (start time)
        // fifth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These three views were found through their lookup tags, which are cleared once the
        // references are held.
        this.cardStopMove.setTag(null);
        this.txtReportETime.setTag(null);
        this.txtReportSTime.setTag(null);
        setRootTag(root);
        // Queues the first pass, which fills the time views even if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and replaces the all-ones starting value.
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
        // BR.model is the only declared variable. For other ids the method returns false and
        // changes nothing.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.StopMoveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.models.StopMoveModel Model) {
        // The reference is stored before the bit is set, so any pass this call triggers reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 invalidation alongside the new-model
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property, then schedules a rebind instead of binding at
        // once.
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
            // Snapshot and clear happen under one lock. A setModel that lands after this sets its
            // bit again and requests another pass, so the change is picked up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts in this pass come from the same model.
        com.brirotro.fanus_tracker.models.StopMoveModel model = mModel;
        java.lang.String modelStartDateTime = null;
        java.lang.String modelEndDateTime = null;

        // 0x3 covers both bits. For example, a setModel after the first bind leaves 0x1, 0x1 & 0x3
        // = 1, and both times are refreshed; with no bits set the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so both time views are given null text
                // and show nothing.
                if (model != null) {
                    // read model.startDateTime
                    modelStartDateTime = model.getStartDateTime();
                    // read model.endDateTime
                    modelEndDateTime = model.getEndDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, because no separate bit exists for start or end
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportETime, modelEndDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportSTime, modelStartDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
