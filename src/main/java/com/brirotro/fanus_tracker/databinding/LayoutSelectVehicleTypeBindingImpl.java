/*
 * Implements the vehicle-type binding. The constructor pulls the root card and seven views found
 * by id out of the inflated tree into the base-class fields, tags the root with this binding and
 * requests a first bind. A model arrives either through setModel or through setVariable with the
 * model id, and is kept for getModel. executeBindings writes nothing to the views and only resets
 * the dirty flags, which invalidateAll, hasPendingBindings and executeBindings share under the
 * object lock.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.StopMoveModel;

public class LayoutSelectVehicleTypeBindingImpl extends LayoutSelectVehicleTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are assigned in this table and slot 0 is the root, hence 8 slots in
        // mapBindings below; the base constructor call reorders them, so slot 3 becomes edtCount
        // and slot 1 becomes linSelectType.
        sViewsWithIds.put(R.id.lin_select_type, 1);
        sViewsWithIds.put(R.id.txt_type_text, 2);
        sViewsWithIds.put(R.id.edt_count, 3);
        sViewsWithIds.put(R.id.imb_close, 4);
        sViewsWithIds.put(R.id.lin_date_time, 5);
        sViewsWithIds.put(R.id.txt_from_date_time, 6);
        sViewsWithIds.put(R.id.txt_to_date_time, 7);
    }

    public LayoutSelectVehicleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSelectVehicleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.crdVehicleType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag per the mapping below; because the
                // constructor calls this method, the all-ones starting value is replaced here.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model so callers learn the variable was not
        // taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((StopMoveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StopMoveModel Model) {
        // Only stores the model; unlike setModel in MenuRowItemBindingImpl, it raises no dirty
        // flag and sends no property change.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
