/*
 * Defines the SQLite schema behind five Room DAOs and hands out one DAO instance of each kind. At
 * open, the open helper's delegate creates, drops, migrates or checks the five tables against the
 * column and index lists kept here. The invalidation tracker watches the same five tables so
 * observers learn of writes. The table names `command`, `persianAlphabetic`, `requestVehicle`,
 * `requestVehicleDetail` and `accessMenu` must stay identical across the create, drop, validate,
 * track and clear code, or one of those steps will act on a table the others don't know.
 */
package com.brirotro.fanus_tracker.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuDAO;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuDAO_Impl;
import com.brirotro.fanus_tracker.roomDB.command.CommandDAO;
import com.brirotro.fanus_tracker.roomDB.command.CommandDAO_Impl;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabeticDAO;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabeticDAO_Impl;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestDetailDAO;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestDetailDAO_Impl;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDAO;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database: Room calls createOpenHelper and createInvalidationTracker while building
 * the instance, and callers reach the tables only through the five lazily built DAO accessors at
 * the end.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabase_Impl extends RoomDatabase {
  // Each DAO field is volatile so that double-checked locking in its accessor publishes a fully
  // built instance to other threads; the unsynchronized null check reads it without taking the
  // lock.
  private volatile CommandDAO _commandDAO;

  private volatile PersianAlphabeticDAO _persianAlphabeticDAO;

  private volatile RequestVehicleDAO _requestVehicleDAO;

  private volatile RequestDetailDAO _requestDetailDAO;

  private volatile AccessMenuDAO _accessMenuDAO;

  // Builds the platform open helper, wrapping the schema delegate in a RoomOpenHelper that decides
  // on first open whether to create, migrate or validate, based on the stored version and identity
  // hash.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version; it must equal the target of the last
    // auto-migration listed in getAutoMigrations (8 to 9), or a database at an older version has
    // no path to it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only on a fresh database, or after a destructive drop, and lays down every table,
      // each table's unique index and Room's bookkeeping table.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key uses AUTOINCREMENT, so SQLite assigns increasing ids and does not reuse
        // the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `command` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refId` TEXT, `status` INTEGER NOT NULL, `dateTime` TEXT, `vehicleId` TEXT, `commandType` TEXT)");
        // The index is UNIQUE but `refId` is nullable; SQLite treats NULLs as distinct, so many
        // rows may have a NULL refId while two rows with the same non-null refId fail to insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_command_refId` ON `command` (`refId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `persianAlphabetic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `charId` TEXT, `charText` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_persianAlphabetic_charId` ON `persianAlphabetic` (`charId`)");
        // Nullable INTEGER columns such as `priority` hold boxed values that may be NULL, while
        // `inPossession` is NOT NULL; a change to either must also be made in the matching column
        // entry in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `requestVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestVehicleId` TEXT, `personIdApplicant` TEXT, `personName` TEXT, `locationStart` TEXT, `addressStart` TEXT, `addressEnd` TEXT, `boardingPlace` TEXT, `inPossession` INTEGER NOT NULL, `priority` INTEGER, `priorityText` TEXT, `basisOperation` INTEGER, `basisOperationText` TEXT, `projectType` INTEGER, `projectTypeText` TEXT, `missionSubject` INTEGER, `missionSubjectText` TEXT, `passengersList` TEXT, `companyId` TEXT, `live` TEXT, `description` TEXT, `status` INTEGER, `list_of_vehicle_type` TEXT, `destinations` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_requestVehicle_requestVehicleId` ON `requestVehicle` (`requestVehicleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `requestVehicleDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestVehicleServiceId` TEXT, `requestVehicleNumber` INTEGER NOT NULL, `messageDriver` TEXT, `startDateTime` TEXT, `endDateTime` TEXT, `locationStart` TEXT, `locationEnd` TEXT, `latitudeStart` TEXT, `longitudeStart` TEXT, `latitudeEnd` TEXT, `longitudeEnd` TEXT, `priorityName` TEXT, `projectType` INTEGER NOT NULL, `missionSubject` TEXT, `descriptionDriver` TEXT, `status` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_requestVehicleDetail_requestVehicleServiceId` ON `requestVehicleDetail` (`requestVehicleServiceId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `accessMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `lockTagName` TEXT, `link` TEXT, `viewOrder` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accessMenu_lockTagName` ON `accessMenu` (`lockTagName`)");
        // Room's own table stores one row that records which schema produced this file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps the table at one row even when this runs
        // again after dropAllTables, which leaves room_master_table in place. The hash written
        // here must equal the first hash argument given to RoomOpenHelper below, or the next open
        // reports a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8976a730abf7de5e0c2ce1cc4b5223e2')");
      }

      // Called when Room falls back to destructive migration: it removes the five data tables so
      // createAllTables can rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `command`");
        db.execSQL("DROP TABLE IF EXISTS `persianAlphabetic`");
        db.execSQL("DROP TABLE IF EXISTS `requestVehicle`");
        db.execSQL("DROP TABLE IF EXISTS `requestVehicleDetail`");
        db.execSQL("DROP TABLE IF EXISTS `accessMenu`");
        // Callbacks are told after the drops, so a callback sees the tables already gone; the null
        // check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database and only forwards the event to registered
      // callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is set up, because the tracker and later
        // DAO calls go through this handle.
        mDatabase = db;
        // Installs the triggers and temp table the invalidation tracker uses to notice writes to
        // the five tracked tables.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migration steps run, removes the sync triggers Room keeps for FTS tables so
      // migrations can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migration; onOpen still runs afterwards and sets up the tracker.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the live schema against the expected one, table by table, after a migration or when
      // the stored hash matches only the legacy hash. It returns at the first mismatching table,
      // so later tables are not checked in that pass; a false result makes Room throw with the
      // message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map's initial size matches the column count, six here; each entry lists name, SQL
        // type, NOT NULL flag, primary-key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsCommand = new HashMap<String, TableInfo.Column>(6);
        // For `id`, true means NOT NULL and 1 means it is the first and only primary-key column;
        // the other columns pass 0 as they are not part of the key.
        _columnsCommand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("commandType", new TableInfo.Column("commandType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommand = new HashSet<TableInfo.Index>(1);
        // Expected index: unique, over the single column `refId`, in ascending order, matching the
        // CREATE UNIQUE INDEX statement in createAllTables.
        _indicesCommand.add(new TableInfo.Index("index_command_refId", true, Arrays.asList("refId"), Arrays.asList("ASC")));
        final TableInfo _infoCommand = new TableInfo("command", _columnsCommand, _foreignKeysCommand, _indicesCommand);
        // Reads the actual columns, foreign keys and indexes of the table from the open database
        // so they can be compared with the expected set.
        final TableInfo _existingCommand = TableInfo.read(db, "command");
        // The comparison covers columns, foreign keys and indexes together, so a renamed index or
        // a flipped NOT NULL flag fails as surely as a missing column.
        if (!_infoCommand.equals(_existingCommand)) {
          return new RoomOpenHelper.ValidationResult(false, "command(com.brirotro.fanus_tracker.roomDB.command.CommandModel).\n"
                  + " Expected:\n" + _infoCommand + "\n"
                  + " Found:\n" + _existingCommand);
        }
        final HashMap<String, TableInfo.Column> _columnsPersianAlphabetic = new HashMap<String, TableInfo.Column>(3);
        _columnsPersianAlphabetic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersianAlphabetic.put("charId", new TableInfo.Column("charId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersianAlphabetic.put("charText", new TableInfo.Column("charText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersianAlphabetic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersianAlphabetic = new HashSet<TableInfo.Index>(1);
        _indicesPersianAlphabetic.add(new TableInfo.Index("index_persianAlphabetic_charId", true, Arrays.asList("charId"), Arrays.asList("ASC")));
        final TableInfo _infoPersianAlphabetic = new TableInfo("persianAlphabetic", _columnsPersianAlphabetic, _foreignKeysPersianAlphabetic, _indicesPersianAlphabetic);
        final TableInfo _existingPersianAlphabetic = TableInfo.read(db, "persianAlphabetic");
        if (!_infoPersianAlphabetic.equals(_existingPersianAlphabetic)) {
          return new RoomOpenHelper.ValidationResult(false, "persianAlphabetic(com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabetic).\n"
                  + " Expected:\n" + _infoPersianAlphabetic + "\n"
                  + " Found:\n" + _existingPersianAlphabetic);
        }
        // Twenty-four columns are expected here, one entry for each column in the CREATE TABLE
        // statement for `requestVehicle`.
        final HashMap<String, TableInfo.Column> _columnsRequestVehicle = new HashMap<String, TableInfo.Column>(24);
        _columnsRequestVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("requestVehicleId", new TableInfo.Column("requestVehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("personIdApplicant", new TableInfo.Column("personIdApplicant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("personName", new TableInfo.Column("personName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("locationStart", new TableInfo.Column("locationStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("addressStart", new TableInfo.Column("addressStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("addressEnd", new TableInfo.Column("addressEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("boardingPlace", new TableInfo.Column("boardingPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `inPossession` is the only NOT NULL column in this table besides the key, matching
        // `INTEGER NOT NULL` in the create statement.
        _columnsRequestVehicle.put("inPossession", new TableInfo.Column("inPossession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("priorityText", new TableInfo.Column("priorityText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("basisOperation", new TableInfo.Column("basisOperation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("basisOperationText", new TableInfo.Column("basisOperationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("projectType", new TableInfo.Column("projectType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("projectTypeText", new TableInfo.Column("projectTypeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("missionSubject", new TableInfo.Column("missionSubject", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("missionSubjectText", new TableInfo.Column("missionSubjectText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("passengersList", new TableInfo.Column("passengersList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("live", new TableInfo.Column("live", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("list_of_vehicle_type", new TableInfo.Column("list_of_vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicle.put("destinations", new TableInfo.Column("destinations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestVehicle = new HashSet<TableInfo.Index>(1);
        _indicesRequestVehicle.add(new TableInfo.Index("index_requestVehicle_requestVehicleId", true, Arrays.asList("requestVehicleId"), Arrays.asList("ASC")));
        final TableInfo _infoRequestVehicle = new TableInfo("requestVehicle", _columnsRequestVehicle, _foreignKeysRequestVehicle, _indicesRequestVehicle);
        final TableInfo _existingRequestVehicle = TableInfo.read(db, "requestVehicle");
        if (!_infoRequestVehicle.equals(_existingRequestVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "requestVehicle(com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicle).\n"
                  + " Expected:\n" + _infoRequestVehicle + "\n"
                  + " Found:\n" + _existingRequestVehicle);
        }
        // Seventeen columns; unlike `requestVehicle`, `projectType` and `status` here are NOT NULL
        // and `missionSubject` is TEXT, so the two tables' same-named columns don't share types.
        final HashMap<String, TableInfo.Column> _columnsRequestVehicleDetail = new HashMap<String, TableInfo.Column>(17);
        _columnsRequestVehicleDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("requestVehicleServiceId", new TableInfo.Column("requestVehicleServiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("requestVehicleNumber", new TableInfo.Column("requestVehicleNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("messageDriver", new TableInfo.Column("messageDriver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("endDateTime", new TableInfo.Column("endDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("locationStart", new TableInfo.Column("locationStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("locationEnd", new TableInfo.Column("locationEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("latitudeStart", new TableInfo.Column("latitudeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("longitudeStart", new TableInfo.Column("longitudeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("latitudeEnd", new TableInfo.Column("latitudeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("longitudeEnd", new TableInfo.Column("longitudeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("priorityName", new TableInfo.Column("priorityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("projectType", new TableInfo.Column("projectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("missionSubject", new TableInfo.Column("missionSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("descriptionDriver", new TableInfo.Column("descriptionDriver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestVehicleDetail.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestVehicleDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestVehicleDetail = new HashSet<TableInfo.Index>(1);
        _indicesRequestVehicleDetail.add(new TableInfo.Index("index_requestVehicleDetail_requestVehicleServiceId", true, Arrays.asList("requestVehicleServiceId"), Arrays.asList("ASC")));
        final TableInfo _infoRequestVehicleDetail = new TableInfo("requestVehicleDetail", _columnsRequestVehicleDetail, _foreignKeysRequestVehicleDetail, _indicesRequestVehicleDetail);
        final TableInfo _existingRequestVehicleDetail = TableInfo.read(db, "requestVehicleDetail");
        if (!_infoRequestVehicleDetail.equals(_existingRequestVehicleDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "requestVehicleDetail(com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail).\n"
                  + " Expected:\n" + _infoRequestVehicleDetail + "\n"
                  + " Found:\n" + _existingRequestVehicleDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsAccessMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsAccessMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessMenu.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessMenu.put("lockTagName", new TableInfo.Column("lockTagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessMenu.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessMenu.put("viewOrder", new TableInfo.Column("viewOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessMenu = new HashSet<TableInfo.Index>(1);
        _indicesAccessMenu.add(new TableInfo.Index("index_accessMenu_lockTagName", true, Arrays.asList("lockTagName"), Arrays.asList("ASC")));
        final TableInfo _infoAccessMenu = new TableInfo("accessMenu", _columnsAccessMenu, _foreignKeysAccessMenu, _indicesAccessMenu);
        final TableInfo _existingAccessMenu = TableInfo.read(db, "accessMenu");
        if (!_infoAccessMenu.equals(_existingAccessMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "accessMenu(com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel).\n"
                  + " Expected:\n" + _infoAccessMenu + "\n"
                  + " Found:\n" + _existingAccessMenu);
        }
        // Reached only when all five tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8976a730abf7de5e0c2ce1cc4b5223e2", "a0059e412e21c2b68ab96a1fa9607b7c");
    // The file name comes from the Room configuration; a null name gives an in-memory database
    // under the SQLite open helper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation; the RoomOpenHelper
    // callback above receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observers such as LiveData or Flow queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables with shadow content tables and no
    // views that depend on tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the SQL table names exactly; a table left out here would change without
    // notifying any observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "command","persianAlphabetic","requestVehicle","requestVehicleDetail","accessMenu");
  }

  // Deletes every row from the five data tables in one transaction, then compacts the file; the
  // tables and indexes stay in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, as the deletes and VACUUM are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes share one transaction, so if any delete throws, endTransaction rolls them all
    // back and no table is left half cleared.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `command`");
      _db.execSQL("DELETE FROM `persianAlphabetic`");
      _db.execSQL("DELETE FROM `requestVehicle`");
      _db.execSQL("DELETE FROM `requestVehicleDetail`");
      _db.execSQL("DELETE FROM `accessMenu`");
      // Only this call makes endTransaction commit; skipping it would roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file before VACUUM; the
      // cursor is closed at once as the result rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller is already inside an outer
      // transaction, the vacuum is skipped and only the deletes take effect when that transaction
      // commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs, so Room can
  // check at build time that every one was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommandDAO.class, CommandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersianAlphabeticDAO.class, PersianAlphabeticDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestVehicleDAO.class, RequestVehicleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestDetailDAO.class, RequestDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessMenuDAO.class, AccessMenuDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a custom spec, so the returned set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the chain of auto-migrations Room applies in order to bring a stored database up to
  // version 9; the spec map is not read because no migration here needs a spec.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Eight steps, one per version pair: a database at version 3, for example, runs 3 to 4, 4 to 5
    // and so on through 8 to 9. A gap in this chain, with no fallback set, makes opening an older
    // file fail.
    return Arrays.asList(new Migration[]{new RoomDatabase_AutoMigration_1_2_Impl(),
        new RoomDatabase_AutoMigration_2_3_Impl(), new RoomDatabase_AutoMigration_3_4_Impl(),
        new RoomDatabase_AutoMigration_4_5_Impl(), new RoomDatabase_AutoMigration_5_6_Impl(),
        new RoomDatabase_AutoMigration_6_7_Impl(), new RoomDatabase_AutoMigration_7_8_Impl(),
        new RoomDatabase_AutoMigration_8_9_Impl()});
  }

  // Returns the single CommandDAO for this database, building it on first use; the other four DAO
  // accessors below use the same double-checked pattern.
  @Override
  public CommandDAO commandDAO() {
    // The fast path reads the volatile field without locking; once set, the field is not
    // reassigned.
    if (_commandDAO != null) {
      return _commandDAO;
    } else {
      // Locks on the database instance so two threads racing past the first check can't both build
      // a DAO.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_commandDAO == null) {
          _commandDAO = new CommandDAO_Impl(this);
        }
        return _commandDAO;
      }
    }
  }

  // Same lazy, double-checked construction as commandDAO, for the persianAlphabetic table's DAO.
  @Override
  public PersianAlphabeticDAO persianAlphabeticDAO() {
    if (_persianAlphabeticDAO != null) {
      return _persianAlphabeticDAO;
    } else {
      synchronized(this) {
        if(_persianAlphabeticDAO == null) {
          _persianAlphabeticDAO = new PersianAlphabeticDAO_Impl(this);
        }
        return _persianAlphabeticDAO;
      }
    }
  }

  // Same lazy, double-checked construction as commandDAO, for the requestVehicle table's DAO.
  @Override
  public RequestVehicleDAO requestVehicleDAO() {
    if (_requestVehicleDAO != null) {
      return _requestVehicleDAO;
    } else {
      synchronized(this) {
        if(_requestVehicleDAO == null) {
          _requestVehicleDAO = new RequestVehicleDAO_Impl(this);
        }
        return _requestVehicleDAO;
      }
    }
  }

  // Same lazy, double-checked construction as commandDAO, for the RequestDetailDAO.
  @Override
  public RequestDetailDAO requestDetailDAO() {
    if (_requestDetailDAO != null) {
      return _requestDetailDAO;
    } else {
      synchronized(this) {
        if(_requestDetailDAO == null) {
          _requestDetailDAO = new RequestDetailDAO_Impl(this);
        }
        return _requestDetailDAO;
      }
    }
  }

  // Same lazy, double-checked construction as commandDAO, for the accessMenu table's DAO.
  @Override
  public AccessMenuDAO accessMenuDAO() {
    if (_accessMenuDAO != null) {
      return _accessMenuDAO;
    } else {
      synchronized(this) {
        if(_accessMenuDAO == null) {
          _accessMenuDAO = new AccessMenuDAO_Impl(this);
        }
        return _accessMenuDAO;
      }
    }
  }
}
