/*
 * Holds one event's application record in a serializable data class, with string constants for its
 * table name, two field keys and two appType values.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

//-----婚禮表格-----
data class AppInfo (
    var applicationID:String,
    var coverUrl:String,
    var coverUrlThumbDefault:String,
    var title:String, //活動名稱
    var startTime:String,
    var endTime:String,
    var code:String = "",//邀請碼
    var appType:String = "", //friend或mine
    var coverDefault:String = "",//預設封面
) : Serializable {

    /**
     * Sets the six required strings to empty; the other three keep their empty defaults.
     */
    constructor() : this("", "", "", "", "", "")

    companion object {
        const val TABLE_NAME = "Appinfo"

        const val KEY_APPLICATIONID = "applicationID"
        const val KEY_APPTYPE = "appType"
        const val APPTYPE_FRIEND = "friend"
        const val APPTYPE_MINE = "mine"
    }
}
