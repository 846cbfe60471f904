/*
 * Implements the menu row binding, the one binding here that writes model data to a view: the name
 * TextView shows the model's service name. setModel stores the model, raises dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the dirty flags under the lock and,
 * if the model bit or the invalidate-all bit 0x2 is set, copies getServiceName() into txtName. The
 * root RelativeLayout and the name view are located by their binding tags, and the card and icon
 * by id.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.MenuModel;

public class MenuRowItemBindingImpl extends MenuRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and icon take slots 2 and 3, slot 0 is the root and slot 1 is the tagged name
        // view, which gives the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.crd_img, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
    }
    /**
     * The root layout, kept here so its binding tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MenuRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and name views that mapBindings used to locate them, before
        // the root is re-tagged with this binding.
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MenuModel Model) {
        this.mModel = Model;
        // The flag is set under the lock because executeBindings reads and clears it under the
        // same lock, so a concurrent pass cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property, then asks for a rebind so executeBindings runs
        // with the new flag.
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setModel call made during the
        // view update sets a fresh flag and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuModel model = mModel;
        java.lang.String modelServiceName = null;

        // 0x3 covers both the model bit and invalidate-all; for example, right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is set even before any model is
        // given.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, the value passed to setText stays null.
                if (model != null) {
                    // read model.serviceName
                    modelServiceName = model.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
