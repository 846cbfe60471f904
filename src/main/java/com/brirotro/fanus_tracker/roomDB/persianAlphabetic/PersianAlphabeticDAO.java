/*
 * Declares the operations on the persianAlphabetic table: single and batch insert and update,
 * delete of one row, clearing the table, and an observed read of every row.
 */
package com.brirotro.fanus_tracker.roomDB.persianAlphabetic;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PersianAlphabeticDAO {

    void insert(List<PersianAlphabetic> persianAlphabetics);

    /**
     * Returns the new row id, or -1 when the row was skipped.
     */
    long insert(PersianAlphabetic persianAlphabetic);

    void delete(PersianAlphabetic persianAlphabetic);

    void update(List<PersianAlphabetic> persianAlphabetics);

    void update(PersianAlphabetic persianAlphabetic);

    void deleteAllPersianAlphabetic();

    LiveData<List<PersianAlphabetic>> getPersianAlphabetics();
}
