/*
 * Room access to the scenephoto table, with reads scoped by applicationID: all photos, photos of
 * one category, a label substring search, and lookup by _id. Rows can be deleted by _id, by
 * application, or all at once.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import java.util.ArrayList

@Dao
interface SceneDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScenePhotoList(users: ArrayList<ScenePhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScenePhoto(data: ScenePhoto)

    @Query("SELECT * FROM scenephoto WHERE applicationID = :applicationID")
    fun getScenePhotoListByApplicationID(applicationID: String): List<ScenePhoto>

    /**
     * The second argument is compared with category, not _id.
     */
    @Query("SELECT * FROM scenephoto WHERE applicationID = :applicationID AND category = :u_id")
    fun getScenePhotoListByApplicationID(applicationID: String, u_id: String): List<ScenePhoto>

    /**
     * Keyword "arch" matches the label "Flower Arch"; an empty keyword matches every non-null
     * label.
     */
    @Query("SELECT * FROM scenephoto WHERE applicationID = :applicationID AND label like '%' || :keyword || '%'")
    fun getScenePhotoListLikeKeyword(applicationID: String, keyword: String): List<ScenePhoto>

    @Query("SELECT * FROM scenephoto WHERE applicationID = :applicationID AND _id = :u_id")
    fun getScenePhotoByApplicationID(applicationID: String, u_id: String): ScenePhoto?

    @Query("DELETE FROM scenephoto")
    fun deleteAllScenePhoto()

    /**
     * Does nothing when no row has this pair.
     */
    @Query("DELETE FROM scenephoto WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)

    @Query("DELETE FROM scenephoto WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)
}
