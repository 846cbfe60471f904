/*
 * Plain holder, without Gson annotations, for a vehicle status: a list of vehicle ids, two int
 * thresholds, an int status and a single vehicleId, each with its own setter and getter.
 */
package com.brirotro.fanus_tracker.models;

import java.util.List;

public class VehicleStatusModel {

    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * a change made through either one shows through both.
     */
    private List<String> vehicleIds;
    /**
     * The two thresholds are kept separately, and nothing here enforces any order between them.
     */
    private int disconnectThreshold;
    private int temporaryDisconnectThreshold;
    private int status;
    private String vehicleId;

    public void setDisconnectThreshold(int disconnectThreshold) {
        this.disconnectThreshold = disconnectThreshold;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemporaryDisconnectThreshold(int temporaryDisconnectThreshold) {
        this.temporaryDisconnectThreshold = temporaryDisconnectThreshold;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleIds(List<String> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    public List<String> getVehicleIds() {
        return vehicleIds;
    }

    public int getTemporaryDisconnectThreshold() {
        return temporaryDisconnectThreshold;
    }

    public int getDisconnectThreshold() {
        return disconnectThreshold;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public int getStatus() {
        return status;
    }
}
