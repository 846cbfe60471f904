/*
 * One route in a routing response, holding its legs in order and the whole-route polyline.
 */
package com.brirotro.fanus_tracker.models.neshan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteModel {

    @Expose
    @SerializedName("legs")
    private List<LegsModel> legsModels;

    /**
     * The JSON key overview_polyline binds to a PointsModel, whose points string carries the
     * polyline.
     */
    @Expose
    @SerializedName("overview_polyline")
    private PointsModel overviewPolyline;

    public void setLegsModels(List<LegsModel> legsModels) {
        this.legsModels = legsModels;
    }

    public void setOverviewPolyline(PointsModel overviewPolyline) {
        this.overviewPolyline = overviewPolyline;
    }

    public List<LegsModel> getLegsModels() {
        return legsModels;
    }

    public PointsModel getOverviewPolyline() {
        return overviewPolyline;
    }
}
