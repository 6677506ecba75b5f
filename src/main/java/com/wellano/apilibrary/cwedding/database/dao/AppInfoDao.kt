/*
 * Room access to the appinfo table. It offers bulk and single REPLACE inserts, lookups by owner,
 * by applicationID and by a user_id/applicationID pair, and a full wipe.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.AppInfo
import java.util.ArrayList

@Dao
interface AppInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAppinfo(users: ArrayList<AppInfo>)

    /**
     * Same insert as insertAllAppinfo.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(datas: ArrayList<AppInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: AppInfo)

    /**
     * The body passes the list straight to insertAllAppinfo, which performs the REPLACE insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(datas: ArrayList<AppInfo>) {
        this.insertAllAppinfo(datas)
    }

    @Query("SELECT * FROM appinfo")
    fun getAppInfoList(): List<AppInfo>

    /**
     * Called with no argument, it filters on owner = "mine".
     */
    @Query("SELECT * FROM appinfo WHERE owner = :mine")
    fun getAppInfoIsMine(mine: String = "mine"): List<AppInfo>

    /**
     * The argument names are crossed: applicationID is compared with user_id, and apptype with
     * applicationID. Returns null when no row has that pair.
     */
    @Query("SELECT * FROM appinfo WHERE user_id = :applicationID AND applicationID = :apptype")
    fun isApplicationOwner(applicationID: String, apptype: String): AppInfo?

    @Query("SELECT * FROM appinfo WHERE applicationID = :applicationID")
    fun getAppInfoByApplicationID(applicationID: String): AppInfo?

    @Query("DELETE FROM appinfo")
    fun deleteAll()
}
