/*
 * One leg of a route: a summary, a distance and a duration each as a TextValueModel, and the
 * ordered steps that make up the leg. Fields bind to JSON keys of the same name, since none
 * carries a SerializedName.
 */
package com.brirotro.fanus_tracker.models.neshan;

import java.util.List;

public class LegsModel {
    private String summary;
    private TextValueModel distance;
    private TextValueModel duration;
    private List<StepModel> steps;

    public void setDistance(TextValueModel distance) {
        this.distance = distance;
    }

    public void setDuration(TextValueModel duration) {
        this.duration = duration;
    }

    public void setSteps(List<StepModel> steps) {
        this.steps = steps;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public TextValueModel getDistance() {
        return distance;
    }

    public TextValueModel getDuration() {
        return duration;
    }

    public List<StepModel> getSteps() {
        return steps;
    }
}
