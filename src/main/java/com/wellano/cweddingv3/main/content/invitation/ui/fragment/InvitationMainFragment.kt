/*
 * Shows the invitation page in a WebView. Once the view exists, getData builds the page address
 * from the current application's stored information code and, when the user is logged in, appends
 * the session ID as a query parameter. initialView then enables JavaScript, attaches a plain
 * WebViewClient and loads that address with an Authorization header carrying the session token.
 * Swipe-to-refresh and clicks both reload the page.
 */
package com.wellano.cweddingv3.main.content.invitation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference

class InvitationMainFragment : BaseFragment(),View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {


    /**
     * Reloads whatever page the WebView is currently showing, which may differ from urlInvitation
     * after in-page navigation.
     */
    override fun onRefresh() {
        view!!.findViewById<WebView>(R.id.wv_invitation_main).reload()
    }
    /**
     * Set by getData and read by initialView; reading it before getData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var urlInvitation:String


    companion object {
        @JvmStatic
        fun newInstance() =
            InvitationMainFragment().apply {

            }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater,container,savedInstanceState)

        return inflater.inflate(R.layout.fragment_invitation_main, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must run before initialView, because initialView loads urlInvitation.
        getData()
        initialView()

    }
    override fun onClick(v: View?) {
        onRefresh()
    }
    fun getData(){
        val informationDao= CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).informationDao
        urlInvitation="https://invite-host.example/"+ informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(context!!)!!).code +"/" +"inv"
        if(CweddingSharePreference.isLogin(context!!)!!){
            urlInvitation+="?sessionID="+ CweddingSharePreference.getSessionID(context!!)+" "
        }

    }
    @SuppressLint("SetJavaScriptEnabled")
    fun initialView(){
        val webSetting=view!!.findViewById<WebView>(R.id.wv_invitation_main).settings

        webSetting.javaScriptEnabled=true
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        val client=WebViewClient()
        view!!.findViewById<WebView>(R.id.wv_invitation_main).webViewClient=client
        var token=CweddingSharePreference.getSessionID(context!!)

        view!!.findViewById<WebView>(R.id.wv_invitation_main).loadUrl(urlInvitation, hashMapOf("Authorization" to "Bearer  "+ token))
        view!!.findViewById<WebView>(R.id.wv_invitation_main).requestFocus(View.FOCUS_DOWN)

    }
}
