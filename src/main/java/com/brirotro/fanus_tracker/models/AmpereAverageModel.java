package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the average report: the day ("yyyy/MM/dd") and the maximum, minimum and average of
 * the chosen value (speed, temperature or humidity).
 */
public class AmpereAverageModel {

    @SerializedName("dt")
    @Expose
    private String dateTime;

    @SerializedName("mx")
    @Expose
    private int maxValue;

    @SerializedName("mn")
    @Expose
    private int minValue;

    @SerializedName("av")
    @Expose
    private int avgValue;

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setAvgValue(int avgValue) {
        this.avgValue = avgValue;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getAvgValue() {
        return avgValue;
    }
}
