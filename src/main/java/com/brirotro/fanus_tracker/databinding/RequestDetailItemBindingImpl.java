/*
 * Fills one request_detail_item card from a RequestVehicleDetail model. setRdtModel stores the
 * model, raises dirty bit 0x1 and asks for a rebind, while invalidateAll raises bit 0x2 instead. A
 * later executeBindings takes and clears the bits under the object's lock. If either bit is set,
 * it reads every field of the model once and pushes the values into nine text, colour and
 * visibility targets. The constructor maps the thirteen views of the layout into an array by index
 * and hands the three public text views to the parent.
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
 * Binds request_detail_item from rdtModel: the texts of the service, the card colour, the accept
 * and reject row and the next-status text (whose tag holds the status) follow the model's status.
 */
public class RequestDetailItemBindingImpl extends RequestDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id: txt_ok goes to slot 11
        // and txt_cancel to slot 12, the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_ok, 11);
        sViewsWithIds.put(R.id.txt_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public RequestDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the array mapBindings fills: slots 0 to 9 hold the bound views, slot
        // 10 the status text, and slots 11 and 12 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RequestDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. The parent expects txtCancel, txtOk and txtStatus in that
        // order, so slots 12, 11 and 10 are passed in reverse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag held the marker mapBindings used to find it; setting the tag to
        // null drops that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // txtStatus is cleared as well, so its tag starts empty before the first binding pass.
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setRdtModel is never called. With a null model every
        // text becomes null and the status helpers get 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings tests 0x3, so bit 0x2 alone rebinds everything as if the model had
        // changed. Assigning here instead of OR-ing therefore loses no work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rdtModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (com.brirotro.fanus_tracker.BR.rdtModel == variableId) {
            setRdtModel((com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRdtModel(@Nullable com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail RdtModel) {
        // The field is written before the flag, so a binding pass that sees bit 0x1 reads the new
        // model. notifyPropertyChanged then tells listeners of the bindable property, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mRdtModel = RdtModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.rdtModel);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps every target consistent even if the model is
        // swapped while the pass runs.
        com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail rdtModel = mRdtModel;
        java.lang.String rdtModelRequestVehicleNumberToString = null;
        java.lang.String rdtModelPriorityName = null;
        java.lang.String rdtModelMissionSubject = null;
        java.lang.String rdtModelStartDateTime = null;
        java.lang.String rdtModelEndDateTime = null;
        java.lang.String rdtModelLocationStart = null;
        java.lang.String rdtModelLocationEnd = null;
        java.lang.String rdtModelDescriptionDriver = null;
        int rdtModelRequestVehicleNumber = 0;
        int rdtModelStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null texts, and 0 for the
                // number and status.
                if (rdtModel != null) {
                    // read rdtModel.requestVehicleNumber
                    rdtModelRequestVehicleNumber = rdtModel.getRequestVehicleNumber();
                    // read rdtModel.priorityName
                    rdtModelPriorityName = rdtModel.getPriorityName();
                    // read rdtModel.missionSubject
                    rdtModelMissionSubject = rdtModel.getMissionSubject();
                    // read rdtModel.startDateTime
                    rdtModelStartDateTime = rdtModel.getStartDateTime();
                    // read rdtModel.endDateTime
                    rdtModelEndDateTime = rdtModel.getEndDateTime();
                    // read rdtModel.locationStart
                    rdtModelLocationStart = rdtModel.getLocationStart();
                    // read rdtModel.locationEnd
                    rdtModelLocationEnd = rdtModel.getLocationEnd();
                    // read rdtModel.descriptionDriver
                    rdtModelDescriptionDriver = rdtModel.getDescriptionDriver();
                    // read rdtModel.status
                    rdtModelStatus = rdtModel.getStatus();
                }


                // read String.valueOf(rdtModel.requestVehicleNumber)
                rdtModelRequestVehicleNumberToString = java.lang.String.valueOf(rdtModelRequestVehicleNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card colour, the accept and reject row (mboundView9) and the next-status text
            // are all set by static methods on RequestVehicleDetail that take the same int status.
            com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail.setColorStatus(this.mboundView0, rdtModelStatus);
            // A null model leaves the number at 0, so String.valueOf makes this text read "0", not
            // blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rdtModelRequestVehicleNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rdtModelPriorityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rdtModelMissionSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rdtModelStartDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rdtModelEndDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rdtModelLocationStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rdtModelLocationEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rdtModelDescriptionDriver);
            com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail.setConfirmVisibility(this.mboundView9, rdtModelStatus);
            com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail.setStatusVisibility(this.txtStatus, rdtModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rdtModel
        flag 1 (0x2L): null
    flag mapping end*/
}
