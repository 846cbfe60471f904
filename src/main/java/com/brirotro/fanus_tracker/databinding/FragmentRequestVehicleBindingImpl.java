/*
 * Binds the request-vehicle layout. It resolves the root view and 53 id-tagged views into slots of
 * one array, then passes each view to the parent binding's typed fields. A dirty-flag word tells
 * the framework whether a binding pass is pending. Nothing here reads the fragment variable, so
 * setting it only stores a reference, and a binding pass only clears the flags. The constructor
 * maps the views, tags the root and then invalidates, which schedules the first pass.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.RequestVehicleFragment;

public class FragmentRequestVehicleBindingImpl extends FragmentRequestVehicleBinding {

    /**
     * Null because no included layout of this screen is mapped into a child binding, so
     * mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 53 and the array needs 54 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_title, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.gbl_applicant, 3);
        sViewsWithIds.put(R.id.chb_applicant, 4);
        sViewsWithIds.put(R.id.txt_applicant, 5);
        sViewsWithIds.put(R.id.gbl_dateTime, 6);
        sViewsWithIds.put(R.id.btn_from_date_time, 7);
        sViewsWithIds.put(R.id.btn_to_date_time, 8);
        sViewsWithIds.put(R.id.gbl_detail, 9);
        sViewsWithIds.put(R.id.crd_degree_urgency, 10);
        sViewsWithIds.put(R.id.lyt_priority, 11);
        sViewsWithIds.put(R.id.txt_title_priority, 12);
        sViewsWithIds.put(R.id.txt_priority, 13);
        sViewsWithIds.put(R.id.crd_basis_operation, 14);
        sViewsWithIds.put(R.id.lyt_basis_operation, 15);
        sViewsWithIds.put(R.id.txt_title_basis_operation, 16);
        sViewsWithIds.put(R.id.txt_basis_operation, 17);
        sViewsWithIds.put(R.id.crd_type_project, 18);
        sViewsWithIds.put(R.id.lyt_project_Type, 19);
        sViewsWithIds.put(R.id.txt_title_project_Type, 20);
        sViewsWithIds.put(R.id.txt_project_Type, 21);
        sViewsWithIds.put(R.id.crd_subject_mission, 22);
        sViewsWithIds.put(R.id.lyt_mission_subject, 23);
        sViewsWithIds.put(R.id.txt_title_mission_Subject, 24);
        sViewsWithIds.put(R.id.txt_mission_Subject, 25);
        sViewsWithIds.put(R.id.gbl_location, 26);
        // Confirm and cancel take the last two slots, 52 and 53. The constructor passes slot 53
        // first because the parent's parameter order is not slot order.
        sViewsWithIds.put(R.id.crd_origin, 27);
        sViewsWithIds.put(R.id.txt_origin, 28);
        sViewsWithIds.put(R.id.btn_select_origin, 29);
        sViewsWithIds.put(R.id.edt_origin, 30);
        sViewsWithIds.put(R.id.chb_vehicle_available, 31);
        sViewsWithIds.put(R.id.crd_destination, 32);
        sViewsWithIds.put(R.id.txt_destination, 33);
        sViewsWithIds.put(R.id.btn_select_destination, 34);
        sViewsWithIds.put(R.id.edt_destination, 35);
        sViewsWithIds.put(R.id.lin_boarding_place, 36);
        sViewsWithIds.put(R.id.txt_boarding_place, 37);
        sViewsWithIds.put(R.id.edt_boarding_place, 38);
        sViewsWithIds.put(R.id.gbl_vehicle_type, 39);
        sViewsWithIds.put(R.id.spn_type, 40);
        sViewsWithIds.put(R.id.txt_select_type, 41);
        sViewsWithIds.put(R.id.rec_vehicle_type, 42);
        sViewsWithIds.put(R.id.gbl_person, 43);
        sViewsWithIds.put(R.id.rel_persons, 44);
        sViewsWithIds.put(R.id.edt_name, 45);
        sViewsWithIds.put(R.id.imb_add_person, 46);
        sViewsWithIds.put(R.id.rec_persons, 47);
        sViewsWithIds.put(R.id.gbl_stay, 48);
        sViewsWithIds.put(R.id.edt_stay, 49);
        sViewsWithIds.put(R.id.gbl_description, 50);
        sViewsWithIds.put(R.id.edt_description, 51);
        sViewsWithIds.put(R.id.btn_confirm, 52);
        sViewsWithIds.put(R.id.btn_cancel, 53);
    }

    /**
     * The root at slot 0. It has no id entry above and no public field in the parent, so it is
     * held here only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts as every bit set (-1), so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 54-entry array, using the tags and
     * sViewsWithIds to decide each view's slot. The private constructor then casts those entries.
     */
    public FragmentRequestVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private FragmentRequestVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is tracked, then the views in
        // the parent's parameter order rather than slot order. For example, the first argument is
        // slot 53 (btn_cancel) and the second is slot 52 (btn_confirm). If either order changes
        // without the other, the wrong view is cast and a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[53]
                , (android.widget.Button) bindings[52]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[34]
                , (android.widget.Button) bindings[29]
                , (android.widget.Button) bindings[8]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[51]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[45]
                , (android.widget.EditText) bindings[30]
                , (android.widget.EditText) bindings[49]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[3]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[6]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[50]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[9]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[26]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[43]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[48]
                , (com.brirotro.fanus_tracker.widget.GroupBoxLayout) bindings[39]
                , (android.widget.ImageButton) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.widget.Spinner) bindings[40]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[20]
        );
        // The cast fails if the layout's root element is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root, so a later DataBindingUtil lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without this the first pass would
        // wait for some later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidation and the binding pass may run on
        // different threads.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it at once, so several invalidations before the
        // next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed. There are no child bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.fragment is accepted. Any other id returns false so the caller knows this layout
        // has no such variable. Null passes the cast, but an object of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (com.brirotro.fanus_tracker.BR.fragment == variableId) {
            setFragment((RequestVehicleFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RequestVehicleFragment Fragment) {
        // Stores the reference for getFragment but sets no dirty bit and requests no rebind,
        // because no binding pass reads it.
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        // The pass writes no view; it only clears the flags so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
