/*
 * Stores and reads RequestVehicleDetail rows in the requestVehicleDetail table of a Room database,
 * mapping each object to seventeen columns. The constructor builds reusable statement holders
 * (insert, delete, full-row update, delete-all and status update) that all share the single
 * RoomDatabase passed in. Each write method checks that it is not inside a suspending transaction,
 * opens a transaction, runs its statement, marks success and ends the transaction in a finally
 * block, so a thrown exception rolls the work back. The read methods run plain SELECTs and copy
 * each cursor row into a new RequestVehicleDetail, and getRequestDetails wraps its query in
 * LiveData that re-runs whenever the table changes.
 */
package com.brirotro.fanus_tracker.roomDB.requestVehicle;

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

public final class RequestDetailDAO_Impl implements RequestDetailDAO {
  /**
   * Shared database handle; every method below runs its statements and transactions through it.
   */
  private final RoomDatabase db;

  /**
   * Inserts whole rows with INSERT OR IGNORE, so a row whose key already exists is skipped rather
   * than raising an error.
   */
  private final EntityInsertionAdapter<RequestVehicleDetail> __insertionAdapterOfRequestVehicleDetail;

  /**
   * Deletes a row matched only by its id; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<RequestVehicleDetail> __deletionAdapterOfRequestVehicleDetail;

  /**
   * Rewrites every column of the row whose id matches the passed object's id.
   */
  private final EntityDeletionOrUpdateAdapter<RequestVehicleDetail> __updateAdapterOfRequestVehicleDetail;

  /**
   * Reusable compiled statement that empties the table; callers must acquire it and release it
   * after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequestDetail;

  /**
   * Reusable compiled statement that sets status on every row with a given
   * requestVehicleServiceId; callers must acquire it and release it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Only builds the adapters and shared statements here; no SQL runs until a DAO method is called,
   * and each statement is compiled from its createQuery text when first used.
   */
  public RequestDetailDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRequestVehicleDetail = new EntityInsertionAdapter<RequestVehicleDetail>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indexes below, 1 for id through 17 for
        // status. nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next free key: an
        // object with id 0 gets a new row, while one with id 5 keeps 5 and, if 5 already exists,
        // is silently ignored.
        return "INSERT OR IGNORE INTO `requestVehicleDetail` (`id`,`requestVehicleServiceId`,`requestVehicleNumber`,`messageDriver`,`startDateTime`,`endDateTime`,`locationStart`,`locationEnd`,`latitudeStart`,`longitudeStart`,`latitudeEnd`,`longitudeEnd`,`priorityName`,`projectType`,`missionSubject`,`descriptionDriver`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestVehicleDetail value) {
        // The id is bound as a plain long with no null check, so an unset id arrives as 0 and is
        // turned into NULL by the nullif in the query.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL when absent, because bindString does not
        // accept a null value; the same pattern repeats for every String column below.
        if (value.getRequestVehicleServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestVehicleServiceId());
        }
        // The vehicle number is bound directly as a long with no null branch, so it always stores
        // a number.
        stmt.bindLong(3, value.getRequestVehicleNumber());
        if (value.getMessageDriver() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageDriver());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDateTime());
        }
        if (value.getEndDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDateTime());
        }
        if (value.getLocationStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationStart());
        }
        if (value.getLocationEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationEnd());
        }
        if (value.getLatitudeStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitudeStart());
        }
        if (value.getLongitudeStart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitudeStart());
        }
        if (value.getLatitudeEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitudeEnd());
        }
        if (value.getLongitudeEnd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitudeEnd());
        }
        if (value.getPriorityName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPriorityName());
        }
        // Project type is written as a number with no null branch, like the vehicle number and
        // status.
        stmt.bindLong(14, value.getProjectType());
        if (value.getMissionSubject() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMissionSubject());
        }
        if (value.getDescriptionDriver() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescriptionDriver());
        }
        // Status is the last of the seventeen placeholders, so its index must stay 17 if columns
        // are added before it.
        stmt.bindLong(17, value.getStatus());
      }
    };
    this.__deletionAdapterOfRequestVehicleDetail = new EntityDeletionOrUpdateAdapter<RequestVehicleDetail>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; a missing id simply deletes nothing.
        return "DELETE FROM `requestVehicleDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestVehicleDetail value) {
        // Index 1 is the only placeholder, the id in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRequestVehicleDetail = new EntityDeletionOrUpdateAdapter<RequestVehicleDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement with an exception;
        // because the calling method has not yet marked the transaction successful, ending it then
        // rolls the change back.
        return "UPDATE OR ABORT `requestVehicleDetail` SET `id` = ?,`requestVehicleServiceId` = ?,`requestVehicleNumber` = ?,`messageDriver` = ?,`startDateTime` = ?,`endDateTime` = ?,`locationStart` = ?,`locationEnd` = ?,`latitudeStart` = ?,`longitudeStart` = ?,`latitudeEnd` = ?,`longitudeEnd` = ?,`priorityName` = ?,`projectType` = ?,`missionSubject` = ?,`descriptionDriver` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestVehicleDetail value) {
        // The id is bound twice: once at 1 as the new value of the id column and once at 18 for
        // the WHERE clause, so with the same value the key stays unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getRequestVehicleServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestVehicleServiceId());
        }
        stmt.bindLong(3, value.getRequestVehicleNumber());
        if (value.getMessageDriver() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageDriver());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDateTime());
        }
        if (value.getEndDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDateTime());
        }
        if (value.getLocationStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationStart());
        }
        if (value.getLocationEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationEnd());
        }
        if (value.getLatitudeStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitudeStart());
        }
        if (value.getLongitudeStart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitudeStart());
        }
        if (value.getLatitudeEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitudeEnd());
        }
        if (value.getLongitudeEnd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitudeEnd());
        }
        if (value.getPriorityName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPriorityName());
        }
        stmt.bindLong(14, value.getProjectType());
        if (value.getMissionSubject() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMissionSubject());
        }
        if (value.getDescriptionDriver() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescriptionDriver());
        }
        stmt.bindLong(17, value.getStatus());
        // Index 18 fills the WHERE id = ? placeholder that follows the seventeen SET assignments.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRequestDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "Delete From requestVehicleDetail";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 the service id to match; updateStatus
        // binds them in that order.
        final String _query = "UPDATE requestVehicleDetail SET status=? Where requestVehicleServiceId =?";
        return _query;
      }
    };
  }

  /**
   * Inserts the list one entity at a time inside a single transaction, so if any row fails the
   * whole batch is rolled back; rows skipped by OR IGNORE do not count as failures.
   */
  @Override
  public void insert(final List<RequestVehicleDetail> requestDetailModels) {
    // Checks that this blocking call is not made from within a suspending Room transaction, which
    // would otherwise run on a different thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfRequestVehicleDetail.insert(requestDetailModels);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction in the finally block rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final RequestVehicleDetail model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRequestVehicleDetail.insertAndReturnId(model);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final RequestVehicleDetail requestDetailModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but that count is dropped here.
      __deletionAdapterOfRequestVehicleDetail.handle(requestDetailModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<RequestVehicleDetail> requestDetailModels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the same compiled update once per list element, binding that element's
      // fields each time.
      __updateAdapterOfRequestVehicleDetail.handleMultiple(requestDetailModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final RequestVehicleDetail requestDetailModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfRequestVehicleDetail.handle(requestDetailModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllRequestDetail() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and given back in finally, so it is
    // always released even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequestDetail.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release comes after endTransaction so the shared statement is returned only once the
      // transaction is closed.
      __preparedStmtOfDeleteAllRequestDetail.release(_stmt);
    }
  }

  @Override
  public int updateStatus(final String requestDetailId, final int status) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Status fills placeholder 1 because SET status=? comes before the WHERE clause in the query
    // text.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null id binds SQL NULL, and because "= NULL" is never true in SQL, no row matches and the
    // method returns 0.
    if (requestDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestDetailId);
    }
    // Binding happens before the transaction starts; only the execution itself is inside it.
    db.beginTransaction();
    try {
      // The count of changed rows is taken before commit and returned after the finally block
      // closes the transaction, e.g. 3 when three rows share the service id.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public List<RequestVehicleDetail> getAllRequestDetail() {
    final String _sql = "SELECT * FROM requestVehicleDetail";
    // Acquires a pooled query object with zero bind arguments; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread, with no cancellation signal and no copying of
    // the cursor.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestVehicleServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleServiceId");
      final int _cursorIndexOfRequestVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleNumber");
      final int _cursorIndexOfMessageDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDriver");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStart");
      final int _cursorIndexOfLocationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEnd");
      final int _cursorIndexOfLatitudeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeStart");
      final int _cursorIndexOfLongitudeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeStart");
      final int _cursorIndexOfLatitudeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeEnd");
      final int _cursorIndexOfLongitudeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeEnd");
      final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityName");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfMissionSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSubject");
      final int _cursorIndexOfDescriptionDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDriver");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the cursor's row count so adding items never grows it.
      final List<RequestVehicleDetail> _result = new ArrayList<RequestVehicleDetail>(_cursor.getCount());
      // moveToNext starts before the first row, so one call per iteration visits rows 1..n and
      // stops when no rows remain.
      while (_cursor.moveToNext()) {
        final RequestVehicleDetail _item;
        _item = new RequestVehicleDetail();
        // Integer columns are read without a null check; an SQL NULL in them is read back as 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpRequestVehicleServiceId;
        // Text columns are checked for NULL first so the object receives null rather than a
        // converted value; this guard repeats for each String field.
        if (_cursor.isNull(_cursorIndexOfRequestVehicleServiceId)) {
          _tmpRequestVehicleServiceId = null;
        } else {
          _tmpRequestVehicleServiceId = _cursor.getString(_cursorIndexOfRequestVehicleServiceId);
        }
        _item.setRequestVehicleServiceId(_tmpRequestVehicleServiceId);
        _item.setRequestVehicleNumber(_cursor.getInt(_cursorIndexOfRequestVehicleNumber));
        final String _tmpMessageDriver;
        if (_cursor.isNull(_cursorIndexOfMessageDriver)) {
          _tmpMessageDriver = null;
        } else {
          _tmpMessageDriver = _cursor.getString(_cursorIndexOfMessageDriver);
        }
        _item.setMessageDriver(_tmpMessageDriver);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpEndDateTime;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmpEndDateTime = null;
        } else {
          _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
        }
        _item.setEndDateTime(_tmpEndDateTime);
        final String _tmpLocationStart;
        if (_cursor.isNull(_cursorIndexOfLocationStart)) {
          _tmpLocationStart = null;
        } else {
          _tmpLocationStart = _cursor.getString(_cursorIndexOfLocationStart);
        }
        _item.setLocationStart(_tmpLocationStart);
        final String _tmpLocationEnd;
        if (_cursor.isNull(_cursorIndexOfLocationEnd)) {
          _tmpLocationEnd = null;
        } else {
          _tmpLocationEnd = _cursor.getString(_cursorIndexOfLocationEnd);
        }
        _item.setLocationEnd(_tmpLocationEnd);
        final String _tmpLatitudeStart;
        if (_cursor.isNull(_cursorIndexOfLatitudeStart)) {
          _tmpLatitudeStart = null;
        } else {
          _tmpLatitudeStart = _cursor.getString(_cursorIndexOfLatitudeStart);
        }
        _item.setLatitudeStart(_tmpLatitudeStart);
        final String _tmpLongitudeStart;
        if (_cursor.isNull(_cursorIndexOfLongitudeStart)) {
          _tmpLongitudeStart = null;
        } else {
          _tmpLongitudeStart = _cursor.getString(_cursorIndexOfLongitudeStart);
        }
        _item.setLongitudeStart(_tmpLongitudeStart);
        final String _tmpLatitudeEnd;
        if (_cursor.isNull(_cursorIndexOfLatitudeEnd)) {
          _tmpLatitudeEnd = null;
        } else {
          _tmpLatitudeEnd = _cursor.getString(_cursorIndexOfLatitudeEnd);
        }
        _item.setLatitudeEnd(_tmpLatitudeEnd);
        final String _tmpLongitudeEnd;
        if (_cursor.isNull(_cursorIndexOfLongitudeEnd)) {
          _tmpLongitudeEnd = null;
        } else {
          _tmpLongitudeEnd = _cursor.getString(_cursorIndexOfLongitudeEnd);
        }
        _item.setLongitudeEnd(_tmpLongitudeEnd);
        final String _tmpPriorityName;
        if (_cursor.isNull(_cursorIndexOfPriorityName)) {
          _tmpPriorityName = null;
        } else {
          _tmpPriorityName = _cursor.getString(_cursorIndexOfPriorityName);
        }
        _item.setPriorityName(_tmpPriorityName);
        // Project type is read as an int, matching the long it was written with; values beyond the
        // int range would be cut.
        _item.setProjectType(_cursor.getInt(_cursorIndexOfProjectType));
        final String _tmpMissionSubject;
        if (_cursor.isNull(_cursorIndexOfMissionSubject)) {
          _tmpMissionSubject = null;
        } else {
          _tmpMissionSubject = _cursor.getString(_cursorIndexOfMissionSubject);
        }
        _item.setMissionSubject(_tmpMissionSubject);
        final String _tmpDescriptionDriver;
        if (_cursor.isNull(_cursorIndexOfDescriptionDriver)) {
          _tmpDescriptionDriver = null;
        } else {
          _tmpDescriptionDriver = _cursor.getString(_cursorIndexOfDescriptionDriver);
        }
        _item.setDescriptionDriver(_tmpDescriptionDriver);
        // Status is the last field copied before the item is added, matching its final position in
        // the insert.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RequestVehicleDetail>> getRequestDetails() {
    // startDateTime is compared as text, so rows sort character by character: "10" sorts before
    // "9", and rows with a NULL start come first.
    final String _sql = "SELECT * FROM requestVehicleDetail order by startDateTime Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes trigger a reload; false
    // means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"requestVehicleDetail"}, false, new Callable<List<RequestVehicleDetail>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RequestVehicleDetail> call() throws Exception {
        // Runs on a background executor each time the data is invalidated; it needs no
        // assertNotSuspendingTransaction check because it does not run on the caller's thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestVehicleServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleServiceId");
          final int _cursorIndexOfRequestVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleNumber");
          final int _cursorIndexOfMessageDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDriver");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStart");
          final int _cursorIndexOfLocationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEnd");
          final int _cursorIndexOfLatitudeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeStart");
          final int _cursorIndexOfLongitudeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeStart");
          final int _cursorIndexOfLatitudeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeEnd");
          final int _cursorIndexOfLongitudeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeEnd");
          final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityName");
          final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
          final int _cursorIndexOfMissionSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSubject");
          final int _cursorIndexOfDescriptionDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDriver");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Each reload builds a fresh list, so observers receive a new list rather than a changed
          // earlier one.
          final List<RequestVehicleDetail> _result = new ArrayList<RequestVehicleDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RequestVehicleDetail _item;
            _item = new RequestVehicleDetail();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpRequestVehicleServiceId;
            if (_cursor.isNull(_cursorIndexOfRequestVehicleServiceId)) {
              _tmpRequestVehicleServiceId = null;
            } else {
              _tmpRequestVehicleServiceId = _cursor.getString(_cursorIndexOfRequestVehicleServiceId);
            }
            _item.setRequestVehicleServiceId(_tmpRequestVehicleServiceId);
            _item.setRequestVehicleNumber(_cursor.getInt(_cursorIndexOfRequestVehicleNumber));
            final String _tmpMessageDriver;
            if (_cursor.isNull(_cursorIndexOfMessageDriver)) {
              _tmpMessageDriver = null;
            } else {
              _tmpMessageDriver = _cursor.getString(_cursorIndexOfMessageDriver);
            }
            _item.setMessageDriver(_tmpMessageDriver);
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _item.setStartDateTime(_tmpStartDateTime);
            final String _tmpEndDateTime;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmpEndDateTime = null;
            } else {
              _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _item.setEndDateTime(_tmpEndDateTime);
            final String _tmpLocationStart;
            if (_cursor.isNull(_cursorIndexOfLocationStart)) {
              _tmpLocationStart = null;
            } else {
              _tmpLocationStart = _cursor.getString(_cursorIndexOfLocationStart);
            }
            _item.setLocationStart(_tmpLocationStart);
            final String _tmpLocationEnd;
            if (_cursor.isNull(_cursorIndexOfLocationEnd)) {
              _tmpLocationEnd = null;
            } else {
              _tmpLocationEnd = _cursor.getString(_cursorIndexOfLocationEnd);
            }
            _item.setLocationEnd(_tmpLocationEnd);
            final String _tmpLatitudeStart;
            if (_cursor.isNull(_cursorIndexOfLatitudeStart)) {
              _tmpLatitudeStart = null;
            } else {
              _tmpLatitudeStart = _cursor.getString(_cursorIndexOfLatitudeStart);
            }
            _item.setLatitudeStart(_tmpLatitudeStart);
            final String _tmpLongitudeStart;
            if (_cursor.isNull(_cursorIndexOfLongitudeStart)) {
              _tmpLongitudeStart = null;
            } else {
              _tmpLongitudeStart = _cursor.getString(_cursorIndexOfLongitudeStart);
            }
            _item.setLongitudeStart(_tmpLongitudeStart);
            final String _tmpLatitudeEnd;
            if (_cursor.isNull(_cursorIndexOfLatitudeEnd)) {
              _tmpLatitudeEnd = null;
            } else {
              _tmpLatitudeEnd = _cursor.getString(_cursorIndexOfLatitudeEnd);
            }
            _item.setLatitudeEnd(_tmpLatitudeEnd);
            final String _tmpLongitudeEnd;
            if (_cursor.isNull(_cursorIndexOfLongitudeEnd)) {
              _tmpLongitudeEnd = null;
            } else {
              _tmpLongitudeEnd = _cursor.getString(_cursorIndexOfLongitudeEnd);
            }
            _item.setLongitudeEnd(_tmpLongitudeEnd);
            final String _tmpPriorityName;
            if (_cursor.isNull(_cursorIndexOfPriorityName)) {
              _tmpPriorityName = null;
            } else {
              _tmpPriorityName = _cursor.getString(_cursorIndexOfPriorityName);
            }
            _item.setPriorityName(_tmpPriorityName);
            _item.setProjectType(_cursor.getInt(_cursorIndexOfProjectType));
            final String _tmpMissionSubject;
            if (_cursor.isNull(_cursorIndexOfMissionSubject)) {
              _tmpMissionSubject = null;
            } else {
              _tmpMissionSubject = _cursor.getString(_cursorIndexOfMissionSubject);
            }
            _item.setMissionSubject(_tmpMissionSubject);
            final String _tmpDescriptionDriver;
            if (_cursor.isNull(_cursorIndexOfDescriptionDriver)) {
              _tmpDescriptionDriver = null;
            } else {
              _tmpDescriptionDriver = _cursor.getString(_cursorIndexOfDescriptionDriver);
            }
            _item.setDescriptionDriver(_tmpDescriptionDriver);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the shared query object is left to finalize,
          // so later reloads can still use it.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Integer getCountRequestDetails() {
    // COUNT(id) skips rows whose id is NULL, so it can differ from COUNT(*) only if such rows
    // exist.
    final String _sql = "SELECT Count(id) FROM requestVehicleDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // The result is read from column 0 of the first row; a cursor with no rows gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // getInt reads the count as a 32-bit value, which is boxed into the Integer result.
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RequestVehicleDetail getRequestDetailByServiceId(final long id) {
    final String _sql = "SELECT * FROM requestVehicleDetail WHERE requestVehicleServiceId = ?";
    // One bind argument is reserved for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a number; how SQLite compares it with the stored service id depends on
    // that column's declared type.
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestVehicleServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleServiceId");
      final int _cursorIndexOfRequestVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleNumber");
      final int _cursorIndexOfMessageDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDriver");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStart");
      final int _cursorIndexOfLocationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEnd");
      final int _cursorIndexOfLatitudeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeStart");
      final int _cursorIndexOfLongitudeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeStart");
      final int _cursorIndexOfLatitudeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeEnd");
      final int _cursorIndexOfLongitudeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeEnd");
      final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityName");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfMissionSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSubject");
      final int _cursorIndexOfDescriptionDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDriver");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final RequestVehicleDetail _result;
      // Only the first matching row is mapped; any further rows with the same service id are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new RequestVehicleDetail();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpRequestVehicleServiceId;
        if (_cursor.isNull(_cursorIndexOfRequestVehicleServiceId)) {
          _tmpRequestVehicleServiceId = null;
        } else {
          _tmpRequestVehicleServiceId = _cursor.getString(_cursorIndexOfRequestVehicleServiceId);
        }
        _result.setRequestVehicleServiceId(_tmpRequestVehicleServiceId);
        _result.setRequestVehicleNumber(_cursor.getInt(_cursorIndexOfRequestVehicleNumber));
        final String _tmpMessageDriver;
        if (_cursor.isNull(_cursorIndexOfMessageDriver)) {
          _tmpMessageDriver = null;
        } else {
          _tmpMessageDriver = _cursor.getString(_cursorIndexOfMessageDriver);
        }
        _result.setMessageDriver(_tmpMessageDriver);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpEndDateTime;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmpEndDateTime = null;
        } else {
          _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
        }
        _result.setEndDateTime(_tmpEndDateTime);
        final String _tmpLocationStart;
        if (_cursor.isNull(_cursorIndexOfLocationStart)) {
          _tmpLocationStart = null;
        } else {
          _tmpLocationStart = _cursor.getString(_cursorIndexOfLocationStart);
        }
        _result.setLocationStart(_tmpLocationStart);
        final String _tmpLocationEnd;
        if (_cursor.isNull(_cursorIndexOfLocationEnd)) {
          _tmpLocationEnd = null;
        } else {
          _tmpLocationEnd = _cursor.getString(_cursorIndexOfLocationEnd);
        }
        _result.setLocationEnd(_tmpLocationEnd);
        final String _tmpLatitudeStart;
        if (_cursor.isNull(_cursorIndexOfLatitudeStart)) {
          _tmpLatitudeStart = null;
        } else {
          _tmpLatitudeStart = _cursor.getString(_cursorIndexOfLatitudeStart);
        }
        _result.setLatitudeStart(_tmpLatitudeStart);
        final String _tmpLongitudeStart;
        if (_cursor.isNull(_cursorIndexOfLongitudeStart)) {
          _tmpLongitudeStart = null;
        } else {
          _tmpLongitudeStart = _cursor.getString(_cursorIndexOfLongitudeStart);
        }
        _result.setLongitudeStart(_tmpLongitudeStart);
        final String _tmpLatitudeEnd;
        if (_cursor.isNull(_cursorIndexOfLatitudeEnd)) {
          _tmpLatitudeEnd = null;
        } else {
          _tmpLatitudeEnd = _cursor.getString(_cursorIndexOfLatitudeEnd);
        }
        _result.setLatitudeEnd(_tmpLatitudeEnd);
        final String _tmpLongitudeEnd;
        if (_cursor.isNull(_cursorIndexOfLongitudeEnd)) {
          _tmpLongitudeEnd = null;
        } else {
          _tmpLongitudeEnd = _cursor.getString(_cursorIndexOfLongitudeEnd);
        }
        _result.setLongitudeEnd(_tmpLongitudeEnd);
        final String _tmpPriorityName;
        if (_cursor.isNull(_cursorIndexOfPriorityName)) {
          _tmpPriorityName = null;
        } else {
          _tmpPriorityName = _cursor.getString(_cursorIndexOfPriorityName);
        }
        _result.setPriorityName(_tmpPriorityName);
        _result.setProjectType(_cursor.getInt(_cursorIndexOfProjectType));
        final String _tmpMissionSubject;
        if (_cursor.isNull(_cursorIndexOfMissionSubject)) {
          _tmpMissionSubject = null;
        } else {
          _tmpMissionSubject = _cursor.getString(_cursorIndexOfMissionSubject);
        }
        _result.setMissionSubject(_tmpMissionSubject);
        final String _tmpDescriptionDriver;
        if (_cursor.isNull(_cursorIndexOfDescriptionDriver)) {
          _tmpDescriptionDriver = null;
        } else {
          _tmpDescriptionDriver = _cursor.getString(_cursorIndexOfDescriptionDriver);
        }
        _result.setDescriptionDriver(_tmpDescriptionDriver);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
      } else {
        // No matching row leaves the result null, so callers must check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field here is a String, long or int, none of which needs a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
