/*
 * Companion functions read and write app settings in one shared-preferences table named by
 * TABLENAME, with each getter and setter pair bound to one key. Keys are either private constants
 * in the companion or public names in Key. Boolean values default to false, except the official
 * flag, which takes its default from a boolean resource. The photo sticker setting is stored as a
 * Gson JSON string. The sticker path goes through a different helper class but uses the same table
 * name.
 */
package com.wellano.cweddingv3.data.sharedpreference

import android.content.Context
import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.entity.PhotoStickerSetting
import com.wellano.baselibrary.utils.SharedPreferencesModular
import com.wellano.cweddingv3.R

class CweddingSharePreference: SharedPreferencesModular() {
    companion object {

        /**
         * Every accessor passes this name, so all values here land in the same preferences table.
         */
        val TABLENAME = "cwedding"
        private val KEY_IS_LOGIN = "isLogin"
        private val KEY_IS_OFFICAL = "isOffical"
        private val KEY_GCM_DEVICETOKEN = "deviceToken"

        fun getString(context: Context, key: String, defValue: String) = getSharedString(context, key, defValue, TABLENAME)
        fun putString(context: Context, key: String, value: String) = putSharedString(context, key, value, TABLENAME)

        fun isLogin(context: Context): Boolean? = getSharedBoolean(context, KEY_IS_LOGIN, false, TABLENAME)
        fun setLogin(context: Context, isLogin: Boolean?) = putSharedBoolean(context, KEY_IS_LOGIN, isLogin, TABLENAME)

        /**
         * Only closeHintUploadScene writes this key, and it only ever writes true, so nothing here
         * turns the hint back on.
         */
        fun isUploadSceneClose(context: Context): Boolean? = getSharedBoolean(context, Key.HINT_UPLOADSCENE_CLOSE, false, TABLENAME)
        fun closeHintUploadScene(context: Context) = putSharedBoolean(context, Key.HINT_UPLOADSCENE_CLOSE, true, TABLENAME)

        /**
         * Until setOffical stores a value, the build's isOffical boolean resource decides the
         * result.
         */
        fun isOffical(context: Context): Boolean? = getSharedBoolean(context, KEY_IS_OFFICAL, context.resources.getBoolean(R.bool.isOffical), TABLENAME)
        fun setOffical(context: Context, isOffical: Boolean?) = putSharedBoolean(context, KEY_IS_OFFICAL, isOffical, TABLENAME)

        fun getCurrentApplicationID(context: Context): String? = getSharedString(context, Key.CURRENT_APPLICATIONID, "", TABLENAME)
        fun setCurrentApplicationID(context: Context, applicationID: String) = putSharedString(context, Key.CURRENT_APPLICATIONID, applicationID, TABLENAME)


        fun setSessionID(context: Context, sessionID: String) = putSharedString(context, Key.SESSIONID, sessionID, TABLENAME)
        fun getSessionID(context: Context): String? = getSharedString(context, Key.SESSIONID, "", TABLENAME)

        /**
         * Serialized to JSON with Gson and kept as a plain string under PHOTOSTICKERSETTING.
         */
        fun setPhotoStickerSetting(context: Context, photoStickerSetting: PhotoStickerSetting) = putSharedString(context, Key.PHOTOSTICKERSETTING, Gson().toJson(photoStickerSetting, PhotoStickerSetting::class.java), TABLENAME)
        /**
         * If nothing was stored, the empty default string goes to Gson, which returns null for
         * empty input; hence the nullable return.
         */
        fun getPhotoStickerSetting(context: Context): PhotoStickerSetting? =
                Gson().fromJson(getSharedString(context, Key.PHOTOSTICKERSETTING, "", TABLENAME), PhotoStickerSetting::class.java)

        fun setUpdateTime(context: Context, updateTime: String) = putSharedString(context, Key.UPDATETIME, updateTime, TABLENAME)
        fun getUpdateTime(context: Context): String? = getSharedString(context, Key.UPDATETIME, "", TABLENAME)

        // The sticker path is stored through the older modular preferences helper
        fun setStickerPath(context: Context?, sessionID: String?) = pro.wellano.modular.RobertChou.SharedPrefernece.SharedPreferencesModular.putSharedString(context, Key.KEY_TEMP_STICKERPATH, sessionID, TABLENAME)
        /**
         * Reads through the same older helper and key that setStickerPath writes with, and gives
         * an empty string when nothing is stored.
         */
        fun getStickerPath(context: Context?): String? = pro.wellano.modular.RobertChou.SharedPrefernece.SharedPreferencesModular.getSharedString(context, Key.KEY_TEMP_STICKERPATH, "", TABLENAME)
    }

    /**
     * These strings are the stored key names, so renaming one leaves values saved under the old
     * name unread.
     */
    class Key{
        companion object {
            val CURRENT_APPLICATIONID = "currentApplicationID"
            val SESSIONID = "sessionID"
            val UPDATETIME = "updatetime"
            val HINT_UPLOADSCENE_CLOSE = "hint_uploadscene"
            val PHOTOSTICKERSETTING = "PHOTOSTICKERSETTING"
            val KEY_TEMP_STICKERPATH = "KEY_TEMP_STICKERPATH"
        }
    }
}
