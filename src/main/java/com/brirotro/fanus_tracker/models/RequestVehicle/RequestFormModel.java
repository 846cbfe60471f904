package com.brirotro.fanus_tracker.models.RequestVehicle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestFormModel {
    /**
     * Filled from the "Items" array. It stays null when the key is absent, so callers must check
     * before iterating.
     */
    @SerializedName("Items")
    private List<DetailFormModel> formModels;
    @SerializedName("SelectDateForDetails")
    private boolean selectDateForDetails;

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
