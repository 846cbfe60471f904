/*
 * Binds a SpeedExceedModel into the speed-exceed report row, but only the time view takes a model
 * value, its pDateTime. The speed, location and address views are found by id and exposed as
 * fields, but this class never writes to them. A bit mask marks pending work: setModel sets 0x1,
 * invalidateAll resets it to 0x2, and executeBindings consumes it under a lock.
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
 * An implementation of ReportRowSpeedExceedBinding that uses ViewDataBinding to eliminate
 * findViewByIds.
 */
@SuppressWarnings("unused")
public class ReportRowSpeedExceedBindingImpl extends ReportRowSpeedExceedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 2, 3 and 4, so mapBindings can find these views by id.
     * Slots 0 and 1 are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_report_se_speed, 2);
        sViewsWithIds.put(R.id.txt_report_se_location, 3);
        sViewsWithIds.put(R.id.txt_report_se_address, 4);
    }
    /**
     * -1 sets every bit, so the first pass refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ReportRowSpeedExceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportRowSpeedExceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the address view, 3 the location view, 2 the speed view and 1 the time
        // view.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Only the card and time views were found by tag, so only their tags are cleared; the
        // views found by id keep theirs.
        this.cardSpeedExceed.setTag(null);
        this.txtReportSeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which still satisfies the 0x3 check in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still owed.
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
        // Ids other than the model return false. A non-SpeedExceedModel value fails at the cast.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.SpeedExceedModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.brirotro.fanus_tracker.models.SpeedExceedModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR preserves other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a concurrent setModel schedule its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirotro.fanus_tracker.models.SpeedExceedModel model = mModel;
        java.lang.String modelPDateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the time view's text null.
                if (model != null) {
                    // read model.pDateTime
                    modelPDateTime = model.getPDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The time view is the only view this pass writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportSeTime, modelPDateTime);
        }
    }
}
