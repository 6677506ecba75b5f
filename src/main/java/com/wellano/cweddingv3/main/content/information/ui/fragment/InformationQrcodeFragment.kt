/*
 * Shows the current application's code, its QR code image and a share row, all filled from the
 * Information record read in onViewCreated. getData runs before initialView because the view setup
 * reads the lateinit record, and the share row registers this fragment as its click listener. A
 * click on that row sends the same link text shown on screen through a plain-text share intent.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.baselibrary.ext.setMarginBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import kotlinx.android.synthetic.main.fragment_information_qrcode.view.*

class InformationQrcodeFragment : BaseFragment(),View.OnClickListener {

    lateinit var information: Information
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_information_qrcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        initialView()
    }

    private fun getData() {
        information = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
    }

    fun initialView(){
        setTextSize(view!!.tv_information_qrocde_title,18)
        // The label and the code are separated by two tab characters.
        view!!.tv_information_qrocde_title.text = getString(R.string.informationqrcodefragment_str_code)+"\t\t"+information.code
        setMarginTopBydp(view!!.tv_information_qrocde_title,25)

        setMarginTopBydp(view!!.cv_information_qrocde,20)
        setViewSizeByRatioWW(view!!.iv_information_qrocde,.6f,.6f)
        setMarginBydp(view!!.iv_information_qrocde,10)
        // codeImg is asserted non-null, so a record without a QR image URL throws here.
        GlideUtils.loadUrlImage(context!!,information.codeImg!!,view!!.iv_information_qrocde)

        setMarginTopBydp(view!!.ll_information_qrocde_share,25)
        setViewSizeByRatioWW(view!!.iv_information_qrocde_share,.10f,.10f)
        setTextSize(view!!.tv_information_qrocde_share,14)
        // The displayed link is the fixed prefix plus the code, built the same way as the text
        // shared in onClick.
        view!!.tv_information_qrocde_share.text = "http://share.example/"+information.code
        view!!.ll_information_qrocde_share.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dispatches on the clicked view's ID; only the share row is handled, and other views do
        // nothing.
        when(v!!.id){
            pro.wellano.cwedding.R.id.ll_information_qrocde_share ->{
                // ACTION_SEND with type text/plain lets the system offer apps that accept shared
                // text; the link goes in EXTRA_TEXT.
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_TEXT, "http://share.example/"+information.code)
                share.type = "text/plain"
                startActivity(share)
            }
        }
    }
    companion object{
        fun newInstance():InformationQrcodeFragment{
            val fragment = InformationQrcodeFragment()
            return fragment
        }
    }
}
