/*
 * Stores and loads RequestVehicle objects in the `requestVehicle` table of a Room database. The
 * constructor builds three statement adapters once, for insert, delete and update, and each
 * adapter binds one object's fields to the SQL parameters of its statement. Every write method
 * runs exactly one adapter call inside a transaction, so a batch is committed whole or not at all.
 * The read path runs SELECT * and rebuilds each object column by column. The two list fields are
 * flattened to text by Converters on the way in and parsed back by the matching Converters methods
 * on the way out, so each pair of converters must stay inverse of each other.
 */
package com.brirotro.fanus_tracker.roomDB.requestVehicle;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirotro.fanus_tracker.roomDB.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestVehicleDAO_Impl implements RequestVehicleDAO {
  // Database shared by all three adapters and by getAll; every public method opens its transaction
  // or query on it.
  private final RoomDatabase __db;

  // Insertion adapter whose statement skips conflicting rows rather than failing; it is used by
  // both insert overloads.
  private final EntityInsertionAdapter<RequestVehicle> __insertionAdapterOfRequestVehicle;

  // Deletion adapter that identifies a row by its id alone.
  private final EntityDeletionOrUpdateAdapter<RequestVehicle> __deletionAdapterOfRequestVehicle;

  // Update adapter that rewrites all 24 columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<RequestVehicle> __updateAdapterOfRequestVehicle;

  public RequestVehicleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestVehicle = new EntityInsertionAdapter<RequestVehicle>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a uniqueness or other constraint get skipped silently
        // instead of throwing. nullif(?, 0) binds NULL in place of an id of 0, so an object still
        // holding the default id 0 does not store 0 as its key, while an id of 7 is stored as 7.
        return "INSERT OR IGNORE INTO `requestVehicle` (`id`,`requestVehicleId`,`personIdApplicant`,`personName`,`locationStart`,`addressStart`,`addressEnd`,`boardingPlace`,`inPossession`,`priority`,`priorityText`,`basisOperation`,`basisOperationText`,`projectType`,`projectTypeText`,`missionSubject`,`missionSubjectText`,`passengersList`,`companyId`,`live`,`description`,`status`,`list_of_vehicle_type`,`destinations`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestVehicle value) {
        // Parameter indexes must follow the column order in createQuery exactly; inserting or
        // reordering a column on one side only shifts every later value into the wrong column
        // without any error.
        stmt.bindLong(1, value.getId());
        // Each nullable String goes through bindNull when it is null, because
        // SupportSQLiteStatement.bindString rejects a null value.
        if (value.getRequestVehicleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestVehicleId());
        }
        if (value.getPersonIdApplicant() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonIdApplicant());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonName());
        }
        if (value.getLocationStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationStart());
        }
        if (value.getAddressStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressStart());
        }
        if (value.getAddressEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressEnd());
        }
        if (value.getBoardingPlace() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoardingPlace());
        }
        // The boolean is stored as the integer 1 or 0, and getAll turns it back into a boolean by
        // testing for non-zero.
        final int _tmp = value.isInPossession() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Priority and the other Integer fields may be null and are then stored as SQL NULL. A set
        // value is widened to long for bindLong, so 3 is stored as 3.
        if (value.getPriority() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPriority());
        }
        if (value.getPriorityText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriorityText());
        }
        if (value.getBasisOperation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBasisOperation());
        }
        if (value.getBasisOperationText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBasisOperationText());
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getProjectType());
        }
        if (value.getProjectTypeText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProjectTypeText());
        }
        if (value.getMissionSubject() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMissionSubject());
        }
        if (value.getMissionSubjectText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMissionSubjectText());
        }
        if (value.getPassengersList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPassengersList());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompanyId());
        }
        if (value.getLive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLive());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStatus());
        }
        // The vehicle-type list is serialized to one text value by Converters and stored in the
        // column `list_of_vehicle_type`, whose name differs from the field name. A null result
        // from the converter is stored as NULL.
        final String _tmp_1 = Converters.fromVehicleTypeList(value.getRequestVehicleDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        // The destination list is flattened the same way; getAll parses it back with
        // Converters.fromDestinationString.
        final String _tmp_2 = Converters.fromDestinationList(value.getDestinations());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfRequestVehicle = new EntityDeletionOrUpdateAdapter<RequestVehicle>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the other fields of the argument are ignored. An id
        // that matches no row deletes nothing and does not throw.
        return "DELETE FROM `requestVehicle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestVehicle value) {
        // The object's id is bound as is, so an object with id 0 only removes a row whose stored
        // id is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRequestVehicle = new EntityDeletionOrUpdateAdapter<RequestVehicle>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and surface as an exception,
        // which then rolls back the surrounding transaction. The id appears both in SET and in the
        // WHERE clause, which makes 25 parameters in all.
        return "UPDATE OR ABORT `requestVehicle` SET `id` = ?,`requestVehicleId` = ?,`personIdApplicant` = ?,`personName` = ?,`locationStart` = ?,`addressStart` = ?,`addressEnd` = ?,`boardingPlace` = ?,`inPossession` = ?,`priority` = ?,`priorityText` = ?,`basisOperation` = ?,`basisOperationText` = ?,`projectType` = ?,`projectTypeText` = ?,`missionSubject` = ?,`missionSubjectText` = ?,`passengersList` = ?,`companyId` = ?,`live` = ?,`description` = ?,`status` = ?,`list_of_vehicle_type` = ?,`destinations` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestVehicle value) {
        // Parameters 1 to 24 are bound exactly as in the insertion adapter, except that the id
        // goes in unchanged, with no nullif.
        stmt.bindLong(1, value.getId());
        if (value.getRequestVehicleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestVehicleId());
        }
        if (value.getPersonIdApplicant() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonIdApplicant());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonName());
        }
        if (value.getLocationStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationStart());
        }
        if (value.getAddressStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressStart());
        }
        if (value.getAddressEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressEnd());
        }
        if (value.getBoardingPlace() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoardingPlace());
        }
        final int _tmp = value.isInPossession() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getPriority() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPriority());
        }
        if (value.getPriorityText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriorityText());
        }
        if (value.getBasisOperation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBasisOperation());
        }
        if (value.getBasisOperationText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBasisOperationText());
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getProjectType());
        }
        if (value.getProjectTypeText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProjectTypeText());
        }
        if (value.getMissionSubject() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMissionSubject());
        }
        if (value.getMissionSubjectText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMissionSubjectText());
        }
        if (value.getPassengersList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPassengersList());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompanyId());
        }
        if (value.getLive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLive());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStatus());
        }
        final String _tmp_1 = Converters.fromVehicleTypeList(value.getRequestVehicleDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = Converters.fromDestinationList(value.getDestinations());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        // Parameter 25 fills the WHERE clause with the same id used in SET, so the key of the
        // matched row never changes; for example, an object with id 12 updates only row 12.
        stmt.bindLong(25, value.getId());
      }
    };
  }

  // The whole list is inserted inside one transaction. Rows skipped by OR IGNORE do not stop the
  // rest, but an exception thrown part way through means setTransactionSuccessful is never
  // reached, and every row from this call is rolled back.
  @Override
  public void insert(final List<RequestVehicle> requestVehicleModels) {
    // Throws if the call is made while a suspending transaction is open, since this blocking call
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestVehicle.insert(requestVehicleModels);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed. It commits only when
      // setTransactionSuccessful ran and otherwise rolls back.
      __db.endTransaction();
    }
  }

  // Returns the rowid of the new row. When OR IGNORE skips the row because of a conflict, the
  // value returned is -1 rather than the id of the existing row.
  @Override
  public long insert(final RequestVehicle model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRequestVehicle.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most one row, matched by the object's id, inside its own transaction.
  @Override
  public void delete(final RequestVehicle requestVehicleModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRequestVehicle.handle(requestVehicleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update statement once for each object in list order within one
  // transaction, so a failure on any object undoes the updates already applied in this call.
  @Override
  public void update(final List<RequestVehicle> requestVehicleModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRequestVehicle.handleMultiple(requestVehicleModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row matched by id. The count of changed rows is discarded, so an object whose id
  // matches nothing passes without notice.
  @Override
  public void update(final RequestVehicle requestVehicleModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRequestVehicle.handle(requestVehicleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RequestVehicle> getAll() {
    // The table name differs in case from `requestVehicle` used in the write statements; SQLite
    // compares table names without regard to case, so both refer to the same table.
    final String _sql = "SELECT * FROM RequestVehicle";
    // The query takes no arguments. The statement comes from a shared pool and must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly, without being copied into memory and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of these columns, so a renamed column fails here rather than
      // producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestVehicleId");
      final int _cursorIndexOfPersonIdApplicant = CursorUtil.getColumnIndexOrThrow(_cursor, "personIdApplicant");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStart");
      final int _cursorIndexOfAddressStart = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStart");
      final int _cursorIndexOfAddressEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEnd");
      final int _cursorIndexOfBoardingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingPlace");
      final int _cursorIndexOfInPossession = CursorUtil.getColumnIndexOrThrow(_cursor, "inPossession");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPriorityText = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityText");
      final int _cursorIndexOfBasisOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "basisOperation");
      final int _cursorIndexOfBasisOperationText = CursorUtil.getColumnIndexOrThrow(_cursor, "basisOperationText");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfProjectTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTypeText");
      final int _cursorIndexOfMissionSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSubject");
      final int _cursorIndexOfMissionSubjectText = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSubjectText");
      final int _cursorIndexOfPassengersList = CursorUtil.getColumnIndexOrThrow(_cursor, "passengersList");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRequestVehicleDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "list_of_vehicle_type");
      final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<RequestVehicle> _result = new ArrayList<RequestVehicle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RequestVehicle _item;
        _item = new RequestVehicle();
        final long _tmpId;
        // The id is read without a NULL check, so a NULL id would come back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRequestVehicleId;
        // A String field is read only after an isNull check, so a stored NULL comes back as a Java
        // null rather than being converted by getString.
        if (_cursor.isNull(_cursorIndexOfRequestVehicleId)) {
          _tmpRequestVehicleId = null;
        } else {
          _tmpRequestVehicleId = _cursor.getString(_cursorIndexOfRequestVehicleId);
        }
        _item.setRequestVehicleId(_tmpRequestVehicleId);
        final String _tmpPersonIdApplicant;
        if (_cursor.isNull(_cursorIndexOfPersonIdApplicant)) {
          _tmpPersonIdApplicant = null;
        } else {
          _tmpPersonIdApplicant = _cursor.getString(_cursorIndexOfPersonIdApplicant);
        }
        _item.setPersonIdApplicant(_tmpPersonIdApplicant);
        final String _tmpPersonName;
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _tmpPersonName = null;
        } else {
          _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
        }
        _item.setPersonName(_tmpPersonName);
        final String _tmpLocationStart;
        if (_cursor.isNull(_cursorIndexOfLocationStart)) {
          _tmpLocationStart = null;
        } else {
          _tmpLocationStart = _cursor.getString(_cursorIndexOfLocationStart);
        }
        _item.setLocationStart(_tmpLocationStart);
        final String _tmpAddressStart;
        if (_cursor.isNull(_cursorIndexOfAddressStart)) {
          _tmpAddressStart = null;
        } else {
          _tmpAddressStart = _cursor.getString(_cursorIndexOfAddressStart);
        }
        _item.setAddressStart(_tmpAddressStart);
        final String _tmpAddressEnd;
        if (_cursor.isNull(_cursorIndexOfAddressEnd)) {
          _tmpAddressEnd = null;
        } else {
          _tmpAddressEnd = _cursor.getString(_cursorIndexOfAddressEnd);
        }
        _item.setAddressEnd(_tmpAddressEnd);
        final String _tmpBoardingPlace;
        if (_cursor.isNull(_cursorIndexOfBoardingPlace)) {
          _tmpBoardingPlace = null;
        } else {
          _tmpBoardingPlace = _cursor.getString(_cursorIndexOfBoardingPlace);
        }
        _item.setBoardingPlace(_tmpBoardingPlace);
        final boolean _tmpInPossession;
        final int _tmp;
        // Any non-zero stored value reads as true, so 2 gives true as well as 1. A NULL in this
        // column reads as 0 and therefore false.
        _tmp = _cursor.getInt(_cursorIndexOfInPossession);
        _tmpInPossession = _tmp != 0;
        _item.setInPossession(_tmpInPossession);
        final Integer _tmpPriority;
        // For the Integer fields, the isNull check keeps NULL as a null Integer; getInt alone
        // would turn it into 0 and lose the difference between no value and 0.
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final String _tmpPriorityText;
        if (_cursor.isNull(_cursorIndexOfPriorityText)) {
          _tmpPriorityText = null;
        } else {
          _tmpPriorityText = _cursor.getString(_cursorIndexOfPriorityText);
        }
        _item.setPriorityText(_tmpPriorityText);
        final Integer _tmpBasisOperation;
        if (_cursor.isNull(_cursorIndexOfBasisOperation)) {
          _tmpBasisOperation = null;
        } else {
          _tmpBasisOperation = _cursor.getInt(_cursorIndexOfBasisOperation);
        }
        _item.setBasisOperation(_tmpBasisOperation);
        final String _tmpBasisOperationText;
        if (_cursor.isNull(_cursorIndexOfBasisOperationText)) {
          _tmpBasisOperationText = null;
        } else {
          _tmpBasisOperationText = _cursor.getString(_cursorIndexOfBasisOperationText);
        }
        _item.setBasisOperationText(_tmpBasisOperationText);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpProjectTypeText;
        if (_cursor.isNull(_cursorIndexOfProjectTypeText)) {
          _tmpProjectTypeText = null;
        } else {
          _tmpProjectTypeText = _cursor.getString(_cursorIndexOfProjectTypeText);
        }
        _item.setProjectTypeText(_tmpProjectTypeText);
        final Integer _tmpMissionSubject;
        if (_cursor.isNull(_cursorIndexOfMissionSubject)) {
          _tmpMissionSubject = null;
        } else {
          _tmpMissionSubject = _cursor.getInt(_cursorIndexOfMissionSubject);
        }
        _item.setMissionSubject(_tmpMissionSubject);
        final String _tmpMissionSubjectText;
        if (_cursor.isNull(_cursorIndexOfMissionSubjectText)) {
          _tmpMissionSubjectText = null;
        } else {
          _tmpMissionSubjectText = _cursor.getString(_cursorIndexOfMissionSubjectText);
        }
        _item.setMissionSubjectText(_tmpMissionSubjectText);
        final String _tmpPassengersList;
        if (_cursor.isNull(_cursorIndexOfPassengersList)) {
          _tmpPassengersList = null;
        } else {
          _tmpPassengersList = _cursor.getString(_cursorIndexOfPassengersList);
        }
        _item.setPassengersList(_tmpPassengersList);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpLive;
        if (_cursor.isNull(_cursorIndexOfLive)) {
          _tmpLive = null;
        } else {
          _tmpLive = _cursor.getString(_cursorIndexOfLive);
        }
        _item.setLive(_tmpLive);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequestVehicleDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequestVehicleDetails);
        }
        // The text is handed to the converter even when it is null, so what a missing vehicle-type
        // list becomes is decided by Converters.fromVehicleTypeString.
        _item.setRequestVehicleDetails(Converters.fromVehicleTypeString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDestinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDestinations);
        }
        // The destinations text is parsed back to a list the same way, with null passed through to
        // the converter.
        _item.setDestinations(Converters.fromDestinationString(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to the pool even when mapping a row
      // throws part way through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances have to be supplied from outside; Converters
  // is used only through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
