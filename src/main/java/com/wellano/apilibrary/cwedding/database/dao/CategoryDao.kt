/*
 * Room access to the category table, covering REPLACE inserts, update and delete by entity,
 * lookups by applicationID, and deletes. The list insert and list delete are default methods that
 * pass work on to the single-operation methods.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.wellano.apilibrary.cwedding.entity.Category
import java.util.ArrayList

@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryListWithoutTransaction(datas: ArrayList<Category>)

    /**
     * Delegates to insertCategoryListWithoutTransaction, which does the actual insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryList(datas: ArrayList<Category>) {
        this.insertCategoryListWithoutTransaction(datas)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(data: Category)

    /**
     * Matches the stored row by primary key; if no row matches, nothing changes.
     */
    @Update
    fun updateCategory(data: Category)

    @Delete
    fun delete(category: Category)

    /**
     * Each element is deleted by its own call, so an empty list does nothing and deletions already
     * made stay if a later one fails.
     */
    @Delete
    fun delete(categoryList: ArrayList<Category>) {
        categoryList.forEach { category ->
            delete(category)
        }
    }

    @Query("SELECT * FROM category")
    fun getCategoryList(): List<Category>

    /**
     * primaryID is compared with the applicationID column.
     */
    @Query("SELECT * FROM category WHERE applicationID = :primaryID")
    fun getCategoryListByID(primaryID: String): List<Category>

    @Query("SELECT * FROM category WHERE applicationID = :applicationID AND _id = :u_id")
    fun getCategoryByApplicationID(applicationID: String, u_id: String): Category?

    @Query("DELETE FROM category")
    fun deleteAllCategory()

    @Query("DELETE FROM category WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)
}
