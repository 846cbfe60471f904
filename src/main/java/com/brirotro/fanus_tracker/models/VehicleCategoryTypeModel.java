/*
 * Gson fills the two fields from the JSON keys shown; @Expose matters only when the Gson instance
 * is set to honour that annotation. getItemId and getItemText pass the same id and title to list
 * pickers through ListChoiceInterface.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle category from GetVehicleCategoryType: "id" and display "text", like the company and
 * group lists.
 */
public class VehicleCategoryTypeModel implements ListChoiceInterface {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("text")
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public String getItemText() {
        return this.title;
    }

    /**
     * Selection is not stored here.
     */
    @Override
    public boolean getChecked() {
        return false;
    }

    /**
     * Ignores the value, so getChecked still returns false right after setChecked(true); a picker
     * has to track selection elsewhere.
     */
    @Override
    public void setChecked(boolean check) {

    }
}
