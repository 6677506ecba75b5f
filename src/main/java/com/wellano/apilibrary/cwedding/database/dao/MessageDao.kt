/*
 * Room access to the message table, with every read scoped to an applicationID. Messages are split
 * by the show column into visible (1) and hidden (0) lists, searched by content substring, and
 * fetched or deleted by _id.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Message
import java.util.ArrayList

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageList(users: ArrayList<Message>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(data: Message)

    @Query("SELECT * FROM message WHERE applicationID = :applicationID")
    fun getMessageListByApplicationID(applicationID: String): List<Message>

    /**
     * Matches on _id like getMessageByApplicationID, but returns a list that is empty when nothing
     * matches.
     */
    @Query("SELECT * FROM message WHERE applicationID = :applicationID AND _id = :u_id")
    fun getMessageListByApplicationID(applicationID: String, u_id: String): List<Message>

    /**
     * show is quoted with backticks. Rows whose show is null, or neither 1 nor 0, appear in
     * neither this list nor the next.
     */
    @Query("SELECT * FROM message WHERE applicationID = :applicationID AND `show` = 1")
    fun getMessageListWithPermission(applicationID: String): List<Message>

    @Query("SELECT * FROM message WHERE applicationID = :applicationID AND `show` = 0")
    fun getMessageListWithoutPermission(applicationID: String): List<Message>

    /**
     * Substring search in content, so "love" matches "with love". An empty keyword matches every
     * non-null content.
     */
    @Query("SELECT * FROM message WHERE applicationID = :applicationID AND content like '%' || :keyword || '%'")
    fun getMessageListLikeKeyword(applicationID: String, keyword: String): List<Message>

    @Query("SELECT * FROM message WHERE applicationID = :applicationID AND _id = :u_id")
    fun getMessageByApplicationID(applicationID: String, u_id: String): Message?

    @Query("DELETE FROM message WHERE applicationID = :applicationID AND _id = :messageID")
    fun deleteByID(applicationID: String, messageID: String)

    @Query("DELETE FROM message WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    /**
     * Clears the messages of all applications.
     */
    @Query("DELETE FROM message")
    fun deleteAllMessage()

}
