/*
 * Maps a geocoding JSON result onto Java fields. Gson fills each field from the snake_case key in
 * its @SerializedName, and the getters and setters only read and write those fields, with no
 * checks or conversion. Coordinates stay as the strings the JSON carries, so callers must parse
 * lat and lon themselves.
 */
package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressOSMModel {
    @Expose
    @SerializedName("place_id")
    private String placeId;
    @Expose
    @SerializedName("licence")
    private String licence;
    @Expose
    @SerializedName("osm_type")
    private String osmType;
    @Expose
    @SerializedName("osm_id")
    private String osmId;
    /**
     * Starts as null and stays null when the JSON has no boundingbox key. Its strings are kept as
     * given, with no parsing.
     */
    @Expose
    @SerializedName("boundingbox")
    private List<String> boundingBox = null;
    /**
     * This is text, not a number. A missing key leaves it null, so it needs a null check before
     * parsing.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("display_name")
    private String displayName;

    public void setBoundingBox(List<String> boundingBox) {
        this.boundingBox = boundingBox;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOsmId(String osmId) {
        this.osmId = osmId;
    }

    public void setOsmType(String osmType) {
        this.osmType = osmType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getLicence() {
        return licence;
    }

    public String getOsmType() {
        return osmType;
    }

    public String getOsmId() {
        return osmId;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getBoundingBox() {
        return boundingBox;
    }
}
