/*
 * Binding implementation for the login layout. It maps the root plus fifteen id'd views into a
 * bindings array and passes them to the ActivityLoginBinding constructor. It holds one variable,
 * the LoginActivity, and tracks no observable fields. executeBindings therefore only clears the
 * dirty flags. mDirtyFlags is guarded by a lock on this object: invalidateAll sets a bit and
 * requests a rebind, and hasPendingBindings reports whether any bit is set.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array built by mapBindings. Slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.lin_all, 1);
        sViewsWithIds.put(R.id.edit_user_name, 2);
        sViewsWithIds.put(R.id.edit_pass, 3);
        sViewsWithIds.put(R.id.edit_company_code, 4);
        sViewsWithIds.put(R.id.chk_remember, 5);
        sViewsWithIds.put(R.id.btnOkLogin, 6);
        sViewsWithIds.put(R.id.progress_bar_confirm, 7);
        sViewsWithIds.put(R.id.txv_demo, 8);
        sViewsWithIds.put(R.id.imgSettingIp, 9);
        sViewsWithIds.put(R.id.txt_version, 10);
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(R.id.txt_address, 12);
        sViewsWithIds.put(R.id.txt_address_input, 13);
        sViewsWithIds.put(R.id.edit_server_address, 14);
        sViewsWithIds.put(R.id.btnOk_ip, 15);
    }

    private final CoordinatorLayout mboundView0;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the root at index 0 plus id slots 1 to 15, and a null sIncludes
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in sViewsWithIds; for example, slot 11 is bottom_sheet as
        // a LinearLayout and slot 6 is btnOkLogin as a Button. The leading 0 is the local field
        // count.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (Button) bindings[15]
                , (Button) bindings[6]
                , (CheckBox) bindings[5]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[2]
                , (ImageButton) bindings[9]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[12]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run once super returned, so this call replaces its
        // all-ones value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.activity id is accepted; any other id returns false, meaning the variable
        // does not belong to this layout.
        if (com.brirotro.fanus_tracker.BR.activity == variableId) {
            setActivity((LoginActivity) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setActivity(LoginActivity Activity) {
        // This only stores the reference: no dirty bit is set, since executeBindings reads nothing
        // from it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
