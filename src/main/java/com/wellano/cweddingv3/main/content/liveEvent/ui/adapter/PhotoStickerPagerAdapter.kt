/*
 * Shows photo sticker frames as pages of a HorizontalInfiniteCycleViewPager. Each page loads the
 * frame image and sizes it to the frame's aspect ratio. A portrait frame is bounded by 38% of the
 * screen height, and any other frame by 95% of the screen width. An optional background image sits
 * in a second view of the same size. Tapping a page works only against hcvp.realItem: the arrows
 * and a tap on the centered page act, while a tap on a side page first scrolls that page to the
 * center.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager
import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import kotlinx.android.synthetic.main.adapter_photosticker.view.*

class PhotoStickerPagerAdapter(val hcvp: HorizontalInfiniteCycleViewPager, val mContext: Context, val photostickers: ArrayList<PhotoStickerFrame>) : PagerAdapter() {
    private val mLayoutInflater: LayoutInflater

    var isOpenBgremover = false
    // This must be assigned before the user taps the centered frame. Reading an unset lateinit
    // property throws.
    lateinit var editPhotoSticker: (Int) -> Unit

    init {
        this.mLayoutInflater = LayoutInflater.from(mContext)
    }

    override fun getCount(): Int {
        return photostickers.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.adapter_photosticker, container, false)

        itemView.iv_photosticker.setImageResource(R.mipmap.message_100_g)
        itemView.iv_photosticker_bg.visibility = View.GONE

        // A null or empty URL keeps the placeholder and skips the sizing and background steps, so
        // both views keep their layout sizes.
        if (photostickers[position].imgUrl == null || photostickers[position].imgUrl.equals("")) {
            itemView.iv_photosticker.setImageResource(R.mipmap.message_100_g)
        } else {
            photostickers[position].imgUrl?.let { GlideUtils.loadUrlImage(mContext, it, itemView.iv_photosticker) }
            //////////////框線比例問題///////////
            try {
                // A null frameWidth or frameHeight throws here. The empty catch then leaves the
                // views unsized and the background hidden, but the image load above has already
                // started.
                val width: Float = photostickers[position].frameWidth!!.toFloat()
                val height: Float = photostickers[position].frameHeight!!.toFloat()
                // In the portrait case the height is fixed and the width is scaled, and the 1000f
                // factors cancel out. For a 600x900 frame with a 760px height bound, the width is
                // 600/900*760 = 506.67, which becomes 506. A square frame takes the else branch.
                if (height > width) {
                    val itemwidth: Float = (1000f * width / height * UserInterfaceTool().getScreenHeightByRatio(mContext, 0.38f) / 1000f)
                    itemView.iv_photosticker.setViewSize(itemwidth.toInt(), UserInterfaceTool().getScreenHeightByRatio(mContext, 0.38f))
                    // Both views get the same size so the background lines up with the frame.
                    itemView.iv_photosticker_bg.setViewSize(itemwidth.toInt(), UserInterfaceTool().getScreenHeightByRatio(mContext, 0.38f))
                } else {
                    // For a 1200x800 frame with a 1026px width bound, the height is 800/1200*1026
                    // = 684.
                    val itemheight: Float = (1000f * height / width * UserInterfaceTool().getScreenWidthByRatio(mContext, 0.95f) / 1000f)
                    itemView.iv_photosticker.setViewSize(UserInterfaceTool().getScreenWidthByRatio(mContext, 0.95f), itemheight.toInt())
                    itemView.iv_photosticker_bg.setViewSize(UserInterfaceTool().getScreenWidthByRatio(mContext, 0.95f), itemheight.toInt())
                }
                // The background is hidden again before the check below, so it shows only when
                // backgroundUrl is non-empty.
                itemView.iv_photosticker_bg.visibility = View.GONE
                //////////////框線比例問題///////////
                //////////////背景框問題//////////////
                val background = photostickers[position].backgroundUrl
                if (background != null && background.isNotEmpty()) {
                    GlideUtils.loadUrlImage(mContext, background, itemView.iv_photosticker_bg)
                    // This clears the frame view's own background drawable whenever a background
                    // image is shown.
                    itemView.iv_photosticker.setBackgroundResource(0)
                    itemView.iv_photosticker_bg.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
            //////////////背景框問題//////////////
        }

        // The arrows only act on the page that is currently centered. They move one page relative
        // to this page's position.
        itemView.iv_photosticker_previous.setOnClickListener {
            if (position == hcvp.realItem) {
                hcvp.currentItem = position - 1
            }
        }
        itemView.iv_photosticker_next.setOnClickListener {
            if (position == hcvp.realItem) {
                hcvp.currentItem = position + 1
            }
        }
        // A tap on the centered frame opens editing for it, and a tap on a side frame scrolls that
        // frame to the center.
        itemView.iv_photosticker.setOnClickListener {
            if (position == hcvp.realItem) {
                editPhotoSticker(hcvp.realItem)
            } else {
                hcvp.currentItem = position
            }
        }

        container.addView(itemView)

        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // POSITION_NONE makes notifyDataSetChanged rebuild all pages, so changes to photostickers are
    // picked up.
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
