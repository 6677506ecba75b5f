/*
 * Builds and hands out the Room database for CweddingDatabase, upgrading any older file on the way
 * through the chain of migrations from version 1 to 12. A single helper object is created lazily
 * through the companion and shared by every caller. Each of the two builder methods creates a new
 * database instance on every call, stores it in the field and returns it, so callers should build
 * once and keep the result. The two differ only in whether queries may run on the main thread.
 */
package com.wellano.apilibrary.cwedding.database

import android.content.Context
import androidx.room.Room

class CweddingDataBaseHelper private constructor() {
    /**
     * Holds only the most recently built database; it is overwritten by each call and never read
     * back to reuse an earlier instance.
     */
    private var cweddingDatabase: CweddingDatabase? = null

    /**
     * Synchronized on the helper, so concurrent calls build one at a time, though each still
     * creates its own instance.
     */
    @Synchronized
    fun initial(context: Context): CweddingDatabase {
        // Room runs the registered steps in order from the file's stored version, so a file at
        // version 5 goes through 5_6 up to 11_12 before it opens.
        cweddingDatabase = Room.databaseBuilder(context.applicationContext,
                CweddingDatabase::class.java, CweddingDatabase.DATABASE_NAME)
                .addMigrations(CweddingMIGRATION_1_2)
                .addMigrations(CweddingMIGRATION_2_3)
                .addMigrations(CweddingMIGRATION_3_4)
                .addMigrations(CweddingMIGRATION_4_5)
                .addMigrations(CweddingMIGRATION_5_6)
                .addMigrations(CweddingMIGRATION_6_7)
                .addMigrations(CweddingMIGRATION_7_8)
                .addMigrations(CweddingMIGRATION_8_9)
                .addMigrations(CweddingMIGRATION_9_10)
                .addMigrations(CweddingMIGRATION_10_11)
                .addMigrations(CweddingMIGRATION_11_12)
                .build()
        return cweddingDatabase!!
    }

    /**
     * Same migration chain as initial, plus permission to query on the main thread, which Room
     * otherwise rejects with an exception.
     */
    @Synchronized
    fun initialAllowMainThread(context: Context): CweddingDatabase {
        cweddingDatabase = Room.databaseBuilder(context.applicationContext,
                CweddingDatabase::class.java, CweddingDatabase.DATABASE_NAME)
                .addMigrations(CweddingMIGRATION_1_2)
                .addMigrations(CweddingMIGRATION_2_3)
                .addMigrations(CweddingMIGRATION_3_4)
                .addMigrations(CweddingMIGRATION_4_5)
                .addMigrations(CweddingMIGRATION_5_6)
                .addMigrations(CweddingMIGRATION_6_7)
                .addMigrations(CweddingMIGRATION_7_8)
                .addMigrations(CweddingMIGRATION_8_9)
                .addMigrations(CweddingMIGRATION_9_10)
                .addMigrations(CweddingMIGRATION_10_11)
                .addMigrations(CweddingMIGRATION_11_12)
                .allowMainThreadQueries()
                .build()
        return cweddingDatabase!!
    }

    companion object {
        /**
         * Renames the JVM getter so it does not clash with the explicit getInstance() function
         * below.
         */
        @get:JvmName("instance")
        val instance: CweddingDataBaseHelper by lazy {
            CweddingDataBaseHelper()
        }

        /**
         * Returns the same lazily created helper as the property does.
         */
        fun getInstance() = instance
    }
}
