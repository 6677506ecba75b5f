/*
 * Room access to the camera table, read as a single row per applicationID, with deletes for one
 * application or for the whole table.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Camera

@Dao
interface CameraDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCamera(data: Camera)

    /**
     * Returns null when nothing matches; if several rows share the applicationID, the first one
     * returned is used.
     */
    @Query("SELECT * FROM camera WHERE applicationID = :applicationID")
    fun getCameraByApplicationID(applicationID: String): Camera?

    @Query("DELETE FROM camera")
    fun deleteAllCamera()

    @Query("DELETE FROM camera WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    /**
     * Runs the same delete as deleteAllByApplicationID.
     */
    @Query("DELETE FROM camera WHERE applicationID = :applicationID")
    fun deleteByID(applicationID: String)
}
