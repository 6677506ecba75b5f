/*
 * Shows a two-column staggered grid of scene photos for the current application and lets the user
 * add photos from the album or the camera. Once the view exists, it sizes and wires the header
 * buttons, the pull-to-refresh spinner and the back-to-top button, then fills the grid from the
 * presenter's local database read. Pulling to refresh asks the presenter for network data, which
 * comes back through onRefreshFinished. Adding a photo first checks the network through the
 * presenter and permissions through the hosting BaseActivity, may show a hint dialog, then starts
 * an album pick or a camera capture for a result that onActivityResult hands to the presenter. The
 * imageFile field is shared between gotoCaptureRaw and onActivityResult, so a capture result is
 * only usable after gotoCaptureRaw has created that file.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseActivity
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveScenePresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.adapter.ScenePhotoStaggedGridAdapter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LiveSceneView
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.file.FileUtil
import com.wellano.cweddingv3.ui.dialogfragment.MessageCheckDialogFragment

import java.io.File
import java.util.ArrayList

/**
 * Acts as its own click listener and refresh listener, and as the LiveSceneView that the presenter
 * drives.
 */
class LiveSceneFragment : BaseMVPFragment<LiveScenePresenter>(),LiveSceneView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Request codes passed to startActivityForResult and matched again in onActivityResult to
         * tell an album pick from a camera capture.
         */
        const val REQUESTCODE_ALBUM = 1000
        const val RESULTCODE_OTHER_CAMERA = 2000

        @JvmStatic
        fun newInstance(): LiveSceneFragment {
            val fragment = LiveSceneFragment()
            return fragment
        }
    }

    /**
     * Created in initialRecycleView, so touching it before onViewCreated throws because it is
     * lateinit.
     */
    lateinit var scenePhotoStaggedGridAdapter : ScenePhotoStaggedGridAdapter
    lateinit var rv_grid_manager: StaggeredGridLayoutManager
    /**
     * One dialog instance is reused for the hint prompt on both the album path and the camera
     * path.
     */
    var messageCheckDialogFragment = MessageCheckDialogFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is ignored; the layout inflated below becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_live_scene, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setup methods call requireView(), so they can only run here, after onCreateView has
        // returned a view.
        initialView()
        initialRecycleView()

    }

    fun initialView() {
        // The add panel is resized here and later faded or hidden by hideScenePhotoAdd and
        // showScenePhotoAdd during scrolling.
        var rl_mssage_main_add = requireView().findViewById(R.id.rl_mssage_main_add) as RelativeLayout
        setViewSizeByRatioWW(rl_mssage_main_add, 0.97f, 0.28f)
        var cv_mssage_main_add = requireView().findViewById(R.id.cv_mssage_main_add) as CardView
        setViewSizeByRatioWW(cv_mssage_main_add, 0.97f, 0.28f)

        // Clicks on the album, camera and back-to-top views all go to onClick, which tells them
        // apart by view id.
        requireView().findViewById<LinearLayout>(R.id.ll_scene_album).setOnClickListener(this)
        var iv_scene_album = requireView().findViewById(R.id.iv_scene_album) as ImageView
        setViewSizeByRatioWW(iv_scene_album, 0.13f, 0.13f)
        var tv_scene_album = requireView().findViewById(R.id.tv_scene_album) as TextView
        setTextSize(tv_scene_album, 16)

        requireView().findViewById<LinearLayout>(R.id.ll_scene_takepicture).setOnClickListener(this)
        var iv_scene_takepicture = requireView().findViewById(R.id.iv_scene_takepicture) as ImageView
        setViewSizeByRatioWW(iv_scene_takepicture, 0.13f, 0.13f)
        var tv_scene_takepicture = requireView().findViewById(R.id.tv_scene_takepicture) as TextView
        setTextSize(tv_scene_takepicture, 16)

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker).setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker).setOnRefreshListener(this)

        // The grid is made 97% of the screen width, and its height wraps its content.
        setViewSize(requireView().findViewById(R.id.rv_live_photosticker) as View, UserInterfaceTool().getScreenWidthByRatio(requireContext(),0.97f),ViewGroup.LayoutParams.WRAP_CONTENT)


        var fab_live_photosticker_backtop = requireView().findViewById(R.id.fab_live_photosticker_backtop) as FloatingActionButton
        setViewSizeByRatioWW(fab_live_photosticker_backtop,0.12f,0.12f)
        requireView().findViewById<FloatingActionButton>(R.id.fab_live_photosticker_backtop).setOnClickListener(this)
    }

    fun initialRecycleView(){
        // Uses two vertical columns; the scroll listener's IntArray(2) relies on this span count
        // of 2.
        rv_grid_manager = StaggeredGridLayoutManager(2 , StaggeredGridLayoutManager.VERTICAL)
        scenePhotoStaggedGridAdapter = ScenePhotoStaggedGridAdapter(requireContext())
        // When the adapter asks for a delete, the item it passes is forwarded to the presenter's
        // deleteMessages.
        scenePhotoStaggedGridAdapter.deleteMeathod = {
            mPresenter.deleteMessages(it)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).layoutManager = rv_grid_manager
        requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).adapter = scenePhotoStaggedGridAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any vertical movement over 5 pixels fades the add panel and hides the
                // back-to-top button; any upward movement over 5 pixels does the reverse, and
                // movement between -5 and 5 changes nothing here.
                if (dy > 5) {
                    hideScenePhotoAdd(dy)
                    requireView().findViewById<FloatingActionButton>(R.id.fab_live_photosticker_backtop).hide()
                } else if (dy < -5) {
                    showScenePhotoAdd(dy)
                    requireView().findViewById<FloatingActionButton>(R.id.fab_live_photosticker_backtop).show()
                }
                if (requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).layoutManager is LinearLayoutManager) {
                    var firstVisibleItemPosition = (requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition < 2) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab_live_photosticker_backtop).hide()
                        if (dy < 0) {
                            showScenePhotoAdd(dy)
                        }
                    }
                } else if (requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).layoutManager is StaggeredGridLayoutManager) {
                    // The number of Columns
                    val positions = IntArray(2)
                    (requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).layoutManager as StaggeredGridLayoutManager)
                        .findLastCompletelyVisibleItemPositions(positions)
                    // positions[0] is the last fully visible item in the first column; below 4
                    // means the list is near its top, so the back-to-top button stays hidden and
                    // the panel fades back in on upward scrolls.
                    if (positions[0] < 4) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab_live_photosticker_backtop).hide()
                        if (dy < 0) {
                            showScenePhotoAdd(dy)
                        }
                    }
                }
            }
        })

        scenePhotoStaggedGridAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<ScenePhoto> {
            // The gallery list is read again from the database for the current application ID on
            // the main thread, and the clicked adapter position is used as the index into it, so
            // both lists must be in the same order.
            override fun onItemClick(item: ScenePhoto, position: Int) {
                var imageList = ArrayList<String>()
                var sceneList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(requireContext()).sceneDao.getScenePhotoListByApplicationID(
                    CweddingSharePreference.getCurrentApplicationID(requireContext())!!)
                // With an empty result the loop is skipped and the gallery is opened with an empty
                // list.
                if(sceneList.size >0){
                    for (i in 0..sceneList.size -1){
                        // Every row needs a non-null photo; a null one throws here.
                        imageList.add(sceneList.get(i).photo!!)
                    }
                }
                // Opens the gallery over all the photo paths, starting at the clicked position.
                ImageGalleryActivity.InstanceMutiple(requireContext(),imageList,position)
            }
        })
        //get local Data
        showGridRecycleAdapter(mPresenter.getSceneFromDB())


    }

    override fun injectComponent() {
        DaggerFragmentComponent.builder()
            .activityComponent(mactivityComponent)
            .fragmentModule(FragmentModule())
            .build()
            .inject(this)
        // The presenter is injected above, then given this fragment as its view so it can call
        // setRefreshing, onRefreshFinished and showGridRecycleAdapter.
        mPresenter.setMView(this)
        requireContext()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, and any imageFile from a camera launch stays
        // unused.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUESTCODE_ALBUM -> {
                // An OK album result must carry a data Uri; without one this throws.
                var albumUri = data?.data!!
                mPresenter.addScenePhotoFromUri(albumUri)
            }
            RESULTCODE_OTHER_CAMERA -> {
                // imageFile was created by gotoCaptureRaw before the camera started and should now
                // hold the captured image.
                if (imageFile != null) {
                    mPresenter.addScenePhoto(imageFile!!)
                }
            }
        }
    }

    var imgUri: Uri? = null
    var imageFile: File? = null

    /**
     * The pick intent is only built inside the callback given to the host activity's
     * checkPermission for storage read access.
     */
    fun pickImageFormAlbum() {
        (requireActivity() as BaseActivity).checkPermission(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            var intent = Intent()
            intent.action = Intent.ACTION_PICK;//Pick Action
            intent.type = "image/*"
            startActivityForResult(intent, REQUESTCODE_ALBUM)
        }
    }

    override fun onClick(v: View) {
        when(v.id){

            R.id.ll_scene_album -> {
                // checkNetWork(true) returning false stops the action before any permission or
                // dialog.
                if(!mPresenter.checkNetWork(true))
                    return
                // When the stored flag is true the hint is skipped; otherwise the dialog's first
                // callback continues to the pick and the second records the hint as closed through
                // closeHintUploadScene.
                var isUploadSceneClose = (CweddingSharePreference.isUploadSceneClose(requireContext()))!!
                if(isUploadSceneClose) {
                    pickImageFormAlbum()
                }else {
                    messageCheckDialogFragment.showHintDialog(fragmentManager!!,"warmHint","",
                        getString(R.string.lievscenefragment_str_upload_hint),
                        { pickImageFormAlbum() },
                        { CweddingSharePreference.closeHintUploadScene(requireContext()) })
                }
            }
            // The camera path asks for storage and camera permissions first, then applies the same
            // hint-flag check before gotoCaptureRaw.
            R.id.ll_scene_takepicture -> {
                if(!mPresenter.checkNetWork(true))
                    return

                (requireActivity() as BaseActivity).checkPermission(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )) {
                    var isUploadSceneClose = (CweddingSharePreference.isUploadSceneClose(requireContext()))!!
                    if(isUploadSceneClose) {
                        gotoCaptureRaw()
                    }else {
                        messageCheckDialogFragment.showHintDialog(fragmentManager!!,"warmHint","",
                            getString(R.string.lievscenefragment_str_upload_hint),
                            LiveSceneFragmentOnClickClosure3x1(this@LiveSceneFragment),
                            LiveSceneFragmentOnClickClosure3x2(this@LiveSceneFragment))
                    }
                }
            }

            R.id.fab_live_photosticker_backtop -> {
                // Scrolls the grid smoothly back to the first item.
                requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).smoothScrollToPosition(0)
            }
        }
    }


    override fun onRefresh() {
        // The presenter loads from the network and returns the result through onRefreshFinished.
        mPresenter.getScenesFromNet()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker).isRefreshing = false
    }

    override fun onRefreshFinished(datas: ArrayList<ScenePhoto>) {
        // Replaces the whole grid with the network result, then stops the spinner.
        scenePhotoStaggedGridAdapter.setData(datas)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker).isRefreshing = false
    }

    override fun showGridRecycleAdapter(datas: ArrayList<ScenePhoto>) {
        (requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker).adapter as ScenePhotoStaggedGridAdapter).setData(datas)

    }

    /**
     * Each call multiplies the panel's alpha by 0.5 or 0.8. Starting at 1.0 with the 0.8 factor,
     * the alpha goes 0.8, 0.64, 0.512, 0.4096, 0.32768; on the sixth call f is about 0.262, which
     * is at most 0.3, so the panel is set to GONE and its alpha stays at 0.32768.
     */
    fun hideScenePhotoAdd(dy: Int) {
        val i = requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha
        var f: Float
        f = if (dy < -10) {
            (requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha) * 5 / 10
        } else {
            (requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha) * 8 / 10
        }
        if (f <= 0.3) {
            requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha = f
        }
    }

    /**
     * Makes the panel visible again and grows its alpha by 1.2 or 1.1 per call. From 0.32768 with
     * the 1.1 factor it reaches about 0.36, 0.40 and so on; once a product reaches 0.8, the alpha
     * is set to exactly 1.
     */
    fun showScenePhotoAdd(dy: Int) {
        if (requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).visibility == View.GONE) {
            requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).visibility = View.VISIBLE
        }
        val i = requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha
        var f: Float
        f = if (dy > 10) {
            (requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha) * 12 / 10
        } else {
            (requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha) * 11 / 10
        }
        if (f >= 0.8) {
            requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha = 1f
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_mssage_main_add).alpha = f
        }
    }

    internal fun gotoCaptureRaw() {
        // If no camera file can be created, the method returns without starting the camera.
        imageFile = FileUtil.createCameraFile(requireContext())
        if (imageFile != null) {
            var captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                imgUri = FileProvider.getUriForFile(requireContext(), getString(R.string.authority), imageFile!!);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
            } else {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile!!));
            }
            // Adds an outputFormat extra holding the JPEG name as a string.
            captureIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // The capture only starts if some installed activity can handle it; otherwise nothing
            // happens, and imageFile still points at the created file.
            if (captureIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivityForResult(captureIntent, RESULTCODE_OTHER_CAMERA)
            }
        }
    }

}
