/*
 * Room operations on the accessMenu table: read all rows, insert while skipping existing keys,
 * update by key, and clear the table.
 */
package com.brirotro.fanus_tracker.roomDB.accessMenu;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AccessMenuDAO {

    /**
     * There is no ORDER BY, so callers that need display order must sort by viewOrder themselves.
     */
    @Query("Select * From accessMenu")
    List<AccessMenuModel> getAccessMenus();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<AccessMenuModel> menuModels);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(AccessMenuModel menuModel);

    @Update
    void update(List<AccessMenuModel> menuModels);

    @Update
    void update(AccessMenuModel menuModel);

    @Query("Delete From accessMenu")
    void deleteAll();
}
