/*
 * Holds one ordered end location of a vehicle request; Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.brirotro.fanus_tracker.models.RequestVehicle;

import lombok.Data;

@Data
public class Destination {
    private int toOrder;
    private String locationEnd;
    private String requestVehicleId;
}
