/*
 * Builds the binding for the map choice card: mapBindings fills a three-slot array, and the
 * private constructor casts the card root and its icon and title views into fields. setVariable
 * accepts only BR.model, whose setter stores the value and nothing more. The single dirty bit is
 * cleared by executeBindings without any view being touched, so the stored model never changes the
 * views.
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
 * The adapter fills the icon and title itself; the model variable is only stored.
 */
public class CardviewChoiceItemMapBindingImpl extends CardviewChoiceItemMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon_card_view_map, 1);
        // The card root occupies slot 0, so the icon and title ids take 1 and 2, and mapBindings
        // is given 3 as the array size.
        sViewsWithIds.put(R.id.txt_title_card_view_map, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardviewChoiceItemMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardviewChoiceItemMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's layout tag is no longer needed after mapping; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one bit and schedules a pass; this is also how the constructor starts
                // the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the bit set by invalidateAll is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is 4; any other id returns false and leaves the binding unchanged.
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.viewModel.ItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.models.viewModel.ItemCardViewModel Model) {
        // The model is stored without a dirty bit, a property notification or a rebind, because no
        // expression reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
