/*
 * Shows a two-tab pager for the live event screen: a photo sticker page and a scene page. After
 * injection the presenter's view is set to this fragment. Once the layout is inflated, initialTab
 * builds matching title and page lists, loads them pair by pair into a pager adapter on the child
 * fragment manager, and binds the tab layout to the pager.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveEventMainPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LiveEventMainView
import kotlinx.android.synthetic.main.fragment_liveevent_main.*

/**
 * Description 場內活動
 */

class LiveEventMainFragment : BaseMVPFragment<LiveEventMainPresenter>(), LiveEventMainView {

    companion object {
        @JvmStatic
        fun newInstance() = LiveEventMainFragment().apply { }
    }

    // Index-aligned with titles: the fragment at index i is the page labelled titles[i];
    // initialTab replaces this list on each call.
    private var fragments = ArrayList<Fragment>()
    // Assigned only in initialTab, so reading it before onViewCreated has run throws.
    lateinit var titles: ArrayList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_liveevent_main, container, false)
    }

    override fun injectComponent() {
        DaggerFragmentComponent.builder()
                .activityComponent(mactivityComponent)
                .fragmentModule(FragmentModule()).build().inject(this)
        mPresenter.mView = this
        requireContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        initialTab()
    }

    fun initialView() {}

    fun initialTab() {
        // Tab order follows add order: index 0 is the photo sticker page and index 1 the scene
        // page, each title added alongside its fragment.
        titles = arrayListOf(getString(R.string.liveeventmainfragment_str_photosticker))
        fragments = ArrayList<Fragment>()
        fragments.add(LivePhotoStickerFragment.newInstance())
        titles.add(getString(R.string.liveeventmainfragment_str_scene))
        fragments.add(LiveSceneFragment.newInstance())

        val adapter = Adapter(childFragmentManager)
        // Needs titles and fragments to have the same length; with two of each, i runs 0 then 1.
        for (i in 0..titles.size - 1) {
            adapter.addFragment(fragments[i], titles[i])
        }
        vp_liveevent_mainfragment.adapter = adapter
        // Runs after the adapter is set, so one tab is built per page, labelled by getPageTitle.
        tl_liveevent_mainfragment.setupWithViewPager(vp_liveevent_mainfragment)
    }

    // Keeps pages in two parallel lists; getItem hands back the stored instance itself, and
    // getCount equals the number of addFragment calls.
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
}
