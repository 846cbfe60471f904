/*
 * Binds the marker info layout: a constraint layout with four text views for title, date and time,
 * speed and temperature, each found by id. inflate builds the view tree and passes it to bind,
 * which is the only place the views are looked up. The private constructor only stores what bind
 * found, and callers fill the text views through the public fields.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

public final class DialogMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBalloonDateTime;

  @NonNull
  public final TextView txtBalloonSpeed;

  @NonNull
  public final TextView txtBalloonTemperature;

  @NonNull
  public final TextView txtBalloonTitle;

  private DialogMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBalloonDateTime, @NonNull TextView txtBalloonSpeed,
      @NonNull TextView txtBalloonTemperature, @NonNull TextView txtBalloonTitle) {
    this.rootView = rootView;
    this.txtBalloonDateTime = txtBalloonDateTime;
    this.txtBalloonSpeed = txtBalloonSpeed;
    this.txtBalloonTemperature = txtBalloonTemperature;
    this.txtBalloonTitle = txtBalloonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first missing view. id is reassigned before
    // each lookup, so after a break it names that view. For example, a layout lacking both the
    // speed and title texts fails on txt_balloon_speed.
    missingId: {
      id = R.id.txt_balloon_date_time;
      TextView txtBalloonDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonDateTime == null) {
        break missingId;
      }

      id = R.id.txt_balloon_speed;
      TextView txtBalloonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonSpeed == null) {
        break missingId;
      }

      id = R.id.txt_balloon_temperature;
      TextView txtBalloonTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonTemperature == null) {
        break missingId;
      }

      id = R.id.txt_balloon_title;
      TextView txtBalloonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must also be a ConstraintLayout, or
      // the cast throws.
      return new DialogMarkerBinding((ConstraintLayout) rootView, txtBalloonDateTime,
          txtBalloonSpeed, txtBalloonTemperature, txtBalloonTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
