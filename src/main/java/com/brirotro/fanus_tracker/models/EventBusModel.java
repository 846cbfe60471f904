/*
 * Wraps a message passed between components. One constructor carries a data string with a status
 * and a position; the other carries a status with a VehicleModel. Fields that the chosen
 * constructor skips stay null or 0, so getVehicleModel returns null on an object built by the
 * first constructor.
 */
package com.brirotro.fanus_tracker.models;

public class EventBusModel {
    private String data;
    private int status, position;
    private VehicleModel vehicleModel;

    public void setData(String data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVehicleModel(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public EventBusModel(String data, int status, int position) {
        this.data = data;
        this.status = status;
        this.position = position;
    }

    /**
     * Leaves data null and position 0.
     */
    public EventBusModel(int status, VehicleModel vehicleModel) {
        this.status = status;
        this.vehicleModel = vehicleModel;
    }
}
