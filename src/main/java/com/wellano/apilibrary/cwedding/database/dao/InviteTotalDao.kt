/*
 * Room access to the invitetotal table, read as one row per applicationID. It has REPLACE inserts
 * and deletes for one application or for every row.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.InviteTotal

@Dao
interface InviteTotalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInviteTotalList(users: List<InviteTotal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInviteTotal(data: InviteTotal)

    /**
     * Returns null when nothing matches; if several rows share the applicationID, the first one
     * returned is used.
     */
    @Query("SELECT * FROM invitetotal WHERE applicationID = :applicationID")
    fun getInviteTotalByApplicationID(applicationID: String): InviteTotal?

    @Query("DELETE FROM invitetotal")
    fun deleteAllInviteTotal()

    @Query("DELETE FROM invitetotal WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    /**
     * Same statement as deleteAllByApplicationID.
     */
    @Query("DELETE FROM invitetotal WHERE applicationID = :applicationID")
    fun deleteByID(applicationID: String)
}
