/*
 * Declares typed handles for the statistics screen's views, plus static factories that build a
 * binding by inflating fragment_statistics or by attaching to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the object returned is a subclass whose constructor fills these final fields. The
 * fragment variable is kept in mFragment, and the subclass decides what setting it does.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.StatisticsFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_statistics: group chooser, search box, settings button and the tabbed
 * vehicle lists.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbSetting;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds only a reference. The getter returns whatever setFragment last stored, or null before
   * any call.
   */
  @Bindable
  protected StatisticsFragment mFragment;

  /**
   * The views arrive already looked up by the subclass, so each field is assigned exactly once
   * here.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbSetting, SearchView searchView, TabLayout tabLayout, TextView txtGroup,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbSetting = imbSetting;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.txtGroup = txtGroup;
    this.viewpager = viewpager;
  }

  public abstract void setFragment(@Nullable StatisticsFragment fragment);

  @Nullable
  public StatisticsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload and the four-argument one
    // produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout params from a container, and the caller
    // must add the view itself.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to the library with the view, and the result is cast to this type,
    // so the view should come from fragment_statistics.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
