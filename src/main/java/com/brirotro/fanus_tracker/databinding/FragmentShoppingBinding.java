/*
 * Declares typed handles for the shopping layout's title row and title text, a SpinKit
 * loading-animation view, and a WebView. Static factories either inflate fragment_shopping or wrap
 * a view already inflated from it, and return the concrete binding as this type. A
 * ShoppingFragment reference is held for layout expressions; the subclass provides setFragment.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ShoppingFragment;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentShoppingBinding extends ViewDataBinding {

    /**
     * Marked bindable so the framework can track it as a layout variable. It is read by
     * getFragment and written only through the subclass's setFragment.
     */
    @Bindable
    protected ShoppingFragment mFragment;
    @NonNull
    public final LinearLayout linTitle;
    /**
     * A view from the SpinKit animation library, typed here so callers reach its methods without
     * casting.
     */
    @NonNull
    public final SpinKitView spinKit;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final WebView webView;

    /**
     * Handles are final and assigned once, in this parameter order, from views the subclass
     * resolved.
     */
    protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linTitle
            , SpinKitView spinKit
            , TextView txtTitle
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linTitle = linTitle;
        this.spinKit = spinKit;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

    /**
     * Uses the default binding component. The view is added to root only when attachToRoot is
     * true.
     */
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_shopping and builds the matching binding for
        // it.
        return inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned view.
     */
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
    }

    /**
     * For a view already inflated from fragment_shopping.
     */
    public static FragmentShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the result is cast to this type.
        return (FragmentShoppingBinding) bind(component, view, R.layout.fragment_shopping);
    }

    @Nullable
    public ShoppingFragment getFragment() {
        return mFragment;
    }

    /**
     * Subclasses decide whether storing the fragment also schedules a rebind.
     */
    public abstract void setFragment(@Nullable ShoppingFragment Fragment);
}
