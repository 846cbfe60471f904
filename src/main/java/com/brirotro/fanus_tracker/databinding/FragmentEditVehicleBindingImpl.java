/*
 * Keeps the edit-vehicle form in step with one VehicleModel and an included search-view binding,
 * using bits in one long guarded by this object's lock. setModel sets bit 0x2, invalidateAll sets
 * bit 0x4, and a whole-binding change from the search view sets bit 0x1. Each of these asks for a
 * rebind. executeBindings then takes and clears the bits, reads the model once, and writes to the
 * form views only when bit 0x2 or 0x4 was set. Every pass ends by running the included binding's
 * own pending work.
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
 * Writes the chosen vehicle's code, driver names, speed limit and type into the form, and shows
 * the form only while a vehicle is set.
 */
public class FragmentEditVehicleBindingImpl extends FragmentEditVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seventeen slots. Slot 0 is the root LinearLayout and slots 1 to 6
        // are the views executeBindings writes to. Slot 7 holds the included search binding, and
        // slots 8 to 16 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under the root (slot 0). Its binding is inflated from the
        // search_view layout and stored in slot 7.
        sIncludes.setIncludes(0,
            new String[] {"search_view"},
            new int[] {7},
            new int[] {R.layout.search_view});
        // This id-to-slot table covers only views that executeBindings never writes to, and it
        // fills slots 8 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.img_choose_icon, 9);
        sViewsWithIds.put(R.id.txv_choose_icon, 10);
        sViewsWithIds.put(R.id.edt_p1, 11);
        sViewsWithIds.put(R.id.txt_p2, 12);
        sViewsWithIds.put(R.id.edt_p3, 13);
        sViewsWithIds.put(R.id.edt_p4, 14);
        sViewsWithIds.put(R.id.btn_set_changes, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the search binding. The casts follow
        // the base constructor's parameter order, not slot order. For example, btnCancel comes
        // from slot 16 and edtCode from slot 2, so moving a view means updating both the slot
        // table and this list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.brirotro.fanus_tracker.databinding.SearchViewBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the search binding as a child, so its change notices reach onFieldChange as
        // local field 0.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the written views once they have been resolved into the
        // bindings array.
        this.mboundView0.setTag(null);
        this.relEditItem.setTag(null);
        this.edtCode.setTag(null);
        this.edtDriverFirstName.setTag(null);
        this.edtDriverLastName.setTag(null);
        this.edtIllegalSpeed.setTag(null);
        this.txvChooseVehicleType.setTag(null);
        setRootTag(root);
        // The first pass therefore writes the model values, or hides the form if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any earlier bits are dropped. Bit 0x4 alone
                // passes the 0x6 test in executeBindings, and the child is invalidated on its own
                // below.
                mDirtyFlags = 0x4L;
        }
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included search binding also counts, so anyone waiting on this
            // form also waits for the search view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this layout has no such variable.
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.EditVehicleFragment) variable);
        }
        else if (com.brirotro.fanus_tracker.BR.model == variableId) {
            setModel((com.brirotro.fanus_tracker.models.VehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.EditVehicleFragment Fragment) {
        // The fragment is only stored: no bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setModel(@Nullable com.brirotro.fanus_tracker.models.VehicleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask on its own, so setting a model rewrites all six form
            // views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the model changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(com.brirotro.fanus_tracker.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search view gets the same owner, so its observers follow the same lifecycle.
        linFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only local field. setContainedBinding assigned it to the search
            // binding.
            case 0 :
                return onChangeLinFilter((com.brirotro.fanus_tracker.databinding.SearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinFilter(com.brirotro.fanus_tracker.databinding.SearchViewBinding LinFilter, int fieldId) {
        // Only a whole-binding change of the child sets bit 0x1. Any other field id returns false
        // and causes no rebind.
        if (fieldId == com.brirotro.fanus_tracker.BR._all) {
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
        // The flags are read and cleared under the lock. A setModel that arrives during binding
        // then sets fresh bits that the next pass still sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCode = null;
        java.lang.String modelFirstName = null;
        java.lang.String modelLastName = null;
        java.lang.String modelMaxSpeedString = null;
        java.lang.String modelVehicleTypeTitle = null;
        int modelVisibility = 0;
        com.brirotro.fanus_tracker.models.VehicleModel model = mModel;

        // The 0x6 mask means model changed or full rebind. For example, flags of 0x1 give 0x1 &
        // 0x6 = 0, so a change only in the search view skips these reads and writes.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every text stays null and visibility becomes GONE, which blanks
            // the fields and hides the edit block.
            if (model != null) {
                modelCode = model.getCode();
                modelFirstName = model.getFirstName();
                modelLastName = model.getLastName();
                // The speed is turned into text here; an int max speed of 80 shows as "80".
                modelMaxSpeedString = java.lang.String.valueOf(model.getMaxSpeed());
                modelVehicleTypeTitle = model.getVehicleTypeTitle();
            }
            // model != null ? View.VISIBLE : View.GONE
            modelVisibility = model != null ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, modelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDriverFirstName, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDriverLastName, modelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIllegalSpeed, modelMaxSpeedString);
            this.relEditItem.setVisibility(modelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvChooseVehicleType, modelVehicleTypeTitle);
        }
        // Runs on every pass, even when no model bit was set, so the search view binds in the same
        // pass as the form.
        executeBindingsOn(linFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
