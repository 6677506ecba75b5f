/*
 * Hosts MessageAddFragment so a message can be written for a photo sticker. Instance starts this
 * screen for a result with request code 1000 and passes the sticker ID and image as extras.
 * onCreate copies both extras into the fragment arguments, adds the flag KEY_ISFORMSTICKER set to
 * true, and swaps the fragment in with fade animations. injectComponent builds the Dagger
 * component and gives the presenter this activity as its view.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSendActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerSendActivityView
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageAddFragment

class PhotoStickerMessageActivity : BaseMvpActivity<PhotoStickerSendActivityPresenter>() , PhotoStickerSendActivityView{

    companion object {
        const val REQUESTCODE_MESSAGE = 1000
        const val BUNDLE_PHOTOSTICKER: String = "photostickerID"
        const val BUNDLE_PHOTOSTICKERIMAGE: String = "photostickerImage"
        /**
         * The context must be an Activity, because the cast below throws a ClassCastException for
         * any other context.
         */
        fun Instance(context: Context, photostickerID: String,photostickerImage:String) {
            val intent = Intent(context, PhotoStickerMessageActivity::class.java)
            intent.putExtra(BUNDLE_PHOTOSTICKER,photostickerID)
            intent.putExtra(BUNDLE_PHOTOSTICKERIMAGE, photostickerImage)
            (context as Activity).startActivityForResult(intent, REQUESTCODE_MESSAGE)
        }
    }

    override fun injectComponent() {
        DaggerLoadingComponent.builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build()
                .inject(this)
        // This runs after inject, because inject is what fills mPresenter.
        mPresenter.mView = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_sticker_message)
        val transaction = supportFragmentManager.beginTransaction()
        // The four fades apply in turn to enter, exit, pop-enter and pop-exit.
        transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out)
        //可放Intent或者推給下一個fragment使用

        val bundle = Bundle()
        bundle.putBoolean("KEY_ISFORMSTICKER",true)
        // getStringExtra gives null when an extra is missing, and that null is put into the
        // fragment arguments unchanged.
        bundle.putString(BUNDLE_PHOTOSTICKER, intent.getStringExtra(BUNDLE_PHOTOSTICKER))
        bundle.putString(BUNDLE_PHOTOSTICKERIMAGE, intent.getStringExtra(BUNDLE_PHOTOSTICKERIMAGE))
        val messageAddFragment = MessageAddFragment()
        messageAddFragment.arguments = bundle
        // The layout must contain a container with the id android.R.id.tabcontent, since the
        // fragment replaces whatever is in it.
        transaction.replace(android.R.id.tabcontent, messageAddFragment)
        transaction.commit()
    }

    override fun upLoadSuccess(photosticker: Photosticker) {

    }

}
