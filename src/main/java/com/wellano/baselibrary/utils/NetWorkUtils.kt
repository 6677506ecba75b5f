/*
 * Reports true only when the connectivity service has an active network and that network says it
 * is connected; with no active network it returns false.
 */
package com.wellano.baselibrary.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 *@Description：網路狀態
 */
object NetWorkUtils {

    fun isNetWorkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
