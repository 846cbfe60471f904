/*
 * Keeps the row's title text view in step with the bound CommandModel using two dirty bits: 0x1
 * means the model changed and 0x2 means everything was invalidated. setModel sets 0x1, notifies
 * listeners and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then, if either bit is set, reads getCommandType and writes it into the TextView held in slot 1.
 * The driver, date and status views are only passed to the base class.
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
 * Writes the command title from the model; driver, time and status are set by the adapter.
 */
public class CardviewCommandsBindingImpl extends CardviewCommandsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_driver, 2);
        sViewsWithIds.put(R.id.txv_datetime, 3);
        // Slot 1 is the title view, which is found by its binding tag, so the id-only views follow
        // at 2 to 4 and the array needs 5 slots.
        sViewsWithIds.put(R.id.txv_status, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CardviewCommandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardviewCommandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters (date, driver, status), not the slot
        // order, which is why slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag that located the title view during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the model bit, and the 0x3 mask in
                // executeBindings covers both, so either one rewrites the title.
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
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.roomDB.command.CommandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.roomDB.command.CommandModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, and under the lock, so a pass running at the same moment
            // either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear that BR.model (4) changed.
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        // Schedules executeBindings instead of writing the text right away, so several setModel
        // calls can merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so the title changes only through setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside one lock means a setModel that arrives during the
            // pass sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommandType = null;
        com.brirotro.fanus_tracker.roomDB.command.CommandModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, modelCommandType stays null, and the title is set to null, which
            // TextView shows as empty.
            if (model != null) {
                // read model.commandType
                modelCommandType = model.getCommandType();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setModel(m), where m.getCommandType() returns "Start", the flags are
            // 0x1, 0x1 & 0x3 is nonzero, and the title shows "Start"; the mask is tested again
            // here to keep reading and writing separate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCommandType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
