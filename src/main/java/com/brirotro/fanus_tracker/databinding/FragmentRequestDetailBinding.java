/*
 * Holds typed references to the fragment_request_detail layout's title row, its title text and a
 * RecyclerView, plus a bindable fragment variable. Static factories inflate the layout or bind an
 * existing view. Overloads without a component argument take DataBindingUtil's default component
 * and forward to the overload that accepts one, and that overload passes the layout id to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.RequestDetailFragment;

public abstract class FragmentRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView recyclerRDetail;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected RequestDetailFragment mFragment;

  /**
   * The concrete subclass passes the three views in parameter order, so any mismatch shows up as a
   * cast failure there.
   */
  protected FragmentRequestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linTitle, RecyclerView recyclerRDetail, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linTitle = linTitle;
    this.recyclerRDetail = recyclerRDetail;
    this.txtTitle = txtTitle;
  }

  public abstract void setFragment(@Nullable RequestDetailFragment fragment);

  @Nullable
  public RequestDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, null, false, component);
  }

  /**
   * The given view must be the root of a fragment_request_detail layout.
   */
  public static FragmentRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, and the cast narrows it.
    return (FragmentRequestDetailBinding)bind(component, view, R.layout.fragment_request_detail);
  }
}
