/*
 * Room data-access interface for the album table. Nearly every query is scoped to one
 * applicationID, so several applications share the table. Inserts replace clashing rows, reads
 * return lists or a nullable single row, and each call runs as its own statement.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Album

@Dao
interface AlbumDao {
    /**
     * A row that clashes on the primary key or a unique index is deleted and the new one inserted,
     * so this works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlbumList(users: List<Album>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlbum(data: Album)

    @Query("SELECT * FROM album WHERE applicationID = :applicationID")
    fun getAlbumListByApplicationID(applicationID: String): List<Album>

    /**
     * The second argument is compared with the category column, not _id.
     */
    @Query("SELECT * FROM album WHERE applicationID = :applicationID AND category = :u_id")
    fun getAlbumListByApplicationID(applicationID: String, u_id: String): List<Album>

    /**
     * Substring match on _id, so "12" matches "a12b". An empty keyword matches every non-null _id,
     * and % or _ inside the keyword act as wildcards.
     */
    @Query("SELECT * FROM album WHERE applicationID = :applicationID AND _id like '%' || :keyword || '%'")
    fun getAlbumListLikeKeyword(applicationID: String, keyword: String): List<Album>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM album WHERE applicationID = :applicationID AND _id = :u_id")
    fun getAlbumByApplicationID(applicationID: String, u_id: String): Album?

    @Query("DELETE FROM album")
    fun deleteAllAlbum()

    @Query("DELETE FROM album WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    @Query("DELETE FROM album WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)
}
