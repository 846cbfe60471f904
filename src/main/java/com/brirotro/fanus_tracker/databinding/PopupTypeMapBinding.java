/*
 * Holds direct references to the views of the popup_type_map layout: five rows, each a
 * LinearLayout with an ImageView and a TextView. Callers can then reach those views without
 * looking them up again. The inflate overloads build the layout and pass its root to bind. bind
 * looks up every child by id and creates an instance only when all fifteen are found. A missing
 * child stops binding with a NullPointerException that names the resource, and the root itself
 * must be a LinearLayout because bind casts it.
 */
package com.brirotro.fanus_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirotro.fanus_tracker.R;

@SuppressWarnings("unused")
public final class PopupTypeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefaultMap;

  @NonNull
  public final ImageView imgGeoServer;

  @NonNull
  public final ImageView imgOsm;

  @NonNull
  public final ImageView imgSatelliteMap;

  @NonNull
  public final ImageView imgTraffic;

  @NonNull
  public final LinearLayout linDefaultMap;

  @NonNull
  public final LinearLayout linGeoServer;

  @NonNull
  public final LinearLayout linOsm;

  @NonNull
  public final LinearLayout linSatelliteMap;

  @NonNull
  public final LinearLayout linTraffic;

  @NonNull
  public final TextView txtDefaultMap;

  @NonNull
  public final TextView txtGeoServer;

  @NonNull
  public final TextView txtOsm;

  @NonNull
  public final TextView txtSatelliteMap;

  @NonNull
  public final TextView txtTraffic;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private PopupTypeMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefaultMap,
      @NonNull ImageView imgGeoServer, @NonNull ImageView imgOsm,
      @NonNull ImageView imgSatelliteMap, @NonNull ImageView imgTraffic,
      @NonNull LinearLayout linDefaultMap, @NonNull LinearLayout linGeoServer,
      @NonNull LinearLayout linOsm, @NonNull LinearLayout linSatelliteMap,
      @NonNull LinearLayout linTraffic, @NonNull TextView txtDefaultMap,
      @NonNull TextView txtGeoServer, @NonNull TextView txtOsm, @NonNull TextView txtSatelliteMap,
      @NonNull TextView txtTraffic) {
    this.rootView = rootView;
    this.imgDefaultMap = imgDefaultMap;
    this.imgGeoServer = imgGeoServer;
    this.imgOsm = imgOsm;
    this.imgSatelliteMap = imgSatelliteMap;
    this.imgTraffic = imgTraffic;
    this.linDefaultMap = linDefaultMap;
    this.linGeoServer = linGeoServer;
    this.linOsm = linOsm;
    this.linSatelliteMap = linSatelliteMap;
    this.linTraffic = linTraffic;
    this.txtDefaultMap = txtDefaultMap;
    this.txtGeoServer = txtGeoServer;
    this.txtOsm = txtOsm;
    this.txtSatelliteMap = txtSatelliteMap;
    this.txtTraffic = txtTraffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching, so the view
    // is added exactly once.
    View root = inflater.inflate(R.layout.popup_type_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTypeMapBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_default_map;
      ImageView imgDefaultMap = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultMap == null) {
        break missingId;
      }

      id = R.id.img_geo_server;
      ImageView imgGeoServer = ViewBindings.findChildViewById(rootView, id);
      if (imgGeoServer == null) {
        break missingId;
      }

      id = R.id.img_osm;
      ImageView imgOsm = ViewBindings.findChildViewById(rootView, id);
      if (imgOsm == null) {
        break missingId;
      }

      id = R.id.img_satellite_map;
      ImageView imgSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (imgSatelliteMap == null) {
        break missingId;
      }

      id = R.id.img_traffic;
      ImageView imgTraffic = ViewBindings.findChildViewById(rootView, id);
      if (imgTraffic == null) {
        break missingId;
      }

      id = R.id.lin_default_map;
      LinearLayout linDefaultMap = ViewBindings.findChildViewById(rootView, id);
      if (linDefaultMap == null) {
        break missingId;
      }

      id = R.id.lin_geo_server;
      LinearLayout linGeoServer = ViewBindings.findChildViewById(rootView, id);
      if (linGeoServer == null) {
        break missingId;
      }

      id = R.id.lin_osm;
      LinearLayout linOsm = ViewBindings.findChildViewById(rootView, id);
      if (linOsm == null) {
        break missingId;
      }

      id = R.id.lin_satellite_map;
      LinearLayout linSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (linSatelliteMap == null) {
        break missingId;
      }

      id = R.id.lin_traffic;
      LinearLayout linTraffic = ViewBindings.findChildViewById(rootView, id);
      if (linTraffic == null) {
        break missingId;
      }

      id = R.id.txt_default_map;
      TextView txtDefaultMap = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultMap == null) {
        break missingId;
      }

      id = R.id.txt_geo_server;
      TextView txtGeoServer = ViewBindings.findChildViewById(rootView, id);
      if (txtGeoServer == null) {
        break missingId;
      }

      id = R.id.txt_osm;
      TextView txtOsm = ViewBindings.findChildViewById(rootView, id);
      if (txtOsm == null) {
        break missingId;
      }

      id = R.id.txt_satellite_map;
      TextView txtSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (txtSatelliteMap == null) {
        break missingId;
      }

      id = R.id.txt_traffic;
      TextView txtTraffic = ViewBindings.findChildViewById(rootView, id);
      if (txtTraffic == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. If the layout root is not a LinearLayout,
      // the cast throws ClassCastException.
      return new PopupTypeMapBinding((LinearLayout) rootView, imgDefaultMap, imgGeoServer, imgOsm,
          imgSatelliteMap, imgTraffic, linDefaultMap, linGeoServer, linOsm, linSatelliteMap,
          linTraffic, txtDefaultMap, txtGeoServer, txtOsm, txtSatelliteMap, txtTraffic);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
