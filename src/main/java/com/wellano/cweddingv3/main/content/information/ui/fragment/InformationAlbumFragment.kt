/*
 * Shows a two-column grid of albums. It first fills the grid from albums stored in the local
 * database for the current application ID, then shows the refresh spinner and asks the presenter
 * for a fresh list. The presenter answers through showRecycleView and setRefreshFalse, and a
 * swipe-to-refresh repeats the same request. Tapping an album with a video link opens it with
 * ACTION_VIEW; any other album is pushed as InformationAlbumContentFragment through
 * InformationMainFragment.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Album
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.information.presenter.InformationAlbumPresenter
import com.wellano.cweddingv3.main.content.information.ui.adapter.AlbumGridAdapter
import com.wellano.cweddingv3.main.content.information.view.InformationAlbumView

import kotlinx.android.synthetic.main.fragment_information_album.*

class InformationAlbumFragment : BaseMVPFragment<InformationAlbumPresenter>(), InformationAlbumView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener{

    companion object {
        fun  newInstance(): InformationAlbumFragment {
            val fragment = InformationAlbumFragment()
            return fragment
        }

    }

    lateinit var albumLists: List<Album>
    lateinit var albumStaggedGridAdapter: AlbumGridAdapter
    lateinit var rv_grid_manager: GridLayoutManager


    override fun injectComponent() {
        DaggerFragmentComponent.builder()
                .activityComponent(mactivityComponent)
                .fragmentModule(FragmentModule())
                .build()
                .inject(this)
        // The presenter is only available after inject, and it needs this view set before
        // onViewCreated calls getAlbumList so it can send results back.
        mPresenter.setMView(this)
        requireContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_information_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must run before initialRecycleView, which passes albumLists to showRecycleView;
        // reading the lateinit field unassigned would throw UninitializedPropertyAccessException.
        getData()
        initialView()
        initialRecycleView()
        srl_album.isRefreshing =  true
        mPresenter.getAlbumList()
    }

    private fun getData(){
        // context!! throws if the fragment is not attached.
        val cweddingDataDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).albumDao
        val applicationID = CweddingSharePreference.getCurrentApplicationID(context!!)
        // The !! throws if no current application ID is stored in preferences.
        albumLists = cweddingDataDao.getAlbumListByApplicationID(applicationID!!)
    }

    fun initialView(){
        srl_album.setColorSchemeColors(ContextCompat.getColor(context!!,R.color.colorPrimary))
        srl_album.setOnRefreshListener(this)
        fab_album_backtop.setViewSizeByRatioWW(0.12f,0.12f)
        fab_album_backtop.setOnClickListener(this)
    }

    fun initialRecycleView(){
        rv_grid_manager = GridLayoutManager(context,2)
        albumStaggedGridAdapter =  AlbumGridAdapter(context!!)
        rv_album.layoutManager = rv_grid_manager
        rv_album.adapter = albumStaggedGridAdapter
        rv_album.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Movements of 5 pixels or less in either direction leave the button as it is.
                // Scrolling down by more than 5 (dy = 8) hides it, and scrolling back up by more
                // than 5 (dy = -8) shows it again.
                if (dy > 5) {
                    fab_album_backtop.hide()
                } else if (dy < -5) {
                    fab_album_backtop.show()
                }
                // keep the back-to-top button hidden while the first rows are fully visible
                if (rv_album.layoutManager is GridLayoutManager) {
                    val firstCompletelyVisibleItemPosition = (rv_album.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstCompletelyVisibleItemPosition < 2) {
                        fab_album_backtop.hide()
                    }
                }
            }
        })
        albumStaggedGridAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Album> {
            override fun onItemClick(item: Album, position: Int) {
                // A null or empty video string falls through to the in-app content page.
                if (item.video != null && !item.video.equals("")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.video))
                    startActivity(intent)
                }else{
                    // Every InformationMainFragment found in the manager starts the page. If none
                    // is found, the tap does nothing; fragmentManager!! throws when the fragment
                    // is detached.
                    for (i in fragmentManager!!.fragments) {
                        if(i is InformationMainFragment){
                            i.start(InformationAlbumContentFragment.newInstance(item))
                        }
                    }
                }
            }
        })
        showRecycleView(albumLists)
    }

    override fun onClick(v: View) {
        when(v.id){
            // Jumps straight to the first item without a smooth scroll.
            R.id.fab_album_backtop -> rv_album.scrollToPosition(0)
        }
    }

    // SwipeRefreshLayout has already shown its spinner here. setRefreshFalse stops it once the
    // presenter answers.
    override fun onRefresh() {
        mPresenter.getAlbumList()
    }

    override fun showRecycleView(albumLists: List<Album>) {
        // Keeps the field in step with what the adapter is showing.
        this.albumLists =  albumLists
        albumStaggedGridAdapter.setData(albumLists as ArrayList<Album>)
    }

    override fun setRefreshFalse() {
        srl_album.isRefreshing = false
    }

}
