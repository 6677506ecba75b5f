/*
 * Shows a full-screen, swipeable gallery of image URLs, started through the companion launchers in
 * either single-URL or list mode. onCreate reads the intent into mode, urls and currentPosition,
 * then sizes the title and bottom bars and attaches ImageAdapter to the HackyPager. In list mode
 * the list is padded with a copy of each end's image. onPageSelected then silently jumps from a
 * padded end slot to the matching real image, so swiping and the previous/next buttons wrap
 * around. The title text is rewritten on every scroll, and the bar sizes are set again whenever
 * the orientation changes.
 */
package com.wellano.cweddingv3.tool.media.image

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

import uk.co.senab.photoview.PhotoView

class ImageGalleryActivity : AppCompatActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {


    /**
     * Starts as list mode but is always overwritten by getData. It also becomes single when a list
     * of exactly one URL is passed, which hides the page title.
     */
    var mode = MODE_MULTIPLE
    /**
     * In list mode this holds the padded list, so its size is the real count plus two, and real
     * images sit at indexes 1 to size-2.
     */
    lateinit var urls: ArrayList<String>
    /**
     * Page index into the padded list, not into the caller's list; the button handlers and
     * onPageScrolled keep it updated.
     */
    var currentPosition = 0

    companion object {
        const val MODE_SINGLE = "single"
        const val MODE_MULTIPLE = "multiple"
        const val BUNDLE_URL = "url"
        const val BUNDLE_MODE = "mode"
        const val BUNDLE_URLS = "urls"
        const val BUNDLE_INDEX = "index"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as an application context start
         * the gallery.
         */
        fun InstanceSingle(context: Context, url: String) {
            val intent = Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(BUNDLE_MODE, MODE_SINGLE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(BUNDLE_URL, url)
            }
            context.startActivity(intent)
        }

        /**
         * dipslayIndex is zero-based into the caller's unpadded list; getData adds one to map it
         * onto the padded list.
         */
        fun InstanceMutiple(context: Context, urls: ArrayList<String>, dipslayIndex: Int) {
            val intent = Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(BUNDLE_MODE, MODE_MULTIPLE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(BUNDLE_URLS, urls)
                putExtra(BUNDLE_INDEX, dipslayIndex)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)

        // getData must run first, because the later steps read mode, urls and currentPosition.
        getData()
        setTitleBar()
        setViewPager()
        setBottomControl()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Portrait sizes follow screen-height ratios and match those applied in setTitleBar.
        // Landscape uses fixed dp values converted to pixels.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<RelativeLayout>(R.id.rl_imagegallary_titlebar).apply {
                setViewSize(this, ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))
            }

            findViewById<ImageView>(R.id.iv_imagegallary_right).apply {
                setViewSizeByRatioHH(this,0.08f,0.08f)
            }

            findViewById<TextView>(R.id.tv_imagegallary_title).apply {
                setTextSize(this,18)
            }
            findViewById<TextView>(R.id.tv_imagegallary_title).invalidate()

            findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar).apply {
                setViewSize(this, ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))
            }

            findViewById<ImageView>(R.id.iv_page_previous).apply {
                setViewSizeByRatioHH(this,0.14f,0.08f)
            }

            findViewById<ImageView>(R.id.iv_page_next).apply {
                setViewSizeByRatioHH(this,0.14f,0.08f)
            }

            findViewById<TextView>(R.id.tv_imagegallary_buttombar).apply {
                setTextSize(this,14)
            }
            findViewById<TextView>(R.id.tv_imagegallary_buttombar).invalidate()

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            val titleBarWidth = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 100)
            val buttonBarHeight = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 25)
            val imageSize = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 20)

            // In landscape the title bar takes the 25 dp height and the bottom bar the 20 dp
            // height. The previous and next buttons are 100 dp wide by 20 dp high.
            findViewById<RelativeLayout>(R.id.rl_imagegallary_titlebar).apply {
                setViewSize(this, ViewGroup.LayoutParams.MATCH_PARENT,buttonBarHeight)
            }
            findViewById<ImageView>(R.id.iv_imagegallary_right).apply {
                setViewSize(this,imageSize,imageSize)
            }
            findViewById<TextView>(R.id.tv_imagegallary_title).apply {
                setTextSize(this,12)
            }

            findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar).apply {
                setViewSize(this, ViewGroup.LayoutParams.MATCH_PARENT, imageSize)
            }

            findViewById<ImageView>(R.id.iv_page_previous).apply {
                setViewSize(this, titleBarWidth, imageSize)
            }
            findViewById<ImageView>(R.id.iv_page_next).apply {
                setViewSize(this, titleBarWidth, imageSize)
            }
            findViewById<TextView>(R.id.tv_imagegallary_buttombar).apply {
                setTextSize(this,10)
            }
        }

    }

    /**
     * Extras are required, since every read goes through !!. A missing mode falls back to single
     * mode, and a missing URL becomes an empty string. In list mode the list must not be empty, or
     * urls.get(0) throws.
     */
    fun getData() {
        mode = intent.extras!!.getString(BUNDLE_MODE, MODE_SINGLE)
        if (mode == MODE_SINGLE) {
            urls = ArrayList()
            urls.add(intent.extras!!.getString(BUNDLE_URL, ""))
        } else {
            urls = intent.extras!!.getSerializable(BUNDLE_URLS) as ArrayList<String>
            if (urls.size == 1) {
                mode = MODE_SINGLE
            }
            currentPosition = intent.extras!!.getInt(BUNDLE_INDEX, 0)

            // Shifts the index by one to skip the padded slot at index 0. For example, [A,B,C]
            // with index 0 becomes [C,A,B,C,A] and starts on item 1, which is A.
            currentPosition += 1
            // Pad both ends with the opposite end's image so paging can wrap around
            val first = urls.get(0)
            val last = urls.last()
            urls.add(0, last)
            urls.add(first)
        }
    }

    /**
     * Sizes the menu, title bar, close button, page counter and previous/next buttons, then routes
     * the clicks to onClick. The title is hidden when mode is single, so read mode only after
     * getData.
     */
    fun setTitleBar() {
        var titleBar = findViewById<RelativeLayout>(R.id.rl_imagegallary_menu)
        setViewSize(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        titleBar = findViewById<RelativeLayout>(R.id.rl_imagegallary_titlebar)
        setViewSize(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))

        var btnClose = findViewById<ImageView>(R.id.iv_imagegallary_right)
        setViewSizeByRatioHH(btnClose,0.08f,0.08f)

        btnClose = findViewById<ImageView>(R.id.iv_imagegallary_right)
        // The same image is given for both states, so pressing the close button changes nothing
        // visible.
        setPressedImage(btnClose, R.mipmap.close_1_w, R.mipmap.close_1_w)
        btnClose.setOnClickListener(this)

        var tvTitle = findViewById<TextView>(R.id.tv_imagegallary_title)
        if (mode == MODE_SINGLE) {
            tvTitle.visibility = View.GONE
        }
        setTextSize(tvTitle,18)

        var bottomBar = findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar)
        setViewSize(bottomBar, ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenHeightByRatio(BaseApplication.context, 0.09f))

        var ivPageLeft = findViewById<ImageView>(R.id.iv_page_previous)
        setViewSizeByRatioHH(ivPageLeft,0.14f,0.08f)
        ivPageLeft = findViewById<ImageView>(R.id.iv_page_previous)
        ivPageLeft.setOnClickListener(this)


        tvTitle = findViewById<TextView>(R.id.tv_imagegallary_buttombar)
        setTextSize(tvTitle, 14)


        var ivPageRight = findViewById<ImageView>(R.id.iv_page_next)
        setViewSizeByRatioHH(ivPageRight,0.14f,0.08f)
        ivPageRight = findViewById<ImageView>(R.id.iv_page_next)
        ivPageRight.setOnClickListener(this)


    }

    fun setViewPager() {
        var vpPager: HackyPager = findViewById<HackyPager>(R.id.viewPager)
        val adapter = ImageAdapter()
        vpPager.adapter = adapter
        // The page-change listener is only added after this call, so jumping to the start page is
        // not reported to onPageSelected or onPageScrolled.
        vpPager.setCurrentItem(currentPosition)
        vpPager.addOnPageChangeListener(this)
    }

    fun setBottomControl() {
        // Only a list built by InstanceSingle has size 1, because list mode always pads to at
        // least three entries. In that case the bottom bar and title are hidden.
        if (urls.size == 1) {
            findViewById<RelativeLayout>(R.id.rl_imagegallary_buttombar).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_imagegallary_title).visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_imagegallary_right -> finish()
            R.id.iv_page_previous -> {
                var position = this.findViewById<HackyPager>(R.id.viewPager).currentItem
                // With padding, stepping back from item 1 lands on 0, and onPageSelected then
                // redirects to the real last image. The wrap to count-1 here applies only when the
                // pager already sits on 0.
                if (position-1 < 0) {
                    position = this.findViewById<HackyPager>(R.id.viewPager).adapter!!.count - 1
                }else{
                    position -= 1
                }
                this.findViewById<HackyPager>(R.id.viewPager).setCurrentItem(position)
                currentPosition = position
            }

            R.id.iv_page_next -> {
                var position = this.findViewById<HackyPager>(R.id.viewPager).currentItem + 1
                // Stepping forward from the last real image reaches the padded end slot, which
                // onPageSelected maps back to item 1. Reset to 0 happens only when the pager is
                // already on the final slot.
                if (position > this.findViewById<HackyPager>(R.id.viewPager).adapter!!.count-1) {
                    position = 0
                }
                this.findViewById<HackyPager>(R.id.viewPager).setCurrentItem(position)
                currentPosition = position
            }
        }
    }


    /**
     * Builds one page per entry in urls, padded slots included.
     */
    inner class ImageAdapter() : PagerAdapter() {

        var inflater: LayoutInflater

        init {
            // Uses the activity's own LAYOUT_INFLATER_SERVICE, since the inner class has access to
            // the enclosing activity.
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View = inflater.inflate(R.layout.activity_gallery_item, container, false)
            val mImageView: PhotoView = itemView.findViewById<PhotoView>(R.id.iv_gallery)

            // The image is loaded through GlideUtils with the application context. The page view
            // is added to the container whether or not position is in range.
            if (position < urls.size) {
                val pic = urls[position]
                GlideUtils.loadUrlImage(BaseApplication.context, urls[position], mImageView)
            }
            container.addView(itemView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT)

            // Tapping the photo shows or hides the whole rl_imagegallary_menu overlay, which holds
            // both bars.
            mImageView.setOnPhotoTapListener { view, xPercentage, yPercentage ->
                this@ImageGalleryActivity.findViewById<RelativeLayout>(R.id.rl_imagegallary_menu).let {
                    if (it.visibility == View.VISIBLE) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                }
            }
            return itemView
        }


        override fun isViewFromObject(view: View, mObject: Any): Boolean {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == mObject
        }

        // 销毁position位置的界面
        override fun destroyItem(container: ViewGroup, position: Int, mObject: Any) {
            container.removeView(mObject as View)
        }

        override fun getCount(): Int {
            // Includes the two padded slots in list mode, so [A,B,C] gives a count of 5.
            return urls.size
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // While scrolling, position is the leftmost visible page, so the counter shows the page
        // being left until the swipe passes halfway.
        currentPosition = position
        Log.e("position", "" + position)
        if (mode == MODE_SINGLE) {
            findViewById<TextView>(R.id.tv_imagegallary_title).text = "" + position + "/" + (urls.size - 1)
        } else if (mode == MODE_MULTIPLE) {
            // Dividing by size-2 removes the padding from the total. Page 2 of [C,A,B,C,A] reads
            // "2/3", since real images occupy indexes 1 to 3.
            findViewById<TextView>(R.id.tv_imagegallary_title).text = "" + position + "/" + (urls.size - 2)
        }
    }

    override fun onPageSelected(position: Int) {
        // Landing on padded slot 0 jumps without animation to the real last image. For [C,A,B,C,A]
        // that is index 3, titled "3/3".
        if (position == 0) {
            this.findViewById<HackyPager>(R.id.viewPager).setCurrentItem(urls.size - 2, false)
            findViewById<TextView>(R.id.tv_imagegallary_title).text = "" + (urls.size - 2) + "/" + (urls.size - 2)
        } else if (position == urls.size - 1) {
            this.findViewById<HackyPager>(R.id.viewPager).setCurrentItem(1, false)
            findViewById<TextView>(R.id.tv_imagegallary_title).text = "1/" + (urls.size - 2)
        }

    }
}
