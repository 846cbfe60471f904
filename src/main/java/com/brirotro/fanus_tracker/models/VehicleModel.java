/*
 * Describes one vehicle read from JSON through short Gson keys: identity, owner names, plate
 * parts, position, live readings and settings. It also acts as a ListChoiceInterface item.
 * getItemId gives vehicleId and getItemText gives driver, while the checked state always reads
 * false and setChecked discards its argument. toString returns vehicleItem, the only field without
 * a Gson annotation, so it returns null until setVehicleItem is called. getPlaqueNumber builds its
 * text from p1 to p4 and does not return the plaqueNumber field.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleModel implements ListChoiceInterface {

    @SerializedName("c")
    @Expose
    private String code;

    @SerializedName("fn")
    @Expose
    private String firstName;

    @SerializedName("ln")
    @Expose
    private String lastName;

    /**
     * p1 to p4 are the four pieces that getPlaqueNumber joins.
     */
    @SerializedName("p1")
    @Expose
    private String p1;

    @SerializedName("p2")
    @Expose
    private String p2;

    @SerializedName("p3")
    @Expose
    private String p3;

    @SerializedName("p4")
    @Expose
    private String p4;

    @SerializedName("vg")
    @Expose
    private String vehicleGroup;

    private String vehicleItem;

    /**
     * Under key vi. VehicleViewModelList uses it as its map key, and getItemId returns it.
     */
    @SerializedName("vi")
    @Expose
    private String vehicleId;

    /**
     * Primitive doubles, so missing coordinates become 0.0 rather than null.
     */
    @SerializedName("lat")
    @Expose
    private double latitude;

    @SerializedName("lng")
    @Expose
    private double longitude;

    /**
     * The JSON key is spelled isOn, and the field is read by isOn and written by setOn.
     */
    @SerializedName("isOn")
    @Expose
    private boolean isOn;

    @SerializedName("uC")
    @Expose
    private String uniqueCode;

    @SerializedName("aiid")
    @Expose
    private String androidIconId;

    /**
     * Under key sP as an int, so a fractional value makes Gson's parse fail.
     */
    @SerializedName("sP")
    @Expose
    private int speed;

    @SerializedName("dp")
    @Expose
    private String driverPhone;

    @SerializedName("dT")
    @Expose
    private String dateTime;

    @SerializedName("t")
    @Expose
    private float temperature;

    @SerializedName("h")
    @Expose
    private int humidity;

    @SerializedName("mc")
    @Expose
    private String moduleCode;

    @SerializedName("d")
    @Expose
    private String driver;

    @SerializedName("cd")
    @Expose
    private String creditDate;

    @SerializedName("ms")
    @Expose
    private int maxSpeed;

    /**
     * An int code under sT; this class does not interpret its values.
     */
    @SerializedName("sT")
    @Expose
    private int status;

    /**
     * vty gives the numeric type and vt its title; the two are stored separately and not checked
     * against each other.
     */
    @SerializedName("vty")
    @Expose
    private int vehicleType;

    @SerializedName("vt")
    @Expose
    private String vehicleTypeTitle;

    /**
     * Filled from pn and by setPlaqueNumber, but getPlaqueNumber ignores it and builds its result
     * from p1 to p4.
     */
    @SerializedName("pn")
    @Expose
    private String plaqueNumber;

    @SerializedName("sn")
    @Expose
    private String simCardNumber;

    public void setAndroidIconId(String androidIconId) {
        this.androidIconId = androidIconId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreditDate(String creditDate) {
        this.creditDate = creditDate;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public void setP4(String p4) {
        this.p4 = p4;
    }

    public void setPlaqueNumber(String plaqueNumber) {
        this.plaqueNumber = plaqueNumber;
    }

    public void setSimCardNumber(String simCardNumber) {
        this.simCardNumber = simCardNumber;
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

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setVehicleGroup(String vehicleGroup) {
        this.vehicleGroup = vehicleGroup;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleItem(String vehicleItem) {
        this.vehicleItem = vehicleItem;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeTitle(String vehicleTypeTitle) {
        this.vehicleTypeTitle = vehicleTypeTitle;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleTypeTitle() {
        return vehicleTypeTitle;
    }

    public String getDriver() {
        return driver;
    }

    public String getSimCardNumber() {
        return simCardNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getCreditDate() {
        return creditDate;
    }

    public String getCode() {
        return code;
    }

    public String getP1() {
        return p1;
    }

    public String getP2() {
        return p2;
    }

    public String getP3() {
        return p3;
    }

    public String getP4() {
        return p4;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getVehicleGroup() {
        return vehicleGroup;
    }

    public String getAndroidIconId() {
        return androidIconId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getSpeed() {
        return speed;
    }

    public float getTemperature() {
        return temperature;
    }

    public boolean isOn() {
        return isOn;
    }

    public int getStatus() {
        return status;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public int getHumidity() {
        return humidity;
    }

    public String getVehicleItem() {
        return vehicleItem;
    }

    /**
     * Joins p1, p2 and p3, puts p4 in parentheses and wraps the whole in square brackets. For
     * example, p1 "12", p2 "B", p3 "345" and p4 "67" give [12B345(67)]. A null part prints as the
     * text null.
     */
    public String getPlaqueNumber() {
        return "["+p1+p2+p3+"("+p4+")]";
    }

    /**
     * Returns vehicleItem, which is null after parsing until setVehicleItem fills it.
     */
    @Override
    public String toString() {
        return vehicleItem;
    }

    /**
     * The interface identifies the choice by vehicleId, the same value VehicleViewModelList
     * indexes by.
     */
    @Override
    public String getItemId() {
        return vehicleId;
    }

    /**
     * The interface shows the driver string as the choice's text, not a name or plate.
     */
    @Override
    public String getItemText() {
        return driver;
    }


    /**
     * Always false, and setChecked below stores nothing, so a check made through the interface
     * does not persist in this model.
     */
    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }
}
