/*
 * Declares the data-binding type for the splash layout, with one bindable variable that holds the
 * SplashActivity. Every inflate overload ends in inflateInternal with R.layout.splash, and the
 * overloads that are not deprecated pass DataBindingUtil's default component. bind casts whatever
 * binding the framework returns for the view. The subclass implements setActivity and the rebind
 * steps, while getActivity only reads the protected field it shares with that subclass.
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

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.activity.SplashActivity;

public abstract class SplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashActivity mActivity;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value in mActivity, the field that getActivity
   * returns.
   */
  public abstract void setActivity(@Nullable SplashActivity activity);

  @Nullable
  public SplashActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.splash, root, attachToRoot, component);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and takes no layout params
    // from a parent.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.splash, null, false, component);
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashBinding)bind(component, view, R.layout.splash);
  }
}
