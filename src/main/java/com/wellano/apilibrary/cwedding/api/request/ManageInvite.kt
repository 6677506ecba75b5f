/*
 * Builds the request bodies for adding, editing and deleting wedding invitations. Every factory in
 * the companion creates a ManageInvite with system "customer" and a null data list, then replaces
 * it with a new list holding exactly one Data entry. The Data type field carries the action code:
 * "0" for add, "1" for edit, "2" for delete. Two overloads take each guest field as a separate
 * argument, and two copy the fields from an Invitation. Each call returns a new object, and
 * nothing is shared between calls.
 */
package com.wellano.apilibrary.cwedding.api.request

import com.wellano.apilibrary.cwedding.entity.Invitation

/**
 * Both sessionID and data are nullable. The factories pass null for data to the constructor and
 * then assign the one-entry list, so data is non-null on every object they return.
 */
data class ManageInvite(
    var sessionID : String?,
    var system : String = "customer",
    var data : ArrayList<Data>?
){
    // type = 0 (add)
    // type = 1 (edit)
    // type = 2 (delete)
    data class Data (var applicationID : String,
                var type : String,
                var inviteID : String?,
                var agree : String?,
                var agreeOther : String?,
                var nonvegetarian : String?,
                var vegetarian : String?,
                var children : String?,
                var note : String?,
                var name : String,
                var countryCode : String?,
                var tel : String?,
                var inviteCard : String?,
                var address : String?,
                var relation : String?,
                var together : String?,
                var email : String?,
                var gift : String?,
                var giftReceive : String?,
                var checked : String?,
                var salutation : String?,
                var salutationID : String?,
                var pickup : String?,
                var pickupID : String?,
                var dropoff : String?,
                var dropoffID : String?,
                var stay : String?,
                var stayID : String?)

    companion object {

        /**
         * Edit request built from separate fields, with type "1". Unlike the add overload,
         * inviteID is required here. Data's constructor is positional and most of its parameters
         * are String?, so swapping two neighbours such as pickup and pickupID would still compile
         * but send the values in the wrong fields.
         */
        fun editInvite(
            sessionID: String, applicationID: String, inviteID: String, agree: String?,
            agreeOther: String?, nonvegetarian: String?,vegetarian: String?, children: String?,
            note: String?, name: String, countryCode: String?, tel : String?, inviteCard : String?,
            address : String?,relation : String?, together : String?, email : String?, gift : String?,
            giftReceive : String?, checked: String?, salutation : String?, salutationID : String?,
            pickup: String?, pickupID: String?, dropoff: String?, dropoffID: String?, stay: String?, stayID: String?): ManageInvite {
            val manageMessage = ManageInvite(sessionID, "customer", null)
            val data = ManageInvite.Data(applicationID,"1", inviteID,agree, agreeOther, nonvegetarian, vegetarian, children, note, name,countryCode, tel, inviteCard,address, relation, together, email, gift, giftReceive, checked,
                salutation, salutationID, pickup, pickupID, dropoff, dropoffID, stay, stayID)
            // This replaces the null list passed to the constructor. Without it, the add on the
            // next line would throw.
            manageMessage.data = arrayListOf()
            // The !! cannot fail, because data was assigned a list on the previous line.
            manageMessage.data!!.add(data)
            return manageMessage
        }

        /**
         * Add request with type "0". Unlike the other factories, this one accepts a null
         * sessionID. The inviteID is always sent as an empty string, whatever the caller has.
         */
        fun addInvite(
            sessionID: String?, applicationID: String, agree: String?,
            agreeOther: String?, nonvegetarian: String?,vegetarian: String?, children: String?,
            note: String?, name: String, countryCode: String?, tel : String?, inviteCard : String?,
            address : String?,relation : String?, together : String?, email : String?, gift : String?,
            giftReceive : String?, checked: String?, salutation : String?, salutationID : String?,
            pickup: String?, pickupID: String?, dropoff: String?, dropoffID: String?, stay: String?, stayID: String?): ManageInvite {
            val manageMessage = ManageInvite(sessionID, "customer", null)
            val data = ManageInvite.Data(applicationID,"0", "",agree, agreeOther, nonvegetarian, vegetarian, children, note, name,countryCode, tel, inviteCard,address, relation, together, email, gift, giftReceive, checked,
                salutation, salutationID, pickup, pickupID, dropoff, dropoffID, stay, stayID)
            manageMessage.data = arrayListOf()
            manageMessage.data!!.add(data)
            return manageMessage
        }

        // type = 2 (delete)
        fun deleteInvite(sessionID: String, applicationID: String, InviteID: String): ManageInvite {
            val manageMessage = ManageInvite(sessionID, "customer", null)
            // Only applicationID, the type "2" and InviteID carry values. Every other field,
            // including name, is an empty string rather than null.
            val data = ManageInvite.Data(applicationID,"2", InviteID,"", "", "", "", "", "", "","", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
            manageMessage.data = arrayListOf()
            manageMessage.data!!.add(data)
            return manageMessage
        }

        /**
         * Add request built from an Invitation. It copies invitation.inviteID, whereas the
         * field-based add always sends an empty string. countryCode is always an empty string.
         * invitation.name!! throws a NullPointerException when the invitation has no name.
         */
        fun addInvite(invitation: Invitation, sessionID: String, applicationID: String): ManageInvite {
            val manageMessage = ManageInvite(sessionID, "customer", null)
            val data = ManageInvite.Data(
                applicationID, "0", invitation.inviteID, invitation.agree, invitation.agreeOther, invitation.nonvegetarian, invitation.vegetarian, invitation.children, invitation.note, invitation.name!!,"", invitation.tel, invitation.inviteCard,invitation.address, invitation.relation,invitation.together,
                invitation.email,invitation.gift, invitation.giftReceive, invitation.checked,
                invitation.salutation, invitation.salutationID,invitation.pickup, invitation.pickupID, invitation.dropoff, invitation.dropoffID, invitation.stay, invitation.stayID)
            manageMessage.data = arrayListOf()
            manageMessage.data!!.add(data)
            return manageMessage
        }

        /**
         * Same field mapping as the Invitation-based add, but with type "1". countryCode is always
         * an empty string, and a null invitation.name throws at the !!.
         */
        fun editInvite(invitation: Invitation, sessionID: String, applicationID: String): ManageInvite {
            val manageMessage = ManageInvite(sessionID, "customer", null)
            val data = ManageInvite.Data(
                applicationID, "1", invitation.inviteID, invitation.agree, invitation.agreeOther, invitation.nonvegetarian, invitation.vegetarian, invitation.children, invitation.note, invitation.name!!,"", invitation.tel, invitation.inviteCard,invitation.address, invitation.relation,invitation.together, invitation.email,
                invitation.gift, invitation.giftReceive, invitation.checked,
                invitation.salutation, invitation.salutationID,invitation.pickup, invitation.pickupID, invitation.dropoff, invitation.dropoffID, invitation.stay, invitation.stayID)
            manageMessage.data = arrayListOf()
            manageMessage.data!!.add(data)
            return manageMessage
        }
    }
}
