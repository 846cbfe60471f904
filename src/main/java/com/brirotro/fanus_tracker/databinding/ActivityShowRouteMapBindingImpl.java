/*
 * Concrete binding for the route map screen that embeds the show_route binding and keeps it in
 * step with this one. The included binding is observed as local field 0. A change on its field 0
 * sets bit 0x1, while invalidateAll sets 0x4 and also invalidates the child. hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the included binding.
 */
package com.brirotro.fanus_tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.activity.ShowRouteMapActivity;

public class ActivityShowRouteMapBindingImpl extends ActivityShowRouteMapBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes the show_route layout, whose binding goes in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"show_route"},
            new int[] {1},
            new int[] {R.layout.show_route});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_main, 2);
  }

  public ActivityShowRouteMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the drawer root at 0, the included binding at 1 and fragment_main at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityShowRouteMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (ShowRouteBinding) bindings[1]
        );
    this.drawerLayout.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.linShowRoute);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    linShowRoute.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (linShowRoute.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.brirotro.fanus_tracker.BR.activity == variableId) {
      setActivity((ShowRouteMapActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(ShowRouteMapActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    linShowRoute.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLinShowRoute((ShowRouteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLinShowRoute(ShowRouteBinding LinShowRoute, int fieldId) {
    switch (fieldId) {
      // Only the child's field id 0 marks this binding dirty; any other id returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the child's pending bindings run within this same pass.
    executeBindingsOn(linShowRoute);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
