/*
 * Runs an external sign-in page inside a WebView and turns its final redirect into a stored
 * session. onCreate reads the start URL from the launching intent, then setWebivew wipes stored
 * WebView data and cookies, configures the view and loads that URL. The WebViewClient checks each
 * finished page, and once the URL starts with the login host's sessionID redirect, the login flag
 * and session id are saved through CweddingSharePreference and SearchActivity replaces this
 * screen.
 */
package com.wellano.cweddingv3.main.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ui.activity.SearchActivity

class LoginWebActivity : AppCompatActivity() {

    var web_url = ""
    companion object {
        const val BUNDELE_WEB = "weburl"
        const val WEB_GOOGLE = "https://login.example/login/google"
        const val WEB_FACEBOOK = "https://login.example/login/facebook"
        const val WEB_LINE = "https://login.example/login/line"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_web)

        getData()
        setWebivew()
    }

    fun getData() {
        // extras!! throws if the intent carries no extras at all; WEB_GOOGLE is used only when the
        // bundle has no string under BUNDELE_WEB.
        web_url = intent.extras!!.getString(BUNDELE_WEB, WEB_GOOGLE)
    }

    fun setWebivew() {

        val webViewClient : WebViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Only the part before "sessionID=" is logged, so the session value stays out of
                // the log.
                Log.e("Weburlstart", url!!.substringBefore("sessionID="))

            }

            override fun onPageFinished(view: WebView, url: String) {

                Log.e("Weburlfinished", url.substringBefore("sessionID="))
                if(url.startsWith("https://login.example/?sessionID=")){
                    CweddingSharePreference.setLogin(this@LoginWebActivity, true)
                    // the session id is everything after "sessionID="
                    val sessionID = url.substring(url.indexOf("sessionID=") + 10)
                    CweddingSharePreference.setSessionID(this@LoginWebActivity, sessionID)
                    var i = Intent(this@LoginWebActivity, SearchActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    // Finishing after starting SearchActivity with CLEAR_TOP removes this screen,
                    // so Back from SearchActivity does not return to the login page.
                    finish()
                }
            }
        }

        // start each login with cleared WebView data and cookies
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.getCookie("https://login.example")
        // removeAllCookies and flush exist from API 21; older releases fall back to
        // removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            cookieManager.removeAllCookie()
        }

        findViewById<WebView>(R.id.wv_loginactivity).setWebViewClient(webViewClient)

        val webSettings = findViewById<WebView>(R.id.wv_loginactivity).getSettings()
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        Log.e("Weburl", web_url)
        findViewById<WebView>(R.id.wv_loginactivity).loadUrl(web_url)

        // Set after loadUrl, this hides the on-screen zoom buttons while pinch zoom, enabled
        // above, stays available.
        webSettings.displayZoomControls = false

    }
}
