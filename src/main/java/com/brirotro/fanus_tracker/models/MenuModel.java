/*
 * Describes one menu entry: a service name, an image id and a lock tag name. The constructor sets
 * all three together, and the setters can change them afterwards.
 */
package com.brirotro.fanus_tracker.models;

public class MenuModel {
    private String serviceName;
    private int imageId;
    private String lockTagName;

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setLockTagName(String lockTagName) {
        this.lockTagName = lockTagName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getImageId() {
        return imageId;
    }

    public String getLockTagName() {
        return lockTagName;
    }

    /**
     * The only constructor takes all three values, so no entry exists without them being passed,
     * even as null.
     */
    public MenuModel(String serviceName, int imageId, String lockTagName) {
        this.serviceName = serviceName;
        this.imageId = imageId;
        this.lockTagName = lockTagName;
    }
}
