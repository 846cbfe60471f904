/*
 * Concrete binding for the route-display layout, whose only rebind work belongs to the included
 * search view. The search view's binding is registered as observed field 0. A full change reported
 * by it sets bit 0x1 and causes a rebind, while invalidateAll sets bit 0x2 and also invalidates
 * the child. executeBindings clears this binding's flag and then runs the child's pending
 * bindings, and hasPendingBindings reports true while either binding is dirty. Lifecycle owner
 * changes are passed on to the child as well.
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
 * All rebind work goes to the included search view.
 */
public class FragmentDrawerShowRouteBindingImpl extends FragmentDrawerShowRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve binding slots; the root at slot 0 holds one include of search_view
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"search_view"},
            new int[] {1},
            new int[] {R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 cover the plain views; slot 1 is left to the included binding.
        sViewsWithIds.put(R.id.btn_from_date_time, 2);
        sViewsWithIds.put(R.id.btn_to_date_time, 3);
        sViewsWithIds.put(R.id.edit_min_stop_speed, 4);
        sViewsWithIds.put(R.id.edit_min_stop_duration, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.r_btn_show_route, 7);
        sViewsWithIds.put(R.id.r_btn_show_stop, 8);
        sViewsWithIds.put(R.id.r_btn_show_both_rs, 9);
        sViewsWithIds.put(R.id.btn_confirm_date_report, 10);
        sViewsWithIds.put(R.id.rec_route, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDrawerShowRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, the included binding and ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDrawerShowRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included search-view binding, which is what lets
        // onFieldChange receive index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.brirotro.fanus_tracker.databinding.SearchViewBinding) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Registers the child as this binding's contained binding, the step that lets its changes
        // reach onFieldChange.
        setContainedBinding(this.linFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept apart from 0x1, which means the child changed.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds along with this binding.
        linFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers that wait on this binding also wait
        // for the search view.
        if (linFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((com.brirotro.fanus_tracker.view.fragment.DrawerShowRouteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brirotro.fanus_tracker.view.fragment.DrawerShowRouteFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's own observers follow the same lifecycle.
        linFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the only observed field, the linFilter binding; any other index returns
            // false and requests no rebind.
            case 0 :
                return onChangeLinFilter((com.brirotro.fanus_tracker.databinding.SearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinFilter(com.brirotro.fanus_tracker.databinding.SearchViewBinding LinFilter, int fieldId) {
        // Only a change to all of the child's properties counts; for example, with flags at 0,
        // BR._all makes them 0x1 and returns true, and the runtime then requests a rebind.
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
        synchronized(this) {
            // The flag is cleared under the lock first, so a change that arrives during the
            // child's pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the search view's pending bindings as part of this binding's pass.
        executeBindingsOn(linFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
