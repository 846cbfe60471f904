package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle type from GetBasicData (group FmsVehicleType), with BasicData's keys: "t" text and
 * "v" value, the type id.
 */
public class VehicleTypeModel implements ListChoiceInterface {
    @Expose
    @SerializedName("t")
    private String text;
    @Expose
    @SerializedName("v")
    private String value;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getItemId() {
        return this.value;
    }

    @Override
    public String getItemText() {
        return this.text;
    }

    /**
     * Selection is not stored here.
     */
    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }
}
