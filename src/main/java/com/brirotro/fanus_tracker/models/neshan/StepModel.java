/*
 * One step of a route leg: its own distance and duration, a maneuver, a street name, an
 * instruction text and a polyline string for that step alone. All fields bind to JSON keys with
 * the same names. Getters return the stored references, so a caller that changes a returned
 * TextValueModel changes this step as well.
 */
package com.brirotro.fanus_tracker.models.neshan;

public class StepModel {
    private TextValueModel distance;
    private TextValueModel duration;
    private String maneuver;
    private String name;
    private String instruction;
    private String polyline;

    public void setName(String name) {
        this.name = name;
    }

    public void setDistance(TextValueModel distance) {
        this.distance = distance;
    }

    public void setDuration(TextValueModel duration) {
        this.duration = duration;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setManeuver(String maneuver) {
        this.maneuver = maneuver;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public String getName() {
        return name;
    }

    public String getInstruction() {
        return instruction;
    }

    public TextValueModel getDistance() {
        return distance;
    }

    public TextValueModel getDuration() {
        return duration;
    }

    public String getPolyline() {
        return polyline;
    }

    public String getManeuver() {
        return maneuver;
    }
}
