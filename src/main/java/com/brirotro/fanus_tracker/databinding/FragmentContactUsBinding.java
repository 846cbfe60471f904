/*
 * Exposes the seven text views of the contact-us layout as typed fields and creates or attaches a
 * binding for that layout. Each static factory passes the fragment_contact_us resource, plus the
 * given or default component, to the data-binding runtime. The runtime builds the concrete
 * subclass, which hands the found views to the protected constructor. The fragment variable sits
 * in a protected field that only the subclass setter writes.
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

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.fragment.ContactUsFragment;

/**
 * Binding for the fragment_contact_us layout: the phone, messenger, site and map rows.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  /**
   * All seven views are TextViews, including onMap, and this class attaches no listeners to any of
   * them.
   */
  @NonNull
  public final TextView onMap;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txvInstagram;

  @NonNull
  public final TextView txvPhone;

  @NonNull
  public final TextView txvSite;

  @NonNull
  public final TextView txvTelegram;

  @NonNull
  public final TextView txvWhatsapp;

  /**
   * Read through getFragment; null until setFragment or setVariable stores a value.
   */
  @Bindable
  protected ContactUsFragment mFragment;

  /**
   * Arguments follow the field names in alphabetical order, not their order in the layout, so the
   * subclass must pass each slot in this order or views land in the wrong fields.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView onMap,
      TextView txtTitle, TextView txvInstagram, TextView txvPhone, TextView txvSite,
      TextView txvTelegram, TextView txvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onMap = onMap;
    this.txtTitle = txtTitle;
    this.txvInstagram = txvInstagram;
    this.txvPhone = txvPhone;
    this.txvSite = txvSite;
    this.txvTelegram = txvTelegram;
    this.txvWhatsapp = txvWhatsapp;
  }

  /**
   * Abstract so the concrete binding decides whether storing the fragment triggers any rebind.
   */
  public abstract void setFragment(@Nullable ContactUsFragment fragment);

  @Nullable
  public ContactUsFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the component registered as the default, which may be null when none has been set.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic cast is unchecked, so the result is correct only if the runtime maps
    // fragment_contact_us to a subclass of this type.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, which suits a caller that adds the root view
   * itself.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  /**
   * Reuses an already inflated contact-us view rather than building a new tree.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
