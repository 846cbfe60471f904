/*
 * Implements AccessMenuDAO on a RoomDatabase by running fixed SQL through Room's statement
 * helpers. The constructor builds one insertion adapter, one update adapter and one shared delete
 * statement, all bound to the same database and reused across calls. Every write opens a
 * transaction, runs its statement, marks success and ends the transaction in finally, so a thrown
 * SQL error rolls the whole call back. The read runs synchronously and copies each cursor row into
 * a new AccessMenuModel.
 */
package com.brirotro.fanus_tracker.roomDB.accessMenu;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class AccessMenuDAO_Impl implements AccessMenuDAO {
  /**
   * Database that owns every adapter and statement below; all transactions go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessMenuModel> __insertionAdapterOfAccessMenuModel;

  private final EntityDeletionOrUpdateAdapter<AccessMenuModel> __updateAdapterOfAccessMenuModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccessMenuDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessMenuModel = new EntityInsertionAdapter<AccessMenuModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid. For example, a
        // fresh model with id 0 gets a new key, while one with id 7 keeps 7 and is skipped if row
        // 7 already exists.
        return "INSERT OR IGNORE INTO `accessMenu` (`id`,`text`,`lockTagName`,`link`,`viewOrder`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessMenuModel value) {
        stmt.bindLong(1, value.getId());
        // When a nullable string is null it is bound as SQL NULL, so the read path can map it back
        // to null.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getLockTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLockTagName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        stmt.bindLong(5, value.getViewOrder());
      }
    };
    this.__updateAdapterOfAccessMenuModel = new EntityDeletionOrUpdateAdapter<AccessMenuModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the SET value and again in WHERE. A model whose id
        // matches no row changes nothing, and a constraint failure aborts with an exception.
        return "UPDATE OR ABORT `accessMenu` SET `id` = ?,`text` = ?,`lockTagName` = ?,`link` = ?,`viewOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessMenuModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getLockTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLockTagName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        stmt.bindLong(5, value.getViewOrder());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From accessMenu";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AccessMenuModel> menuModels) {
    // The batch is all-or-nothing: if any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back rows already inserted. Rows that OR IGNORE skips do not throw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccessMenuModel.insert(menuModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AccessMenuModel menuModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row because its id already exists.
      long _result = __insertionAdapterOfAccessMenuModel.insertAndReturnId(menuModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AccessMenuModel> menuModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is updated by its id in turn inside one transaction; the affected-row count
      // that handleMultiple returns is discarded.
      __updateAdapterOfAccessMenuModel.handleMultiple(menuModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccessMenuModel menuModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccessMenuModel.handle(menuModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AccessMenuModel> getAccessMenus() {
    final String _sql = "Select * From accessMenu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the caller's thread, and without an ORDER BY the rows are
    // not sorted by viewOrder.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLockTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "lockTagName");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
      // The list is sized from getCount so it does not regrow; an empty table yields an empty
      // list, never null.
      final List<AccessMenuModel> _result = new ArrayList<AccessMenuModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccessMenuModel _item;
        _item = new AccessMenuModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpLockTagName;
        if (_cursor.isNull(_cursorIndexOfLockTagName)) {
          _tmpLockTagName = null;
        } else {
          _tmpLockTagName = _cursor.getString(_cursorIndexOfLockTagName);
        }
        _item.setLockTagName(_tmpLockTagName);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final int _tmpViewOrder;
        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
        _item.setViewOrder(_tmpViewOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so neither leaks when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps directly to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
