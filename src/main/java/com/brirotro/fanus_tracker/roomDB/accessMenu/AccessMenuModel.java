/*
 * A menu entry that is both a Room row in accessMenu and a Gson object whose exposed fields use
 * the short JSON keys t, lT, l and vO.
 */
package com.brirotro.fanus_tracker.roomDB.accessMenu;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "accessMenu")
public class AccessMenuModel {

    @PrimaryKey(autoGenerate = true)
    private long id;
    @Expose
    @SerializedName("t")
    private String text;
    //اگر نداشتیم نال
    @Expose
    @SerializedName("lT")
    @ColumnInfo(name = "lockTagName")
    private String lockTagName;
    @Expose
    @SerializedName("l")
    private String link;
    //Sort کردن برای نمایش
    @Expose
    @SerializedName("vO")
    private int viewOrder;

    /**
     * Room fills each row it reads through these setters.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLockTagName(String lockTagName) {
        this.lockTagName = lockTagName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setViewOrder(int viewOrder) {
        this.viewOrder = viewOrder;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getLockTagName() {
        return lockTagName;
    }

    public String getLink() {
        return link;
    }

    public int getViewOrder() {
        return viewOrder;
    }
}
