/*
 * Room access to the seat table, scoped by applicationID. It returns lists filtered by the deleted
 * column or a seatTableNumber substring, and single rows by _id. Rows can be deleted by _id, by
 * application, or all at once.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Seat
import java.util.ArrayList

@Dao
interface SeatTableDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatList(users: ArrayList<Seat>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeat(data: Seat)

    @Query("SELECT * FROM seat WHERE applicationID = :applicationID")
    fun getSeatListByApplicationID(applicationID: String): List<Seat>

    /**
     * u_id is compared with deleted, not _id.
     */
    @Query("SELECT * FROM seat WHERE applicationID = :applicationID AND deleted = :u_id")
    fun getSeatListByApplicationID(applicationID: String, u_id: String): List<Seat>

    /**
     * Keyword "2" matches seatTableNumber "2", "12" and "20"; an empty keyword matches every
     * non-null value.
     */
    @Query("SELECT * FROM seat WHERE applicationID = :applicationID AND seatTableNumber like '%' || :keyword || '%'")
    fun getSeatListLikeKeyword(applicationID: String, keyword: String): List<Seat>

    @Query("SELECT * FROM seat WHERE applicationID = :applicationID AND _id = :u_id")
    fun getSeatByApplicationID(applicationID: String, u_id: String): Seat?

    @Query("DELETE FROM seat")
    fun deleteAllSeat()

    /**
     * messageID is compared with _id.
     */
    @Query("DELETE FROM seat WHERE applicationID = :applicationID AND _id = :messageID")
    fun deleteByID(applicationID: String, messageID: String)

    /**
     * Leaves other applications' seats in place; deleteAllSeat clears the table.
     */
    @Query("DELETE FROM seat WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)
}
