/*
 * Room DAO that reads, writes and deletes seatinfo rows, filtered by applicationID; inserts
 * overwrite conflicting rows rather than failing.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.SeatInfo
import java.util.ArrayList

@Dao
interface SeatInfoDao {
    /**
     * REPLACE deletes any existing row that conflicts on a constraint before inserting, so
     * re-saving the list refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatInfoList(users: ArrayList<SeatInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatInfo(data: SeatInfo)

    /**
     * Null when no row matches; if several match, only the first is returned.
     */
    @Query("SELECT * FROM seatinfo WHERE applicationID = :applicationID")
    fun getSeatInfoByApplicationID(applicationID: String): SeatInfo?

    @Query("DELETE FROM seatinfo WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    /**
     * Runs the same delete as deleteAllByApplicationID, removing every row with that
     * applicationID.
     */
    @Query("DELETE FROM seatinfo WHERE applicationID = :applicationID")
    fun deleteByID(applicationID: String)

}
