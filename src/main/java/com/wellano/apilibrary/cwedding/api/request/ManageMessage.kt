/*
 * Builds request payloads for creating, editing and deleting messages. Each companion factory
 * creates a ManageMessage with session and captcha values and a single Data entry in a new list.
 * The Data type code selects the action: "0" creates, "1" edits and "2" deletes.
 */
package com.wellano.apilibrary.cwedding.api.request

import java.io.File
import java.util.ArrayList

/**
 * API message management related parameters.
 * Data.type: 0:create, 1:edit, 2:delete
 * Data.messageID: type 0: empty, type 1,2: messageID of message
 */
data class ManageMessage(var sessionID: String?,
                         var captchaID: String?,
                         var captcha: String?,
                         var data: ArrayList<Data>?) {

    data class Data(var applicationID: String,
                    var type: String,
                    var messageID: String?,
                    var name: String,
                    var content: String?,
                    var fileType: String?,
                    var fileData: String?,
                    var imageDataThumb: String?,
                    var whisper: String?,
                    var reply: String?,
                    var photostickerID: String?)
    /**
     * Because this is declared in the class body rather than the primary constructor, the
     * data-class equals, hashCode, toString and copy ignore it. No factory here sets it, so
     * callers must assign it after building.
     */
    var fileData: File? = null
    var thumbs: File? = null

    companion object {
        /**
         * add message
         * @param sessionID : A unique session identifier assigned to each client session,
         * which is used to associate commands with the current session.
         * @param name : Display name of sender [Guest]
         * @param content : Text content [Hello World]
         */
        fun addMessage(sessionID: String?,
                       captchaID: String?,
                       captcha: String?,
                       applicationID: String,
                       name: String,
                       content: String,
                       fileType: String?,
                       fileData: String?,
                       imageDataThumb: String?,
                       whisper: String,
                       photostickerID: String?): ManageMessage {
            val msg = ManageMessage(sessionID, captchaID, captcha, null)
            // Type "0" is paired with an empty messageID because a new message has no ID yet.
            // Reply is sent as an empty string.
            val array = Data(applicationID, "0", "", name, content, fileType, fileData, imageDataThumb, whisper, "", photostickerID)
            // The constructor left data null, so the list is created here; the !! on the next line
            // depends on this assignment.
            msg.data = ArrayList()
            msg.data!!.add(array)
            return msg
        }

        fun deleteMessage(sessionID: String, applicationID: String, messageID: String): ManageMessage {
            // Delete and edit requests carry empty strings for captchaID and captcha instead of
            // null.
            val msg = ManageMessage(sessionID, "", "",null)
            // Type "2" fills only applicationID and messageID. Every other string is empty.
            val array = Data(applicationID, "2", messageID, "", "", "", "", "", "", "", "")
            msg.data = ArrayList()
            msg.data!!.add(array)
            return msg
        }

        fun editMessage(sessionID: String, applicationID: String, messageID: String, whisper: String): ManageMessage {
            val msg = ManageMessage(sessionID, "", "", null)
            // Type "1" changes only whisper. Unlike delete, photostickerID is null rather than
            // empty.
            val array = Data(applicationID, "1", messageID, "", "", "", "", "", whisper, "", null)
            msg.data = ArrayList()
            msg.data!!.add(array)
            return msg
        }

        fun editMessageReplay(sessionID: String, applicationID: String, messageID: String, whisper: String, replay: String?): ManageMessage {
            val msg = ManageMessage(sessionID, "", "", null)
            // This matches editMessage except that reply takes the replay argument, which may be
            // null.
            val array = Data(applicationID, "1", messageID, "", "", "", "", "", whisper, replay, null)
            msg.data = ArrayList()
            msg.data!!.add(array)
            return msg
        }
    }
}
