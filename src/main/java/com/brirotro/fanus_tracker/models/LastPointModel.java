/*
 * Maps one position record of a vehicle from short JSON keys such as DT, LT, LG and VId, including
 * the nested Events and AmpereValues arrays. Gson fills the fields by their @SerializedName keys,
 * and the accessors store and return them without checks.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastPointModel {
    @Expose
    @SerializedName("DT")
    private String dateTime;
    /**
     * Coordinates are doubles here, so a missing LT or LG key reads as 0.0. That is a real
     * coordinate, not an absent value.
     */
    @Expose
    @SerializedName("LT")
    private double latitude;
    @Expose
    @SerializedName("LG")
    private double longitude;
    @Expose
    @SerializedName("VId")
    private String vehicleId;
    /**
     * T is a float and H, S, SS, VS and TY are ints, so each missing key leaves 0.
     */
    @SerializedName("T")
    @Expose
    private float temperature;
    @SerializedName("H")
    @Expose
    private int humidity;
    @SerializedName("S")
    @Expose
    private int speed;
    @SerializedName("SS")
    @Expose
    private int status;
    private int isOn;
    @SerializedName("VS")
    @Expose
    private int vehicleStatus;
    @SerializedName("TY")
    @Expose
    private int type;
    /**
     * The Events array becomes a list of EventModel. A missing key leaves the list null rather
     * than empty.
     */
    @SerializedName("Events")
    @Expose
    private List<EventModel> eventModels;

    /**
     * AmpereModel declares no fields, so each element comes through as an empty object and only
     * the number of entries survives.
     */
    @SerializedName("AmpereValues")
    @Expose
    private List<AmpereModel> ampereModels;

    public void setAmpereModels(List<AmpereModel> ampereModels) {
        this.ampereModels = ampereModels;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEventModels(List<EventModel> eventModels) {
        this.eventModels = eventModels;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public int getType() {
        return type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getTemperature() {
        return temperature;
    }

    public int getHumidity() { return humidity; }

    public int getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public List<EventModel> getEventModels() {
        return eventModels;
    }

    public List<AmpereModel> getAmpereModels() {
        return ampereModels;
    }

    public int getIsOn() {
        return isOn;
    }
}
