/*
 * Room access to the information table. Rows are fetched by applicationID or by code, with a
 * REPLACE insert and a full wipe.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Information

@Dao
interface InformationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(infomation: Information)

    @Query("SELECT * FROM information WHERE applicationID = :applicationID")
    fun getInformation(applicationID: String): Information

    /**
     * Returns null when no row has this code; if several do, the first one returned is used.
     */
    @Query("SELECT * FROM information where code = :code")
    fun getInformationByCode(code: String): Information?

    @Query("DELETE FROM information")
    fun deleteAll()
}
