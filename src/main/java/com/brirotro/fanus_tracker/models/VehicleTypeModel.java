package com.brirotro.fanus_tracker.models;

/**
 * A vehicle type from GetBasicData (group FmsVehicleType): a BasicData row, whose value is the
 * type id.
 */
public class VehicleTypeModel extends BasicData {
}
