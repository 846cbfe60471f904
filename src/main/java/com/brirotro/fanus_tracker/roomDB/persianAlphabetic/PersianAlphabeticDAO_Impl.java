/*
 * Implements PersianAlphabeticDAO on a RoomDatabase with prepared SQLite statements built once in
 * the constructor and reused by each call. Every write first asserts it is not inside a suspending
 * transaction, then opens a transaction, runs its statement and marks success before ending it, so
 * an exception rolls the change back. The read goes through the invalidation tracker, which reruns
 * the SELECT and hands observers a fresh list whenever the persianAlphabetic table changes.
 */
package com.brirotro.fanus_tracker.roomDB.persianAlphabetic;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersianAlphabeticDAO_Impl implements PersianAlphabeticDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PersianAlphabetic> __insertionAdapterOfPersianAlphabetic;

    private final EntityDeletionOrUpdateAdapter<PersianAlphabetic> __deletionAdapterOfPersianAlphabetic;

    private final EntityDeletionOrUpdateAdapter<PersianAlphabetic> __updateAdapterOfPersianAlphabetic;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersianAlphabetic;

    public PersianAlphabeticDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersianAlphabetic = new EntityInsertionAdapter<PersianAlphabetic>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0, leaving the key for the database
                // to choose. OR IGNORE makes a row that breaks a constraint, such as a duplicate
                // id, be skipped silently instead of raising.
                return "INSERT OR IGNORE INTO `persianAlphabetic` (`id`,`charId`,`charText`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PersianAlphabetic value) {
                // Parameter order must match the column list above: id, charId, charText. Null
                // strings are bound with bindNull because bindString rejects null.
                stmt.bindLong(1, value.getId());
                if (value.getCharId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCharId());
                }
                if (value.getCharText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCharText());
                }
            }
        };
        this.__deletionAdapterOfPersianAlphabetic = new EntityDeletionOrUpdateAdapter<PersianAlphabetic>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched only by id, so the other fields of the passed object are
                // ignored.
                return "DELETE FROM `persianAlphabetic` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PersianAlphabetic value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfPersianAlphabetic = new EntityDeletionOrUpdateAdapter<PersianAlphabetic>(__db) {
            @Override
            public String createQuery() {
                // Id appears twice, as the new value and in the WHERE clause, and both get the
                // same value, so the key itself never changes. OR ABORT makes a constraint
                // violation throw and undo the statement.
                return "UPDATE OR ABORT `persianAlphabetic` SET `id` = ?,`charId` = ?,`charText` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PersianAlphabetic value) {
                stmt.bindLong(1, value.getId());
                if (value.getCharId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCharId());
                }
                if (value.getCharText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCharText());
                }
                // Fourth parameter feeds the WHERE clause; an object whose id is not in the table
                // updates nothing and raises no error.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllPersianAlphabetic = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every row in one statement; the statement object is shared, so each use
                // acquires it and releases it afterwards.
                return "Delete From persianAlphabetic";
            }
        };
    }

    @Override
    public void insert(final List<PersianAlphabetic> persianAlphabetics) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is inserted in turn inside one transaction, so on an exception none of
            // the list is committed.
            __insertionAdapterOfPersianAlphabetic.insert(persianAlphabetics);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final PersianAlphabetic persianAlphabetic) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row.
            long _result = __insertionAdapterOfPersianAlphabetic.insertAndReturnId(persianAlphabetic);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PersianAlphabetic persianAlphabetic) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, which this method discards.
            __deletionAdapterOfPersianAlphabetic.handle(persianAlphabetic);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<PersianAlphabetic> persianAlphabetics) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements are updated inside one transaction, so a failure on any of them rolls
            // back the whole batch.
            __updateAdapterOfPersianAlphabetic.handleMultiple(persianAlphabetics);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final PersianAlphabetic persianAlphabetic) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPersianAlphabetic.handle(persianAlphabetic);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllPersianAlphabetic() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersianAlphabetic.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllPersianAlphabetic.release(_stmt);
        }
    }

    @Override
    public LiveData<List<PersianAlphabetic>> getPersianAlphabetics() {
        // The query takes no parameters, hence the 0 bind-argument count on the next line.
        final String _sql = "SELECT * FROM persianAlphabetic";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the persianAlphabetic table is watched, and false means the callable is not wrapped
        // in a transaction; it runs when the LiveData becomes active and again after each change
        // to that table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"persianAlphabetic"}, false, new Callable<List<PersianAlphabetic>>() {
            @Override
            public List<PersianAlphabetic> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name on each run rather than assumed from
                    // the SELECT * order; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "charId");
                    final int _cursorIndexOfCharText = CursorUtil.getColumnIndexOrThrow(_cursor, "charText");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<PersianAlphabetic> _result = new ArrayList<PersianAlphabetic>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersianAlphabetic _item;
                        _item = new PersianAlphabetic();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpCharId;
                        // Checking isNull first turns SQL NULL into Java null instead of reading
                        // it as a string.
                        if (_cursor.isNull(_cursorIndexOfCharId)) {
                            _tmpCharId = null;
                        } else {
                            _tmpCharId = _cursor.getString(_cursorIndexOfCharId);
                        }
                        _item.setCharId(_tmpCharId);
                        final String _tmpCharText;
                        if (_cursor.isNull(_cursorIndexOfCharText)) {
                            _tmpCharText = null;
                        } else {
                            _tmpCharText = _cursor.getString(_cursorIndexOfCharText);
                        }
                        _item.setCharText(_tmpCharText);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The acquired query is released only when this callable is finalized, since the
                // LiveData may rerun it at any time before then.
                _statement.release();
            }
        });
    }

    // Returns an empty list: no type converters are needed because every stored field is a long or
    // a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
