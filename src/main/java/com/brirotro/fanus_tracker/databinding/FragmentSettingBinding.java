/*
 * Declares typed handles for the settings layout's title row and seven text views. Static
 * factories either inflate fragment_setting or wrap a view already inflated from it, and return
 * the concrete binding as this type. A SettingFragment reference is held for layout expressions;
 * the subclass provides setFragment.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Marked bindable so the framework can track it as a layout variable. It is read by
     * getFragment and written only through the subclass's setFragment.
     */
    @Bindable
    protected SettingFragment mFragment;
    @NonNull
    public final LinearLayout linTitle;
    @NonNull
    public final TextView txtAboutUs;
    @NonNull
    public final TextView txtContactUs;
    @NonNull
    public final TextView txtExit;
    @NonNull
    public final TextView txtShowDetailFilter;
    @NonNull
    public final TextView txtStopThreshold;
    @NonNull
    public final TextView txtUser;
    @NonNull
    public final TextView txtVersion;

    /**
     * The subclass must pass the views in exactly this parameter order; a mismatch would give a
     * field the wrong view.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linTitle
            , TextView txtAboutUs
            , TextView txtContactUs
            , TextView txtExit
            , TextView txtShowDetailFilter
            , TextView txtStopThreshold
            , TextView txtUser
            , TextView txtVersion
    ) {
        // _localFieldCount tells the base class how many observables the subclass tracks before
        // any handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.linTitle = linTitle;
        this.txtAboutUs = txtAboutUs;
        this.txtContactUs = txtContactUs;
        this.txtExit = txtExit;
        this.txtShowDetailFilter = txtShowDetailFilter;
        this.txtStopThreshold = txtStopThreshold;
        this.txtUser = txtUser;
        this.txtVersion = txtVersion;
    }

    /**
     * Uses the default binding component. The new view is added to root only when attachToRoot is
     * true.
     */
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_setting and builds the matching binding for
        // it.
        return inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is returned unattached.
     */
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so no layout parameters from a parent are applied during
        // inflation.
        return inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * For a view already inflated from fragment_setting.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the result is cast to this type.
        return (FragmentSettingBinding) bind(component, view, R.layout.fragment_setting);
    }

    @Nullable
    public SettingFragment getFragment() {
        return mFragment;
    }

    /**
     * Subclasses decide whether storing the fragment also schedules a rebind.
     */
    public abstract void setFragment(@Nullable SettingFragment Fragment);
}
