/*
 * Plays one video, given as a URL or a local path in the launch intent, with media controls and a
 * close button. Once the player is prepared, the view is resized to the video, any saved position
 * is sought and playback starts. onPause records the position so that a later prepare resumes
 * there, and onDestroy stops playback.
 */
package com.wellano.cweddingv3.tools.media.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.MediaController

import androidx.appcompat.app.AppCompatActivity

import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.cweddingv3.R

/**
 * 影片播放(留言影片)：網址或本機檔案路徑
 */
class VideoPlayActivity : AppCompatActivity() {

    lateinit var url: String
    lateinit var videoView: CustomVideoView
    var currentPosition = 0

    companion object {
        const val BUNDLE_URL = "url"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
         * the application context.
         */
        fun Instance(context: Context, url: String) {
            val intent = Intent(context, VideoPlayActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(BUNDLE_URL, url)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)

        // A missing extra becomes an empty path, so the lateinit is always assigned.
        url = intent.getStringExtra(BUNDLE_URL) ?: ""
        setTitleBar()
        setVideoView()
    }

    fun setTitleBar() {
        val ibBack = findViewById<ImageButton>(R.id.ib_back)
        ibBack.setPressedImage(R.mipmap.close_1_w, R.mipmap.close_1_w)
        ibBack.setOnClickListener { finish() }
    }

    fun setVideoView() {
        videoView = findViewById(R.id.videoView1)
        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        videoView.setOnPreparedListener { mp ->
            videoView.setVideoSize(mp.videoWidth, mp.videoHeight)
            // Zero means nothing was saved yet, so the first prepare plays from the beginning.
            if (currentPosition > 0) videoView.seekTo(currentPosition)
            videoView.start()
        }
        videoView.setVideoPath(url)
    }

    override fun onPause() {
        super.onPause()
        // The check covers a pause before setVideoView ran, when reading the lateinit would throw.
        if (::videoView.isInitialized) {
            currentPosition = videoView.currentPosition
            videoView.pause()
        }
    }

    override fun onDestroy() {
        if (::videoView.isInitialized) videoView.stopPlayback()
        super.onDestroy()
    }
}
