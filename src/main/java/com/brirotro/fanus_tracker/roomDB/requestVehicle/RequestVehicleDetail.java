/*
 * Holds one vehicle request as Gson reads it from JSON and as Room stores it as a table row, and
 * offers static helpers that style list-item views from the request's status code. Most fields map
 * the JSON keys given by @SerializedName, while id and status have none, so Gson matches them by
 * field name and leaves them at 0 when the key is absent. Each static helper takes a status and
 * chooses the visibility, background color or label of one view, so views bound with the same
 * status stay consistent: status 0 shows the confirm row, hides the status text and gets its own
 * card color.
 */
package com.brirotro.fanus_tracker.roomDB.requestVehicle;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class RequestVehicleDetail {

    /**
     * Room does not generate this key because autoGenerate is false, so each row keeps whatever id
     * was set or parsed; records parsed without an id key all carry 0 and so share one key value.
     */
    @PrimaryKey(autoGenerate = false)
    private long id;

    @Expose
    @SerializedName("RequestVehicleServiceId")
    private String requestVehicleServiceId;

    @Expose
    @SerializedName("RequestVehicleNumber")
    private int requestVehicleNumber;

    @Expose
    @SerializedName("DescriptionDriver")
    private String descriptionDriver;

    @Expose
    @SerializedName("MessageDriver")
    private String messageDriver;

    @Expose
    @SerializedName("DateTimeStart")
    private String startDateTime;

    @Expose
    @SerializedName("DateTimeFinish")
    private String endDateTime;

    @Expose
    @SerializedName("StartAddress")
    private String locationStart;

    @Expose
    @SerializedName("EndAddress")
    private String locationEnd;

    /**
     * Coordinates, like the date-times above, are kept as text exactly as received, so any numeric
     * or time use has to parse them first.
     */
    @Expose
    @SerializedName("StartLatitude")
    private String latitudeStart;

    @Expose
    @SerializedName("StartLongitude")
    private String longitudeStart;

    @Expose
    @SerializedName("EndLatitude")
    private String latitudeEnd;

    @Expose
    @SerializedName("EndLongitude")
    private String longitudeEnd;

    @Expose
    @SerializedName("Priority")
    private String priorityName;

    @Expose
    @SerializedName("ProjectType")
    private int projectType;

    @Expose
    @SerializedName("MissionSubject")
    private String missionSubject;

    private int status;

    public void setDescriptionDriver(String descriptionDriver) {
        this.descriptionDriver = descriptionDriver;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitudeEnd(String latitudeEnd) {
        this.latitudeEnd = latitudeEnd;
    }

    public void setLatitudeStart(String latitudeStart) {
        this.latitudeStart = latitudeStart;
    }

    public void setLocationEnd(String locationEnd) {
        this.locationEnd = locationEnd;
    }

    public void setLocationStart(String locationStart) {
        this.locationStart = locationStart;
    }

    public void setLongitudeEnd(String longitudeEnd) {
        this.longitudeEnd = longitudeEnd;
    }

    public void setLongitudeStart(String longitudeStart) {
        this.longitudeStart = longitudeStart;
    }

    public void setMessageDriver(String messageDriver) {
        this.messageDriver = messageDriver;
    }

    public void setMissionSubject(String missionSubject) {
        this.missionSubject = missionSubject;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public void setRequestVehicleNumber(int requestVehicleNumber) {
        this.requestVehicleNumber = requestVehicleNumber;
    }

    public void setRequestVehicleServiceId(String requestVehicleServiceId) {
        this.requestVehicleServiceId = requestVehicleServiceId;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public String getRequestVehicleServiceId() {
        return requestVehicleServiceId;
    }

    public int getRequestVehicleNumber() {
        return requestVehicleNumber;
    }

    public String getMessageDriver() {
        return messageDriver;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getLocationStart() {
        return locationStart;
    }

    public String getLocationEnd() {
        return locationEnd;
    }

    public String getLatitudeStart() {
        return latitudeStart;
    }

    public String getLongitudeStart() {
        return longitudeStart;
    }

    public String getLatitudeEnd() {
        return latitudeEnd;
    }

    public String getLongitudeEnd() {
        return longitudeEnd;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public int getProjectType() {
        return projectType;
    }

    public String getMissionSubject() {
        return missionSubject;
    }

    public String getDescriptionDriver() {
        return descriptionDriver;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only status 0 shows the layout; every other value, including unknown codes, sets GONE, so
     * the row takes no space at all.
     */
    public static void setConfirmVisibility(LinearLayout linearLayout, int status) {
        if(status == 0){
            linearLayout.setVisibility(View.VISIBLE);
        }
        else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three fixed card backgrounds: one for 0, one for 7, and a third shared by every
     * other status, so 4, 5, 6 and 8 all look the same. Color.parseColor reads each #RRGGBB string
     * and would throw IllegalArgumentException on a malformed one.
     */
    public static void setColorStatus(CardView cardView, int status) {
        if(status == 0){
            cardView.setCardBackgroundColor(Color.parseColor("#B9F3C3"));
        }
        else if(status == 7){
            cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        else {
            cardView.setCardBackgroundColor(Color.parseColor("#B5D3FC"));
        }
    }

    /**
     * Status 0 hides the text. Codes 8, 4, 5 and 6 each show a fixed label and store the same code
     * as an Integer view tag, which code holding only the view can read back with getTag(). Any
     * other code, such as 7, also ends hidden: status 3 first sets VISIBLE and then falls through
     * to GONE.
     */
    public static void setStatusVisibility(TextView textView, int status) {
        if(status == 0){
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            if(status == 8){
                textView.setText("شروع سفر");
                textView.setTag(8);
            }
            else if(status == 4){
                textView.setText("رسیدن به مبدا");
                textView.setTag(4);
            }
            else if(status == 5){
                textView.setText("رسیدن به مقصد");
                textView.setTag(5);
            }
            else if(status == 6){
                textView.setText("اتمام سفر");
                textView.setTag(6);
            }
            else {
                textView.setVisibility(View.GONE);
            }
        }
    }
}
