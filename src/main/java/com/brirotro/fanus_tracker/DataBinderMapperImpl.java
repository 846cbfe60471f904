/*
 * Connects this app's 53 data-binding layouts to their binding classes, and maps tag strings back
 * to layout resource ids. `getDataBinder` turns an Android layout resource id into a small local
 * number from 1 to 53 through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks the root view's tag
 * against the one string expected for that layout and builds the matching `*BindingImpl` class.
 * `getLayoutId` goes the other way, from a tag string to a resource id, through
 * `InnerLayoutIdLookup`, and `convertBrIdToString` turns a numeric bindable id into its name.
 * `collectDependencies` lists three further mappers. Every table is static and filled once by
 * static initializers, and instances carry no fields of their own.
 */
package com.brirotro.fanus_tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the androidx data-binding runtime by overriding the `DataBinderMapper` hooks. Because
 * the class has no instance fields, every instance gives the same answers and one can be created
 * freely. To add a layout, four things must change together: a new constant, a `put` in the first
 * static block, a case in the switch, and an `sKeys` entry with its tag. If any one is missing,
 * the lookups for that layout disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because `SparseIntArray.get` returns 0 for a key that was never
   * put. The value 0 can therefore stand for "not a layout of this mapper", and the `> 0` test in
   * `getDataBinder` relies on that. The values only need to be unique and positive; they are used
   * solely inside this class.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSHOWROUTEMAP = 3;

  /**
   * `apk_update_alert` is the only layout that also has a case in the `View[]` overload of
   * `getDataBinder`. Its binding class is built from an array of views in both overloads.
   */
  private static final int LAYOUT_APKUPDATEALERT = 4;

  private static final int LAYOUT_CARDVIEWCHOICEITEMMAP = 5;

  private static final int LAYOUT_CARDVIEWCOMMANDS = 6;

  private static final int LAYOUT_CARDVIEWPOINT = 7;

  private static final int LAYOUT_CARDVIEWSTOPS = 8;

  private static final int LAYOUT_CARDVIEWVEHICLES = 9;

  private static final int LAYOUT_DIALOGLISTMULTICHOICE = 10;

  private static final int LAYOUT_DIALOGSAVEFENCE = 11;

  private static final int LAYOUT_DIALOGTHRESHOLD = 12;

  private static final int LAYOUT_DIALOGUPDATEAPK = 13;

  private static final int LAYOUT_FENCEITEM = 14;

  private static final int LAYOUT_FRAGMENTABOUTUS = 15;

  private static final int LAYOUT_FRAGMENTCOMMAND = 16;

  private static final int LAYOUT_FRAGMENTCOMMANDHISTORY = 17;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 18;

  private static final int LAYOUT_FRAGMENTDRAWERSHOWROUTE = 19;

  private static final int LAYOUT_FRAGMENTDYNAMICVEHICLE = 20;

  private static final int LAYOUT_FRAGMENTEDITVEHICLE = 21;

  private static final int LAYOUT_FRAGMENTFEATURES = 22;

  private static final int LAYOUT_FRAGMENTFENCE = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTMAP = 25;

  private static final int LAYOUT_FRAGMENTREPORT = 26;

  private static final int LAYOUT_FRAGMENTREPORTAMPEREAVERAGE = 27;

  private static final int LAYOUT_FRAGMENTREPORTSPEEDEXCEED = 28;

  private static final int LAYOUT_FRAGMENTREPORTSTOPMOVE = 29;

  private static final int LAYOUT_FRAGMENTREPORTSUMMARYSTATUS = 30;

  private static final int LAYOUT_FRAGMENTREPORTTRAFFICDISTANCE = 31;

  private static final int LAYOUT_FRAGMENTREQUESTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTREQUESTVEHICLE = 33;

  private static final int LAYOUT_FRAGMENTROUTING = 34;

  private static final int LAYOUT_FRAGMENTSETTING = 35;

  private static final int LAYOUT_FRAGMENTSHOPPING = 36;

  private static final int LAYOUT_FRAGMENTSHOWFILTER = 37;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 38;

  private static final int LAYOUT_FRAGMENTSUPPORT = 39;

  private static final int LAYOUT_LAYOUTSELECTPERSON = 40;

  private static final int LAYOUT_LAYOUTSELECTVEHICLETYPE = 41;

  private static final int LAYOUT_MENUROWITEM = 42;

  private static final int LAYOUT_PLAQUENUMBER = 43;

  private static final int LAYOUT_REPORTROWAMPEREAVERAGE = 44;

  private static final int LAYOUT_REPORTROWSPEEDEXCEED = 45;

  private static final int LAYOUT_REPORTROWSTOPMOVE = 46;

  private static final int LAYOUT_REPORTROWSUMMARYSTATUS = 47;

  private static final int LAYOUT_REPORTROWTRAFFICDISTANCE = 48;

  private static final int LAYOUT_REQUESTDETAILITEM = 49;

  private static final int LAYOUT_SEARCH = 50;

  private static final int LAYOUT_SEARCHVIEW = 51;

  private static final int LAYOUT_SHOWROUTE = 52;

  /**
   * 53 is the highest local id, and it equals the number of layouts registered below. That is why
   * the lookup tables are sized 53.
   */
  private static final int LAYOUT_SPLASH = 53;

  /**
   * Translates an Android `R.layout` resource id into one of the local constants above. The 53
   * passed in is only an initial capacity: `SparseIntArray` grows if more entries are put. A
   * resource id absent from this table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialised, before any `getDataBinder` call can reach the
    // lookup. Each `put` pairs one layout resource with its local constant. A layout left out of
    // this block makes `getDataBinder` return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_route_map, LAYOUT_ACTIVITYSHOWROUTEMAP);
    // `apk_update_alert` is registered like every other layout. It differs only later, where its
    // binding class receives a `View[]` rather than a single view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apk_update_alert, LAYOUT_APKUPDATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_choice_item_map, LAYOUT_CARDVIEWCHOICEITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_commands, LAYOUT_CARDVIEWCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_point, LAYOUT_CARDVIEWPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_stops, LAYOUT_CARDVIEWSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_vehicles, LAYOUT_CARDVIEWVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_multi_choice, LAYOUT_DIALOGLISTMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_fence, LAYOUT_DIALOGSAVEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_threshold, LAYOUT_DIALOGTHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_apk, LAYOUT_DIALOGUPDATEAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fence_item, LAYOUT_FENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command, LAYOUT_FRAGMENTCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_history, LAYOUT_FRAGMENTCOMMANDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_show_route, LAYOUT_FRAGMENTDRAWERSHOWROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_vehicle, LAYOUT_FRAGMENTDYNAMICVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_vehicle, LAYOUT_FRAGMENTEDITVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_features, LAYOUT_FRAGMENTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fence, LAYOUT_FRAGMENTFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_ampere_average, LAYOUT_FRAGMENTREPORTAMPEREAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_speed_exceed, LAYOUT_FRAGMENTREPORTSPEEDEXCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_stop_move, LAYOUT_FRAGMENTREPORTSTOPMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_summary_status, LAYOUT_FRAGMENTREPORTSUMMARYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_traffic_distance, LAYOUT_FRAGMENTREPORTTRAFFICDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_detail, LAYOUT_FRAGMENTREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_vehicle, LAYOUT_FRAGMENTREQUESTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_routing, LAYOUT_FRAGMENTROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_filter, LAYOUT_FRAGMENTSHOWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_person, LAYOUT_LAYOUTSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_vehicle_type, LAYOUT_LAYOUTSELECTVEHICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_row_item, LAYOUT_MENUROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plaque_number, LAYOUT_PLAQUENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_row_ampere_average, LAYOUT_REPORTROWAMPEREAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_row_speed_exceed, LAYOUT_REPORTROWSPEEDEXCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_row_stop_move, LAYOUT_REPORTROWSTOPMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_row_summary_status, LAYOUT_REPORTROWSUMMARYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_row_traffic_distance, LAYOUT_REPORTROWTRAFFICDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_detail_item, LAYOUT_REQUESTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_route, LAYOUT_SHOWROUTE);
    // `splash` is the 53rd and last entry, so the table holds exactly as many entries as its
    // initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing `R.layout.fragment_home` yields 24 and reaches the
    // `LAYOUT_FRAGMENTHOME` case. A resource id that was never put here yields 0, so the whole
    // switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong to this mapper. A view from an
      // unregistered layout is never inspected.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain `RuntimeException`, before any case runs, so no case
      // ever compares against null. A tag that is present but wrong instead produces the
      // `IllegalArgumentException` in its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 53 has a case in this switch. Each case either returns a new
      // binding or throws, so control only reaches the final `return null` when the id was
      // unknown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal comes first in `equals`, so the comparison is exact and cannot dereference
          // the tag. For example, only the tag "layout/activity_login_0" builds
          // `ActivityLoginBindingImpl`; a tag of "layout/activity_main_0" arriving with
          // `activity_login`'s id throws below.
          if ("layout/activity_login_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ActivityLoginBindingImpl(component, view);
          }
          // A mismatched tag throws instead of returning null. A view whose tag names one layout,
          // paired with another layout's id, therefore fails loudly, and the message shows the tag
          // that was actually received.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWROUTEMAP: {
          if ("layout/activity_show_route_map_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ActivityShowRouteMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_route_map is invalid. Received: " + tag);
        }
        // Of all the layouts reached through the single-view overload, this is the only case that
        // passes the view in a one-element array. `ApkUpdateAlertBindingImpl` is built from a
        // `View[]`, the same form the array overload hands it.
        case  LAYOUT_APKUPDATEALERT: {
          if ("layout/apk_update_alert_0".equals(tag)) {
            // Wrapping the single view as `new View[]{view}` gives the same constructor input as
            // calling the array overload with one root view.
            return new com.brirotro.fanus_tracker.databinding.ApkUpdateAlertBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for apk_update_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWCHOICEITEMMAP: {
          if ("layout/cardview_choice_item_map_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.CardviewChoiceItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_choice_item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWCOMMANDS: {
          if ("layout/cardview_commands_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.CardviewCommandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_commands is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWPOINT: {
          if ("layout/cardview_point_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.CardviewPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_point is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWSTOPS: {
          if ("layout/cardview_stops_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.CardviewStopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWVEHICLES: {
          if ("layout/cardview_vehicles_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.CardviewVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTMULTICHOICE: {
          if ("layout/dialog_list_multi_choice_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.DialogListMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEFENCE: {
          if ("layout/dialog_save_fence_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.DialogSaveFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHRESHOLD: {
          if ("layout/dialog_threshold_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.DialogThresholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_threshold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPK: {
          if ("layout/dialog_update_apk_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.DialogUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_apk is invalid. Received: " + tag);
        }
        // Every case after this one follows the same pattern: one exact tag string, one binding
        // class, and an `IllegalArgumentException` for any other tag.
        case  LAYOUT_FENCEITEM: {
          if ("layout/fence_item_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fence_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_aboutus_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMAND: {
          if ("layout/fragment_command_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDHISTORY: {
          if ("layout/fragment_command_history_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentCommandHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWERSHOWROUTE: {
          if ("layout/fragment_drawer_show_route_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentDrawerShowRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer_show_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICVEHICLE: {
          if ("layout/fragment_dynamic_vehicle_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentDynamicVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVEHICLE: {
          if ("layout/fragment_edit_vehicle_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentEditVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURES: {
          if ("layout/fragment_features_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENCE: {
          if ("layout/fragment_fence_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // Because `equals` is exact, the tag "layout/fragment_report_ampere_average_0" does not
        // match here, even though it starts with `fragment_report`. It only satisfies case 27, and
        // arriving with id 26 it throws.
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTAMPEREAVERAGE: {
          if ("layout/fragment_report_ampere_average_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentReportAmpereAverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_ampere_average is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSPEEDEXCEED: {
          if ("layout/fragment_report_speed_exceed_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentReportSpeedExceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_speed_exceed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSTOPMOVE: {
          if ("layout/fragment_report_stop_move_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentReportStopMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_stop_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSUMMARYSTATUS: {
          if ("layout/fragment_report_summary_status_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentReportSummaryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_summary_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTTRAFFICDISTANCE: {
          if ("layout/fragment_report_traffic_distance_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentReportTrafficDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_traffic_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTDETAIL: {
          if ("layout/fragment_request_detail_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTVEHICLE: {
          if ("layout/fragment_request_vehicle_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentRequestVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTING: {
          if ("layout/fragment_routing_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentRoutingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_routing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWFILTER: {
          if ("layout/fragment_show_filter_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentShowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTPERSON: {
          if ("layout/layout_select_person_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.LayoutSelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTVEHICLETYPE: {
          if ("layout/layout_select_vehicle_type_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.LayoutSelectVehicleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_vehicle_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUROWITEM: {
          if ("layout/menu_row_item_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.MenuRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAQUENUMBER: {
          if ("layout/plaque_number_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.PlaqueNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plaque_number is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTROWAMPEREAVERAGE: {
          if ("layout/report_row_ampere_average_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ReportRowAmpereAverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_row_ampere_average is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTROWSPEEDEXCEED: {
          if ("layout/report_row_speed_exceed_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ReportRowSpeedExceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_row_speed_exceed is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTROWSTOPMOVE: {
          if ("layout/report_row_stop_move_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ReportRowStopMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_row_stop_move is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTROWSUMMARYSTATUS: {
          if ("layout/report_row_summary_status_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ReportRowSummaryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_row_summary_status is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTROWTRAFFICDISTANCE: {
          if ("layout/report_row_traffic_distance_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ReportRowTrafficDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_row_traffic_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTDETAILITEM: {
          if ("layout/request_detail_item_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.RequestDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_detail_item is invalid. Received: " + tag);
        }
        // The same exact matching separates `search` from `search_view`. "layout/search_view_0"
        // fails this case and succeeds only under `LAYOUT_SEARCHVIEW`.
        case  LAYOUT_SEARCH: {
          if ("layout/search_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEW: {
          if ("layout/search_view_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWROUTE: {
          if ("layout/show_route_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.ShowRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_route is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH: {
          if ("layout/splash_0".equals(tag)) {
            return new com.brirotro.fanus_tracker.databinding.SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when `layoutId` is missing from `INTERNAL_LAYOUT_ID_LOOKUP`, because every
    // registered id either returns a binding or throws above.
    return null;
  }

  /**
   * Holds the reverse table, from tag string to `R.layout` id, used by `getLayoutId`. As a nested
   * class, its static block runs on first access to `sKeys`, not when the outer class loads. Code
   * that only calls `getDataBinder` never fills it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 53 as the initial capacity, `HashMap` rounds the table up to 64 buckets with a resize
     * threshold of 48 at the default load factor. Putting the 49th of the 53 entries therefore
     * triggers one resize to 128 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key must match, character for character, the literal that the switch in
      // `getDataBinder` accepts for the same layout. Otherwise `getLayoutId` would return 0 for a
      // tag that `getDataBinder` accepts.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_show_route_map_0", R.layout.activity_show_route_map);
      sKeys.put("layout/apk_update_alert_0", R.layout.apk_update_alert);
      sKeys.put("layout/cardview_choice_item_map_0", R.layout.cardview_choice_item_map);
      sKeys.put("layout/cardview_commands_0", R.layout.cardview_commands);
      sKeys.put("layout/cardview_point_0", R.layout.cardview_point);
      sKeys.put("layout/cardview_stops_0", R.layout.cardview_stops);
      sKeys.put("layout/cardview_vehicles_0", R.layout.cardview_vehicles);
      sKeys.put("layout/dialog_list_multi_choice_0", R.layout.dialog_list_multi_choice);
      sKeys.put("layout/dialog_save_fence_0", R.layout.dialog_save_fence);
      sKeys.put("layout/dialog_threshold_0", R.layout.dialog_threshold);
      sKeys.put("layout/dialog_update_apk_0", R.layout.dialog_update_apk);
      sKeys.put("layout/fence_item_0", R.layout.fence_item);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_command_0", R.layout.fragment_command);
      sKeys.put("layout/fragment_command_history_0", R.layout.fragment_command_history);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_drawer_show_route_0", R.layout.fragment_drawer_show_route);
      sKeys.put("layout/fragment_dynamic_vehicle_0", R.layout.fragment_dynamic_vehicle);
      sKeys.put("layout/fragment_edit_vehicle_0", R.layout.fragment_edit_vehicle);
      sKeys.put("layout/fragment_features_0", R.layout.fragment_features);
      sKeys.put("layout/fragment_fence_0", R.layout.fragment_fence);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_report_ampere_average_0", R.layout.fragment_report_ampere_average);
      sKeys.put("layout/fragment_report_speed_exceed_0", R.layout.fragment_report_speed_exceed);
      sKeys.put("layout/fragment_report_stop_move_0", R.layout.fragment_report_stop_move);
      sKeys.put("layout/fragment_report_summary_status_0", R.layout.fragment_report_summary_status);
      sKeys.put("layout/fragment_report_traffic_distance_0", R.layout.fragment_report_traffic_distance);
      sKeys.put("layout/fragment_request_detail_0", R.layout.fragment_request_detail);
      sKeys.put("layout/fragment_request_vehicle_0", R.layout.fragment_request_vehicle);
      sKeys.put("layout/fragment_routing_0", R.layout.fragment_routing);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      sKeys.put("layout/fragment_show_filter_0", R.layout.fragment_show_filter);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/layout_select_person_0", R.layout.layout_select_person);
      sKeys.put("layout/layout_select_vehicle_type_0", R.layout.layout_select_vehicle_type);
      sKeys.put("layout/menu_row_item_0", R.layout.menu_row_item);
      sKeys.put("layout/plaque_number_0", R.layout.plaque_number);
      sKeys.put("layout/report_row_ampere_average_0", R.layout.report_row_ampere_average);
      sKeys.put("layout/report_row_speed_exceed_0", R.layout.report_row_speed_exceed);
      sKeys.put("layout/report_row_stop_move_0", R.layout.report_row_stop_move);
      sKeys.put("layout/report_row_summary_status_0", R.layout.report_row_summary_status);
      sKeys.put("layout/report_row_traffic_distance_0", R.layout.report_row_traffic_distance);
      sKeys.put("layout/request_detail_item_0", R.layout.request_detail_item);
      sKeys.put("layout/search_0", R.layout.search);
      sKeys.put("layout/search_view_0", R.layout.search_view);
      sKeys.put("layout/show_route_0", R.layout.show_route);
      // The last key maps "layout/splash_0" to `R.layout.splash`, closing the 53 entries that
      // mirror the 53 cases of the single-view switch.
      sKeys.put("layout/splash_0", R.layout.splash);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees that `views[0]` exists
    // when the tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local translation as the single-view overload, so an unregistered
    // layout again yields 0 and falls to `return null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed to the
      // binding constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch handles only `LAYOUT_APKUPDATEALERT`. Any other registered id has no case
      // here: for example, 24 for `fragment_home` falls through without throwing and the method
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_APKUPDATEALERT: {
          if ("layout/apk_update_alert_0".equals(tag)) {
            // The whole array goes to the constructor, so a multi-view `apk_update_alert` gets
            // every root view, not only the tagged first one.
            return new com.brirotro.fanus_tracker.databinding.ApkUpdateAlertBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for apk_update_alert is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value an unknown tag produces below, without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/splash_0" finds `R.layout.splash`, while "layout/splash_1" or any
    // unlisted string finds nothing and returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw for an unknown tag. 0 is
    // the not-found result, matching the use of 0 as "unknown" elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for a key never put, so only ids 0 through 5 yield a name.
    // For example, 5 gives "rdtModel", 0 gives "_all", and 6 gives null, which is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added below. A new list is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the base-adapters mapper from the androidx data-binding library, alongside the mappers
    // of two further packages below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evretor.curvedbottomnaviagtion.DataBinderMapperImpl());
    // Each call creates new instances of all three mappers rather than reusing earlier ones.
    result.add(new ir.programmerplus.realtime.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property ids to their names for `convertBrIdToString`. Like
   * `InnerLayoutIdLookup`, it is filled on first access to `sKeys`, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six entries, whose keys run consecutively from 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is paired with "_all". The other five ids, 1 to 5, carry the names "activity",
      // "fence", "fragment", "model" and "rdtModel", in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fence");
      sKeys.put(3, "fragment");
      sKeys.put(4, "model");
      sKeys.put(5, "rdtModel");
    }
  }
}
