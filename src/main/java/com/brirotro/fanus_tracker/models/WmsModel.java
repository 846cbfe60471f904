/*
 * Holds a map layer's url with its minimum and maximum zoom and a signature string, set through
 * the constructor or the setters.
 */
package com.brirotro.fanus_tracker.models;

public class WmsModel {

    private float minZoom;
    private float maxZoom;
    private String url;
    private String signature;

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public String getUrl() {
        return url;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Starts signature as an empty string rather than null, and stores the zoom bounds without
     * checking that minZoom is below maxZoom.
     */
    public WmsModel(float minZoom, float maxZoom, String url) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.url = url;
        this.signature = "";
    }
}
