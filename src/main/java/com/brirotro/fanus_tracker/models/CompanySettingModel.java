/*
 * Holds four integer thresholds read from JSON keys spelled the same as the fields; LoginModel
 * nests this object under the key cS. The class only stores the thresholds and does not apply any
 * of them.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanySettingModel {
    /**
     * Each threshold is a primitive int, so a key missing from the JSON leaves 0 rather than null.
     * A fractional JSON number fails to parse into these fields. The units are whatever the server
     * sends.
     */
    @Expose
    @SerializedName("disconnectedThreshold")
    private int disconnectedThreshold;
    @Expose
    @SerializedName("stopSpeedThreshold")
    private int stopSpeedThreshold;
    @Expose
    @SerializedName("stopTimeThreshold")
    private int stopTimeThreshold;
    @Expose
    @SerializedName("temporaryDisconnectedThreshold")
    private int temporaryDisconnectedThreshold;

    public void setDisconnectedThreshold(int disconnectedThreshold) {
        this.disconnectedThreshold = disconnectedThreshold;
    }

    public void setStopSpeedThreshold(int stopSpeedThreshold) {
        this.stopSpeedThreshold = stopSpeedThreshold;
    }

    public void setStopTimeThreshold(int stopTimeThreshold) {
        this.stopTimeThreshold = stopTimeThreshold;
    }

    public void setTemporaryDisconnectedThreshold(int temporaryDisconnectedThreshold) {
        this.temporaryDisconnectedThreshold = temporaryDisconnectedThreshold;
    }

    public int getTemporaryDisconnectedThreshold() {
        return temporaryDisconnectedThreshold;
    }

    public int getDisconnectedThreshold() {
        return disconnectedThreshold;
    }

    public int getStopSpeedThreshold() {
        return stopSpeedThreshold;
    }

    public int getStopTimeThreshold() {
        return stopTimeThreshold;
    }
}
