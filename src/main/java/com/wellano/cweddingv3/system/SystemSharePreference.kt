/*
 * Stores camera settings and emoticon sizing values in one shared-preferences table named
 * SystemSetting. Camera covers orientation, saved-JPEG angle, video angle, mirror and shutter
 * autofocus. Each setting has a key constant in the nested Camera or Emoticon holder and a static
 * put/get pair in the companion object. Every setter goes through the protected putInt or
 * putBoolean helper. Every getter calls SharedPreferencesModular directly with the same TABLENAME,
 * so both sides reach one store. All integer getters pass -1 as the default value, and both
 * Boolean getters pass false.
 */
package com.wellano.cweddingv3.system

import android.content.Context

import pro.wellano.modular.RobertChou.SharedPrefernece.SharedPreferencesModular

/**
 * Cweddingapp系統類型SharePreferences
 */
class SystemSharePreference : SharedPreferencesModular() {

    /**
     * Namespace for emoticon key constants; the companion lets them be read as Emoticon.KEY_...
     * with no instance.
     */
    class Emoticon {
        companion object {
            /**
             * EMOTION初始大小
             */
            const val KEY_EMOTION_INITIAL_SIZE = "KEY_EMOTION_INITIALSIZE"

            /**
             * EMOTION最大比例
             */
            const val KEY_EMOTION_MAX_RATIO = "KEY_EMOTION_MAX_RATIO"
        }
    }

    /**
     * Namespace for camera key constants; picture, saved-JPEG and video angles get separate keys
     * for each lens.
     */
    class Camera {
        companion object {

            /**
             * Camera前鏡頭朝向。
             */
            const val KEY_CAMERA_FRONT_PICTURE_DEGREE = "CAMERA_FRONT_PICTURE_DEGREE"

            /**
             * Camera前鏡頭儲存Jpg圖檔的角度。
             */
            const val KEY_CAMERA_FRONT_PICTURE_DEGREE_SAVE = "CAMERA_FRONT_PICTURE_DEGREE_SAVE"


            /**
             * Camera後鏡頭朝向。
             */
            const val KEY_CAMERA_BACK_PICTURE_DEGREE= "CAMERA_BACK_PICTURE_DEGREE"

            /**
             * Camera後鏡頭儲存Jpg圖檔的角度。
             */
            const val KEY_CAMERA_BACK_PICTURE_DEGREE_SAVE = "CAMERA_BACK_PICTURE_DEGREE_SAVE"


            /**
             * Camera前鏡頭影片朝向。
             */
            const val KEY_CAMERA_FRONT_VIDEO_DEGREE = "CAMERA_FRONT_VIDEO_DEGREE"

            /**
             * Camera後鏡頭影片朝向。
             */
            const val  KEY_CAMERA_BACK_VIDEO_DEGREE = "CAMERA_BACK_VIDEO_DEGREE"

            /**
             * Camera是否鏡像功能
             */
            const val KEY_CAMERA_SAVE_MIRROR= "CAMERA_SAVE_MIRROR"


            /**
             * Camera對焦時快門拍照。
             */
            const val KEY_CAMERA_SHUTTER_AUTOFOCUS = "CAMERA_SHUTTER_AUTOFOCUS"
        }
    }

    /**
     * Every accessor is a companion member taking a Context, so callers use
     * SystemSharePreference.putX/getX without creating an instance.
     */
    companion object {
        /**
         * Passed on every read and write below, so all Camera and Emoticon keys share this one
         * table.
         */
        private val TABLENAME = "SystemSetting"

        /**
         * Each helper forwards to the SharedPreferencesModular static of the matching type, adding
         * TABLENAME as the last argument.
         */
        protected fun getString(context: Context, key: String, defValue: String): String {
            return SharedPreferencesModular.getSharedString(context, key, defValue, TABLENAME)
        }

        protected fun putString(context: Context, key: String, value: String) {
            SharedPreferencesModular.putSharedString(context, key, value, TABLENAME)
        }

        protected fun getInt(context: Context, key: String, defValue: Int): Int {
            return SharedPreferencesModular.getSharedInt(context, key, defValue, TABLENAME)
        }

        protected fun putInt(context: Context, key: String, value: Int) {
            SharedPreferencesModular.putSharedInt(context, key, value, TABLENAME)
        }

        /**
         * defValue is nullable only in the signature: the !! throws NullPointerException on null
         * before any read happens.
         */
        protected fun getBoolean(
            context: Context,
            key: String,
            defValue: Boolean?
        ): Boolean? {
            return SharedPreferencesModular.getSharedBoolean(context, key, defValue!!, TABLENAME)
        }

        /**
         * A null value throws NullPointerException at the !!, so nothing is written.
         */
        protected fun putBoolean(
            context: Context,
            key: String,
            value: Boolean?
        ) {
            SharedPreferencesModular.putSharedBoolean(context, key, value!!, TABLENAME)
        }

        /**
         * 設定Camera前鏡頭朝向。
         */
        fun putFrontCameraDegree(context: Context, value: Int) {
            putInt(context, Camera.KEY_CAMERA_FRONT_PICTURE_DEGREE, value)
        }

        /**
         * 取得Camera前鏡頭朝向。
         */
        fun getFrontCameraDegree(context: Context): Int {
            // Reads through SharedPreferencesModular directly rather than getInt, with -1 as the
            // default, from the same table putFrontCameraDegree writes.
            return SharedPreferencesModular.getSharedInt(context, Camera.KEY_CAMERA_FRONT_PICTURE_DEGREE, -1, TABLENAME)
        }


        /**
         * 設定Camera前鏡頭儲存的Jpg圖檔朝向。
         */
        fun putFrontCaremaSaveDrgree(context: Context, value: Int) {
            // Uses the _SAVE key, so the saved-JPEG angle is stored apart from the front lens
            // orientation, and neither overwrites the other.
            putInt(context, Camera.KEY_CAMERA_FRONT_PICTURE_DEGREE_SAVE, value)
        }

        /**
         * 取得Camera前鏡頭儲存的Jpg圖檔角度。
         */
        fun getFrontCaremaSaveDrgree(context: Context): Int {
            // Default -1, as for every integer getter in this companion.
            return SharedPreferencesModular.getSharedInt(context, Camera.KEY_CAMERA_FRONT_PICTURE_DEGREE_SAVE, -1, TABLENAME)
        }

        /**
         * 設定Camera後鏡頭朝向。
         */
        fun putBackCameraDegree(context: Context, value: Int) {
            putInt(context, Camera.KEY_CAMERA_BACK_PICTURE_DEGREE, value)
        }

        /**
         * 取得Camera後鏡頭朝向。
         */
        fun getBackCameraDegree(context: Context): Int {
            // Reads the same BACK_PICTURE key that putBackCameraDegree writes; only this shared
            // constant pairs the two.
            return SharedPreferencesModular.getSharedInt(context, Camera.KEY_CAMERA_BACK_PICTURE_DEGREE, -1, TABLENAME)
        }

        /**
         * 設定Camera後鏡頭儲存的Jpg圖檔角度。
         */
        fun putBackCaremaSaveDrgree(context: Context, value: Int) {
            putInt(context, Camera.KEY_CAMERA_BACK_PICTURE_DEGREE_SAVE, value)
        }

        /**
         * 取得Camera後鏡頭儲存的Jpg圖檔角度。
         */
        fun getBackCaremaSaveDrgree(context: Context): Int {
            return SharedPreferencesModular.getSharedInt(context, Camera.KEY_CAMERA_BACK_PICTURE_DEGREE_SAVE, -1, TABLENAME)
        }


        /**
         * 設定Camera前鏡頭影片朝向。
         */
        fun putFrontVideoDegree(context: Context, value: Int) {
            // Video angles use their own keys, so setting a picture degree leaves
            // getFrontVideoDegree unchanged.
            putInt(context, Camera.KEY_CAMERA_FRONT_VIDEO_DEGREE, value)
        }

        /**
         * 取得Camera前鏡頭影片朝向。
         */
        fun getFrontVideoDegree(context: Context): Int {
            return SharedPreferencesModular.getSharedInt(context, Camera.KEY_CAMERA_FRONT_VIDEO_DEGREE, -1, TABLENAME)
        }

        /**
         * 設定Camera後鏡頭影片朝向。
         */
        fun putBackVideoDegree(context: Context, value: Int) {
            putInt(context, Camera.KEY_CAMERA_BACK_VIDEO_DEGREE, value)
        }

        /**
         * 取得Camera後鏡頭影片朝向。
         */
        fun getBackVideoDegree(context: Context): Int {
            // Default -1; the front and back video angles are read from separate keys.
            return SharedPreferencesModular.getSharedInt(context, Camera.KEY_CAMERA_BACK_VIDEO_DEGREE, -1, TABLENAME)
        }

        /**
         * 設定Camera是否鏡像功能。
         */
        fun putCameraMirror(context: Context, value: Boolean?) {
            // Goes through putBoolean, so a null value throws there and the mirror setting keeps
            // its previous value.
            putBoolean(context, Camera.KEY_CAMERA_SAVE_MIRROR, value)
        }

        /**
         * 取得Camera是否鏡像功能。
         */
        fun getCameraMirror(context: Context): Boolean? {
            // Reads directly with false as the default; the Boolean? return type still makes
            // callers handle null.
            return SharedPreferencesModular.getSharedBoolean(context, Camera.KEY_CAMERA_SAVE_MIRROR, false, TABLENAME)
        }


        /**
         * 是否要對焦後快門拍照。
         */
        fun putCameraShutterAutoFocus(context: Context, value: Boolean?) {
            // Same null rule as putCameraMirror: a null value throws before anything is stored.
            putBoolean(context, Camera.KEY_CAMERA_SHUTTER_AUTOFOCUS, value)
        }

        /**
         * 是否要對焦後快門拍照。
         */
        fun getCameraShutterAutoFocus(context: Context): Boolean? {
            return SharedPreferencesModular.getSharedBoolean(context, Camera.KEY_CAMERA_SHUTTER_AUTOFOCUS, false, TABLENAME)
        }


        /**
         * 儲存表情TAB 預設Emotion大小。
         */
        fun putEmoticonInitialSize(context: Context, initialSize :Int)
        {
            putInt(context, Emoticon.KEY_EMOTION_INITIAL_SIZE,initialSize)
        }

        /**
         * 取得表情TAB 預設Emotion大小。
         */
        fun getEmoticonInitialSize(context: Context): Int
        {
            return SharedPreferencesModular.getSharedInt(context, Emoticon.KEY_EMOTION_INITIAL_SIZE, -1, TABLENAME)
        }

        /**
         * 儲存表情TAB Emotion最大比例。
         */
        fun putEmoticonMaxRation(context: Context, initialSize :Int)
        {
            // The parameter is named initialSize, but its value is written under
            // KEY_EMOTION_MAX_RATIO.
            putInt(context, Emoticon.KEY_EMOTION_MAX_RATIO,initialSize)
        }

        /**
         * 取得表情TAB Emotion最大比例。
         */
        fun getEmoticonMaxRation(context: Context): Int
        {
            // Reads KEY_EMOTION_MAX_RATIO with -1 as the default, apart from the initial-size key.
            return SharedPreferencesModular.getSharedInt(context, Emoticon.KEY_EMOTION_MAX_RATIO, -1, TABLENAME)
        }
    }



}
