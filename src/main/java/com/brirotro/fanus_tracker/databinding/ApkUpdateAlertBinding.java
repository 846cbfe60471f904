/*
 * References the cancel and OK buttons and the change-list text view of apk_update_alert, and has
 * no bindable variables. Every static inflate and bind overload ends at ViewDataBinding with
 * R.layout.apk_update_alert, which builds the implementing class from the layout's root views.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;

/**
 * Binding for the apk_update_alert layout, a merge of the change list and the OK/cancel buttons.
 */
public abstract class ApkUpdateAlertBinding extends ViewDataBinding {
  /**
   * Taken from slot 4 of the implementing class's mapped views; the OK button comes from slot 3.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The only field whose view is found through a binding tag, in slot 1, and not through its id.
   */
  @NonNull
  public final TextView txvChanges;

  /**
   * Receives the views in cancel, OK, text order, which differs from their slot order in the
   * implementation.
   */
  protected ApkUpdateAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel,
      Button btnOk, TextView txvChanges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txvChanges = txvChanges;
  }

  /**
   * LayoutInflater inflates a merge root only into a non-null parent with attachToRoot true, so
   * this overload needs those arguments.
   */
  @NonNull
  public static ApkUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApkUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApkUpdateAlertBinding>inflateInternal(inflater, R.layout.apk_update_alert, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the merge rule for LayoutInflater applies to what inflateInternal receives
   * here.
   */
  @NonNull
  public static ApkUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApkUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ApkUpdateAlertBinding>inflateInternal(inflater, R.layout.apk_update_alert, null, false, component);
  }

  /**
   * Binds views that are already inflated from apk_update_alert using the default component.
   */
  public static ApkUpdateAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApkUpdateAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApkUpdateAlertBinding)bind(component, view, R.layout.apk_update_alert);
  }
}
