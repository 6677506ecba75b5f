/*
 * Declares a second Room database that stores the same kinds of data as CweddingDatabase in its
 * own file. It uses the same entity classes and DAO interfaces, except that Invitation and
 * InviteTotal are left out, which gives fifteen tables, and it declares the same schema version,
 * 12. OfflineDataBaseHelper opens it with the same migration list that CweddingDataBaseHelper
 * uses. Since the two files are separate, rows written through one database are never visible
 * through the other.
 */
package com.wellano.apilibrary.cwedding.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.wellano.apilibrary.cwedding.database.dao.AlbumDao
import com.wellano.apilibrary.cwedding.database.dao.AlbumPhotoDao
import com.wellano.apilibrary.cwedding.database.dao.AppInfoDao
import com.wellano.apilibrary.cwedding.database.dao.CameraDao
import com.wellano.apilibrary.cwedding.database.dao.CategoryDao
import com.wellano.apilibrary.cwedding.database.dao.ExtraDao
import com.wellano.apilibrary.cwedding.database.dao.InformationDao
import com.wellano.apilibrary.cwedding.database.dao.MessageDao
import com.wellano.apilibrary.cwedding.database.dao.NewsDao
import com.wellano.apilibrary.cwedding.database.dao.PhotostickerDao
import com.wellano.apilibrary.cwedding.database.dao.PhotostickerWithoutLoginDao
import com.wellano.apilibrary.cwedding.database.dao.PlanDao
import com.wellano.apilibrary.cwedding.database.dao.SceneDao
import com.wellano.apilibrary.cwedding.database.dao.SeatDetailDao
import com.wellano.apilibrary.cwedding.database.dao.SeatInfoDao
import com.wellano.apilibrary.cwedding.entity.*

@Database(entities = [
    Information::class,
    Category::class,
    Album::class,
    AlbumPhoto::class,
    Plan::class,
    Photosticker::class,
    SeatInfo::class,
    ExtraData::class,
    SeatDetail::class,
    ScenePhoto::class,
    News::class,
    AppInfo::class,
    Message::class,
    Camera::class,
    PhotostickerWithoutLogin::class], version = 12)
/**
 * Uses the same converter class as CweddingDatabase, so values convert the same way in both files.
 */
@TypeConverters(JsonDateConverter::class)
abstract class OffLineDatabase : RoomDatabase() {
    // These accessors mirror CweddingDatabase's, minus the invitation DAOs, so code written
    // against the shared DAO interfaces works with either database.
    abstract val seatInfoDao: SeatInfoDao
    abstract val seatDetailDao: SeatDetailDao
    abstract val extadDao: ExtraDao
    abstract val sceneDao: SceneDao
    abstract val planDao: PlanDao
    abstract val categoryDao: CategoryDao
    abstract val albumDao: AlbumDao
    abstract val albumPhotoDao: AlbumPhotoDao
    abstract val photostickerDao: PhotostickerDao
    abstract val photostickerWithoutLoginDao: PhotostickerWithoutLoginDao
    abstract val informationDao: InformationDao
    abstract val newsDao: NewsDao
    abstract val appInfoDao: AppInfoDao
    abstract val messageDao: MessageDao
    abstract val cameraDao: CameraDao

    companion object {
        /**
         * A different file name from CweddingDatabase, which is what keeps the two data sets apart
         * even though the entity classes are shared.
         */
        const val DATABASE_NAME= "OfflineDataBase"
    }
}
