/*
 * Plain holder that pairs an event type with its date-time, both strings, filled through setters
 * and carrying no Gson annotations.
 */
package com.brirotro.fanus_tracker.models;

public class VehicleEventModel {

    private String eventType;
    private String eventDateTime;

    public void setEventDateTime(String eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }
}
