/*
 * Room access to the photosticker table, with rows scoped by applicationID and grouped by albumID.
 * The list insert is a default method that forwards to insertPhotostickerListWithoutTransaction.
 * Reads return lists, or one row by _id.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Photosticker
import java.util.ArrayList

@Dao
interface PhotostickerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotostickerListWithoutTransaction(datas: ArrayList<Photosticker>)

    /**
     * Forwards the list unchanged; the REPLACE insert happens in
     * insertPhotostickerListWithoutTransaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotostickerList(datas: ArrayList<Photosticker>){
        this.insertPhotostickerListWithoutTransaction(datas)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotosticker(data: Photosticker)

    /**
     * The photostickerID argument is compared with the albumID column, so this lists the stickers
     * of one album.
     */
    @Query("SELECT * FROM photosticker WHERE applicationID = :applicationID and albumID = :photostickerID")
    fun getPhotostickerListByApplicationID(applicationID: String, photostickerID: String): List<Photosticker>

    @Query("SELECT * FROM photosticker WHERE applicationID = :applicationID")
    fun getPhotostickerListByApplicationID(applicationID: String): List<Photosticker>

    /**
     * Label substring search; an empty keyword returns every row with a non-null label.
     */
    @Query("SELECT * FROM photosticker WHERE applicationID = :applicationID AND label like '%' || :keyword || '%'")
    fun getPhotostickerListLikeKeyword(applicationID: String, keyword: String): List<Photosticker>

    /**
     * If several rows match, the first one returned is used.
     */
    @Query("SELECT * FROM photosticker WHERE applicationID = :applicationID AND _id = :photostickerID")
    fun getPhotostickerByApplicationID(applicationID: String, photostickerID: String): Photosticker

    @Query("DELETE FROM photosticker")
    fun deleteAllPhotosticker()

    @Query("DELETE FROM photosticker WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)

    /**
     * Removes this application's stickers; deleteAllPhotosticker clears the table.
     */
    @Query("DELETE FROM photosticker WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)
}
