/*
 * Top of a routing response parsed by Gson: the "routes" array mapped to RouteModel objects, each
 * holding legs and an overview polyline.
 */
package com.brirotro.fanus_tracker.models.neshan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectionModel {
    @Expose
    @SerializedName("routes")
    private List<RouteModel> routeModels;

    public void setRouteModels(List<RouteModel> routeModels) {
        this.routeModels = routeModels;
    }

    public List<RouteModel> getRouteModels() {
        return routeModels;
    }
}
