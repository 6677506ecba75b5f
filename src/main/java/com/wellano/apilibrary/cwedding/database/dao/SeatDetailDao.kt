/*
 * Room access to the seatdetail table, with reads scoped by applicationID. Results can be sorted
 * by seatTable, filtered by the deleted column, or searched by guestName or seatTable substrings.
 * Single rows are read and deleted by _id.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.SeatDetail
import java.util.ArrayList

@Dao
interface SeatDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatDetailList(users: ArrayList<SeatDetail>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatDetail(data: SeatDetail)

    @Query("SELECT * FROM seatdetail WHERE applicationID = :applicationID")
    fun getSeatDetailListByApplicationID(applicationID: String): List<SeatDetail>


    /**
     * Sorts by seatTable in descending order. If seatTable holds text, ordering is by characters,
     * so "9" comes before "10".
     */
    @Query("SELECT * FROM seatdetail WHERE applicationID = :applicationID ORDER BY seatTable DESC")
    fun getSeatDetailListByApplicationIDBySeatName(applicationID: String): List<SeatDetail>

    /**
     * u_id is compared with the deleted column.
     */
    @Query("SELECT * FROM seatdetail WHERE applicationID = :applicationID AND deleted = :u_id")
    fun getSeatDetailListByApplicationID(applicationID: String, u_id: String): List<SeatDetail>

    @Query("SELECT * FROM seatdetail WHERE applicationID = :applicationID AND guestName like '%' || :keyword || '%'")
    fun getSeatDetailListLikeKeyword(applicationID: String, keyword: String): List<SeatDetail>

    /**
     * Substring match on seatTable, so keyword "1" matches tables "1", "10" and "21".
     */
    @Query("SELECT * FROM seatdetail WHERE applicationID = :applicationID AND  seatTable like '%' || :keyword || '%'")
    fun getSeatDetailListLikeKeywordBySeatTable(applicationID: String, keyword: String): List<SeatDetail>

    @Query("SELECT * FROM seatdetail WHERE applicationID = :applicationID AND _id = :u_id")
    fun getSeatDetailByApplicationID(applicationID: String, u_id: String): SeatDetail?

    @Query("DELETE FROM seatdetail")
    fun deleteAllSeatDetail()

    /**
     * messageID is compared with _id.
     */
    @Query("DELETE FROM seatdetail WHERE applicationID = :applicationID AND _id = :messageID")
    fun deleteByID(applicationID: String, messageID: String)

    @Query("DELETE FROM seatdetail WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)
}
