/*
 * Describes one field of a request form: a key plus visible and required flags, which Gson reads
 * from the capitalized JSON names Key, IsVisible and IsRequired.
 */
package com.brirotro.fanus_tracker.models.RequestVehicle;

import com.google.gson.annotations.SerializedName;

public class DetailFormModel {
    @SerializedName("Key")
    private String key;
    @SerializedName("IsVisible")
    private boolean isVisible;
    @SerializedName("IsRequired")
    private boolean isRequired;

    public void setKey(String key) {
        this.key = key;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getKey() {
        return key;
    }

    /**
     * The accessors drop the "is" from the field names, so isVisible() reads isVisible and
     * setVisible() writes it.
     */
    public boolean isVisible() {
        return isVisible;
    }

    public boolean isRequired() {
        return isRequired;
    }
}
