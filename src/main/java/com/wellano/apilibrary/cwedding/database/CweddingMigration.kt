/*
 * Defines the schema upgrade steps, one Migration object per version step from 1 to 12, each
 * adding nullable TEXT columns with ALTER TABLE. Both database helpers register all eleven, and
 * Room chains them from the stored version up to 12. After the last step Room compares the
 * resulting tables with the entity classes, so each added column must match an entity field by
 * name and type.
 */
package com.wellano.apilibrary.cwedding.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQLite adds one column per ALTER TABLE statement, hence three calls; existing rows get NULL in
 * each new column.
 */
val CweddingMIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE SeatDetail ADD COLUMN nonvegetarian TEXT")
        database.execSQL("ALTER TABLE SeatDetail ADD COLUMN vegetarian TEXT")
        database.execSQL("ALTER TABLE SeatDetail ADD COLUMN children TEXT")
    }
}

val CweddingMIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Photosticker ADD COLUMN frameID TEXT")
    }
}

/**
 * Kept even though it does nothing, so Room finds an unbroken path from 3 to 4; without it a
 * version 3 file could not be upgraded.
 */
val CweddingMIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema change
    }
}

/**
 * Likewise bridges 4 to 5 with no schema change so the chain reaches 5_6.
 */
val CweddingMIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema change
    }
}

val CweddingMIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Plan ADD COLUMN edittime TEXT")
    }
}

val CweddingMIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds two columns to Information and, in the same step, one to Invitation.
        database.execSQL("ALTER TABLE Information ADD COLUMN bridegroomRelation TEXT")
        database.execSQL("ALTER TABLE Information ADD COLUMN brideRelation TEXT")
        database.execSQL("ALTER TABLE Invitation ADD COLUMN relationName TEXT")
    }
}

val CweddingMIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Invitation ADD COLUMN checkIn TEXT")
        // The Json-suffixed columns are plain TEXT in SQLite; any structure inside them is handled
        // outside the database.
        database.execSQL("ALTER TABLE Information ADD COLUMN pickupJson TEXT")
        database.execSQL("ALTER TABLE Information ADD COLUMN dropoffJson TEXT")
        database.execSQL("ALTER TABLE Information ADD COLUMN bridegroomSalutationJson TEXT")
        database.execSQL("ALTER TABLE Information ADD COLUMN brideSalutationJson TEXT")
        database.execSQL("ALTER TABLE Information ADD COLUMN stayJson TEXT")
    }
}

val CweddingMIGRATION_8_9: Migration = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Information ADD COLUMN logo TEXT")
    }
}

val CweddingMIGRATION_9_10: Migration = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Information ADD COLUMN backgroundImageOriUrl TEXT")
        database.execSQL("ALTER TABLE Information ADD COLUMN logoOri TEXT")
    }
}

val CweddingMIGRATION_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite matches table names without regard to case, so this spelling refers to the same
        // table as AppInfo.
        database.execSQL("ALTER TABLE Appinfo ADD COLUMN coverDefault TEXT")
    }
}

val CweddingMIGRATION_11_12: Migration = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Last step; its target, 12, equals the version declared by both database classes.
        database.execSQL("ALTER TABLE Information ADD COLUMN bgremoverJson TEXT")
    }
}
