/*
 * Holds one point for the map's marker clustering: as a ClusterItem, the clustering library reads
 * its place through getPosition and its label through getTitle and getSnippet. The two
 * constructors fill different fields. One records a pair of LatLng values with index, date-time,
 * speed and temperature, and the other records only position and rotation. Any field the chosen
 * constructor skips keeps its Java default (null or 0) until a setter is called.
 */
package com.brirotro.fanus_tracker.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MyMarker implements ClusterItem{

    /**
     * mPosition1 and mPosition2 are kept apart from position, and ClusterItem reads only position.
     */
    private LatLng mPosition1;
    private LatLng mPosition2;
    private String mTitle;
    private String mSnippet;
    /**
     * Read and written through getI and setI.
     */
    private int index;
    private String dateTime;
    private float speed;
    private float temperature;

    private LatLng position;
    private double rotation;

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setI(int index) {
        this.index = index;
    }

    public void setMPosition1(LatLng mPosition1) {
        this.mPosition1 = mPosition1;
    }

    public void setMPosition2(LatLng mPosition2) {
        this.mPosition2 = mPosition2;
    }

    public void setMSnippet(String mSnippet) {
        this.mSnippet = mSnippet;
    }

    public void setMTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    /**
     * Leaves position null and rotation 0.0, so getPosition returns null for this marker until
     * setPosition is called.
     */
    public MyMarker(LatLng position, LatLng position2, int index, String dateTime, float spd, float temp){
        this.mPosition1 = position;
        this.mPosition2 = position2;
        this.index = index;
        this.dateTime = dateTime;
        this.speed = spd;
        this.temperature = temp;
    }

    public LatLng getMPosition1() {
        return mPosition1;
    }

    public LatLng getMPosition2() {
        return mPosition2;
    }

    public String getMTitle() {
        return mTitle;
    }

    public String getMSnippet() {
        return mSnippet;
    }

    public int getI() {
        return index;
    }

    public String getDateTime() {
        return dateTime;
    }

    public float getSpeed() {
        return speed;
    }

    public float getTemperature() {
        return temperature;
    }

    public double getRotation() {
        return rotation;
    }

    /**
     * Leaves the LatLng pair, index, date-time, speed and temperature at null or 0.
     */
    public MyMarker(LatLng position, double rotation){
        this.position = position;
        this.rotation = rotation;
    }

    /**
     * The clustering library places and groups the item by this value, which is the position field
     * and not mPosition1.
     */
    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }
}
