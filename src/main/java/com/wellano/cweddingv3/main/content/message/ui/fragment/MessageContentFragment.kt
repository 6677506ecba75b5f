/*
 * Shows one Message in full: an optional media card, the sender's name, text and insert time, and
 * an optional reply block with its own time. A caller builds the fragment through newInstance,
 * which serializes the Message into the arguments Bundle. onViewCreated reads it back into message
 * before initialView lays out and fills the views. Sizes are set in code as fractions of screen
 * width and margins in dp. This fragment is the single click listener: the media card opens a
 * video player or an image gallery depending on fileType, and the header's left icon pops the
 * fragment.
 */
package com.wellano.cweddingv3.main.content.message.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseFragment
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.media.video.VideoPlayActivity
import kotlinx.android.synthetic.main.fragment_message_content.*

class MessageContentFragment :
    BaseFragment(), View.OnClickListener {

    // Assigned only in getData, so reading it before onViewCreated throws
    // UninitializedPropertyAccessException.
    lateinit var message: Message

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_message_content, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment requires arguments, set by newInstance, and without them this throws.
        // getData must run before initialView, which reads message throughout.
        getData(arguments!!)
        initialView(view)
    }

    private fun getData(savedInstanceState: Bundle) {
        // If the key is absent, getSerializable returns null and the non-null cast throws.
        message            = savedInstanceState.getSerializable(BUNDLE_MESSAGE)           as Message
    }

    fun initialView(mView: View) {
        hb_message_content                                      .ivLeft .setPressedImage(R.mipmap.back_2_r, R.mipmap.back_2_r)
        hb_message_content                                      .ivLeft .onClick(this)
        // The width is 85% of the screen, so a 1080 px screen gives 918 px, and the height wraps
        // the content.
        ll_message_content                                              .setViewSize(UserInterfaceTool().getScreenWidthByRatio(mView.context, 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT)
        ll_message_content                                              .setMarginBottomBydp(30)
        cv_message_content                                              .setViewSizeByRatioWW(0.85f, 0.85f)
        // The card receives clicks only while it is VISIBLE, because a GONE view receives no
        // clicks.
        cv_message_content                                              .setOnClickListener(this)
        iv_message_content_image                                        .setViewSizeByRatioWW(0.85f, 0.85f)
        iv_message_content_video                                        .setViewSizeByRatioWW(0.18f, 0.18f)
        // top image and video========================================================================================
        if (message.imgUrlThumb != null && !message.imgUrlThumb.equals("")) { cv_message_content    .visibility = View.VISIBLE
            // fileType "3" loads the full fileUrl and "2" loads the thumbnail. Any other type
            // leaves the card shown but its image unloaded.
            if (message.fileType == "3") GlideUtils.loadUrlImageFitCenter(view!!.context, message.fileUrl!!, iv_message_content_image)
            else if (message.fileType == "2") GlideUtils.loadUrlImageFitCenter(view!!.context, message.imgUrlThumb!!, iv_message_content_image)
        } else { cv_message_content                                 .visibility = View.GONE
        }
        // The play overlay depends only on fileType "2", set separately from the card's
        // visibility.
        if (message.fileType == "2") iv_message_content_video.visibility    = View.VISIBLE
        else                         iv_message_content_video.visibility    = View.GONE
        // guest info=================================================================================================
        tv_message_content_guest                                        .setTextSize(16)
        tv_message_content_guest                                        .setMarginTopBydp(15)
        tv_message_content_guest                                        .text  = message.name
        // content====================================================================================================
        tv_message_content_txt                                          .setTextSize(14)
        tv_message_content_txt                                          .setMarginTopBydp(10)
        tv_message_content_txt                                          .text  = message.content
        // main date==================================================================================================
        tv_message_content_insertdate                                   .setTextSize(12)
        tv_message_content_insertdate                                   .setMarginTopBydp(25)
        tv_message_content_insertdate                                   .text  = message.insertTime
        // divider====================================================================================================
        iv_message_content_divider                                      .setMarginTopBydp(15)
        iv_message_content_divider                                      .setMarginBottomBydp(15)
        // manager reply==============================================================================================
        if (message.reply != null && !message.reply.equals("")) {
            // The manager name, reply and update time are shown or hidden together, only when
            // reply is non-empty.
            tv_message_content_manager.visibility   = View.VISIBLE
            tv_message_content_reply.visibility     = View.VISIBLE
            tv_message_content_updatetime.visibility= View.VISIBLE
            tv_message_content_manager              .setTextSize(16)
            tv_message_content_manager              .setMarginTopBydp(15)
            tv_message_content_reply                .setTextSize(14)
            tv_message_content_reply                .setMarginTopBydp(10)
            tv_message_content_reply                .text = message.reply
            tv_message_content_updatetime           .setTextSize(12)
            tv_message_content_updatetime           .setMarginTopBydp(25)
            tv_message_content_updatetime           .text = message.updateTime
        } else {
            tv_message_content_manager.visibility   = View.GONE
            tv_message_content_reply.visibility     = View.GONE
            tv_message_content_updatetime.visibility= View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // For fileType "2", fileUrl goes to VideoPlayActivity under the "url" extra. Any other
            // type opens the gallery, and the non-null assertion throws if fileUrl is null.
            pro.wellano.cwedding.R.id.cv_message_content ->{ if (message.fileType == "2") startActivity(Intent(context, VideoPlayActivity::class.java).putExtra("url", message.fileUrl))
                                        else                        ImageGalleryActivity.InstanceSingle(context!!, message.fileUrl!!)  }
            // The header's left icon calls the base fragment's pop().
            R.id.iv_headerbar_left ->{ pop() }
            else -> {}
        }
    }

    companion object {
                                /**
                                 * This is the intended way to create the fragment, because
                                 * onViewCreated reads message from the arguments filled here.
                                 */
                                fun newInstance(message: Message): MessageContentFragment {
                                    val fragment = MessageContentFragment()
                                    val bundle   = Bundle()
                                        bundle.putSerializable(BUNDLE_MESSAGE, message)
                                        fragment.arguments = bundle
                                    return fragment
                                }
        /**
         * The same key is used by newInstance to write the message and by getData to read it, so
         * both must stay in step.
         */
        const val BUNDLE_MESSAGE = "message"
    }

}
