/*
 * Builds and returns the offline Room database with the full migration chain up to version 12, as
 * CweddingDataBaseHelper does for the main one. The helper is a lazily created singleton. Each
 * builder call makes a new database instance and overwrites the stored reference. These methods
 * are not synchronized, so calls made at the same time from several threads are not serialized.
 */
package com.wellano.apilibrary.cwedding.database

import android.content.Context
import androidx.room.Room

class OfflineDataBaseHelper private constructor() {
    /**
     * Only the last built instance is kept here; nothing reads it back.
     */
    private var offLineDatabase: OffLineDatabase? = null

    /**
     * Not synchronized, unlike CweddingDataBaseHelper.initial, so two threads calling at once each
     * build an instance and the later assignment wins.
     */
    fun initial(context: Context): OffLineDatabase {
        offLineDatabase = Room.databaseBuilder(context.applicationContext,
                OffLineDatabase::class.java, OffLineDatabase.DATABASE_NAME)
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
        return offLineDatabase!!
    }

    /**
     * The main-thread variant: the same chain, with allowMainThreadQueries added so calls on the
     * UI thread are not rejected.
     */
    fun initialAllowMainThread(context: Context): OffLineDatabase {
        offLineDatabase = Room.databaseBuilder(context.applicationContext,
                OffLineDatabase::class.java, OffLineDatabase.DATABASE_NAME)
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
        return offLineDatabase!!
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one helper is ever created, even when
         * first accessed from several threads.
         */
        val instance: OfflineDataBaseHelper by lazy {
            OfflineDataBaseHelper()
        }
    }
}
