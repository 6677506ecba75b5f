/*
 * Shows photo stickers full screen in a swipeable pager and offers save, QR code, share, cloud
 * print and a socket-based Wi-Fi print for the sticker on screen. onCreate loads the data first:
 * one sticker from the intent, or all stickers of the current application from the database,
 * padded at both ends so swiping can wrap. It then sizes the bars, attaches the pager and fills
 * the bottom bar for the starting position. Page callbacks and the previous/next buttons keep
 * currentPosition in step with the pager, and refrshButtomBarStatus rewrites the code label, QR
 * image and print button for the sticker shown. Wi-Fi print builds a JSON request and sends it
 * over a Socket from a background HandlerThread; results reach the main thread through handledUi
 * as codes 200, 400 or 500, while a 10-second timer can abort an attempt still in progress.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.QRcodeMaker
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.WifiPrintResult
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.printLogError
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerGalleryActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerGalleryActivityView
import com.wellano.cweddingv3.system.WifiPrintSharePreference
import com.wellano.cweddingv3.tool.media.image.HackyPager
import com.wellano.cweddingv3.ui.dialogfragment.LoadingDialogFragment
import com.wellano.cweddingv3.ui.dialogfragment.QRcodeDialogFragment

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.Socket
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import uk.co.senab.photoview.PhotoView

/**
 * Acts as its own click listener and page-change listener. The presenter is injected in
 * injectComponent and reports a finished cloud print back through cloudPrintSuccess.
 */
class PhotoStickerGalleryActivity : BaseMvpActivity<PhotoStickerGalleryActivityPresenter>(), PhotoStickerGalleryActivityView, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Intent keys and launch helpers. The mode extra decides in getData whether the sticker list
     * comes from the intent or from the database.
     */
    companion object {
        const val MODE_SINGLE = "single"
        const val MODE_MULTIPLE = "multiple"
        const val BUNDLE_MODE = "mode"
        const val BUNDLE_DATA = "data"
        const val BUNDLE_DATAS = "datas"
        const val BUNDLE_INDEX = "index"
        /**
         * Puts one serialized Photosticker under BUNDLE_DATA; getData casts it back, so the extra
         * must hold a Photosticker.
         */
        fun InstanceSingle(context: Context, data: Photosticker) {
            val intent = Intent(context, PhotoStickerGalleryActivity::class.java)
            intent.putExtra(BUNDLE_MODE, MODE_SINGLE)
            intent.putExtra(BUNDLE_DATA, data)
            context.startActivity(intent)
        }

        /**
         * Passes only the mode and a display index. getData loads the list from the database and
         * adds 1 to the index to step past the padding entry at position 0.
         */
        fun InstanceMutiple(context: Context, datas: ArrayList<Photosticker>, dipslayIndex: Int) {
            val intent = Intent(context, PhotoStickerGalleryActivity::class.java)
            intent.putExtra(BUNDLE_MODE, MODE_MULTIPLE)
            intent.putExtra(BUNDLE_INDEX, dipslayIndex)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in setTitleBar. refrshButtomBarStatus draws into it, which is why onCreate calls
     * setTitleBar before setViewPager.
     */
    lateinit var qRcodeMaker: QRcodeMaker
    var qrcodeDialogFragment = QRcodeDialogFragment()

    /**
     * Loaded in getData; its code forms the path segment after the host in getStickerWebsite.
     */
    lateinit var information: Information

    /**
     * In multiple mode this holds the database list with the last sticker prepended and the first
     * appended, so the real stickers sit at indices 1 to size-2.
     */
    lateinit var datas: ArrayList<Photosticker>
    /**
     * Default only; getData overwrites it from the intent and may switch it to single when the
     * database holds one sticker.
     */
    var mode = MODE_MULTIPLE
    /**
     * Pager index of the shown sticker. Click handlers and cloudPrintSuccess use it to pick the
     * sticker to save, share, encode or print.
     */
    var currentPosition = 0

    /**
     * The order matters: getData must fill datas and currentPosition before setViewPager builds
     * the adapter, and setTitleBar must create qRcodeMaker before setViewPager refreshes the
     * bottom bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photosticker_gallery)

        getData()
        setTitleBar()
        setViewPager()
        setBottomControl()
        initialAutoPrint()
    }

    /**
     * Wi-Fi print state exists only once excuteAutoPrint has created the thread, and handler is
     * set in the same step. So this cleanup runs only in that case: it drops queued connection and
     * timeout callbacks, closes an open socket and interrupts the worker thread.
     */
    override fun onDestroy() {
        // Because thread and handler are always assigned together, a non-null thread means
        // handler!! below cannot throw.
        if (thread != null) {
            handler!!.removeCallbacks(connection)
            handledUi.removeCallbacks(timeRunnable)
            if (clientSocket != null) {
                if (clientSocket!!.isConnected) {
                    try {
                        clientSocket!!.close()
                    } catch (e: Exception) {
                    }

                }
            }
            thread!!.interrupt()
            thread = null
        }
        System.gc()
        super.onDestroy()
    }

    /**
     * Re-sizes the title and bottom bars for the new orientation. Portrait repeats the
     * screen-ratio sizes from setTitleBar, and landscape switches to fixed dp sizes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if ((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            val rl_imagegallary_titlebar = findViewById<RelativeLayout>(R.id.rl_imagegallary_titlebar)
            rl_imagegallary_titlebar.setViewSize(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))

            val iv_imagegallary_right = findViewById<ImageView>(R.id.iv_imagegallary_right)
            iv_imagegallary_right.setViewSizeByRatioHH(0.08f, 0.08f)

            val iv_imagegallary_left = findViewById<ImageView>(R.id.iv_imagegallary_left)
            iv_imagegallary_left.setViewSizeByRatioHH(0.08f, 0.08f)

            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.setTextSize(18)

            val tv_imagegallary_title_new = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title_new.invalidate()

            val rl_imagegallary_buttombar = findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar)
            rl_imagegallary_buttombar.setViewSize(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))

            val iv_page_previous = findViewById<ImageView>(R.id.iv_page_previous)
            iv_page_previous.setViewSizeByRatioHH(0.14f, 0.08f)


            val iv_page_next = findViewById<ImageView>(R.id.iv_page_next)
            iv_page_next.setViewSizeByRatioHH(0.14f, 0.08f)


            val tv_imagegallary_buttombar = findViewById<TextView>(R.id.tv_imagegallary_buttombar)
            tv_imagegallary_buttombar.setTextSize(14)

            val tv_imagegallary_buttombar_new = findViewById<TextView>(R.id.tv_imagegallary_buttombar)
            tv_imagegallary_buttombar_new.invalidate()


        } else if ((newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) {

            // Converts the landscape sizes of 100, 25 and 20 dp to pixels for this device. The 20
            // dp value is used for the close/save icons, the bottom bar height and the page button
            // height.
            val sizeWide = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 100)
            val sizeNormal = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 25)
            val sizeNarroe = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 20)

            val rl_imagegallary_titlebar = findViewById<RelativeLayout>(R.id.rl_imagegallary_titlebar)
            rl_imagegallary_titlebar.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, sizeNormal)

            val iv_imagegallary_right = findViewById<ImageView>(R.id.iv_imagegallary_right)
            iv_imagegallary_right.setViewSize(sizeNarroe, sizeNarroe)

            val iv_imagegallary_left = findViewById<ImageView>(R.id.iv_imagegallary_left)
            iv_imagegallary_left.setViewSize(sizeNarroe, sizeNarroe)

            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.setTextSize(12)

            val rl_imagegallary_buttombar = findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar)
            rl_imagegallary_buttombar.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, sizeNarroe)

            val iv_page_previous = findViewById<ImageView>(R.id.iv_page_previous)
            iv_page_previous.setViewSize(sizeWide, sizeNarroe)


            val iv_page_next = findViewById<ImageView>(R.id.iv_page_next)
            iv_page_next.setViewSize(sizeWide, sizeNarroe)

            val tv_imagegallary_buttombar = findViewById<TextView>(R.id.tv_imagegallary_buttombar)
            tv_imagegallary_buttombar.setTextSize(10)

        }

    }

    fun getData() {
        // Runs the database query on the main thread. The !! throws if no current application ID
        // is stored.
        information = CweddingDataBaseHelper.instance.initialAllowMainThread(this).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(this)!!)

        // A missing mode extra falls back to single mode; extras!! throws if the activity was
        // started without any extras.
        mode = intent.extras!!.getString(BUNDLE_MODE, MODE_SINGLE)
        if (mode == MODE_SINGLE) {
            datas = java.util.ArrayList<Photosticker>()
            val mdata = intent.extras!!.getSerializable(BUNDLE_DATA)
            datas.add(mdata as Photosticker)
        } else {
            // Loads every sticker of the current application. The cast assumes the DAO returns an
            // ArrayList.
            datas = CweddingDataBaseHelper.instance.initialAllowMainThread(BaseApplication.context).photostickerDao.getPhotostickerListByApplicationID(CweddingSharePreference.getCurrentApplicationID(BaseApplication.context)!!) as ArrayList<Photosticker>
            // With one sticker the single-mode title handling is used, but the padding below is
            // still added, giving three entries.
            if (datas.size == 1)
                mode = MODE_SINGLE
            // The +1 maps an index into the unpadded list onto the padded one; for example, index
            // 0 becomes pager position 1, the first real sticker.
            currentPosition = intent.extras!!.getInt(BUNDLE_INDEX, 0) + 1

            // 首尾各補一張，讓 ViewPager 可循環切換
            val first = datas.get(0)
            val end = datas.last()
            // For example [A, B, C] becomes [C, A, B, C, A]. The copies are the same object
            // references as the real entries, and get(0) requires at least one sticker.
            datas.add(0, end)
            datas.add(first)
        }
    }

    /**
     * Sizes the title bar, bottom bar, QR card and buttons, and registers this activity as the
     * click listener for every button except Wi-Fi print.
     */
    fun setTitleBar() {

        val rl_imagegallary_menu = findViewById<RelativeLayout>(R.id.rl_imagegallary_menu)
        rl_imagegallary_menu.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val rl_imagegallary_titlebar = findViewById<RelativeLayout>(R.id.rl_imagegallary_titlebar)
        rl_imagegallary_titlebar.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))

        val iv_imagegallary_left = findViewById<ImageView>(R.id.iv_imagegallary_left)
        iv_imagegallary_left.setViewSizeByRatioHH(0.08f, 0.08f)

        // The save action is bound to the left title-bar image, so onClick handles saving under
        // the left view's id.
        val iv_imagegallary_save = findViewById<ImageView>(R.id.iv_imagegallary_left)
        iv_imagegallary_save.setPressedImage(R.mipmap.save, R.mipmap.save)
        iv_imagegallary_save.setOnClickListener(this)

        val iv_imagegallary_right = findViewById<ImageView>(R.id.iv_imagegallary_right)
        iv_imagegallary_right.setViewSizeByRatioHH(0.08f, 0.08f)

        // The close action is bound to the right title-bar image; onClick finishes the activity
        // for that id.
        val iv_imagegallary_leave = findViewById<ImageView>(R.id.iv_imagegallary_right)
        iv_imagegallary_leave.setPressedImage(R.mipmap.close_1_w, R.mipmap.close_1_w)
        iv_imagegallary_leave.setOnClickListener(this)

        // Hides the page counter in single mode, where there is nothing to page through.
        if (mode == MODE_SINGLE) {
            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.visibility = View.GONE
        }

        val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
        tv_imagegallary_title.setTextSize(18)

        val rl_imagegallary_buttombar = findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar)
        // Makes the bottom bar 40% of the screen width tall so the QR card, which is 35% of the
        // width square, fits inside it.
        rl_imagegallary_buttombar.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenWidthByRatio(BaseApplication.context, 0.4f))

        val cv_photosticker_gallery = findViewById<CardView>(R.id.cv_photosticker_gallery)
        cv_photosticker_gallery.setViewSizeByRatioWW(0.35f, 0.35f)
        cv_photosticker_gallery.setMarginBottomBydp(10)
        cv_photosticker_gallery.setMarginLeftBydp(10)

        val iv_photosticker_gallery_qrcode = findViewById<ImageView>(R.id.iv_photosticker_gallery_qrcode)
        iv_photosticker_gallery_qrcode.setOnClickListener(this)

        // QRcodeMaker draws into the QR ImageView, and refrshButtomBarStatus regenerates the image
        // on every page change.
        qRcodeMaker = QRcodeMaker(findViewById<ImageView>(R.id.iv_photosticker_gallery_qrcode))
        val iv_photosticker_gallery_qrcode_new = findViewById<ImageView>(R.id.iv_photosticker_gallery_qrcode)
        iv_photosticker_gallery_qrcode_new.setOnClickListener(this)


        val tv_photosticker_gallery_code = findViewById<TextView>(R.id.tv_photosticker_gallery_code)
        tv_photosticker_gallery_code.setTextSize(14)
        tv_photosticker_gallery_code.setMarginLeftBydp(10)


        // Only sized here; initialAutoPrint sets this button's visibility and click action.
        val iv_photosticker_gallery_print_wifi = findViewById<ImageView>(R.id.iv_photosticker_gallery_wifiprint)
        iv_photosticker_gallery_print_wifi.setViewSizeByRatioHH(0.08f, 0.08f)

        val iv_photosticker_gallery_print = findViewById<ImageView>(R.id.iv_photosticker_gallery_print)
        iv_photosticker_gallery_print.setMarginRightBydp(5)
        iv_photosticker_gallery_print.setViewSizeByRatioHH(0.08f, 0.08f)
        iv_photosticker_gallery_print.setOnClickListener(this)
        iv_photosticker_gallery_print.setMarginRightBydp(5)


        val iv_photosticker_gallery_share = findViewById<ImageView>(R.id.iv_photosticker_gallery_share)
        iv_photosticker_gallery_share.setViewSizeByRatioHH(0.08f, 0.08f)
        iv_photosticker_gallery_share.setOnClickListener(this)
        iv_photosticker_gallery_share.setMarginRightBydp(5)


        val iv_page_previous = findViewById<ImageView>(R.id.iv_page_previous)
        iv_page_previous.setViewSizeByRatioHH(0.14f, 0.08f)
        iv_page_previous.setOnClickListener(this)

        val tv_imagegallary_buttombar = findViewById<TextView>(R.id.tv_imagegallary_buttombar)
        tv_imagegallary_buttombar.setTextSize(14)


        val iv_page_next = findViewById<ImageView>(R.id.iv_page_next)
        iv_page_next.setViewSizeByRatioHH(0.14f, 0.08f)
        iv_page_next.setOnClickListener(this)
    }

    /**
     * The listener is added after currentItem is set, so the starting page gets no callback.
     * refrshButtomBarStatus is therefore called explicitly for it.
     */
    fun setViewPager() {
        val imagePager = findViewById<HackyPager>(R.id.viewPager)
        imagePager.adapter = ImageAdapter()
        imagePager.currentItem = currentPosition
        imagePager.addOnPageChangeListener(this)

        refrshButtomBarStatus(datas.get(currentPosition))

    }

    /**
     * Only a single-mode launch from the intent can leave exactly one entry, because multiple mode
     * always pads the list to at least three.
     */
    fun setBottomControl() {
        if (datas.size == 1) {
            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_imagegallary_left -> {
                // Saves after the storage permission is granted. DownloadManager fetches the photo
                // URL into the public Pictures folder as photostickerID.jpg, and the toast appears
                // when the download is queued, not when it finishes.
                checkPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                    val down = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val request = DownloadManager.Request(Uri.parse(datas.get(currentPosition).photo))
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, datas.get(currentPosition).photostickerID + ".jpg")
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    down.enqueue(request)

                    val toast = Toast.makeText(this, getString(R.string.photostickergalleryactivity_download), Toast.LENGTH_SHORT)
                    toast.show()
                })
            }
            R.id.iv_imagegallary_right -> {
                finish()
            }
            // Shows the sticker's web address from getStickerWebsite in a dialog; showOnce is
            // given a fixed tag.
            R.id.iv_photosticker_gallery_qrcode -> {
                qrcodeDialogFragment.showOnce(supportFragmentManager, "qrcodeDialogFragment",getStickerWebsite( datas.get(currentPosition).photostickerID!!))
            }
            R.id.iv_photosticker_gallery_print -> {
                // Asks the presenter to cloud-print this sticker; on success the presenter calls
                // cloudPrintSuccess.
                mPresenter.excuteCloudPrint(datas.get(currentPosition).photostickerID!!)
            }
            // Shares the sticker's web address as plain text through ACTION_SEND.
            R.id.iv_photosticker_gallery_share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                val shareBodyText = getStickerWebsite( datas.get(currentPosition).photostickerID!!)
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }
            // Steps back and wraps to the last index below zero. For example, at 0 with five
            // entries it goes to 4, where onPageSelected then jumps to the matching real sticker.
            R.id.iv_page_previous -> {
                var position = findViewById<HackyPager>(R.id.viewPager).currentItem
                position = if (position - 1 < 0) {
                    findViewById<HackyPager>(R.id.viewPager).adapter!!.count - 1
                } else position - 1
                findViewById<HackyPager>(R.id.viewPager).setCurrentItem(position)
                currentPosition = position
            }
            // Steps forward and wraps to 0 past the last index. With five entries, 4 + 1 = 5
            // exceeds 4, so it goes to 0.
            R.id.iv_page_next -> {
                var position = findViewById<HackyPager>(R.id.viewPager).currentItem + 1
                position = if (position > findViewById<HackyPager>(R.id.viewPager).adapter!!.count - 1) {
                    0
                } else position
                findViewById<HackyPager>(R.id.viewPager).setCurrentItem(position)
                currentPosition = position
            }
        }
    }

    /**
     * Called repeatedly while a page moves, with the index of the page on the left. This keeps
     * currentPosition, the counter and the bottom bar following the drag.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPosition = position
        android.util.Log.e("position", position.toString() + "")
        if (mode == MODE_SINGLE) {
            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.text = position.toString() + "/" + (datas.size - 1)
            refrshButtomBarStatus(datas.get(position))

        } else if (mode == MODE_MULTIPLE) {
            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            // The counter divides by the real sticker count; for example, with three stickers
            // padded to five, position 2 shows "2/3".
            tv_imagegallary_title.text = position.toString() + "/" + (datas.size - 2)
            refrshButtomBarStatus(datas.get(position))
        }
    }

    /**
     * Handles the wrap. Landing on the leading copy jumps without animation to the last real
     * sticker at size-2, and landing on the trailing copy jumps to 1. With five entries, 0 goes to
     * 3 and 4 goes to 1.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            findViewById<HackyPager>(R.id.viewPager).setCurrentItem(datas.size - 2, false)
            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.text = (datas.size - 2).toString() + "/" + (datas.size - 2).toString()
            refrshButtomBarStatus(datas.get(datas.size - 2))
        } else if (position == datas.size - 1) {
            findViewById<HackyPager>(R.id.viewPager).setCurrentItem(1, false)
            val tv_imagegallary_title = findViewById<TextView>(R.id.tv_imagegallary_title)
            tv_imagegallary_title.text = "1/" + (datas.size - 2).toString()
            refrshButtomBarStatus(datas.get(1))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Creates one PhotoView page per entry of datas, including the padding copies.
     */
    inner class ImageAdapter() : PagerAdapter() {

        lateinit var inflater: LayoutInflater

        init {
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.activity_gallery_item, container, false)
            val imageView = imageLayout!!.findViewById<PhotoView>(R.id.iv_gallery)
            // Keeps a page empty if the position lies outside the current list.
            if (position < datas.size) {
                GlideUtils.loadUrlImage(BaseApplication.context, datas.get(position).photo!!, imageView)
            }
            container.addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A tap on the photo toggles the whole menu overlay between visible and gone.
            imageView.setOnPhotoTapListener { view, x, y ->
                if (findViewById<RelativeLayout>(R.id.rl_imagegallary_menu).visibility == View.VISIBLE) {
                    findViewById<RelativeLayout>(R.id.rl_imagegallary_menu).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_imagegallary_menu).visibility = View.VISIBLE

                }
            }
            return imageLayout
        }

        /**
         * The page key returned by instantiateItem is the inflated root view itself, so identity
         * comparison is enough.
         */
        override fun isViewFromObject(view: View, mObject: Any): Boolean {
            return view == mObject
        }

        override fun destroyItem(container: ViewGroup, position: Int, mObject: Any) {
            container.removeView(mObject as View)
        }


        /**
         * Counts the padding copies too, so the wrap logic in onPageSelected and the buttons works
         * on padded indices.
         */
        override fun getCount(): Int {
            return datas.size
        }
    }

    /**
     * Records the sticker as currentPhotoSticker, which createPrintString reads for Wi-Fi print.
     * It then updates the code label, QR image and cloud print button for that sticker.
     */
    fun refrshButtomBarStatus(data: Photosticker) {
        currentPhotoSticker = data
        // The label is shown only when dayCode is non-empty, although its text uses
        // photostickerID.
        if (data.dayCode != null && data.dayCode != "") {
            val tv_photosticker_gallery_code = findViewById<TextView>(R.id.tv_photosticker_gallery_code)
            tv_photosticker_gallery_code.text = getString(R.string.photostickergalleryactivity_code) + data.photostickerID
        } else {
            val tv_photosticker_gallery_code = findViewById<TextView>(R.id.tv_photosticker_gallery_code)
            tv_photosticker_gallery_code.text = ""
        }

        // The !! throws if the sticker has no ID.
        qRcodeMaker.createQRImage(getStickerWebsite( data.photostickerID!!))

        // The cloud print button appears only when cloudPrint is exactly "1"; cloudPrintSuccess
        // sets it to "0" after printing.
        if (data.cloudPrint == "1") {
            val iv_photosticker_gallery_print = findViewById<ImageView>(R.id.iv_photosticker_gallery_print)
            iv_photosticker_gallery_print.visibility = View.VISIBLE
        } else {
            val iv_photosticker_gallery_print = findViewById<ImageView>(R.id.iv_photosticker_gallery_print)
            iv_photosticker_gallery_print.visibility = View.GONE
        }
    }

    /**
     * Requires information from getData. The sticker ID is appended after information.code and a
     * fixed photo segment.
     */
    fun getStickerWebsite(code:String):String{
        return "http://photo-gallery.example/" + information.code + "/" + "photo/" + code
    }

    /**
     * First set by the refresh in setViewPager, so it is always initialized before any Wi-Fi print
     * can start.
     */
    lateinit var currentPhotoSticker: Photosticker

    /**
     * Builds the injection component, which supplies mPresenter, then hands this activity to the
     * presenter as its view.
     */
    override fun injectComponent() {
        DaggerLoadingComponent.builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build().inject(this)
        mPresenter.mView = this
    }

    /**
     * Marks the printed sticker with cloudPrint "0", hides the button and saves the sticker back
     * through insertPhotosticker.
     */
    override fun cloudPrintSuccess() {
        if (mode == MODE_SINGLE) {
            datas.get(0).cloudPrint = "0"
            val iv_photosticker_gallery_print = findViewById<ImageView>(R.id.iv_photosticker_gallery_print)
            iv_photosticker_gallery_print.visibility = View.GONE

            CweddingDataBaseHelper.instance.initialAllowMainThread(this).photostickerDao.insertPhotosticker(datas.get(0))
        } else if (mode == MODE_MULTIPLE) {
            // Because each padding copy is the same object as its real entry, changing it here
            // also changes what the other index shows.
            datas.get(currentPosition).cloudPrint = "0"
            val iv_photosticker_gallery_print = findViewById<ImageView>(R.id.iv_photosticker_gallery_print)
            iv_photosticker_gallery_print.visibility = View.GONE

            CweddingDataBaseHelper.instance.initialAllowMainThread(this).photostickerDao.insertPhotosticker(datas.get(currentPosition))
        }

        val iv_photosticker_gallery_print = findViewById<ImageView>(R.id.iv_photosticker_gallery_print)
        iv_photosticker_gallery_print.visibility = View.GONE
    }

    //WifiPrint Parameter
    private var thread: HandlerThread? = null
    /**
     * Bound to the HandlerThread's looper, so the socket work in connection runs off the main
     * thread.
     */
    private var handler: Handler? = null
    /**
     * Opened in runConnection and closed there, in onConnectionTimeout or in onDestroy.
     */
    var clientSocket: Socket? = null
    private var br: BufferedReader? = null
    private var bw: BufferedWriter? = null
    /**
     * Set true in runConnection before the socket opens, and cleared by handledUi, the loading
     * cancel callback, a failure or the timeout. onConnectionTimeout acts only while it is true.
     */
    private var connected = false
    /**
     * Parsed from the printer reply on the worker thread and read by handledUi when code 200
     * arrives.
     */
    private var wifiPrintResult: WifiPrintResult? = null


//WifiPrint Method
    private fun initialAutoPrint(){
        // Starts hidden; the button appears only when Wi-Fi print is turned on in its preferences.
        val iv_photosticker_gallery_wifiprint = findViewById<ImageView>(R.id.iv_photosticker_gallery_wifiprint)
        iv_photosticker_gallery_wifiprint.visibility = View.GONE

        if (WifiPrintSharePreference().isOpen(this)) {
            printIP = WifiPrintSharePreference().getIP(this)
            try {
                // Falls back to port 6668 when the stored port is not a number.
                printPort = Integer.valueOf(WifiPrintSharePreference().getPort(this))
            } catch (e: Exception) {
                printPort = 6668
            }
            val iv_photosticker_gallery_wifiprint = findViewById<ImageView>(R.id.iv_photosticker_gallery_wifiprint)
            iv_photosticker_gallery_wifiprint.visibility = View.VISIBLE

            val maxNum = Integer.parseInt(WifiPrintSharePreference().getMaxium(this))
            if (maxNum > 0) {
                // Entry 0 is the status-query label and entries 1 to maxNum are counts; for maxNum
                // 3 this gives [query, "1", "2", "3"]. The chosen index is passed on unchanged as
                // the number, so the query sends num "0".
                val items = arrayOfNulls<String>(maxNum + 1)
                for (i in 0 until maxNum + 1) {
                    if (i == 0) {
                        items[i] = "查詢當前列印狀況"
                    } else {
                        items[i] = "$i"
                    }
                }
                val iv_photosticker_gallery_wifiprint = findViewById<ImageView>(R.id.iv_photosticker_gallery_wifiprint)
                // A click handler is attached only when maxNum is above 0; otherwise the button is
                // visible but has no action.
                iv_photosticker_gallery_wifiprint.setOnClickListener {
                    // 建立選擇列印張數的對話框
                    val builder = AlertDialog.Builder(this)

                    // 設定對話框的標題
                    builder.setTitle(R.string.wifiprint_select)

                    // 設定選項內容
                    builder.setItems(items, { dialog, which ->        // 執行點選項目後的動作
                        excuteAutoPrint(which)
                    })

                    // 建立與顯示對話框
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Calls initialAutoPrint again so the latest IP and port from preferences are used, then
     * stores the JSON request in jsonString for runConnection to send.
     */
    private fun createPrintString( numbers: Int) {
        initialAutoPrint()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("photostickerID", currentPhotoSticker.photostickerID)
            jsonObject.put("frameID", currentPhotoSticker.frameID)
            // num is sent as a string, not as a JSON number.
            jsonObject.put("num", numbers.toString() + "")
            jsonObject.put("photo", currentPhotoSticker.photo)
            jsonObject.put("photoThumb", currentPhotoSticker.photoThumb)
            jsonString = jsonObject.toString()
            printLogError("PrintString", jsonString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Order matters: build the JSON, create the worker thread once, show the loading dialog,
     * restart the timeout and only then post the connection.
     */
    private fun excuteAutoPrint( numbers: Int) {
        createPrintString( numbers)

        if (thread == null) {
            thread = HandlerThread("")
            thread!!.start()
            val looper = thread!!.looper
            handler = Handler(looper)
        }

        // 顯示loading
        loadingDialogFragment.showLoading(supportFragmentManager, "", getString(R.string.wifiprint_printing), "", {
            // Cancelling the loading dialog clears connected and drops a queued connection.
            // Message 500 lets handledUi dismiss the dialog without showing a result.
            connected = false
            handler!!.removeCallbacks(connection)
            val message = Message()
            message.what = 500
            handledUi.sendMessage(message)
        })

        // Removes any earlier timeout so each attempt gets a fresh 10-second limit.
        handledUi.removeCallbacks(timeRunnable)
        handledUi.postDelayed(timeRunnable, 10000)
        handler!!.post(connection)
    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * posts to the main looper and worker results reach the UI safely.
     */
    private val handledUi = object : Handler() {

        override fun handleMessage(msg: Message) {

            // Every message ends the attempt. Code 200 shows the printer's description, 400 shows
            // the failure text in error, and other codes such as 500 only close the loading
            // dialog.
            connected = false
            loadingDialogFragment.dismiss()
            when (msg.what) {
                200 -> {
                    showHintMessageDialog(wifiPrintResult!!.descipt, PhotoStickerGalleryActivityHandledUiHandleMessageClosure1x1)
                }
                400 -> {
                    showHintMessageDialog("連線失敗\n" + error, PhotoStickerGalleryActivityHandledUiHandleMessageClosure1x2)
                }
            }
        }
    }

    /**
     * Runs on the HandlerThread: it connects, sends one JSON line, reads the reply until the
     * stream ends and reports to handledUi.
     */
    private fun runConnection() {
        val message = Message()
        try {
            val serverAddr = InetAddress.getByName(printIP)

            // Set before the blocking connect so onConnectionTimeout can still abort an attempt
            // that hangs while connecting.
            connected = true

            // The Socket constructor blocks until connected and throws on failure, which the outer
            // catch reports as code 400.
            clientSocket = Socket(serverAddr, printPort)
            if (!clientSocket!!.isConnected) {
                message.what = 400
                handledUi.sendMessage(message)
                android.util.Log.e("Socket連線", "Socket連線連線失敗")
            } else {

                val inSock = clientSocket!!.getInputStream()
                val d = InputStreamReader(inSock)
                br = BufferedReader(d)


                android.util.Log.e("Socket連線", "Socket連線連線成功")
                val out = clientSocket!!.getOutputStream()
                val outWriter = OutputStreamWriter(out)
                bw = BufferedWriter(outWriter)
                // Sends the request as one newline-terminated line and flushes it immediately.
                try {
                    android.util.Log.e("jsonString", jsonString)
                    bw!!.write(jsonString)
                    bw!!.newLine()
                    bw!!.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var line = ""
                var wifiPrintLine = ""
                // 持續讀取回應，直到連線結束或讀取失敗才處理結果
                try {
                    // The loop has no normal exit. At end of stream, readLine returns null and
                    // assigning it to the non-null line throws, so the catch block below handles
                    // the reply; closing the socket on timeout ends the loop the same way.
                    while (true) {
                        android.util.Log.e("WifiPrintLine", line)
                        line = br!!.readLine()
                        if (line != "") {
                            wifiPrintLine = wifiPrintLine + line
                        }
                    }

                } catch (e: Exception) {
                    android.util.Log.e("WifiPrintResult", wifiPrintLine)

                    // A reply containing "success" sends 200, and one containing "fail" sends 400
                    // with the parsed details. Otherwise no message is sent, connected stays true
                    // and the 10-second timeout later reports failure.
                    if (wifiPrintLine != "") {
                        wifiPrintResult = Gson().fromJson(wifiPrintLine, WifiPrintResult::class.java)
                        if (wifiPrintLine.contains("success")) {
                            message.what = 200
                            android.util.Log.e("ServerActivity200", System.currentTimeMillis().toString() + "")
                            handledUi.sendMessage(message)
                        } else if (wifiPrintLine.contains("fail")) {
                            error = parseError(wifiPrintLine)
                            message.what = 400
                            android.util.Log.e("ServerActivity400", System.currentTimeMillis().toString() + "")
                            handledUi.sendMessage(message)
                        }
                    }
                }
            }
            // Closes the socket after the reply has been handled.
            if (clientSocket != null)
                clientSocket!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
            connected = false
            try {
                if (clientSocket != null)
                    clientSocket!!.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            android.util.Log.e("Socket連線", "Socket連線失敗")
            message.what = 400
            handledUi.sendMessage(message)
        }
    }

    /**
     * Failure details shown after the "connection failed" text; set by parseError or
     * onConnectionTimeout.
     */
    private var error = ""


    var loadingDialogFragment = LoadingDialogFragment()

    /**
     * Defaults that initialAutoPrint replaces with the stored IP and port.
     */
    private var printIP = ""
    private var printPort = 6668

    /**
     * Written on the main thread by createPrintString and read on the worker thread by
     * runConnection.
     */
    private var jsonString = ""


    /**
     * Kept as one instance so removeCallbacks on the handler can find and drop it.
     */
    var connection: Runnable = Runnable { this.runConnection() }

    /**
     * Kept as one instance so it can be removed before each new delay and in onDestroy.
     */
    var timeRunnable: Runnable = Runnable { this.onConnectionTimeout() }
    /**
     * Runs 10 seconds after an attempt starts. If connected is already false the attempt has
     * finished and nothing happens; otherwise it drops a queued connection, closes the socket so
     * the worker's blocking call throws, and reports code 400 with a timeout message.
     */
    private fun onConnectionTimeout() {

        if (!connected) {
            return
        }
        handler!!.removeCallbacks(connection)

        if (clientSocket != null) {
            try {
                clientSocket!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        val message = Message()
        message.what = 400
        error = "連線時間過久，請檢查你的WIFI或是IP是否設定正確"
        handledUi.sendMessage(message)
        connected = false
    }

    /**
     * Builds one tab-indented line for each of status, code and error present in the reply. For
     * example, {"status":"fail","code":"3"} gives "\n\tstatus:fail\n\tcode:3", and invalid JSON
     * gives an empty string.
     */
    private fun parseError(info: String): String {
        var returnString = ""
        try {
            val jsonObject = JSONObject(info)
            if (jsonObject.has("status")) {
                returnString += "\n" + "\tstatus:" + jsonObject.optString("status", "")
            }
            if (jsonObject.has("code")) {
                returnString += "\n" + "\tcode:" + jsonObject.optString("code", "")
            }
            if (jsonObject.has("error")) {
                returnString += "\n" + "\terror:" + jsonObject.optString("error", "")
            }
        } catch (e: Exception) {

        }

        return returnString
    }

}
