/*
 * Shared string constants naming database columns and keys, exposed to Java as static fields
 * through @JvmField.
 */
package com.wellano.apilibrary.cwedding.database.dao

class DaoKey {
    companion object {
        @JvmField val D_ID = "_id"
        @JvmField val UPDATETIME = "updateTime"

        @JvmField val APPLICATIONID = "applicationID"//db key
        @JvmField val APPTYPE = "appType"

        @JvmField val MESSAGE_INSERTTIME = "insertTime"
        /**
         * Holds the same string as UPDATETIME.
         */
        @JvmField val MESSAGE_UPDATETIME = "updateTime"
        //photosticker
        @JvmField val PHOTOSTICKERID = "photostickerID"
        @JvmField val ALBUMID = "albumID"

        @JvmField val SCENEID = "sceneID"
        @JvmField val PHOTOID= "photoID"
        @JvmField val NEWSID = "newsID"
    }
}
