/*
 * Fills the stop card's start and end TextViews from a StopPointListModel, turning each date
 * string into display form by swapping "T" for a space and "-" for "/". setModel and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and writes both texts. The duration TextView is located but never written
 * here.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.StopPointListModel;

public class CardviewStopsBindingImpl extends CardviewStopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The duration view carries no binding tag, so mapBindings finds it by id and stores it in
        // slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.txv_duration_time, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardviewStopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardviewStopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The slots are the card at
        // 0, start at 1, end at 2 and duration at 3, passed in the parent's duration, end, start
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings, now that they are
        // mapped.
        this.mboundView0.setTag(null);
        this.txvEndDateTime.setTag(null);
        this.txvStartDateTime.setTag(null);
        setRootTag(root);
        // Forces a first pass, so whatever model is present gets bound even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // refresh everything.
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
        // Only the model variable is accepted and any other id returns false. A value of the wrong
        // type fails in the cast.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((StopPointListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StopPointListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs bit 0x1 so a pending invalidate bit is not lost. The rebind request may run the
            // bindings later rather than at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields and so has nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setModel landing during this pass
            // therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringReplaceStringStartTime = null;
        com.brirotro.fanus_tracker.models.StopPointListModel model = mModel;
        java.lang.String modelStartDateTime = null;
        java.lang.String modelEndDateTime = null;
        java.lang.String javaLangStringReplaceStringStartTimeReplace = null;
        java.lang.String javaLangStringReplaceStringEndTime = null;
        java.lang.String javaLangStringReplaceStringEndTimeReplace = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. With a null model or a null
        // date, the matching text stays null and the TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.startDateTime
                    modelStartDateTime = model.getStartDateTime();
                    // read model.endDateTime
                    modelEndDateTime = model.getEndDateTime();
                }


                // As an example, a start value "12-34T56" becomes "12-34 56" after this step and
                // "12/34 56" after the next one.
                if (modelStartDateTime != null) {
                    // read model.startDateTime.replace("T", " ")
                    javaLangStringReplaceStringStartTime = modelStartDateTime.replace("T", " ");
                }
                // read model.startDateTime.replace("T", " ").replace("-", "/")
                if (javaLangStringReplaceStringStartTime != null) {
                    // read model.startDateTime.replace("T", " ").replace("-", "/")
                    javaLangStringReplaceStringStartTimeReplace = javaLangStringReplaceStringStartTime.replace("-", "/");
                }


                if (modelEndDateTime != null) {
                    // read model.endDateTime.replace("T", " ")
                    javaLangStringReplaceStringEndTime = modelEndDateTime.replace("T", " ");
                }
                // read model.endDateTime.replace("T", " ").replace("-", "/")
                if (javaLangStringReplaceStringEndTime != null) {
                    // read model.endDateTime.replace("T", " ").replace("-", "/")
                    javaLangStringReplaceStringEndTimeReplace = javaLangStringReplaceStringEndTime.replace("-", "/");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvEndDateTime, javaLangStringReplaceStringEndTimeReplace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvStartDateTime, javaLangStringReplaceStringStartTimeReplace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
