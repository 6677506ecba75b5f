/*
 * Runnable that passes a Google sign-in account and the access_token from a JSON response to the
 * settings fragment's presenter for Google login.
 */
package com.wellano.cweddingv3.main.content.setting.ui.fragment

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import org.json.JSONException
import org.json.JSONObject

class SettingMainFragmentGetGoogleAccessTokenOnResponseInlinedRunOnUiThreadClosure1x1(private val fragment: SettingMainFragment
                             , private val account: GoogleSignInAccount
                             , private val jsonObject: JSONObject )
    : Runnable {
    override fun run() {
        try {
            // A missing access_token throws JSONException, which is only printed, so the login
            // call is skipped.
            fragment.mPresenter.loginGoogle(account, jsonObject.getString("access_token"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
