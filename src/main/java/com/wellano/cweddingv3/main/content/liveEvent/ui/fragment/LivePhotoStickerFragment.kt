/*
 * Shows the live-event photo sticker screen: a pager of sticker frames with an indicator row and
 * arrow buttons, above a two-column staggered grid of saved stickers, plus a scan banner and a
 * back-to-top button. onViewCreated must run getData first, because initialStickers builds the
 * pager and indicators from photoStickerFrames, and grid clicks build links from information. The
 * grid is first filled from the presenter's database copy and then reloaded from the network. The
 * presenter reports back through the LivePhotoStickerView callbacks, which replace photoStickers
 * and clear the swipe spinner. Scrolling fades the banner and toggles the back-to-top button.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.ext.setMarginBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseActivity
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LivePhotoStickerPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.adapter.PhotoStickerPagerAdapter
import com.wellano.cweddingv3.main.content.liveEvent.ui.adapter.PhotoStickerStaggedGridAdapter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LivePhotoStickerView
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.QrcodeScanActivity
import com.wellano.cweddingv3.ui.dialogfragment.ActivityAccessDialogFragment
import com.wellano.cweddingv3.ui.dialogfragment.QRcodeDialogFragment

import kotlinx.android.synthetic.main.fragment_live_photosticker.*

class LivePhotoStickerFragment : BaseMVPFragment<LivePhotoStickerPresenter>(), LivePhotoStickerView,
    View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener,
    ViewPager.OnPageChangeListener{


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Uses the pager's realItem instead of the position argument, so the highlighted indicator
        // bar follows realItem rather than the raw position passed in.
        showStickerPosition(hicvp.realItem)
    }


    lateinit var information:Information
    // Holds only frames with at least one location, filled by getData; its size sets the number of
    // indicator bars, and the list is handed to the pager adapter.
    var photoStickerFrames:ArrayList<PhotoStickerFrame> = ArrayList()
    // The list last shown in the grid; item clicks index into it by adapter position, so it is
    // always replaced together with the adapter data.
    var photoStickers:ArrayList<Photosticker> = ArrayList()
    lateinit var photoStickerStaggedGridAdapter:PhotoStickerStaggedGridAdapter
    lateinit var rv_grid_manager: StaggeredGridLayoutManager
    lateinit var activityAccessDialogFragment: ActivityAccessDialogFragment
    // True when any frame in the stored setting is on sale, including frames dropped for having no
    // locations; it switches grid clicks from the multi-photo gallery to the single one.
    var hasOnSaleFrame:Boolean = false
    // One dialog instance is reused for every on-sale sticker click through showOnce.
    var qrcodeDialogFragment: QRcodeDialogFragment = QRcodeDialogFragment()
    // Index recorded by the previous/next arrows after wrapping; e.g. with 3 frames, previous from
    // 0 stores 2.
    var currentPosition:Int = 0
    companion object {
        @JvmStatic
        fun newInstance(): LivePhotoStickerFragment {
            val fragment = LivePhotoStickerFragment()
            return fragment
        }
        /**
         * Request code checked in onActivityResult; a RESULT_OK reply for it triggers a network
         * reload of the grid.
         */
        const val RESQUEST_EDITPHOTOSTICKER = 1000

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_live_photosticker, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must come first: initialStickers reads photoStickerFrames, and the grid's click
        // handler needs information, both set there.
        getData()
        initialView()
        initialStickers()
        initialRecycleView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads from the network every time the fragment becomes visible again, through the same
        // path as a swipe refresh.
        if(!hidden){
            onRefresh()
        }
    }
    fun initialView(){
        setViewSizeByRatioWW(rl_mssage_main_add,0.96f,0.28f)
        cv_mssage_main_add.setOnClickListener(this)
        setViewSizeByRatioWW(cv_mssage_main_add,0.46f,0.28f)
        setViewSizeByRatioWW(iv_mssage_main_add,0.13f,0.13f)
        setTextSize(tv_mssage_main_add,16)
        // context!! throws if the fragment is detached; the spinner takes the primary color.
        srl_live_photosticker.setColorSchemeColors(ContextCompat.getColor(context!!,R.color.colorPrimary))
        srl_live_photosticker.setOnRefreshListener(this)

        // The grid is 96% of the screen width, with wrapped height.
        setViewSize(rv_live_photosticker,UserInterfaceTool().getScreenWidthByRatio(context!!,0.96f),ViewGroup.LayoutParams.WRAP_CONTENT)


        setViewSizeByRatioWW(fab_live_photosticker_backtop,0.12f,0.12f)
        fab_live_photosticker_backtop.setOnClickListener(this)
    }
    fun initialRecycleView(){
        // Two spans; the IntArray(2) in the scroll listener relies on this count.
        rv_grid_manager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        photoStickerStaggedGridAdapter = PhotoStickerStaggedGridAdapter(context!!)
        // Delete and edit actions from grid cells are forwarded to the presenter, which reports
        // the outcome through the view callbacks.
        photoStickerStaggedGridAdapter.deleteMeathod = { data ->
            mPresenter.deletePhotoSticker(data)
        }
        photoStickerStaggedGridAdapter.editShowMeathod = { position ->
            mPresenter.editPhotoSticker(photoStickerStaggedGridAdapter,position)
        }
        rv_live_photosticker.layoutManager = rv_grid_manager
        rv_live_photosticker.adapter = photoStickerStaggedGridAdapter
        rv_live_photosticker.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动起效 返回负值 是往上，正值是下滑
                if(dy>5){
                    //滑动起效时 把Main上浮
                    hidePhotostickerAdd(dy)
                    fab_live_photosticker_backtop.hide()
                }else if(dy<-5){
                    showPhotostickerAdd(dy)
                    fab_live_photosticker_backtop.show()
                }
                if(rv_live_photosticker.layoutManager is LinearLayoutManager){
                    val layoutManager = rv_live_photosticker.layoutManager as LinearLayoutManager
                    //滚动到顶部附近时 隐藏回顶按钮
                    if(layoutManager.findFirstCompletelyVisibleItemPosition()<2){
                        fab_live_photosticker_backtop.hide()
                        //上滑时显示回main 其余时候不变
                        if(dy<0){
                            showPhotostickerAdd(dy)
                        }
                    }
                }else if(rv_live_photosticker.layoutManager is StaggeredGridLayoutManager){
                    val layoutManager = rv_live_photosticker.layoutManager as StaggeredGridLayoutManager
                    // findLastCompletelyVisibleItemPositions fills one slot per span; only the
                    // first span's value is tested, so the list counts as near the top while that
                    // column's last fully visible item is below index 4.
                    var pos = IntArray(2)
                    layoutManager.findLastCompletelyVisibleItemPositions(pos)
                    //滚动到顶部附近时 隐藏回顶按钮
                    if(pos[0]<4){
                        fab_live_photosticker_backtop.hide()

                        if(dy<0){
                            showPhotostickerAdd(dy)
                        }
                    }
                }
            }
        })
        photoStickerStaggedGridAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Photosticker>{
            override fun onItemClick(item: Photosticker, position: Int) {
                // The sticker's frameID is matched against photoStickerFrames; the first match
                // decides the action and ends the loop.
                var id = photoStickers[position].frameID
                var isSingle = true
                for(frame in photoStickerFrames){
                    if(frame.frameID.equals(id)){
                        // On-sale frame: instead of opening the gallery, the QR dialog shows a
                        // link built from the application code and the sticker ID.
                        if(frame.isOnSale.equals("1")){
                            qrcodeDialogFragment.showOnce(fragmentManager!!,"qrcodeDialogFragment",getStickerWebsite(photoStickers[position].photostickerID!!))
                        } else if(hasOnSaleFrame){
                            // Glide requests are paused before leaving for the gallery.
                            Glide.with(context!!).pauseRequests()
                            PhotoStickerGalleryActivity.InstanceSingle(context!!,photoStickers[position])
                        }else{
                            Glide.with(context!!).pauseRequests()
                            PhotoStickerGalleryActivity.InstanceMutiple(context!!,photoStickers,position)
                        }
                        isSingle = false
                        break
                    }else{
                        isSingle = true
                    }
                }

                // No matching frame, which includes stickers whose frame was dropped in getData
                // for having no locations and the case of an empty frame list, so the sticker
                // opens alone.
                if(isSingle) {
                    Glide.with(context!!).pauseRequests()
                    PhotoStickerGalleryActivity.InstanceSingle(context!!, photoStickers[position])
                }
            }
        })
        // Cached database stickers are shown at once, then the spinner stays on until the network
        // reload calls onRefreshFinished or setRefreshFalse.
        showGridRecycleAdapter(mPresenter.getPhotostickerFromDB())
        srl_live_photosticker.isRefreshing = true
        mPresenter.getPhotostickersFromNet()
    }
    private fun initialStickers(){
        // The pager height is set by ratio even when there are no frames and the selector is
        // hidden.
        setViewSizeByRatioWH(hicvp,1f,0.43f)
        if(photoStickerFrames.size>0){
            setViewSizeByRatioWW(iv_photosticker_camera,0.12f,0.12f)
            rl_live_photosticker_select.visibility = View.VISIBLE
            iv_photosticker_previous.setOnClickListener(this)
            iv_photosticker_next.setOnClickListener(this)
            ll_live_photosticker_select_position.removeAllViews()
            // One indicator bar per frame; showStickerPosition later reads the children by the
            // same indices, so the two counts must stay equal.
            for (i in 0..photoStickerFrames.size-1){
                addImageView(ll_live_photosticker_select_position,false)
            }
            showStickerPosition(0)

            var PhotoStickerPagerAdapter = PhotoStickerPagerAdapter(hicvp!!,context!!,photoStickerFrames)
            // Editing from a pager page first asks the host activity, cast to BaseActivity, for
            // storage and camera permissions, and passes the page position to the callback object.
            PhotoStickerPagerAdapter.editPhotoSticker = { position ->
                (activity as BaseActivity).checkPermission(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA),
                    LivePhotoStickerFragmentInitialStickersClosure1x1(this@LivePhotoStickerFragment, position)
                )
            }
            hicvp.adapter = PhotoStickerPagerAdapter
            // Page changes update the indicator through onPageSelected.
            hicvp.addOnPageChangeListener(this)
        }else{
            rl_live_photosticker_select.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== RESQUEST_EDITPHOTOSTICKER && resultCode== Activity.RESULT_OK){
            srl_live_photosticker.isRefreshing = true
            mPresenter.getPhotostickersFromNet()
        }
        if(requestCode==QrcodeScanActivity.REQUSET_SCAN&&resultCode== Activity.RESULT_OK){
            //来源 为qrcodescan 所以不需要处理拒绝返回的状况
            val content = data!!.getStringExtra("bundle_resulttext")
            mPresenter.getPicture(content!!)
        }
    }

    fun getData() {
        // Looks up the Information row for the current application ID synchronously; a missing ID
        // throws through !!.
        information = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
        var photoStickerSetting = CweddingSharePreference.getPhotoStickerSetting(context!!)
        // A missing setting or frame list throws here.
        var frames = photoStickerSetting!!.frame
        photoStickerFrames = ArrayList<PhotoStickerFrame>()
        for(frame in frames!!){
            // Frames without locations are kept out of the pager but still counted for
            // hasOnSaleFrame below; a null location list throws.
            if(frame.location!!.size>0){
                photoStickerFrames.add(frame)
            }
            if(frame.isOnSale.equals("1")){
                hasOnSaleFrame = true
            }
        }

    }
    override fun injectComponent() {
        DaggerFragmentComponent.builder()
            .activityComponent(mactivityComponent)
            .fragmentModule(FragmentModule())
            .build().inject(this)
        // Gives the injected presenter its back-reference so its callbacks reach this fragment;
        // this must happen before the presenter calls made in onViewCreated.
        mPresenter.mView = this

        requireContext()
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.cv_mssage_main_add->{
                // Starts the QR scanner; its result comes back to onActivityResult under
                // REQUSET_SCAN.
                QrcodeScanActivity.scanQrcode(activity as BaseActivity, this)
            }
            R.id.fab_live_photosticker_backtop->{
                rv_live_photosticker.smoothScrollToPosition(0)
            }
            R.id.iv_photosticker_previous->{
                // Previous wraps around: from index 0 the stored index becomes count-1 and the
                // pager is sent to -1 without animation; e.g. count 4, realItem 0 gives
                // currentPosition 3.
                var previousPosition = hicvp.realItem -1
                var newPosition = 0
                if(previousPosition<0){
                    newPosition = hicvp.adapter!!.count-1
                    hicvp.setCurrentItem(-1,false)
                }else{
                    newPosition = previousPosition
                    hicvp.setCurrentItem(previousPosition,true)
                }
                currentPosition = newPosition
            }
            R.id.iv_photosticker_next->{
                // Next wraps the other way: past the last index it stores 0 and sends the pager to
                // count without animation; e.g. count 4, realItem 3 gives 0.
                var nextPosition = hicvp.realItem +1
                var newPosition = 0
                if(nextPosition>hicvp.adapter!!.count-1){
                    newPosition = 0
                    hicvp.setCurrentItem(hicvp.adapter!!.count,false)
                }else{
                    newPosition = nextPosition
                    hicvp.setCurrentItem(nextPosition,true)
                }
                currentPosition = newPosition
            }
        }
    }

    override fun onRefresh() {
        // Only starts the load; the spinner is cleared later by onRefreshFinished or
        // setRefreshFalse.
        mPresenter.getPhotostickersFromNet()
    }

    override fun setRefreshFalse() {
        srl_live_photosticker.isRefreshing = false
    }

    override fun onRefreshFinished(datas: ArrayList<Photosticker>) {
        // Replaces the list and the adapter data together, so click positions keep pointing at the
        // shown stickers.
        photoStickers = datas
        photoStickerStaggedGridAdapter.setData(photoStickers)
        srl_live_photosticker.isRefreshing = false
    }

    override fun showGridRecycleAdapter(datas: ArrayList<Photosticker>) {
        // Used for the initial database load; unlike onRefreshFinished it leaves the spinner alone
        // and reaches the adapter through the RecyclerView.
        photoStickers = datas
        var adapter = rv_live_photosticker.adapter as PhotoStickerStaggedGridAdapter
        adapter.setData(datas)
    }
    fun hidePhotostickerAdd(dy:Int){
        var alpha = rl_mssage_main_add.alpha
        // Each downward step multiplies the banner alpha by 0.8 (0.5 when dy is below -10). From
        // 1.0 it goes 0.8, 0.64, 0.512, 0.41, 0.328; the next step gives 0.262, so the banner is
        // hidden while its alpha stays at 0.328.
        alpha = if(dy<-10){
            rl_mssage_main_add.alpha*5/10
        }else{
            rl_mssage_main_add.alpha*8/10
        }

        if(alpha<=0.3){
            rl_mssage_main_add.visibility = View.GONE
        }else{
            rl_mssage_main_add.alpha = alpha
        }
    }

    fun showPhotostickerAdd(dy:Int){
        if(rl_mssage_main_add.visibility == View.GONE){
            rl_mssage_main_add.visibility = View.VISIBLE
        }

        var alpha = rl_mssage_main_add.alpha
        // Upward steps raise alpha by 10% (20% when dy exceeds 10) and snap it to 1 once it
        // reaches 0.8; from 0.328 it takes ten steps: 0.36, 0.40, 0.44, 0.48, 0.53, 0.58, 0.64,
        // 0.70, 0.77, 0.85, then 1.
        alpha = if(dy>10){
            rl_mssage_main_add.alpha * 12 / 10
        }else{
            rl_mssage_main_add.alpha*11/10
        }
        if(alpha>=0.8){
            rl_mssage_main_add.alpha = 1f
        }else{
            rl_mssage_main_add.alpha = alpha
        }
    }

    override fun showAccessDialog(data: AppInfo) {

        // A new dialog is created on each call; confirming starts LoadingActivity with CLEAR_TOP,
        // passes the whole AppInfo under the applciationID extra, and finishes the current
        // activity.
        activityAccessDialogFragment = ActivityAccessDialogFragment()
        activityAccessDialogFragment.show(fragmentManager!!,"access",data.coverUrl, data.title) {
            var intent = Intent(activity, LoadingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("applciationID",data)
            activity!!.startActivity(intent)
            activity!!.finish()
        }

    }

    override  fun getPhotoStickerSuccess(photoSticker: Photosticker) {
        // Opens the sticker found by a scan on its own in the gallery.
        PhotoStickerGalleryActivity.InstanceSingle(context!!,photoSticker)
    }

    override  fun showStickerPosition(position: Int) {
        // Colors every indicator bar by index: the selected one gets the highlight color and the
        // rest a translucent dark color; with no frames the loop does nothing.
        for (i in 0..photoStickerFrames.size - 1) {
            var view = ll_live_photosticker_select_position.getChildAt(i)
            if (i == position) {
                view.setBackgroundColor(Color.parseColor("#4a9485"))

            } else {
                view.setBackgroundColor(Color.parseColor("#80111111"))

            }
        }
    }

    fun addImageView(ll_body: LinearLayout,isSelected:Boolean){
        var imageView  = ImageView(context)
        ll_body.addView(imageView)
        // Bars are sized as 12 by 3 times the pixel size of 1 dp, with a margin of 3 set through
        // setMarginBydp.
        var pixels = UserInterfaceTool().getPixelFromDpByDevice(context!!,1)
        setViewSize(imageView,12*pixels,3*pixels)
        setMarginBydp(imageView,3)
        if(isSelected){
            imageView.setBackgroundColor(Color.parseColor("#4a9485"))
        }else{
            imageView.setBackgroundColor(Color.parseColor("#80111111"))
        }
    }
    fun getStickerWebsite(code:String):String{
        // Depends on information set by getData; the link joins the application code and the
        // sticker ID into a photo path.
        return "http://sticker-link.example/"+information.code+"/photo/"+code
    }
}
