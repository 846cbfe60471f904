/*
 * A Room row in the command table that holds a reference id, a status flag, a date-time string, a
 * vehicle id and a command type.
 */
package com.brirotro.fanus_tracker.roomDB.command;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "command")
public class CommandModel {

    /**
     * An id of 0 is sent to insert as NULL, so SQLite assigns the key; the insert methods return
     * the new rowid but do not set it here.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String refId;
    private int status; // ارسال شده و خوانده نشده =0 خوانده شده =1
    /**
     * Kept as text, so the dateTime DESC ordering compares characters, not times.
     */
    private String dateTime;
    private String vehicleId;
    private String commandType;

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public long getId() {
        return id;
    }

    public String getRefId() {
        return refId;
    }

    public int getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getCommandType() {
        return commandType;
    }

}
