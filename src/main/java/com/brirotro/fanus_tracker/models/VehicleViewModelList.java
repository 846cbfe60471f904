/*
 * Indexes a list of VehicleModel by vehicleId in a HashMap. It exposes the map itself, a list of
 * the values, single lookups by id and a list of the ids.
 */
package com.brirotro.fanus_tracker.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VehicleViewModelList {

    HashMap<String, VehicleModel> allVehicle = new HashMap<>();

    public void setAllVehicle(HashMap<String, VehicleModel> allVehicle) {
        this.allVehicle = allVehicle;
    }

    public HashMap<String, VehicleModel> getAllVehicle() {
        return allVehicle;
    }

    /**
     * A later model with the same vehicleId replaces the earlier one, so size can be smaller than
     * the input count; a null list throws NullPointerException.
     */
    public VehicleViewModelList(List<VehicleModel> vehicleModels){
        for(VehicleModel item : vehicleModels){
            allVehicle.put(item.getVehicleId(), item);
        }
    }

    public int size(){
        return allVehicle.size();
    }

    /**
     * Builds a new list on each call, in HashMap iteration order rather than input order.
     */
    public List<VehicleModel> getVehicleList(){
        return new ArrayList<>(allVehicle.values());
    }

    /**
     * Returns null for an id that is not in the map.
     */
    public VehicleModel getVehicle(String vehicleId){
        return allVehicle.get(vehicleId);
    }

    public List<String> vIdListString(){
        return new ArrayList<>(allVehicle.keySet());
    }
}
