/*
 * Room DAO over the message table that offers only REPLACE inserts and deletes, with no read
 * queries. MessageDao declares the same four operations.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Message
import java.util.ArrayList

@Dao
interface DaoSample {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageList(users: ArrayList<Message>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(data: Message)

    @Query("DELETE FROM message")
    fun deleteAllMessage()

    /**
     * Leaves other applications' messages in place.
     */
    @Query("DELETE FROM message WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)
}
