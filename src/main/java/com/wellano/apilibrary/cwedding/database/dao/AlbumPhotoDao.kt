/*
 * Room access to the albumphoto table, with every query except deleteAllAlbumPhoto scoped to an
 * applicationID. The photos of one album are found by matching the album id against the category
 * column, and keyword search looks in label.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.AlbumPhoto
import java.util.ArrayList

@Dao
interface AlbumPhotoDao {
    /**
     * REPLACE removes any row that clashes on the primary key or a unique index, then inserts the
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlbumPhotoList(users: ArrayList<AlbumPhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlbumPhoto(data: AlbumPhoto)

    @Query("SELECT * FROM albumphoto WHERE applicationID = :applicationID")
    fun getAlbumPhotoListByApplicationID(applicationID: String): List<AlbumPhoto>

    /**
     * albumID is compared with the category column, so this returns the photos filed under that
     * album.
     */
    @Query("SELECT * FROM albumphoto WHERE applicationID = :applicationID AND category = :albumID")
    fun getAlbumPhotoListByApplicationID(applicationID: String, albumID: String): List<AlbumPhoto>

    /**
     * Substring match that SQLite makes case-insensitive for ASCII, so "cake" matches "Wedding
     * Cake". % and _ in the keyword act as wildcards.
     */
    @Query("SELECT * FROM albumphoto WHERE applicationID = :applicationID AND label like '%' || :keyword || '%'")
    fun getAlbumPhotoListLikeKeyword(applicationID: String, keyword: String): List<AlbumPhoto>

    @Query("SELECT * FROM albumphoto WHERE applicationID = :applicationID AND _id = :photoID")
    fun getAlbumPhotoByApplicationID(applicationID: String, photoID: String): AlbumPhoto?

    @Query("DELETE FROM albumphoto")
    fun deleteAllAlbumPhoto()

    /**
     * Removes only this application's photos, unlike deleteAllAlbumPhoto, which empties the table.
     */
    @Query("DELETE FROM albumphoto WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    @Query("DELETE FROM albumphoto WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)
}
