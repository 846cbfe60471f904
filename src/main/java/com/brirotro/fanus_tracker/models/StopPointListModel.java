/*
 * Gson mapping for one stop point: boxed coordinates from lt and lg, plus start and end strings
 * from sd and ed.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopPointListModel {

    /**
     * Double, not double, so a missing coordinate stays null and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("lt")
    @Expose
    private Double latitude;

    @SerializedName("lg")
    @Expose
    private Double longitude;

    /**
     * Same sd and ed keys as StopMoveModel, but with no stop-or-move flag.
     */
    @SerializedName("sd")
    @Expose
    private String startDateTime;

    @SerializedName("ed")
    @Expose
    private String endDateTime;

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
