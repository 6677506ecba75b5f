/*
 * Shows an information and settings screen whose rows and login or logout buttons are styled in
 * code, with clicks on the registered views routed through one onClick to other screens, web pages
 * or dialogs. Login runs from a dialog offering account and password, Facebook, Google and LINE,
 * and each path ends in a call on the injected presenter; the activity is also that presenter's
 * view. Google and LINE results return through onActivityResult keyed by request code, while
 * Facebook results reach the SDK because each result is first forwarded to mCallbackManager. The
 * Google server auth code is exchanged for an access token over HTTP on a background thread, then
 * passed to the presenter on the UI thread.
 */
package com.wellano.cweddingv3.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginLeft
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginRight
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.InformationActivityPresenter
import com.wellano.cweddingv3.presenter.view.InformationActivityView
import com.wellano.cweddingv3.ui.dialogfragment.LoginDialogFragment
import kotlinx.android.synthetic.main.activity_infomation.*
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Implements InformationActivityView so the presenter can call back into this screen, and acts as
 * the single View.OnClickListener for every view that initView registers.
 */
class InformationActivity : BaseMvpActivity<InformationActivityPresenter>(), InformationActivityView, View.OnClickListener {
    companion object {
        const val TAG = "GoogleSignIn"

        /**
         * The two request codes must stay distinct, because the when in onActivityResult uses them
         * to tell a Google sign-in result from a LINE login result.
         */
        private const val REQUEST_CODE_GOOGLE: Int = 9001
        private const val REQUEST_CODE_LINE: Int = 9002
        /**
         * These permission names and the auth type are used only by initialFBLogin's LoginButton;
         * loginFacebook passes its own permission list.
         */
        private const val EMAIL = "email"
        private const val USER_POSTS = "user_posts"
        private const val AUTH_TYPE = "rerequest"
    }

    /**
     * Stays null until a Facebook flow creates it, and loginFacebook replaces it on each call, so
     * onActivityResult forwards results only to the most recently created manager.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Built by googleSigIn during onCreate; loginGoogle dereferences it with !!, so Google login
     * only works after onCreate has run.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * One dialog instance is reused for every login attempt, which lets dismissLoginDialogFragment
     * close it from presenter callbacks or before navigating away.
     */
    val dialogFragment = LoginDialogFragment()
    var logouHintDialogFragment = MessageDialogFragment()

    /**
     * initView runs before displayLoginOrNot so the buttons are styled before their visibility is
     * set, and the Google and LINE setup runs before any login click can need it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_infomation)
        initView()
        displayLoginOrNot()

        googleSigIn()
        intialLine()
    }


    /**
     * Launches the LINE login screen with only the profile scope; its outcome comes back in
     * onActivityResult under REQUEST_CODE_LINE.
     */
    fun loginLine() {
        val loginIntent = LineLoginApi.getLoginIntent(
                this,
                getString(R.string.line_chanelid),
                LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.PROFILE))
                        .build()
        )
        startActivityForResult(loginIntent, REQUEST_CODE_LINE)
    }

    /**
     * Configures the line_login_btn button from the layout with the same channel ID and scope as
     * loginLine, but results from this button reach the listener below rather than
     * onActivityResult.
     */
    private fun intialLine() {
        val delegate = LoginDelegate.Factory.create()
        line_login_btn.setChannelId(getString(R.string.line_chanelid))
        line_login_btn.enableLineAppAuthentication(true)
        line_login_btn.setAuthenticationParams(
                LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.PROFILE))
                        .build()
        )
        line_login_btn.setLoginDelegate(delegate)

        line_login_btn.addLoginListener(object : LoginListener {
            override fun onLoginSuccess(result: LineLoginResult) {
                Toast.makeText(BaseApplication.getContext(), "Login success", Toast.LENGTH_SHORT).show()
                // Passes the same arguments as the REQUEST_CODE_LINE branch, so both LINE entry
                // points reach the presenter the same way: the full result, the access token
                // string and the ID token's string form.
                mPresenter.loginLine(result, result.lineCredential!!.accessToken.tokenString, result.lineIdToken.toString())
            }

            override fun onLoginFailure(result: LineLoginResult?) {
                Toast.makeText(BaseApplication.getContext(), "Login failure", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before the request-code check so the Facebook SDK sees every result whatever
        // its code, and the safe call skips this while no Facebook flow has run.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_GOOGLE -> {
                // The Task returned from this call is always completed, no need to attach a listener.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
            REQUEST_CODE_LINE -> {
                val result = LineLoginApi.getLoginResultFromIntent(data)
                // Only SUCCESS reaches the presenter; a cancelled login or any other response code
                // is dropped without feedback.
                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        mPresenter.loginLine(result, result.lineCredential!!.accessToken.tokenString, result.lineIdToken.toString())
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Asks for both a server auth code and an ID token for the same web client ID, plus the email;
     * getGoogleAccessToken later redeems the server auth code.
     */
    fun googleSigIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.google_web_client_id))
                .requestIdToken(getString(R.string.google_web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult with ApiException::class.java rethrows a failed sign-in as ApiException,
            // so failures land in the catch below, where only the status code is logged.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                getGoogleAccessToken(account)
                Log.e("", "")
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(TAG, "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun loginGoogle() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE)
    }

    /**
     * Margins and text styles are applied in code here. The scroll view's left and right margins
     * are both computed with a 0.05 ratio of the screen width, so the content is inset
     * symmetrically.
     */
    private fun initView() {
        hb_informationactivity.ivLeft.onClick(this)
        hb_informationactivity.ivLeft.setPressedImage(R.mipmap.back_2_r, R.mipmap.back_2_r)
        sv_informationactivity
                .setMarginLeft(UserInterfaceTool().getScreenWidthByRatio(applicationContext, 0.05f))
        sv_informationactivity
                .setMarginRight(UserInterfaceTool().getScreenWidthByRatio(applicationContext, 0.05f))


        btn_inforamtionactivity_login
                .setTextSize(16)
        btn_inforamtionactivity_login
                .setMarginTopBydp(20)
        btn_inforamtionactivity_login
                .setMarginBottomBydp(20)
        btn_inforamtionactivity_login
                .setMarginLeftBydp(1)
        // Registers the login button with this activity's onClick and gives it the same color for
        // its normal and pressed states.
        btn_inforamtionactivity_login
                .setMarginRightBydp(1)
                .onClick(this)
                .setTextColor(
                        R.color.informationactivity_login_txt,
                        R.color.informationactivity_login_txt
                )

        btn_inforamtionactivity_logout
                .setTextSize(16)
        btn_inforamtionactivity_logout
                .setMarginTopBydp(20)
        btn_inforamtionactivity_logout
                .setMarginBottomBydp(20)
        btn_inforamtionactivity_logout
                .setMarginLeftBydp(1)
        btn_inforamtionactivity_logout
                .setMarginRightBydp(1)
                .onClick(this)


        /** 內容*/
        setTextHeaderFormat(tv_inforamtionactivity_realtouch)
        setTextContentFormat(tv_inforamtionactivity_profile)
        setTextContentFormat(tv_inforamtionactivity_edpwd)
        setTextHeaderFormat(tv_inforamtionactivity_name)
        tv_inforamtionactivity_name
                .setMarginBottomBydp(5)
        setTextContentFormat(tv_inforamtionactivity_clear)
        setTextContentFormat(tv_inforamtionactivity_contact)
        setTextContentFormat(tv_inforamtionactivity_website)
        setTextContentFormat(tv_inforamtionactivity_fb)
        setTextContentFormat(tv_inforamtionactivity_rank)
        setTextContentFormat(tv_inforamtionactivity_license)

        tv_inforamtionactivity_bottom
                .setViewSizeByRatioWW(1.0f, 0.1f)
                .setTextSize(12)
    }

    /**
     * Uses one color for both states because headers are not clickable.
     */
    fun setTextHeaderFormat(textView: TextView) {
        textView.setTextSize(15)
        textView.setTextColor(
                R.color.informationactivity_header_txt,
                R.color.informationactivity_header_txt
        )
    }

    /**
     * Content rows use separate normal and pressed colors and register this activity as their
     * click handler, so any row styled here becomes tappable.
     */
    fun setTextContentFormat(textView: TextView) {
        textView.setTextSize(17)
        textView.setMarginTopBydp(10)
        textView.setMarginBottomBydp(10)
        textView.setTextColor(
                R.color.informationactivity_content_txt,
                R.color.informationactivity_content_txt_pressed
        )
        textView.onClick(this)
    }

    /**
     * Dispatches by view id; an id with no branch is ignored. The back arrow comes from the header
     * bar, which is why its id is iv_headerbar_left.
     */
    override fun onClick(v: View) {
        when (v.id) {
            /** 返回鍵*/
            R.id.iv_headerbar_left -> {
                onBackPressed()
            }
            /** 登入按鈕*/
            R.id.btn_inforamtionactivity_login -> {
                // showOnce receives six callbacks in order: submit credentials, forgot password,
                // register, Facebook, Google and LINE. The forgot-password and register callbacks
                // dismiss the dialog before opening their screens; the three social callbacks
                // leave it open.
                dialogFragment
                        .showOnce(
                                supportFragmentManager,
                                "login",
                                { account, country, password
                                    ->
                                    mPresenter.login(
                                            account,
                                            country,
                                            password
                                    )
                                },
                                {
                                    dismissLoginDialogFragment()

                                    AnkoInternals.internalStartActivity(
                                            this,
                                            ForgetPasswordAcitivity::class.java,
                                            arrayOf()
                                    )
                                },
                                {
                                    dismissLoginDialogFragment()


                                    AnkoInternals.internalStartActivity(
                                            this,
                                            RegisterAcitivity::class.java,
                                            arrayOf()
                                    )
                                },
                                {
                                    loginFacebook()
                                },
                                {
                                    loginGoogle()
                                },
                                {
                                    loginLine()
                                }
                        )
            }
            /** 登出按鈕*/
            R.id.btn_inforamtionactivity_logout -> {
                // Configures and shows the shared logout confirmation; the callback that calls
                // mPresenter.logOut is the only path from this screen to the presenter's logout.
                logouHintDialogFragment.setCancelTxt(getString(R.string.messagecheck_dialogfragment_sure))
                logouHintDialogFragment.setSureTxt(getString(R.string.messagecheck_dialogfragment_cancel))
                logouHintDialogFragment
                        .show(
                                supportFragmentManager,
                                "logout",
                                getString(R.string.informationactivity_loginout_title),
                                getString(R.string.informationactivity_loginout_content),
                                {
                                        mPresenter.logOut()
                                },
                                InformationActivityOnClickClosure8
                        )
            }
            /** 修改密碼*/
            R.id.tv_inforamtionactivity_edpwd -> {
                AnkoInternals.internalStartActivity(this, ChangePasswordActivity::class.java, arrayOf())
            }
            /** 會員資料*/
            R.id.tv_inforamtionactivity_profile -> {
                AnkoInternals.internalStartActivity(this, MemberProfileActivity::class.java, arrayOf())
            }
            /** 聯繫我們*/
            R.id.tv_inforamtionactivity_contact -> {
                AnkoInternals.internalStartActivity(this, ContactAcitivity::class.java, arrayOf())
            }
            /** 清空資料*/
            R.id.tv_inforamtionactivity_clear -> {
                // On confirm, three preference files are cleared with commit, which writes
                // synchronously, the local database is deleted, and the splash screen is started.
                // NEW_TASK is needed because the start goes through the application context rather
                // than this activity, and CLEAR_TOP clears activities above an existing splash
                // instance in the task.
                showMessageDialog(title = getString(R.string.informationactivity_str_clear),
                        message = getString(R.string.informationactivity_str_clear_hint1),
                        onCancel = InformationActivityOnClickClosure9,
                        onSure = {
                            BaseApplication.getContext().getSharedPreferences(
                                    CweddingSharePreference.TABLENAME,
                                    AppCompatActivity.MODE_PRIVATE
                            ).edit().clear().commit()
                            BaseApplication.getContext().getSharedPreferences(
                                    "realtouchApi",
                                    AppCompatActivity.MODE_PRIVATE
                            ).edit().clear().commit()
                            // Clear print
                            BaseApplication.getContext().getSharedPreferences(
                                    "AutoPrint",
                                    AppCompatActivity.MODE_PRIVATE
                            ).edit().clear().commit()
                            // Clear database
                            BaseApplication.getContext().deleteDatabase("CweddingDataBase4.0")

                            val intent = Intent(
                                    this@InformationActivity,
                                    SplashActivity::class.java
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                            BaseApplication.getContext().startActivity(intent)
                        })
            }
            /** 版權資訊*/
            R.id.tv_inforamtionactivity_license -> {
                AnkoInternals.internalStartActivity(this, LicenseActivity::class.java, arrayOf())
            }
            /** cwedding網站*/
            R.id.tv_inforamtionactivity_website -> {
                // The three web rows open their string-resource URL with ACTION_VIEW, so whichever
                // installed app handles the link shows it.
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.web_cwedding))
                        )
                )
            }
            /** cwedding fb 社團*/
            R.id.tv_inforamtionactivity_fb -> {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.web_cwedding_fb))
                        )
                )
            }
            /** cwedding 商店網站*/
            R.id.tv_inforamtionactivity_rank -> {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.web_store))
                        )
                )
            }
        }
    }

    /**
     * Builds the Dagger component, which injects mPresenter, then attaches this activity as the
     * presenter's view; presenter calls depend on this setup.
     */
    override fun injectComponent() {
        DaggerLoadingComponent
                .builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build()
                .inject(this)
        mPresenter.setMView(this)
    }

    /**
     * finish is called after the base handling, so the screen closes once the back press has been
     * processed.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        this.finish()
    }

    /**
     * Hides all three views first, then shows only what matches the stored login flag. Logged in
     * shows the logout button and the realtouch section; logged out shows only the login button.
     */
    override fun displayLoginOrNot() {

        btn_inforamtionactivity_login.visibility = View.GONE
        btn_inforamtionactivity_logout.visibility = View.GONE
        ll_inforamtionactivity_realtouch.visibility = View.GONE

        if (CweddingSharePreference.isLogin(BaseApplication.getContext())!!)
            with(btn_inforamtionactivity_logout) {
                visibility = View.VISIBLE
            }.let {
                ll_inforamtionactivity_realtouch.visibility = View.VISIBLE
            }
        else
            btn_inforamtionactivity_login.visibility = View.VISIBLE
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling this before the dialog is
     * first shown, or after it has closed, does nothing.
     */
    override fun dismissLoginDialogFragment() {
        if (dialogFragment != null) {
            if (dialogFragment.dialog != null) {
                if (dialogFragment.dialog!!.isShowing) {
                    dialogFragment.dismiss()
                }
            }
        }
    }

    /**
     * Called by the presenter to close this screen.
     */
    override fun backToSearchActivity() {
        finish()
    }

    /**
     * Looks up the Facebook LoginButton by id in this activity's view hierarchy. On success or
     * cancel it sets the activity result and finishes the screen; errors are ignored.
     */
    fun initialFBLogin() {
        mCallbackManager = CallbackManager.Factory.create()
        val loginButton = findViewById<com.facebook.login.widget.LoginButton>(R.id.btn_logindialogfragment_fb)
        loginButton.setPermissions(listOf(EMAIL, USER_POSTS))
        loginButton.authType = AUTH_TYPE
        loginButton.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onCancel() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            override fun onError(e: FacebookException) {}
        })
    }

    /**
     * Logs out any earlier Facebook session first so the login prompt starts fresh, then creates a
     * new CallbackManager, which onActivityResult forwards results to, before starting the
     * read-permission login.
     */
    fun loginFacebook() {
        LoginManager.getInstance().logOut()
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // On success, a Graph "me" request fetches the user. Missing email or name
                        // fall back to empty strings through optString, and the presenter receives
                        // the facebook_path string, the login result, the token, the name and the
                        // email.
                        val request = GraphRequest.newMeRequest(loginResult!!.accessToken) { `object`, response ->
                            Log.v("json", `object`.toString())
                            val email = `object`!!.optString("email", "")
                            val name = `object`.optString("name", "")
                                    mPresenter.loginFacebook(
                                            getString(R.string.facebook_path),
                                            loginResult,
                                            loginResult.accessToken.token!!,
                                            name,
                                            email
                                    )
                            setResult(Activity.RESULT_OK)
                        }
                        // The fields parameter limits the Graph response to the listed fields;
                        // only name and email are used above.
                        val parameters = Bundle()
                        parameters.putString(
                                "fields",
                                "id,name,email,gender,birthday"
                        )
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        setResult(Activity.RESULT_CANCELED)
                    }

                    override fun onError(e: FacebookException) {}
                })
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile,email"))


    }

    /**
     * Redeems the Google server auth code with an authorization_code grant. The endpoint base
     * comes from the cwedding.servers system property when it is set, otherwise a fixed default,
     * with "/token" appended. enqueue runs the call on OkHttp's background thread; network
     * failures are only logged.
     */
    private fun getGoogleAccessToken(account: GoogleSignInAccount) {
        val client = OkHttpClient()
        val requestBody = FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("client_id", getString(R.string.google_web_client_id))
                .add("client_secret", getString(R.string.google_client_secret))
                .add("redirect_uri", "")
                .add("code", account.serverAuthCode!!)
                .build()
        val request = Request.Builder()
                .url((System.getProperty("cwedding.servers") ?: "https://oauth2.googleapis.com") + "/token")
                .post(requestBody)
                .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
            }

            // The body is parsed as JSON whatever the HTTP status. The presenter call is moved to
            // the UI thread with runOnUiThread, and a missing access_token makes getString throw a
            // JSONException, which the inner catch handles there.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val resBody = response.body!!.string()
                    val resJson = JSONObject(resBody)
                    this@InformationActivity.runOnUiThread {
                        try {
                            mPresenter.loginGoogle(account, resJson.getString("access_token"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }
}
