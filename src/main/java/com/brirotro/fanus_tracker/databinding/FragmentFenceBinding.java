/*
 * Declares what the fence binding exposes: the title TextView, the fence RecyclerView, and a
 * fragment slot that subclasses fill through setFragment. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_fence id. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.FenceFragment;

/**
 * Binding for the fragment_fence layout: title bar and the fence list.
 */
public abstract class FragmentFenceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recFence;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected FenceFragment mFragment;

  protected FragmentFenceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recFence,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recFence = recFence;
    this.txtTitle = txtTitle;
  }

  public abstract void setFragment(@Nullable FenceFragment fragment);

  @Nullable
  public FenceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceBinding>inflateInternal(inflater, R.layout.fragment_fence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<FragmentFenceBinding>inflateInternal(inflater, R.layout.fragment_fence, null, false, component);
  }

  public static FragmentFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_fence view tree; the cast assumes the view was inflated from that
    // layout.
    return (FragmentFenceBinding)bind(component, view, R.layout.fragment_fence);
  }
}
