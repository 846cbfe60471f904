/*
 * Gson mapping for one summary record keyed by the date-time string pd. It carries total distance,
 * total stop duration, total isOn duration, maximum speed and average speed, each read from its
 * own short key.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummeryStatusModel {

    /**
     * Kept as the raw string; the pd key is the same one SpeedExceedModel uses for its date-time.
     */
    @SerializedName("pd")
    @Expose
    private String pDateTime;

    /**
     * A float, so a fractional td parses, unlike the int fields that follow.
     */
    @SerializedName("td")
    @Expose
    private float totalDistance;

    /**
     * Both durations are ints, so a fractional tsd or tid makes Gson's parse fail.
     */
    @SerializedName("tsd")
    @Expose
    private int totalStopDuration;

    @SerializedName("tid")
    @Expose
    private int totalIsOnDuration;

    /**
     * Maximum speed is an int while average speed is a float, so ms must be a whole number in the
     * JSON.
     */
    @SerializedName("ms")
    @Expose
    private int maxSpeed;

    @SerializedName("as")
    @Expose
    private float avgSpeed;

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setPDateTime(String PDateTime) {
        this.pDateTime = PDateTime;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalIsOnDuration(int totalIsOnDuration) {
        this.totalIsOnDuration = totalIsOnDuration;
    }

    public void setTotalStopDuration(int totalStopDuration) {
        this.totalStopDuration = totalStopDuration;
    }

    public String getPDateTime() {
        return pDateTime;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStopDuration() {
        return totalStopDuration;
    }

    public int getTotalIsOnDuration() {
        return totalIsOnDuration;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }
}
