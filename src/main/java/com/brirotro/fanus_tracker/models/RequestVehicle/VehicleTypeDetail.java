/*
 * Holds one vehicle type line of a request: a start and end date-time kept as strings, a count,
 * the type id and its display text.
 */
package com.brirotro.fanus_tracker.models.RequestVehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleTypeDetail{

    /**
     * These strings are stored as given; nothing here parses or checks their format.
     */
    private String dateTimeStart;
    private String dateTimeEnd;
    /**
     * Defaults to 0 when never set or absent from the JSON.
     */
    private int count;
    private String vehicleTypeId;
    @Expose
    @SerializedName("text")
    private String vehicleTypeText;

    public void setCount(int count) {
        this.count = count;
    }

    public void setDateTimeEnd(String dateTimeEnd) {
        this.dateTimeEnd = dateTimeEnd;
    }

    public void setDateTimeStart(String dateTimeStart) {
        this.dateTimeStart = dateTimeStart;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVehicleTypeText(String vehicleTypeText) {
        this.vehicleTypeText = vehicleTypeText;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public int getCount() {
        return count;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeText() {
        return vehicleTypeText;
    }
}
