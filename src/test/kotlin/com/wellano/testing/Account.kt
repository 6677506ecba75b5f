package com.wellano.testing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ui.activity.InformationActivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A view in the window a dialog fragment shows. */
fun <V : View> DialogFragment.find(id: Int): V = dialog!!.findViewById(id)

/** The text the app's message dialog shows. */
fun MessageDialogFragment.message(): String =
    find<TextView>(com.wellano.baselibrary.R.id.tv_dialogframgnet_message_contnet).text.toString()

/** The event list's header info icon opens InformationActivity, built here from the intent it started. */
fun openInformation(): InformationActivity {
    val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    // Under Robolectric the click only records the intent it starts, so InformationActivity is
    // built from that recorded intent below.
    search.findViewById<View>(R.id.iv_headerbar_left).performClick()
    val intent = shadowOf(search).nextStartedActivity
    // Fails here if the icon started another screen, instead of building the wrong activity from
    // it.
    assertEquals(InformationActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(InformationActivity::class.java, intent).setup().get()
}

/** Types an account and password into InformationActivity's login dialog and presses its login button. */
fun InformationActivity.typeLogin(account: String, password: String) {
    findViewById<View>(R.id.btn_inforamtionactivity_login).performClick()
    // Runs what the click posted to the main looper, so the login dialog exists before its fields
    // are looked up.
    passTime(0)
    dialogFragment.find<EditText>(R.id.et_logindialogfragment_mail).setText(account)
    dialogFragment.find<EditText>(R.id.et_logindialogfragment_pwd).setText(password)
    dialogFragment.find<View>(R.id.btn_logindialogfragment_login).performClick()
}

/** Logs in from InformationActivity as a person would; returns once the app is back at the event list. */
fun logIn(account: String, password: String) {
    val info = openInformation()
    info.typeLogin(account, password)
    // Returns only when InformationActivity finishes; if it never does, waitUntil throws after its
    // 15 s default.
    waitUntil { info.isFinishing }
}

/** Registers an account of the test's own at the stand-in (with the code it mails), outside the app. */
fun newAccount(email: String, password: String) {
    val api = Servers.standIn.url() + "/api/v2/open/android/zh-Hnat/"
    val http = OkHttpClient()
    fun post(path: String, vararg fields: Pair<String, String>) {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(api + path).post(form).build()).execute().use {
            // Any non-2xx answer stops the test with the path, status and body, so a failed
            // registration is not mistaken for a later login failure.
            check(it.isSuccessful) { "$path: ${it.code} ${it.body?.string()}" }
        }
    }
    post("getcode", "username" to email)
    // The check code is read back from Servers.standIn after getcode was sent, so getcode must
    // come first; the password doubles as its confirmation.
    post("register", "checkcode" to Servers.standIn.lastCodeSentTo(email), "email" to email,
        "password" to password, "password_confirmation" to password)
}
