/*
 * Gson mapping for one report row keyed by pd. It holds distance, move and stop time, fuel rate
 * and used fuel, maximum and average speed, and isOn duration. Similar quantities use different
 * types here and in SummeryStatusModel, so any change to the JSON must match each field's type.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrafficDistanceModel {

    @SerializedName("pd")
    @Expose
    private String reportDateTime;

    /**
     * td and pd are the same keys SummeryStatusModel reads, mapped here to totalDistance and
     * reportDateTime.
     */
    @SerializedName("td")
    @Expose
    private float totalDistance;

    /**
     * totalMoveTime is an int but totalStopTime is a float, so a fractional tm fails to parse
     * while a fractional sd does not.
     */
    @SerializedName("tm")
    @Expose
    private int totalMoveTime;

    /**
     * Here the key sd carries stop time; in StopMoveModel and StopPointListModel the same key is a
     * start date-time string.
     */
    @SerializedName("sd")
    @Expose
    private float totalStopTime;

    @SerializedName("fr")
    @Expose
    private float fuelRate;

    @SerializedName("uf")
    @Expose
    private float usedFuel;

    /**
     * Speeds are doubles here, while SummeryStatusModel reads ms as an int.
     */
    @SerializedName("ms")
    @Expose
    private double maxSpeed;

    @SerializedName("as")
    @Expose
    private double avgSpeed;

    /**
     * A double here, where SummeryStatusModel keeps its isOn duration tid as an int.
     */
    @SerializedName("iod")
    @Expose
    private double isOnDuration;

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setFuelRate(float fuelRate) {
        this.fuelRate = fuelRate;
    }

    public void setIsOnDuration(double isOnDuration) {
        this.isOnDuration = isOnDuration;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setReportDateTime(String reportDateTime) {
        this.reportDateTime = reportDateTime;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalMoveTime(int totalMoveTime) {
        this.totalMoveTime = totalMoveTime;
    }

    public void setTotalStopTime(float totalStopTime) {
        this.totalStopTime = totalStopTime;
    }

    public void setUsedFuel(float usedFuel) {
        this.usedFuel = usedFuel;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalMoveTime() {
        return totalMoveTime;
    }

    public float getTotalStopTime() {
        return totalStopTime;
    }

    public float getFuelRate() {
        return fuelRate;
    }

    public float getUsedFuel() {
        return usedFuel;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public double getIsOnDuration() {
        return isOnDuration;
    }
}
