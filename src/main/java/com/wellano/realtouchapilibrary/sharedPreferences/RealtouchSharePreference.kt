/*
 * Keeps realtouch API values in the shared-preferences table named by TABLENAME, using helpers
 * from SharedPreferencesModular. The Profile is stored as a Gson JSON string, and the unverified
 * session ID is stored as plain text.
 */
package com.wellano.realtouchapilibrary.sharedPreferences

import android.content.Context

import com.google.gson.Gson
import com.wellano.baselibrary.utils.SharedPreferencesModular
import com.wellano.realtouchapilibrary.entity.Profile

class RealtouchSharePreference : SharedPreferencesModular() {
    companion object {

        const val TABLENAME = "realtouchApi"

        fun getString(context: Context, key: String, defValue: String): String? {
            return getSharedString(context, key, defValue, TABLENAME)
        }

        fun putString(context: Context, key: String, value: String) {
            putSharedString(context, key, value, TABLENAME)
        }

        //profile
        fun getProfile(context: Context): Profile {
            // Gson returns null for an empty or "null" string, as when nothing is saved or
            // setProflie got null, so a Profile parsed from "{}" is returned instead.
            return Gson().fromJson(getString(context, Key.PROFILE, ""), Profile::class.java)
                ?: Gson().fromJson("{}", Profile::class.java)
        }

        fun setProflie(context: Context, profile: Profile?) {
            putString(context, Key.PROFILE, Gson().toJson(profile))
        }

        //sessionID of unVerified
        fun getSessionIDUnVerified(context: Context): String {
            return getString(context, Key.SESSIONID_UNVERIFIED, "")!!
        }

        fun setSessionIDUnVerified(context: Context, sessionID: String) {
            putString(context, Key.SESSIONID_UNVERIFIED, sessionID)
        }

    }

    class Key {
        companion object {
            val PROFILE = "profile"
            val SESSIONID_UNVERIFIED = "sessionID_unVerified"
        }
    }
}
