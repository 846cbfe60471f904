/*
 * Connects the card layout to a PointListModel. The constructor maps the layout's views into
 * slots, and setModel records the model and marks a dirty bit. executeBindings later copies the
 * model's reformatted date-time into the unnamed text view. The dirty bits are the shared state:
 * 0x1 means the model changed and 0x2 means a full invalidation, and executeBindings consumes both
 * under the instance lock.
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
 * Writes the point's date and time from the model; speed, temperature and humidity are set by the
 * adapter.
 */
public class CardviewPointBindingImpl extends CardviewPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold the id'd text views, slot 0 is the card root and slot 1 is the unnamed
        // date-time text view, which gives the five slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_speed, 2);
        sViewsWithIds.put(R.id.txv_temperature, 3);
        sViewsWithIds.put(R.id.txv_humidity, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CardviewPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardviewPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (humidity, speed, temperature), so
        // the slots are read as 4, 2, 3 rather than in numeric order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so the
        // date-time view is written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending model bit is dropped; no update is
                // lost, because the 0x2 bit alone makes executeBindings reread the model.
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
        // An unknown id returns false, so a caller that sets variables by id can tell this layout
        // does not declare it.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.PointListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.models.PointListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 invalidation bit set until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable model property are told before the rebind is scheduled.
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
            // Snapshot and clear under the lock, so a setModel that arrives during the bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateTime = null;
        java.lang.String modelDateTimeReplace = null;
        // Read once into a local, so the whole pass uses the same model even if setModel runs
        // meanwhile.
        com.brirotro.fanus_tracker.models.PointListModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.dateTime
                modelDateTime = model.getDateTime();
            }
            if (modelDateTime != null) {
                // Every T becomes a space and then every hyphen becomes a slash; for example
                // xx-yyTzz becomes xx/yy zz. A null model or a null date leaves the value null.
                modelDateTimeReplace = modelDateTime.replace("T", " ").replace("-", "/");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so a null result is also written, which replaces any text from
            // an earlier model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateTimeReplace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
