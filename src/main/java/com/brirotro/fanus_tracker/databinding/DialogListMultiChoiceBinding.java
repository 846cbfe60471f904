/*
 * Holds typed references to every view of the multi-choice dialog layout that carries an id, plus
 * one bindable activity variable. The static inflate overloads build the view tree through the
 * data binding runtime, and bind returns a binding for a view that is already inflated. Both paths
 * produce the concrete subclass, which looks up the views and passes them to the protected
 * constructor. The activity reference is written through the abstract setter and read back by
 * getActivity, so the subclass decides what a change does.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;

public abstract class DialogListMultiChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelChoiceDialog;

  @NonNull
  public final Button btnConfirmChoiceDialog;

  @NonNull
  public final EditText editFilterSearch;

  @NonNull
  public final ImageView imdSearchBack;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linSearchSecond;

  @NonNull
  public final LinearLayout linTitleDialogFirst;

  @NonNull
  public final LinearLayout linTwoBtn;

  @NonNull
  public final RecyclerView recyclerChoiceDialog;

  @NonNull
  public final TextView txtTitleDialog;

  /**
   * Protected and bindable so the subclass setter can write it. It stays null until setActivity is
   * called.
   */
  @Bindable
  protected DialogListChoice mActivity;

  /**
   * Stores views that the subclass has already resolved. The views are passed by position, so the
   * subclass must keep this exact order. Swapping two views of the same type would still compile
   * but would bind the wrong widget.
   */
  protected DialogListMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCancelChoiceDialog, Button btnConfirmChoiceDialog,
      EditText editFilterSearch, ImageView imdSearchBack, ImageView imgCloseSearch,
      ImageView imgSearch, LinearLayout linBtn, LinearLayout linCancel, LinearLayout linSearch,
      LinearLayout linSearchSecond, LinearLayout linTitleDialogFirst, LinearLayout linTwoBtn,
      RecyclerView recyclerChoiceDialog, TextView txtTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelChoiceDialog = btnCancelChoiceDialog;
    this.btnConfirmChoiceDialog = btnConfirmChoiceDialog;
    this.editFilterSearch = editFilterSearch;
    this.imdSearchBack = imdSearchBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearch = imgSearch;
    this.linBtn = linBtn;
    this.linCancel = linCancel;
    this.linSearch = linSearch;
    this.linSearchSecond = linSearchSecond;
    this.linTitleDialogFirst = linTitleDialogFirst;
    this.linTwoBtn = linTwoBtn;
    this.recyclerChoiceDialog = recyclerChoiceDialog;
    this.txtTitleDialog = txtTitleDialog;
  }

  /**
   * The subclass stores the given value as is, so passing null clears the reference that
   * getActivity returns.
   */
  public abstract void setActivity(@Nullable DialogListChoice activity);

  @Nullable
  public DialogListChoice getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot unchanged to the layout
   * inflation.
   */
  @NonNull
  public static DialogListMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListMultiChoiceBinding>inflateInternal(inflater, R.layout.dialog_list_multi_choice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() wherever it is
   * needed.
   */
  @NonNull
  public static DialogListMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListMultiChoiceBinding>inflateInternal(inflater, R.layout.dialog_list_multi_choice, null, false, component);
  }

  /**
   * Expects a view inflated from the multi-choice dialog layout and wraps it with the default
   * component.
   */
  public static DialogListMultiChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the result is cast
    // to this type.
    return (DialogListMultiChoiceBinding)bind(component, view, R.layout.dialog_list_multi_choice);
  }
}
