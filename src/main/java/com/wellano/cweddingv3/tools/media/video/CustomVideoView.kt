/*
 * A VideoView that keeps the video's aspect ratio when measured. setVideoSize stores the frame
 * size reported once the player is prepared and asks for a new layout. onMeasure then shrinks one
 * side of the offered space to match that ratio. Until a positive size is set, it measures with
 * the default sizes alone.
 */
package com.wellano.cweddingv3.tools.media.video

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * 依影片比例量測大小的 VideoView：在可用空間內置中等比例縮放(不變形)
 */
class CustomVideoView : VideoView {

    private var mVideoWidth = 0
    private var mVideoHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 設定影片的原始寬高(於 onPrepared 取得)，並重新量測
     */
    fun setVideoSize(width: Int, height: Int) {
        mVideoWidth = width
        mVideoHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
        var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
        // With no size set yet, or a zero side, the default sizes stand unchanged.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // 以可用空間中較受限的一邊為準，另一邊依比例計算
            if (mVideoWidth * height > width * mVideoHeight) {
                // The video is wider than the space, so the width is kept: 1920x1080 in 1080x1920
                // gives height 1080*1080/1920 = 607.
                height = width * mVideoHeight / mVideoWidth
            } else if (mVideoWidth * height < width * mVideoHeight) {
                // The video is taller than the space, so the height is kept; equal ratios leave
                // both sides as measured.
                width = height * mVideoWidth / mVideoHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
