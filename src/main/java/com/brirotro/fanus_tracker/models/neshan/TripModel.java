/*
 * Wraps the list of PointsModel entries bound from a "points" key.
 */
package com.brirotro.fanus_tracker.models.neshan;

import java.util.List;

public class TripModel {
    private List<PointsModel> points;

    public void setPoints(List<PointsModel> points) {
        this.points = points;
    }

    public List<PointsModel> getPoints() {
        return points;
    }
}
