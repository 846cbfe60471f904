package com.brirotro.fanus_tracker.roomDB;

import androidx.room.migration.AutoMigrationSpec;

// Specs referenced by the auto migrations declared on RoomDatabase
public class Migrations {

    /**
     * These specs are empty, so onPostMigrate does nothing after the generated SQL runs.
     */
    static public class AutoMigration_2_3 implements AutoMigrationSpec {
    }

    static public class AutoMigration_4_5 implements AutoMigrationSpec {
    }

    static public class AutoMigration_8_9 implements AutoMigrationSpec {
    }
}
