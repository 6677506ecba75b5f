/*
 * Shows a chosen photo-sticker image and uploads it when asked. onCreate reads the frame ID, mode,
 * image path, thumbnail path and on-sale flag from the launching intent, then sets up the header
 * bar and preview. The send button resets the stored sticker path and asks the injected presenter
 * to upload. upLoadSuccess, the view callback for a finished upload, deletes the local files when
 * the on-sale flag is set, stores the image path and opens the success screen. When an OK result
 * for request code 2001 comes back, this screen passes RESULT_OK up and closes.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSendActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerSendActivityView

import java.io.File

import kotlinx.android.synthetic.main.activity_photo_sticker_send.*

class PhotoStickerSendActivity : BaseMvpActivity<PhotoStickerSendActivityPresenter>(), PhotoStickerSendActivityView, View.OnClickListener {

    // Extra keys shared by Instance and getData; if a string key differs between them, getData's
    // non-null assertions throw.
    companion object {

        const val BUNDLE_IMAGE_FRAMEID = "frameID"
        const val BUNDLE_IMAGE_MODE = "mode"
        const val BUNDLE_IMAGE_PATH = "imagePath"
        const val BUNDLE_IMAGE_THUMB_PATH = "thumbImagePath"
        const val BUNDLE_ISONSALE = "isOnSale"

        const val REQUESTCODE_SUCCESS = 2001

        /**
         * Puts all five values into the intent as extras and starts this screen for a result;
         * context must be an Activity, because it is cast to one.
         */
        fun  Instance(context: Context,frameID:String,mode: String,imagePath:String,thumbImagePath: String,hasOnSale: Boolean) {
            var intent = Intent(context, PhotoStickerSendActivity::class.java)
            intent.putExtra(BUNDLE_IMAGE_FRAMEID,frameID)
            intent.putExtra(BUNDLE_IMAGE_MODE,mode)
            intent.putExtra(BUNDLE_IMAGE_PATH,imagePath)
            intent.putExtra(BUNDLE_IMAGE_THUMB_PATH,thumbImagePath)
            intent.putExtra(BUNDLE_ISONSALE,hasOnSale)
            (context as Activity).startActivityForResult(intent,PhotoSticketEditActivity.RESULTCODE_SUCCESS)
        }
    }

    // Read from the intent in getData; when true, upLoadSuccess deletes the image and thumbnail
    // files.
    var hasOnSale = false
    // These lateinit fields are filled by getData during onCreate, before initialView uses them;
    // reading them earlier throws.
    lateinit var imagePath:String
    lateinit var imageThumbPath:String
    lateinit var frameID:String
    lateinit var mode:String
    lateinit var imageFile:File
    lateinit var imageThumbFile:File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_sticker_send)
        getData()
        initialView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 2001 is forwarded; any other result leaves this
        // screen open.
        if(requestCode==REQUESTCODE_SUCCESS && resultCode==Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    // region private fun get data
    private fun getData() {
        // Each string extra is asserted non-null, so a launch that leaves one out crashes here.
        frameID = intent.getStringExtra(BUNDLE_IMAGE_FRAMEID)!!
        mode = intent.getStringExtra(BUNDLE_IMAGE_MODE)!!
        imagePath = intent.getStringExtra(BUNDLE_IMAGE_PATH)!!
        imageFile = File(imagePath)
        imageThumbPath = intent.getStringExtra(BUNDLE_IMAGE_THUMB_PATH)!!
        imageThumbFile = File(imageThumbPath)
        hasOnSale = intent.getBooleanExtra(BUNDLE_ISONSALE,false)
    }
    // endregion

    // region private fun initialView
    private fun initialView() {
        hb_photostickeractivity_send.ivLeft.setPressedImage(R.mipmap.back_2_r,R.mipmap.back_2_r)
        hb_photostickeractivity_send.tvTitle.text = getString(R.string.photostickeresendactivity_title)
        hb_photostickeractivity_send.tvTitle.setTextColor(Color.parseColor("#666666"))
        // The header back icon and the send button share onClick, which routes by view ID.
        hb_photostickeractivity_send.ivLeft.onClick(this)
        pv_photostickeractivity_send.setViewSizeByRatioWH(0.95f,0.8f)
        GlideUtils.loadUrlImage(this,imageFile.toURI().toString(),pv_photostickeractivity_send as ImageView)
        btn_photostickeractivity_send.setOnClickListener(this)
        btn_photostickeractivity_send.setTextSize(16)
    }
    // endregion

    override fun injectComponent() {
        DaggerLoadingComponent.builder()
            .activityComponent(activityComponent)
            .loadingModule(LoadingModule())
            .build()
            .inject(this)
        // Must follow inject, which supplies mPresenter; the presenter then reports back through
        // this view.
        mPresenter.mView = this
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_headerbar_left -> finish()
            R.id.btn_photostickeractivity_send -> {
                // The stored sticker path is reset before the upload starts and is set again only
                // in upLoadSuccess.
                CweddingSharePreference.setStickerPath(this,"")
                mPresenter.uploadPhotoStik(frameID, mode, imagePath, imageThumbPath)
            }
        }
    }

    override fun upLoadSuccess(photosticker: Photosticker) {
        if(hasOnSale) {
            // Exceptions thrown during deletion are ignored, so storing the path and opening the
            // success screen still run.
            try {
                imageFile.delete()
                imageThumbFile.delete()
            } catch (e: Exception) {

            }
        }
        // Stored even when the file at this path was just deleted above.
        CweddingSharePreference.setStickerPath(this,imagePath)
        PhotoStickerSuccessActivity.Instance(this, photosticker)
    }

}
