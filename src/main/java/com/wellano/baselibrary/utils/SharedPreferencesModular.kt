/*
 * Reads and writes single string, int and boolean values in a private SharedPreferences file named
 * by tableName on each call. Every method reopens that file from the Context, and each put commits
 * at once, so a later get sees the new value.
 */
package com.wellano.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences

open class SharedPreferencesModular {
    companion object {
        fun getSharedString(context: Context, key: String, defValues: String, tableName: String): String? {
            val sp: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
            return sp.getString(key, defValues)
        }

        fun putSharedString(context: Context, key: String, value: String, tableName: String) {
            val sp: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putString(key, value)
            // commit() writes on the calling thread and returns whether it succeeded, but that
            // result is ignored here.
            editor.commit()
        }


        fun getSharedInt(context: Context, key: String, defValue: Int, tableName: String): Int {
            val sp: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
            // If the key holds a value of another type, getInt throws ClassCastException rather
            // than returning defValue.
            return sp.getInt(key, defValue)
        }

        fun putSharedInt(context: Context, key: String, value: Int, tableName: String) {
            val sp: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putInt(key, value)
            editor.commit()
        }


        fun getSharedBoolean(context: Context, key: String, defValue: Boolean?, tableName: String): Boolean {
            val sp: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
            // A null defValue throws NullPointerException here even when the key exists, because
            // the argument is evaluated before the lookup.
            return sp.getBoolean(key, defValue!!)
        }

        fun putSharedBoolean(context: Context, key: String, value: Boolean?, tableName: String) {
            val sp: SharedPreferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
            val editor = sp.edit()
            // A null value throws here, before anything is put or committed.
            editor.putBoolean(key, value!!)
            editor.commit()
        }
    }

}
