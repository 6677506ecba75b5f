/*
 * Builds a form for composing a message, with an optional image or video attachment, and submits
 * it through the presenter after a captcha check. onViewCreated resets the draft, lays out the
 * views and, when opened from a sticker, shows the sticker image as the attachment. Click handlers
 * launch the gallery, camera, video recorder or photo editor for a result. onActivityResult stores
 * the chosen media in fileData and thmubsData, updates imgUri and imageFile, and swaps the insert
 * card for the preview card. Send checks the name and content, requests a captcha, and on
 * confirmation builds the request from the draft's fileType and whisper plus the stored files;
 * messageAddSuccess then closes the sticker activity or refreshes the previous fragment.
 */
package com.wellano.cweddingv3.main.content.message.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.wellano.apilibrary.cwedding.api.request.ManageMessage
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseActivity
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.getFileFromURI
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoEditActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerMessageActivity
import com.wellano.cweddingv3.main.content.message.presenter.MessageAddPresenter
import com.wellano.cweddingv3.main.content.message.view.MessageAddView
import com.wellano.cweddingv3.tool.crop.CropImageActivity
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.file.FileUtil
import com.wellano.cweddingv3.tools.media.video.VideoPlayActivity
import com.wellano.cweddingv3.ui.dialogfragment.MessageVerifyDialogFragment
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.fragment_message_add.*

import pro.wellano.modular.RobertChou.Toast.ToastModular

/**
 * Serves as the MVP view the presenter calls back (refreshCaptcha, messageAddSuccess) and as the
 * single click listener for every tappable view, which onClick tells apart by view id.
 */
class MessageAddFragment : BaseMVPFragment<MessageAddPresenter>(), MessageAddView, View.OnClickListener {

    companion object {
        fun newInstance(): MessageAddFragment = MessageAddFragment()


        /**
         * 是否為從貼字進入訊息模式
         */
        const val KEY_ISFORMSTICKER: String = "KEY_ISFORMSTICKER"

        /**
         * Request codes that onActivityResult uses to tell results apart; the photo editor uses
         * the literal 1000 instead of a named constant, so a new code must also avoid 1000.
         */
        const val REQUESTCODE_GALLERY = 2000
        const val REQUESTCODE_CAMERA_PICTURE = 3000
        const val REQUESTCODE_CAMERA_VIDEO = 4000
        const val REQUEST_CODE_CAPTURE_CROP = 5000
    }

    /**
     * The draft holds only what the form toggles, whisper ("0"/"1") and fileType; name and content
     * are read from the text fields when the message is sent.
     */
    var message = Message()
    /**
     * One dialog instance is reused for every send, so refreshCaptcha always updates the same
     * dialog that showOnce displays.
     */
    var messageVerifyDialogFragment = MessageVerifyDialogFragment()
    /**
     * Set before the camera or recorder starts, because those apps write to the EXTRA_OUTPUT
     * target and the result branch reads the file from here rather than from the returned Intent.
     */
    var imageFile: File? = null
    var imgUri: Uri? = null
    /**
     * fileData is uploaded as the attachment and thmubsData as its thumbnail; for images both
     * point at the same file, and for video the thumbnail is a separate JPEG. Both are null when
     * nothing is attached.
     */
    var fileData: File? = null
    var thmubsData: File? = null

    /**
     * 從貼圖進入訊息模式時的貼圖ID
     */
    var phototstickerID: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_message_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must run before setFromSticker: getData replaces message, so running it later
        // would reset the fileType "3" that setFromSticker sets.
        getData()
        initialView(view)
        setFromSticker()
    }

    /**
     * 初始化訊息內容並讀取貼圖ID
     */
    private fun getData() {
        // A fresh draft on every view creation, so whisper starts off and fileType starts at "0"
        // (no attachment).
        message = Message()
        message.whisper = "0"
        message.fileType = "0"
        // Read under the key photostickerID, separate from the KEY_ISFORMSTICKER flag and
        // photostickerImage used in setFromSticker; it stays null without arguments and is passed
        // unchanged to the request.
        phototstickerID = arguments?.getString("photostickerID", null)
    }


    /**
     * Sizes views in proportion to the screen and makes this fragment their click listener; each
     * view wired here needs a matching case in onClick, or its taps do nothing.
     */
    fun initialView(mView: View) {
        hb_message_content.let {
            it.ivLeft.setPressedImage(R.mipmap.back_2_r, R.mipmap.back_2_r)
            it.ivLeft.onClick(this@MessageAddFragment)
        }

        ll_message_content.let {
            it.setViewSize(UserInterfaceTool().getScreenWidthByRatio(mView.context, 0.85f), LinearLayout.LayoutParams.WRAP_CONTENT)
            it.setMarginBottomBydp(30)
        }

        cv_message_insert.setViewSizeByRatioWW(0.84f, 0.3f)
        ll_message_gallery.setOnClickListener(this@MessageAddFragment)
        iv_message_gallery.setViewSizeByRatioWW(0.12f, 0.12f)
        tv_message_gallery.setTextSize(14)
        tv_message_gallery.setTextColor(R.color.messagemainfragment_add_txt, R.color.messagemainfragment_add_txt_pressed)

        ll_message_camera.setOnClickListener(this@MessageAddFragment)
        iv_message_camera.setViewSizeByRatioWW(0.12f, 0.12f)
        tv_message_camera.setTextSize(14)
        tv_message_camera.setTextColor(R.color.messagemainfragment_add_txt, R.color.messagemainfragment_add_txt_pressed)

        ll_message_video.setOnClickListener(this@MessageAddFragment)
        iv_message_video.setViewSizeByRatioWW(0.12f, 0.12f)
        tv_message_video.setTextSize(14)
        tv_message_video.setTextColor(R.color.messagemainfragment_add_txt, R.color.messagemainfragment_add_txt_pressed)

        cv_message_content.setViewSizeByRatioWW(0.85f, 0.85f)
        cv_message_content.setOnClickListener(this@MessageAddFragment)
        iv_message_content_image.setViewSizeByRatioWW(0.85f, 0.85f)
        iv_message_content_video.setViewSizeByRatioWW(0.18f, 0.18f)
        iv_message_content_edit.setViewSizeByRatioWW(0.1f, 0.1f)
        iv_message_content_edit.setOnClickListener(this@MessageAddFragment)
        iv_message_content_remove.setViewSizeByRatioWW(0.1f, 0.1f)
        iv_message_content_remove.setOnClickListener(this@MessageAddFragment)

        et_message_add_name.setTextSize(16)
        rl_message_add_name.setMarginTopBydp(15)

        // Fills in the sender name only for a logged-in user whose profile name is neither null
        // nor empty; otherwise the user must type it, since showMessageVerify rejects an empty
        // name.
        if (CweddingSharePreference.isLogin(context!!)!! && RealtouchSharePreference.getProfile(context!!).name != null && RealtouchSharePreference.getProfile(context!!).name != "")
            et_message_add_name.setText(RealtouchSharePreference.getProfile(context!!).name)


        et_message_add_content.setTextSize(16)
        rl_message_add_content.setMarginTopBydp(10)

        rl_message_add_whisper.setOnClickListener(this@MessageAddFragment)
        iv_message_add_whisper.setViewSizeByRatioWW(0.1f, 0.1f)
        tv_message_add_whisper.setTextSize(14)

        btn_message_add_send.setOnClickListener(this@MessageAddFragment)
        btn_message_add_send.setTextSize(16)
    }


    /**
     * Matches iv_headerbar_left, the id of the left icon inside the header bar, not the header
     * bar's own id.
     */
    override fun onClick(v: View): Unit {
        when (v.id) {
            R.id.iv_headerbar_left -> {
                // When hosted by PhotoStickerMessageActivity, back goes to that activity;
                // otherwise the fragment pops itself from the fragment stack.
                if (activity is PhotoStickerMessageActivity) {
                    activity!!.onBackPressed()
                } else
                    pop()
            }
            //重新選擇檔案(取消圖片)
            R.id.iv_message_content_remove -> {
                // The attachment is cleared only in the confirm callback (the second lambda). The
                // draft returns to fileType "0" and both files are dropped, so the next send has
                // no attachment; imgUri and imageFile are left unchanged.
                showMessageDialog("", "重新選擇檔案", {}, {
                    cv_message_insert.visibility = View.VISIBLE
                    cv_message_content.visibility = View.GONE
                    message.fileType = "0"
                    fileData = null
                    thmubsData = null
                })
            }
            //圖片編輯
            R.id.iv_message_content_edit -> {
                // Passes the current imgUri to the editor; the edited image comes back under
                // request code 1000.
                val intent = Intent(activity, PhotoEditActivity::class.java)
                intent.putExtra(PhotoEditActivity.PHOTO_EDIT_MODE_KEY, PhotoEditActivity.PHOTO_EDIT_MODE_IMAGE)
                intent.putExtra(PhotoEditActivity.IMAGE_URI_KEY, imgUri.toString())
                intent.putExtra(PhotoEditActivity.ISCLOSE_FRAME, true)
                intent.putExtra(PhotoEditActivity.IMAGE_EDIT_REGION_MODE, PhotoEditActivity.IMAGE_EDIT_REGION_MODE_FIT)
                startActivityForResult(intent, 1000)
            }
            //拍照
            R.id.ll_message_camera -> {
                (context as BaseActivity).checkPermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Runs only after checkPermission has granted camera and storage access.
                    gotoCaptureRaw()
                }
            }
            //相簿開啟
            R.id.ll_message_gallery -> {
                (context as BaseActivity).checkPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_PICK
                    intent.type = "image/*"
                    startActivityForResult(intent, REQUESTCODE_GALLERY)
                }
            }
            //錄影
            R.id.ll_message_video -> {
                (context as BaseActivity).checkPermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAPTURE_AUDIO_OUTPUT, Manifest.permission.RECORD_AUDIO)) {
                    gotoRecord()
                }
            }
            //悄悄話
            R.id.rl_message_add_whisper -> {
                // Toggles whisper between "1" and "0" and swaps the checkbox icon to match; any
                // value other than "1" is treated as off.
                if (message.whisper == "1") {
                    iv_message_add_whisper.setImageResource(R.mipmap.selectbox)
                    message.whisper = "0"
                } else {
                    iv_message_add_whisper.setImageResource(R.mipmap.selectboxcheck_1_g)
                    message.whisper = "1"
                }
            }
            //顯示驗證碼並送出資料
            R.id.btn_message_add_send -> {
                showMessageVerify(phototstickerID)
            }
        }
    }

    /**
     * Builds the Dagger graph from the activity component and injects mPresenter, then links the
     * presenter back to this view; the presenter cannot call back until that link is set.
     */
    override fun injectComponent() {
        DaggerFragmentComponent.builder()
            .activityComponent(mactivityComponent)
            .fragmentModule(FragmentModule())
            .build()
            .inject(this)
        mPresenter.mView = this
        requireContext()
    }


    /**
     * 新增成功：從貼圖頁進入則結束該頁，否則通知留言主頁並返回
     */
    override fun messageAddSuccess() {
        ToastModular.showToast(context, getString(R.string.message_add_fragment_success))
        // Force-unwraps the dialog, so this expects the verify dialog to still be showing when the
        // presenter reports success.
        messageVerifyDialogFragment.dialog!!.dismiss()
        if (activity is PhotoStickerMessageActivity) {
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        } else {
            // Outside the sticker activity, the previous fragment must be a MessageMainFragment;
            // its onActivityResult is called directly with REQUEST_REFRESH so it reloads before
            // this fragment pops.
            val fragment = getPreFragment() as MessageMainFragment
            fragment.onActivityResult(MessageMainFragment.REQUEST_REFRESH, Activity.RESULT_OK, Intent())
            pop()
        }
    }


    override fun refreshCaptcha(captcha: Captcha) {
        messageVerifyDialogFragment.reFrshCaptcha(captcha)
    }

    override fun showMessageVerify(phototstickerID: String?) {
        // Checks stop at the first empty field, name before content, each with its own toast. Only
        // exactly empty text is rejected, so whitespace-only input passes.
        if (et_message_add_name.text.toString() == "") {
            ToastModular.showToast(context, getString(R.string.message_add_fragment_hint_name))
            return
        }

        if (et_message_add_content.text.toString() == "") {
            ToastModular.showToast(context, getString(R.string.message_add_fragment_hint_content))
            return
        }
        // Asks for a captcha before the dialog is shown; the presenter delivers it through
        // refreshCaptcha.
        mPresenter.getCaptha()

        // The first callback receives the captcha ID and the typed code and submits the message;
        // the second callback only requests a new captcha.
        messageVerifyDialogFragment.showOnce(fragmentManager!!, "messageVerifyDialogFragment", onClick1@{ captchaID, verifyCode ->
            val sessionID = CweddingSharePreference.getSessionID(context!!)
            val applicationId = CweddingSharePreference.getCurrentApplicationID(context!!)!!

            // This local message is the request and shadows the field, so the draft is reached as
            // this.message. fileType and whisper are force-unwrapped, and getData sets both.
            val message = ManageMessage.addMessage(
                sessionID,
                captchaID,
                verifyCode,
                applicationId,
                et_message_add_name.text.toString(),
                et_message_add_content.text.toString(),
                this.message.fileType!!,
                this.message.fileData,
                this.message.imgUrlThumb,
                this.message.whisper!!,
                phototstickerID
            )

            // The files go to the presenter separately from the request; for a sticker message
            // both are null.
            mPresenter.addMessages(message, fileData, thmubsData)
        },onClick2@{
            mPresenter.getCaptha()
        })
    }

    /**
     * 活動拍照
     */
    private fun gotoCaptureRaw() {
        // The camera app saves the full-size photo to EXTRA_OUTPUT instead of returning it, so the
        // target file is created first and kept in imageFile for the result handler.
        val photoPickerIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // create an empty file for storing the image
        val imgFile = FileUtil.createImageFile(context!!)
        imageFile = imgFile
        // If no file could be created, nothing is launched and the tap has no effect.
        if (imgFile != null) {

            // if the device API level is 24 (ver 7.0) or newer, then we need to set the 'authority' of the file URI
            // as specified in the manifest
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the camera gets a FileProvider content URI with read permission,
                // because plain file URIs are refused when passed to other apps there; older
                // versions get Uri.fromFile.
                photoPickerIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                imgUri = FileProvider.getUriForFile(context!!, getString(R.string.authority), imgFile)
                photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
            } else {
                photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile))
            }
            // also include the extra for the Intent to specify the file format
            photoPickerIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            // if there is an application able to respond to the Intent then start the activity
            val componentName = photoPickerIntent.resolveActivity(activity!!.packageManager)
            // Starts only if some app can handle the capture intent; otherwise the tap does
            // nothing.
            if (componentName != null) {
                startActivityForResult(photoPickerIntent, REQUESTCODE_CAMERA_PICTURE)
            }
        }
    }

    /**
     * 拍影片
     */
    private fun gotoRecord() {
        // Follows the photo capture pattern but stores the video file in imageFile too, so
        // imageFile always holds the most recent capture of either kind.
        val videoFile = FileUtil.createVideoFile(context!!)
        imageFile = videoFile

        if (videoFile != null) {
            val recordVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // EXTRA_DURATION_LIMIT is in seconds, so recordings stop at 10 seconds.
            recordVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recordVideoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                imgUri = FileProvider.getUriForFile(context!!, getString(R.string.authority), videoFile)
                recordVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
            } else {
                recordVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile))
            }

            val componentName = recordVideoIntent.resolveActivity(activity!!.packageManager)
            if (componentName != null) {
                startActivityForResult(recordVideoIntent, REQUESTCODE_CAMERA_VIDEO)
            }
        }
    }

    /**
     * 裁切影像Activity
     */
    private fun gotoCrop(sourceUri: String) {
        val cropIntent = Intent(activity, CropImageActivity::class.java)

        val uri =
            Uri.parse(
                if (sourceUri.contains("content://")) {
                    try {
                        getFileFromURI(context!!, Uri.parse(sourceUri))!!.toURI().toString()
                    } catch (e: Exception) {
                        sourceUri
                    }
                } else {
                    if (sourceUri.indexOf("file:///") < 0) "file:///$sourceUri" else sourceUri
                }
            )

        cropIntent.data = uri
        // The aspect ratio is fixed at 1:1, so the cropped image is square.
        cropIntent.putExtra(CropImageActivity.FIX_ASPECT_RATIO, true)
        cropIntent.putExtra(CropImageActivity.ASPECT_RATIO_X, 1)
        cropIntent.putExtra(CropImageActivity.ASPECT_RATIO_Y, 1)

        // The name is stamped to the second, so two crops within the same second get the same file
        // name.
        val pictureFileName = "IMG_messagecrop" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"
        cropIntent.putExtra(CropImageActivity.FILE_NAME, pictureFileName)

        startActivityForResult(cropIntent, REQUEST_CODE_CAPTURE_CROP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than OK is ignored, so cancelling a picker leaves the previous attachment
        // and preview as they were.
        if (resultCode != Activity.RESULT_OK)
            return
        // The video badge is hidden first and only the video branch turns it back on.
        iv_message_content_video.visibility = View.GONE
        when (requestCode) {
        //進行圖片編輯
            1000 -> {
                //Goto PhotoEditActivity Post
                val imageUri = data!!.data
                // The editor returns a file URI, which is turned into a File and used as both
                // upload and thumbnail. fileType and the card visibility are not changed here,
                // because editing starts from an image that is already shown.
                val imageImag = File(URI(imageUri.toString()))
                fileData = imageImag
                thmubsData = imageImag
                imgUri = imageUri
                imageFile = File(URI(imgUri.toString()))

                val bitmap = BitmapFactory.decodeFile(fileData!!.absolutePath)
                if (bitmap != null) {
                    iv_message_content_image.setImageBitmap(bitmap)
                    cv_message_content.setOnClickListener {
                        ImageGalleryActivity.InstanceSingle(context!!, imageUri.toString())
                    }
                }
            }
        //開啟檔案
            REQUESTCODE_GALLERY -> {
                // getPhotoFileFromUri supplies the upload file, and the preview bitmap is decoded
                // separately; the preview switches only if decoding returns a bitmap, although the
                // file is stored either way.
                val returnUri = data!!.data!!
                message.fileType = "3"
                val file = mPresenter.getPhotoFileFromUri(returnUri)
                fileData = file
                thmubsData = file
                imgUri = returnUri
                imageFile = File(returnUri.path)
                val bitmap = mPresenter.getBitmapFromUir(returnUri)
                if (bitmap != null) {

                    cv_message_content.visibility = View.VISIBLE
                    cv_message_insert.visibility = View.GONE
                    iv_message_content_edit.visibility = View.VISIBLE

                    iv_message_content_image.setImageBitmap(bitmap)
                    cv_message_content.setOnClickListener {
                        ImageGalleryActivity.InstanceSingle(context!!, returnUri.toString())
                    }
                }
            }
        //拍攝照片完成
            REQUESTCODE_CAMERA_PICTURE -> {
                // Decodes the captured photo, halves both sides, rotates it by the EXIF angle, and
                // writes it back over the same file as JPEG quality 90. For example, a 4000x3000
                // photo tagged ROTATE_90 becomes 2000x1500, then is saved as 1500x2000.
                message.fileType = "3"
                Log.e("pcSize", "" + imageFile!!.length() / 1024)

                val myBitmap = BitmapFactory.decodeFile(imageFile!!.absolutePath)
                val matrix = Matrix()
                val rotation=(getRotation(imageFile!!)).toFloat()
                matrix.postRotate(rotation)
                val resized = Bitmap.createScaledBitmap(myBitmap, myBitmap.width / 2, myBitmap.height / 2, false)
                val rotated = Bitmap.createBitmap(resized, 0, 0, resized.width, resized.height, matrix, false)
                myBitmap.recycle()

                // Write errors are swallowed, and the flow continues with whatever the file then
                // holds.
                try {
                    val fos = FileOutputStream(imageFile)
                    rotated.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.close()
                } catch (e: Exception) {
                }

                fileData = imageFile
                thmubsData = imageFile

                val imageFileBitmap = imageFile
                if (imageFileBitmap != null) {
                    // imgUri is kept so the editor can open this photo later.
                    val fileUri = FileProvider.getUriForFile(
                        context!!, getString(R.string.authority), imageFileBitmap
                    )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imgUri = fileUri
                    } else {
                        imgUri = Uri.fromFile(imageFileBitmap)
                    }

                    cv_message_content.visibility = View.VISIBLE
                    cv_message_insert.visibility = View.GONE
                    iv_message_content_edit.visibility = View.VISIBLE

                    // Glide loads the rewritten file, so the preview shows the rotated, halved
                    // image.
                    Glide.with(context!!).load(imageFile).into(iv_message_content_image)
                    cv_message_content.setOnClickListener {
                        ImageGalleryActivity.InstanceSingle(context!!, imageFile!!.absolutePath)
                    }
                }
            }
        //拍攝影片完成
            REQUESTCODE_CAMERA_VIDEO -> {
                // The recorded video is uploaded unchanged, and a MINI_KIND frame is saved as a
                // separate JPEG to serve as thmubsData.
                message.fileType = "2"
                Log.e("pcSize", "" + imageFile!!.length() / 1024)
                fileData = imageFile

                val bitmap = ThumbnailUtils.createVideoThumbnail(imageFile!!.path, MediaStore.Video.Thumbnails.MINI_KIND)
                val file = FileUtil.createImageFile(context!!, false)
                try {
                    val fos = FileOutputStream(file)
                    // When no thumbnail can be made, bitmap is null, nothing is written, and the
                    // preview image is cleared.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.close()
                } catch (e: IOException) {
                }
                thmubsData = file
                iv_message_content_image.setImageBitmap(bitmap)
                cv_message_content.visibility = View.VISIBLE
                cv_message_insert.visibility = View.GONE
                iv_message_content_video.visibility = View.VISIBLE
                iv_message_content_edit.visibility = View.GONE
                // Tapping the preview plays the local video file instead of opening the image
                // viewer.
                cv_message_content.setOnClickListener {
                    VideoPlayActivity.Instance(context!!, imageFile!!.path)
                }

            }
        //進行裁切
            REQUEST_CODE_CAPTURE_CROP -> {
                // The data returned by the crop activity becomes a File that serves as both upload
                // and thumbnail, with fileType "3".
                message.fileType = "3"
                imageFile = File(data!!.data!!.toString())
                fileData = imageFile
                thmubsData = imageFile
                imgUri = data.data!!

                cv_message_content.visibility = View.VISIBLE
                cv_message_insert.visibility = View.GONE
                iv_message_content_edit.visibility = View.VISIBLE
                iv_message_content_image.setImageBitmap(BitmapFactory.decodeFile(imageFile!!.absolutePath))
                BitmapFactory.decodeFile(imageFile!!.absolutePath)

                cv_message_content.setOnClickListener {
                    ImageGalleryActivity.InstanceSingle(context!!, Uri.fromFile(imageFile).toString())
                }
            }
        }
    }

    /**
     * 依照片的 EXIF 方向取得需要旋轉的角度
     */
    fun getRotation(bitmapFile:File):Int
    {
        // Maps the EXIF orientation to degrees for Matrix.postRotate. Only the three pure
        // rotations are handled, so a normal or mirrored orientation, or a read error (mapped to
        // 0), gives 0.
        var rotate:Int=0
        val orientation=try {
                ExifInterface(bitmapFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } catch (e: java.io.IOException) {
                e.printStackTrace()
                0
            }
        when(orientation)
        {
            ExifInterface.ORIENTATION_ROTATE_90->
            {
                rotate=90
            }
            ExifInterface.ORIENTATION_ROTATE_180->
            {
                rotate=180
            }
            ExifInterface.ORIENTATION_ROTATE_270->
            {
                rotate=270
            }
        }
        return rotate
    }


    /**
     * 假如有圖片當背景的話 顯示圖片填滿
     */
    private fun setFromSticker() {
        // Acts only when KEY_ISFORMSTICKER is true. The draft is marked as an image ("3") but
        // holds no local files, so nothing is uploaded with it. The sticker is loaded from
        // photostickerImage for display, and remove and edit are hidden so the attachment cannot
        // be changed.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.getBoolean(KEY_ISFORMSTICKER, false)) {
                message.fileType = "3"
                fileData = null
                thmubsData = null
                imageFile = null

                // photostickerImage is force-unwrapped, so any sticker launch must supply it along
                // with the flag.
                GlideUtils.loadUrlImage(context!!, bundle.getString("photostickerImage")!!, iv_message_content_image)
                cv_message_content.visibility = View.VISIBLE
                cv_message_insert.visibility = View.GONE
                iv_message_content_video.visibility = View.GONE
                iv_message_content_remove.visibility = View.GONE
                iv_message_content_edit.visibility = View.GONE
                cv_message_content.setOnClickListener {
                    ImageGalleryActivity.InstanceSingle(context!!, bundle.getString("photostickerImage")!!)
                }
            }
        }
    }
}
