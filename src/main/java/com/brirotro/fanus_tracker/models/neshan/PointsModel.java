/*
 * Holds an index, a name, a points string and a location as a list of doubles. RouteModel uses it
 * for the overview polyline and TripModel keeps a list of them.
 */
package com.brirotro.fanus_tracker.models.neshan;

import java.util.List;

public class PointsModel {
    private int index;
    private String name;
    private String points;
    /**
     * Kept as a raw list; nothing here checks its length or which coordinate comes first.
     */
    private List<Double> location;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public List<Double> getLocation() {
        return location;
    }
}
