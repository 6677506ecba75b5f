/*
 * Builds a tabbed information screen for the current application. It reads the stored Information
 * record, shows an optional header image, and fills a ViewPager with tabs. onViewCreated calls
 * getData, initialView and initialTab in that order, because the last two read the lateinit
 * information field. The first tab is always the content tab and the last is always the QR code
 * tab. Seat and album tabs go between them, depending on menu flags in stored JSON and on database
 * contents.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.information.presenter.InformationMainPresenter
import com.wellano.cweddingv3.main.content.information.view.InformationMainView
import kotlinx.android.synthetic.main.fragment_information_main.view.*

class InformationMainFragment : BaseMVPFragment<InformationMainPresenter>(), InformationMainView {

    // Assigned only by getData. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var information: Information
    lateinit var titles: ArrayList<String>
    // Kept parallel to titles, with the same length and order. The loop in initialTab pairs them
    // by index.
    private var fragments = ArrayList<Fragment>()
    override fun injectComponent() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_information_main, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        getData()
        initialView()
        initialTab()

    }


    fun getData() {
        // Runs the query on the main thread through initialAllowMainThread. The !! on the stored
        // application ID throws if no ID has been saved.
        information = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
    }

    fun initialView() {
        // Sizing is applied before the visibility check, so it happens whether or not the image is
        // later shown.
        setViewSizeByRatioWW(view!!.iv_information_mainfragment, 1f, 0.5f)
        // A null or empty URL hides the view with GONE, so it takes no layout space.
        if (information.backgroundImageUrl == null || information.backgroundImageUrl.equals("")){

            view!!.iv_information_mainfragment.visibility = View.GONE
        }else{
            view!!.iv_information_mainfragment.visibility = View.VISIBLE
            GlideUtils.loadUrlImage(context!!,information.backgroundImageUrl!!,view!!.iv_information_mainfragment)
        }

    }

    fun initialTab() {
        // Flags are compared with the string "1". Any other value, including a missing one, leaves
        // that tab out.
        val menuitem = Gson().fromJson<MenuItem>(information.menuitemJson, MenuItem::class.java)
        titles = arrayListOf(getString(R.string.informationmainfragment_str_info))
        fragments = ArrayList<Fragment>()
        fragments.add(InformationContentFragment.newInstance(information))
        // Seat tab only when the menu enables it and a seat image exists
        if (menuitem.location == "1") {
            val mySeatInfo = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).seatInfoDao.getSeatInfoByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
            // A missing seat record and a blank image URL both leave the seat tab out.
            if (mySeatInfo?.seatImageUrl != null && mySeatInfo.seatImageUrl != "") {
                titles.add(getString(R.string.informationmainfragment_str_seat))
                fragments.add(InformationSeatFragment.newInstance())
            }
        }

        // Album tab only when the menu enables it and albums exist
        if (menuitem.photoalbum == "1") {
            val myAlbumList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).albumDao.getAlbumListByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
            // A null or empty album list adds no album tab. For example, with location "1", a seat
            // image present and photoalbum "0", the pages are info, seat and QR code.
            if (myAlbumList != null && myAlbumList.size > 0){
                titles.add(getString(R.string.informationmainfragment_str_album))
                fragments.add(InformationAlbumFragment.newInstance())
            }
        }

        titles.add(getString(R.string.informationmainfragment_str_qrcode))
        fragments.add(InformationQrcodeFragment.newInstance())

        val mAdapter = Adapter(fragmentManager!!)

        // Copies the pairs into the adapter before it is attached, since getCount reads the
        // adapter's own list size.
        for (i in 0 until titles.size) {
            mAdapter.addFragment(fragments.get(i), titles.get(i))
        }
        view!!.vp_information_mainfragment!!.adapter = mAdapter
        // Runs after the adapter is set, so the tab labels come from getPageTitle.
        view!!.tl_information_mainfragment!!.setupWithViewPager(view!!.vp_information_mainfragment)
    }


    // Serves the same fragment instances it was given. It holds titles in a list parallel to the
    // fragments.
    class Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private val mFragments = ArrayList<Fragment>()
        private val mFragmentTitles = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitles.add(title)
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitles[position]
        }

    }


    companion object {
        @JvmStatic
        fun newInstance(): InformationMainFragment {
            // Takes no arguments. All data is loaded from the database in onViewCreated rather
            // than passed in a Bundle.
            val fragment = InformationMainFragment()
            return fragment
        }
    }
}
