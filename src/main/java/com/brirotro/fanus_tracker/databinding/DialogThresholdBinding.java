/*
 * Gives callers typed access to the threshold dialog's views. These are a title, a close button,
 * two input layouts with their edit fields for the temporary and full disconnect thresholds, and a
 * confirm button. The layout declares no variables, so this class has no setters, and callers read
 * and write the views directly. Instances come from the inflate overloads for
 * R.layout.dialog_threshold or from bind on an inflated view. Each overload without a component
 * argument forwards DataBindingUtil's default component.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the dialog_threshold layout: a title, two threshold fields and a confirm button.
 */
public abstract class DialogThresholdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the text entered for the full disconnect threshold; txtDisconnectThreshold is the layout
   * that wraps it.
   */
  @NonNull
  public final TextInputEditText edtDisconnectThreshold;

  @NonNull
  public final TextInputEditText edtTemporaryDisconnectThreshold;

  @NonNull
  public final ImageButton imbClose;

  /**
   * Wraps edtDisconnectThreshold; TextInputLayout draws the field's hint and any error set on it.
   */
  @NonNull
  public final TextInputLayout txtDisconnectThreshold;

  @NonNull
  public final TextInputLayout txtTemporaryDisconnectThreshold;

  @NonNull
  public final TextView txvTitle;

  /**
   * Each view reference is assigned once here and is final, so callers may keep it for the
   * binding's lifetime.
   */
  protected DialogThresholdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm,
      TextInputEditText edtDisconnectThreshold,
      TextInputEditText edtTemporaryDisconnectThreshold, ImageButton imbClose,
      TextInputLayout txtDisconnectThreshold, TextInputLayout txtTemporaryDisconnectThreshold,
      TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtDisconnectThreshold = edtDisconnectThreshold;
    this.edtTemporaryDisconnectThreshold = edtTemporaryDisconnectThreshold;
    this.imbClose = imbClose;
    this.txtDisconnectThreshold = txtDisconnectThreshold;
    this.txtTemporaryDisconnectThreshold = txtTemporaryDisconnectThreshold;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static DialogThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated dialog root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogThresholdBinding>inflateInternal(inflater, R.layout.dialog_threshold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters until the
    // caller places it.
    return ViewDataBinding.<DialogThresholdBinding>inflateInternal(inflater, R.layout.dialog_threshold, null, false, component);
  }

  public static DialogThresholdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThresholdBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a dialog_threshold root view that is already inflated.
    return (DialogThresholdBinding)bind(component, view, R.layout.dialog_threshold);
  }
}
