/*
 * Shows every photo of one album in a two-column vertical staggered grid, with a back-to-top
 * button. newInstance puts the Album into the arguments. onViewCreated then loads the album's
 * photos from the local database and collects their URLs before it builds the header, the button
 * and the list, in that order, because the later steps read album and albumPhotos. Tapping a photo
 * opens the image gallery activity with all URLs, starting at the tapped position.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Album
import com.wellano.apilibrary.cwedding.entity.AlbumPhoto
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.information.ui.adapter.AlbumPhotoStaggedGridAdapter
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity

class InformationAlbumContentFragment : BaseFragment(), View.OnClickListener {

    // Variable
    lateinit var album : Album
    lateinit var albumPhotos : List<AlbumPhoto>
    lateinit var albumStaggedGridAdapter : AlbumPhotoStaggedGridAdapter
    lateinit var rv_grid_manager : StaggeredGridLayoutManager
    /**
     * Holds each photo's imgUrl in the same order as albumPhotos, so one adapter position indexes
     * both lists; getData appends to it.
     */
    var urls = ArrayList<String>()

    // Mehtod
    companion object{

        const val BUNDLE_ALBUM= "album"

        // The Album is stored as a Serializable argument so that getData can read it back with
        // requireArguments().
        fun newInstance (album : Album) : InformationAlbumContentFragment {
            val fragment = InformationAlbumContentFragment()
            val bundle = Bundle()
            bundle.putSerializable(this.BUNDLE_ALBUM, album)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return  inflater.inflate(R.layout.fragment_information_album_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getData must run first, because initialView reads album.title and initialRecycleView
        // hands albumPhotos to the adapter.
        getData()
        initialView()
        initialRecycleView()
    }


    private fun getData(){
        album = requireArguments().getSerializable(BUNDLE_ALBUM) as Album

        // Queries the database synchronously on the main thread, filtered by the current
        // application ID from shared preferences and the album's ID; if either is null, !! throws.
        albumPhotos = CweddingDataBaseHelper.getInstance()
            .initialAllowMainThread(requireContext())
            .albumPhotoDao
            .getAlbumPhotoListByApplicationID(CweddingSharePreference.getCurrentApplicationID(requireContext())!!, album.albumID!!)

        if(albumPhotos.size > 0){
            // Copies each photo's imgUrl, which must be non-null; an empty album leaves urls
            // empty.
            for (i in 0..(albumPhotos.size-1)){
                urls.add(albumPhotos[i].imgUrl!!)
                if(i == (albumPhotos.size-1)) break
            }
        }
    }


    fun initialView(){
        // HeaderBar
        setPressedImage(requireView().findViewById<HeaderBar>(R.id.hb_albumphoto_content).ivLeft, R.mipmap.back_2_r, R.mipmap.back_2_r)
        // The back icon's click goes to onClick below, which pops this fragment.
        requireView().findViewById<HeaderBar>(R.id.hb_albumphoto_content).ivLeft.onClick(this@InformationAlbumContentFragment)
        requireView().findViewById<HeaderBar>(R.id.hb_albumphoto_content).tvTitle.text = album.title
        requireView().findViewById<HeaderBar>(R.id.hb_albumphoto_content).tvTitle.setTextColor(Color.parseColor("#666666"))

        // FloatActionButton
        setViewSizeByRatioWW(requireView().findViewById<FloatingActionButton>(R.id.fab_album_backtop), 0.12f, 0.12f)
        requireView().findViewById<FloatingActionButton>(R.id.fab_album_backtop).setOnClickListener(this)
    }

    fun initialRecycleView(){
        // Two columns stacked vertically; each item keeps its own height, so the photos are not
        // cropped to a fixed row size.
        rv_grid_manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        albumStaggedGridAdapter = AlbumPhotoStaggedGridAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_album).layoutManager = rv_grid_manager
        requireView().findViewById<RecyclerView>(R.id.rv_album).adapter = albumStaggedGridAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_album).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A scroll step between -5 and 5 pixels leaves the button as it is, so small
                // jitter does not toggle it. A downward step of 6 or more hides it, and an upward
                // step of 6 or more shows it again.
                if (dy > 5) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_album_backtop).hide()
                } else if (dy < -5) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_album_backtop).show()
                }
                if (requireView().findViewById<RecyclerView>(R.id.rv_album).layoutManager is GridLayoutManager) {
                    val gridLayoutManager = requireView().findViewById<RecyclerView>(R.id.rv_album).layoutManager as GridLayoutManager
                    val firstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition < 2) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab_album_backtop).hide()
                    }
                }
            }
        })

        albumStaggedGridAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<AlbumPhoto>{
            override fun onItemClick(item: AlbumPhoto, position: Int) {
                // position indexes urls directly, because urls and the adapter's data both come
                // from albumPhotos in the same order.
                ImageGalleryActivity.InstanceMutiple(requireContext(), urls, position)
            }
        })

        // The cast requires the DAO to return an ArrayList at run time; the adapter then shows
        // every loaded photo.
        albumStaggedGridAdapter.setData(albumPhotos as java.util.ArrayList<AlbumPhoto>)

    }

    override fun onClick(v: View) {
        when(v.id){
            // This id belongs to the header bar's left image, whose click listener is set in
            // initialView; a click calls pop().
            R.id.iv_headerbar_left -> pop()
            // Jumps straight to the first photo without animating the scroll.
            R.id.fab_album_backtop -> requireView().findViewById<RecyclerView>(R.id.rv_album).scrollToPosition(0)
        }
    }
}
