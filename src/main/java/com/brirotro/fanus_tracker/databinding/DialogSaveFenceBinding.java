/*
 * Holds typed references to the save fence dialog views. These are a header with a title text and
 * close button, three text input layouts, three text input edit texts for title, code and
 * description, and a save button. The static inflate overloads build the tree through the data
 * binding runtime, and bind wraps an existing view. Both produce the concrete subclass, which
 * resolves the views and calls the protected constructor. The layout declares no bindable
 * variables, so these fields are the only way to reach the views.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogSaveFenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextInputLayout txtCode;

  @NonNull
  public final TextInputLayout txtDescription;

  @NonNull
  public final TextInputLayout txtTitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Stores views that the subclass has already resolved. The arguments are positional, so the
   * subclass must pass them in this exact order. Swapping two views of the same type, such as two
   * edit texts, would still compile.
   */
  protected DialogSaveFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputEditText edtCode, TextInputEditText edtDescription,
      TextInputEditText edtTitle, ImageButton imbClose, RelativeLayout relHeader,
      TextInputLayout txtCode, TextInputLayout txtDescription, TextInputLayout txtTitle,
      TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtCode = edtCode;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.imbClose = imbClose;
    this.relHeader = relHeader;
    this.txtCode = txtCode;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txvTitle = txvTitle;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot unchanged to the
   * inflation.
   */
  @NonNull
  public static DialogSaveFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveFenceBinding>inflateInternal(inflater, R.layout.dialog_save_fence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add getRoot() itself.
   */
  @NonNull
  public static DialogSaveFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveFenceBinding>inflateInternal(inflater, R.layout.dialog_save_fence, null, false, component);
  }

  /**
   * Expects a view inflated from the save fence layout. The overload below casts whatever the
   * runtime returns for that layout id.
   */
  public static DialogSaveFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveFenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSaveFenceBinding)bind(component, view, R.layout.dialog_save_fence);
  }
}
