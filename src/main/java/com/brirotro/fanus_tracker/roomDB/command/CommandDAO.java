/*
 * Room operations on the command table. Both reads return LiveData that Room refreshes when the
 * table changes, with the newest dateTime first.
 */
package com.brirotro.fanus_tracker.roomDB.command;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CommandDAO {

    @Query("Select * From command Order By dateTime DESC")
    LiveData<List<CommandModel>> getCommands();

    /**
     * A null vehicleId compares as NULL and matches no rows.
     */
    @Query("Select * From command Where vehicleId=? Order By dateTime DESC")
    LiveData<List<CommandModel>> getCommandsByVehicleId(String vehicleId);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<CommandModel> commands);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(CommandModel command);

    @Update
    void update(List<CommandModel> commands);

    @Update
    void update(CommandModel command);

    /**
     * Sets status to 1 on every row with this refId, however many there are; all other rows are
     * untouched.
     */
    @Query("UPDATE command SET status=1 Where refId =?")
    void updateCommandByRefID(String refId);

    @Delete
    void delete(CommandModel command);

    @Query("Delete From command")
    void deleteAllCommands();
}
