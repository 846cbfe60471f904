/*
 * Holds one choice entry read from the compact JSON keys t, v and c, plus three fields that have
 * no keys. It exposes the entry to choice lists through ListChoiceInterface, with the value as the
 * id and the text as the label.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicData implements ListChoiceInterface{
    @Expose
    @SerializedName("t")
    private String text;
    @Expose
    @SerializedName("v")
    private String value;
    @Expose
    @SerializedName("c")
    private String code;
    private String groupKey;
    private int viewOrder;
    private String companyId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setViewOrder(int viewOrder) {
        this.viewOrder = viewOrder;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getCode() {
        return code;
    }

    public int getViewOrder() {
        return viewOrder;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * The list id is the v value, not the c code, so two entries with the same v share an id.
     */
    @Override
    public String getItemId() {
        return this.value;
    }

    @Override
    public String getItemText() {
        return this.text;
    }

    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }
}
