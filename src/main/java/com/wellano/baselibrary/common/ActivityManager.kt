/*
 * Tracks open activities in a stack behind a lazily built singleton, so callers register each one,
 * finish one, or finish all to leave the app.
 */
package com.wellano.baselibrary.common

import android.app.Activity
import android.content.Context
import java.util.Stack

/**
 *@Description：Activity管理，記錄開啟中的Activity
 */
class ActivityManager private constructor() {

    private val activityStack: Stack<Activity> = Stack()

    companion object {
        private val instance: ActivityManager by lazy { ActivityManager() }

        fun getInstatnce() = instance
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    //結束所有Activity，離開App
    fun exitApp(context: Context) {
        // Iterates a copy because finishActivity removes from the stack, which would otherwise
        // throw ConcurrentModificationException.
        for (activity in activityStack.toList()) {
            finishActivity(activity)
        }
    }
}
