/*
 * Gson target for a request form's layout: a list of field descriptors from Items and the
 * SelectDateForDetails flag.
 */
package com.brirotro.fanus_tracker.models.RequestVehicle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestFormModel {
    /**
     * Filled from the "Items" array. It stays empty when the key is absent.
     */
    @SerializedName("Items")
    private List<DetailFormModel> formModels = new ArrayList<>();
    /**
     * Stays false when the key is absent, since the field keeps its Java default.
     */
    @SerializedName("SelectDateForDetails")
    private boolean selectDateForDetails;

    /**
     * Replaces the list reference outright, so passing null leaves getFormModels returning null.
     */
    public void setFormModels(List<DetailFormModel> formModels) {
        this.formModels = formModels;
    }

    public void setSelectDateForDetails(boolean selectDateForDetails) {
        this.selectDateForDetails = selectDateForDetails;
    }

    public boolean isSelectDateForDetails() {
        return selectDateForDetails;
    }

    public List<DetailFormModel> getFormModels() {
        return formModels;
    }
}
