/*
 * Gson mapping for one stop or movement interval. isStop chooses the meaning, and the start and
 * end strings bound the interval at the coordinates lt and lg.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopMoveModel {

    //If true then the following information is about Stopping
    //else the following information is about Moving
    @SerializedName("is")
    @Expose
    private boolean isStop;

    /**
     * Start and end are kept as the raw strings from sd and ed; nothing here parses them or checks
     * their order.
     */
    @SerializedName("sd")
    @Expose
    private String startDateTime;

    @SerializedName("ed")
    @Expose
    private String endDateTime;

    /**
     * Primitive doubles, so absent coordinates read back as 0.0.
     */
    @SerializedName("lt")
    @Expose
    private double lat;

    @SerializedName("lg")
    @Expose
    private double lng;

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * Accessor pair for the key is; a missing key leaves false, which the field's comment reads as
     * moving.
     */
    public void setStop(boolean stop) {
        isStop = stop;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isStop() {
        return isStop;
    }
}
