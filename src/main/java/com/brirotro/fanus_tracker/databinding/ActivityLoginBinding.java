/*
 * Holds direct references to the views of the activity_login layout, which the constructor
 * receives, together with a bindable LoginActivity variable. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_login, and that step
 * builds the concrete binding for the layout. The concrete class also supplies setActivity, which
 * is the only way mActivity gets set.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the activity_login layout: the login form and the server-address bottom sheet.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnOkIp;

  @NonNull
  public final Button btnOkLogin;

  @NonNull
  public final CheckBox chkRemember;

  @NonNull
  public final TextInputEditText editCompanyCode;

  @NonNull
  public final TextInputEditText editPass;

  @NonNull
  public final TextInputEditText editServerAddress;

  @NonNull
  public final TextInputEditText editUserName;

  @NonNull
  public final ImageButton imgSettingIp;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final ProgressBar progressBarConfirm;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextInputLayout txtAddressInput;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txvDemo;

  /**
   * Returned by getActivity; it stays null until setActivity runs in the implementing class.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the implementing class watches, and it is
   * passed unchanged to ViewDataBinding along with the root view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet,
      Button btnOkIp, Button btnOkLogin, CheckBox chkRemember,
      TextInputEditText editCompanyCode, TextInputEditText editPass,
      TextInputEditText editServerAddress, TextInputEditText editUserName,
      ImageButton imgSettingIp, LinearLayout linAll, ProgressBar progressBarConfirm,
      TextView txtAddress, TextInputLayout txtAddressInput, TextView txtVersion,
      TextView txvDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnOkIp = btnOkIp;
    this.btnOkLogin = btnOkLogin;
    this.chkRemember = chkRemember;
    this.editCompanyCode = editCompanyCode;
    this.editPass = editPass;
    this.editServerAddress = editServerAddress;
    this.editUserName = editUserName;
    this.imgSettingIp = imgSettingIp;
    this.linAll = linAll;
    this.progressBarConfirm = progressBarConfirm;
    this.txtAddress = txtAddress;
    this.txtAddressInput = txtAddressInput;
    this.txtVersion = txtVersion;
    this.txvDemo = txvDemo;
  }

  /**
   * Left abstract because the concrete class decides whether storing the activity also marks
   * bindings dirty.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout is inflated, so every inflate overload produces an
    // activity_login binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and the view must be the root of an activity_login
   * layout; a view already bound returns its existing binding.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects an ActivityLoginBinding
    // implementation.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
