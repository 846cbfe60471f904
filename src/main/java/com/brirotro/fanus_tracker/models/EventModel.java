/*
 * Maps one event record from short JSON keys such as VId, DT, ET and EC onto named fields, and the
 * accessors only store and return them. Coordinates and the date time stay as strings, so callers
 * must parse them.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventModel {
    @Expose
    @SerializedName("VId")
    private String vehicleId;
    @Expose
    @SerializedName("DT")
    private String dateTime;
    @Expose
    @SerializedName("ET")
    private String eventType;
    @Expose
    @SerializedName("EC")
    private String eventCondition;
    /**
     * Lat and Lng arrive as strings here, unlike the double fields in LastPointModel. A missing
     * key gives null, and parsing is left to the caller.
     */
    @Expose
    @SerializedName("Lat")
    private String latitude;
    @Expose
    @SerializedName("Lng")
    private String longitude;
    @Expose
    @SerializedName("DM")
    private String displayMessage;
    @Expose
    @SerializedName("T")
    private String tag;
    /**
     * Declared as Object, so Gson builds whatever type the JSON holds. A number becomes a Double
     * (12 reads as 12.0), text becomes a String, an object becomes a map and an array becomes a
     * list, so callers must check the type before casting.
     */
    @Expose
    @SerializedName("OFV")
    private Object overFlowValue;

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setEventCondition(String eventCondition) {
        this.eventCondition = eventCondition;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOverFlowValue(Object overFlowValue) {
        this.overFlowValue = overFlowValue;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventCondition() {
        return eventCondition;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getTag() {
        return tag;
    }

    public Object getOverFlowValue() {
        return overFlowValue;
    }
}
