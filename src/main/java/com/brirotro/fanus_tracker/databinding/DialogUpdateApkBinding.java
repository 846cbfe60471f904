/*
 * Typed handle for the update dialog. It exposes the nested ApkUpdateAlertBinding for the included
 * alert views instead of individual widgets. Callers inflate R.layout.dialog_update_apk or bind an
 * inflated root. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

/**
 * Binding for the dialog_update_apk layout, which includes the merged apk_update_alert views.
 */
public abstract class DialogUpdateApkBinding extends ViewDataBinding {
  /**
   * Bound together with this binding: the subclass rebinds and invalidates it and passes the
   * lifecycle owner to it. Callers reach the alert's views through this field.
   */
  @NonNull
  public final ApkUpdateAlertBinding apkAlert;

  protected DialogUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApkUpdateAlertBinding apkAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apkAlert = apkAlert;
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the dialog root is not
    // added to it.
    return ViewDataBinding.<DialogUpdateApkBinding>inflateInternal(inflater, R.layout.dialog_update_apk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateApkBinding>inflateInternal(inflater, R.layout.dialog_update_apk, null, false, component);
  }

  public static DialogUpdateApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateApkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a dialog_update_apk root that is already inflated.
    return (DialogUpdateApkBinding)bind(component, view, R.layout.dialog_update_apk);
  }
}
