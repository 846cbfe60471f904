package com.brirotro.fanus_tracker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The CheckForUpdate reply: the newest version code, whether updating is mandatory, and the list
 * of changes separated by the Arabic comma "،".
 */
public class ApkUpdateModel {

    @SerializedName("vc")
    @Expose
    private int versionCode;

    @SerializedName("fu")
    @Expose
    private boolean forceUpdate;

    @SerializedName("ch")
    @Expose
    private String changes;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setChanges(String changes) {
        this.changes = changes;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getChanges() {
        return changes;
    }
}
