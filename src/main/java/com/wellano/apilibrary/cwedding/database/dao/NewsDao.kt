/*
 * Room access to the news table, with reads scoped to an applicationID. It returns visible (show =
 * 1) and hidden (show = 0) lists, supports title substring search, and looks up or deletes rows by
 * _id.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.News
import java.util.ArrayList

@Dao
interface NewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewsList(users: ArrayList<News>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNews(data: News)

    @Query("SELECT * FROM news WHERE applicationID = :applicationID")
    fun getNewsListByApplicationID(applicationID: String): List<News>

    /**
     * Same filter as getNewsByApplicationID, returned as a possibly empty list.
     */
    @Query("SELECT * FROM news WHERE applicationID = :applicationID AND _id = :u_id")
    fun getNewsListByApplicationID(applicationID: String, u_id: String): List<News>

    /**
     * Rows whose show is null, or other than 0 and 1, fall into neither this query nor the next.
     */
    @Query("SELECT * FROM news WHERE applicationID = :applicationID AND `show` = 1")
    fun getNewsListWithPermission(applicationID: String): List<News>

    @Query("SELECT * FROM news WHERE applicationID = :applicationID AND `show` = 0")
    fun getNewsListWithoutPermission(applicationID: String): List<News>

    /**
     * Matches the keyword anywhere in title, case-insensitive for ASCII letters; % and _ in the
     * keyword act as wildcards.
     */
    @Query("SELECT * FROM news WHERE applicationID = :applicationID AND title like '%' || :keyword || '%'")
    fun getNewsListLikeKeyword(applicationID: String, keyword: String): List<News>

    @Query("SELECT * FROM news WHERE applicationID = :applicationID AND _id = :u_id")
    fun getNewsByApplicationID(applicationID: String, u_id: String): News?

    @Query("DELETE FROM news")
    fun deleteAllNews()

    /**
     * Removes only this application's news; deleteAllNews removes every row.
     */
    @Query("DELETE FROM news WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    @Query("DELETE FROM news WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)
}
