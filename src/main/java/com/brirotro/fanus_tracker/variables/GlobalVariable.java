/*
 * Holds app-wide constants and shared mutable static state: date patterns, time zone IDs, numeric
 * status codes, default vehicle thresholds, intent and broadcast keys, and a default map tile
 * source. Fields that are not final are shared by the whole process with no synchronization, so
 * any code can reassign them.
 */
package com.brirotro.fanus_tracker.variables;

import com.brirotro.fanus_tracker.models.VehicleViewModelList;
import com.brirotro.fanus_tracker.models.WmsModel;

public class GlobalVariable {

    public final static String DATE_FORMAT = "yyyy-MM-dd";
    public final static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String DATE_TIME_FORMAT1 = "yyyy-MM-dd HH:mm";
    /**
     * The 'T' and 'Z' are quoted literals, so the formatter does not read the trailing Z as a zone
     * and uses its own time zone; set TIME_ZONE_UTC on it for a UTC reading.
     */
    public final static String DATE_TIME_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * These Persian patterns use a different token syntax ("Y", "m", "i") from SimpleDateFormat,
     * whereas PERSIAN_PARSE_DATE_FORMAT does use SimpleDateFormat syntax.
     */
    public final static String PERSIAN_DATE_FORMAT = "Y/m/d";
    public final static String PERSIAN_DATE_TIME_FORMAT = "Y/m/d H:i:s";
    public final static String PERSIAN_DATE_TIME_FORMAT1 = "Y/m/d H:i";
    public final static String PERSIAN_DATE_TIME_FORMAT2 = "y/m/d H:i:s";
    public final static String PERSIAN_PARSE_DATE_FORMAT = "yyyy/MM/dd";
    public final static String MAP_HASH = "MapHash";

    public final static String TIME_ZONE_UTC = "UTC";
    /**
     * An unknown ID passed to java.util.TimeZone.getTimeZone silently falls back to GMT, so this
     * ID must be spelled exactly.
     */
    public final static String TIME_ZONE_TEHRAN = "Asia/Tehran";

    public static VehicleViewModelList CurrentVehicles;
    /**
     * The defaults are the four-letter string "null", not a null reference, so comparisons must be
     * made against that string.
     */
    public static String GroupId = "null";
    public static String GroupDefaultId = "null";
    public static String GroupName = "";
    public static int DefaultDisconnectThreshold = 1440;
    public static int DefaultTemporaryDisconnectThreshold = 60;
    public static int DefaultStopSpeedThreshold = 10;
    public static int DefaultStopTimeThreshold = 1;

    public static String GroupKeyPriority = "Priority";
    public static String GroupKeyMissionSubject = "MissionSubject";
    public static String GroupKeyProjectType = "ProjectType";
    public static String GroupKeyBasisOperation = "BasisOperation";
    /**
     * The selection codes run from 1 to 15 with 7 listed first, and the action codes below run
     * from 100 to 104; each value is distinct, so new codes must not reuse an existing number.
     */
    public final static int StatusSelectPlaqueAlphabetic = 7;
    public final static int StatusSelectCompany = 1;
    public final static int StatusSelectGroup = 2;
    public final static int StatusSelectALLVehicle = 3;
    public final static int StatusSelectVehicle = 4;
    public final static int StatusSelectVehicleType = 5;
    public final static int StatusSelectVehicleIcon = 6;
    public final static int StatusSelectFenceWithPoint = 8;
    public final static int StatusSelectFenceWithoutPoint = 9;
    public final static int StatusSelectVehicleCategoryType = 10;
    public final static int StatusSelectPerson = 11;
    public final static int StatusSelectRequestPriority = 12;
    public final static int StatusSelectRequestMissionSubject = 13;
    public final static int StatusSelectRequestProjectType = 14;
    public final static int StatusSelectRequestBasisOperation = 15;

    public final static int StatusChangeGroupVehicle = 100;
    public final static int StatusSearchVehicle = 101;
    public final static int StatusPageSelectVehicle = 102;
    public final static int StatusUpdateVehiclePoint = 103;
    public final static int StatusUpdateVehicle = 104;

    /**
     * FenceType is mutable and starts at 200, outside both status ranges.
     */
    public static int FenceType = 200;
    public static String FenceIds = "";

    public final static String SETTING_CODE_REQUEST_VEHICLE_VIEW_SETTINGS = "RequestVehicleViewSettings";

    public final static String WMS_OSM_MAP_KEY = "AndroidWmsOsmMap";

    /**
     * The URL template uses only the {z}, {x} and {y} placeholders, which WmsTileProvider.getTile
     * fills, and has no {bbox}.
     */
    public final static WmsModel WMS_OSM_MAP = new WmsModel(1, 19, "https://a.tile.openstreetmap.org/{z}/{x}/{y}.png");

    // intent extra key
    public static String FragmentKey = "FRAGMENT";
    /**
     * These keys are not final; a sender and its receiver must see the same value, so reassigning
     * one at runtime breaks any lookup that uses the old value.
     */
    public static String StatusButtonKey = "STATUS_BUTTON";
    public static String PhoneNumberKey = "NUMBER";
    public static String SmsBodyKey = "BODY";
    public static String HomeFragmentKey = "FRAG_HOME";
    public static String ReportFragmentKey = "FRAG_REPORT";
    public static String VehicleIdKey = "Vehicle_Id";
    public static String EnterAnimationKey = "ANIMATION_ENTER";
    public static String ExitAnimationKey = "ANIMATION_EXIT";

    // broadcast
    public static String DeliveredSmsKey = "Delivered_SMS";
    public static String DeliveredActionKey = "DELIVERED";
}
