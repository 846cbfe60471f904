/*
 * Bundles the texts and image id a dialog needs: the title, the body content, and the confirm and
 * cancel labels. It has no Gson annotations and no constructor arguments, so callers fill it
 * through setters before reading it back.
 */
package com.brirotro.fanus_tracker.models;

public class DialogModel {
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    /**
     * Defaults to 0 until setImageId is called.
     */
    private int imageId;

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImageId() {
        return imageId;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getCancel() {
        return cancel;
    }
}
