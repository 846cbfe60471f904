/*
 * Gson mapping for one tracked point of a vehicle, read from the short JSON keys given in
 * @SerializedName, with @Expose on every field. Coordinates are boxed Double, so a missing lt or
 * lg leaves null. The float, int and boolean fields fall back to 0 or false when their key is
 * missing.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointListModel {

    @SerializedName("vid")
    @Expose
    private String vehicleId;

    /**
     * Unboxing a null latitude from getLatitude into a double throws NullPointerException.
     */
    @SerializedName("lt")
    @Expose
    private Double latitude;

    @SerializedName("lg")
    @Expose
    private Double longitude;

    @SerializedName("dt")
    @Expose
    private String dateTime;

    @SerializedName("s")
    @Expose
    private float speed;

    @SerializedName("t")
    @Expose
    private float temperature;

    @SerializedName("h")
    @Expose
    private int humidity;

    /**
     * Read through isOn and written through setOn, from the JSON key on.
     */
    @SerializedName("on")
    @Expose
    private boolean isOn;

    /**
     * Read through isHasIoInput, from the JSON key io.
     */
    @SerializedName("io")
    @Expose
    private boolean hasIoInput;

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setHasIoInput(boolean hasIoInput) {
        this.hasIoInput = hasIoInput;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    public float getSpeed() {
        return speed;
    }

    public float getTemperature() {
        return temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public boolean isHasIoInput() {
        return hasIoInput;
    }

    public boolean isOn() {
        return isOn;
    }
}
