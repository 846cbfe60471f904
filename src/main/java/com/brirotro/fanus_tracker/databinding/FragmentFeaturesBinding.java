/*
 * Declares what the features binding exposes: one RecyclerView handle and a fragment slot that
 * only a subclass's setFragment writes. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_features layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.FeaturesFragment;

/**
 * Binding for the fragment_features layout, the features menu grid.
 */
public abstract class FragmentFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recFeatures;

  @Bindable
  protected FeaturesFragment mFragment;

  protected FragmentFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recFeatures = recFeatures;
  }

  public abstract void setFragment(@Nullable FeaturesFragment fragment);

  @Nullable
  public FeaturesFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturesBinding>inflateInternal(inflater, R.layout.fragment_features, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentFeaturesBinding>inflateInternal(inflater, R.layout.fragment_features, null, false, component);
  }

  public static FragmentFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_features; the cast assumes the view
    // came from that layout.
    return (FragmentFeaturesBinding)bind(component, view, R.layout.fragment_features);
  }
}
