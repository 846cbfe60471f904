/*
 * Carries one company entry from the JSON keys text, id, tU and tP. It offers the entry to choice
 * lists through ListChoiceInterface, keyed by companyId.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyGroupModel implements ListChoiceInterface {
    @Expose
    @SerializedName("text")
    private String cName;
    /**
     * The JSON key id, not companyId, fills this field.
     */
    @SerializedName("id")
    @Expose
    private String companyId;
    @Expose
    @SerializedName("tU")
    private String teltonikaUsername;
    @Expose
    @SerializedName("tP")
    private String teltonikaPassword;

    public void setCName(String cName) {
        this.cName = cName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setTeltonikaPassword(String teltonikaPassword) {
        this.teltonikaPassword = teltonikaPassword;
    }

    public void setTeltonikaUsername(String teltonikaUsername) {
        this.teltonikaUsername = teltonikaUsername;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCName() {
        return cName;
    }

    public String getTeltonikaUsername() {
        return teltonikaUsername;
    }

    public String getTeltonikaPassword() {
        return teltonikaPassword;
    }

    @Override
    public String getItemId() {
        return this.companyId;
    }

    /**
     * Joins the name, the tU value and the tP value with commas, so name A, tU u and tP p give
     * "A,u,p". A null field appears as the text null. Splitting on commas gives exactly three
     * parts only when none of the values holds a comma.
     */
    @Override
    public String getItemText() {
        return this.cName+","+this.teltonikaUsername+","+this.teltonikaPassword;
    }

    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }
}
