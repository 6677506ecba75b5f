/*
 * Room access to the invitation table, with every read scoped to an applicationID. Lists can be
 * filtered by the deleted column or by an _id substring, and single rows are fetched or deleted by
 * _id.
 */
package com.wellano.apilibrary.cwedding.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.wellano.apilibrary.cwedding.entity.Invitation
import java.util.ArrayList

@Dao
interface InvitationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvitationList(datas: ArrayList<Invitation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvitation(data: Invitation)

    @Query("SELECT * FROM invitation WHERE applicationID = :applicationID")
    fun getInvitationListByApplicationID(applicationID: String): List<Invitation>

    /**
     * u_id is compared with the deleted column, not _id, so this filters by the value stored in
     * deleted.
     */
    @Query("SELECT * FROM invitation WHERE applicationID = :applicationID AND deleted = :u_id")
    fun getInvitationListByApplicationID(applicationID: String, u_id: String): List<Invitation>

    /**
     * Same query as getInvitationListLikeKeyword, so both return the same rows, matching the
     * keyword anywhere inside _id.
     */
    @Query("SELECT * FROM invitation WHERE applicationID = :applicationID AND _id like '%' || :keyword || '%'")
    fun getInvitationGiftListLikeKeyword(applicationID: String, keyword: String): List<Invitation>

    /**
     * An empty keyword matches every non-null _id; % and _ in the keyword act as wildcards.
     */
    @Query("SELECT * FROM invitation WHERE applicationID = :applicationID AND _id like '%' || :keyword || '%'")
    fun getInvitationListLikeKeyword(applicationID: String, keyword: String): List<Invitation>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM invitation WHERE applicationID = :applicationID AND _id = :u_id")
    fun getInvitationByApplicationID(applicationID: String, u_id: String): Invitation?

    @Query("DELETE FROM invitation")
    fun deleteAllInvitation()

    /**
     * Removes only this application's invitations; deleteAllInvitation empties the table.
     */
    @Query("DELETE FROM invitation WHERE applicationID = :applicationID")
    fun deleteAllByApplicationID(applicationID: String)

    @Query("DELETE FROM invitation WHERE applicationID = :applicationID AND _id = :id")
    fun deleteByID(applicationID: String, id: String)
}
