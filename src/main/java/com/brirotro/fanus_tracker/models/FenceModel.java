/*
 * Describes a fence for choice lists. The id, title and points come from the JSON keys f, t and p
 * into public fields, while the title, company id, geometry, description, code and flags have no
 * Gson annotations. ListChoiceInterface reads the id, a combined label and the isChecked flag.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FenceModel implements ListChoiceInterface {
    @SerializedName("f")
    @Expose
    public String fenceId;
    @SerializedName("t")
    @Expose
    public String fenceTitle;
    @SerializedName("p")
    @Expose
    public String points;
    private String title;
    private String companyIdNew;
    private String newGeom;
    private String description;
    private String code;
    private boolean isDelete;
    private boolean isActive;
    private boolean isChecked;
    private boolean isCenter;

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCenter(boolean center) {
        isCenter = center;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyIdNew(String companyIdNew) {
        this.companyIdNew = companyIdNew;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public void setFenceTitle(String fenceTitle) {
        this.fenceTitle = fenceTitle;
    }

    public void setNewGeom(String newGeom) {
        this.newGeom = newGeom;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getFenceTitle() {
        return fenceTitle;
    }

    public String getPoints() {
        return points;
    }

    public String getCompanyIdNew() {
        return companyIdNew;
    }

    public String getCode(){
        return code;
    }

    public String getDescription(){
        return description;
    }

    public boolean isCenter(){
        return isCenter;
    }

    public String getTitle() {
        return title;
    }

    public String getNewGeom() {
        return newGeom;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String getItemId() {
        return this.fenceId;
    }

    /**
     * When points is present, the label is the title, a #, then the points, so title Depot with
     * points 1,2 gives "Depot#1,2". When points is null, the label is the bare title. A null title
     * prints as the text null in the joined form.
     */
    @Override
    public String getItemText() {
        if(this.points==null){
            return this.fenceTitle;
        }else{
            return this.fenceTitle+"#"+this.points;
        }
    }

    /**
     * Returns the stored flag, unlike the other choice models in this package, whose getChecked is
     * fixed at false.
     */
    @Override
    public boolean getChecked() {
        return this.isChecked;
    }
}
