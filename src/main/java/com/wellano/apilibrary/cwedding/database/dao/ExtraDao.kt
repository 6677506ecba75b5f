/*
 * Room access to the extraData table, keyed by keyname. Its one composite operation upserts the
 * "OfficalPlan" entry by reading it first, then either inserting or updating.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.wellano.apilibrary.cwedding.entity.ExtraData

@Dao
interface ExtraDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExtraData(data: ExtraData)

    @Update
    fun updateExtraData(extraData: ExtraData)

    // keeps a single "OfficalPlan" row: insert it the first time, otherwise update its value
    @Transaction
    fun insertOfficalPlan(extraData: ExtraData) {
        // The read and the write run inside one Room transaction, so no other write can land
        // between the lookup and the insert or update.
        val official = getOfficalPlan("OfficalPlan")
        if (official == null) {
            // Overwrites the key on the caller's object, whatever keyname it carried.
            extraData.keyname = "OfficalPlan"
            insertExtraData(extraData)
        }else{
            // Only value is copied onto the stored row; the argument's other fields are not
            // written.
            official.value = extraData.value
            updateExtraData(official)
        }
    }

    @Query("SELECT * FROM extraData WHERE keyname = :keyname")
    fun getOfficalPlan(keyname:String): ExtraData?
}
