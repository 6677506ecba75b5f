/*
 * Runs the settings screen for the currently selected application. It lays out shortcut tiles and
 * text links, shows either the logged-in or the logged-out layout, and drives email, Facebook,
 * Google and LINE login. Every click goes through onClick, which starts an activity, opens a
 * browser URL, or hands work to the injected presenter (login, logout, fetching a picture for a
 * scanned QR code). External sign-ins come back through onActivityResult: request codes 9001 and
 * 9002 route Google and LINE results, and the Facebook CallbackManager receives every result once
 * loginFacebook has created it. The presenter reports back through the SettingMainView methods,
 * such as loginSuccess, showAccessDialog and getPhotoStickerSuccess.
 */
package com.wellano.cweddingv3.main.content.setting.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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
import com.google.gson.Gson
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginBydp
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setPressedTextColor
import com.wellano.baselibrary.ext.setTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseActivity
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.setting.ui.presenter.SettingMainPresenter
import com.wellano.cweddingv3.main.content.setting.ui.view.SettingMainView
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.ui.activity.ChangePasswordActivity
import com.wellano.cweddingv3.ui.activity.ContactAcitivity
import com.wellano.cweddingv3.ui.activity.ForgetPasswordAcitivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.MemberProfileActivity
import com.wellano.cweddingv3.ui.activity.QrcodeScanActivity
import com.wellano.cweddingv3.ui.activity.RegisterAcitivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.dialogfragment.ActivityAccessDialogFragment
import com.wellano.cweddingv3.ui.dialogfragment.LoginDialogFragment

import java.io.IOException
import java.util.Arrays

import kotlinx.android.synthetic.main.fragment_setting_main.*

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.jetbrains.anko.support.v4.startActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the presenter's view and as the single click listener for all tiles, buttons and styled
 * text links, telling them apart by view id in onClick.
 */
class SettingMainFragment : BaseMVPFragment<SettingMainPresenter>(), SettingMainView, View.OnClickListener {

    /**
     * Builds the fragment component from the host's activity component and injects mPresenter,
     * then points the presenter's mView back here so its callbacks reach this fragment. Every
     * mPresenter call below depends on this having run.
     */
    override fun injectComponent() {
        DaggerFragmentComponent.builder().activityComponent(mactivityComponent)
                .fragmentModule(FragmentModule()).build().inject(this)
        mPresenter.mView = this
        requireContext()
    }

    /**
     * Both dialogs are created with the fragment and reused on every click, not rebuilt per tap.
     */
    var logouHintDialogFragment: MessageDialogFragment = MessageDialogFragment()
    var loginDialogFragment: LoginDialogFragment = LoginDialogFragment()
    /**
     * Assigned afresh in each showAccessDialog call, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityAccessDialogFragment:ActivityAccessDialogFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_setting_main, container, false)
    }

    /**
     * Order matters: initialView attaches listeners and styles, displayLoginOrNot picks the
     * visible section, and googleSigIn builds the client that loginGoogle dereferences with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        displayLoginOrNot()
        googleSigIn()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scan that finished with RESULT_OK carries its text under "bundle_resulttext", and the
        // presenter looks up a picture for it. Results that were cancelled are ignored.
        if (requestCode == QrcodeScanActivity.REQUSET_SCAN && resultCode == Activity.RESULT_OK) {
            val qrcodeResult = data!!.getStringExtra("bundle_resulttext")!!
            mPresenter!!.getPicture(qrcodeResult)
        }
        // Forwarded for every request code. It stays null until loginFacebook has run, so nothing
        // is forwarded before the first Facebook attempt.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        // The task is built even for a failed or cancelled sign-in, and handleSignInResult turns
        // that case into a caught ApiException.
        if (requestCode == REQUEST_CODE_GOOGLE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else if (requestCode == REQUEST_CODE_LINE) {
            val result = LineLoginApi.getLoginResultFromIntent(data)
            when (result.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    Log.e("userID", result.lineProfile!!.userId)
                    // The presenter receives the whole result, the access token string, and the ID
                    // token's toString form. The user ID is only logged.
                    mPresenter!!.loginLine(result, result.lineCredential!!.accessToken.tokenString, result.lineIdToken.toString())
                }
                // Cancellation and other failure codes are only logged, and the login dialog stays
                // as it was.
                LineApiResponseCode.CANCEL -> Log.e("ERROR", "LINE Login Canceled by user.")
                else -> {
                    Log.e("ERROR", "Login FAILED!")
                    Log.e("ERROR", result.errorData.toString())
                }
            }
        }

    }

    /**
     * Each shortcut tile follows the same four steps: click listener on the container, icon size
     * and pressed/normal images, a 14 text size, and a pressed text color on the label.
     */
    fun initialView() {
        ll_settingmain_fragment.setMarginTopBydp(40)
        ll_settingmain_fragment.setMarginLeftBydp(20)
        ll_settingmain_fragment.setMarginRightBydp(20)
        ll_settingmain_fragment_change.setOnClickListener(this)
        iv_settingmain_fragment_change.setViewSizeByRatioWW(0.2f, 0.2f)
        iv_settingmain_fragment_change.setPressedImage(R.mipmap.home_1_lg, R.mipmap.home_2_l)
        tv_settingmain_fragment_change.setTextSize(14)
        tv_settingmain_fragment_change.setPressedTextColor("#666666", "#92d4cc")


        ll_settingmain_fragment_refresh.setOnClickListener(this)
        iv_settingmain_fragment_refresh.setViewSizeByRatioWW(0.2f, 0.2f)
        iv_settingmain_fragment_refresh.setPressedImage(R.mipmap.reload_1_lg, R.mipmap.reload_2_l)
        tv_settingmain_fragment_refresh.setTextSize(14)
        tv_settingmain_fragment_refresh.setPressedTextColor("#666666", "#92d4cc")


        ll_settingmain_fragment_qrcode.setOnClickListener(this)
        iv_settingmain_fragment_qrcode.setViewSizeByRatioWW(0.2f, 0.2f)
        iv_settingmain_fragment_qrcode.setPressedImage(R.mipmap.q_rcode_1_lg, R.mipmap.q_rcode_2_l)
        tv_settingmain_fragment_qrcode.setTextSize(14)
        tv_settingmain_fragment_qrcode.setPressedTextColor("#666666", "#92d4cc")


        ll_settingmain_fragment_web.setOnClickListener(this)
        iv_settingmain_fragment_web.setViewSizeByRatioWW(0.2f, 0.2f)
        iv_settingmain_fragment_web.setPressedImage(R.mipmap.cwedding_1_g, R.mipmap.cwedding_2_l)
        tv_settingmain_fragment_web.setTextSize(14)
        tv_settingmain_fragment_web.setPressedTextColor("#666666", "#92d4cc")


        ll_settingmain_fragment_fans.setOnClickListener(this)
        iv_settingmain_fragment_fans.setViewSizeByRatioWW(0.2f, 0.2f)
        iv_settingmain_fragment_fans.setPressedImage(R.mipmap.cweddingfb_1_g, R.mipmap.cweddingfb_2_l)
        tv_settingmain_fragment_fans.setTextSize(14)
        tv_settingmain_fragment_fans.setPressedTextColor("#666666", "#92d4cc")


        ll_settingmain_fragment_rank.setOnClickListener(this)
        iv_settingmain_fragment_rank.setViewSizeByRatioWW(0.2f, 0.2f)
        iv_settingmain_fragment_rank.setPressedImage(R.mipmap.rating_1_g, R.mipmap.rating_2_l)
        tv_settingmain_fragment_rank.setTextSize(14)
        tv_settingmain_fragment_rank.setPressedTextColor("#666666", "#92d4cc")


        // Only one of the login button and the logged-in section is shown at a time (see
        // displayLoginOrNot), so both are styled here unconditionally.
        btn_settingmain_fragment_login.setMarginBydp(5)
        btn_settingmain_fragment_login.setMarginTopBydp(50)
        btn_settingmain_fragment_login.setOnClickListener(this)
        btn_settingmain_fragment_login.setTextColor(R.color.logindialogfragment_login_text,R.color.logindialogfragment_login_text)
        sv_settingmain_fragment_logining.setMarginTopBydp(40)
        tv_settingmain_fragment_realtouch.setTextSize(15)
        tv_settingmain_fragment_realtouch.setMarginBottomBydp(5)
        setTextFormat(tv_settingmain_fragment_profile)
        setTextFormat(tv_settingmain_fragment_edpwd)

        // Reads the information row for the current application ID on the main thread. An empty
        // permissionJson skips the block, so the Wi-Fi print row keeps its layout visibility and
        // gets no click listener. A null permissionJson throws at the !!.
        val information = CweddingDataBaseHelper.getInstance().initialAllowMainThread(BaseApplication.getContext()!!).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(BaseApplication.getContext()!!)!!)
        if (information.permissionJson!! != ""){
            val gsonb = Gson()
            val menuItem = gsonb.fromJson(information.permissionJson, MenuItem::class.java)
            // The row is shown and made clickable only when the parsed image field equals "1". Any
            // other value, including null, hides it.
            if (menuItem.image.equals("1")){
                rl_settingmain_fragment_wifiprint.visibility = View.VISIBLE
                setTextFormat(tv_settingmain_fragment_wifiprint)
            }else{
                rl_settingmain_fragment_wifiprint.visibility = View.GONE
            }
        }

        tv_settingmain_fragment_links.setTextSize(15)
        tv_settingmain_fragment_links.setMarginBottomBydp(5)
        setTextFormat(tv_settingmain_fragment_contact)
        setTextFormat(tv_settingmain_fragment_website)
        setTextFormat(tv_settingmain_fragment_fb)
        setTextFormat(tv_settingmain_fragment_rating)
        btn_settingmain_fragment_logout.setMarginBydp(5)
        btn_settingmain_fragment_logout.setMarginTopBydp(50)
        btn_settingmain_fragment_logout.setMarginBottomBydp(50)
        btn_settingmain_fragment_logout.setOnClickListener(this)

    }
    /**
     * Shared style for text links: size 17, 5 dp top and bottom margins, and a pressed color. It
     * also registers this fragment as the click listener, which is why every styled link reaches
     * onClick.
     */
    fun setTextFormat(textview:TextView){
        textview.setTextSize(17)
        textview.setMarginTopBydp(5)
        textview.setMarginBottomBydp(5)
        textview.setPressedTextColor("#666666","#333333")
        textview.onClick(this)
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_settingmain_fragment_refresh -> {

                // Keeps the current application ID in an AppInfo, clears the stored ID, and
                // relaunches LoadingActivity with the AppInfo under "applciationID", the same key
                // used by loginSuccess and showAccessDialog. The host is then finished so the old
                // screen is not left behind.
                val applicationInfo = AppInfo()
                applicationInfo.applicationID =
                    CweddingSharePreference.getCurrentApplicationID(BaseApplication.getContext())!!
                CweddingSharePreference.setCurrentApplicationID(BaseApplication.getContext(), "")
                startActivity<LoadingActivity>("applciationID" to applicationInfo)
                activity!!.finish()
            }

            R.id.ll_settingmain_fragment_change -> {
                // Clearing the stored ID before opening SearchActivity leaves no application
                // selected until the user picks one.
                CweddingSharePreference.setCurrentApplicationID(activity!!, "")
                startActivity<SearchActivity>()
                activity!!.finish()

            }

            R.id.ll_settingmain_fragment_qrcode -> {
                // This fragment is passed as the result target, so the scan returns to
                // onActivityResult under QrcodeScanActivity.REQUSET_SCAN.
                QrcodeScanActivity.scanQrcode(activity!! as BaseActivity, this)
            }
            R.id.ll_settingmain_fragment_web -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_cwedding))))
            }
            R.id.ll_settingmain_fragment_fans -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_cwedding_fb))))
            }
            R.id.ll_settingmain_fragment_rank -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_store))))
            }
            R.id.btn_settingmain_fragment_login -> {
                // The lambdas run in this order: submit email, country code and password to the
                // presenter; forgot password; register; Facebook; Google; LINE. Only the
                // forgot-password and register paths dismiss the dialog before leaving.
                loginDialogFragment.showOnce(fragmentManager!!,"login",{email,conturyCode,password->
                    mPresenter!!.login(email,conturyCode,password)
                },{
                        dismissLoginDialogFragment()
                        startActivity<ForgetPasswordAcitivity>()
                },{
                    dismissLoginDialogFragment()
                    startActivity<RegisterAcitivity>()
                },{
                    loginFacebook()
                },{
                    loginGoogle()
                },{
                    loginLine()
                })


            }
            R.id.btn_settingmain_fragment_logout -> {

                logouHintDialogFragment.cancelTxt = getString(R.string.messagecheck_dialogfragment_sure)
                logouHintDialogFragment.sureTxt = getString(R.string.messagecheck_dialogfragment_cancel)
                // On confirmation the presenter logs out, SearchActivity opens, and the host
                // finishes. The second handler is the dialog's other action.
                logouHintDialogFragment.show(fragmentManager!!,"logout",getString(R.string.informationactivity_loginout_title)
                ,getString(R.string.informationactivity_loginout_content), {
                                mPresenter!!.logOut()
                            startActivity<SearchActivity>()
                        activity!!.finish()
                    }
                        , SettingMainFragmentOnClickClosure8)


            }
            R.id.tv_settingmain_fragment_contact -> {
                startActivity<ContactAcitivity>()
            }
            R.id.tv_settingmain_fragment_edpwd -> {
                startActivity<ChangePasswordActivity>()
            }
            R.id.tv_settingmain_fragment_fb -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_cwedding_fb))))

            }
            R.id.tv_settingmain_fragment_profile ->{
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_cwedding)))
                startActivity<MemberProfileActivity>()
            }

            R.id.tv_settingmain_fragment_rating ->{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_store))))
            }
            R.id.tv_settingmain_fragment_website -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_cwedding))))

            }
            R.id.tv_settingmain_fragment_wifiprint ->{
                // Opens the Wi-Fi print screen through the base fragment's start rather than as a
                // new activity.
                start(WifiPrintFragment.newInstance())
            }
        }

    }

    /**
     * Dismisses only while the dialog is showing. The !! means this must not be called before
     * loginDialogFragment has created its dialog.
     */
    override fun dismissLoginDialogFragment() {
        if (loginDialogFragment.dialog!!.isShowing) {
            loginDialogFragment.dismiss()
        }
    }

    /**
     * Hides all three sections first, so repeated calls after a login or logout leave only one set
     * visible. Logged in shows the scroll section; logged out shows the bottom links and the login
     * button.
     */
    override fun displayLoginOrNot() {
        ll_settingmain_fragment_bottom.visibility = View.GONE
        btn_settingmain_fragment_login.visibility = View.GONE
        sv_settingmain_fragment_logining.visibility = View.GONE
        if (CweddingSharePreference.isLogin(context!!)!!) {
            sv_settingmain_fragment_logining.visibility = View.VISIBLE
        } else {
            ll_settingmain_fragment_bottom.visibility = View.VISIBLE
            btn_settingmain_fragment_login.visibility = View.VISIBLE
        }
    }

    /**
     * After a successful login, the current application is reloaded the same way as the refresh
     * tile: the ID is saved into AppInfo, the stored ID is cleared, and LoadingActivity is
     * started.
     */
    override fun loginSuccess() {
        val applicationInfo = AppInfo()
        applicationInfo.applicationID =
            CweddingSharePreference.getCurrentApplicationID(BaseApplication.getContext())!!
        CweddingSharePreference.setCurrentApplicationID(BaseApplication.getContext(), "")
        startActivity<LoadingActivity>("applciationID" to applicationInfo)
        activity!!.finish()
    }

    /**
     * Shows the cover and title of the given application. Confirming launches LoadingActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and that AppInfo, then finishes the host.
     */
    override fun showAccessDialog(data: AppInfo) {
        activityAccessDialogFragment= ActivityAccessDialogFragment()
        activityAccessDialogFragment.show(fragmentManager!!,"access",data.coverUrl,data.title,{
            val intent = Intent(activity, LoadingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("applciationID", data)
            activity!!.startActivity(intent)
            activity!!.finish()
        })
    }

    /**
     * The sticker's photo must be non-null, or the !! throws before the gallery opens.
     */
    override fun getPhotoStickerSuccess(photoSticker: Photosticker) {
        ImageGalleryActivity.InstanceSingle(context!!,photoSticker.photo!!)
    }
    ////////////////////google login//////////////////////////////////////////////////////////////////
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Requests a server auth code and an ID token for the same web client ID, plus the email. The
     * server auth code is what getGoogleAccessToken later exchanges.
     */
    fun googleSigIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.google_web_client_id))
                .requestIdToken(getString(R.string.google_web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)

    }

    /**
     * getResult throws ApiException for a failed sign-in, and only its status code is logged. A
     * null account is ignored, so no token request is made.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                getGoogleAccessToken(account)
                Log.e("", "")
            }

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("GoogleSignIn", "signInResult:failed code=" + e.statusCode)
        }

    }

    private fun loginGoogle() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE)
    }

    /**
     * Exchanges the account's server auth code for tokens with an authorization_code grant.
     * serverAuthCode!! throws if the sign-in returned no code.
     */
    private fun getGoogleAccessToken(account: GoogleSignInAccount) {
        val okHttpClient = OkHttpClient()
        val formBody = FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("client_id", getString(R.string.google_web_client_id))
                .add("client_secret", getString(R.string.google_client_secret))
                .add("redirect_uri", "")
                .add("code", account.serverAuthCode!!)
                .build()
        // The base URL comes from the "cwedding.servers" system property when it is set, and
        // otherwise from Google's OAuth2 host. "/token" is appended in both cases.
        val request = Request.Builder()
                .url((System.getProperty("cwedding.servers") ?: "https://oauth2.googleapis.com") + "/token")
                .post(formBody)
                .build()
        val call = okHttpClient.newCall(request)
        // enqueue runs the callbacks on an OkHttp background thread. A network failure is only
        // logged, and no UI change follows.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("GoogleSignIn", e.toString());
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    val bodyStr = responseBody!!.string()
                    val jsonObject = JSONObject(bodyStr)
                    // The parsed JSON is handed to the UI thread together with the fragment and
                    // the account. If the fragment is detached, activity is null and the result is
                    // dropped. A body that is not valid JSON throws JSONException, which is
                    // printed instead.
                    activity?.runOnUiThread(
                        SettingMainFragmentGetGoogleAccessTokenOnResponseInlinedRunOnUiThreadClosure1x1(this@SettingMainFragment, account, jsonObject))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
    }
    ////////////////////facebook login//////////////////////////////////////////////////////////////////
    private var mCallbackManager: CallbackManager? = null
    fun loginFacebook() {
        // Logging out of any earlier Facebook session means each attempt starts without a cached
        // login. A new CallbackManager is created on every call, and it is the one that
        // onActivityResult forwards to.
        LoginManager.getInstance().logOut()
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult!!.accessToken
                // After login, a Graph "me" request asks for the listed fields. A missing email or
                // name becomes an empty string before the presenter's loginFacebook receives it,
                // along with the facebook_path string and the token.
                val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                    Log.v("json",jsonObject.toString())
                    val email = jsonObject!!.optString("email", "")
                    val name = jsonObject.optString("name", "")
                    mPresenter!!.loginFacebook(getString(R.string.facebook_path),loginResult,loginResult!!.accessToken.token,name,email)
                    activity!!.setResult(Activity.RESULT_OK)
                }
                val parameters = Bundle()
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()
                // The host's result is set to RESULT_OK right away, before the Graph request has
                // answered, and again inside its callback.
                activity!!.setResult(Activity.RESULT_OK)
            }

            override fun onCancel() {
                activity!!.setResult(Activity.RESULT_CANCELED)
            }

            override fun onError(exception: FacebookException) {

            }

        })

        // Only public_profile is requested, so the email field read above can come back absent and
        // fall back to the empty string.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"))

    }

    ////////////////////line login//////////////////////////////////////////////////////////////////
    fun loginLine(){
        // Builds the LINE login intent from the channel ID string with only the PROFILE scope. The
        // result returns to onActivityResult under REQUEST_CODE_LINE.
        val loginIntent = LineLoginApi.getLoginIntent(activity!!,getString(R.string.line_chanelid) , LineAuthenticationParams.Builder().scopes(Arrays.asList(Scope.PROFILE)).build())
        startActivityForResult(loginIntent, REQUEST_CODE_LINE)
    }
    companion object {

        /**
         * These codes must stay distinct from each other and from QrcodeScanActivity.REQUSET_SCAN.
         * The QR check and the Google/LINE chain are separate ifs, so a shared value would run
         * both branches on one result.
         */
        private const val REQUEST_CODE_GOOGLE: Int = 9001
        private const val REQUEST_CODE_LINE = 9002


        /**
         * Plain factory with no arguments, so the fragment carries no state in its arguments
         * bundle.
         */
        @JvmStatic
        fun newInstance(): SettingMainFragment {
            return SettingMainFragment()
        }
    }
}
