/*
 * Room access to the plan table. It offers REPLACE inserts and reads that are either unscoped or
 * filtered by applicationID and singleID, and it has no delete operations.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Plan
import java.util.ArrayList

@Dao
interface PlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlanListWithoutTransaction(users: ArrayList<Plan>)

    /**
     * Forwards to insertPlanListWithoutTransaction, which performs the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlanList(datas: ArrayList<Plan>){
        this.insertPlanListWithoutTransaction(datas)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlan(data: Plan)

    @Query("SELECT * FROM plan")
    fun getPlanList(): List<Plan>

    /**
     * primaryID is compared with the applicationID column.
     */
    @Query("SELECT * FROM plan WHERE applicationID = :primaryID")
    fun getPlanListByID(primaryID: String): List<Plan>

    @Query("SELECT * FROM plan WHERE applicationID = :applicationID AND singleID = :u_id")
    fun getPlanListByApplicationID(applicationID: String, u_id: String): List<Plan>

    /**
     * Same filter as getPlanListByApplicationID, but yields only the first matching row, or null
     * when none matches.
     */
    @Query("SELECT * FROM plan WHERE applicationID = :applicationID AND singleID = :u_id")
    fun getPlanByApplicationID(applicationID: String, u_id: String): Plan?
}
