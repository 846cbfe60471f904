/*
 * Gson mapping for one speed record: a date-time string, coordinates, a location string and an
 * integer speed, from the keys pd, lt, lg, l and s.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedExceedModel {

    @SerializedName("pd")
    @Expose
    private String pDateTime;

    /**
     * Primitive doubles, so a missing lt or lg reads back as 0.0 rather than null.
     */
    @SerializedName("lt")
    @Expose
    private double lat;

    @SerializedName("lg")
    @Expose
    private double lng;

    @SerializedName("l")
    @Expose
    private String location;

    /**
     * Declared int, so a fractional JSON value such as 80.5 makes Gson's parse fail rather than
     * round.
     */
    @SerializedName("s")
    @Expose
    private int speed;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPDateTime(String PDateTime) {
        this.pDateTime = PDateTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getPDateTime() {
        return pDateTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getSpeed() {
        return speed;
    }

    public String getLocation() {
        return location;
    }
}
