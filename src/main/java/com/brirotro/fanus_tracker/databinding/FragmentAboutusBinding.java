/*
 * Typed handle for the about screen: a title text view, a WebView and a loading indicator, plus a
 * bindable fragment slot. Callers inflate R.layout.fragment_aboutus or bind an inflated root, then
 * may set the fragment, and the subclass supplies setFragment. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.brirotro.fanus_tracker.view.fragment.AboutUsFragment;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for the fragment_aboutus layout: title bar, web view and loading indicator.
 */
public abstract class FragmentAboutusBinding extends ViewDataBinding {
  /**
   * A loading indicator view in the same layout as the web view; nothing in the binding shows or
   * hides it.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * Read by getFragment and written only by the subclass's setFragment; it is null until then.
   */
  @Bindable
  protected AboutUsFragment mFragment;

  protected FragmentAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinKitView spinKit,
      TextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  public abstract void setFragment(@Nullable AboutUsFragment fragment);

  @Nullable
  public AboutUsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated screen to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
  }

  public static FragmentAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a fragment_aboutus root that is already inflated.
    return (FragmentAboutusBinding)bind(component, view, R.layout.fragment_aboutus);
  }
}
