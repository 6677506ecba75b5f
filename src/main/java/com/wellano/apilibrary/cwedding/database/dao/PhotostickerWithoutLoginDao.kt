/*
 * Room access to the photostickerwithoutlogin table, kept apart from the photosticker table. Rows
 * are scoped by applicationID. Lists can be narrowed by the photostickerID column or by a label
 * substring, and single rows are read or deleted by _id.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin
import java.util.ArrayList

@Dao
interface PhotostickerWithoutLoginDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotostickerList(users: ArrayList<PhotostickerWithoutLogin>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotosticker(data: PhotostickerWithoutLogin)

    /**
     * Here photostickerID is compared with the photostickerID column, whereas the two-argument
     * version in PhotostickerDao compares it with albumID.
     */
    @Query("SELECT * FROM photostickerwithoutlogin WHERE applicationID = :applicationID and photostickerID = :photostickerID ")
    fun getPhotostickerListByApplicationID(applicationID: String, photostickerID: String): List<PhotostickerWithoutLogin>

    @Query("SELECT * FROM photostickerwithoutlogin WHERE applicationID = :applicationID")
    fun getPhotostickerListByApplicationID(applicationID: String): List<PhotostickerWithoutLogin>

    /**
     * An empty keyword returns every row with a non-null label; % and _ act as wildcards.
     */
    @Query("SELECT * FROM photostickerwithoutlogin WHERE applicationID = :applicationID AND label like '%' || :keyword || '%'")
    fun getPhotostickerListLikeKeyword(applicationID: String, keyword: String): List<PhotostickerWithoutLogin>

    /**
     * The argument is compared with _id, not the photostickerID column. Returns null when no row
     * matches.
     */
    @Query("SELECT * FROM photostickerwithoutlogin WHERE applicationID = :applicationID AND _id = :photostickerID")
    fun getPhotostickerByApplicationID(applicationID: String, photostickerID: String): PhotostickerWithoutLogin?

    @Query("DELETE FROM photostickerwithoutlogin")
    fun deleteAllPhotosticker()

    /**
     * The argument is compared with _id.
     */
    @Query("DELETE FROM photostickerwithoutlogin WHERE applicationID = :applicationID AND _id = :photostickerID")
    fun deleteByID(applicationID: String, photostickerID: String)

    @Query("DELETE FROM photostickerwithoutlogin WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)
}
