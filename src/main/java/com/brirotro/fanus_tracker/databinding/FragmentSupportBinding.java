/*
 * Declares typed handles for the support screen's loading indicator, title and WebView, plus
 * factories that inflate fragment_support or bind to an existing view through ViewDataBinding. The
 * concrete subclass finds the views in the tree and passes them to the constructor. The fragment
 * is stored in mFragment for the setter that the subclass supplies, and getFragment reads it back.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.SupportFragment;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for fragment_support: a title, a loading indicator and the WebView of the support page.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * Null until setFragment runs. No expression is tied to it here.
   */
  @Bindable
  protected SupportFragment mFragment;

  /**
   * Each view field is final, so a binding always points at the views of the tree it was built
   * from.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView spinKit, TextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  public abstract void setFragment(@Nullable SupportFragment fragment);

  @Nullable
  public SupportFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library build the subclass registered for fragment_support.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The caller places the returned root.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
