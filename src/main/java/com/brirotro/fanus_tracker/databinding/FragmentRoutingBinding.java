/*
 * Declares typed handles for the routing layout's buttons, title row and title text, plus the
 * child binding of its included search view. Static factories either inflate fragment_routing or
 * wrap a view already inflated from it, and return the concrete binding as this type. A
 * RoutingFragment reference is held for layout expressions; subclasses decide how setFragment
 * stores it.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.RoutingFragment;

public abstract class FragmentRoutingBinding extends ViewDataBinding {

    /**
     * Marked bindable so the framework can track it as a layout variable. It is read by
     * getFragment and written only through the subclass's setFragment.
     */
    @Bindable
    protected RoutingFragment mFragment;
    @NonNull
    public final Button btnCancelRouting;
    @NonNull
    public final Button btnConfirmRouting;
    /**
     * This is the binding of the included search view, not a plain View, so that layout's own
     * views are reached through it.
     */
    @NonNull
    public final SearchViewBinding linFilter;
    @NonNull
    public final LinearLayout linTitle;
    @NonNull
    public final TextView txtTitle;

    /**
     * Each handle is final and assigned once from views the subclass has already resolved.
     * _localFieldCount tells the base class how many observables the subclass tracks.
     */
    protected FragmentRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCancelRouting
            , Button btnConfirmRouting
            , SearchViewBinding linFilter
            , LinearLayout linTitle
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelRouting = btnCancelRouting;
        this.btnConfirmRouting = btnConfirmRouting;
        this.linFilter = linFilter;
        this.linTitle = linTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater, so
     * the new view is added to root only when attachToRoot is true.
     */
    public static FragmentRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_routing and builds the matching binding for
        // it.
        return inflateInternal(inflater, R.layout.fragment_routing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is returned unattached and the caller must add it to a
     * hierarchy.
     */
    public static FragmentRoutingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_routing, null, false, component);
    }

    /**
     * For a view already inflated from fragment_routing, for example by a fragment's own
     * inflation.
     */
    public static FragmentRoutingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoutingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the result is cast to this type.
        return (FragmentRoutingBinding) bind(component, view, R.layout.fragment_routing);
    }

    @Nullable
    public RoutingFragment getFragment() {
        return mFragment;
    }

    /**
     * Subclasses decide whether storing the fragment also schedules a rebind.
     */
    public abstract void setFragment(@Nullable RoutingFragment Fragment);
}
