/*
 * Implements CommandDAO on a RoomDatabase. The constructor builds an insert adapter, plus delete
 * and update adapters keyed on id, and two shared statements, all reused across calls. Each write
 * runs in its own transaction, which commits only if the statement finishes without throwing. Each
 * read returns LiveData whose query callback Room reruns after writes to the command table, so
 * observers see changes without calling again.
 */
package com.brirotro.fanus_tracker.roomDB.command;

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

@SuppressWarnings("unchecked")
public final class CommandDAO_Impl implements CommandDAO {
  /**
   * Database that owns every adapter and statement below and supplies the invalidation tracker for
   * the LiveData reads.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommandModel> __insertionAdapterOfCommandModel;

  /**
   * Deletes by id alone; the other fields of the passed model are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CommandModel> __deletionAdapterOfCommandModel;

  private final EntityDeletionOrUpdateAdapter<CommandModel> __updateAdapterOfCommandModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCommands;

  /**
   * Shared statement reused across calls; its single refId parameter is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommandByRefID;

  public CommandDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommandModel = new EntityInsertionAdapter<CommandModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a model with id 0 take a new rowid from SQLite, while a non-zero id
        // that already exists makes OR IGNORE drop the row silently.
        return "INSERT OR IGNORE INTO `command` (`id`,`refId`,`status`,`dateTime`,`vehicleId`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefId());
        }
        // The id and status are bound as numbers, and the four strings go in as SQL NULL when they
        // are null.
        stmt.bindLong(3, value.getStatus());
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicleId());
        }
        if (value.getCommandType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommandType());
        }
      }
    };
    this.__deletionAdapterOfCommandModel = new EntityDeletionOrUpdateAdapter<CommandModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `command` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCommandModel = new EntityDeletionOrUpdateAdapter<CommandModel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 7 repeats the id for WHERE. Every column, status included, is overwritten from
        // the model, so updating from a copy read before updateCommandByRefID writes its older
        // status back.
        return "UPDATE OR ABORT `command` SET `id` = ?,`refId` = ?,`status` = ?,`dateTime` = ?,`vehicleId` = ?,`commandType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefId());
        }
        stmt.bindLong(3, value.getStatus());
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicleId());
        }
        if (value.getCommandType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommandType());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllCommands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From command";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommandByRefID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE command SET status=1 Where refId =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CommandModel> commands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together; a thrown error rolls back earlier rows, while ignored
      // duplicates do not throw.
      __insertionAdapterOfCommandModel.insert(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CommandModel command) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 if the row was ignored.
      long _result = __insertionAdapterOfCommandModel.insertAndReturnId(command);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommandModel command) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommandModel.handle(command);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<CommandModel> commands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are updated one by one by id in the same transaction, and the count of changed rows
      // is discarded.
      __updateAdapterOfCommandModel.handleMultiple(commands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommandModel command) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommandModel.handle(command);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCommands() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, in finally, so
    // the pooled statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCommands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCommands.release(_stmt);
    }
  }

  @Override
  public void updateCommandByRefID(final String refId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommandByRefID.acquire();
    // A null refId is bound as NULL, and refId = NULL is never true in SQL, so the update then
    // changes no rows.
    int _argIndex = 1;
    if (refId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommandByRefID.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CommandModel>> getCommands() {
    final String _sql = "Select * From command Order By dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callback is not run here. Room runs it on its query executor when the LiveData becomes
    // active and again after each change to the command table; false means the callback is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"command"}, false, new Callable<List<CommandModel>>() {
      @Override
      public List<CommandModel> call() throws Exception {
        // The same pooled statement is reused on every rerun, which is why it is released in
        // finalize rather than after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so a missing column throws inside
          // the callback.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "commandType");
          final List<CommandModel> _result = new ArrayList<CommandModel>(_cursor.getCount());
          // Rows arrive newest dateTime first, compared as text. For example, "9:00" sorts above
          // "10:00" because '9' > '1', so the order is chronological only for formats that sort
          // correctly as text.
          while(_cursor.moveToNext()) {
            final CommandModel _item;
            _item = new CommandModel();
            final long _tmpId;
            // The id and status are read as numbers without a NULL check, while string columns
            // keep SQL NULL as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRefId;
            if (_cursor.isNull(_cursorIndexOfRefId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            }
            _item.setRefId(_tmpRefId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDateTime(_tmpDateTime);
            final String _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
            }
            _item.setVehicleId(_tmpVehicleId);
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            _item.setCommandType(_tmpCommandType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement must stay open for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callback is garbage-collected, when its LiveData can
        // no longer rerun it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CommandModel>> getCommandsByVehicleId(final String vehicleId) {
    final String _sql = "Select * From command Where vehicleId=? Order By dateTime DESC";
    // Takes one bound argument. vehicleId is fixed for the life of the returned LiveData, so a
    // different vehicle needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vehicleId binds NULL, and vehicleId = NULL never matches, so the LiveData then
    // delivers an empty list.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    // The observed table is command, so changes to any vehicle's rows rerun this query, not only
    // rows for this vehicleId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"command"}, false, new Callable<List<CommandModel>>() {
      @Override
      public List<CommandModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "commandType");
          // An empty result gives an empty list, not null.
          final List<CommandModel> _result = new ArrayList<CommandModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommandModel _item;
            _item = new CommandModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRefId;
            if (_cursor.isNull(_cursorIndexOfRefId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            }
            _item.setRefId(_tmpRefId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            _item.setDateTime(_tmpDateTime);
            final String _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
            }
            _item.setVehicleId(_tmpVehicleId);
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            _item.setCommandType(_tmpCommandType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the bound statement usable on the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after each query, so the bound vehicleId survives every rerun.
        _statement.release();
      }
    });
  }

  /**
   * Empty because each column maps directly to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
