/*
 * Binds a VehicleModel's vehicle type title, driver and SIM card number into three TextViews of
 * the vehicle card, and drives the included plaque binding alongside. setModel, invalidateAll and
 * the nested binding's change callback record work as bits in mDirtyFlags. executeBindings
 * consumes them, writing the texts only when the model or invalidate bit is set, then running the
 * nested pass. Other views are only located and exposed.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.BR;
import com.brirotro.fanus_tracker.R;

public class CardviewVehiclesBindingImpl extends CardviewVehiclesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots. Slot 3, the plaque container, includes the plaque_number layout,
        // and that layout's binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"plaque_number"},
            new int[] {5},
            new int[] {com.brirotro.fanus_tracker.R.layout.plaque_number});
        // Views without binding tags are found by id and placed in slots 6 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_vehicle, 6);
        sViewsWithIds.put(R.id.img_vehicle, 7);
        sViewsWithIds.put(R.id.txv_code, 8);
        sViewsWithIds.put(R.id.txv_date_time, 9);
        sViewsWithIds.put(R.id.txv_speed, 10);
        sViewsWithIds.put(R.id.txv_credit, 11);
        sViewsWithIds.put(R.id.txv_humidity, 12);
        sViewsWithIds.put(R.id.txv_temperature, 13);
        sViewsWithIds.put(R.id.lin_location, 14);
        sViewsWithIds.put(R.id.lin_show_route, 15);
        sViewsWithIds.put(R.id.lin_report, 16);
        sViewsWithIds.put(R.id.lin_edit, 17);
        sViewsWithIds.put(R.id.lin_notification, 18);
        sViewsWithIds.put(R.id.lin_command, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardviewVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CardviewVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the nested plaque binding as observed field 0.
        // Tagged views fill slots 1 to 4: vehicle type at 1, driver at 2, plaque container at 3
        // and SIM card at 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brirotro.fanus_tracker.databinding.PlaqueNumberBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Links the nested plaque binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.linPlaque);
        this.linPlaqueNumber.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVehicleType.setTag(null);
        this.txvDriver.setTag(null);
        this.txvSimCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit, and the flags are set to it alone. The nested
                // binding is then invalidated too, so both refresh in the next pass.
                mDirtyFlags = 0x4L;
        }
        linPlaque.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so callers waiting on this card wait for
        // the plaque too.
        if (linPlaque.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is handled and any other returns false. A value that is not a
        // VehicleModel fails in the cast.
        if (BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.VehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.models.VehicleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        linPlaque.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested plaque binding, is observed, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLinPlaque((com.brirotro.fanus_tracker.databinding.PlaqueNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinPlaque(com.brirotro.fanus_tracker.databinding.PlaqueNumberBinding LinPlaque, int fieldId) {
        // Only the BR._all field id sets bit 0x1 and returns true, which tells the base class a
        // rebind is needed. Any other field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a change arriving mid-pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSimCardNumber = null;
        java.lang.String modelVehicleTypeTitle = null;
        java.lang.String modelDriver = null;
        com.brirotro.fanus_tracker.models.VehicleModel model = mModel;

        // Mask 0x6 is the model and invalidate bits. Bit 0x1 alone, from a plaque change, masks to
        // 0 and skips the texts, leaving only the nested pass below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all three values null, and the TextViews get null text.
                if (model != null) {
                    // read model.simCardNumber
                    modelSimCardNumber = model.getSimCardNumber();
                    // read model.vehicleTypeTitle
                    modelVehicleTypeTitle = model.getVehicleTypeTitle();
                    // read model.driver
                    modelDriver = model.getDriver();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleType, modelVehicleTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDriver, modelDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSimCard, modelSimCardNumber);
        }
        // Runs on every pass whatever the flags, so the nested binding's own pending changes are
        // applied here.
        executeBindingsOn(linPlaque);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linPlaque
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
