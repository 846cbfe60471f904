/*
 * View binding for the alert layout. It finds two buttons, a container and a content text among a
 * root's children. inflate adds the layout directly into the given parent and then binds from that
 * parent, so a parent is required. bind looks the ids up in a fixed order, builds the binding only
 * if all four are found, and otherwise throws.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class AlertBinding implements ViewBinding {
  private final View rootView;

  public final Button btnCancel;

  public final Button btnOk;

  public final LinearLayout container;

  public final TextView txvContent;

  private AlertBinding(View rootView, Button btnCancel, Button btnOk,
      LinearLayout container, TextView txvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.txvContent = txvContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      // The layout is inflated into the parent, so without one there is nothing to attach to or
      // search.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.alert, parent);
    return bind(parent);
  }

  public static AlertBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on the first miss the break leaves it naming the absent
    // view. For example, a missing btn_ok makes the error report that id's resource name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.txv_content;
      TextView txvContent = ViewBindings.findChildViewById(rootView, id);
      if (txvContent == null) {
        break missingId;
      }

      return new AlertBinding(rootView, btnCancel, btnOk, container, txvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
